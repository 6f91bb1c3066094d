/*
 * Implements one Function1 whose behavior is chosen by the integer tag given at construction, with
 * the two captured objects cast to types that depend on that tag. Several cases hand errors or
 * work to executors or queues. Others publish summary results into the state stores of an
 * IABExtensionSummaryProvider, or update a thread state in a compare-and-set loop. The rest
 * forward event payloads, register accessibility listeners and return a disposable, log free disk
 * space, delete files or submit bitmaps. Each caller must pair a tag with captures of the matching
 * types, or the casts throw ClassCastException.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.StatFs;
import android.view.accessibility.AccessibilityManager;

import androidx.compose.runtime.MutableState;

import com.facebook.browser.common.iabextensions.summary.IABExtensionSummaryProvider;
import com.dalnera.barcelona.messaging.chat.viewmodel.ThreadViewModel;

import java.io.File;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class DispatchingCallback2 extends LambdaBase implements Function1 {
    /**
     * Picks the branch in invoke: tags 0 to 17 have their own case, and any other value runs the
     * default bitmap branch.
     */
    public final int tag;
    public final Object captureA;
    public final Object captureB;

    public DispatchingCallback2(int tag, Object captureA, Object captureB) {
        // Arity 1, matching the single argument that Function1.invoke takes.
        super(1);
        this.tag = tag;
        this.captureA = captureA;
        this.captureB = captureB;
    }

    @Override
    public final Object invoke(Object p) {
        switch (this.tag) {
            case 0: {
                Throwable error = (Throwable) p;
                // Null is rejected on the calling thread, before any work is handed to the
                // executor.
                Preconditions.requireNonNull(error);
                ((Executor) this.captureB).execute(new ErrorNotifier((ErrorTarget) this.captureA, error));
                return Unit.INSTANCE;
            }
            case 1: {
                SummaryResult result = (SummaryResult) p;
                Preconditions.requireNonNull(result);
                IABExtensionSummaryProvider provider = (IABExtensionSummaryProvider) this.captureB;
                SummaryFlags flags = (SummaryFlags) this.captureA;
                // Each flag decides on its own whether its part of the result is published. With
                // all three false, the load is still marked complete and success is still logged.
                if (flags.includeHeader) {
                    provider.headerState.publish(result.header);
                }
                if (flags.includeSummary) {
                    StateStore summaryState = provider.summaryState;
                    SummaryData summary = result.summary;
                    // A missing summary is replaced by an empty SummaryData whose details hold
                    // three nulls, so the store receives a non-null value.
                    if (summary == null) {
                        SummaryDetails details = new SummaryDetails(null, null, null);
                        summary = new SummaryData();
                        summary.details = details;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }
                    summaryState.publish(summary);
                }
                if (flags.includeMetrics) {
                    StateStore metricsState = provider.metricsState;
                    SummaryMetrics metrics = result.metrics;
                    // A missing metrics object becomes SummaryMetrics(0) with null data, for the
                    // same reason.
                    if (metrics == null) {
                        metrics = new SummaryMetrics(0);
                        metrics.data = null;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }
                    metricsState.publish(metrics);
                }
                // Completion is set only after every enabled store has been published.
                ViewUtils.setState(provider.loadCompleted, true);
                Analytics.logEvent(provider.requestLogger.session, Constants2.SUCCESS, null);
                return Unit.INSTANCE;
            }
            case 2: {
                Throwable error = (Throwable) p;
                // On failure the error is not null-checked. Defaults are published for the same
                // flags, the load is marked complete, and then the error goes to the request
                // logger.
                IABExtensionSummaryProvider.publishDefaults((SummaryFlags) this.captureA, (IABExtensionSummaryProvider) this.captureB);
                ViewUtils.setState(((IABExtensionSummaryProvider) this.captureB).loadCompleted, true);
                ((IABExtensionSummaryProvider) this.captureB).requestLogger.reportError(error);
                return Unit.INSTANCE;
            }
            case 3: {
                Exception error = (Exception) p;
                Preconditions.requireNonNull(error);
                ((Executor) this.captureA).execute(new TaskFailureRunnable((ShutdownTask) this.captureB, error));
                return Unit.INSTANCE;
            }
            case 4: {
                ViewabilityPolicy policy = (ViewabilityPolicy) p;
                Preconditions.checkIndex(policy, 0);
                // The dialog flag is cleared only when the policy reports visible and the flag
                // passes the isHashed check.
                if (policy.isVisible() && HashUtils3.isHashed(((DialogDismisser2) this.captureA).dialogVisible)) {
                    CollectionUtils4.setFlag(((DialogDismisser2) this.captureA).dialogVisible, false);
                }
                StateStore threadState = ((ThreadViewModel) this.captureB).threadState;
                // retry until the update is applied to an unchanged state
                while (true) {
                    Object current = threadState.getValue();
                    // If another writer changed threadState between getValue and accept, accept
                    // returns false and the update is rebuilt from the fresh value. The numeric
                    // arguments stay the same on each retry, and the number of retries has no
                    // limit.
                    if (threadState.accept(current, ThreadState3.withVisibility(policy, (ThreadState3) current, -65537, 511, false))) {
                        return Unit.INSTANCE;
                    }
                }
            }
            case 5: {
                StateEvent event = (StateEvent) p;
                Preconditions.requireNonNull(event);
                ((FlowHolderWrapper) this.captureB).pending.publish(null);
                ((MutableState) this.captureA).setValue(event.payload);
                return Unit.INSTANCE;
            }
            case 6: {
                StateEvent event = (StateEvent) p;
                Preconditions.requireNonNull(event);
                // captureA is triggered before the payload reaches the callback in captureB. Case
                // 7 does the same but writes to a MutableState instead.
                SessionProvider5.trigger(this.captureA);
                ((Function1) this.captureB).invoke(event.payload);
                return Unit.INSTANCE;
            }
            case 7: {
                StateEvent event = (StateEvent) p;
                Preconditions.requireNonNull(event);
                SessionProvider5.trigger(this.captureA);
                ((MutableState) this.captureB).setValue(event.payload);
                return Unit.INSTANCE;
            }
            case 8: {
                TouchListener listener = new TouchListener(this.captureB, 0);
                AccessibilityManager am = (AccessibilityManager) this.captureA;
                am.addTouchExplorationStateChangeListener(listener);
                // The returned disposable holds both the listener and the manager, with variant
                // code 2.
                return new MultiDisposable(listener, am, 2);
            }
            case 9:
                // The action runs after a 3000 ms delay.
                ActionDispatcher31.postDelayed(new DelayedAction((ConnectionManager) this.captureA, (CounterHolder) this.captureB), 3000L);
                return Unit.INSTANCE;
            case 10: {
                Context context = (Context) this.captureA;
                AccessibilityManager manager = context.getSystemService(AccessibilityManager.class);
                TouchListener2 listener = new TouchListener2(1, context, this.captureB);
                // getSystemService can return null. In that case no listener is registered, but a
                // disposable is still returned with a null manager.
                if (manager != null) {
                    manager.addTouchExplorationStateChangeListener(listener);
                }
                return new MultiDisposable(listener, manager, 6);
            }
            case 11:
                try {
                    // Executor.execute can throw, for example RejectedExecutionException. The
                    // catch logs that and still returns Unit instead of passing the failure to the
                    // caller.
                    SignalSessionRegistry.sessionExecutor.execute(new LedgerFlushRunnable((LedgerFlush) this.captureB, (File) this.captureA));
                } catch (Throwable THROWABLE) {
                    SignalLogger.logError("sponsored ledger flush not dispatched", THROWABLE);
                }
                return Unit.INSTANCE;
            case 12: {
                String key = CollectionUtils4.asString(p);
                SignalLogger logger = (SignalLogger) this.captureB;
                // Stays -1 when getParent or StatFs throws, so the log line is still written with
                // a sentinel value.
                long availableBytes = -1L;
                try {
                    String parent = ((AppRegistry) this.captureA).journalFile.getParent();
                    availableBytes = new StatFs(parent).getAvailableBytes();
                }
                catch (Exception ignored) {
                }
                logger.logCountInternal(key, availableBytes, ((AppRegistry) this.captureA).journalLength);
                return Unit.INSTANCE;
            }
            case 13: {
                Preconditions.requireNonNull(p);
                MediaSession2 session = (MediaSession2) this.captureB;
                Object config3 = this.captureA;
                // The work is not run here: it is queued on the session with action code 33,
                // carrying the config, the argument and the session.
                session.enqueue(new ActionRunnable4(33, config3, p, session));
                return Unit.INSTANCE;
            }
            case 14: {
                Preconditions.requireNonNull(p);
                Function1 provider2 = (Function1) this.captureA;
                Integer integer = Constants2.DEFAULT;
                DelayState delayState = (DelayState) this.captureB;
                Integer reason = delayState.reason;
                long delayMillis = delayState.delayMillis;
                // durationSeconds is derived from delayMillis by building a duration in
                // TimeUnitEnum.MILLISECONDS and reading it back as a double in
                // TimeUnitEnum.SECONDS.
                long duration = DurationBuilder.toDuration(TimeUnitEnum.MILLISECONDS, delayMillis);
                double d = DurationConstants.toDouble(TimeUnitEnum.SECONDS, duration);
                Params config = new Params();
                config.type = integer;
                config.reason = reason;
                config.durationSeconds = d;
                config.details = null;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The built Params goes to the captured callback first, and only then does
                // onComplete receive the original argument.
                provider2.invoke(config);
                delayState.onComplete.invoke(p);
                return Unit.INSTANCE;
            }
            case 15: {
                AccessibilityManager manager = (AccessibilityManager) this.captureA;
                ActionRunner7 runner = new ActionRunner7(219, manager, this.captureB);
                StateListener stateListener = new StateListener(runner);
                TouchListener touchListener = new TouchListener(runner, 1);
                ServicesStateListener servicesListener = null;
                if (manager != null) {
                    manager.addAccessibilityStateChangeListener(stateListener);
                    manager.addTouchExplorationStateChangeListener(touchListener);
                    // The services listener is added only on API 33 (TIRAMISU) and later. Below
                    // that, or when the manager is null, it stays null in the disposer.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        servicesListener = AccessibilityStateFlow.addServicesListener(manager, runner);
                    }
                }
                // Runs once right away, so the current accessibility state is applied without
                // waiting for a change event.
                runner.invoke();
                return new MultiActionDisposer(6, manager, stateListener, touchListener, servicesListener);
            }
            case 16: {
                AccessibilityManager manager = (AccessibilityManager) this.captureA;
                MutableState wrapper2 = (MutableState) this.captureB;
                TouchListener2 listener = new TouchListener2(2, manager, wrapper2);
                boolean flag = false;
                if (manager != null) {
                    manager.addTouchExplorationStateChangeListener(listener);
                    // Without a manager the flag stays false, so the state starts as "touch
                    // exploration off".
                    flag = manager.isTouchExplorationEnabled();
                }
                CollectionUtils4.setFlag(wrapper2, flag);
                return new MultiDisposable(listener, manager, 8);
            }
            case 17: {
                String name = CollectionUtils4.asString(p);
                // File.delete results are ignored. A missing file or a failed delete goes
                // unreported, and the second deletion is tried either way.
                FileUtils.child((File) this.captureB, name).delete();
                FileUtils.child((File) this.captureA, StringTable.get(1424)).delete();
                return Unit.INSTANCE;
            }
            default: {
                Bitmap bitmap = (Bitmap) p;
                ImageRequest request = (ImageRequest) this.captureB;
                // The controller is looked up through the request owner on each call, then
                // receives the bitmap together with its callback and request.
                AlbumController controller = (AlbumController) ContextUtil.getService(request.owner, AlbumController.class);
                BitmapCallback callback = (BitmapCallback) this.captureA;
                controller.submit(new BitmapTask(bitmap, callback, request));
                return Unit.INSTANCE;
            }
        }
    }
}
