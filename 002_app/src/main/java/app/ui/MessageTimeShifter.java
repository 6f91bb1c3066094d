/*
 * Shifts the store's current time window by moving its start by a fixed delta and assigning it to
 * a given thread, then writes the new window back through the store's database. When there is no
 * current window nothing is written; either way Unit is returned.
 */
package app.ui;

import androidx.room.util.DBUtil__DBUtil_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MessageTimeShifter implements Function1 {
    public final TimeWindowStore repository;
    public final long timeDelta;
    public final ThreadRef thread;

    public MessageTimeShifter(ThreadRef thread, TimeWindowStore repository, long timeDelta) {
        this.repository = repository;
        this.timeDelta = timeDelta;
        this.thread = thread;
    }

    @Override
    public final Object invoke(Object p1) {
        TimeWindowStore repo = this.repository;
        long offset = this.timeDelta;
        ThreadRef targetThread = this.thread;

        TimeWindow ctx = repo.getCurrent();
        if (ctx != null) {
            // Only the start moves: with start 1000 and delta 500 the new start is 1500, while the
            // end stays the same.
            long newStartTime = ctx.startTime + offset;
            long newEndTime = ctx.endTime;
            ThreadRef originalThread = ctx.thread;
            boolean flag1 = ctx.enabled;
            boolean flag2 = ctx.visible;
            boolean flag3 = ctx.recurring;
            Integer type = ctx.type;

            // The window keeps its original thread, flags and type, and adds targetThread as the
            // new thread.
            TimeWindow newCtx = new TimeWindow(originalThread, targetThread, type, newEndTime, newStartTime, flag1, flag2, flag3);
            // The update is applied through the store's database by a StoreUpdateLambda that
            // carries newCtx and repo.
            DBUtil__DBUtil_androidKt.A04(repo.database, new StoreUpdateLambda(2, newCtx, repo), false, true);
        }
        return Unit.INSTANCE;
    }
}
