/*
 * Injects a JavaScript snippet into a WebView so that camera requests and media playback fail less
 * noisily. Concurrent getUserMedia calls with the same constraints share one pending promise.
 * Rejections of HTMLMediaElement.play with an AbortError are swallowed. The source is evaluated
 * from both injectSnippet and onViewReady, and the global flag at the head of the script turns
 * every evaluation after the first into a no-op.
 */
package app.ui;

import android.webkit.WebView;

import kotlin.jvm.functions.Function1;

public final class CameraStabilizationSnippet implements WebViewSnippetPlugin {
    public final Integer priority = Constants2.DEFAULT;

    @Override
    public final void attach(WebView view, CoroutineScopeHolder bridge) {
    }

    @Override
    public final void onActivityDestroy() {
    }

    @Override
    public final void onDestroyView() {
    }

    @Override
    public final void observe(WebView view, Function1 observation, CoroutineScopeHolder bridge) {
        SnippetInstaller.install(view, this, bridge);
    }

    @Override
    public final void detach(WebView view) {
    }

    @Override
    public final String getSnippetId() {
        return "cameraStabilization";
    }

    @Override
    public final String getSnippetSource() {
        // The cache key is JSON.stringify of the constraints, and the entry is dropped once its
        // promise settles. Two identical calls in flight therefore get the same promise, while a
        // later call asks the device again. Constraints that cannot be stringified bypass the
        // cache entirely.
        return "if(!globalThis.__snippet_cameraStabilization){globalThis.__snippet_cameraStabilization=1;\"use strict\";(()=>{if(navigator.mediaDevices&&typeof navigator.mediaDevices.getUserMedia==\"function\"){let i=navigator.mediaDevices.getUserMedia.bind(navigator.mediaDevices),e={};navigator.mediaDevices.getUserMedia=function(a){let t;try{t=JSON.stringify(a)}catch{return i(a)}let r=e[t];if(r)return r;let n=i(a);e[t]=n;let o=()=>{e[t]===n&&delete e[t]};return n.then(o,o),n}}if(typeof HTMLMediaElement<\"u\"&&HTMLMediaElement.prototype&&typeof HTMLMediaElement.prototype.play==\"function\"){let i=HTMLMediaElement.prototype.play;HTMLMediaElement.prototype.play=function(){return i.call(this).catch(e=>{if(!(e instanceof Error&&e.name===\"AbortError\"))throw e})}}})();}";
    }

    @Override
    public final Integer getPriority() {
        return this.priority;
    }

    @Override
    public final InjectionMode getMode() {
        return InjectionMode.STANDARD;
    }

    @Override
    public final void injectSnippet(WebView view) {
        Preconditions.requireNonNull(view);
        view.evaluateJavascript(getSnippetSource(), null);
    }

    @Override
    public final void onViewReady(WebView view) {
        Preconditions.requireNonNull(view);
        view.evaluateJavascript(getSnippetSource(), null);
    }
}
