package hec.io;

/**
 * Names a data set by its DSS file and path.
 */
public class DSSIdentifier {
  private final String fileName;
  private final String path;

  public DSSIdentifier(String fileName, String path) {
    this.fileName = fileName;
    this.path = path;
  }

  public String getDSSPath() {
    return path;
  }
}
