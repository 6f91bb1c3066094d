/*
 * A listener factory whose create call only resets the service at id 41 in the browser context's
 * service context, and always returns null.
 */
package app.ui;

import java.util.Set;

public final class ClearCacheHandler implements WebViewEventListenerFactory {
    public ClearCacheHandler() {
    }

    @Override
    public final WebViewEventListener create(final BrowserContext browserContext) {
        Preconditions.requireNonNull(browserContext);
        // Resets the service and creates no listener.
        ServiceProvider.get(browserContext.serviceContext, 41).reset();
        return null;
    }
    
    @Override
    public final Set getDependencies() {
        return ObjectHelpers.singletonDefault();
    }

    /**
     * The int argument is ignored.
     */
    public ClearCacheHandler(int i) {
    }
}
