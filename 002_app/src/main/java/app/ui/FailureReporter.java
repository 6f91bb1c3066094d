/*
 * Forwards text and hints to a ResultCallback as StringBoundFunction objects, tagging text with 15
 * and hints with 16. Any hint other than "timeout" is sent as "failure".
 */
package app.ui;

public final class FailureReporter implements TextSink2 {
  public ResultCallback dispatcher;

  @Override
  public final void setHint(String str) {
    String str2;
    if (!messageTexts.areEqual(str, "timeout")) {
      str2 = "failure";
    } else {
      str2 = "timeout";
    }
    this.dispatcher.submit(new StringBoundFunction(str2, 16));
  }

  @Override
  public final void setText(String str) {
    this.dispatcher.submit(new StringBoundFunction(str, 15));
  }
}
