// Plain stand-in for the plotting library, which draws nothing: one plotted data set and its line.
package hec.gfx2d;

public class G2dGlyph {
  private final G2dObject obj;
  private final G2dLine line = new G2dLine();

  public G2dGlyph(G2dObject obj) {
    this.obj = obj;
  }

  public G2dObject getG2dObject() {
    return obj;
  }

  public G2dLine getLine() {
    return line;
  }
}
