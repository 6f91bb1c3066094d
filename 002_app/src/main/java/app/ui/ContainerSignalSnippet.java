/*
 * Defines a page-side service that lets native code push a container state into a WebView page.
 * The script registers a containerSignalSnippet service with one unary setState method on the
 * shared globalThis.__bridgeTransport. That method publishes the state on window.__gizmoContainer
 * and fires a gizmocontainerchange event. On the Java side only observe acts, handing the plugin
 * to SnippetInstaller.install; injectSnippet and onViewReady are empty here, so this class never
 * evaluates the script itself.
 */
package app.ui;

import android.webkit.WebView;

import kotlin.jvm.functions.Function1;

public final class ContainerSignalSnippet implements WebViewSnippetPlugin {
    public final InjectionMode mode = InjectionMode.STANDARD;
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
        return "containerSignal";
    }

    @Override
    public final String getSnippetSource() {
        // The transport built here checks locally registered services first and falls back to
        // whatever transport was on globalThis before, so earlier registrations stay reachable.
        // setState fires the event on the first call, and afterwards only when the new state
        // differs by strict inequality, passing the previous state in detail. It always resolves
        // with an empty object.
        return "if(!globalThis.__snippet_containerSignal){globalThis.__snippet_containerSignal=1;\"use strict\";(()=>{function S(r){return{service:\"containerSignalSnippet\",unary:new Map([[\"setState\",e=>r.setState(e)]])}}function u(){return globalThis.__bridgeTransport}var s=new Map,l=new Map,p;function g(...r){for(let e of r)e.unary&&s.set(e.service,e.unary),e.stream&&l.set(e.service,e.stream);if(!p){let e=u();p={hasService({service:n}){return s.has(n)||l.has(n)?!0:e?.hasService({service:n})??!1},hasMethod({service:n,method:t}){return s.get(n)?.has(t)||l.get(n)?.has(t)?!0:e?.hasMethod({service:n,method:t})??!1},async unary(n){let{service:t,method:a,request:o}=n,i=s.get(t)?.get(a);if(i)return i(o);if(e)return e.unary(n);throw new Error(t+\".\"+a+\" is not available\")},stream({service:n,method:t,request:a,listener:o}){let i=l.get(n)?.get(t);return i?i(a,o):e?e.stream({service:n,method:t,request:a,listener:o}):()=>{}}},globalThis.__bridgeTransport=p}}var c=!1,d=null;g(S({setState(r){let e=r.state;if(!c||e!==d){let n=d;c=!0,d=e,Reflect.set(window,\"__gizmoContainer\",{state:e}),window.dispatchEvent(new CustomEvent(\"gizmocontainerchange\",{detail:{state:e,previousState:n}}))}return Promise.resolve({})}}));})();}";
    }

    @Override
    public final Integer getPriority() {
        return this.priority;
    }

    @Override
    public final InjectionMode getMode() {
        return this.mode;
    }

    @Override
    public final void injectSnippet(WebView view) {
    }

    @Override
    public final void onViewReady(WebView view) {
    }
}
