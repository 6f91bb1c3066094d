/*
 * Function1 whose branch, picked by a type code, acts on one captured target and the call
 * argument. Many branches place PlaceableItems in a DrawScope4, either one item or a list stacked
 * along one axis. Others tear down or update a GizmoWebView with its plugins, pool and callbacks,
 * match ranges and pairs, write list entries to a DataOutputStream, annotate ongoing user flows,
 * or post runnables to views. Codes without a case fall to the default, which places the target at
 * 0, 0. Throwables leave through rethrow without being wrapped.
 */
package app.ui;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.fragment.app.Fragment;

import com.facebook.gizmoplayer.bridge.gen.BridgeRuntimeKt;
import com.facebook.quicklog.reliability.UserFlowLoggerImpl;
import com.meta.hatch.ui.fileviewer.HtmlSourceEditorController;

import dalvik.annotation.optimization.NeverInline;

import java.io.DataOutputStream;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

// Function1 whose body is selected by type
public final class TaskDispatcher extends Lambda implements Function1 {
    /**
     * Fixed at construction. Codes without their own case, such as 0 or 12, run the default
     * placement branch.
     */
    public final int type;
    /**
     * Its real type depends on the type code: a PlaceableItem, a list, a GizmoWebView, an
     * AtomicReference, a view, a logger or a matcher. It is cast on each call.
     */
    public final Object target;

    @NeverInline
    public TaskDispatcher(Object target, int type) {
        super(1);
        this.target = target;
        this.type = type;
    }

