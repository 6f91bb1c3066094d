/*
 * Runs NUX eligibility checks for a web view page: onDomLoaded triggers evaluateAndNotify at most
 * once until destroy clears domLoaded, and destroy unregisters both callbacks, drops pending
 * handler work, releases the stack manager and resets every boolean field. The other listener
 * callbacks do nothing, shouldInterceptLoadUrl returns false and both URL accessors return null.
 */
package app.ui;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.jvm.functions.Function0;

// Once the page DOM has loaded, records whether the NUX was shown and whether
// EBC is enabled, reports the resulting status and notifies the registered listeners.
public final class WebViewNuxController extends WebViewClientBase implements WebViewEventListener, WebViewListener {

    public Function0 ebcListenerCallback;
    public ComponentWrapper ebcManager;
    public boolean ebcEnabled;
    public Handler handler;
    public boolean domLoaded;
    public LoggingListener listener;
    public BrowserFragmentState nuxStore;
    public boolean nuxShown;
    public CopyOnWriteArraySet listeners;
    public StackManager stackManager;
    public Function0 isNuxShownCheck;
    public Function0 winbackCheck;
    public boolean winbackShown;
    public Function0 globalCallback;

    /**
     * Status is decided in order: NUX not shown, then config not fetched, then EBC enabled, then
     * winback. For example, a shown NUX with a disabled manager, a fetched config and a passing
     * winback check gives ELIGIBLE with reason ebc_disabled_winback.
     */
    public static final void evaluateAndNotify(WebViewNuxController controller) {
        controller.nuxShown = FunctionUtils.invokeBoolean(controller.isNuxShownCheck);
        ComponentWrapper manager = controller.ebcManager;
        boolean winback = false;
        // A null manager counts as enabled and, below, as fetched, so a shown NUX then becomes
        // ELIGIBLE with no reason.
        boolean disabled = manager != null && !manager.isEnabled();
        boolean enabled = !disabled;
        // A disabled EBC still counts as a winback when its config was fetched and the winback check passes.
        if (controller.nuxShown && disabled) {
            manager.maybeFetch();
            if (manager.fetchedConfig != null && FunctionUtils.invokeBoolean(controller.winbackCheck)) {
                winback = true;
            }
        }
        controller.ebcEnabled = enabled;
        controller.winbackShown = winback;
        NuxStatus status;
        String reason;
        if (!controller.nuxShown) {
            status = NuxStatus.NOT_ELIGIBLE;
            reason = "nux_not_shown";
        } else {
            boolean notFetched = false;
            if (manager != null) {
                // maybeFetch runs again here, so fetchedConfig is read after a fetch attempt even
                // when the winback branch was skipped.
                manager.maybeFetch();
                notFetched = manager.fetchedConfig == null;
            }
            if (notFetched) {
                status = NuxStatus.NOT_ELIGIBLE;
                reason = "ebc_not_fetched";
            } else if (!disabled) {
                status = NuxStatus.ELIGIBLE;
                reason = null;
            } else if (winback) {
                status = NuxStatus.ELIGIBLE;
                reason = "ebc_disabled_winback";
            } else {
                status = NuxStatus.NOT_ELIGIBLE;
                reason = "ebc_disabled";
            }
        }
        // The status is logged only when a logging listener is set, but every registered listener
        // is notified regardless.
        LoggingListener logger = controller.listener;
        if (logger != null) {
            logger.logStatus(status, Constants2.EVENT_SOURCE, reason);
        }
        Iterator iterator = CollectionUtils.iterator(controller.listeners);
        while (iterator.hasNext()) {
            ((NuxListener) iterator.next()).onNuxEvaluated();
        }
    }

    @Override
    public final void onDomLoaded(WebViewRef webView) {
        // Repeated DOM load events are ignored until destroy resets the flag.
        if (!domLoaded) {
            domLoaded = true;
            evaluateAndNotify(this);
        }
    }

    @Override
    public final void onPageInteractive(WebViewRef webView, long timeMs) {

    }

    @Override
    public final void onFirstContentfulPaint(WebViewRef webView, long timeMs) {

    }

    @Override
    public final void onLargestContentfulPaint(WebViewRef webView, long timeMs) {

    }

    @Override
    public final boolean shouldInterceptLoadUrl(WebViewRef webView, String url) {
        return false;
    }

    @Override
    public final void onLoadExternalUrl(WebViewRef webView, String url) {

    }

    @Override
    public final void onTryStartExternalActivityForUntrustedUrl(String url, boolean primaryFlag, boolean secondaryFlag) {

    }

    @Override
    public final void onTouchEvent(View view, MotionEvent motionEvent) {

    }

    @Override
    public final void onPageFirstTouch() {

    }

    @Override
    public final void newWebViewCreated(WebViewRef webViewRef) {

    }

    @Override
    public final void webViewPopped(WebViewRef webView) {

    }

    @Override
    public final void restoreWebViewStack(WebViewRef webView) {

    }

    @Override
    public final void pushNewWebView(WebViewRef webView, WebViewRef webViewRef) {

    }

    @Override
    public final void onTopWebViewChanged(WebViewRef webViewRef) {

    }

    @Override
    public final void onScrollChanged(int left, int top, int oldLeft, int oldTop) {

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
    public final void destroy() {
        ComponentWrapper manager = ebcManager;
        if (manager != null) {
            Function0 callback = ebcListenerCallback;
            // When a manager exists, its registered callback must be non-null before it is removed
            // from the manager's callbacks.
            Preconditions.checkNotNullValue(callback);
            manager.callbacks.remove(callback);
        }
        Function0 sharedCallback = globalCallback;
        // The global callback is checked before it is removed from the shared set, ahead of the
        // remaining cleanup.
        Preconditions.checkNotNullParameter(sharedCallback, 0);
        GlobalCallbacks.callbacks.remove(sharedCallback);
        // A null token removes every pending callback and message on the handler.
        handler.removeCallbacksAndMessages(null);
        stackManager.release();
        ebcEnabled = false;
        winbackShown = false;
        // Clearing domLoaded lets a later DOM load evaluate again; super.destroy runs last, after
        // this controller's own state is cleared.
        domLoaded = false;
        nuxShown = false;
        listeners.clear();
        super.destroy();
    }
}
