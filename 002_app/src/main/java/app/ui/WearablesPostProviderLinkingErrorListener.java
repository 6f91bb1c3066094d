/*
 * Shared error handler that passes the throwable to Preconditions.requireNonNull and then logs it
 * with a fixed tag and message, rethrowing nothing.
 */
package app.ui;

public final class WearablesPostProviderLinkingErrorListener implements ErrorHandler3 {
  public static final WearablesPostProviderLinkingErrorListener INSTANCE = new WearablesPostProviderLinkingErrorListener();

  @Override
  public void onError(Throwable th) {
    Preconditions.requireNonNull(th);
    Logger9.logError("WearablesPostProviderLinkingGraphQLApi", "Post provider linking notification failed", th);
  }
}
