/*
 * Reminder state that can be queued and that listens for analytics session events. onStartQueue
 * runs the base queue start and then the shared queueing helper. onEventReady launches a
 * READY_TO_SHOW reminder job in the inherited scope, but only when the ready flag is true and the
 * queued flag passes TimeUtils.isSet.
 */
package com.dalnera.wellbeing.timetools.reminder.fullsizeblockingwarning.fullsizeblockingwarningreminder.state;

import X.AnalyticsSession;
import X.CoroutineScope;
import X.EventListener;
import X.QueueingFullSizeBlockingWarningStateCompanion;
import X.ReminderContext;
import X.ReminderDeps;
import X.ReminderLogic;
import X.ReminderState;
import X.ReminderStatus;
import X.TimeUtils;

import com.dalnera.wellbeing.timetools.reminder.util.ReminderUtilKt;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

public final class QueueingFullSizeBlockingWarningState extends ReminderState implements EventListener {
    public static final QueueingFullSizeBlockingWarningStateCompanion Companion = new QueueingFullSizeBlockingWarningStateCompanion();
    public ReminderContext repository;
    public AtomicBoolean queued;
    public Function0 readyCallback;
    public Function0 dismissCallback;
    /**
     * Volatile so that a value written on one thread is seen by onEventReady running on another.
     */
    public volatile boolean ready;

    public QueueingFullSizeBlockingWarningState(ReminderDeps reminderDeps, ReminderLogic reminderLogic, CoroutineScope coroutineScope) {
        super(reminderDeps, reminderLogic, coroutineScope);
    }

    @Override
    public final void onStartQueue() {
        super.onStartQueue();
        ReminderState.startQueueing(this);
    }

    @Override
    public final void onEventReceived(AnalyticsSession analyticsSession) {}

    @Override
    public final void onEventReady(AnalyticsSession analyticsSession) {
        // Both checks must hold, so this method drops any ready event that arrives while the state
        // is not ready or not queued.
        if (this.ready && TimeUtils.isSet(this.queued)) {
            CoroutineScope scope = super.scope;
            ReminderUtilKt.launchDefaultReminderJob(this, ReminderStatus.READY_TO_SHOW, scope);
        }
    }
}
