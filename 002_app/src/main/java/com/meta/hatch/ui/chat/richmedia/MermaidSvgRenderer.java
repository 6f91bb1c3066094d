/*
 * Renders Mermaid diagram source to SVG in a hidden, JavaScript-enabled WebView that the whole
 * process shares through static fields. initWebView builds the page, attaches the MermaidBridge
 * object and then publishes the view. renderSvg checks the source size and an SVG cache, then runs
 * a RenderTask under a 10 s timeout and turns a null outcome into a failed RenderResult.
 * awaitWebViewReady polls the shared volatile flags, so a coroutine can wait without blocking a
 * thread. destroyWebView tears a view down one step at a time.
 */
package com.meta.hatch.ui.chat.richmedia;

import X.AtomicLongs;
import X.AtomicRefs;
import X.AwaitReadyContinuation;
import X.ClockUtils;
import X.CommonHelpers;
import X.Continuation;
import X.CoroutineErrors;
import X.CoroutineSingletons;
import X.DelayHelper;
import X.FeatureFlags;
import X.FilePattern;
import X.HandlerUtils;
import X.LifecycleCallback;
import X.LifecycleCallbacks;
import X.LoaderAction;
import X.LoaderCallback;
import X.MermaidInstaller;
import X.MermaidJsBridge;
import X.ObjectFactory;
import X.RenderRequest;
import X.RenderResult;
import X.RenderScope;
import X.RenderSvgContinuation;
import X.RenderTask;
import X.ResourceStrings;
import X.ResultUtils;
import X.StringFormatter;
import X.StringTable;
import X.SvgCache;
import X.TemplateUtils;
import X.TimeoutHelper;
import X.WebViewLoader;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class MermaidSvgRenderer {
    public static boolean isMermaidEnabled;
    public static volatile long lastWebViewLoadTime;
    /**
     * Set only at the end of initWebView; while it is null, awaitWebViewReady gives up and returns
     * false.
     */
    public static volatile WebView webView;
    /**
     * Ends the wait loop in awaitWebViewReady; because it is volatile, a store made on another
     * thread is seen on the next 50 ms poll.
     */
    public static volatile boolean isShutDown;
    public static final MermaidSvgRenderer INSTANCE = new MermaidSvgRenderer(0);
    /**
     * Captures as group 1 an opening tspan tag of class text-inner-tspan that is followed by one
     * space; for <tspan class="text-inner-tspan"> Hi the group is the tag without the space.
     */
    public static final FilePattern innerTspanRegex = ObjectFactory.regex("(<tspan [^>]*class=\"text-inner-tspan\"[^>]*>) ");
    public static final Handler mainHandler = HandlerUtils.mainHandler();
    public static final RenderScope renderScope = CommonHelpers.createRenderScope();
    public static final SvgCache svgCache = new SvgCache(4);
    /**
     * Guards the one-time registration of lifecycleCallback in renderSvg; compareAndSet lets
     * exactly one caller win even when several renders start at once.
     */
    public static final AtomicBoolean initialized = ObjectFactory.atomicBoolean(false);
    public static final AtomicLong startTime = AtomicLongs.create();
    public static final LifecycleCallback lifecycleCallback = LifecycleCallbacks.DEFAULT;
    public static final AtomicLong requestCounter = AtomicLongs.create();
    public static final AtomicReference pendingRender = AtomicRefs.create(null);
    public static final AtomicReference readyCallback = AtomicRefs.create(null);

    public MermaidSvgRenderer() {
    }

    // Polls every 50 ms until isShutDown is set; yields false once the WebView is gone or 10 s have passed.
    public static final Object awaitWebViewReady(MermaidSvgRenderer renderer, Continuation continuation) {
        AwaitReadyContinuation cont;
        int label;
        // A continuation of this kind whose label has the sign bit set is being resumed, so the
        // bit is cleared and its saved state reused; any other continuation is wrapped in a fresh
        // one.
        if (continuation instanceof AwaitReadyContinuation && (cont = (AwaitReadyContinuation) continuation).typeTag == 6 && ((label = cont.label) & 0x80000000) != 0) {
            cont.label = label - Integer.MIN_VALUE;
        } else {
            cont = new AwaitReadyContinuation(renderer, continuation, 6, 42);
        }
        Object result = cont.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = cont.label;
        boolean ready = true;
        long startedAt;
        // State 1 means the call resumed after a 50 ms delay; startedAt comes back from the
        // continuation, so the 10 s deadline counts from the first call, not from each resume.
        if (state != 0) {
            if (state != 1) {
                throw CoroutineErrors.illegalState();
            }
            startedAt = cont.startedAt;
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            // Already shut down on entry, so the method returns true at once, before any clock is
            // read.
            if (isShutDown) {
                return ready;
            }
            startedAt = SystemClock.elapsedRealtime();
        }
        while (!isShutDown) {
            // If the view stays non-null and isShutDown flips 120 ms in, the loop sleeps three
            // times and returns true; if it never flips, the first check after 10 000 ms returns
            // false.
            if (webView == null || ClockUtils.elapsedSince(startedAt) > 10000L) {
                ready = false;
                break;
            }
            // Saved before suspending, because local variables are lost once COROUTINE_SUSPENDED
            // is returned.
            cont.startedAt = startedAt;
            cont.label = 1;
            if (DelayHelper.delay(cont, 50L) == suspended) {
                return suspended;
            }
        }
        return ready;
    }

    public static final void initWebView(final Context context) {
        WebViewLoader loader = WebViewLoader.INSTANCE;
        // The flag's value is negated, so isMermaidEnabled is true only when the looked-up flag is
        // off; it is reassigned on every call, before the view exists.
        isMermaidEnabled = !FeatureFlags.isEnabled(StringTable.get(683));
        WebView webView2 = new WebView(context);
        // Sets the view's bounds directly instead of through a parent's layout pass, giving the
        // page a 1080 by 1920 viewport to lay out in.
        webView2.layout(0, 0, 1080, 1920);
        // The page's scripts, including mermaid.render and the bridge calls, cannot run without
        // JavaScript.
        webView2.getSettings().setJavaScriptEnabled(true);
        // The page loads mermaid from a relative path and draws each diagram into an off-screen
        // container 2000 px wide. Its content security policy allows only same-origin and inline
        // scripts and styles, with no network connects or frames. If the bridge reports
        // host-message polling, the page pulls a message every 16 ms and reposts it to itself.
        // Each message is JSON with a source, five colors, chartColors and a requestId; a
        // chartColors array shorter than 12 falls back to the built-in palette.
        String html = TemplateUtils.trimIndent(StringFormatter.concat("\n      <!DOCTYPE html>\n      <html>\n      <head>\n        <meta charset=\"utf-8\">\n        <meta http-equiv=\"Content-Security-Policy\" content=\"default-src 'none'; script-src 'self' 'unsafe-inline'; style-src 'self' 'unsafe-inline'; font-src 'self'; img-src data:; connect-src 'none'; frame-src 'none'; object-src 'none'; base-uri 'none'\">\n        <script src=\"mermaid/mermaid.min.js\"></script>\n      </head>\n      <body>\n        <div id=\"container\" style=\"position:absolute;left:-9999px;width:2000px;\"></div>\n        <script>\n          if (typeof mermaid !== 'undefined') {\n            mermaid.initialize({ startOnLoad: false, theme: 'base' });\n          }\n          var renderCount = 0;\n\n          ",
                TemplateUtils.trimIndent(StringFormatter.concat("\n    if (",
                "MermaidBridge.usesHostMessagePolling()) {\n      window.setInterval(function() {\n        var message = MermaidBridge.takeHostMessage();\n        if (message !== null) window.postMessage(message, 'https://app-origin.example');\n      }, 16);\n    }\n  ")),
                "\n          window.addEventListener('message', function(event) {\n            var p = JSON.parse(event.data);\n            renderMermaid(p.source, p.bgColor, p.nodeBgColor, p.textColor, p.lineColor, p.nodeBorderColor, p.chartColors, p.requestId);\n          });\n          async function renderMermaid(source, bgColor, nodeBgColor, textColor, lineColor, nodeBorderColor, chartColors, requestId) {\n            if (typeof mermaid === 'undefined') {\n              MermaidBridge.onRenderError(requestId, 'mermaid not loaded');\n              return;\n            }\n            var c = chartColors && chartColors.length >= 12 ? chartColors : [\n              '#0064D4', '#25B159', '#FF9500', '#FF453A', '#FFEC80', '#E5E5E5',\n              '#7F7F7F', '#E7E7E7', '#0064D4', '#25B159', '#FF9500', '#FF453A'\n            ];\n            try {\n              mermaid.initialize({\n                startOnLoad: false,\n                securityLevel: 'strict',\n                theme: 'base',\n                htmlLabels: false,\n                flowchart: { htmlLabels: false },\n                gantt: { htmlLabels: false },\n                er: { htmlLabels: false },\n                class: { htmlLabels: false },\n                state: { htmlLabels: false },\n                journey: { htmlLabels: false },\n                mindmap: { htmlLabels: false },\n                timeline: { htmlLabels: false },\n                gitGraph: { htmlLabels: false },\n                xyChart: { plotColorPalette: c.join(',') },\n                themeVariables: {\n                  background: bgColor,\n                  primaryColor: nodeBgColor,\n                  secondaryColor: c[1],\n                  tertiaryColor: c[2],\n                  mainBkg: nodeBgColor,\n                  primaryTextColor: textColor,\n                  secondaryTextColor: textColor,\n                  tertiaryTextColor: textColor,\n                  titleColor: textColor,\n                  lineColor: lineColor,\n                  primaryBorderColor: nodeBorderColor,\n                  nodeBorder: nodeBorderColor,\n                  fontFamily: 'sans-serif',\n                  pie1: c[0], pie2: c[1], pie3: c[2], pie4: c[3],\n                  pie5: c[4], pie6: c[5], pie7: c[6], pie8: c[7],\n                  pie9: c[8], pie10: c[9], pie11: c[10], pie12: c[11],\n                  pieTitleTextSize: '16px',\n                  pieTitleTextColor: textColor,\n                  pieSectionTextSize: '14px',\n                  pieSectionTextColor: textColor,\n                  pieLegendTextSize: '14px',\n                  pieLegendTextColor: textColor,\n                  pieStrokeColor: nodeBorderColor,\n                  pieOuterStrokeColor: nodeBorderColor,\n                  pieOpacity: '1',\n                  cScale0: c[0], cScale1: c[1], cScale2: c[2], cScale3: c[3],\n                  cScale4: c[4], cScale5: c[5], cScale6: c[6], cScale7: c[7],\n                  cScale8: c[8], cScale9: c[9], cScale10: c[10], cScale11: c[11],\n                  cScaleLabel0: textColor, cScaleLabel1: textColor,\n                  cScaleLabel2: textColor, cScaleLabel3: textColor,\n                  cScaleLabel4: textColor, cScaleLabel5: textColor,\n                  cScaleLabel6: textColor, cScaleLabel7: textColor,\n                  cScaleLabel8: textColor, cScaleLabel9: textColor,\n                  cScaleLabel10: textColor, cScaleLabel11: textColor,\n                  sectionBkgColor: c[0], sectionBkgColor0: c[0],\n                  sectionBkgColor1: c[1], sectionBkgColor2: c[2],\n                  sectionBkgColor3: c[3], sectionBkgColor4: c[4],\n                  sectionBkgColor5: c[5], sectionBkgColor6: c[6],\n                  sectionBkgColor7: c[7],\n                  altSectionBkgColor: c[1],\n                  taskBkgColor: c[0], activeTaskBkgColor: c[2],\n                  doneTaskBkgColor: c[3], taskTextColor: textColor,\n                  git0: c[0], git1: c[1], git2: c[2], git3: c[3],\n                  git4: c[4], git5: c[5], git6: c[0], git7: c[1],\n                  gitBranchLabel0: textColor, gitBranchLabel1: textColor,\n                  gitBranchLabel2: textColor, gitBranchLabel3: textColor,\n                  gitBranchLabel4: textColor, gitBranchLabel5: textColor,\n                  gitBranchLabel6: textColor, gitBranchLabel7: textColor,\n                  commitLabelColor: textColor, commitLabelBackground: bgColor\n                }\n              });\n              var id = 'mermaid-render-' + (renderCount++);\n              var container = document.getElementById('container');\n              var result = await mermaid.render(id, source, container);\n              MermaidBridge.onSvgRendered(requestId, result.svg);\n            } catch(e) {\n              MermaidBridge.onRenderError(requestId, e.message || 'Unknown error');\n            }\n          }\n        </script>\n      </body>\n      </html>\n      "));
        LoaderAction action = new LoaderAction(38);
        loader.load(context, webView2, html, new LoaderCallback(30), action);
        // The name must match the MermaidBridge global that the page calls. It is added before
        // loadUrl because an added interface becomes visible to JavaScript on the next page load.
        webView2.addJavascriptInterface(new MermaidJsBridge(0), "MermaidBridge");
        webView2.loadUrl(ResourceStrings.get(205));
        // Assigned last, so other threads see the view only after the bridge is attached and
        // loading has begun.
        webView = webView2;
    }

    /**
     * Each teardown step has its own try, so a throw from one step does not skip the later ones;
     * each failure is wrapped and dropped.
     */
    public static final void destroyWebView(WebView webView2) {
        try {
            webView2.stopLoading();
        } catch (Throwable th) {
            ResultUtils.createFailure(th);
        }
        try {
            // Swapping in a plain WebViewClient stops the previous client from getting further
            // callbacks before destroy runs.
            webView2.setWebViewClient(new WebViewClient());
        } catch (Throwable th2) {
            ResultUtils.createFailure(th2);
        }
        try {
            webView2.removeAllViews();
        } catch (Throwable th3) {
            ResultUtils.createFailure(th3);
        }
        try {
            webView2.destroy();
        } catch (Throwable th4) {
            ResultUtils.createFailure(th4);
        }
    }

    /**
     * Returns a cached value, the RenderTask's result, or a failed RenderResult; it may also
     * return COROUTINE_SUSPENDED and later be re-entered with the same continuation.
     */
    public final Object renderSvg(Context context, RenderRequest renderRequest, Continuation continuation) {
        RenderSvgContinuation cont;
        int label;
        if (continuation instanceof RenderSvgContinuation && (cont = (RenderSvgContinuation) continuation).typeTag == 40 && ((label = cont.label) & 0x80000000) != 0) {
            cont.label = label - Integer.MIN_VALUE;
        } else {
            cont = RenderSvgContinuation.create(this, continuation, 40);
        }
        Object result = cont.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = cont.label;
        String error;
        failed: {
            if (state != 0) {
                if (state != 1) {
                    throw CoroutineErrors.illegalState();
                }
                ResultUtils.throwOnFailure(result);
            } else {
                ResultUtils.throwOnFailure(result);
                MermaidInstaller installer = MermaidInstaller.INSTANCE;
                // The installer is prepared on every call, even for sources that are then rejected
                // as too large.
                installer.prepare(context);
                long startedAt = startTime.get();
                // Sources over 65 536 characters fail at once; a source of exactly 65 536
                // characters still renders.
                if (renderRequest.source.length() > 65536) {
                    error = "Diagram is too large";
                    break failed;
                }
                if (initialized.compareAndSet(false, true)) {
                    installer.register(lifecycleCallback);
                }
                // Cached SVGs are returned without going through the WebView.
                result = svgCache.get(renderRequest.cacheKey.getValue());
                if (result != null) {
                    return result;
                }
                // startedAt is the startTime value read above, passed to the task along with the
                // context and the request.
                RenderTask task = new RenderTask(context, renderRequest, null, startedAt);
                cont.label = 1;
                // withTimeoutOrNull yields null if the task runs past 10 000 ms, which then falls
                // through to the timeout error below.
                result = TimeoutHelper.withTimeoutOrNull(cont, task, 10000L);
                if (result == suspended) {
                    return suspended;
                }
            }
            // A resumed call arrives here holding the task's outcome; any null outcome is reported
            // as a timeout.
            if (result != null) {
                return result;
            }
            error = "Render timed out";
        }
        // Both failures share this exit with false as the second argument; for example, a 70
        // 000-character source yields RenderResult("Diagram is too large", false).
        return new RenderResult(error, false);
    }

    public MermaidSvgRenderer(int i) {
    }
}
