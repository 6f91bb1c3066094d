/*
 * Collects the HTTPS pages visited in an in-app browser and reports them once, when the browser
 * closes. onPageStart(String) appends each URL that parses to an HTTPS Uri with a host to
 * visitedUrls. onPageFinished schedules three ItasCallback tasks on the WebView's task runner for
 * each finished page. recordEntry merges PageExport entries into entriesByIndex by page index.
 * onBrowserClose copies both collections into reportBuilder and logs them as one
 * INTEGRITY_NCA_EVENT; the reported flag it sets turns later page starts, page finishes and closes
 * into no-ops.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import androidx.fragment.app.Fragment;

import com.facebook.browser.lite.BrowserLiteFragment;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import redex.$StoreFenceHelper;

public final class IntegrityBrowserListener extends WebViewClientBase implements WebViewListener, WebViewHooks, WebClientListener {
    /**
     * Size cap checked in onPageFinished. Pages are still processed while the map size equals it:
     * with 3 and a map of 3 entries the tasks run, and at 4 entries they are skipped.
     */
    public int maxUrlCount;
    public IntegrityLogger reportBuilder;
    /**
     * URLs of started pages, in start order. onBrowserClose hands this list to the report, and
     * onPageFinished derives each page's index from it.
     */
    public List visitedUrls;
    /**
     * PageExport entries keyed by page index. recordEntry swaps in a new object for a key rather
     * than changing the stored one.
     */
    public java.util.Map entriesByIndex;
    /**
     * Set once by onBrowserClose. While true, no more URLs or pages are collected and a second
     * close logs nothing.
     */
    public boolean reported;

    @Override
    public final void doUpdateVisitedHistory(WebViewRef webView, String url, boolean isReload) {
    }

    @Override
    public final void onPageStart(String url, long loadStart) {
        // Page start, history and override callbacks are handed to BrowserEventDispatch with this
        // listener as the first argument.
        BrowserEventDispatch.dispatchPageStart(this, url);
    }

    @Override
    public final void shouldOverrideUrlLoading(WebViewRef webView, String url, Boolean isMainFrame, Boolean isRedirect, long now) {
        BrowserEventDispatch.dispatchShouldOverride(this, webView, isMainFrame, isRedirect, url);
    }

    // Stores a new entry for the index, taking missing values from the previous entry
    public static final void recordEntry(IntegrityBrowserListener listener, String url, String title, String body, List images, List links, int index) {
        // A null argument keeps the stored value, while url and index are always replaced. A call
        // with title "A" and body null, followed by one with title null and body "B", leaves title
        // "A" and body "B". The lists are stored by reference.
        java.util.Map map = listener.entriesByIndex;
        Integer key = index;
        PageExport existing = (PageExport) map.get(key);
        String resolvedTitle = title != null ? title : (existing != null ? existing.title : null);
        String resolvedBody = body != null ? body : (existing != null ? existing.body : null);
        List resolvedImages = images != null ? images : (existing != null ? existing.images : null);
        List resolvedLinks = links != null ? links : (existing != null ? existing.links : null);

        // The merged values go into a fresh PageExport that replaces the old one, so anyone
        // holding the old object never sees them.
        PageExport export = new PageExport();
        export.index = index;
        export.url = url;
        export.title = resolvedTitle;
        export.body = resolvedBody;
        export.images = resolvedImages;
        export.links = resolvedLinks;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        map.put(key, export);
    }

    @Override
    public final void doUpdateVisitedHistory(WebViewRef webView, String url, boolean isReload, long timestamp) {
        BrowserEventDispatch.dispatchHistory(this, webView, url, isReload);
    }

    @Override
    public final String getUrl() {
        return null;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
    }

    @Override
    public final void onAttachFragment(Fragment fragment) {
    }

    @Override
    public final void onBrowserClose() {
        // Guards against a second report if the browser is closed more than once.
        if (this.reported) {
            return;
        }
        this.reported = true;
        IntegrityLogger builder = this.reportBuilder;
        List urls = this.visitedUrls;
        Preconditions.requireNonNull(urls);
        builder.urls = urls;

        // Entries go into the report in the order entriesByIndex.values() yields them, which
        // depends on the map implementation rather than on the index.
        Collection values = this.entriesByIndex.values();
        List entryList = ListUtils4.toList(values);
        Preconditions.requireNonNull(entryList);
        builder.entries = entryList;

        // The metadata map starts empty and is passed both to EventSession.create and to log.
        HashMap metadata = MapFactory.newHashMap();
        IntegrityNcaPayload payload = new IntegrityNcaPayload(builder);
        EventSession session = EventSession.create("INTEGRITY_NCA_EVENT", payload, metadata);
        BrowserFragmentHost host = super.host;
        // Without an attached host fragment, the session is logged with a null context.
        session.log(host != null ? ((BrowserLiteFragment) host).browserContext : null, "INTEGRITY_NCA_EVENT", metadata);
    }

    @Override
    public final void onDomLoaded(WebViewRef webView) {
    }

    @Override
    public final String getUrlForInitialLoad(String url) {
        return null;
    }

    @Override
    public final void newWebViewCreated(WebViewRef newWebView) {
    }

    @Override
    public final void onExternalUrlRequested(WebViewRef webView, String url) {
    }

    @Override
    public final void onFirstContentfulPaint(WebViewRef webView, long fcpTimestamp) {
    }

    @Override
    public final void onLargestContentfulPaint(WebViewRef webView, long lcpTimestamp) {
    }

    @Override
    public final void onPageCommitVisible(WebViewRef webView, String url) {
    }

    @Override
    public final void onPageFirstTouch() {
    }

    @Override
    public final void onPause(boolean isCreating) {
    }

    @Override
    public final void onPageStart(WebViewRef webView, String url, long loadStart) {
        BrowserEventDispatch.dispatchPageStartTimed(this, url, loadStart);
    }

    @Override
    public final void onTouchEvent(View view, MotionEvent event) {
    }

    @Override
    public final void onTryStartExternalActivityForUntrustedUrl(String scheme, boolean canPrompt, boolean didPrompt) {
    }

    @Override
    public final void onWindowInsetsChanged(WindowInsetsData insets) {
    }

    @Override
    public final void pushNewWebView(WebViewRef webView, WebViewRef childWebView) {
    }

    @Override
    public final void webViewPopped(WebViewRef webView) {
    }

    @Override
    public final boolean shouldInterceptLoadUrl(WebViewRef webView, String url) {
        return false;
    }

    @Override
    public final void onReceivedHttpError(WebViewRef webView, WebResourceRequest request, WebResourceResponse errorResponse) {
    }

    @Override
    public final void onReceivedError(WebViewRef webView, WebResourceRequest request, WebResourceError error) {
    }

    @Override
    public final boolean shouldInterceptShouldOverrideUrlLoading(WebViewRef webView, String url, Boolean a, Boolean b) {
        return false;
    }

    @Override
    public final void shouldInterceptRequestInternal(WebViewRef webView, WebResourceRequest request) {
    }

    @Override
    public final void shouldOverrideUrlLoading(WebViewRef webView, String url, Boolean a, Boolean b) {
    }

    @Override
    public final void onUrlMayChange(String url) {
    }

    @Override
    public final void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    }

    @Override
    public final void onSetChromeTitle(String title) {
    }

    @Override
    public final void onPageInteractive(WebViewRef webView, long loadStart) {
    }

    @Override
    public final void onPageStart(String url) {
        Preconditions.requireNonNull(url);
        // Once reported, new URLs are dropped, so the list in the report stays as it was at close.
        if (this.reported) {
            return;
        }
        // A null result from parseHttpsUri, or a Uri without a host, adds nothing to the list.
        android.net.Uri uri = CommonUtils.parseHttpsUri(url);
        if (uri != null && uri.getHost() != null) {
            this.visitedUrls.add(url);
        }
    }

    @Override
    public final void restoreWebViewStack(WebViewRef webView) {
    }

    @Override
    public final void onTopWebViewChanged(WebViewRef webView) {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final boolean onHandleBackButtonPress() {
        return false;
    }

    @Override
    public final void onLoadExternalUrl(WebViewRef webView, String url) {
    }

    @Override
    public final void onSoftKeyboardOrOrientationChanged(boolean isOpen, boolean isLandscapeChanged, boolean isSoftKeyboardOpening, boolean isOrientationChanged, int keyboardHeight) {
    }

    @Override
    public final void onPageFinished(WebViewRef webViewRef, String str) {
        Preconditions.requireNonNull(webViewRef);
        Preconditions.requireNonNullValue(str);
        // Bails out after the report has been sent, once the map has grown past maxUrlCount, or
        // for a URL that UriUtils.isHttpsUrl rejects.
        if (this.reported || this.entriesByIndex.size() > this.maxUrlCount || !UriUtils.isHttpsUrl(str)) {
            return;
        }
        // The index is taken from visitedUrls at finish time, so all three tasks below receive the
        // same value.
        int urlIndex = ComposerHelpers.countItems(this.visitedUrls);

        ViewCallbacks3 taskRunner = webViewRef.getTaskRunner();
        Integer taskKey = Constants2.TASK_KEY;
        Context context = webViewRef.getContext();
        ContextTaskA taskA = new ContextTaskA();
        taskA.context = context;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Each task pairs a fresh context holder with an ItasCallback whose last argument (2, then
        // 0, then 1) tells them apart. All three share Constants2.TASK_KEY and are submitted in
        // this order.
        taskRunner.runTask(new ItasCallback(this, str, urlIndex, 2), taskA, taskKey);

        ViewCallbacks3 taskRunnerB = webViewRef.getTaskRunner();
        Context contextB = webViewRef.getContext();
        ContextTaskB taskB = new ContextTaskB();
        taskB.context = contextB;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        taskRunnerB.runTask(new ItasCallback(this, str, urlIndex, 0), taskB, taskKey);

        ViewCallbacks3 taskRunnerC = webViewRef.getTaskRunner();
        Context contextC = webViewRef.getContext();
        ContextTaskC taskC = new ContextTaskC();
        taskC.context = contextC;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        taskRunnerC.runTask(new ItasCallback(this, str, urlIndex, 1), taskC, taskKey);
    }
}
