// Plain stand-in for the plotting library, which draws nothing: the line that draws a curve.
package hec.gfx2d;

public class G2dLine {
}
