/*
 * Wraps time-series math around a container that also carries vertical datum information, keeping
 * a clone of it in the inherited _dc field and forwarding each VerticalDatum call to that clone.
 * setData is where data comes in: it rejects anything but a TimeSeriesContainerVertDatum, hands
 * the container to the superclass, runs checkTimeSeries and then stores the clone. Reads go back
 * out through the container's own clone methods. When _dc is null, the string and container
 * getters return null, while conversions, offsets, estimate flags and setters throw
 * VerticalDatumException.
 */
package hec.hecmath;

import hec.io.DataContainer;
import hec.io.TimeSeriesContainer;
import hec.io.TimeSeriesContainerVertDatum;

import mil.army.usace.hec.metadata.VerticalDatum;
import mil.army.usace.hec.metadata.VerticalDatumContainer;
import mil.army.usace.hec.metadata.VerticalDatumException;

public class TimeSeriesMathVertDatum extends TimeSeriesMath implements VerticalDatum {
  /**
   * Creates a TimeSeriesMathVertDatum object without any TimeSeries data
   */
  public TimeSeriesMathVertDatum() {

  }

  /**
   * Creates a TimeSeriesMathVertDatum object from a TimeSeriesContainer object
   * 
   * @param tsc The TimeSeries data
   * @throws HecMathException
   */
  public TimeSeriesMathVertDatum(TimeSeriesContainer tsc) throws HecMathException {
    // The constructor accepts any TimeSeriesContainer, but routing through setData means one
    // without vertical datum info fails here with HecMathException.
    setData(tsc);
  }

  public void setData(DataContainer container) throws HecMathException {
    // The null and type checks come before the superclass receives the container, so a rejected
    // container leaves the earlier data in place.
    if (container == null) {
      throw (new HecMathException("TimeSeriesMathVertDatum.setData: Parameter is null"));
    } else if (!(container instanceof TimeSeriesContainerVertDatum)) {
      throw (new HecMathException("TimeSeriesMath.setDatum: Parameter is not TimeSeries Data with Vertical Datum Info"));
    }

    // _dc is assigned below, after this call, so the last value this method leaves in the field is
    // the vertical-datum clone.
    super.setData(container);

    TimeSeriesContainerVertDatum tscvd = (TimeSeriesContainerVertDatum) container;
    // This checks the caller's container before it is cloned; if it throws, the next line is
    // skipped although super.setData has already run.
    checkTimeSeries(tscvd);
    // Storing a clone means later changes to the caller's container do not go through _dc by this
    // path.
    _dc = (TimeSeriesContainerVertDatum) tscvd.clone();
  }

  public DataContainer getData() throws HecMathException {
    DataContainer dc = null;

    // With no stored container the result is null rather than an exception.
    if (_dc != null) {
      dc = (DataContainer) (((TimeSeriesContainerVertDatum) _dc).clone());
    }

    return dc;
  }

  public void getData(DataContainer container) throws HecMathException {
    // This fills the caller's container from _dc, so the argument must be a TimeSeriesContainer
    // for the cast to hold; with _dc null the argument is left as it was.
    if (_dc != null) {
      ((TimeSeriesContainerVertDatum) _dc).clone((TimeSeriesContainer) container);
    }

    return;
  }

  public HecMath copy() throws HecMathException {
    // If _dc is null, getData returns null and the constructor's setData throws "Parameter is
    // null", so copying an empty object fails instead of yielding another empty one.
    TimeSeriesContainerVertDatum tsc = (TimeSeriesContainerVertDatum) getData();
    // The data is cloned twice, once by getData and again inside setData.
    return new TimeSeriesMathVertDatum(tsc);
  }

  public String getNativeVerticalDatum() throws VerticalDatumException {
    String retval = null;

    // Like getCurrentVerticalDatum and getVerticalDatumInfo, this reports a missing container as
    // null, while the conversion and offset methods below throw.
    if (_dc != null)
      retval = ((TimeSeriesContainerVertDatum) _dc).getNativeVerticalDatum();

    return retval;
  }

  public String getCurrentVerticalDatum() throws VerticalDatumException {
    String retval = null;

    if (_dc != null)
      retval = ((TimeSeriesContainerVertDatum) _dc).getCurrentVerticalDatum();

    return retval;
  }

  public boolean isCurrentVerticalDatumEstimated() throws VerticalDatumException{
    // A boolean has no null to return, so a missing container must be reported by exception.
    if (_dc == null) {
      throw new VerticalDatumException("Unable to determine if current vertical datum is estimated. Data container is null");
    }

    return (((TimeSeriesContainerVertDatum) _dc).isCurrentVerticalDatumEstimated());
  }
  
  public boolean toNativeVerticalDatum() throws VerticalDatumException {
    if (_dc == null) {
      throw new VerticalDatumException("Unable to convert to native vertical datum. Data container is null");
    }

    return (((TimeSeriesContainerVertDatum) _dc).toNativeVerticalDatum());
  }

