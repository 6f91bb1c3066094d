/*
 * Records performance marker points for in-app browser sessions held in the static
 * CartTracer.activeSessions map, which is keyed by session string. Each key's String.hashCode is
 * used as the marker instance id, and a point is logged only when CartTracer.isTracked confirms
 * that markerSession's tracer follows that id. Landing-page first contentful paint and page start
 * add points to every tracked session. Browser close logs a dismissal, ends each tracked session
 * that has a FlowEntry with a failed status and a flow-specific end point, and removes that
 * session from the shared map. Most other callbacks are empty, and the timestamped overloads only
 * forward to BrowserEventDispatch.
 */
package app.ui;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import androidx.fragment.app.Fragment;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class IabMarkerReporter extends WebViewClientBase implements WebViewListener, PageStateListener, WebClientListener, IabEventListener {
    /**
     * Supplies the CartTracer whose logger receives every point. The marker callbacks dereference
     * it with no null check, so it must be assigned before any of them runs.
     */
    public MarkerSession2 markerSession;

    @Override
    public void doUpdateVisitedHistory(WebViewRef getter, String str, boolean z) {
    }
    @Override
    public void onPageStart(String url, long timestamp) {
        // Forwards this listener and the url to BrowserEventDispatch and drops the timestamp.
        BrowserEventDispatch.dispatchPageStart(this, url);
    }
    // 页面开始加载 
    @Override
    public void onPageStart(WebViewRef getter, String url, long timestamp) {
        // Unlike the overload above, this one forwards the timestamp but not the WebViewRef.
        BrowserEventDispatch.dispatchPageStartWithView(this, url, timestamp);
    }
    // url载入即将发生
    @Override
    public void shouldOverrideUrlLoading(WebViewRef getter, String url, Boolean flag, Boolean flag1, long timestamp) {
        // The url is passed last here, not second as in this method's own parameter list.
        BrowserEventDispatch.dispatchOverrideUrl(this, getter, flag, flag1, url);
    }
    @Override
    public void doUpdateVisitedHistory(WebViewRef getter, String str, boolean z, long timestamp) {
        BrowserEventDispatch.dispatchVisitedHistory(this, getter, str, z);
    }
    @Override
    public String getUrlForInitialLoad(String str) {
        return null;
    }
    @Override
    public void onActivityCreated(Bundle bundle) {
    }
    @Override
    public void newWebViewCreated(WebViewRef getter) {
    }
    @Override
    public boolean onHandleBackButtonPress() {
        return false;
    }
    @Override
    public void onAttachFragment(Fragment fragment) {
    }
    @Override
    public boolean shouldInterceptShouldOverrideUrlLoading(WebViewRef getter, String str, Boolean bool, Boolean bool2) {
        return false;
    }
    @Override
    public void shouldOverrideUrlLoading(WebViewRef getter, String str, Boolean bool, Boolean bool2) {
    }
    @Override
    public boolean shouldInterceptLoadUrl(WebViewRef getter, String str) {
        return false;
    }
    public String getUrl() {
        return null;
    }
    public void onDomLoaded(WebViewRef getter) {}
    public void onLoadExternalUrl(WebViewRef getter, String string) {}
    public void onLargestContentfulPaint(WebViewRef getter, long l) {}
    public void onExternalUrlRequested(WebViewRef getter, String string) {}
    public void onTopWebViewChanged(WebViewRef getter) {}
    public void pushNewWebView(WebViewRef getter, WebViewRef getter2) {}
    public void onFirstContentfulPaint(WebViewRef getter, long l) {}
    public void onTouchEvent(View view, MotionEvent motionEvent) {}
    public void onPageFirstTouch() {}
    public void onReceivedError(WebViewRef getter, WebResourceRequest request, WebResourceError webResourceError) {}
    public void onScrollChanged(int n, int n2, int n3, int n4) {}
    public void onPause(boolean bl) {}
    public void onResume() {}
    public void onWindowInsetsChanged(WindowInsetsInfo windowInsets) {}
    public void onUrlMayChange(String urlStr) {}
    public void webViewPopped(WebViewRef getter) {}
    public void onSetChromeTitle(String string) {}
    public void onPageCommitVisible(WebViewRef getter, String string) {}
    public void onPageFinished(WebViewRef getter, String string) {}
    public void onPageInteractive(WebViewRef getter, long l) {}
    public void onReceivedHttpError(WebViewRef getter, WebResourceRequest request, WebResourceResponse webResourceResponse) {}
    public void shouldInterceptRequestInternal(WebViewRef getter, WebResourceRequest request) {}
    public void restoreWebViewStack(WebViewRef getter) {}

    public void onTryStartExternalActivityForUntrustedUrl(String string, boolean bl, boolean bl2) {}
    public void onSoftKeyboardOrOrientationChanged(boolean bl, boolean bl2, boolean bl3, boolean bl4, int n) {}

    @Override
    public void onLandingPageDomLoaded(WebViewRef getter, long l) {
    }

    /**
     * Adds an iab_first_contentful_paint point to every tracked session in the shared map. When
     * the paint time is positive, the point is placed on the elapsed-realtime clock.
     */
    @Override
    public void onLandingPageFirstContentfulPaint(WebViewRef getter, long l) {
        Iterator iterator;
        // 如果getter为null，则抛出异常
        Preconditions.requireNonNull(getter);

        // Iterates the static map, so sessions added by any CartTracer user are visited, not just
        // ones started through this reporter.
        for (iterator = CollectionUtils4.entryIterator(CartTracer.activeSessions); iterator.hasNext();) {
        
            // Derives the id the same way as onPageStart and onBrowserClose, so all three address
            // the same marker for a given session key.
            int instanceId = ObjectHelpers.getEntryStringKey(CollectionUtils4.nextEntry(iterator)).hashCode();
            CartTracer tracer = this.markerSession.tracer;
            if (CartTracer.isTracked(tracer, instanceId)) {
                MarkerLogger4 logger = tracer.logger;
                // A zero or negative l is treated as having no usable time, and the point is
                // logged without an explicit timestamp.
                if (l > 0) {
                    // 把 l（毫秒时间戳）换算到 elapsedRealtime 时间轴上，单位纳秒
                    long normalizedEventTime = SystemClock.elapsedRealtime() + (l - System.currentTimeMillis());
                    // Worked example: l is 1,000 ms before now and elapsedRealtime is 50,000 ms,
                    // so normalizedEventTime is 49,000 ms. Multiplying by 1,000,000 gives
                    // 49,000,000,000, which is the ms-to-ns step.
                    logger.markerPoint(859126026, instanceId, "iab_first_contentful_paint", normalizedEventTime * 1000000L, TimeUnit.NANOSECONDS);
                }
                else {
                    logger.markerPoint(859126026, instanceId, "iab_first_contentful_paint");
                } // end if

            } // end if
        
        } // end for
    }

    /**
     * Despite being the page-start callback, this logs iab_landing_page_interactive for every
     * tracked session. The url is only null-checked.
     */
    @Override
    public void onPageStart(String url) {
        Preconditions.requireNonNull(url);
        CartTracer tracer = this.markerSession.tracer;
        Iterator iterator = CollectionUtils4.entryIterator(CartTracer.activeSessions);
        while (iterator.hasNext()) {
            int instanceId = ObjectHelpers.getEntryStringKey(CollectionUtils4.nextEntry(iterator)).hashCode();
            if (CartTracer.isTracked(tracer, instanceId)) {
                tracer.logger.markerPoint(859126026, instanceId, "iab_landing_page_interactive");
            }
        }
    }

    /**
     * Ends all tracked sessions when the browser closes. Sessions that are not tracked stay in the
     * map, because removal happens only inside the tracked branch.
     */
    @Override
    public void onBrowserClose() {
        // 浏览器关闭时结束所有仍在追踪的会话
        CartTracer cartTracer = this.markerSession.tracer;
        Map activeSessions = CartTracer.activeSessions;
        // 复制 key 列表，遍历时可以从 map 中移除
        Iterator iterator = ListUtils4.copyOf(activeSessions.keySet()).iterator();
        while (iterator.hasNext()) {
            String sessionKey = CollectionUtils4.nextString(iterator);
            int instanceId = sessionKey.hashCode();
            // The dismissed point is logged for a tracked session whether or not it has a
            // FlowEntry.
            if (CartTracer.isTracked(cartTracer, instanceId)) {
                cartTracer.logger.markerPoint(859126026, instanceId, "iab_view_dismissed");
            }
            FlowEntry flowEntry = (FlowEntry) activeSessions.get(sessionKey);
            if (flowEntry != null) {
                // The FlowEntry value selects the end point name below. Its intValue is read, so
                // any Number works.
                Number state = flowEntry.value;
                if (CartTracer.isTracked(cartTracer, instanceId)) {
                
                    // 获取tracer中的logger对象
                    MarkerLogger4 markerLogger4 = cartTracer.logger;

                    // The failed status is recorded before the flow end point, the annotation and
                    // markerEnd, in that order.
                    MarkerUtils.markWithStatus(markerLogger4, Constants2.FAILED, TimeUnit.NANOSECONDS, 859126026, instanceId);
                    // 根据 state 的不同值来设置 markerPointName
                    String markerPointName;
                    // Example: state 1 gives flow_pill_question_end and state 2 gives
                    // point_cta_click_end. Any other value, such as 0 or 3, gives
                    // flow_generic_prompt_end.
                    switch (state.intValue()) {
                    case 1:
                        markerPointName = "flow_pill_question_end";
                        break;
                    case 2:
                        markerPointName = "point_cta_click_end";
                        break;
                    default:
                        markerPointName = "flow_generic_prompt_end";
                        break;
                    } // end switch

                    markerLogger4.markerPoint(859126026, instanceId, markerPointName);
                    // 当前毫秒
                    long millis = System.currentTimeMillis();
                    // The annotation key is whatever StringConstants2 holds at index 14, and the
                    // value is wall-clock milliseconds.
                    markerLogger4.markerAnnotate(859126026, instanceId, StringConstants2.getStringByIndex(14), millis);
                    // 结束标记 ID 为 859126026 和指定实例 ID 的操作。
                    markerLogger4.markerEnd(859126026, instanceId);

                    // Removing the entry after markerEnd means a later close will no longer find
                    // this session and end its marker a second time.
                    activeSessions.remove(sessionKey);
                } // end if
            } // end if

        } // end while
    }
}
