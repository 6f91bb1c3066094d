/*
 * Shared error handler that ignores every error passed to it.
 */
package app.ui;

public final class NoOpErrorListenerE implements ErrorHandler3 {
  public static final NoOpErrorListenerE INSTANCE = new NoOpErrorListenerE();

  @Override
  public void onError(Throwable th) {
  }
}
