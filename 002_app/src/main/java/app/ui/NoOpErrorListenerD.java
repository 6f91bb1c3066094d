/*
 * Shared error handler that ignores every error passed to it.
 */
package app.ui;

public final class NoOpErrorListenerD implements ErrorHandler3 {
  public static final NoOpErrorListenerD INSTANCE = new NoOpErrorListenerD();

  @Override
  public void onError(Throwable th) {
  }
}
