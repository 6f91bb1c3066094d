/*
 * A web view listener that keeps only the latest created web view and, on destroy, unregisters its
 * cookie store from the bridge. Every other callback is empty, every URL getter returns null, and
 * shouldInterceptLoadUrl always returns false. bridge and cookieStore are set from outside and
 * must be non-null before destroy runs.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

public final class NoOpWebViewListener extends WebViewClientBase implements WebViewListener {
    public ComponentHolderD bridge;
    public WebViewHolder2 cookieStore;
    public WebViewRef currentWebView;

    @Override
    public final String getUrl() {
        return null;
    }

    @Override
    public final void newWebViewCreated(WebViewRef webViewRef) {
        Preconditions.requireNonNull(webViewRef);
        // Each new web view replaces the previous reference, so only the last one is held.
        this.currentWebView = webViewRef;
    }

    @Override
    public final void onDomLoaded(WebViewRef webViewRef) {
    }

    @Override
    public final void onFirstContentfulPaint(WebViewRef webViewRef, long j) {
    }

    @Override
    public final void onLargestContentfulPaint(WebViewRef webViewRef, long j) {
    }

    @Override
    public final void onLoadExternalUrl(WebViewRef webViewRef, String str) {
    }

    @Override
    public final void onPageFirstTouch() {
    }

    @Override
    public final void onPageInteractive(WebViewRef webViewRef, long j) {
    }

    @Override
    public final void onScrollChanged(int i, int i2, int i3, int i4) {
    }

    @Override
    public final void onTopWebViewChanged(WebViewRef webViewRef) {
    }

    @Override
    public final void onTouchEvent(View view, MotionEvent motionEvent) {
    }

    @Override
    public final void onTryStartExternalActivityForUntrustedUrl(String str, boolean z, boolean z2) {
    }

    @Override
    public final void pushNewWebView(WebViewRef webViewRef, WebViewRef webViewRef2) {
    }

    @Override
    public final void restoreWebViewStack(WebViewRef webViewRef) {
    }

    @Override
    public final boolean shouldInterceptLoadUrl(WebViewRef webViewRef, String str) {
        return false;
    }

    @Override
    public final void webViewPopped(WebViewRef webViewRef) {
    }

    @Override
    public final void destroy() {
        // The reference is dropped after unregistering, so the listener no longer holds the web
        // view when the base teardown runs.
        this.bridge.unregister(this.cookieStore);
        this.currentWebView = null;
        super.destroy();
    }

    @Override
    public final String getUrlForInitialLoad(String str) {
        return null;
    }
}
