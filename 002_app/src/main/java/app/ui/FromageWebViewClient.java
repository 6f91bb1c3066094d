/*
 * Tracks which URL each registered web view last started loading and turns a finished page into a
 * Fromage report. newWebViewCreated puts a session in the shared FromageSessions.sessions map and
 * a null entry in pageUrls. onPageStart records the new URL, queues a report for the previous one
 * on the executor, and may then dispatch a query through the coordinator. destroy drains every
 * tracked session, delivering its pending reports directly and its last URL's report through the
 * executor, before handing off to the base class. A few callbacks forward to BrowserEventDispatch
 * and the rest have empty bodies.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import com.facebook.browser.common.fromage.report.FromageReport;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;

public final class FromageWebViewClient extends WebViewClientBase implements WebViewListener, WebClientListener {
    public static final AtomicInteger nextId = new AtomicInteger(0);
    public OptionsHolder3 cfg;
    public CallbackRegistrar coordinator;
    public QuickPerformanceLogger logger;
    /**
     * Maps each registered WebViewRef to the URL it last started, or to null before its first
     * page; destroy locks on this map while copying and clearing it.
     */
    public java.util.Map pageUrls;
    public Executor executor;
    /**
     * Gate for dispatching the coordinator query in onPageStart; see the compareAndSet there.
     */
    public AtomicBoolean sendEnabled;
    /**
     * Set to true by destroy; volatile, so other threads see the change without locking.
     */
    public volatile boolean stopped;
    public Function0 supplier;
    /**
     * Replaced with EmptyMapHolder.INSTANCE by destroy; volatile, so readers on other threads see
     * the swap.
     */
    public volatile java.util.Map webviewUrls;

    public final void destroy() {
        this.stopped = true;
        java.util.Map map = this.pageUrls;
        java.util.Map copy;
        // The map is copied and cleared under its own lock, so the report work below runs on the
        // copy without holding that lock.
        synchronized (map) {
            copy = MapFactory.copyOf(map);
            map.clear();
        }
        Iterator entryIterator = CollectionUtils4.entryIterator(copy);
        while (entryIterator.hasNext()) {
            java.util.Map.Entry entry = CollectionUtils4.nextEntry(entryIterator);
            Object key = entry.getKey();
            String entryStringValue = ObjectHelpers.getEntryStringValue(entry);
            Preconditions.requireNonNull(key);
            // Removing the session from the shared map makes a later lookup in onPageStart return
            // null for this web view, so its reports are built here only.
            FromageSession fromageSession = (FromageSession) FromageSessions.sessions.remove(key);
            if (fromageSession != null) {
                List pending;
                // Pending reports are copied and cleared under the session's lock and then built
                // outside it; a null from buildReport skips that entry.
                synchronized (fromageSession.lock) {
                    java.util.Map pendingReports = fromageSession.pendingReports;
                    pending = ListUtils.toList(pendingReports);
                    pendingReports.clear();
                }
                for (PendingReport pendingReport : (List<PendingReport>) pending) {
                    FromageReport report = FromageSession.buildReport(fromageSession, pendingReport.kind, pendingReport.source, pendingReport.payload, pendingReport.metadata);
                    if (report != null) {
                        // These reports go straight to the session's listener on the calling
                        // thread, unlike the last-URL report below, which runs on the executor.
                        fromageSession.reportListener.invoke(report);
                    }
                }
                // A null URL means the web view was registered but never started a page, so there
                // is nothing more to report for it.
                if (entryStringValue != null) {
                    FromageReport reportFor = fromageSession.reportFor(entryStringValue);
                    if (reportFor != null) {
                        this.executor.execute(new ReportTask(reportFor, this));
                    }
                }
            }
        }
        this.webviewUrls = EmptyMapHolder.INSTANCE;
        super.destroy();
    }

    @Override
    public final void doUpdateVisitedHistory(WebViewRef webViewRef, String str, boolean z, long j) {
        // Only this four-argument overload forwards; the three-argument overload below is empty.
        BrowserEventDispatch.updateVisitedHistory(this, webViewRef, str, z);
    }

    public final void newWebViewCreated(WebViewRef webViewRef) {
        Preconditions.requireNonNull(webViewRef);
        ClientLambda clientLambda = new ClientLambda(this, 8);
        Function0 function0 = this.supplier;
        ClientCallback clientCallback = new ClientCallback(this, 3);
        IndexedLambda indexedLambda = new IndexedLambda(4);
        // Each web view gets its own session, built from the shared supplier plus callbacks bound
        // to this client.
        FromageSession fromageSession = new FromageSession(function0, indexedLambda, clientLambda, clientCallback);
        FromageSessions.sessions.put(webViewRef, fromageSession);
        // The null value enrolls the web view for URL tracking in onPageStart and also marks that
        // no page has started yet.
        this.pageUrls.put(webViewRef, null);
    }

    public final void onPageStart(String str) {
    }

    @Override
    public final void shouldOverrideUrlLoading(WebViewRef webViewRef, String str, Boolean bool, Boolean bool2, long j) {
        BrowserEventDispatch.overrideUrlLoading(this, webViewRef, bool, bool2, str);
    }

    public final void onPageStart(String str, long j) {
        // Of the two URL-only overloads, only this one forwards the page start.
        BrowserEventDispatch.pageStarted(this, str);
    }

    @Override
    public final void doUpdateVisitedHistory(WebViewRef webViewRef, String str, boolean z) {
    }

    @Override
    public final void onPageStart(WebViewRef webViewRef, String str, long j) {
        // Computed up front from the web view and URL; it becomes the new sendEnabled value below.
        boolean shouldSend = CollectionUtils4.checkArgs(webViewRef, str);
        java.util.Map map = this.pageUrls;
        // Only web views registered by newWebViewCreated are tracked; any other web view skips
        // straight to the query step.
        if (map.containsKey(webViewRef)) {
            // put returns the URL being replaced. Loading A and then B returns null first, so
            // nothing is reported; it then returns A, so a report for A is queued.
            String previousUrl = (String) map.put(webViewRef, str);
            if (previousUrl != null) {
                FromageSession fromageSession = (FromageSession) FromageSessions.sessions.get(webViewRef);
                if (fromageSession != null) {
                    FromageReport reportFor = fromageSession.reportFor(previousUrl);
                    if (reportFor != null) {
                        // Report delivery runs on the executor, off the page-start callback.
                        this.executor.execute(new ReportTask(reportFor, this));
                    }
                }
            }
        }
        // compareAndSet succeeds whenever the flag is still false, whatever shouldSend is. A query
        // is therefore dispatched on each page start until a start with shouldSend true latches
        // the flag, and after that no more are sent.
        if (this.sendEnabled.compareAndSet(false, shouldSend)) {
            try {
                this.coordinator.dispatchQuery(str, new QueryCallback(this, 0), new QueryLambda(4));
            } catch (Exception e) {
                // A failed dispatch is logged and dropped, so it cannot escape into the web view
                // callback.
                LogHelper.error("FromageCoordinator", "Fromage Query could not be dispatched", e);
            }
        }
    }

    /**
     * The callbacks from here on have empty bodies or return null or false, so these events leave
     * sessions and reports untouched.
     */
    public final void onPageFinished(WebViewRef webViewRef, String str) {
    }

    public final String getUrlForInitialLoad(String str) {
        return null;
    }

    public final void onReceivedHttpError(WebViewRef webViewRef, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
    }

    public final void shouldInterceptRequestInternal(WebViewRef webViewRef, WebResourceRequest webResourceRequest) {
    }

    public final String getUrl() {
        return null;
    }

    public final boolean shouldInterceptLoadUrl(WebViewRef webViewRef, String str) {
        return false;
    }

    public final void onPageInteractive(WebViewRef webViewRef, long j) {
    }

    public final void onPageCommitVisible(WebViewRef webViewRef, String str) {
    }

    public final void onExternalUrlRequested(WebViewRef webViewRef, String str) {
    }

    public final void onPageFirstTouch() {
    }

    public final void onDomLoaded(WebViewRef webViewRef) {
    }

    public final void shouldOverrideUrlLoading(WebViewRef webViewRef, String str, Boolean bool, Boolean bool2) {
    }

    public final void onTouchEvent(View view, MotionEvent motionEvent) {
    }

    public final void restoreWebViewStack(WebViewRef webViewRef) {
    }

    public final void webViewPopped(WebViewRef webViewRef) {
    }

    public final boolean shouldInterceptShouldOverrideUrlLoading(WebViewRef webViewRef, String str, Boolean bool, Boolean bool2) {
        return false;
    }

    public final void onFirstContentfulPaint(WebViewRef webViewRef, long j) {
    }

    public final void onLoadExternalUrl(WebViewRef webViewRef, String str) {
    }

    public final void onReceivedError(WebViewRef webViewRef, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
    }

    public final void pushNewWebView(WebViewRef webViewRef, WebViewRef webViewRef2) {
    }

    public final void onTopWebViewChanged(WebViewRef webViewRef) {
    }

    public final void onLargestContentfulPaint(WebViewRef webViewRef, long j) {
    }

    public final void onTryStartExternalActivityForUntrustedUrl(String str, boolean z, boolean z2) {
    }

    public final void onUrlMayChange(String str) {
    }

    public final void onScrollChanged(int i, int i2, int i3, int i4) {
    }
}
