/*
 * Runs one of many single-argument callbacks chosen by an integer kind, each acting on the
 * captured target. The callbacks cover scrolling, cookie setting and drawing-cache access on a web
 * view, one edge-sampling pass of a website layout controller, opening sheets and setting titles
 * on a recs header controller, dispatching text and item events, resuming a web view, and building
 * a restricted web view for an email body. The edge-sampling branch is the involved one: it may
 * start a sticky-header script, then samples the top and bottom page edges, using two scripts and
 * a fallback action for the bottom. Kinds 4, 22, 28, 29 and 30 return their own results, and the
 * rest return Unit.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;
import android.util.AndroidRuntimeException;
import android.view.View;
import android.view.ViewParent;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.compose.runtime.MutableState;

import com.facebook.browser.lite.BrowserLiteFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * The kind fixes the branch and the types expected for both target and the argument. Kinds with no
 * case of their own, such as 6, 8, 10 and 12, take the default branch and need a String argument
 * with a RecsHeaderController target.
 */
public final class ViewActionFunction extends LambdaBase implements Function1 {
    public final int kind;
    /**
     * Receiver captured at construction, whose type depends on the kind: for example, a
     * NavigationBuilder for kind 0 and a WebViewInstance for kinds 3 and 4.
     */
    public final Object target;

