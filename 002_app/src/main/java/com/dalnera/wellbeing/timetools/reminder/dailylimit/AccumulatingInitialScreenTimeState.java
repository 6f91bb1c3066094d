/*
 * Daily-limit state that compares the usage recorded under usageKey with the configured limit.
 * evaluateBlockingLevel decides between no action, a near-limit notification or a blocking
 * interstitial, and onDispose pauses the usage subscription after the base disposal.
 */
package com.dalnera.wellbeing.timetools.reminder.dailylimit;

import X.BlockingLevel;
import X.CoroutineScope;
import X.DailyLimitState;
import X.InitialCompanion;
import X.Reminder;
import X.ReminderContext;
import X.ReminderDeps;
import X.ScreenState;
import X.ScreenTimeCalculator;
import X.ScreenTimeMode;
import X.SubscriptionHandle;
import X.TimeToolsUserHolder;
import X.UsageData;
import X.UsageKey;

public final class AccumulatingInitialScreenTimeState extends DailyLimitState {
    public static final InitialCompanion Companion = new InitialCompanion();
    public long timestampMs;
    public long usedExtension;
    public TimeToolsUserHolder dailyLimit;
    public SubscriptionHandle subscription;
    public ReminderContext usageRepository;
    public UsageKey usageKey;

    /**
     * The stored usage number is multiplied by 1000. No usage or a limit of zero or less gives
     * NONE. Example with limitSeconds 3600, a remaining value of 3,600,000 and usedExtension
     * 300,000: the threshold is 3,300,000. Usage of 3,000,000 then gives NEAR_NOTIFICATION, and
     * 3,400,000 gives BLOCKING_INTERSTITIAL. A usedExtension of 0 always gives the interstitial.
     */
    public static final BlockingLevel evaluateBlockingLevel(AccumulatingInitialScreenTimeState state) {
        ReminderContext usageRepository = state.usageRepository;
        UsageData usage = ReminderContext.usageOf(usageRepository);
        if (usage != null) {
            Number number = usage.get(state.usageKey);
            if (number != null) {
                double elapsedMs = number.doubleValue() * 1000.0;
                TimeToolsUserHolder dailyLimit = state.dailyLimit;
                long limitSeconds = ScreenTimeMode.of(dailyLimit).limitSeconds(dailyLimit);
                if (limitSeconds > 0L) {
                    long limitMs = ScreenTimeCalculator.remaining(dailyLimit, usageRepository, limitSeconds);
                    long usedExtension = state.usedExtension;
                    // Near the limit but not yet past it: notify instead of blocking
                    if (usedExtension > 0L && limitSeconds * 1000L > usedExtension
                            && !(elapsedMs >= Math.max(0L, limitMs - usedExtension))) {
                        return BlockingLevel.NEAR_NOTIFICATION;
                    }
                    return BlockingLevel.BLOCKING_INTERSTITIAL;
                }
            }
        }
        return BlockingLevel.NONE;
    }

    @Override
    public final void onDispose() {
        super.onDispose();
        subscription.pause();
    }

    public AccumulatingInitialScreenTimeState(ReminderContext usageRepository, UsageKey usageKey, ScreenState nextState,
            ScreenState blockedState, Reminder reminder, ReminderDeps deps, CoroutineScope scope) {
        super(usageRepository, usageKey, nextState, blockedState, reminder, deps, scope);
    }
}
