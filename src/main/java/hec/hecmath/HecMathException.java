/*
 * Thrown by TimeSeriesMath for null, wrong-type or mismatched-length input.
 */
package hec.hecmath;

public class HecMathException extends Exception {
  public HecMathException(String message) {
    super(message);
  }
}