  public boolean toNGVD29() throws VerticalDatumException {
    if (_dc == null) {
      throw new VerticalDatumException("Unable to convert to NGVD29. Data container is null");
    }

    return (((TimeSeriesContainerVertDatum) _dc).toNGVD29());
  }

  public boolean toNAVD88() throws VerticalDatumException {
    if (_dc == null) {
      throw new VerticalDatumException("Unable to convert to NAVD88. Data container is null");
    }

    return (((TimeSeriesContainerVertDatum) _dc).toNAVD88());
  }

  public boolean toVerticalDatum(String datum) throws VerticalDatumException {
    if (_dc == null) {
      // The requested datum is put into the message as given; a null datum appears as the text
      // "null".
      throw new VerticalDatumException("Unable to convert to " + datum + ". Data container is null");
    }

    return (((TimeSeriesContainerVertDatum) _dc).toVerticalDatum(datum));
  }

  /**
   * This passes datum to the container's forceVerticalDatum, unlike toVerticalDatum, which goes to
   * its toVerticalDatum method; what each does is left to the container.
   */
  public boolean forceVerticalDatum(String datum) throws VerticalDatumException {
    if (_dc == null) {
      throw new VerticalDatumException("Unable to force vertical datum to " + datum + ". Data container is null");
    }

    return (((TimeSeriesContainerVertDatum) _dc).forceVerticalDatum(datum));
  }
  
  public double getCurrentOffset() throws VerticalDatumException {
    if (_dc == null) {
      throw new VerticalDatumException("Unable to get current offset. Data container is null");
    }

    return (((TimeSeriesContainerVertDatum) _dc).getCurrentOffset());

  }

  /**
   * The unit string is passed unchanged; this method only guards against a missing container.
   */
  public double getCurrentOffset(String unit) throws VerticalDatumException {
    if (_dc == null) {
      throw new VerticalDatumException("Unable to get current offset. Data container is null");
    }

    return (((TimeSeriesContainerVertDatum) _dc).getCurrentOffset(unit));

  }

  public double getNGVD29Offset() throws VerticalDatumException {
    if (_dc == null) {
      throw new VerticalDatumException("Unable to get NGVD29 offset. Data container is null");
    }

    return (((TimeSeriesContainerVertDatum) _dc).getNGVD29Offset());

  }

  public double getNGVD29Offset(String unit) throws VerticalDatumException {
    if (_dc == null) {
      throw new VerticalDatumException("Unable to get NGVD29 offset. Data container is null");
    }

    return (((TimeSeriesContainerVertDatum) _dc).getNGVD29Offset(unit));

  }

  public double getNAVD88Offset() throws VerticalDatumException {
    if (_dc == null) {
      throw new VerticalDatumException("Unable to get NAVD88 offset. Data container is null");
    }

    return (((TimeSeriesContainerVertDatum) _dc).getNAVD88Offset());

  }

  public double getNAVD88Offset(String unit) throws VerticalDatumException {
    if (_dc == null) {
      throw new VerticalDatumException("Unable to get NAVD88 offset. Data container is null");
    }

    return (((TimeSeriesContainerVertDatum) _dc).getNAVD88Offset(unit));
  }

  public boolean isNGVD29OffsetEstimated() throws VerticalDatumException {
    if (_dc == null) {
      throw new VerticalDatumException("Unable to determine if NGVD29 offset is estimated. Data container is null");
    }

    return (((TimeSeriesContainerVertDatum) _dc).isNGVD29OffsetEstimated());

  }

  public boolean isNAVD88OffsetEstimated() throws VerticalDatumException {
    if (_dc == null) {
      throw new VerticalDatumException("Unable to determine if NAVD88 offset is estimated. Data container is null");
    }

    return (((TimeSeriesContainerVertDatum) _dc).isNAVD88OffsetEstimated());
  }

  public String getVerticalDatumInfo() throws VerticalDatumException {
    String retval = null;

    if (_dc != null)
      retval = ((TimeSeriesContainerVertDatum) _dc).getVerticalDatumInfo();

    return retval;
  }

  /**
   * The XML string is passed unchanged to the stored container and not checked here.
   */
  public void setVerticalDatumInfo(String xmlStr) throws VerticalDatumException {
    if (_dc == null) {
      throw new VerticalDatumException("Unable to set vertical datum info. Data container is null.");
    }

    ((TimeSeriesContainerVertDatum) _dc).setVerticalDatumInfo(xmlStr);
    
    return;
  }

  /**
   * This declares no exception, so a missing container can only show up as a null result.
   */
  public VerticalDatumContainer getVerticalDatumContainer() {
    VerticalDatumContainer retval = null;

    if (_dc != null) {
      retval = ((TimeSeriesContainerVertDatum) _dc).getVerticalDatumContainer();
    }

    return retval;
  }

  public void setVerticalDatumContainer(VerticalDatumContainer vdc) throws VerticalDatumException {
    if (_dc == null) {
      throw new VerticalDatumException("Unable to set vertical datum container. Data container is null");
    }

    ((TimeSeriesContainerVertDatum) _dc).setVerticalDatumContainer(vdc);
    
    return;
  }

}
