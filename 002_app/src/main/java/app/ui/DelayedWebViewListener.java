/*
 * A web view listener that defers work onto a Handler and tracks load progress in a
 * WebViewLoadState. Creating a web view posts a runnable, and reaching the interactive stage sets
 * a flag on the load state. Popping or destroying the view drops every queued message on both
 * handlers, and most other callbacks do nothing. handler and loadState are not assigned here, so
 * they must be set before any callback that uses them runs.
 */
package app.ui;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class DelayedWebViewListener extends WebViewClientBase implements WebViewListener {
    public Handler handler;
    public WebViewLoadState loadState;
    public Function0 pendingAction;

    @Override
    public final String getUrl() {
        return null;
    }

    @Override
    public final void newWebViewCreated(WebViewRef webViewRef) {
        Preconditions.requireNonNull(webViewRef);
        // The work for the new web view runs on a later turn of the Handler, not inside this
        // callback.
        this.handler.post(new PostRunnable(this, webViewRef));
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
        this.loadState.interactive = true;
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
        // Passing null to removeCallbacksAndMessages removes every pending callback and message,
        // including the runnable posted on creation if it has not run yet.
        this.handler.removeCallbacksAndMessages(null);
        WebViewLoadState webViewLoadState = this.loadState;
        webViewLoadState.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void destroy() {
        Function0 function0 = this.pendingAction;
        if (function0 != null) {
            // pendingAction runs before the handlers are cleared, so anything it posts to handler
            // is dropped on the next line.
            function0.invoke();
        }
        this.handler.removeCallbacksAndMessages(null);
        WebViewLoadState webViewLoadState = this.loadState;
        // The cancel action runs only when the load state is still open and holds a pending value.
        // It is set to null in either case, so a later destroy cannot run it again.
        if (!webViewLoadState.closed && HashUtils3.isSet(webViewLoadState.pendingValue)) {
            Function0 function02 = webViewLoadState.cancelAction;
            if (function02 != null) {
                function02.invoke();
            }
        }
        webViewLoadState.cancelAction = null;
        webViewLoadState.handler.removeCallbacksAndMessages(null);
        super.destroy();
    }

    @Override
    public final String getUrlForInitialLoad(String str) {
        return null;
    }
}
