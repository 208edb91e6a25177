/*
 * Base container; fullName is the path HecMath.getPath reports.
 */
package hec.io;

public class DataContainer {
  public String fullName;
}
