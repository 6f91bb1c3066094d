/*
 * Resumes one of many suspended subscription and reminder calls chosen by kind. Each branch saves
 * the incoming result, sets the sign bit of index, and calls the target again with this
 * continuation. Most branches read the target from holder and send the result into dep through
 * storeResult. Kinds 1, 2, 5 and 6 do the reverse: they read dep and put the result into holder.
 * The constructor used must therefore match the kind, so that each branch finds its target in the
 * field it casts.
 */
package app.ui;

import com.dalnera.zero.headers.IGZeroHeadersStorage;
import com.meta.mdcore.subscriptionservice.impl.MDCoreMessageListSubscriptionImpl;
import com.meta.mdcore.subscriptionservice.impl.MDCoreOptimisticThreadSubscriptionImpl;
import com.meta.mdcore.subscriptionservice.impl.MDCoreThreadListSyncGroupPager;
import com.meta.mdcore.subscriptionservice.impl.MDCoreThreadMetadataSubscriptionImpl;
import com.meta.timetools.core.reminder.Reminder;
import com.meta.timetools.core.reminder.ReminderFSM;
import com.meta.timetools.core.reminder.RemindersService;

public final class SubscriptionSuspendContinuation extends ContinuationImpl3 {
    /**
     * ORing in Integer.MIN_VALUE sets the sign bit and keeps the other bits, so an index of 4
     * becomes -2147483644.
     */
    public int index;
    public final int kind;
    public Object dep;
    public Object holder;

    public SubscriptionSuspendContinuation(Object value, Continuation t, int kind) {
        super(t);
        this.kind = kind;
        this.holder = value;
    }
    /**
     * Stores the target in dep, the field that only kinds 1, 2, 5 and 6 read.
     */
    public SubscriptionSuspendContinuation(Object value, Continuation t, int kind, int unused) {
        super(t);
        this.kind = kind;
        this.dep = value;
    }
    /**
     * Kind 0 reads this type from holder, while kind 1 reads the same type from dep. The field is
     * therefore picked from kind: 0 gives holder, and any other value gives dep.
     */
    public SubscriptionSuspendContinuation(MDCoreMessageListSubscriptionImpl value, Continuation t, int kind) {
        super(t);
        this.kind = kind;
        if (kind != 0) {
            this.dep = value;
        } else {
            this.holder = value;
        }
    }

    /**
     * Overwrites dep, so it is called only from branches whose target lives in holder.
     */
    public static void storeResult(Object value, SubscriptionSuspendContinuation continuation) {
        continuation.dep = value;
        continuation.index |= Integer.MIN_VALUE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Kinds 18 and 13, and any value above 23 or below 0, reach the default branch. It passes
        // holder untyped to the generic state machine. Kinds 17 and 12 share a branch, as do 16
        // and 3.
        switch (this.kind) {
            case 23:
                storeResult(result, this);
                return HeaderLoader.load((IGZeroHeadersStorage) this.holder, this);
            case 22:
                storeResult(result, this);
                return ((SyncSession) this.holder).sync(null, null, this);
            case 21:
                storeResult(result, this);
                return ((StateFlowSource) this.holder).collect(null, this);
            case 20:
                storeResult(result, this);
                return ((TickEmitter) this.holder).tick(0, this);
            case 19:
                storeResult(result, this);
                return ((TickEmitter) this.holder).emit(null, this);
            default:
                storeResult(result, this);
                return SuspendStateMachine.run(this.holder, this);
            case 17:
            case 12:
                storeResult(result, this);
                return ChainedFlow.collectFrom(this.holder, this);
            case 16:
            case 3:
                storeResult(result, this);
                return ((EmitterSink) this.holder).emit(null, this);
            case 15:
                storeResult(result, this);
                return ((EmitterSinkAlt) this.holder).emit(null, this);
            case 14:
                storeResult(result, this);
                return ((FlowSource2) this.holder).collect(null, this);
            case 11:
                storeResult(result, this);
                return SuspendTarget.restore(null, (SuspendTarget) this.holder, this);
            case 10:
                storeResult(result, this);
                return ReminderHelper.refresh(null, (ReminderHelper) this.holder, this);
            case 9:
                storeResult(result, this);
                return RemindersService.scheduleAll(null, (RemindersService) this.holder, null, this);
            case 8:
                storeResult(result, this);
                return ReminderFSM.update(null, (ReminderFSM) this.holder, null, this);
            case 7:
                storeResult(result, this);
                return ReminderFSM.start(null, (ReminderFSM) this.holder, this);
            case 6:
                this.holder = result;
                this.index |= Integer.MIN_VALUE;
                // Kind 6 takes its target from dep, so the result goes into holder instead of
                // through storeResult.
                return ((Reminder) this.dep).cleanUp(this);
            case 5:
                this.holder = result;
                this.index |= Integer.MIN_VALUE;
                return MDCoreThreadMetadataSubscriptionImpl.observe((MDCoreThreadMetadataSubscriptionImpl) this.dep, this);
            case 4:
                storeResult(result, this);
                return MDCoreThreadListSyncGroupPager.observe((MDCoreThreadListSyncGroupPager) this.holder, this);
            case 2:
                this.holder = result;
                this.index |= Integer.MIN_VALUE;
                return ((MDCoreOptimisticThreadSubscriptionImpl) this.dep).observe(null, null, this, false);
            case 1:
                this.holder = result;
                this.index |= Integer.MIN_VALUE;
                return MDCoreMessageListSubscriptionImpl.observeThreads((MDCoreMessageListSubscriptionImpl) this.dep, this);
            case 0:
                storeResult(result, this);
                return MDCoreMessageListSubscriptionImpl.observe((MDCoreMessageListSubscriptionImpl) this.holder, this);
        }
    }
}
