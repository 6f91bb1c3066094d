/*
 * Shared error handler that ignores every error passed to it.
 */
package app.ui;

public final class NoOpErrorListenerF implements ErrorHandler3 {
  public static final NoOpErrorListenerF INSTANCE = new NoOpErrorListenerF();

  @Override
  public void onError(Throwable th) {
  }
}
