/*
 * Shared error handler that ignores every error passed to it.
 */
package app.ui;

public final class NoOpErrorListenerC implements ErrorHandler3 {
  public static final NoOpErrorListenerC INSTANCE = new NoOpErrorListenerC();

  @Override
  public void onError(Throwable th) {
  }
}
