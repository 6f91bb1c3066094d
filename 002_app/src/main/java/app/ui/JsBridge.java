/*
 * Exposes load and persist to WebView JavaScript and forwards both to a replaceable storage
 * delegate. With no delegate set, load returns an empty string and persist does nothing.
 */
package app.ui;

import android.webkit.JavascriptInterface;

public final class JsBridge {
    /**
     * Volatile so that a delegate assigned on one thread is seen by the thread WebView calls in
     * on.
     */
    public volatile StorageDelegate delegate;

    public JsBridge() {
    }

    @JavascriptInterface
    public final String load(final String key, final String defaultValue) throws InterruptedException {
        Preconditions.requireNonNull(key);
        Preconditions.requireNonNullValue(defaultValue);
        // The delegate is copied to a local so the null check and the call see the same object.
        final StorageDelegate delegate = this.delegate;
        if (delegate != null) {
            return delegate.load(key, defaultValue);
        }
        return "";
    }

    @JavascriptInterface
    public final void persist(final String key, final String value, final String serializer) throws InterruptedException {
        CollectionUtils4.validateArgs(key, value, serializer);
        final StorageDelegate delegate = this.delegate;
        if (delegate != null) {
            delegate.persist(key, value, serializer);
        }
    }

    public JsBridge(int i) {
    }
}
