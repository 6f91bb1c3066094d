/*
 * Exposes two callbacks to WebView JavaScript through @JavascriptInterface and forwards each to
 * the current BridgeListener. Calls are dropped while no listener is set.
 */
package app.ui;

import android.webkit.JavascriptInterface;

public final class JavascriptBridge {
    /**
     * Volatile because the WebView runs interface methods on its own background thread, not on the
     * thread that sets the listener.
     */
    public volatile BridgeListener listener;

    public JavascriptBridge() {
    }

    @JavascriptInterface
    public final void onPlainTextUrlClick(String url, String text) {
        Preconditions.requireNonNull(url);
        Preconditions.requireNonNullValue(text);
        // The listener is read once into a local, so the null check and the call use the same
        // listener even if it is swapped concurrently.
        BridgeListener listener = this.listener;
        if (listener != null) {
            listener.onPlainTextUrlClick(url, text);
        }
    }

    @JavascriptInterface
    public final void onScrollMetrics(String id, float offsetX, float offsetY, float viewportWidth,
                                      float viewportHeight, float contentHeight) {
        Preconditions.requireNonNull(id);
        BridgeListener listener = this.listener;
        if (listener != null) {
            listener.onScrollMetrics(id, offsetX, offsetY, viewportWidth, viewportHeight, contentHeight);
        }
    }

    public JavascriptBridge(int ignored) {
    }
}
