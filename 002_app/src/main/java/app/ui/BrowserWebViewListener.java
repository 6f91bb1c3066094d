/*
 * Implements several web view listener interfaces with almost every callback empty or returning a
 * neutral value. The only own behavior is onSetChromeTitle, which asks the optional title listener
 * to reset its view. The timestamped overloads of shouldOverrideUrlLoading and
 * doUpdateVisitedHistory, and both timestamped onPageStart overloads, pass this listener to
 * BrowserListenerDefaults, while the untimestamped overloads do nothing.
 */
package app.ui;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import androidx.fragment.app.Fragment;

public final class BrowserWebViewListener extends WebViewClientBase implements WebViewListener, PageLifecycleListener, WebClientListener {
    /**
     * Null leaves title changes without effect; being public, it is set from outside.
     */
    public ViewCallbacks titleListener;

    @Override
    public final void doUpdateVisitedHistory(WebViewRef webViewRef, String str, boolean z) {
    }

    @Override
    public final String getUrl() {
        // Always null, for any page state.
        return null;
    }

    @Override
    public final String getUrlForInitialLoad(String str) {
        // Returns null for every input, ignoring the requested URL.
        return null;
    }

    @Override
    public final void onExternalUrlRequested(WebViewRef webViewRef, String str) {
    }

    @Override
    public final boolean onHandleBackButtonPress() {
        // Never reports the back press as handled by this listener.
        return false;
    }

    @Override
    public final void onBrowserClose() {
    }

    @Override
    public final void onLoadExternalUrl(WebViewRef webViewRef, String str) {
    }

    @Override
    public final void onPageCommitVisible(WebViewRef webViewRef, String str) {
    }

    @Override
    public final void onPageFinished(WebViewRef webViewRef, String str) {
    }

    @Override
    public final void onReceivedError(WebViewRef webViewRef, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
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
    public final void onActivityCreated(Bundle bundle) {
    }

    @Override
    public final void onSoftKeyboardOrOrientationChanged(boolean z, boolean z2, boolean z3, boolean z4, int i) {
    }

    @Override
    public final void onUrlMayChange(String str) {
    }

    @Override
    public final boolean shouldInterceptLoadUrl(WebViewRef webViewRef, String str) {
        // Never intercepts a URL load.
        return false;
    }

    @Override
    public final void shouldInterceptRequestInternal(WebViewRef webViewRef, WebResourceRequest webResourceRequest) {
    }

    @Override
    public final void newWebViewCreated(WebViewRef webViewRef) {
    }

    @Override
    public final void onAttachFragment(Fragment fragment) {
    }

    @Override
    public final void pushNewWebView(WebViewRef webViewRef, WebViewRef webViewRef2) {
    }

    @Override
    public final void onReceivedHttpError(WebViewRef webViewRef, WebResourceRequest webRequest, WebResourceResponse errorResponse) {
    }

    @Override
    public final void onScrollChanged(int i, int i2, int i3, int i4) {
    }

    @Override
    public final boolean shouldInterceptShouldOverrideUrlLoading(WebViewRef webViewRef, String str, Boolean bool, Boolean bool2) {
        // Never intercepts override handling, whatever the flags.
        return false;
    }

    @Override
    public final void onDomLoaded(WebViewRef webViewRef) {
    }

    @Override
    public final void onPageFirstTouch() {
    }

    @Override
    public final void onPause(boolean z) {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void webViewPopped(WebViewRef webViewRef) {
    }

    @Override
    public final void onWindowInsetsChanged(InsetsState insetsState) {
    }

    @Override
    public final void onLargestContentfulPaint(WebViewRef webViewRef, long j) {
    }

    @Override
    public final void onSetChromeTitle(String title) {
        // The title must be non-null, though only the listener's reset is triggered and the title
        // itself is not passed on.
        Preconditions.requireNonNull(title);
        ViewCallbacks viewCallbacks = this.titleListener;
        if (viewCallbacks != null) {
            viewCallbacks.resetView();
        }
    }

    @Override
    public final void restoreWebViewStack(WebViewRef webViewRef) {
    }

    @Override
    public final void shouldOverrideUrlLoading(WebViewRef webViewRef, String str, Boolean bool, Boolean bool2) {
    }

    @Override
    public final void shouldOverrideUrlLoading(WebViewRef webViewRef, String str, Boolean bool, Boolean bool2, long j) {
        // Forwards with the URL moved last and the timestamp dropped.
        BrowserListenerDefaults.shouldOverrideUrlLoading(this, webViewRef, bool, bool2, str);
    }

    @Override
    public final void onFirstContentfulPaint(WebViewRef webViewRef, long j) {
    }

    @Override
    public final void onPageInteractive(WebViewRef webViewRef, long j) {
    }

    @Override
    public final void onPageStart(String str) {
    }

    @Override
    public final void onPageStart(String str, long j) {
        // Forwards the URL only, dropping the timestamp.
        BrowserListenerDefaults.onPageStart(this, str);
    }

    @Override
    public final void onPageStart(WebViewRef webViewRef, String str, long j) {
        // Forwards URL and timestamp but not the web view reference.
        BrowserListenerDefaults.onPageStart(this, str, j);
    }

    @Override
    public final void doUpdateVisitedHistory(WebViewRef webViewRef, String str, boolean z, long j) {
        // Forwards everything except the timestamp.
        BrowserListenerDefaults.doUpdateVisitedHistory(this, webViewRef, str, z);
    }
}
