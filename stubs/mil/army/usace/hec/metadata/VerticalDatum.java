// Working replacement for the vertical-datum metadata library: the datum methods of a data set.
package mil.army.usace.hec.metadata;

public interface VerticalDatum {
  String getNativeVerticalDatum() throws VerticalDatumException;

  String getCurrentVerticalDatum() throws VerticalDatumException;

  boolean isCurrentVerticalDatumEstimated() throws VerticalDatumException;

  boolean toNativeVerticalDatum() throws VerticalDatumException;

  boolean toNGVD29() throws VerticalDatumException;

  boolean toNAVD88() throws VerticalDatumException;

  boolean toVerticalDatum(String datum) throws VerticalDatumException;

  boolean forceVerticalDatum(String datum) throws VerticalDatumException;

  double getCurrentOffset() throws VerticalDatumException;

  double getCurrentOffset(String unit) throws VerticalDatumException;

  double getNGVD29Offset() throws VerticalDatumException;

  double getNGVD29Offset(String unit) throws VerticalDatumException;

  double getNAVD88Offset() throws VerticalDatumException;

  double getNAVD88Offset(String unit) throws VerticalDatumException;

  boolean isNGVD29OffsetEstimated() throws VerticalDatumException;

  boolean isNAVD88OffsetEstimated() throws VerticalDatumException;

  String getVerticalDatumInfo() throws VerticalDatumException;

  void setVerticalDatumInfo(String xmlStr) throws VerticalDatumException;

  VerticalDatumContainer getVerticalDatumContainer();

  void setVerticalDatumContainer(VerticalDatumContainer vdc) throws VerticalDatumException;
}
