/*
 * Caps page animation callbacks in a WebView at about sixty per second by replacing
 * requestAnimationFrame and cancelAnimationFrame with a scheduler inside the page. The global flag
 * keeps the repeated evaluations from injectSnippet and onViewReady from wrapping it twice.
 */
package app.ui;

import android.webkit.WebView;

import kotlin.jvm.functions.Function1;

public final class RafFrameRateCapSnippet implements WebViewSnippetPlugin {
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
        return "rafSixtyFpsCap";
    }

    @Override
    public final String getSnippetSource() {
        // Callbacks wait in a map keyed by id, with at most one native frame request pending. A
        // frame runs them only once its timestamp reaches the next slot, allowing 1 ms early. For
        // example, a frame at 100 runs and sets the next slot to 116.67. A frame at 108 is then
        // skipped and rescheduled, and one at 117 runs and moves the slot to 133.33. A frame more
        // than one interval late restarts the slots from its own time. Ids wrap to 1 after
        // MAX_SAFE_INTEGER, skipping ids still queued. A throwing callback is rethrown in a
        // microtask so the remaining callbacks still run.
        return "if(!globalThis.__snippet_rafSixtyFpsCap){globalThis.__snippet_rafSixtyFpsCap=1;\"use strict\";(()=>{var c=16.666666666666668,f=1,m=window.requestAnimationFrame.bind(window),w=window.cancelAnimationFrame.bind(window),e=new Map,r=1,i=null,a=null;function t(){i===null&&e.size>0&&(i=m(b))}function b(n){if(i=null,e.size===0)return;if(a!==null&&n+f<a){t();return}(a===null||n-a>c)&&(a=n),a+=c;let l=Array.from(e.keys());for(let o of l){let u=e.get(o);if(u!==void 0){e.delete(o);try{u(n)}catch(s){queueMicrotask(()=>{throw s})}}}t()}function d(){let n=r;return r=r===Number.MAX_SAFE_INTEGER?1:r+1,n}window.requestAnimationFrame=function(n){let l=d();for(;e.has(l);)l=d();return e.set(l,n),t(),l};window.cancelAnimationFrame=function(n){e.delete(n),e.size===0&&i!==null&&(w(i),i=null)};})();}";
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
