/*
 * Daily-limit state that holds its limit, usage key and subscription, and whose only behaviour
 * here is to pause the subscription after the base disposal.
 */
package com.dalnera.wellbeing.timetools.reminder.dailylimit;

import X.AfterNearLimitCompanion;
import X.CoroutineScope;
import X.DailyLimitState;
import X.Reminder;
import X.ReminderContext;
import X.ReminderDeps;
import X.ScreenState;
import X.SubscriptionHandle;
import X.TimeToolsUserHolder;
import X.UsageKey;

public final class AccumulatingScreenTimeAfterNearLimitState extends DailyLimitState {
    public static final AfterNearLimitCompanion Companion = new AfterNearLimitCompanion();
    public long timestampMs;
    public TimeToolsUserHolder dailyLimit;
    public SubscriptionHandle subscription;
    public ReminderContext usageRepository;
    public UsageKey usageKey;

    @Override
    public final void onDispose() {
        super.onDispose();
        subscription.pause();
    }

    public AccumulatingScreenTimeAfterNearLimitState(ReminderContext usageRepository, UsageKey usageKey,
            ScreenState nextState, ScreenState blockedState, Reminder reminder, ReminderDeps deps,
            CoroutineScope scope) {
        super(usageRepository, usageKey, nextState, blockedState, reminder, deps, scope);
    }
}