    /**
     * Overload for placeable targets that stores the fields in the same way as the other
     * constructor.
     */
    public TaskDispatcher(PlaceableItem target, int type) {
        super(1);
        this.target = target;
        this.type = type;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
        switch (type) {
            case 3: {
                DrawScope4 drawScope = (DrawScope4) arg;
                // Places the target at the origin with placeAt, just as the default branch does.
                drawScope.placeAt((PlaceableItem) target, 0, 0);
                return Unit.INSTANCE;
            }
            case 6: {
                GizmoWebView dtr = (GizmoWebView) arg;
                // Tears down a GizmoWebView in order: it clears a pending sheet, checks the
                // thread, unregisters the view, sends suspend and hidden snippets, detaches
                // plugins, stops the timer, releases resources, and then pools or destroys the
                // WebView.
                NullChecks.checkParameterNotNull(dtr, 0);
                // getAndSet(null) takes the pending sheet once, so a second call finds nothing.
                // The sheet's fields are cleared only when its owner is this view's own sheet.
                Sheet existingSheet = ((AtomicReference<Sheet>) target).getAndSet(null);
                if (existingSheet != null) {
                    Sheet currentSheet = dtr.sheet;
                    NullChecks.checkParameterNotNull(currentSheet, 0);
                    if (existingSheet.owner == currentSheet) {
                        // clear
                        existingSheet.owner = null; existingSheet.anchor = null;
                        existingSheet.bounds = null; existingSheet.offset = null;
                        existingSheet.content = null; existingSheet.tag = null;
                        existingSheet.listener = null;
                    }
                }
                WebView webView = dtr.webView;
                NullChecks.checkParameterNotNull(webView, 0);
                // Calls made off the main looper throw here, before any registry, bridge or view
                // work is done.
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    throw new IllegalStateException(StringPool.lookupString(38));
                } else {
                    // The view is removed from both the live and the suspended registries.
                    ViewRegistry.liveViews.remove(webView);
                    ViewRegistry2.suspendedViews.remove(webView);
                    Cancellable7 job = dtr.job;
                    if (job != null) {
                        job.cancel(null);
                    }
                    // Two bridge snippets are sent in order: a suspend call, then a setVisibility
                    // call carrying Hidden.
                    BridgeRuntimeKt.invokeSnippet(webView, new SuspendPayload(0), StringResources.lookupString(324), "suspend", NoopListener.INSTANCE);
                    Visibility visibility = Visibility.Hidden;
                    VisibilityPayload visibilityPayload = new VisibilityPayload();
                    visibilityPayload.visibility = visibility;
                    // store fence
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    BridgeRuntimeKt.invokeSnippet(webView, visibilityPayload, "visibilitySignalSnippet", "setVisibility", EmptyCallback.INSTANCE);
                    dtr.visible = false;
                    if (dtr.scriptsAttached) {
                        // no per-plugin work is done here
                        for (Object plugin : dtr.runtime.registry.plugins) {}
                        dtr.scriptsAttached = false;
                    }
                    FocusBlockingFrameLayout focusBlocker = dtr.focusBlocker;
                    focusBlocker.detaching = true;
                    FocusBlockingFrameLayout.suspendWebView(focusBlocker);
                    // pluginsAttached guards the detach work so it runs once per attachment; the
                    // flag is cleared at the end of the block.
                    if (dtr.pluginsAttached) {
                        PluginRegistry registry = dtr.runtime.registry;
                        List plugins = registry.plugins;
                        plugins.size();
                        // The registry's current view is cleared only if it is this WebView, so a
                        // different active view is left alone.
                        if (registry.currentView == webView) {
                            registry.currentView = null;
                        }
                        // Each per-view registration is removed from its map and its handle
                        // released; a missing entry is skipped.
                        Registration reg1 = (Registration) registry.documentScriptsByView.remove(webView);
                        if (reg1 != null) ((RegistrationHolder) reg1).handle.remove();
                        Registration reg2 = (Registration) registry.pluginsByView.remove(webView);
                        if (reg2 != null) ((RegistrationHolder) reg2).handle.remove();
                        EventBus3.INSTANCE.unregisterView(webView);
                        CoroutineScopeHolder scopeHolder = (CoroutineScopeHolder) registry.scopesByView.remove(webView);
                        if (scopeHolder != null) {
                            CoroutineRunner.cancel(null, scopeHolder);
                        }
                        // Every plugin gets onDetach even if an earlier one throws. Failures are
                        // logged with the plugin name and the loop goes on.
                        Iterator detachIter = plugins.iterator();
                        while (detachIter.hasNext()) {
                            BridgeHandler handler = (BridgeHandler) detachIter.next();
                            try {
                                handler.onDetach(webView);
                            } catch (Exception ex) {
                                Logger9.error("PluginManager", (Throwable) ex, "Error detaching plugin " + handler.getName());
                            }
                        }
                        // Drops the queued callbacks and messages whose token is this WebView.
                        registry.handler.removeCallbacksAndMessages(webView);
                        dtr.pluginsAttached = false;
                    }
                    TimerState timer = dtr.timer;
                    // The timer is marked stopped and its generation bumped. A null token then
                    // clears every queued callback on its handler.
                    timer.stopped = true;
                    timer.generation += 1L;
                    timer.handler.removeCallbacksAndMessages(null);
                    Sheet sheet = dtr.sheet;
                    sheet.anchor = null; sheet.offset = null; sheet.bounds = null;
                    sheet.listener = null; sheet.tag = null; sheet.content = null;
                    CoroutineRunner.cancel(null, dtr.scope);
                    GizmoWebView.release(dtr);
                    // Failing to remove the document-start script only logs a warning and teardown
                    // continues; the handle is nulled either way.
                    try {
                        Registration docHandle = dtr.documentStartHandle;
                        if (docHandle != null) ((RegistrationHolder) docHandle).handle.remove();
                    } catch (Exception ex) {
                        Logger9.warn("GizmoPlayerWebView", (Throwable) ex, "Failed to remove peer-connection block document-start script");
                    }
                    dtr.documentStartHandle = null;
                    // The WebView leaves any ViewGroup parent before pooling, since a view can
                    // have only one parent.
                    ViewParent parent = webView.getParent();
                    if (parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeView(webView);
                    }
                    WebViewPool pool = dtr.runtime.pool;
                    // The pool decision runs under the pool's monitor, the same lock case 7 holds
                    // when it removes views.
                    synchronized (pool) {
                        LinkedList<WebView> poolList = pool.pool;
                        boolean returnToPool = false;
                        // A view marked recycled is never pooled. Otherwise it is pooled only
                        // while fewer than maxSize views are held; with maxSize 3 and 3 already
                        // pooled, it is destroyed.
                        if (webView instanceof RecyclableWebView && ((RecyclableWebView) webView).recycled) {
                            returnToPool = false;
                        } else {
                            returnToPool = poolList.size() < pool.maxSize;
                        }
                        if (returnToPool) {
                            // A pooled view is reset first: loading is stopped, a blank page
                            // loaded, the background set, history cleared and the view paused. It
                            // is then appended to the pool.
                            webView.stopLoading();
                            webView.loadUrl("about:blank");
                            ViewUtils4.setBackgroundColor(webView, -16777216, 1706150573);
                            webView.clearHistory();
                            webView.onPause();
                            poolList.offer(webView);
                            poolList.size();
                        } else {
                            webView.destroy();
                        }
                        return Unit.INSTANCE;
                    }
                }
            }
            case 7: {
                // The argument is the recycled flag, and the mute callback receives its negation,
                // so true reports not muted.
                boolean b1 = ((Boolean) arg).booleanValue();
                GizmoWebView gwv = (GizmoWebView) target;
                boolean recycled = b1;
                WebViewPool pool2 = gwv.runtime.pool;
                WebView wv = gwv.webView;
                synchronized (pool2) {
                    NullChecks.checkNotNull(wv);
                    // Under the pool lock the view is marked recycled, which keeps case 6 from
                    // pooling it. If it is sitting in the pool, it is removed and destroyed.
                    if (wv instanceof RecyclableWebView) {
                        ((RecyclableWebView) wv).recycled = true;
                    }
                    boolean removed = pool2.pool.remove(wv);
                    if (removed) {
                        wv.destroy();
                    }
                }
                // Both the holder and its callbacks may be null, and either being null skips the
                // notification.
                PlayerCallbackHolder cbHolder = gwv.callbacks;
                if (cbHolder != null) {
                    boolean muted = !recycled;
                    PlayerCallbacks cbs = ((PlayerCallbackImpl) cbHolder).callbacks;
                    if (cbs != null) {
                        cbs.onMuteChanged(muted);
                    }
                }
                return Unit.INSTANCE;
            }
            case 8: {
                String title = (String) arg;
                NullChecks.checkNotNull(title);
                // Forwards a non-null title to onTitle only when both callback levels exist.
                PlayerCallbackHolder holder = ((GizmoWebView) target).callbacks;
                if (holder != null) {
                    PlayerCallbacks cb = ((PlayerCallbackImpl) holder).callbacks;
                    if (cb != null) {
                        cb.onTitle(title);
                    }
                }
                return Unit.INSTANCE;
            }
            case 9: {
                boolean b2 = ((Boolean) arg).booleanValue();
                GizmoWebView gv = (GizmoWebView) target;
                boolean active = b2;
                WebView wvv = gv.webView;
                // The active flag is handed to a PostRunnable posted on the WebView, so its work
                // runs later on that view's queue, not inside this call.
                PostRunnable pr = new PostRunnable(gv, active);
                wvv.post((Runnable) pr);
                return Unit.INSTANCE;
            }
            case 10:
                return Unit.INSTANCE;
            case 11: {
                WebView wv2 = (WebView) arg;
                NullChecks.checkNotNull(wv2);
                GizmoWebView gv2 = (GizmoWebView) target;
                // Tells every registered plugin that a page started on the given WebView. An
                // exception from one plugin is logged and the rest still run.
                Iterator iter2 = gv2.runtime.registry.plugins.iterator();
                while (iter2.hasNext()) {
                    BridgeHandler h = (BridgeHandler) iter2.next();
                    try {
                        h.onPageStarted(wv2);
                    } catch (Exception ex2) {
                        String n = h.getName();
                        Logger9.error("PluginManager", (Throwable) ex2, StringTable.lookupString(49) + n + " (onPageStarted)");
                    }
                }
                return Unit.INSTANCE;
            }
            case 13:
            case 14: {
                RangeKey rk = (RangeKey) arg;
                NullChecks.checkNotNull(rk);
                // Returns the Boolean from RangeMatcher.matches for the key's start and end; codes
                // 13 and 14 behave the same.
                boolean matched = RangeMatcher.matches((RangeMatcher) target, rk.start, rk.end);
                return matched;
            }
            case 15: {
                Pair2 p = (Pair2) arg;
                NullChecks.checkNotNull(p);
                // True only when the pair's first value, as a long, equals the target key's start;
                // for example, pair (5, x) against start 5 gives true.
                long start = ((Number) p.first).longValue();
                long el = ((RangeKey) target).start;
                return start == el;
            }
            case 16: case 18: case 21: case 24: case 25: case 26:
            case 31: case 32: case 35: case 40: case 47: case 50:
            case 51: case 52: case 54: case 56: case 61: case 69:
            case 77: case 80: case 82: case 83: case 94: {
                DrawScope4 d2 = (DrawScope4) arg;
                NullChecks.checkParameterNotNull(d2, 0);
                // All these codes share one body, placing the single target at 0, 0 through
                // placeWithOffset rather than placeAt.
                d2.placeWithOffset((PlaceableItem) target, 0, 0);
                return Unit.INSTANCE;
            }
            case 22: {
                DrawScope4 d3 = (DrawScope4) arg;
                NullChecks.checkParameterNotNull(d3, 0);
                PlaceableItem p22 = (PlaceableItem) target;
                // Rotation is 0 and the last argument is minus the item's width; for example,
                // width 40 gives -40.
                d3.placeRotated(p22, 0.0f, 0, -p22.width);
                return Unit.INSTANCE;
            }
            case 42: case 43: {
                DrawScope4 d4 = (DrawScope4) arg;
                NullChecks.checkParameterNotNull(d4, 0);
                PlaceableItem p42 = (PlaceableItem) target;
                // The offset is minus half the width with integer division; for example, width 41
                // gives -41 / 2 = -20.
                d4.placeWithOffset(p42, 0, -p42.width / 2);
                return Unit.INSTANCE;
            }
            case 45: {
                JsonBuilder builder = (JsonBuilder) arg;
                NullChecks.checkNotNull(builder);
                // Each pair supplies a tool descriptor and an id, and the schema built from both
                // is put into the builder under the descriptor's key.
                Iterator listIter = ((List) target).iterator();
                while (listIter.hasNext()) {
                    Pair2 pp = (Pair2) listIter.next();
                    ToolDescriptor toolDesc = (ToolDescriptor) pp.first;
                    long idVal = ((Number) pp.second).longValue();
                    builder.put(toolDesc.key, ThreadsToolRegistry.buildToolSchema(
                        toolDesc.toolName, toolDesc.parameters, EmptyMapping.INSTANCE, idVal));
                }
                return Unit.INSTANCE;
            }
            case 46: {
                DrawScope4 d5 = (DrawScope4) arg;
                NullChecks.checkParameterNotNull(d5, 0);
                int yOffset = 0;
                Iterator listIter2 = ((List) target).iterator();
                while (listIter2.hasNext()) {
                    PlaceableItem item = (PlaceableItem) listIter2.next();
                    // Stacks items along the second coordinate, advancing by each item's width;
                    // widths 10, 20 and 5 give offsets 0, 10 and 30.
                    d5.placeWithOffset(item, 0, yOffset);
                    yOffset += item.width;
                }
                return Unit.INSTANCE;
            }
            case 59: case 60: case 62: case 95: {
                DrawScope4 d6 = (DrawScope4) arg;
                NullChecks.checkParameterNotNull(d6, 0);
                Iterator listIter3 = ((List) target).iterator();
                while (listIter3.hasNext()) {
                    PlaceableItem item3 = (PlaceableItem) listIter3.next();
                    // Every list item is placed at the same 0, 0 offset.
                    d6.placeWithOffset(item3, 0, 0);
                }
                return Unit.INSTANCE;
            }
            case 65: {
                PresenterState ps = (PresenterState) target;
                // Marks the presenter, and any child layout state, as pending or dirty. It then
                // posts a RequestCancelRunnable for the presenter's job to the view read from
                // LocalView.
                ps.pending = true;
                ChildLayoutState cls = ps.childState;
                if (cls != null) {
                    cls.dirty = true;
                }
                Job2 job2 = ps.job;
                View dispatcherView = (View) Locals.get(AndroidCompositionLocals_androidKt.LocalView, ps);
                RequestCancelRunnable rcr = new RequestCancelRunnable(job2, ps);
                dispatcherView.post(rcr);
                return Unit.INSTANCE;
            }
            case 66: case 67: {
                DataOutputStream dos = (DataOutputStream) arg;
                NullChecks.checkNotNull(dos);
                List entries = (List) target;
                // Writes a count, then two ints per entry, with the long value narrowed by an int
                // cast; for example, 2 entries take 4 + 2 × 8 = 20 bytes.
                dos.writeInt(entries.size());
                Iterator iter3 = entries.iterator();
                while (iter3.hasNext()) {
                    Pair2 pp2 = (Pair2) iter3.next();
                    int key2 = ((Number) pp2.first).intValue();
                    long val2 = ((Number) pp2.second).longValue();
                    dos.writeInt(key2);
                    dos.writeInt((int) val2);
                }
                return Unit.INSTANCE;
            }
            case 73: {
                View view = (View) target;
                // Detaches the target view from a ViewGroup parent when it has one, and returns
                // the view in both cases.
                ViewParent parent2 = view.getParent();
                if (parent2 instanceof ViewGroup) {
                    ((ViewGroup) parent2).removeView(view);
                    return view;
                }
                return view;
            }
            case 74: {
                String msg = (String) arg;
                NullChecks.checkNotNull(msg);
                P13nFlowLogger flowLogger = (P13nFlowLogger) target;
                // Under the logger's lock, and only with logging enabled, the message annotates
                // each active flow id still reported as ongoing; other ids are skipped.
                synchronized (flowLogger) {
                    if (flowLogger.loggingEnabled) {
                        Iterator flowIter = flowLogger.activeFlowIds.iterator();
                        while (flowIter.hasNext()) {
                            long farv = ((Number) flowIter.next()).longValue();
                            UserFlowLoggerImpl flowImpl = flowLogger.flowLogger;
                            if (flowImpl.isOngoingFlow(farv)) {
                                long flowId2 = farv;
                                flowImpl.flowAnnotate(flowId2, "auto_features_error", msg);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
            case 85: {
                DrawScope4 d7 = (DrawScope4) arg;
                NullChecks.checkParameterNotNull(d7, 0);
                int xOffset = 0;
                Iterator listIter4 = ((List) target).iterator();
                while (listIter4.hasNext()) {
                    PlaceableItem item4 = (PlaceableItem) listIter4.next();
                    // Stacks items along the first coordinate, advancing by each item's height;
                    // heights 8 and 12 give offsets 0 and 8.
                    d7.placeWithOffset(item4, xOffset, 0);
                    xOffset += item4.height;
                }
                return Unit.INSTANCE;
            }
            case 89: {
                WebView wv3 = (WebView) arg;
                NullChecks.checkNotNull(wv3);
                HtmlSourceEditorController ctrl = (HtmlSourceEditorController) target;
                // Clears the controller's WebView only when it is this same instance, then removes
                // a JavaScript interface from the WebView either way.
                if (ctrl != null && ctrl.webView == wv3) {
                    ctrl.webView = null;
                }
                wv3.removeJavascriptInterface(StringLookup4.lookupString(23));
                return Unit.INSTANCE;
            }
            case 90: {
                ComposeHostView compHost = (ComposeHostView) target;
                ComposeHostView compHost2 = compHost;
                // Posts a LayoutRunnable to the host view so its work runs later on that view's
                // queue.
                LayoutRunnable lr = new LayoutRunnable(compHost2);
                compHost2.post((Runnable) lr);
                return Unit.INSTANCE;
            }
            case 91: {
                DrawScope4 d8 = (DrawScope4) arg;
                NullChecks.checkParameterNotNull(d8, 0);
                // Places the target with a layer block, which is a StyleDispatcher built with code
                // 97.
                StyleDispatcher sd = new StyleDispatcher(97);
                d8.placeWithLayer((PlaceableItem) target, sd);
                return Unit.INSTANCE;
            }
            case 93: {
                Pair2 p93 = (Pair2) arg;
                NullChecks.checkNotNull(p93);
                // Returns whether the pair's first value equals the target's expected value,
                // compared through NullChecks.areEqual.
                return NullChecks.areEqual(p93.first, ((ExpectedValueHolder) target).expected);
            }
            case 96: {
                Runnable runnable96 = (Runnable) arg;
                NullChecks.checkNotNull(runnable96);
                Fragment frag = (Fragment) target;
                // Posts the runnable to the fragment's view. If that view is null, the runnable is
                // dropped without running.
                View v = frag.mView;
                if (v != null) {
                    v.post(runnable96);
                }
                return Unit.INSTANCE;
            }
            default: {
                DrawScope4 d9 = (DrawScope4) arg;
                NullChecks.checkParameterNotNull(d9, 0);
                d9.placeAt((PlaceableItem) target, 0, 0);
                return Unit.INSTANCE;
            }
        }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable leave invoke without being declared.
        // Because it never returns, the RuntimeException type only serves the throw rethrow(...)
        // form.
        throw (T) thrown;
    }
}
