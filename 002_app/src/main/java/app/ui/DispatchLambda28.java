/*
 * Implements a one-argument function whose behaviour is fixed by the integer tag given at
 * construction. invoke switches on that tag and runs one of 25 numbered bodies, with every other
 * tag going to the default body. Each body casts the three captured objects and the call argument
 * to the types it needs. The bodies post work to handlers or executors, count down shared counters
 * and latches, tear down WebViews, and wire impression trackers to shared schedulers. Most bodies
 * return Unit; a few return a state or disposable object built from the captured values.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.compose.runtime.MutableState;

import com.facebook.gizmoplayer.bridge.gen.BridgeRuntimeKt;
import com.meta.mdcore.subscriptionservice.impl.MDCoreMessageListSubscriptionImpl;

import java.lang.ref.Reference;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Passes arity 1 to LambdaBase, matching the single parameter of invoke.
 */
public final class DispatchLambda28 extends LambdaBase implements kotlin.jvm.functions.Function1 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int tag;
    /**
     * Holds a different captured value for each tag, so invoke casts it per case; building an
     * instance with a tag and objects that don't match throws ClassCastException on the first
     * invoke.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    /**
     * For tag 22 the scheduler goes into firstArg and the tracker into thirdArg; for any other tag
     * they swap. Case 22 reads the scheduler from firstArg and case 23 from thirdArg, so both
     * cases can be built with this one argument order.
     */
    public DispatchLambda28(ViewImpressionTracker tracker, DelayedUpdateScheduler scheduler, ActivityFlag flag, int t) {
        super(1);
        this.tag = t;
        if (t != 22) {
            thirdArg = scheduler;
            firstArg = tracker;
        } else {
            firstArg = scheduler;
            thirdArg = tracker;
        }
        secondArg = flag;
    }
    /**
     * Arguments are rotated: obj3 becomes firstArg, obj becomes secondArg and obj2 becomes
     * thirdArg. For example, case 8 reads a Handler, a Runnable and an AtomicInteger, so it is
     * built as (8, runnable, counter, handler).
     */
    public DispatchLambda28(int tag, Object obj, Object obj2, Object obj3) {
        super(1);
        this.tag = tag;
        this.firstArg = obj3;
        this.secondArg = obj;
        this.thirdArg = obj2;
    }
    @Override
    public final Object invoke(Object obj) {
        // Tags with no matching case, including negative ones, run the default body.
        switch (this.tag) {
            case 0: {
                Object obj2 = obj;
                String userId = (String) obj2;
                // With a user id, the task is handed to the runner's executor rather than run on
                // the calling thread; with null, only the fallback is called with the Function0 in
                // secondArg.
                if (userId != null) {
                    BackgroundRunner ub3 = (BackgroundRunner) this.thirdArg;
                    Executor executor = ub3.executor;
                    UserIdParamTask bURLParamWithUserIDTask = new UserIdParamTask(ub3, (RequestSpec) this.firstArg, userId, (Function0) this.secondArg);
                    executor.execute(bURLParamWithUserIDTask);
                } else {
                    CollectionUtils4.handleFallback(this.secondArg);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Object obj3 = obj;
                TokenResult token = (TokenResult) obj3;
                Preconditions.requireNonNull(token);
                ((ListItemHolder) this.firstArg).models = Collections.singletonList(token.value);
                ((SrcCheckoutController) this.thirdArg).handler.post(new FunctionRunnable((Function0) this.secondArg));
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                Object obj4 = obj;
                ValidationSessionResult result3 = (ValidationSessionResult) obj4;
                Preconditions.requireNonNull(result3);
                ((ListItemHolder) this.firstArg).status = result3.value;
                ((SrcCheckoutController) this.thirdArg).handler.post(new ResultCallbackRunnable(result3, (Function1) this.secondArg));
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                Object obj5 = obj;
                double dVal = ViewMathUtils.toDouble(obj5);
                // firstArg is a Reference, so the WebView may already be gone; in that case the
                // value is dropped and nothing is launched.
                WebView webView = (WebView) ((Reference) this.firstArg).get();
                if (webView != null) {
                    BridgeRuntimeKt.launch(new WebViewUpdateLambda(webView, (WebViewSnippet) this.thirdArg, null, dVal, 0), (BridgeScope) this.secondArg);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                ((AtomicBoolean) this.firstArg).set(true);
                try {
                    ((Context) this.secondArg).unbindService((BoundServiceConnection) this.thirdArg);
                } catch (Exception e) {
                    // ignored
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                Object obj7 = obj;
                // Joins several results: any invalid one clears the shared flag. Only the
                // decrement that reaches zero dispatches the flag. For example, if the flag starts
                // true and the counter at 3, one invalid result among three makes the third call
                // dispatch false.
                if (!CollectionUtils4.isValid(obj7)) {
                    ((AtomicBoolean) this.secondArg).set(false);
                }
                AtomicInteger ai = (AtomicInteger) this.thirdArg;
                if (ai.decrementAndGet() == 0) {
                    kotlin.jvm.functions.Function1 fn = (kotlin.jvm.functions.Function1) this.firstArg;
                    AtomicBoolean ab = (AtomicBoolean) this.secondArg;
                    boolean flag = ab.get();
                    ComposeUtils.dispatchFlag(flag, fn);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                Object obj8 = obj;
                Object obj9 = this.firstArg;
                Preconditions.checkIndex((java.util.Set) obj8, 0);
                java.util.Set list = (java.util.Set) obj8;
                if (!list.isEmpty()) {
                    TrackedItem[] arr = (TrackedItem[]) this.secondArg;
                    TrackedItem model = arr[0];
                    if (model != null) {
                        ListFooterHolder footer = (ListFooterHolder) this.thirdArg;
                        footer.items.remove(model);
                    }
                    CollectionUtils4.handleFallback(obj9);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                Object obj11 = obj;
                Preconditions.requireNonNull(obj11);
                View view = (View) this.thirdArg;
                ActivityHolder holder = (ActivityHolder) this.firstArg;
                view.post(new PostedHolderTask(holder));
                ObjectHelpers.invokeFunction1(this.secondArg, obj11);
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                AtomicInteger ai2 = (AtomicInteger) this.thirdArg;
                // Only the call that takes the counter to zero acts. It removes any posted copy of
                // the runnable before running it directly, so the runnable runs now and not again
                // from the queue. Later decrements go below zero and do nothing.
                if (ai2.decrementAndGet() == 0) {
                    Handler handler = (Handler) this.firstArg;
                    Runnable toInvokeOnConnect = (Runnable) this.secondArg;
                    handler.removeCallbacks(toInvokeOnConnect);
                    toInvokeOnConnect.run();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                Object obj15 = obj;
                Preconditions.requireNonNull(obj15);
                CompletionState holder3 = (CompletionState) this.secondArg;
                // The completed flag and the result are stored before the latch is counted down.
                // CountDownLatch gives a waiter returning from await visibility of writes made
                // before countDown, so it sees both.
                AtomicBoolean ab2 = holder3.completed;
                ab2.set(true);
                AtomicReference ref = (AtomicReference) this.thirdArg;
                ref.set(obj15);
                CountDownLatch latch = (CountDownLatch) this.firstArg;
                latch.countDown();
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                Object obj16 = obj;
                Preconditions.requireNonNull(obj16);
                CompletionState holder4 = (CompletionState) this.secondArg;
                // Marks completion before handing the value to AtomicUtil.swap, then posts
                // NoopRunnable.noop to the handler in firstArg.
                AtomicBoolean ab3 = holder4.completed;
                ab3.set(true);
                AtomicReference ref2 = (AtomicReference) this.thirdArg;
                AtomicUtil.swap(null, obj16, ref2);
                Handler handler2 = (Handler) this.firstArg;
                Runnable noopRunnable = NoopRunnable.noop;
                handler2.post(noopRunnable);
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                Handler mainHandler = (Handler) this.secondArg;
                // The call argument is not used; the runnable and the function are wrapped
                // together with the main handler and posted.
                ChainedRunnable onHandledRunnable = new ChainedRunnable(mainHandler, (Runnable) this.thirdArg, (Function0) this.firstArg);
                mainHandler.post(onHandledRunnable);
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                Object obj18 = obj;
                Preconditions.requireNonNull(obj18);
                DispatchTask task = new DispatchTask((UiDispatcher) this.thirdArg, (GarvoriaContext) this.secondArg, (DispatchPayload) obj18, (DispatchCallback) this.firstArg);
                // Looper.myLooper() returns null on a thread without a looper, which also fails
                // the comparison. So the task runs inline only when called on the main looper;
                // otherwise it is posted to UiDispatcher.mainHandler.
                if (!Preconditions.areEqual(Looper.getMainLooper(), Looper.myLooper())) {
                    UiDispatcher.mainHandler.post(task);
                } else {
                    task.run();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                androidx.compose.runtime.MutableState m = (androidx.compose.runtime.MutableState) this.secondArg;
                boolean changed = HashUtils3.hasChanged(m);
                // Flushes only when the state reports no change and firstArg is a RefreshSignal.
                // The state is then set true. A new Result5 is returned on every path.
                if (!changed) {
                    if (this.firstArg instanceof RefreshSignal) {
                        ((ComposeModel) this.thirdArg).getState().flush();
                        InteropUtils.setStateTrue(m);
                    }
                }
                Result5 result = new Result5(63);
                return (Result5) result;
            }
            case 14: {
                Object obj20 = obj;
                Preconditions.requireNonNull(obj20);
                TextLayoutInfo result = (TextLayoutInfo) obj20;
                androidx.compose.runtime.MutableState state5 = (androidx.compose.runtime.MutableState) this.firstArg;
                boolean hasLines = result.hasLines();
                // The first state gets the line flag on every call. The second state acts as a
                // guard: when it reports no change, it is set true and the function gets the
                // inverted flag.
                CollectionUtils4.setFlagValue(state5, hasLines);
                androidx.compose.runtime.MutableState m2 = (androidx.compose.runtime.MutableState) this.secondArg;
                if (!HashUtils3.hasChanged(m2)) {
                    InteropUtils.setStateTrue(m2);
                    kotlin.jvm.functions.Function1 fn2 = (kotlin.jvm.functions.Function1) this.thirdArg;
                    ComposeUtils.dispatchFlag(!hasLines, fn2);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                Object obj21 = obj;
                Preconditions.requireNonNull(obj21);
                Context context = (Context) obj21;
                ViewGroup parent = (ViewGroup) this.thirdArg;
                // The old view leaves its parent before the presenter is given the new context, so
                // the view is gone from the parent when attachContext runs.
                parent.removeView((View) this.firstArg);
                ((PresenterHost) this.secondArg).presenter.attachContext(context);
                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                Object obj22 = obj;
                Preconditions.requireNonNull(obj22);
                ListFooterHolder holder7 = (ListFooterHolder) this.thirdArg;
                // The argument is captured with secondArg in a new CallbackLambda, and that
                // callback is attached to the holder together with firstArg.
                ListFooterHolder.attach(holder7, this.firstArg, new CallbackLambda(86, this.secondArg, obj22));
                return kotlin.Unit.INSTANCE;
            }
            case 17: {
                Object obj23 = obj;
                Preconditions.requireNonNull(obj23);
                CallbackScheduler runnable = (CallbackScheduler) this.firstArg;
                Runnable cancelRunnable = (Runnable) this.thirdArg;
                // The pending runnable is removed before resuming, so it cannot fire after a
                // result has arrived. The continuation is resumed only while isStillActive reports
                // true.
                runnable.handler.removeCallbacks(cancelRunnable);
                Continuation2 cont = (Continuation2) this.secondArg;
                if (cont.isStillActive()) {
                    cont.resumeWith(obj23);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 18: {
                Object obj24 = obj;
                View view = (View) obj24;
                Preconditions.requireNonNull(view);
                // Views other than WebView are ignored. The state, the holder and the map drop
                // this WebView, but the state and the holder are cleared only when they still
                // point to it, so a newer WebView stored there is kept.
                if (view instanceof WebView) {
                    WebView wv = (WebView) view;
                    MutableState st = (MutableState) this.firstArg;
                    Object currentWv = st.getValue();
                    if (currentWv == wv) {
                        st.setValue(null);
                    }
                    Holder2 holder8 = (Holder2) this.thirdArg;
                    if (holder8.webView == wv) {
                        holder8.webView = null;
                    }
                    ((java.util.AbstractMap) this.secondArg).remove(wv);
                    // Each teardown step has its own try, so one failure is reported without
                    // skipping the later steps. destroy comes last, after the WebView has been
                    // removed from its parent.
                    wv.removeJavascriptInterface("NativeBridge");
                    try {
                        wv.stopLoading();
                    } catch (Throwable th) {
                        ResultUtils.reportFailure(th);
                    }
                    try {
                        wv.setWebChromeClient(null);
                    } catch (Throwable th2) {
                        ResultUtils.reportFailure(th2);
                    }
                    try {
                        wv.setWebViewClient(new android.webkit.WebViewClient());
                    } catch (Throwable th3) {
                        ResultUtils.reportFailure(th3);
                    }
                    try {
                        AnalyticsSessionHelper.removeFromParent(wv);
                    } catch (Throwable th4) {
                        ResultUtils.reportFailure(th4);
                    }
                    try {
                        wv.destroy();
                    } catch (Throwable th5) {
                        ResultUtils.reportFailure(th5);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 19: {
                // A null argument does nothing. Otherwise the event is forwarded only when
                // compareAndSetTrue on the flag in firstArg returns true and syncConfig is not
                // null.
                if (obj != null) {
                    boolean result2 = CommonUtils.compareAndSetTrue((AtomicBoolean) this.firstArg);
                    if (result2) {
                        MDCoreMessageListSubscriptionImpl impl = (MDCoreMessageListSubscriptionImpl) this.thirdArg;
                        SyncAccountConfig handler = impl.syncConfig;
                        if (handler != null) {
                            Object obj25 = this.secondArg;
                            SubscriptionEvent event = (SubscriptionEvent) obj25;
                            handler.handleEvent(event);
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 20: {
                ViewImpressionTracker viewImpressionTracker = (ViewImpressionTracker) this.thirdArg;
                // A tracker without a scheduler gets the one cached under its key in the static
                // sSeenKeys map. If there is none, one is created, fully set up, stored in the map
                // and reused. Trackers with the same key therefore share one scheduler.
                if (viewImpressionTracker != null) {
                    viewImpressionTracker.callback = new CallbackDispatcher4(this.secondArg, 35);
                    ImpressionScheduler scheduler2 = viewImpressionTracker.scheduler;
                    if (scheduler2 == null) {
                        AbstractMap sharedCache = ViewImpressionTracker.sSeenKeys;
                        String key = viewImpressionTracker.key;
                        Object existing = sharedCache.get(key);
                        if (existing == null) {
                            Preconditions.checkIndex(key, 0);
                            ImpressionScheduler created = new ImpressionScheduler();
                            existing = created;
                            created.key = key;
                            created.items = ObjectHelpers.newLinkedHashSet();
                            created.paginationSpec = new ListPaginationSpec(400);
                            created.deferredFlush = new DeferredFlushTask(created);
                            created.debounceFlush = new DebounceFlushTask(created);
                            created.onFlush = new FlushTask(created);
                            CallbackDispatcher callbackDispatcher = CallbackDispatcher.create(existing, 277);
                            CancelHandler cancelHandler = CancelHandler.instance;
                            CallbackHolder13 callbackHolder = new CallbackHolder13();
                            callbackHolder.onResult = callbackDispatcher;
                            callbackHolder.onCancel = cancelHandler;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            created.holder = callbackHolder;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            sharedCache.put(key, existing);
                        }
                        scheduler2 = (ImpressionScheduler) existing;
                        viewImpressionTracker.scheduler = scheduler2;
                    }
                    // When this tracker is the scheduler's tracked target, its new callback
                    // replaces the scheduler's paginationSpec.
                    if (viewImpressionTracker == scheduler2.trackedTarget) {
                        scheduler2.paginationSpec = viewImpressionTracker.callback;
                    }
                    // Set.add returns false for a tracker already present, so binding the same
                    // tracker again never schedules it twice. Trackers that are not enabled are
                    // added but not scheduled.
                    boolean added = scheduler2.items.add(viewImpressionTracker);
                    if (added && viewImpressionTracker.enabled) {
                        scheduler2.schedule(viewImpressionTracker, false);
                    }
                }
                // The binder gets the tracker, which may be null. Its pending runnable is taken
                // off the main handler and flush runs right away, so the work happens once now and
                // not again from the queue.
                CleanupBinder binder = (CleanupBinder) this.firstArg;
                binder.tracker = viewImpressionTracker;
                binder.pending = false;
                AnimatedViewModifier.mainHandler.removeCallbacks(binder.pendingRunnable);
                CleanupBinder.flush(binder);
                return new SrcState(viewImpressionTracker, 31);
            }
            case 21: {
                ViewImpressionTracker tracker3 = (ViewImpressionTracker) this.firstArg;
                CleanupBinder binder2 = (CleanupBinder) this.secondArg;
                View targetView = (View) this.thirdArg;
                // The view is stored and the binder flushed as in case 20. With a tracker, the
                // tracker unbinds from any earlier view and keeps only a weak reference to the new
                // one.
                binder2.view = targetView;
                binder2.pending = false;
                AnimatedViewModifier.mainHandler.removeCallbacks(binder2.pendingRunnable);
                CleanupBinder.flush(binder2);
                if (tracker3 != null) {
                    Preconditions.checkIndex(targetView, 0);
                    tracker3.unbind();
                    tracker3.viewRef = ObjectHelpers.newWeakReference(targetView);
                    targetView.addOnAttachStateChangeListener(tracker3.attachListener);
                    // The attach listener fires only for later attach events, so a view that is
                    // already attached is attached to its root window here.
                    if (targetView.isAttachedToWindow()) {
                        ViewImpressionTracker.attachToRootWindow(targetView, tracker3);
                    }
                    ViewImpressionTracker.refreshVisibility(tracker3);
                }
                return new CleanupDisposable(12, binder2, tracker3);
            }
            case 22: {
                DelayedUpdateScheduler scheduler2 = (DelayedUpdateScheduler) this.firstArg;
                ViewImpressionTracker tracker4 = (ViewImpressionTracker) this.thirdArg;
                ActivityFlag viewModel3 = (ActivityFlag) this.secondArg;
                // The target is set only when the tracker exists and the flag is active. An
                // inactive flag with a tracker pauses that tracker and refreshes its visibility.
                scheduler2.setTarget(tracker4 == null || !viewModel3.isActive() ? null : tracker4);
                boolean active2 = viewModel3.isActive();
                if (!active2 && tracker4 != null) {
                    tracker4.paused = true;
                    ViewImpressionTracker.refreshVisibility(tracker4);
                }
                SrcState result4 = new SrcState(scheduler2, 34);
                return (SrcState) result4;
            }
            case 23: {
                DelayedUpdateScheduler scheduler3 = (DelayedUpdateScheduler) this.thirdArg;
                ViewImpressionTracker tracker5 = (ViewImpressionTracker) this.firstArg;
                ActivityFlag viewModel4 = (ActivityFlag) this.secondArg;
                // Does the same work as case 22 but reads the scheduler from thirdArg, as the
                // tracker constructor stores it for any tag but 22. The returned SrcState is built
                // with 35 instead of 34.
                scheduler3.setTarget(tracker5 == null || !viewModel4.isActive() ? null : tracker5);
                boolean active4 = viewModel4.isActive();
                if (!active4 && tracker5 != null) {
                    tracker5.paused = true;
                    ViewImpressionTracker.refreshVisibility(tracker5);
                }
                SrcState result5 = new SrcState(scheduler3, 35);
                return (SrcState) result5;
            }
            case 24: {
                StateHolder13 holder9 = (StateHolder13) this.thirdArg;
                // The key is recorded as pending only when the holder is ready. Navigation happens
                // either way, and the returned disposable captures the reader and the module.
                if (holder9.ready) {
                    ((CarouselEditorModule) this.firstArg).pendingKeys.add(((BundleReader) this.secondArg).key);
                }
                PresenterHolder3 presenterHolder = ((CarouselEditorModule) this.firstArg).host;
                presenterHolder.navigateTo((BundleReader) this.secondArg);
                CleanupDisposable disposable = new CleanupDisposable(13, (BundleReader) this.secondArg, (CarouselEditorModule) this.firstArg);
                return (CleanupDisposable) disposable;
            }
            default: {
                Object obj31 = obj;
                Object obj32 = this.firstArg;
                Preconditions.checkIndex(obj31, 0);
                // The same AtomicReference goes to both the mapper action and the suspend lambda,
                // so both work on one shared slot.
                AtomicReference ref3 = new AtomicReference();
                TaskFactory wrapper = (TaskFactory) this.thirdArg;
                Function1 module = wrapper.mapper;
                DispatchLambda11 action = new DispatchLambda11(51, ref3, this.secondArg, obj32);
                Function0 onInvalid = (Function0) module.invoke(action);
                AtomicBoolean ab3 = ObjectHelpers.newAtomicBoolean(false);
                // onCancellation pairs a new false flag with the function returned by the mapper.
                ClickAction5 onCancellation = new ClickAction5(ab3, onInvalid, 62);
                Task result6;
                try {
                    // A null task returns without registering onCancellation, and onCancellation
                    // is not invoked in that case.
                    result6 = (Task) wrapper.builder.invoke(new CacheReadSuspendLambda(obj31, onCancellation, ref3, null, 5));
                    if (result6 == null) {
                        return kotlin.Unit.INSTANCE;
                    }
                } catch (Exception e) {
                    // If the builder throws, onCancellation runs before the exception is rethrown,
                    // so the mapper's function is still called.
                    onCancellation.invoke();
                    throw e;
                }
                // Registers onCancellation as the completion handler, so it runs when the task
                // finishes.
                result6.invokeOnCompletion(CallbackDispatcher.create(onCancellation, 295));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
