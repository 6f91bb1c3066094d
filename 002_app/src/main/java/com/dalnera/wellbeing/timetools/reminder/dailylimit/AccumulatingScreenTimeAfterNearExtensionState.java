/*
 * Daily-limit state used after an extension. It mirrors the after-block state but reports an
 * ExtensionEvent: it stops usage tracking for its key, then shows a blocking reminder. onDispose
 * pauses the usage subscription once the base disposal has finished.
 */
package com.dalnera.wellbeing.timetools.reminder.dailylimit;

import X.AfterNearExtensionCompanion;
import X.BlockingReminders;
import X.CoroutineScope;
import X.DailyLimitState;
import X.ExtensionEvent;
import X.ExtensionPrompt;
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

import dalvik.annotation.optimization.NeverInline;

public final class AccumulatingScreenTimeAfterNearExtensionState extends DailyLimitState {
    public static final AfterNearExtensionCompanion Companion = new AfterNearExtensionCompanion();
    public long timestampMs;
    public ExtensionPrompt extensionPrompt;
    public TimeToolsUserHolder dailyLimit;
    public SubscriptionHandle subscription;
    public ReminderContext usageRepository;
    public UsageKey usageKey;
    public Long blockStartMillis;

    @NeverInline
    public static final void stopTrackingAndRemind(ExtensionEvent event, AccumulatingScreenTimeAfterNearExtensionState state) {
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

    public AccumulatingScreenTimeAfterNearExtensionState(ReminderContext usageRepository, UsageKey usageKey,
            ScreenState nextState, ScreenState blockedState, Reminder reminder, ReminderDeps deps,
            CoroutineScope scope) {
        super(usageRepository, usageKey, nextState, blockedState, reminder, deps, scope);
    }
}
