/*
 * Shared error handler that ignores every error passed to it.
 */
package app.ui;

public final class NoOpErrorListenerH implements ErrorHandler3 {
  public static final NoOpErrorListenerH INSTANCE = new NoOpErrorListenerH();

  @Override
  public void onError(Throwable th) {
  }
}
