/*
 * School mode reminder whose eligibility depends on three things: the school mode setting, its app
 * interstitial entry and a ResourceStrings lookup. It cancels its scope before calling its session
 * end callback. isActive walks the conditions in order, and the first one that fails picks the
 * reason string.
 */
package com.dalnera.wellbeing.timetools.reminder.schoolmode.schoolmodereminder;

import X.ClockSource;
import X.CoroutineScope;
import X.CoroutineScopes;
import X.CoroutineUtils;
import X.EligibilityResult;
import X.IGSchoolModeReminderCompanion;
import X.IntConstants;
import X.InterstitialType;
import X.ManagerInterface;
import X.ReminderConfig;
import X.ReminderDependencies;
import X.ReminderDeps;
import X.ReminderId;
import X.ReminderType;
import X.ResourceStrings;
import X.SettingsEntry;
import X.SettingsProvider;

import com.dalnera.common.session.UserSession;
import com.meta.timetools.core.reminder.Reminder;

import kotlin.jvm.functions.Function0;

public final class IGSchoolModeReminder extends Reminder implements ManagerInterface {
    public static final IGSchoolModeReminderCompanion Companion = new IGSchoolModeReminderCompanion();
    public static final ReminderId REMINDER_ID = new ReminderId("ig_school_mode", "IG School Mode");
    public UserSession userSession;
    public SettingsProvider settingsProvider;
    public Function0 onSessionEnd;
    public CoroutineScope scope;

    public IGSchoolModeReminder(CoroutineScope coroutineScope, Object obj, ReminderId reminderId, ReminderConfig reminderConfig, ReminderDependencies reminderDependencies, ClockSource clockSource, ReminderDeps reminderDeps) {
        super(coroutineScope, obj, reminderId, reminderConfig, reminderDependencies, clockSource, reminderDeps);
    }

    @Override
    public final void onSessionWillEnd() {
        // Cancellation of the scope is requested before onSessionEnd is invoked.
        CoroutineScopes.cancel(scope);
        onSessionEnd.invoke();
    }

    @Override
    public final EligibilityResult isActive() {
        String str;
        SettingsEntry settingsEntry = settingsProvider.get(ReminderType.SCHOOL_MODE);
        // Built on every call, but invoke is reached only when the setting exists, is enabled and
        // has an app interstitial.
        ResourceStrings resourceStrings = new ResourceStrings(this, 1082);
        // Checks run in order: no entry gives STATE_0, a disabled entry STATE_1, and no
        // APP_INTERSTITIAL entry STATE_2. After that, STATE_4 is picked when CoroutineUtils.isTrue
        // accepts the lookup result, and STATE_3 when it does not. For example, an enabled setting
        // with an app interstitial and a false lookup picks STATE_3.
        int intValue = (settingsEntry == null ? IntConstants.STATE_0
                : !settingsEntry.enabled ? IntConstants.STATE_1
                : settingsEntry.interstitials.get(InterstitialType.APP_INTERSTITIAL) == null ? IntConstants.STATE_2
                : CoroutineUtils.isTrue(resourceStrings.invoke()) ? IntConstants.STATE_4 : IntConstants.STATE_3).intValue();
        // Cases 0 to 3 each give a failure reason; any value outside 0 to 3 passes.
        switch (intValue) {
            case 0:
                str = "fail_no_school_mode_window";
                break;
            case 1:
                str = "fail_school_mode_not_enabled";
                break;
            case 2:
                str = "fail_no_app_interstitial_enforcement";
                break;
            case 3:
                str = "fail_school_mode_enabled";
                break;
            default:
                return new EligibilityResult(true, "pass_all_conditions");
        }
        return new EligibilityResult(false, str);
    }
}
