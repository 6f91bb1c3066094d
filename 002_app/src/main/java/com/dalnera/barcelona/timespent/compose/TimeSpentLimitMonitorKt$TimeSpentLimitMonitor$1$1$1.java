/*
 * Runs as a coroutine body that stores a start time in the shared TimeSpentState, then wakes once
 * a minute and calls onLimitReached once the elapsed time reaches the state's limit in minutes.
 * The start time is written to startTimeState only on the first run; every resume reads it back
 * from lastCheckTime, so elapsed time always counts from that first start.
 */
package com.dalnera.barcelona.timespent.compose;

import X.CoroutineFailure;
import X.SuspendLambda;
import X.Continuation;
import X.CoroutineSingletons;
import X.DelayHelper;
import X.ResultUtils;
import X.Function2;
import X.TimeSpentState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TimeSpentLimitMonitorKt$TimeSpentLimitMonitor$1$1$1 extends SuspendLambda implements Function2 {
    public int label;
    /**
     * Carries startTime across each suspension, so a resumed run measures from the same start.
     */
    public long lastCheckTime;
    public final TimeSpentState monitor;
    public final Function0 onLimitReached;

    public TimeSpentLimitMonitorKt$TimeSpentLimitMonitor$1$1$1(TimeSpentState timeSpentState, Continuation continuation, Function0 function0) {
        super(2, continuation);
        monitor = timeSpentState;
        onLimitReached = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TimeSpentLimitMonitorKt$TimeSpentLimitMonitor$1$1$1(monitor, continuation, onLimitReached);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TimeSpentLimitMonitorKt$TimeSpentLimitMonitor$1$1$1) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        long startTime;
        if (label != 0) {
            startTime = lastCheckTime;
            if (obj instanceof CoroutineFailure) {
                ResultUtils.throwOnFailure(obj);
            }
        } else {
            if (obj instanceof CoroutineFailure) {
                ResultUtils.throwOnFailure(obj);
            }
            startTime = System.currentTimeMillis();
            monitor.startTimeState.setLong(startTime);
        }
        // Re-checks the limit once a minute until it has been reached.
        do {
            // The limit is re-read on every pass, so a change to limitMinutesState applies at the
            // next check; for example 30 minutes gives 30 * 60 * 1000 = 1,800,000 ms.
            long limitMillis = ((Number) monitor.limitMinutesState.getValue()).longValue() * 60 * 1000;
            // A limit of zero or less never fires, so the loop keeps waking each minute for as
            // long as it runs.
            if (limitMillis > 0L && System.currentTimeMillis() - startTime >= limitMillis) {
                onLimitReached.invoke();
                return Unit.INSTANCE;
            }
            this.lastCheckTime = startTime;
            this.label = 1;
        } while (DelayHelper.delay(this, 60000L) != coroutineSingletons);
        return coroutineSingletons;
    }
}
