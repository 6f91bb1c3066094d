/*
 * Shared error handler that ignores every error passed to it.
 */
package app.ui;

public final class NoOpErrorListenerA implements ErrorHandler3 {
  public static final NoOpErrorListenerA INSTANCE = new NoOpErrorListenerA();

  @Override
  public void onError(Throwable th) {
  }
}
