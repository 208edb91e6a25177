/*
 * Copies paired data in at construction and out on getData, so callers never share arrays with the
 * stored copy.
 */
package hec.hecmath;

import hec.io.DataContainer;
import hec.io.PairedDataContainer;

public class PairedDataMath extends HecMath {
  public PairedDataMath(PairedDataContainer pdc) {
    _dc = new PairedDataContainer();
    pdc.clone((PairedDataContainer) _dc);
  }

  public void getData(DataContainer container) {
    ((PairedDataContainer) _dc).clone((PairedDataContainer) container);
  }
}
