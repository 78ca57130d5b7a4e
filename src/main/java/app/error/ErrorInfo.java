/*
 * Carries an optional Throwable in cause, which starts as null.
 */
package app.error;

public class ErrorInfo {
  public Throwable cause = null;
}
