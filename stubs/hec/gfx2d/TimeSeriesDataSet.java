// Plain stand-in for the plotting library, which draws nothing: a time series to plot.
package hec.gfx2d;

import hec.io.TimeSeriesContainer;

public class TimeSeriesDataSet implements G2dObject {
  public TimeSeriesContainer _timeSeries;
  private int gmtOffset;

  public TimeSeriesDataSet(TimeSeriesContainer tsc) {
    _timeSeries = tsc;
  }

  public void setGmtOffset(int hours) {
    gmtOffset = hours;
  }

  public int getGmtOffset() {
    return gmtOffset;
  }
}
