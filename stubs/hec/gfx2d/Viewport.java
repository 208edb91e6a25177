// Plain stand-in for the plotting library, which draws nothing: one plot area and its glyphs.
package hec.gfx2d;

import java.util.Vector;

public class Viewport {
  private final Vector<G2dGlyph> glyphs = new Vector<>();

  public Vector<G2dGlyph> getGlyphVector() {
    return glyphs;
  }
}
