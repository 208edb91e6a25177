// Plain stand-in for the plotting library, which draws nothing: the plot window and its viewports.
package hec.gfx2d;

import java.util.Vector;

public class G2dDialog {
  private final Vector<Viewport> viewports = new Vector<>();

  public Vector<Viewport> getViewports() {
    return viewports;
  }
}
