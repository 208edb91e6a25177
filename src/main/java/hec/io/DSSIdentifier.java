/*
 * An immutable holder of one path string, returned as given.
 */
package hec.io;

/**
 * Names a data set by its DSS path.
 */
public class DSSIdentifier {
  private final String path;

  public DSSIdentifier(String path) {
    this.path = path;
  }

  public String getDSSPath() {
    return path;
  }
}
