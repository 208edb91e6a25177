// Plain stand-in for the plotting library, which draws nothing: paired data to plot, named by its path.
package hec.gfx2d;

import hec.io.DSSIdentifier;
import hec.io.PairedDataContainer;

public class PairedDataSet extends SimpleDSSData {
  public PairedDataSet(PairedDataContainer pdc) {
    super(new DSSIdentifier(pdc.fullName));
  }
}
