// Plain stand-in for the plotting library, which draws nothing: a time series collection read from a DSS file.
package hec.gfx2d;

import hec.io.DSSIdentifier;
import hec.io.TimeSeriesCollectionContainer;

public class DssVueSimpleDSSTimeSeriesCollection extends SimpleDSSData {
  public DssVueSimpleDSSTimeSeriesCollection(TimeSeriesCollectionContainer tscc) {
    super(new DSSIdentifier(tscc.fullName));
  }
}
