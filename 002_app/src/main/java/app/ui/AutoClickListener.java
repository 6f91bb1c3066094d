/*
 * Injects a lookup-id script and a button script into the active WebView after its DOM loads, and
 * can hold the injection back until the prompt becomes visible. pushNewWebView makes a WebView
 * active and registers a page-scoped script handler for it. onDomLoaded then injects at once,
 * posts a task, or parks the WebView in pendingWebView for onChanged to pick up. finishClick ends
 * a round by cancelling a touch in progress and dropping posted work, and after a successful round
 * it injects again once the view is laid out. webViewPopped and destroy remove registrations and
 * clear the shared state.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.Iterator;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;

/**
 * Handles automatic injection of a click-button script after page load.
 * Supports both visibility-gated and immediate injection modes.
 * Dispatches a synthetic touch cancel to the active WebView when a
 * touch is still in progress before injecting again.
 */
public final class AutoClickListener extends WebViewClientBase
        implements WebViewListener, ChangeListener {

    private static final String TAG = "IGLeadGenAutoClick";

    /**
     * Every reset path clears this handler with removeCallbacksAndMessages(null), which drops all
     * of its posted work at once.
     */
    public Handler handler;
    /**
     * Registrations are added in pushNewWebView and removed in webViewPopped or destroy; the weak
     * keys keep no WebView alive.
     */
    public WeakHashMap<WebViewRef, Registration> webViewTasks;
    /**
     * Holds a WebView whose DOM loaded while the prompt was hidden; onChanged takes it with
     * getAndSet(null), so each parked WebView is injected at most once from there.
     */
    public AtomicReference<WebViewRef> pendingWebView;
    public CallRegistry scopeHolder;

    public String scriptName;
    public String buttonName;
    public String buttonLabel;
    public boolean pendingStart;
    public Function0<String> scriptProvider;

    public boolean autoClickEnabled;
    /**
     * These four fields describe a touch that cancelTouch can end; cancelTouch does nothing unless
     * touchActive is set.
     */
    public boolean touchActive;
    public float touchX;
    public float touchY;
    public long downTime;

    /**
     * activeWebView is set by the latest pushNewWebView and cleared when that WebView is popped or
     * on destroy.
     */
    public volatile WebViewRef activeWebView;
    /**
     * Holds the last lookup-id script, or null; finishClick reads it to decide whether a
     * successful round injects again.
     */
    public volatile String injectedScript;
    public volatile boolean ready;
    public volatile boolean visible;
    public volatile boolean finished;

    public ServicePair injectionState;
    public ListState7 pendingTask;

    /**
     * The script string is fetched only while auto-click is enabled, and a null button name or
     * label becomes an empty string. Both scripts are queued on the WebView's task runner at the
     * default priority, and an Exception is logged under TAG rather than rethrown.
     */
    public static void injectScript(AutoClickListener listener, WebViewRef webView) {
        try {
            // The lookup-id script goes first; the button script is always injected afterwards.
            if (listener.autoClickEnabled) {
                String script = ViewMathUtils.invokeForString(listener.scriptProvider);
                listener.injectedScript = script;
                String id = script;
                Context ctx = ViewUtils.getViewContext(((WebViewHolder) webView).view);
                Integer prio = Constants2.defaultPriority;
                webView.getTaskRunner().execute(null,
                        new SetLeadgenLookupIdScript(id, ctx), prio);
            }
            webView.getTaskRunner().execute(null,
                    new ButtonScript(
                            listener.scriptName,
                            listener.buttonName != null ? listener.buttonName : "",
                            listener.buttonLabel != null ? listener.buttonLabel : "",
                            ViewUtils.getViewContext(((WebViewHolder) webView).view)),
                    Constants2.defaultPriority);
        } catch (Exception e) {
            Logger9.logError(TAG, "Auto-click failed: button script injection error", e);
        }
    }

    /**
     * Dispatches ACTION_CANCEL to the active view with the recorded down time and position; if
     * there is no active WebView, nothing is sent and touchActive stays set.
     */
    public static void cancelTouch(AutoClickListener listener) {
        if (!listener.touchActive) return;
        WebViewRef webView = listener.activeWebView;
        if (webView == null) return;
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(listener.downTime, now, MotionEvent.ACTION_CANCEL,
                listener.touchX, listener.touchY, 0);
        ((WebViewHolder) webView).view.dispatchTouchEvent(event);
        event.recycle();
        listener.touchActive = false;
    }

    /**
     * Does nothing while auto-click is disabled. With success false it only clears state, as
     * webViewPopped and destroy use it; with success true it injects again only if a script had
     * been injected and the listener is not finished.
     */
    public static void finishClick(AutoClickListener listener, boolean success) {
        if (!listener.autoClickEnabled) return;
        // This must be computed before injectedScript is cleared below, or reinjection could never
        // happen.
        boolean shouldReinject = success
                && listener.injectedScript != null
                && !listener.finished;
        listener.injectedScript = null;
        WebViewRef webView = listener.activeWebView;
        cancelTouch(listener);
        // Dropping posted work includes a PostDomLoadTask that is still waiting, so it cannot run
        // after the round ends.
        listener.handler.removeCallbacksAndMessages(null);
        listener.pendingTask.reset();
        if (!shouldReinject || webView == null) return;
        View view = ((WebViewHolder) webView).view;
        if (!view.isAttachedToWindow()) return;
        AtomicUtil.compareAndSet(webView, null, listener.pendingWebView);
        // Injects now only if layout is done and none is pending; otherwise it registers a
        // layout-change listener that holds the WebView and this listener.
        if (view.isLaidOut() && !view.isLayoutRequested()) {
            // This is checked again because the active WebView or the finished flag may have
            // changed since the round began.
            if (listener.activeWebView == webView && !listener.finished) {
                injectScript(listener, webView);
            }
        } else {
            view.addOnLayoutChangeListener(
                    new LayoutChangeListener(0, webView, listener));
        }
    }

    @Override
    public final void newWebViewCreated(WebViewRef ref) {
    }

    @Override
    public final void onDomLoaded(WebViewRef ref) {
        // A finished listener ignores the load. If auto-click is ready but the prompt is hidden,
        // the work is posted; if pendingStart applies while hidden, the WebView is parked;
        // otherwise the scripts are injected at once.
        if (finished) return;
        if (autoClickEnabled && ready && !visible) {
            handler.post(new PostDomLoadTask(this, ref));
            return;
        }
        if (pendingStart && !visible) {
            pendingWebView.set(ref);
            // visible is volatile and is read again here; while it is still false, the method
            // returns with the WebView left parked.
            if (!visible || !AtomicUtil.compareAndSet(ref, null, pendingWebView)) {
                return;
            }
        }
        injectScript(this, ref);
    }

    /**
     * The empty callbacks are ignored; only DOM load, visibility changes, push, pop and destroy
     * drive injection.
     */
    @Override
    public final void onFirstContentfulPaint(WebViewRef ref, long time) {
    }

    @Override
    public final void onLargestContentfulPaint(WebViewRef ref, long time) {
    }

    @Override
    public final void onLoadExternalUrl(WebViewRef ref, String url) {
    }

    @Override
    public final void onPageFirstTouch() {
    }

    @Override
    public final void onPageInteractive(WebViewRef ref, long time) {
    }

    @Override
    public final void onTopWebViewChanged(WebViewRef ref) {
    }

    @Override
    public final void onScrollChanged(int dx, int dy, int oldDx, int oldDy) {
    }

    @Override
    public final void onTouchEvent(View view, MotionEvent event) {
    }

    @Override
    public final void onTryStartExternalActivityForUntrustedUrl(String url,
            boolean b1, boolean b2) {
    }

    @Override
    public final void destroy() {
        // finishClick(false) never injects again, so clearing here ends all injection before the
        // registrations are removed and the base class is destroyed last.
        injectedScript = null;
        cancelTouch(this);
        handler.removeCallbacksAndMessages(null);
        ready = false;
        finishClick(this, false);
        Iterator<Registration> it = MediaHelpers.iterateValues(webViewTasks);
        while (it.hasNext()) {
            it.next().remove();
        }
        webViewTasks.clear();
        activeWebView = null;
        pendingWebView.set(null);
        super.destroy();
    }

    @Override
    public final String getUrl() {
        return null;
    }

    @Override
    public final String getUrlForInitialLoad(String url) {
        return null;
    }

    @Override
    public final void onChanged(PromptDisplayMode mode) {
        // A change from hidden to visible closes the round as a success, which may inject again; a
        // WebView parked while hidden is then taken and injected.
        boolean nowVisible = mode.isVisible();
        boolean transitioned = nowVisible && !visible;
        visible = nowVisible;
        if (transitioned) {
            finishClick(this, true);
        }
        if ((pendingStart || autoClickEnabled) && visible && !finished) {
            WebViewRef ref = pendingWebView.getAndSet(null);
            if (ref != null) {
                injectScript(this, ref);
            }
        }
    }

    @Override
    public final void pushNewWebView(WebViewRef ref, WebViewRef prev) {
        // The registration is stored in webViewTasks keyed by ref, so that a pop or destroy can
        // remove it.
        injectedScript = null;
        activeWebView = ref;
        pendingWebView.set(null);
        CallRegistry registry = scopeHolder;
        ScriptRegistration task = CallRegistry.registerScript(
                new AutofillJsBridgeHandler(this, 12),
                registry, ScriptScope.PAGE, ref, "fbIABClickButtonExpression");
        webViewTasks.put(ref, task);
    }

    @Override
    public final void restoreWebViewStack(WebViewRef ref) {
    }

    @Override
    public final boolean shouldInterceptLoadUrl(WebViewRef ref, String url) {
        return false;
    }

    @Override
    public final void webViewPopped(WebViewRef ref) {
        // State tied to the active WebView is cleared only if the popped WebView was the active
        // one, and finishClick(false) then resets the round without injecting.
        Registration task = webViewTasks.remove(ref);
        if (task != null) {
            task.remove();
        }
        AtomicUtil.compareAndSet(ref, null, pendingWebView);
        if (Objects.equals(activeWebView, ref)) {
            injectedScript = null;
            cancelTouch(this);
            handler.removeCallbacksAndMessages(null);
            activeWebView = null;
        }
        finishClick(this, false);
    }
}
