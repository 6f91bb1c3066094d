/*
 * Provides a WebView bridge named hapticHandler that runs on the main thread with the default
 * order. Attaching registers this handler, a callback and a coroutine scope holder in a shared
 * registry keyed by WebView; detaching removes that entry, cancels its scope and drops the
 * JavaScript interface. The lifecycle callbacks are empty, and each session request returns a new
 * HapticSession.
 */
package app.ui;

import android.webkit.WebView;

import kotlin.jvm.functions.Function1;

public final class HapticBridgeHandler implements BridgeHandler, WebViewLifecycleListener {
    public static final HapticBridgeHandler DEFAULT_INSTANCE = new HapticBridgeHandler(0);

    public HapticBridgeHandler() {
    }

    public HapticBridgeHandler(int i) {
    }

    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public void onAttach() {
    }

    @Override
    public void onActivityDestroy() {
    }

    @Override
    public void onViewDetached(WebView webView) {
    }

    @Override
    public void onViewCreated(WebView webView) {
    }

    @Override
    public Integer getOrder() {
        return BridgeConstants.DEFAULT_ORDER;
    }

    @Override
    public String getBridgeName() {
        return "hapticHandler";
    }

    @Override
    public ThreadPolicy getThreadPolicy() {
        return ThreadPolicy.MAIN;
    }

    @Override
    public void attachBridge(WebView webView, CoroutineScopeHolder coroutineScopeHolder) {
        Preconditions.requireNonNull(webView);
        Preconditions.requireNonNullValue(coroutineScopeHolder);
        // The plain attach supplies a default ValueMapper callback, so both attach paths end in
        // the same registry call.
        attachBridgeWithCallback(webView, new ValueMapper(356), coroutineScopeHolder);
    }

    @Override
    public void attachBridgeWithCallback(WebView webView, Function1 function1, CoroutineScopeHolder coroutineScopeHolder) {
        SharedUtils.checkBridgeArgs(webView, coroutineScopeHolder, function1);
        WebViewBridgeRegistry.register(webView, this, function1, coroutineScopeHolder);
    }

    @Override
    public void detachBridge(WebView webView) {
        Preconditions.requireNonNull(webView);
        // When no session is stored for this WebView, nothing is cancelled, but the interface is
        // still removed below.
        BridgeSession session = (BridgeSession) WebViewBridgeRegistry.sessions.remove(webView);
        if (session != null) {
            CoroutineRunner.cancel(session.scope);
        }
        webView.removeJavascriptInterface("__bridge_haptics");
    }

    @Override
    public Object createSession(BridgeConfig bridgeConfig, ContinuationHandle continuation) {
        return new HapticSession(0);
    }
}
