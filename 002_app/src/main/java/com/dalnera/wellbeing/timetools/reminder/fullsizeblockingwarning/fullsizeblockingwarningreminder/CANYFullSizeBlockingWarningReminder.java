/*
 * Reports whether the full-size blocking warning reminder is active for the current user session,
 * together with a reason string. The session's eligibility picks one of two client switches from
 * the mobile config, and the reminder is active only when that switch is on.
 */
package com.dalnera.wellbeing.timetools.reminder.fullsizeblockingwarning.fullsizeblockingwarningreminder;

import X.ClockSource;
import X.ContextHolder;
import X.CoroutineScopeHolder;
import X.CoroutineUtils;
import X.Eligibility;
import X.EligibilityResult;
import X.FullSizeBlockingWarningCompanion;
import X.MobileConfigProvider;
import X.ReminderConfig;
import X.ReminderContext;
import X.ReminderDependencies;
import X.ReminderDeps;
import X.ReminderId;

import com.dalnera.common.session.UserSession;
import com.meta.timetools.core.reminder.Reminder;

public final class CANYFullSizeBlockingWarningReminder extends Reminder {
    public static final FullSizeBlockingWarningCompanion Companion = new FullSizeBlockingWarningCompanion();
    /**
     * Key and display name that identify this reminder.
     */
    public static final ReminderId reminderId = new ReminderId("ig_full_size_blocking_warning", "IG Full-Size Blocking Warning");
    /**
     * Read by isActive for the user session, and dereferenced there without a null check.
     */
    public ReminderContext context;

    public CANYFullSizeBlockingWarningReminder(CoroutineScopeHolder coroutineScopeHolder, Object obj, ReminderId reminderId2, ReminderConfig reminderConfig, ReminderDependencies reminderDependencies, ClockSource clockSource, ReminderDeps reminderDeps) {
        super(coroutineScopeHolder, obj, reminderId2, reminderConfig, reminderDependencies, clockSource, reminderDeps);
    }

    @Override
    public final EligibilityResult isActive() {
        UserSession userSession = this.context.userSession;
        Eligibility eligibility = FullSizeBlockingWarningCompanion.getEligibility(userSession);
        boolean active = false;
        String reason;
        if (eligibility == null) {
            reason = "fail_not_eligible";
        } else {
            ContextHolder config = MobileConfigProvider.getConfig(userSession, false);
            int ordinal = eligibility.ordinal();
            long switchParam;
            // Ordinals 0 and 1 each map to their own switch, and any other ordinal throws, so a
            // new eligibility value needs its own switch here.
            if (ordinal == 0) {
                switchParam = 36334048934721207L;
            } else {
                if (ordinal != 1) {
                    throw CoroutineUtils.createUnknownStateException();
                }
                switchParam = 36334048934786744L;
            }
            // A switch that is off gives "fail_client_switch_off", and active stays false.
            if (CoroutineUtils.isClientSwitchOn(config, switchParam)) {
                active = true;
                reason = "pass";
            } else {
                reason = "fail_client_switch_off";
            }
        }
        return new EligibilityResult(active, reason);
    }
}
