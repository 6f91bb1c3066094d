/*
 * Collects the urls of https pages that start loading and whether a page finished loading, then
 * reports them once as an INTEGRITY_OUTBOUND_CLICK_EVENT when the user presses back or the browser
 * closes. The reported flag gates everything: once it is set, no more urls are added, pageFinished
 * stops changing, and later report attempts do nothing. At report time the list and flag are
 * copied into the shared IntegrityLogger, which the event callback then receives. visitedUrls and
 * integrityLogger must be assigned before the first page start or report.
 */
package app.ui;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import androidx.fragment.app.Fragment;

import com.facebook.browser.lite.BrowserLiteFragment;

import java.util.HashMap;
import java.util.List;

public final class IntegrityClickLogger extends WebViewClientBase implements WebViewListener, PageStateListener, WebClientListener, BrowserBackListener {
    /**
     * Appended to by onPageStart. At report time the same list reference is stored on the
     * IntegrityLogger rather than a copy of it.
     */
    public List visitedUrls;
    public IntegrityLogger integrityLogger;
    /**
     * Set only by reportOutboundClick and never cleared here, so each instance logs the outbound
     * click event at most once.
     */
    public boolean reported;
    /**
     * Becomes true on the first onPageFinished before the report and never goes back to false.
     */
    public boolean pageFinished;

    // 只上报一次外链点击事件
    private void reportOutboundClick() {
        // The flag is set before any logging, so an exception thrown below still leaves the event
        // marked as reported and it is not retried.
        if (!this.reported) {
            this.reported = true;
            IntegrityLogger integrityClickReporter = this.integrityLogger;
            List list = this.visitedUrls;
            Preconditions.requireNonNull(list);
            // Overwrites the logger's fields with this listener's snapshot. The
            // IntegrityEventCallback built below reads the logger, so these assignments must come
            // before create.
            integrityClickReporter.visitedUrls = list;
            integrityClickReporter.pageFinished = this.pageFinished;
            // The same map instance is passed to both EventSession.create and log.
            HashMap newHashMap = MapFactory.newHashMap();
            // The logging context comes from the host cast to BrowserLiteFragment when super.host
            // is set, and is null otherwise.
            EventSession.create("INTEGRITY_OUTBOUND_CLICK_EVENT", new IntegrityEventCallback(integrityClickReporter), newHashMap).log(super.host != null ? ((BrowserLiteFragment) super.host).loggingContext : null, "INTEGRITY_OUTBOUND_CLICK_EVENT", newHashMap);
        }
    }

    /**
     * Reports the pending event, if any, and returns true in every case, including when the event
     * was already reported.
     */
    @Override
    public final boolean flushOnBack() {
        if (!this.reported) {
            reportOutboundClick();
        }
        return true;
    }
    
    @Override
    public void doUpdateVisitedHistory(WebViewRef view, String str, boolean z) {
    }
    @Override
    public void onPageStart(String url, long timestamp) {
        // The timestamp is dropped and only the url is dispatched.
        BrowserEventDispatch.dispatchPageStart(this, url);
    }
    @Override
    public void shouldOverrideUrlLoading(WebViewRef view, String url, Boolean flag, Boolean flag1, long timestamp) {
        // The url moves to the last argument for the dispatcher.
        BrowserEventDispatch.dispatchOverrideUrl(this, view, flag, flag1, url);
    }
    @Override
    public void onPageStart(WebViewRef view, String url, long timestamp) {
        BrowserEventDispatch.dispatchPageStartWithView(this, url, timestamp);
    }
    @Override
    public void doUpdateVisitedHistory(WebViewRef view, String str, boolean z, long timestamp) {
        BrowserEventDispatch.dispatchVisitedHistory(this, view, str, z);
    }
    @Override
    public String getUrl() {
        return null;
    }
    @Override
    public String getUrlForInitialLoad(String str) {
        return null;
    }
    @Override
    public void onPageCommitVisible(WebViewRef view, String str) {
    }
    @Override
    public void onPageInteractive(WebViewRef view, long j) {
    }
    @Override
    public void onActivityCreated(Bundle bundle) {
    }
    @Override
    public void newWebViewCreated(WebViewRef view) {
    }
    @Override
    public void onLargestContentfulPaint(WebViewRef view, long j) {
    }
    @Override
    public boolean onHandleBackButtonPress() {
        return false;
    }
    @Override
    public void onAttachFragment(Fragment fragment) {
    }
    @Override
    public void onFirstContentfulPaint(WebViewRef view, long j) {
    }
    @Override
    public boolean shouldInterceptLoadUrl(WebViewRef view, String str) {
        return false;
    }
    @Override
    public boolean shouldInterceptShouldOverrideUrlLoading(WebViewRef view, String str, Boolean flag, Boolean flag1) {
        return false;
    }
    @Override
    public void shouldOverrideUrlLoading(WebViewRef view, String str, Boolean flag, Boolean flag1) {
    }
    @Override
    public void shouldInterceptRequestInternal(WebViewRef view, WebResourceRequest request) {
    }
    public void onTouchEvent(View view, MotionEvent motionEvent) {}
    public void onPageFirstTouch() {}
    public void onReceivedError(WebViewRef view, WebResourceRequest request, WebResourceError webResourceError) {}
    public void onScrollChanged(int n, int n2, int n3, int n4) {}
    public void onPause(boolean bl) {}
    public void onResume() {}
    public void onWindowInsetsChanged(WindowInsetsInfo windowInsets) {}
    public void onUrlMayChange(String string) {}
    public void onDomLoaded(WebViewRef view) {}
    public void onExternalUrlRequested(WebViewRef view, String string) {}
    public void onSetChromeTitle(String string) {}
    public void onLoadExternalUrl(WebViewRef view, String string) {}
    public void onReceivedHttpError(WebViewRef view, WebResourceRequest request, WebResourceResponse webResourceResponse) {}
    public void onSoftKeyboardOrOrientationChanged(boolean bl, boolean bl2, boolean bl3, boolean bl4, int n) {}
    public void onTopWebViewChanged(WebViewRef view) {}
    public void pushNewWebView(WebViewRef webViewRef, WebViewRef webViewRef2) {}
    public void restoreWebViewStack(WebViewRef view) {}
    public void webViewPopped(WebViewRef view) {}
    public void onTryStartExternalActivityForUntrustedUrl(String string, boolean bl, boolean bl2) {}

    /**
     * A close with no earlier back press is the other point at which the single report is sent.
     */
    @Override
    public void onBrowserClose() {
        if (!this.reported) {
            reportOutboundClick();
        }
    }

    @Override
    public void onPageFinished(WebViewRef webView, String url) {
        // Once the report has gone, finished pages no longer change the flag.
        if (!reported) {
            // 页面加载完成
            pageFinished = true;
        }
    }

    @Override
    public void onPageStart(String url) {
        // 必须有url
        Preconditions.requireNonNull(url);
        // A url is recorded only before the report, and only if CommonUtils.parseHttpsUri returns
        // a Uri that has a host.
        if (!reported) {
            android.net.Uri uri = CommonUtils.parseHttpsUri(url);
            if (uri != null) { 
                String host = uri.getHost();
                if (host != null) {
                    // Stores the full url string, not just its host. Repeated visits are appended
                    // again, since List.add does no duplicate check.
                    visitedUrls.add(url);
                }
            }
        }
    }

}
