/*
 * Night mode reminder that judges its eligibility from the user's night mode setting and a
 * session-keyed flag, and tears down its own scope when the session ends. isActive returns a
 * failing EligibilityResult with a reason string, or a passing one with "pass_all_conditions" when
 * every check holds.
 */
package com.dalnera.wellbeing.timetools.reminder.nightmode.nightmodereminder;

import X.ClockSource;
import X.CoroutineScope;
import X.CoroutineScopes;
import X.CoroutineUtils;
import X.EligibilityResult;
import X.IGNightModeReminderCompanion;
import X.IntConstants;
import X.ManagerInterface;
import X.ReminderConfig;
import X.ReminderDependencies;
import X.ReminderDeps;
import X.ReminderId;
import X.ReminderType;
import X.SettingsEntry;
import X.SettingsProvider;

import com.dalnera.common.session.UserSession;
import com.meta.timetools.core.reminder.Reminder;

import kotlin.jvm.functions.Function0;

public final class IGNightModeReminder extends Reminder implements ManagerInterface {
    public static final IGNightModeReminderCompanion Companion = new IGNightModeReminderCompanion();
    public static final ReminderId REMINDER_ID = new ReminderId("ig_night_mode", "IG Night Mode");
    public UserSession userSession;
    public SettingsProvider settingsProvider;
    public Function0 onSessionEnd;
    public CoroutineScope scope;

    public IGNightModeReminder(CoroutineScope coroutineScope, Object obj, ReminderId reminderId, ReminderConfig reminderConfig, ReminderDependencies reminderDependencies, ClockSource clockSource, ReminderDeps reminderDeps) {
        super(coroutineScope, obj, reminderId, reminderConfig, reminderDependencies, clockSource, reminderDeps);
    }

    @Override
    public final void onSessionWillEnd() {
        // Cancellation of the scope is requested before the end callback runs.
        CoroutineScopes.cancel(scope);
        onSessionEnd.invoke();
    }

    @Override
    public final EligibilityResult isActive() {
        String obj;
        SettingsEntry settingsEntry = settingsProvider.get(ReminderType.NIGHT_MODE);
        // Picks STATE_0 when there is no setting or it is off, STATE_1 when it is on but
        // isEnabledFor rejects the session key with the given constant, and STATE_2 otherwise. The
        // switch then maps case 0 and case 1 to failure reasons and any other value to a pass. For
        // example, an enabled setting whose flag check returns true picks STATE_2.
        switch ((settingsEntry != null && settingsEntry.enabled ? !CoroutineUtils.isEnabledFor(CoroutineUtils.sessionKey(userSession), 36332184918913454L) ? IntConstants.STATE_1 : IntConstants.STATE_2 : IntConstants.STATE_0).intValue()) {
            case 0:
                obj = "fail_night_mode_not_enabled";
                break;
            case 1:
                obj = "fail_night_mode_enabled";
                break;
            default:
                return new EligibilityResult(true, "pass_all_conditions");
        }
        return new EligibilityResult(false, obj);
    }
}
