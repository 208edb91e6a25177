// Plain stand-in for the plotting library, which draws nothing: a plottable data set.
package hec.gfx2d;

public interface G2dObject {
}
