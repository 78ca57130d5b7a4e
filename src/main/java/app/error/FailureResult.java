/*
 * ErrorInfo subtype that adds no fields or behaviour of its own.
 */
package app.error;

public class FailureResult extends ErrorInfo {

}
