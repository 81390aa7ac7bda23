/*
 * A constant holder on BaseConstants whose single code, defaultCode, is set to zero.
 */
package app.locate;

final public class ErrorCodes extends BaseConstants {
  public static final int defaultCode;

  static {
    defaultCode = 0;
  }
}
