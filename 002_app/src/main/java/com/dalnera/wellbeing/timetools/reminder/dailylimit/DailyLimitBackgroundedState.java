/*
 * Daily-limit state used while the app is backgrounded. When the app returns to the foreground and
 * the inBackground flag is set, it shows a blocking reminder for its usage key with a
 * RETURNED_TO_FOREGROUND event. Going to the background does nothing, and dispose releases the
 * screen after the base disposal.
 */
package com.dalnera.wellbeing.timetools.reminder.dailylimit;

import X.AnalyticsSession;
import X.AppLifecycleListener;
import X.BackgroundEvent;
import X.BackgroundedCompanion;
import X.BlockingReminders;
import X.CommonHelpers;
import X.CoroutineScope;
import X.Reminder;
import X.ReminderContext;
import X.ReminderDeps;
import X.ReminderState;
import X.UsageKey;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

public final class DailyLimitBackgroundedState extends ReminderState implements AppLifecycleListener {
    public static final BackgroundedCompanion Companion = new BackgroundedCompanion();
    public ReminderContext usageRepository;
    public UsageKey usageKey;
    public AtomicBoolean inBackground;
    public Function0 limitCheck;

    @Override
    public final void onDispose() {
        super.onDispose();
        ReminderState.releaseScreen(this);
    }

    @Override
    public final void onBackground(AnalyticsSession session) {}

    @Override
    public final void onForeground(AnalyticsSession session) {
        // The reminder is shown only when inBackground reports set; a foreground event in any
        // other case is ignored.
        if (CommonHelpers.isSet(inBackground)) {
            CoroutineScope scope = super.scope;
            BackgroundEvent event = BackgroundEvent.RETURNED_TO_FOREGROUND;
            BlockingReminders.showBlockingReminder(usageRepository, usageKey, this, event, scope);
        }
    }

    public DailyLimitBackgroundedState(Reminder reminder, ReminderDeps deps, CoroutineScope scope) {
        super(reminder, deps, scope);
    }
}
