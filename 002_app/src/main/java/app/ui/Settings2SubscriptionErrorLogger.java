/*
 * Error handler for the Settings2 subscription: logs the throwable under the CacheRefresher tag,
 * then reports it as an error-level event with a fixed id and a no-op function.
 */
package app.ui;

public final class Settings2SubscriptionErrorLogger implements ErrorHandler3 {
    public static final Settings2SubscriptionErrorLogger INSTANCE = new Settings2SubscriptionErrorLogger();

    @Override
    public final void onError(Throwable th) {
        Preconditions.checkIndex(th, 0);
        Logger9.logError("CacheRefresher", "Received Settings2 GraphQL Subscription Failure: ", th);
        ConfigManager.INSTANCE.reportEventWithId(Constants2.LEVEL_ERROR, "Settings2 GraphQL Subscription Failure", th, LayoutInflaterUtils.noOpFunction(), 827066526);
    }
}
