/*
 * Factory that, given a BrowserContext, returns a LinkHistoryUiDataWriter listener when the
 * launching intent enables the in-app browser UX features and null otherwise, so callers must
 * handle a null listener; getTypes reports the set from BundleUtils2.singletonDefault.
 */
package app.ui;

import com.facebook.browser.lite.extensions.browserhistory.LinkHistoryUiDataWriter;

import java.util.Set;

public final class LinkHistoryUiProvider implements BrowserUiFactory {
    public LinkHistoryUiProvider() {
    }

    // Creates the link history writer only when the in-app browser UX features are enabled.
    @Override
    public final WebViewEventListener createListener(BrowserContext componentProvider) {
        WebViewEventListener linkHistoryUiDataWriter;
        Preconditions.checkIndex(componentProvider, 0);
        // A missing extra counts as false, so the writer is built only when the intent sets it to
        // true.
        boolean booleanExtra = componentProvider.intent.getBooleanExtra("BrowserLiteIntent.IAB_UX_FEATURES_ENABLED", false);
        if (booleanExtra) {
            HostCallbacks hostCallbacks = componentProvider.callbacks;
            AccountSelectorHolder accountSelectorHolder = componentProvider.accountSelector;
            linkHistoryUiDataWriter = new LinkHistoryUiDataWriter(hostCallbacks, accountSelectorHolder, null, componentProvider.fragmentState);
        } else {
            linkHistoryUiDataWriter = null;
        }
        return linkHistoryUiDataWriter;
    }

    @Override
    public final Set getTypes() {
        return BundleUtils2.singletonDefault();
    }

    /**
     * The int is ignored; this builds the same provider as the no-argument constructor.
     */
    public LinkHistoryUiProvider(int i) {
    }
}
