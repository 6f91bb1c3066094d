/*
 * Supplies a WebView bridge handler whose only work is to inject a fixed script that pins page
 * scaling to the viewport and adjusts touch and drag behaviour. Its lifecycle callbacks are empty.
 * injectScript passes this handler, with its name, priority, viewport mode and script getters, to
 * SnippetInjector along with the coroutine scope.
 */
package app.ui;

import android.webkit.WebView;

import kotlin.jvm.functions.Function1;

public final class ViewportScalingSnippet implements BridgeHandler {

    /**
     * Fixed at DEFAULT and returned by getViewportMode; nothing here changes it.
     */
    public final ViewportMode viewportMode = ViewportMode.DEFAULT;
    /**
     * The default priority constant, returned unchanged by getPriority.
     */
    public final Integer priority = Constants2.DEFAULT_PRIORITY;

    /**
     * Page and activity lifecycle events need no work on the Java side, because the injected
     * script sets up its own listeners and timers.
     */
    @Override
    public final void onPageStarted(WebView webView, CoroutineScopeHolder coroutineScopeHolder) {
    }

    @Override
    public final void onPageFinished(WebView webView) {
    }

    @Override
    public final void onPageCommitVisible(WebView webView) {
    }

    @Override
    public final void onPageUnloaded(WebView webView) {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onActivityDestroy() {
    }

    @Override
    public final void injectScript(WebView webView, Function1 function1, CoroutineScopeHolder coroutineScopeHolder) {
        // The callback argument is not used; injection goes through SnippetInjector with this
        // handler and the given scope.
        SnippetInjector.inject(webView, this, coroutineScopeHolder);
    }

    @Override
    public final String getSnippetName() {
        // Snippet name; the script itself checks a separate global flag so that it runs only once
        // per page.
        return "viewportScaling";
    }

    @Override
    public final Integer getPriority() {
        return this.priority;
    }

    @Override
    public final ViewportMode getViewportMode() {
        return this.viewportMode;
    }

    /**
     * The script first sets a global flag, so a second injection does nothing. Unless
     * window.__gizmoDisableViewportScaling is set, it reads the width= value from the viewport
     * meta tag, using 400 if that value is missing or not positive. It then fixes the scale at
     * visualViewport.width times scale divided by that width. It rewrites the last viewport tag
     * with equal initial, minimum and maximum scale and user-scalable=no. For example, a 360-wide
     * viewport at scale 1 with width 400 gives 0.900000. A change under 0.0005 on the same tag is
     * skipped.
     */
    @Override
    public final String getScript() {
        // The script also forces html and body to full size with no margin, padding or overflow.
        // It reapplies this on DOMContentLoaded, after 50, 200 and 500 ms, and on each
        // visualViewport resize, and exposes the step as window.__gizmoApplyViewportFit. When the
        // DOM is ready, it adds a drag stylesheet. If window.__gizmoIs3D is set, it disables touch
        // actions and selection on the root, body, #application and canvases with their parents,
        // watches DOM changes, and rechecks up to 2 s. TouchEvent touch lists return plain copies,
        // and missing clientX/Y and pageX/Y getters read the first touch, or 0.
        return "if(!globalThis.__snippet_viewportAndDrag){globalThis.__snippet_viewportAndDrag=1;\"use strict\";(()=>{var g=s=>{for(let i of(s?.getAttribute(\"content\")??\"\").split(\",\")){let o=i.trim();if(o.startsWith(\"width=\")){let c=parseInt(o.slice(6),10);if(isFinite(c)&&c>0)return c}}return 400},f=!!window.__gizmoDisableViewportScaling;if(!f){let s=g(document.querySelector('meta[name=\"viewport\"]')),i=Number.NaN,o=null,c=\"\",p=()=>{let r=window.visualViewport;if(!r||r.width<=0)return;let l=r.width*r.scale/s;if(!isFinite(l)||l<=0)return;let d=document.querySelectorAll('meta[name=\"viewport\"]'),u=d.length>0?d[d.length-1]:null;if(u!==null&&u===o&&u.getAttribute(\"content\")===c&&Math.abs(i-l)<=5e-4)return;u||(u=document.createElement(\"meta\"),u.setAttribute(\"name\",\"viewport\"),(document.head||document.documentElement).appendChild(u));let m=l.toFixed(6),h=\"width=\"+s+\", initial-scale=\"+m+\", minimum-scale=\"+m+\", maximum-scale=\"+m+\", user-scalable=no\";u.setAttribute(\"content\",h),i=l,o=u,c=h},e=\"html,body{width:100%!important;height:100%!important;margin:0!important;padding:0!important;overflow:hidden!important;box-sizing:border-box!important}:root{--vh:1vh;--vw:1vw}\",n=()=>{if(!document.getElementById(\"gizmo-viewport-fit\")){let r=document.createElement(\"style\");r.id=\"gizmo-viewport-fit\",r.textContent=e;let l=document.head||document.documentElement;l.insertBefore(r,l.firstChild)}for(let r of[document.documentElement,document.body])r&&(r.style.setProperty(\"width\",\"100%\",\"important\"),r.style.setProperty(\"height\",\"100%\",\"important\"),r.style.setProperty(\"margin\",\"0\",\"important\"),r.style.setProperty(\"padding\",\"0\",\"important\"),r.style.setProperty(\"overflow-x\",\"hidden\",\"important\"),r.style.setProperty(\"overflow-y\",\"hidden\",\"important\"),r.style.setProperty(\"box-sizing\",\"border-box\",\"important\"))},t=()=>{p(),n()};t(),document.readyState===\"loading\"&&document.addEventListener(\"DOMContentLoaded\",t),setTimeout(t,50),setTimeout(t,200),setTimeout(t,500),window.__gizmoApplyViewportFit=t;let a=window.visualViewport;a&&a.addEventListener(\"resize\",t)}var E=()=>{if(document.getElementById(\"gizmo-drag-fix-styles\"))return;let i=document.createElement(\"style\");i.id=\"gizmo-drag-fix-styles\",i.textContent='[style*=\"touch-action: none\"],[style*=\"touch-action:none\"]{-webkit-touch-callout:none!important;-webkit-user-select:none!important;user-select:none!important;-webkit-user-drag:none!important;}.gizmo-dragging{touch-action:none!important;-webkit-overflow-scrolling:auto!important;overflow:hidden!important;}.gizmo-dragging,.gizmo-dragging *{-webkit-touch-callout:none!important;-webkit-user-select:none!important;user-select:none!important;-webkit-user-drag:none!important;}html,body{overscroll-behavior:none;overscroll-behavior-y:none;overscroll-behavior-x:none;}',(document.head||document.documentElement).appendChild(i)},b=()=>{if(!window.__gizmoIs3D)return;let s=\"#application, canvas\",i=new WeakSet,o=e=>{i.has(e)||(i.add(e),e.style.touchAction=\"none\",e.style.webkitUserSelect=\"none\",e.style.userSelect=\"none\",e.style.webkitUserDrag=\"none\")},c=()=>{[document.documentElement,document.body,document.getElementById(\"application\")].filter(n=>n instanceof HTMLElement).forEach(o),document.querySelectorAll(\"canvas\").forEach(n=>{o(n),n.parentElement&&o(n.parentElement)})};new MutationObserver(e=>{e.forEach(n=>{if(n.addedNodes.forEach(t=>{t instanceof HTMLElement&&(t.matches(s)&&o(t),t.querySelectorAll(\"canvas\").forEach(a=>{o(a),a.parentElement&&o(a.parentElement)}))}),n.type===\"attributes\"&&n.target instanceof HTMLElement){let t=n.target;t.matches(s)&&o(t)}})}).observe(document.body||document.documentElement,{childList:!0,subtree:!0,attributes:!0,attributeFilter:[\"style\",\"class\"]}),c(),setTimeout(c,100),setTimeout(c,500),setTimeout(c,1e3),setTimeout(c,2e3)},v=()=>{if(typeof TouchEvent>\"u\"||!TouchEvent.prototype)return;let s=e=>({identifier:e.identifier,target:e.target,screenX:e.screenX,screenY:e.screenY,clientX:e.clientX,clientY:e.clientY,pageX:e.pageX,pageY:e.pageY,radiusX:e.radiusX,radiusY:e.radiusY,rotationAngle:e.rotationAngle,force:e.force,_original:e}),i=e=>{if(!e)return null;let n=[];for(let t of e)n.push(s(t));return n.item=t=>n[t]||null,n.identifiedTouch=t=>{for(let a of n)if(a.identifier===t)return a;return null},n},o=Object.getOwnPropertyDescriptor(TouchEvent.prototype,\"touches\"),c=Object.getOwnPropertyDescriptor(TouchEvent.prototype,\"changedTouches\"),p=Object.getOwnPropertyDescriptor(TouchEvent.prototype,\"targetTouches\");if(o?.get){let e=o.get;Object.defineProperty(TouchEvent.prototype,\"touches\",{get(){return i(e.call(this))},configurable:!0})}if(c?.get){let e=c.get;Object.defineProperty(TouchEvent.prototype,\"changedTouches\",{get(){return i(e.call(this))},configurable:!0})}if(p?.get){let e=p.get;Object.defineProperty(TouchEvent.prototype,\"targetTouches\",{get(){return i(e.call(this))},configurable:!0})}\"clientX\"in TouchEvent.prototype||Object.defineProperty(TouchEvent.prototype,\"clientX\",{get(){let e=this.touches?.[0]||this.changedTouches?.[0];return e?e.clientX:0}}),\"clientY\"in TouchEvent.prototype||Object.defineProperty(TouchEvent.prototype,\"clientY\",{get(){let e=this.touches?.[0]||this.changedTouches?.[0];return e?e.clientY:0}}),\"pageX\"in TouchEvent.prototype||Object.defineProperty(TouchEvent.prototype,\"pageX\",{get(){let e=this.touches?.[0]||this.changedTouches?.[0];return e?e.pageX:0}}),\"pageY\"in TouchEvent.prototype||Object.defineProperty(TouchEvent.prototype,\"pageY\",{get(){let e=this.touches?.[0]||this.changedTouches?.[0];return e?e.pageY:0}})},y=()=>{v(),E(),b()};document.readyState===\"loading\"?document.addEventListener(\"DOMContentLoaded\",y):y();})();}";
    }
}
