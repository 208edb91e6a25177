/*
 * Keeps x and y ordinates as separate arrays; clone copies them, so edits to the target's arrays
 * leave this one intact.
 */
package hec.io;

public class PairedDataContainer extends DataContainer {
  public double[] xOrdinates;
  public double[] yOrdinates;

  /**
   * Copies this container's data into the target.
   */
  public void clone(PairedDataContainer target) {
    target.fullName = fullName;
    target.xOrdinates = xOrdinates == null ? null : xOrdinates.clone();
    target.yOrdinates = yOrdinates == null ? null : yOrdinates.clone();
  }
}
