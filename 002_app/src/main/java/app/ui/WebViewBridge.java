/*
 * Exposes call and hasMethod to JavaScript in a WebView through @JavascriptInterface. Both are
 * gated on a namespace predicate and on the coroutine scope being active. call registers a
 * listener on the view for the request, then either replies with an error when the scope is
 * inactive or launches a BridgeCallTask in that scope. cancelPending cancels the scope and every
 * task held in pendingJobs.
 */
package app.ui;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.facebook.gizmoplayer.bridge.gen.BridgeRuntimeKt;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;

public final class WebViewBridge {
    /**
     * hasMethod can return true only for names in this set.
     */
    public static final java.util.Set ALLOWED_METHODS = StringResolver2.setOf("onMotion", "onShake");
    public CallbackRegistry callbacks;
    public ConcurrentHashMap pendingJobs;
    public Function1 predicate;
    public CoroutineScopeHolder scope;
    public MessageChannel sendChannel;
    public WebView view;

    /**
     * Cancels the scope first, then every job in a list taken from the map's values. Entries are
     * not removed from the map here.
     */
    public final void cancelPending() {
        CoroutineRunner.cancelScope(this.scope);
        for (CancellableTask cancel : (List<CancellableTask>) CommonUtils.valuesList(this.pendingJobs)) {
            cancel.cancel();
        }
    }

    /**
     * WebView runs JavascriptInterface methods on a background thread, not the main thread, so
     * this method reads shared fields from that thread.
     */
    @JavascriptInterface
    public final void call(String str, String str2, String str3, int i11, String str4) {
        // The first three arguments must be non-null, and the last one is checked by its own
        // helper.
        CollectionUtils4.requireAllNonNull(str, str2, str3);
        Checks.checkNotNullArg(str4);
        // A call outside the predicate's namespace is dropped with no reply of any kind.
        if (HashUtils3.matchesNamespaceFilter(str, this.predicate)) {
            Listener3 registerListener = EventBus3.DEFAULT.registerListener(this.view, str2, new ActionTask5(str, this, 3));
            CoroutineScopeHolder coroutineScopeHolder = this.scope;
            if (!CoroutineRunner.isActive(coroutineScopeHolder)) {
                // The error text is the requested name followed by " is not available", sent
                // through the registered listener together with i11.
                BridgeRuntimeKt.sendError(registerListener, CollectionUtils4.createErrorPayload(str3.concat(" is not available")), i11);
            } else {
                // The task is launched in UNDISPATCHED mode, in the same scope whose activity was
                // just checked.
                StartMode startMode = StartMode.UNDISPATCHED;
                BridgeCallTask bridgeCallTask = new BridgeCallTask(registerListener, this, str3, str4, null, i11, 0);
                CoroutineLauncher.launch(CoroutineContexts.DEFAULT, bridgeCallTask, coroutineScopeHolder, startMode);
            }
        }
    }

    @JavascriptInterface
    public final boolean hasMethod(String str, String str2) {
        // isValidCall is computed first but returned only after the namespace filter, the scope
        // check and the ALLOWED_METHODS check all pass.
        boolean isValidCall = CollectionUtils4.isValidCall(str, str2);
        if (!HashUtils3.matchesNamespaceFilter(str, this.predicate)) {
            return false;
        }
        CoroutineScopeHolder coroutineScopeHolder = this.scope;
        if (!CoroutineRunner.isActive(coroutineScopeHolder) || !ALLOWED_METHODS.contains(str2)) {
            return false;
        }
        return isValidCall;
    }
}
