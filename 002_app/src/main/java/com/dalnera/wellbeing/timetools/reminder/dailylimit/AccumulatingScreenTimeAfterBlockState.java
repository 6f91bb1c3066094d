/*
 * Daily-limit state used after a block. It stops tracking usage for its key and hands a
 * near-extension event to the shared blocking-reminder logic, and onDispose pauses the usage
 * subscription after the base disposal.
 */
package com.dalnera.wellbeing.timetools.reminder.dailylimit;

import X.AfterBlockCompanion;
import X.BlockingReminders;
import X.CoroutineScope;
import X.DailyLimitState;
import X.ExtensionPrompt;
import X.NearExtensionEvent;
import X.Reminder;
import X.ReminderContext;
import X.ReminderDeps;
import X.ReminderHost;
import X.ScreenState;
import X.SubscriptionHandle;
import X.TimeToolsUserHolder;
import X.UsageHelper;
import X.UsageKey;
import X.UsageSnapshot;

public final class AccumulatingScreenTimeAfterBlockState extends DailyLimitState {
    public static final AfterBlockCompanion Companion = new AfterBlockCompanion();
    public long startTimeMs;
    public long timestampMs;
    public ExtensionPrompt extensionPrompt;
    public TimeToolsUserHolder dailyLimit;
    public SubscriptionHandle subscription;
    public ReminderContext usageRepository;
    public UsageKey usageKey;
    public Long blockStartMillis;

    /**
     * Takes a snapshot of the usage repository, stops tracking usageKey in it, and only then shows
     * the blocking reminder for the same key on the state's scope. Because of this order, usage
     * stops accumulating before the reminder appears.
     */
    public static final void stopTrackingAndRemind(NearExtensionEvent event, AccumulatingScreenTimeAfterBlockState state) {
        ReminderContext usageRepository = state.usageRepository;
        // Stop tracking usage for this key before showing the reminder
        UsageSnapshot snapshot = UsageHelper.snapshot(usageRepository);
        UsageKey usageKey = state.usageKey;
        UsageHelper.stopTracking(snapshot, usageKey);
        BlockingReminders.showBlockingReminder(usageRepository, usageKey, state, event, ((ReminderHost) state).scope);
    }

    @Override
    public final void onDispose() {
        super.onDispose();
        subscription.pause();
    }

    public AccumulatingScreenTimeAfterBlockState(ReminderContext usageRepository, UsageKey usageKey, ScreenState nextState,
            ScreenState blockedState, Reminder reminder, ReminderDeps deps, CoroutineScope scope) {
        super(usageRepository, usageKey, nextState, blockedState, reminder, deps, scope);
    }
}
