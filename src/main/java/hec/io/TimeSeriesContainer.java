/*
 * Holds parallel times and values arrays with units and time zone; both clone forms copy the
 * arrays and share the strings, which are immutable.
 */
package hec.io;

public class TimeSeriesContainer extends DataContainer {
  public int[] times;
  public double[] values;
  public String units;
  public String timeZoneID;
  /**
   * Milliseconds, as in the tests' -5 * 3600000 for EST.
   */
  public int timeZoneRawOffset;

  public Object clone() {
    TimeSeriesContainer tsc = new TimeSeriesContainer();
    clone(tsc);
    return tsc;
  }

  /**
   * Copies this container's data into the target.
   */
  public void clone(TimeSeriesContainer target) {
    target.fullName = fullName;
    target.times = times == null ? null : times.clone();
    target.values = values == null ? null : values.clone();
    target.units = units;
    target.timeZoneID = timeZoneID;
    target.timeZoneRawOffset = timeZoneRawOffset;
  }
}
