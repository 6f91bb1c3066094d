/*
 * A session listener that reacts to the app going to the background: it flushes the held product
 * repository and, when a feature flag is on, registers itself with SessionEvents. Going to the
 * foreground only records a trace span.
 */
package app.ui;

public final class BackgroundPromoListener implements SessionListener5 {
    public final ProductRepository sessionTracker;

    public BackgroundPromoListener(ProductRepository productRepository) {
        this.sessionTracker = productRepository;
    }

    @Override
    public final void onAppForegrounded() {
        TraceTokens.endToken(1886445501, TraceTokens.beginToken(1648385986));
    }

    @Override
    public final void onAppBackgrounded() {
        int beginToken = TraceTokens.beginToken(1189637046);
        this.sessionTracker.flush();
        if (((Boolean) FeatureFlags7.INSTANCE.enabled.invoke()).booleanValue()) {
            SessionEvents.register(this);
        }
        TraceTokens.endToken(1858214878, beginToken);
    }
}
