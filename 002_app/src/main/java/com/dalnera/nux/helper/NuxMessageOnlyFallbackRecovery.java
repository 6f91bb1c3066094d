/*
 * Runs a one-shot recovery flow through an Integer state field and lets callers either run work at
 * once or wait for that flow to end. beginRecovery takes an IDLE instance into a recovering state.
 * tryStart then checks the injected conditions and either cancels, enters STARTING or finishes.
 * finishRecovery and cancel both drop the handler's pending callbacks, unregister from the
 * registry and complete resultChannel, which releases runOrWait callers suspended on it. Pause and
 * resume only act in the SHOWING state.
 */
package com.dalnera.nux.helper;

import common.CollectionUtils2;
import common.CompanionObject;
import common.CompletableDeferred;
import common.Continuation;
import common.CoroutineSingletons;
import common.CoroutineUtils;
import common.Deferred;
import common.ErrorResultFactory;
import common.Function2;
import common.IndexedAction;
import common.IntConstants;
import common.LifecycleCallbacks;
import common.LifecycleEvent;
import common.RecoveryRegistry;
import common.ResultUtils;
import common.SelectionCoroutine;
import common.TimeUtils;
import common.VersionedAction;

import android.os.Handler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NuxMessageOnlyFallbackRecovery implements LifecycleCallbacks {
    public static final CompanionObject COMPANION = new CompanionObject(0);
    /**
     * Bumped by each beginRecovery and passed, together with this instance, into the
     * VersionedAction given to onShow.
     */
    public int generation;
    public Handler handler;
    public RecoveryRegistry eventBus;
    public Integer state;
    public Function0 canRecover;
    public Function0 fallbackAction;
    public Function0 retryAction;
    public Function0 recoveryCondition;
    public Function1 onDismissed;
    public Function1 onShow;
    public Function2 resultHandler;
    public Function2 startAction;
    public CompletableDeferred resultChannel;
    public boolean cancellable;
    public boolean confirmed;
    public boolean resumed;

    public static final void tryStart(NuxMessageOnlyFallbackRecovery nuxMessageOnlyFallbackRecovery) {
        // If recovery is not allowed, the flow is cancelled outright. Otherwise a false
        // fallbackAction plus a true recoveryCondition starts the async step, and every other
        // combination finishes at once.
        if (!TimeUtils.invokeBoolean(nuxMessageOnlyFallbackRecovery.canRecover)) {
            nuxMessageOnlyFallbackRecovery.cancel();
        } else if (!TimeUtils.invokeBoolean(nuxMessageOnlyFallbackRecovery.fallbackAction) && TimeUtils.invokeBoolean(nuxMessageOnlyFallbackRecovery.recoveryCondition)) {
            nuxMessageOnlyFallbackRecovery.state = IntConstants.STARTING;
            // Both IndexedActions wrap this instance for startAction. STARTING keeps isRecovering
            // true meanwhile, so runOrWait callers keep waiting.
            nuxMessageOnlyFallbackRecovery.startAction.invoke(new IndexedAction(nuxMessageOnlyFallbackRecovery, 45), new IndexedAction(nuxMessageOnlyFallbackRecovery, 46));
        } else {
            finishRecovery(nuxMessageOnlyFallbackRecovery);
        }
    }

    public static final void finishRecovery(NuxMessageOnlyFallbackRecovery nuxMessageOnlyFallbackRecovery) {
        Integer num = nuxMessageOnlyFallbackRecovery.state;
        // This guard makes finishing idempotent and keeps a cancelled flow from delivering a
        // result.
        if (num == IntConstants.CANCELLED || num == IntConstants.FINISHED) {
            return;
        }
        nuxMessageOnlyFallbackRecovery.state = IntConstants.FINISHED;
        nuxMessageOnlyFallbackRecovery.handler.removeCallbacksAndMessages(null);
        nuxMessageOnlyFallbackRecovery.eventBus.unregister(nuxMessageOnlyFallbackRecovery);
        try {
            // fallbackAction is invoked again here, and its value is passed with cancellable to
            // resultHandler. The finally completes resultChannel even if delivery throws, so
            // waiters are still released.
            CollectionUtils2.deliverResult(nuxMessageOnlyFallbackRecovery.fallbackAction.invoke(), nuxMessageOnlyFallbackRecovery.resultHandler, nuxMessageOnlyFallbackRecovery.cancellable);
        } finally {
            nuxMessageOnlyFallbackRecovery.resultChannel.complete(Unit.INSTANCE);
        }
    }

    // Runs the action at once, or waits until the running recovery has completed.
    public final Object runOrWait(Continuation continuation, Function0 function0) {
        SelectionCoroutine selectionCoroutine;
        int flags;
        // A continuation of this method's own kind ($t 32) with the sign bit of label set is a
        // resumption, so the bit is cleared and the stored label picks the step. Any other
        // continuation gets a fresh frame wrapping it.
        if (continuation instanceof SelectionCoroutine && (selectionCoroutine = (SelectionCoroutine) continuation).$t == 32 && ((flags = selectionCoroutine.label) & Integer.MIN_VALUE) != 0) {
            selectionCoroutine.label = flags - Integer.MIN_VALUE;
        } else {
            selectionCoroutine = new SelectionCoroutine(this, continuation, 32, 42, 42);
        }
        Object obj = selectionCoroutine.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = selectionCoroutine.label;
        if (i != 0) {
            if (i != 1) {
                throw CoroutineUtils.illegalResumeState();
            }
            function0 = (Function0) selectionCoroutine.L$0;
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            // Outside STARTING, RECOVERING and RECOVERING_FLAGGED, the action runs immediately
            // without suspending.
            if (!isRecovering()) {
                return function0.invoke();
            }
            Deferred deferred = this.resultChannel;
            selectionCoroutine.L$0 = function0;
            selectionCoroutine.label = 1;
            if (deferred.await(selectionCoroutine) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // After the wait, a cancelled recovery yields the cancelled error instead of running the
        // action; FINISHED or any other state runs it.
        if (this.state == IntConstants.CANCELLED) {
            return ErrorResultFactory.cancelledError();
        }
        return function0.invoke();
    }

    public final void cancel() {
        // Only FINISHED is exempt, so calling cancel on an already cancelled instance repeats the
        // teardown and completes resultChannel again.
        if (this.state == IntConstants.FINISHED) {
            return;
        }
        this.state = IntConstants.CANCELLED;
        this.handler.removeCallbacksAndMessages(null);
        this.eventBus.unregister(this);
        this.resultChannel.complete(Unit.INSTANCE);
    }

    public final void beginRecovery(boolean z) {
        // Only an IDLE instance can begin. The flag chooses RECOVERING_FLAGGED over RECOVERING,
        // and cancellable and confirmed are reset for the new run.
        if (this.state != IntConstants.IDLE) {
            return;
        }
        this.cancellable = true;
        this.state = z ? IntConstants.RECOVERING_FLAGGED : IntConstants.RECOVERING;
        this.confirmed = false;
        int currentGeneration = ++this.generation;
        this.onShow.invoke(new VersionedAction(this, currentGeneration, 41));
    }

    public final boolean isRecovering() {
        Integer num = this.state;
        return num == IntConstants.STARTING || num == IntConstants.RECOVERING || num == IntConstants.RECOVERING_FLAGGED;
    }

    @Override
    public final void onCreate(LifecycleEvent lifecycleEvent) {
    }

    @Override
    public final void onDestroy(LifecycleEvent lifecycleEvent) {
    }

    @Override
    public final void onStart(LifecycleEvent lifecycleEvent) {
    }

    @Override
    public final void onStop(LifecycleEvent lifecycleEvent) {
    }

    @Override
    public final void onPause() {
        // Dismissal needs both SHOWING and an earlier onResume, so a pause that arrives before the
        // first resume leaves the flow showing.
        if (this.state == IntConstants.SHOWING && this.resumed) {
            this.state = IntConstants.DISMISSED;
            this.eventBus.unregister(this);
            this.onDismissed.invoke(new IndexedAction(this, 44));
        }
    }

    @Override
    public final void onResume() {
        if (this.state == IntConstants.SHOWING) {
            this.resumed = true;
        }
    }
}
