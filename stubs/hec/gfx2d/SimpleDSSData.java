// Plain stand-in for the plotting library, which draws nothing: a data set read from a DSS file.
package hec.gfx2d;

import hec.io.DSSIdentifier;

public class SimpleDSSData implements G2dObject {
  private final DSSIdentifier id;

  public SimpleDSSData(DSSIdentifier id) {
    this.id = id;
  }

  public DSSIdentifier getDSSIdentifer() {
    return id;
  }
}
