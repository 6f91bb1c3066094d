/*
 * Holds the objects that keep a blocking reminder alive for a user: the usage tracker, the
 * reminder job and the fragment on screen. onDispose releases all of them and removes the
 * reminder's id from ActiveReminders. BlockingScreenBaseState.runPresentation treats an id missing
 * from that registry as dismissed rather than presenting it.
 */
package com.dalnera.wellbeing.timetools.reminder.dailylimit;

import X.ActiveReminders;
import X.BlockingFragment;
import X.BlockingUserCompanion;
import X.CoroutineScope;
import X.DailyLimitSubscriber;
import X.Reminder;
import X.ReminderContext;
import X.ReminderDeps;
import X.ReminderHost;
import X.ReminderState;
import X.SupervisionSubscriber;
import X.TimeToolsUserHolder;
import X.UsageKey;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

public final class BlockingUserState extends ReminderState {
    public static final BlockingUserCompanion Companion = new BlockingUserCompanion();
    public TimeToolsUserHolder dailyLimit;
    public DailyLimitSubscriber usageTracker;
    public SupervisionSubscriber reminderJob;
    public ReminderContext usageRepository;
    public UsageKey usageKey;
    public AtomicBoolean inProgress;
    public Function0 limitCheck;
    public Function0 onReached;
    /**
     * Cleared to null on dispose so that no reference to the fragment is kept afterwards.
     */
    public volatile BlockingFragment activeFragment;

    @Override
    public final void onDispose() {
        super.onDispose();
        usageTracker.dispose();
        reminderJob.dispose();
        activeFragment = null;
        // Remove from the registry of active reminders
        Reminder reminder = ((ReminderHost) this).reminder;
        ActiveReminders.reminders.remove(reminder.reminderId);
    }

    public BlockingUserState(Reminder reminder, ReminderDeps deps, CoroutineScope scope) {
        super(reminder, deps, scope);
    }
}
