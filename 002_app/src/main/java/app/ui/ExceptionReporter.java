/*
 * Shared single instance whose onError only passes the error to C4S.A0Y.
 */
package app.ui;

public final class ExceptionReporter implements ErrorListener2 {
   public static final ExceptionReporter INSTANCE = new ExceptionReporter();

   @Override
   public final void onError(Throwable error) {
      C4S.A0Y(error);
   }
}