    public ViewActionFunction(Object target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                // value is the new vertical scroll offset in pixels. Nothing happens when the
                // navigation has no current target.
                int scrollY = CollectionUtils4.toInt(value);
                WebViewRef ref = ((NavigationBuilder) this.target).getNavigationTarget();
                if (ref != null) {
                    ((WebViewInstance) ref).webView.setScrollY(scrollY);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // The cookie string is set for one fixed site URL, with no completion callback.
                String cookie = CollectionUtils4.asString(value);
                try {
                    CookieManagerHolder holder = CookieManagerHolder.getInstance();
                    // ensureInitialized runs before the field is read. The field may still be null
                    // afterwards, and then the cookie is dropped.
                    CookieManagerHolder.ensureInitialized(holder);
                    CookieManager manager = holder.cookieManager;
                    if (manager != null) {
                        manager.setCookie("https://www.vendor.example/", cookie, null);
                    }
                } catch (AndroidRuntimeException e) {
                    // WebView is unavailable; the cookie is skipped
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // immediate is passed only to the top-edge sampler.
                boolean immediate = CollectionUtils4.toBoolean(value);
                WebsiteLayoutController controller = (WebsiteLayoutController) this.target;
                NavigationBuilder navigation = ((BrowserControllerBase) controller).navigation;
                // A navigation and a current web view are both needed; without either, the pass
                // ends before any script runs.
                if (navigation == null) {
                    return Unit.INSTANCE;
                }
                WebViewRef ref = navigation.getNavigationTarget();
                if (ref == null) {
                    return Unit.INSTANCE;
                }
                // requestId and stickyHeaderReady are read once into locals. requestId goes to
                // every callback of this pass, and the choices below use these copies even if the
                // callbacks change the fields.
                int requestId = controller.requestId;
                boolean stickyHeaderReady = controller.stickyHeaderReady;
                // The sticky-header script is started only while the header is not ready. A
                // failure to start it is logged, and the pass continues.
                if (!stickyHeaderReady) {
                    try {
                        ScriptEvaluator evaluator = ref.getScriptEvaluator();
                        Integer mode = Constants2.DEFAULT_PRIORITY;
                        Context context = ref.getContext();
                        StickyHeaderScript script = new StickyHeaderScript();
                        script.context = context;
                        // This volatile write orders the script.context store before the script
                        // object is handed to the evaluator, as in the two scripts below.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        evaluator.evaluate(new StickyHeaderCallback(controller, ref, requestId), script, mode);
                    } catch (Exception e) {
                        AppLog.error("IabWebsiteLayoutController", "Error evaluating sticky-header JS", e);
                    }
                }
                // The top edge is sampled unless it is disabled and once the header is ready or a
                // top sample was requested. For example, topEdgeDisabled false, ready false and
                // topEdgeRequested true still samples the top.
                boolean sampleTop = !controller.topEdgeDisabled && (stickyHeaderReady || controller.topEdgeRequested);
                boolean sampleBottom;
                // The bottom edge needs the feature enabled, the header ready and the edge not
                // disabled. It is skipped while the browser chrome reports its overlay shown; a
                // missing host, chrome or chrome state counts as no overlay.
                if (controller.bottomEdgeEnabled && stickyHeaderReady && !controller.bottomEdgeDisabled) {
                    BrowserHost host = ((BrowserControllerBase) controller).browserHost;
                    if (host != null) {
                        BrowserChrome chrome = ((BrowserLiteFragment) host).browserChrome;
                        if (chrome != null) {
                            ChromeState state = chrome.chromeState;
                            sampleBottom = state == null || !state.overlayShown;
                        } else {
                            sampleBottom = true;
                        }
                    } else {
                        sampleBottom = true;
                    }
                } else {
                    sampleBottom = false;
                }
                if (sampleTop || sampleBottom) {
                    Handler handler = controller.handler;
                    // The collector is told which of the two sides are being sampled.
                    EdgeSampleCollector collector = new EdgeSampleCollector(handler, sampleTop, sampleBottom);
                    if (sampleTop) {
                        // Top sampling starts before the bottom checks, so it still runs when the
                        // bottom path returns early below.
                        WebsiteLayoutController.sampleTopEdge(collector, controller, ref, requestId, immediate);
                    }
                    if (sampleBottom) {
                        BottomEdgeSampler sampler = controller.bottomEdgeSampler;
                        View view = ((WebViewInstance) ref).webView;
                        ViewParent parent = view.getParent();
                        if (parent instanceof View) {
                            View parentView = (View) parent;
                            // gap is the space between the web view's bottom and its parent's
                            // bottom. A parent 1000 tall holding a view at top 0 with height 900
                            // gives 100. A view that reaches or passes the parent's bottom gives 0
                            // or less and goes on to the scripts.
                            int gap = parentView.getHeight() - (view.getTop() + view.getHeight());
                            if (gap >= 0 && gap > 0) {
                                // The page ends above the bottom of its parent
                                sampler.hasBottomGap = true;
                                // The sampled colour and source are cleared before apply, and null
                                // is delivered to the collector. The return then skips both bottom
                                // scripts.
                                sampler.sampledColor = null;
                                sampler.sampledSource = null;
                                BottomEdgeSampler.apply(sampler, ref, null);
                                collector.deliverBottom(null);
                                return Unit.INSTANCE;
                            }
                        }
                        try {
                            ScriptEvaluator evaluator = ref.getScriptEvaluator();
                            Integer mode = Constants2.DEFAULT_PRIORITY;
                            Context context = ref.getContext();
                            PageBackgroundScript script = new PageBackgroundScript();
                            script.context = context;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            // The page background script runs on its own; if it fails to start,
                            // the failure is only logged and the fallback is not run.
                            evaluator.evaluate(new PageBackgroundCallback(sampler, requestId, 3), script, mode);
                        } catch (Exception e) {
                            AppLog.error("BottomEdgeSampler", "Error reading page background JS", e);
                        }
                        // fallback, built around the collector, goes to the bottom-edge callback
                        // together with resultHandler. It is also invoked directly when starting
                        // the script throws.
                        DeferredEdgeAction fallback = new DeferredEdgeAction(collector, 30);
                        BottomEdgeResultHandler resultHandler = new BottomEdgeResultHandler(collector, sampler, ref, requestId, 2);
                        try {
                            ScriptEvaluator evaluator = ref.getScriptEvaluator();
                            Integer mode = Constants2.DEFAULT_PRIORITY;
                            Context context = ref.getContext();
                            BottomEdgeScript script = new BottomEdgeScript();
                            script.context = context;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            evaluator.evaluate(new BottomEdgeCallback(sampler, fallback, resultHandler, requestId), script, mode);
                        } catch (Exception e) {
                            AppLog.error("BottomEdgeSampler", "Error evaluating bottom-edge JS", e);
                            fallback.invoke();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                boolean enabled = CollectionUtils4.toBoolean(value);
                ((WebViewInstance) this.target).webView.setDrawingCacheEnabled(enabled);
                return Unit.INSTANCE;
            }
            case 4: {
                boolean autoScale = CollectionUtils4.toBoolean(value);
                return ((WebViewInstance) this.target).webView.getDrawingCache(autoScale);
            }
            case 5: {
                // Kinds 5, 7, 9 and 11 open the see-all sheet with the text of an entry,
                // suggestion, prompt or reply, and kinds 13 to 16 do the same for the reply recs
                // list. Each passes true, where the default branch passes false.
                RecsEntry entry = (RecsEntry) value;
                Preconditions.requireNonNull(entry);
                RecsHeaderController controller = (RecsHeaderController) this.target;
                controller.show(RecsSheetType.SEE_ALL_SHEET, entry.text, true);
                return Unit.INSTANCE;
            }
            case 7: {
                RecsSuggestion suggestion = (RecsSuggestion) value;
                Preconditions.requireNonNull(suggestion);
                RecsHeaderController controller = (RecsHeaderController) this.target;
                controller.show(RecsSheetType.SEE_ALL_SHEET, suggestion.text, true);
                return Unit.INSTANCE;
            }
            case 9: {
                RecsPrompt prompt = (RecsPrompt) value;
                Preconditions.requireNonNull(prompt);
                RecsHeaderController controller = (RecsHeaderController) this.target;
                controller.show(RecsSheetType.SEE_ALL_SHEET, prompt.text, true);
                return Unit.INSTANCE;
            }
            case 11: {
                RecsReply reply = (RecsReply) value;
                Preconditions.requireNonNull(reply);
                RecsHeaderController controller = (RecsHeaderController) this.target;
                controller.show(RecsSheetType.SEE_ALL_SHEET, reply.text, true);
                return Unit.INSTANCE;
            }
            case 13: {
                RecsEntry entry = (RecsEntry) value;
                Preconditions.requireNonNull(entry);
                RecsHeaderController controller = (RecsHeaderController) this.target;
                controller.show(RecsSheetType.REPLY_RECS_LIST, entry.text, true);
                return Unit.INSTANCE;
            }
            case 14: {
                RecsSuggestion suggestion = (RecsSuggestion) value;
                Preconditions.requireNonNull(suggestion);
                RecsHeaderController controller = (RecsHeaderController) this.target;
                controller.show(RecsSheetType.REPLY_RECS_LIST, suggestion.text, true);
                return Unit.INSTANCE;
            }
            case 15: {
                RecsPrompt prompt = (RecsPrompt) value;
                Preconditions.requireNonNull(prompt);
                RecsHeaderController controller = (RecsHeaderController) this.target;
                controller.show(RecsSheetType.REPLY_RECS_LIST, prompt.text, true);
                return Unit.INSTANCE;
            }
            case 16: {
                RecsReply reply = (RecsReply) value;
                Preconditions.requireNonNull(reply);
                RecsHeaderController controller = (RecsHeaderController) this.target;
                controller.show(RecsSheetType.REPLY_RECS_LIST, reply.text, true);
                return Unit.INSTANCE;
            }
            case 17: {
                WebView webView = (WebView) value;
                Preconditions.requireNonNull(webView);
                // JavaScript is enabled before the view is stored in the state, so the stored view
                // already has it on.
                webView.getSettings().setJavaScriptEnabled(true);
                ((MutableState) this.target).setValue(webView);
                return Unit.INSTANCE;
            }
            case 18: {
                Function0 callback = (Function0) value;
                Preconditions.checkIndex(callback, 0);
                ((RecsHeaderController) this.target).toggle(false, callback);
                return Unit.INSTANCE;
            }
            case 19: {
                RecsSuggestion suggestion = (RecsSuggestion) value;
                Preconditions.requireNonNull(suggestion);
                RecsHeaderController controller = (RecsHeaderController) this.target;
                String text = suggestion.text;
                // Kinds 19 and 20 set the header title from a suggestion or a reply. A null text
                // fails the precondition before the state changes.
                Preconditions.requireNonNull(text);
                controller.titleState.setValue(text);
                return Unit.INSTANCE;
            }
            case 20: {
                RecsReply reply = (RecsReply) value;
                Preconditions.requireNonNull(reply);
                RecsHeaderController controller = (RecsHeaderController) this.target;
                String text = reply.text;
                Preconditions.requireNonNull(text);
                controller.titleState.setValue(text);
                return Unit.INSTANCE;
            }
            case 21:
            case 24:
            case 25: {
                // Kinds 21, 24 and 25 wrap the text in a StringEvent and send it to an EventStore.
                // Kinds 23 and 27 send the same event through an EventDispatcher instead.
                String text = CollectionUtils4.asString(value);
                ((EventStore) this.target).dispatch(new StringEvent(text));
                return Unit.INSTANCE;
            }
            case 22: {
                EventItem item = (EventItem) value;
                Preconditions.requireNonNull(item);
                ItemEvent event = new ItemEvent(item);
                EventStore store = (EventStore) this.target;
                // The event is dispatched only if the store accepts it. That answer is returned as
                // a boxed Boolean instead of Unit.
                boolean accepted = store.accepts(event);
                if (accepted) {
                    store.dispatch(event);
                }
                return accepted;
            }
            case 23:
            case 27: {
                String text = CollectionUtils4.asString(value);
                ((EventDispatcher) this.target).dispatch(new StringEvent(text));
                return Unit.INSTANCE;
            }
            case 26: {
                String text = CollectionUtils4.asString(value);
                EventDispatcher dispatcher = (EventDispatcher) this.target;
                TextValueEvent event = new TextValueEvent();
                event.value = text;
                // The volatile write orders the value store before the event is dispatched.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                dispatcher.dispatch(event);
                return Unit.INSTANCE;
            }
            case 28: {
                WebView webView = (WebView) this.target;
                // After the resume, the script sets the page's audio paused state to false, and
                // only if the page defines that function. The returned WebViewAction with kind 13
                // wraps the same view.
                webView.onResume();
                webView.evaluateJavascript("window.__fwaSpacesSetAudioPaused&&window.__fwaSpacesSetAudioPaused(false);",
                        null);
                return new WebViewAction(webView, 13);
            }
            case 29:
                // The argument is ignored, and the captured object is returned as it is.
                return this.target;
            case 30: {
                Context context = (Context) value;
                Preconditions.checkIndex(context, 0);
                EmailBodyWebView webView;
                try {
                    // Construction and setup share one outer handler, so a RuntimeException from
                    // either ends in the fallback below.
                    webView = new EmailBodyWebView(context);
                    webView.linkHandler = new LinkHandler(191);
                    webView.resource = ObjectHelpers.lookup(617);
                    webView.bodyClient = new BodyClient(webView);
                    try {
                        // These settings turn off JavaScript, DOM storage, databases, geolocation,
                        // zoom, form saving, extra windows and network loads, and third-party
                        // cookies are refused for this view. applyWebSettings runs before the
                        // explicit calls, so those calls win wherever both set the same option.
                        WebSettings settings = webView.getSettings();
                        settings.setJavaScriptEnabled(false);
                        CommonUtils.applyWebSettings(settings);
                        settings.setBlockNetworkLoads(true);
                        settings.setDomStorageEnabled(false);
                        settings.setDatabaseEnabled(false);
                        settings.setMixedContentMode(1);
                        settings.setJavaScriptCanOpenWindowsAutomatically(false);
                        settings.setSupportMultipleWindows(false);
                        settings.setGeolocationEnabled(false);
                        settings.setSupportZoom(false);
                        settings.setUseWideViewPort(true);
                        settings.setLoadWithOverviewMode(true);
                        settings.setSaveFormData(false);
                        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, false);
                        webView.setImportantForAutofill(8);
                        webView.setVerticalScrollBarEnabled(false);
                        webView.setOverScrollMode(2);
                        webView.setDownloadListener(EmailDownloadListener.INSTANCE);
                        webView.setWebViewClient(new SafeWebViewClient(webView, 1));
                    } catch (RuntimeException e) {
                        // A view that failed setup is destroyed before the error is rethrown. An
                        // error from destroy is only reported, so the original exception reaches
                        // the outer handler.
                        try {
                            webView.destroy();
                        } catch (Throwable destroyError) {
                            ErrorReporter.report(destroyError);
                        }
                        throw e;
                    }
                } catch (RuntimeException e) {
                    // Fall back to a plain view; the caller shows the message text instead
                    AppLog.report("HatchEmailHtmlBody", "WebView creation failed; showing message text");
                    // The boolean state captured as target is set to true only on this path, which
                    // marks that the plain view was used.
                    CollectionUtils4.setBoolean((MutableState) this.target, true);
                    return new View(context);
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return webView;
            }
            default: {
                String text = (String) value;
                // The text opens an inline-attachment sheet, passing false where the see-all and
                // reply-list branches pass true.
                Preconditions.checkIndex(text, 0);
                ((RecsHeaderController) this.target).show(RecsSheetType.INLINE_ATTACHMENT, text, false);
                return Unit.INSTANCE;
            }
        }
    }
}
