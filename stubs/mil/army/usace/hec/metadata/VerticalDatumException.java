// Working replacement for the vertical-datum metadata library: its exception.
package mil.army.usace.hec.metadata;

public class VerticalDatumException extends Exception {
  public VerticalDatumException(String message) {
    super(message);
  }
}
