/*
 * Wipes cookies and web storage for the host held by a web view holder, then detaches that host; a
 * run with no host only resets the field.
 */
package app.ui;

public final class ClearWebDataRunnable implements Runnable {
    public final WebViewHolder holder;

    public ClearWebDataRunnable(WebViewHolder webViewHolder) {
        this.holder = webViewHolder;
    }

    @Override
    public final void run() {
        WebViewHolder webViewHolder = this.holder;
        WebViewHost webViewHost = webViewHolder.host;
        if (webViewHost != null) {
            // Clears cookies and web storage of the host's profile; both need the profile feature.
            WebViewHostImpl hostImpl = (WebViewHostImpl) webViewHost;
            FeatureCheck profileFeature = WebFeatureFlags.PROFILE_FEATURE;
            if (!profileFeature.isSupported()) {
                // An unsupported profile feature throws here before anything is cleared, so the
                // reset at the end is skipped and the holder keeps its host.
                throw ViewUtils.newUnsupportedException();
            }
            // Passing null means nothing is told when cookie removal finishes.
            hostImpl.profile.getCookieManager().removeAllCookies(null);
            WebViewHostImpl storageHost = (WebViewHostImpl) webViewHost;
            if (!profileFeature.isSupported()) {
                throw ViewUtils.newUnsupportedException();
            }
            WebStorageCleaner.clear(storageHost.profile.getWebStorage(), ClearCallback.INSTANCE);
        }
        // Reached whether or not a host was present, so a second run finds null and does nothing.
        webViewHolder.host = null;
    }
}
