/*
 * Shared error handler that ignores every error passed to it.
 */
package app.ui;

public final class NoOpErrorListenerB implements ErrorHandler3 {
  public static final NoOpErrorListenerB INSTANCE = new NoOpErrorListenerB();

  @Override
  public void onError(Throwable th) {
  }
}
