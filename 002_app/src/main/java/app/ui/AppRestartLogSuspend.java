/*
 * A suspend lambda that records one entry in AppRestartLoggerPrefs. The entry is a
 * SwitchingLambda3 built from timeoutMillis and intervalMillis, with kind code 17 for stage 0 and
 * 18 for any other stage. create copies the fields into a fresh instance for the new continuation,
 * and invoke starts that copy. The label field keeps the write to a single call: once label is 1,
 * a resumption only rethrows a failure and returns Unit.
 */
package app.ui;

import com.dalnera.preferences.device.AppRestartLoggerPrefs;

import kotlin.Unit;

public final class AppRestartLogSuspend extends SuspendLambda2 implements SuspendFunction2 {
    public int label;
    public final int stage;
    public final long timeoutMillis;
    public final long intervalMillis;

    public AppRestartLogSuspend(Continuation continuation, int stage, long timeoutMillis, long intervalMillis) {
        super(2, continuation);
        this.stage = stage;
        this.timeoutMillis = timeoutMillis;
        this.intervalMillis = intervalMillis;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Collapses stage to 0 or 1. invokeSuspend only distinguishes zero from non-zero, so the
        // copy keeps the same kind code.
        return new AppRestartLogSuspend(continuation, this.stage != 0 ? 1 : 0, this.timeoutMillis, this.intervalMillis);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((AppRestartLogSuspend) CollectionUtils4.createContinuation(completion, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppRestartLoggerPrefs prefs;
        long timeout;
        long interval;
        int kind;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Label is read once before branching, because each branch only needs to know whether
        // record was already started.
        int currentLabel = this.label;
        switch (this.stage) {
            case 0:
                if (currentLabel != 0) {
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    prefs = AppRestartLoggerPrefs.INSTANCE;
                    timeout = this.timeoutMillis;
                    interval = this.intervalMillis;
                    kind = 17;
                    SwitchingLambda3 entry = new SwitchingLambda3(timeout, interval, kind);
                    // Set before record, so that resuming after a suspension takes the
                    // currentLabel != 0 path and does not write a second entry.
                    this.label = 1;
                    if (prefs.record(entry, this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            default:
                if (currentLabel != 0) {
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    prefs = AppRestartLoggerPrefs.INSTANCE;
                    timeout = this.timeoutMillis;
                    interval = this.intervalMillis;
                    kind = 18;
                    SwitchingLambda3 entry = new SwitchingLambda3(timeout, interval, kind);
                    // Same ordering as stage 0: the label is raised before record is called, so
                    // the entry with kind 18 is recorded at most once per instance.
                    this.label = 1;
                    if (prefs.record(entry, this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
