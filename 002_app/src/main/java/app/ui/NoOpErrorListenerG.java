/*
 * Shared error handler that ignores every error passed to it.
 */
package app.ui;

public final class NoOpErrorListenerG implements ErrorHandler3 {
  public static final NoOpErrorListenerG INSTANCE = new NoOpErrorListenerG();

  @Override
  public void onError(Throwable th) {
  }
}
