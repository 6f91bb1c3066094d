/*
 * Holds an error target with an optional boxed error code.
 */
package app.ui;

public final class ErrorResult {
   public ErrorTarget target;
   public Integer errorCode;
}
