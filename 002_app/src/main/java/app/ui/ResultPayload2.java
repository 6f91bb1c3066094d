/*
 * Mutable result holder whose four fields all start null; the int constructor ignores its
 * argument.
 */
package app.ui;

public final class ResultPayload2 {
  public String message = null;
  public String title = null;
  public Integer statusCode;
  public ResultError error = null;

  public ResultPayload2() {
  }

  public ResultPayload2(int i) {
  }
}
