/*
 * Adds vertical-datum handling to a time series by delegating to the VerticalDatumContainer in
 * vdc, both for reading offsets, flags and XML and for converting values. A conversion shifts
 * every value by the target offset minus the current offset, both in the series' units, then
 * records the new current datum; forceVerticalDatum records it without shifting. Every datum
 * method dereferences vdc, so setVerticalDatumInfo or setVerticalDatumContainer must come first.
 * Cloning copies vdc along with the arrays, so a copy can change datum on its own.
 */
package hec.io;

import mil.army.usace.hec.metadata.VerticalDatum;
import mil.army.usace.hec.metadata.VerticalDatumContainer;
import mil.army.usace.hec.metadata.VerticalDatumException;

/**
 * A TimeSeriesContainer whose values are in a vertical datum described by a VerticalDatumContainer.
 * Offsets without a unit are in the series' own units.
 */
public class TimeSeriesContainerVertDatum extends TimeSeriesContainer implements VerticalDatum {
  private VerticalDatumContainer vdc;

  public Object clone() {
    TimeSeriesContainerVertDatum tsc = new TimeSeriesContainerVertDatum();
    clone(tsc);
    return tsc;
  }

  /**
   * Copies the datum info too when the target can hold it.
   */
  public void clone(TimeSeriesContainer target) {
    super.clone(target);
    // A plain TimeSeriesContainer target gets only the base fields.
    if (target instanceof TimeSeriesContainerVertDatum) {
      ((TimeSeriesContainerVertDatum) target).vdc = vdc == null ? null : vdc.clone();
    }
  }

  public String getNativeVerticalDatum() {
    return vdc.getNativeVerticalDatum();
  }

  public String getCurrentVerticalDatum() {
    return vdc.getCurrentVerticalDatum();
  }

  /**
   * The native datum always reports false, since the container drops it from its estimated set.
   */
  public boolean isCurrentVerticalDatumEstimated() throws VerticalDatumException {
    return vdc.isOffsetEstimated(vdc.getCurrentVerticalDatum());
  }

  public boolean toNativeVerticalDatum() throws VerticalDatumException {
    return toVerticalDatum(vdc.getNativeVerticalDatum());
  }

  public boolean toNGVD29() throws VerticalDatumException {
    return toVerticalDatum(VerticalDatumContainer.NGVD29);
  }

  public boolean toNAVD88() throws VerticalDatumException {
    return toVerticalDatum(VerticalDatumContainer.NAVD88);
  }

  /**
   * Shifts every value by the difference of the two offsets; false when already in that datum.
   */
  public boolean toVerticalDatum(String datum) throws VerticalDatumException {
    // The shift is computed before the current datum changes, so an unknown datum or unit throws
    // first and leaves values and datum untouched. Example: LOCAL to NAVD88 with offsets 0 and 2.1
    // ft adds 2.1; then NAVD88 to NGVD29 adds 1.2 - 2.1 = -0.9.
    double shift = vdc.getOffset(datum, units) - getCurrentOffset();
    if (!forceVerticalDatum(datum)) {
      return false;
    }
    for (int i = 0; i < values.length; i++) {
      values[i] += shift;
    }
    return true;
  }

  public boolean forceVerticalDatum(String datum) throws VerticalDatumException {
    return vdc.setCurrentVerticalDatum(datum);
  }

  public double getCurrentOffset() throws VerticalDatumException {
    return getCurrentOffset(units);
  }

  public double getCurrentOffset(String unit) throws VerticalDatumException {
    return vdc.getOffset(vdc.getCurrentVerticalDatum(), unit);
  }

  public double getNGVD29Offset() throws VerticalDatumException {
    return getNGVD29Offset(units);
  }

  public double getNGVD29Offset(String unit) throws VerticalDatumException {
    return vdc.getOffset(VerticalDatumContainer.NGVD29, unit);
  }

  public double getNAVD88Offset() throws VerticalDatumException {
    return getNAVD88Offset(units);
  }

  public double getNAVD88Offset(String unit) throws VerticalDatumException {
    return vdc.getOffset(VerticalDatumContainer.NAVD88, unit);
  }

  public boolean isNGVD29OffsetEstimated() throws VerticalDatumException {
    return vdc.isOffsetEstimated(VerticalDatumContainer.NGVD29);
  }

  public boolean isNAVD88OffsetEstimated() throws VerticalDatumException {
    return vdc.isOffsetEstimated(VerticalDatumContainer.NAVD88);
  }

  public String getVerticalDatumInfo() {
    return vdc.toXml();
  }

  /**
   * The values are taken to be in the native datum of the new info.
   */
  public void setVerticalDatumInfo(String xmlStr) throws VerticalDatumException {
    // The new container starts at its native datum, so an earlier conversion is forgotten while
    // values keep their numbers, as the test expecting 10.5 and 20.5 under LOCAL shows.
    vdc = new VerticalDatumContainer(xmlStr);
  }

  public VerticalDatumContainer getVerticalDatumContainer() {
    return vdc;
  }

  /**
   * Stores the caller's container itself rather than a copy, so later changes to it show here.
   */
  public void setVerticalDatumContainer(VerticalDatumContainer vdc) {
    this.vdc = vdc;
  }
}
