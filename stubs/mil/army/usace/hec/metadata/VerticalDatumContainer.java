// Working replacement for the vertical-datum metadata library: one data set's datum info, read
// from and written to the info XML.
package mil.army.usace.hec.metadata;

import java.io.StringReader;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class VerticalDatumContainer implements Cloneable {
  public static final String NGVD29 = "NGVD29";
  public static final String NAVD88 = "NAVD88";

  private String unit;
  private String nativeDatum;
  private String currentDatum;
  // What is added to a native-datum value to give each datum's value, in unit; the native datum's is 0.
  private final Map<String, Double> offsets = new LinkedHashMap<>();
  private final Set<String> estimated = new HashSet<>();

  public VerticalDatumContainer(String xmlStr) throws VerticalDatumException {
    try {
      Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
          .parse(new InputSource(new StringReader(xmlStr))).getDocumentElement();
      unit = root.getAttribute("unit");
      nativeDatum = currentDatum = root.getAttribute("native-datum");
      if (!root.getTagName().equals("vertical-datum-info") || nativeDatum.isEmpty()) {
        throw new IllegalArgumentException("not vertical datum info");
      }
      metres(unit);
      NodeList list = root.getElementsByTagName("offset");
      for (int i = 0; i < list.getLength(); i++) {
        Element offset = (Element) list.item(i);
        String datum = offset.getAttribute("to-datum");
        if (!datum.equals(NGVD29) && !datum.equals(NAVD88)) {
          throw new IllegalArgumentException("unknown datum " + datum);
        }
        offsets.put(datum, Double.valueOf(offset.getAttribute("value")));
        if (Boolean.parseBoolean(offset.getAttribute("estimated"))) {
          estimated.add(datum);
        }
      }
    } catch (Exception e) {
      throw new VerticalDatumException("Bad vertical datum info: " + e.getMessage());
    }
    offsets.put(nativeDatum, 0.0);
    estimated.remove(nativeDatum);
  }

  public String getNativeVerticalDatum() {
    return nativeDatum;
  }

  public String getCurrentVerticalDatum() {
    return currentDatum;
  }

  /**
   * Returns true when the current datum changed, false when it was that datum already.
   */
  public boolean setCurrentVerticalDatum(String datum) throws VerticalDatumException {
    checkOffset(datum);
    boolean changed = !datum.equals(currentDatum);
    currentDatum = datum;
    return changed;
  }

  public double getOffset(String datum, String toUnit) throws VerticalDatumException {
    double factor = metres(unit) / metres(toUnit);
    checkOffset(datum);
    return offsets.get(datum) * factor;
  }

  public boolean isOffsetEstimated(String datum) throws VerticalDatumException {
    checkOffset(datum);
    return estimated.contains(datum);
  }

  public String toXml() {
    StringBuilder sb = new StringBuilder("<vertical-datum-info unit=\"" + unit + "\" native-datum=\"" + nativeDatum + "\">");
    for (Map.Entry<String, Double> e : offsets.entrySet()) {
      if (!e.getKey().equals(nativeDatum)) {
        sb.append("<offset to-datum=\"" + e.getKey() + "\" value=\"" + e.getValue() + "\" estimated=\"" + estimated.contains(e.getKey()) + "\"/>");
      }
    }
    return sb.append("</vertical-datum-info>").toString();
  }

  public VerticalDatumContainer clone() {
    try {
      return (VerticalDatumContainer) super.clone();
    } catch (CloneNotSupportedException e) {
      throw new IllegalStateException(e);
    }
  }

  private void checkOffset(String datum) throws VerticalDatumException {
    if (!offsets.containsKey(datum)) {
      throw new VerticalDatumException("No offset known to vertical datum " + datum);
    }
  }

  private static double metres(String unit) throws VerticalDatumException {
    if ("ft".equals(unit)) {
      return 0.3048;
    } else if ("m".equals(unit)) {
      return 1;
    }
    throw new VerticalDatumException("Unknown unit " + unit);
  }
}
