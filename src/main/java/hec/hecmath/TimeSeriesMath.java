/*
 * Holds one time series as a private copy. setData rejects null, non-time-series or uneven input
 * before touching _dc, so a refused container leaves earlier data in place, and getData copies the
 * stored series into the caller's container.
 */
package hec.hecmath;

import hec.io.DataContainer;
import hec.io.TimeSeriesContainer;

public class TimeSeriesMath extends HecMath {
  public TimeSeriesMath() {

  }

  public TimeSeriesMath(TimeSeriesContainer tsc) throws HecMathException {
    setData(tsc);
  }

  public void setData(DataContainer container) throws HecMathException {
    if (container == null) {
      throw (new HecMathException("TimeSeriesMath.setData: Parameter is null"));
    } else if (!(container instanceof TimeSeriesContainer)) {
      throw (new HecMathException("TimeSeriesMath.setData: Parameter is not TimeSeries Data"));
    }

    TimeSeriesContainer tsc = (TimeSeriesContainer) container;
    checkTimeSeries(tsc);
    // clone() dispatches on the runtime type, so a TimeSeriesContainerVertDatum is stored with its
    // datum info.
    _dc = (TimeSeriesContainer) tsc.clone();
  }

  /**
   * Fills the caller's TimeSeriesContainer from the stored one; nothing happens when no data is set.
   */
  public void getData(DataContainer container) throws HecMathException {
    if (_dc != null) {
      ((TimeSeriesContainer) _dc).clone((TimeSeriesContainer) container);
    }
  }

  protected void checkTimeSeries(TimeSeriesContainer tsc) throws HecMathException {
    // Empty arrays of equal length pass.
    if (tsc.times == null || tsc.values == null || tsc.times.length != tsc.values.length) {
      throw (new HecMathException("TimeSeriesMath.checkTimeSeries: times and values are missing or of different lengths"));
    }
  }
}
