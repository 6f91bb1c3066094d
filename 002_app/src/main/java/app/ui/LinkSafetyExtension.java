/*
 * Redirects web-view navigations through a safety-check URL and otherwise leaves loads to the web
 * view. FrictionConfig supplies the URL state, a feature flag and checkUrl, which computes the
 * redirect target. The two intercept methods share hasHandledLink: after shouldInterceptLoadUrl or
 * the override path sets it, the override path stops redirecting. The page-start, override and
 * visited-history callbacks are forwarded to BrowserEventDispatch, and most other listener
 * callbacks do nothing.
 */
package app.ui;

import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

public final class LinkSafetyExtension extends WebViewClientBase implements WebViewListener, WebClientListener, FragmentListener {
    /**
     * Read by isUrlAllowed and both intercept methods, so it must be assigned before any of them
     * runs.
     */
    public FrictionConfig linkSafetyChecker;
    /**
     * Written by both intercept methods. Once it is true, shouldInterceptShouldOverrideUrlLoading
     * no longer redirects or rewrites it. It is volatile so that a write is visible to whichever
     * thread delivers the next callback.
     */
    public volatile boolean hasHandledLink;

    @Override
    public void doUpdateVisitedHistory(WebViewRef webViewRef, String str, boolean z) {
    }

    @Override
    public void onPageStart(String str, long j) {
        // The timed and two-argument callbacks forward to BrowserEventDispatch with this extension
        // as the source. The plain onPageStart(String) further down stays empty.
        BrowserEventDispatch.dispatchPageStart(this, str);
    }

    @Override
    public void shouldOverrideUrlLoading(WebViewRef webViewRef, String str, Boolean bool, Boolean bool2, long j) {
        BrowserEventDispatch.dispatchShouldOverrideUrlLoading(this, webViewRef, bool, bool2, str);
    }

    @Override
    public void onPageStart(WebViewRef webViewRef, String str, long j) {
        BrowserEventDispatch.dispatchPageStartWithTime(this, str, j);
    }

    @Override
    public boolean isUrlAllowed(int i, String str, boolean z) {
        NullChecks.requireNonNull(str);
        // The result comes only from UrlSafetyUtils applied to the current urlState value. The int
        // and boolean arguments are ignored.
        return UrlSafetyUtils.isSafeUrl((UrlSafetyState) this.linkSafetyChecker.urlState.getValue(), str);
    }

    @Override
    public void doUpdateVisitedHistory(WebViewRef webViewRef, String str, boolean z, long j) {
        BrowserEventDispatch.dispatchVisitedHistory(this, webViewRef, str, z);
    }

    @Override
    public String getUrl() {
        // This extension supplies no URL of its own, either here or for the initial load.
        return null;
    }

    @Override
    public String getUrlForInitialLoad(String str) {
        return null;
    }

    @Override
    public void newWebViewCreated(WebViewRef webViewRef) {
    }

    @Override
    public void onDomLoaded(WebViewRef webViewRef) {
    }

    @Override
    public void onExternalUrlRequested(WebViewRef webViewRef, String str) {
    }

    @Override
    public void onFirstContentfulPaint(WebViewRef webViewRef, long j) {
    }

    @Override
    public void onLargestContentfulPaint(WebViewRef webViewRef, long j) {
    }

    @Override
    public void onLoadExternalUrl(WebViewRef webViewRef, String str) {
    }

    @Override
    public void onPageCommitVisible(WebViewRef webViewRef, String str) {
    }

    @Override
    public void onPageFinished(WebViewRef webViewRef, String str) {
    }

    @Override
    public void onPageFirstTouch() {
    }

    @Override
    public void onPageInteractive(WebViewRef webViewRef, long j) {
    }

    @Override
    public void onPageStart(String str) {
    }

    @Override
    public void onReceivedError(WebViewRef webViewRef, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
    }

    @Override
    public void onReceivedHttpError(WebViewRef webViewRef, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
    }

    @Override
    public void onScrollChanged(int i, int i2, int i3, int i4) {
    }

    @Override
    public void onTopWebViewChanged(WebViewRef webViewRef) {
    }

    @Override
    public void onTouchEvent(View view, MotionEvent motionEvent) {
    }

    @Override
    public void onTryStartExternalActivityForUntrustedUrl(String str, boolean z, boolean z2) {
    }

    @Override
    public void onUrlMayChange(String str) {
    }

    @Override
    public void pushNewWebView(WebViewRef webViewRef, WebViewRef webViewRef2) {
    }

    @Override
    public void restoreWebViewStack(WebViewRef webViewRef) {
    }

    @Override
    public boolean shouldInterceptLoadUrl(WebViewRef webViewRef, String str) {
        boolean handled = CommonUtils.checkArguments(webViewRef, str);
        FrictionConfig frictionConfig = this.linkSafetyChecker;
        // An empty URL takes the check path because the length test short-circuits. A URL that
        // starts with the fixed prefix skips the check and returns false, which leaves the load to
        // the web view.
        if (str.length() == 0 || !str.startsWith("https://www.threads.com/thsafety/userlinksafety/?to=")) {
            String strCheckUrl = frictionConfig.checkUrl(str);
            // The flag takes the checkArguments value whether or not checkUrl yields a target, and
            // this changes how the override path behaves later.
            this.hasHandledLink = handled;
            if (strCheckUrl != null) {
                // A non-null target replaces the requested load, so the web view loads the
                // returned URL instead.
                webViewRef.loadUrl(strCheckUrl);
                return handled;
            }
        }
        return false;
    }

    @Override
    public void shouldInterceptRequestInternal(WebViewRef webViewRef, WebResourceRequest webResourceRequest) {
    }

    @Override
    public boolean shouldInterceptShouldOverrideUrlLoading(WebViewRef webViewRef, String str, Boolean bool, Boolean bool2) {
        boolean handled = CommonUtils.checkArguments(webViewRef, str);
        FrictionConfig frictionConfig = this.linkSafetyChecker;
        // Empty URLs skip both the prefix test and the block-list test and go straight to parsing.
        if (str.length() != 0) {
            if (str.startsWith("https://www.threads.com/thsafety/userlinksafety/?to=")) {
                return false;
            }
            // A blocked URL is consumed only when the flag is enabled. When the flag is off, the
            // URL falls through to the redirect logic below.
            if (UrlSafetyUtils.isBlockedUrl((UrlSafetyState) frictionConfig.urlState.getValue(), str) && frictionConfig.flags.isEnabled()) {
                return handled;
            }
        }
        Uri uriParse = UriParser.parse(str);
        // z is true only when the URL parses and UriUtils reports an HTTP URI. A null parse counts
        // as non-HTTP.
        boolean z = uriParse != null && UriUtils.isHttpUri(uriParse);
        String strCheckUrl = frictionConfig.checkUrl(str);
        // A redirect happens only while hasHandledLink is false. Example: on a fresh extension
        // checkUrl returns a target, so the flag takes the checkArguments value and the target
        // loads. If that value was true, the next such link returns false unchanged.
        if (!this.hasHandledLink && strCheckUrl != null) {
            this.hasHandledLink = handled;
            webViewRef.loadUrl(strCheckUrl);
            return handled;
        }
        // A non-HTTP URL with no redirect target also writes the flag without loading anything,
        // which can stop later redirects on this path.
        if (!this.hasHandledLink && !z) {
            this.hasHandledLink = handled;
        }
        return false;
    }

    @Override
    public void shouldOverrideUrlLoading(WebViewRef webViewRef, String str, Boolean bool, Boolean bool2) {
    }

    @Override
    public void webViewPopped(WebViewRef webViewRef) {
    }
}
