/*
 * JavaScript-facing callbacks for a Mermaid SVG renderer, exposed through @JavascriptInterface and
 * sharing static state held on MermaidSvgRenderer. A result is delivered only when its callbackId
 * matches currentRenderId. The pending callback is taken with getAndSet(null), so it runs at most
 * once per pending render, whether the render succeeds or fails.
 */
package app.ui;

import android.webkit.JavascriptInterface;

import com.meta.hatch.ui.chat.richmedia.MermaidSvgRenderer;

import kotlin.jvm.functions.Function1;

public final class MermaidJsBridge {
    public MermaidJsBridge() {
    }

    @JavascriptInterface
    public final void onRenderError(long callbackId, String error) {
        if (MermaidSvgRenderer.currentRenderId == callbackId) {
            Function1 callback = (Function1) MermaidSvgRenderer.pendingCallback.getAndSet(null);
            if (callback != null) {
                RenderError err = new RenderError();
                err.message = error;
                callback.invoke(err);
            }
        }
    }

    @JavascriptInterface
    public final void onSvgRendered(long callbackId, String svg) {
        // SVG text longer than 2,097,152 characters is dropped without clearing the pending
        // callback.
        if (MermaidSvgRenderer.currentRenderId == callbackId && svg.length() <= 2097152) {
            Function1 callback = (Function1) MermaidSvgRenderer.pendingCallback.getAndSet(null);
            if (callback != null) {
                RenderedSvg svgResult = new RenderedSvg();
                svgResult.svg = svg;
                callback.invoke(svgResult);
            }
        }
    }

    @JavascriptInterface
    public final String takeHostMessage() {
        // Hands each host message over once; later calls return null until a new message is set.
        return (String) MermaidSvgRenderer.pendingHostMessage.getAndSet(null);
    }

    @JavascriptInterface
    public final boolean usesHostMessagePolling() {
        return MermaidSvgRenderer.hostMessagePollingEnabled;
    }

    public MermaidJsBridge(int i) {
    }
}
