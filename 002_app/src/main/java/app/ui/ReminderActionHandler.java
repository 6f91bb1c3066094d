/*
 * Handles one reminder action, chosen by the runtime subtype of this object: a sourced state, an
 * enable request that schedules a task, a cancel request, or an update request passed to a
 * callback. For active data, the enable and update paths set the context's active-reminder flag.
 * Both store the reminder type under TAB_REMINDER_TYPE in the reminder prefs and return an outcome
 * pairing an analytics event with the reminder data. A scheduling failure undoes the flag, logs
 * the error and returns SET_REMINDER_FAILED instead.
 */
package app.ui;

import java.util.Map;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;

public abstract class ReminderActionHandler {
    public final ReminderOutcome handleReminderAction(ReminderContext reminderContext, Map map, Function0 function0, Function0 function02, boolean z) {
        if (this instanceof SourcedState) {
            SourcedState sourcedState = (SourcedState) this;
            // The callback runs only when enabled, but the outcome always carries the state's
            // source and no reminder data.
            if (sourcedState.enabled) {
                function0.invoke();
            }
            return new ReminderOutcome(sourcedState.source, null);
        }
        ReminderData reminderData;
        AnalyticsEvent9 analyticsEvent92;
        if (this instanceof EnableReminderRequest) {
            EnableReminderRequest enableReminderRequest = (EnableReminderRequest) this;
            reminderData = enableReminderRequest.reminderData;
            boolean active = reminderData.isActive();
            // Set before scheduling; if scheduling throws, the catch block clears it under the
            // same condition.
            if (active) {
                reminderContext.hasActiveReminder = true;
            }
            ReminderTask reminderTask = new ReminderTask(32, map, reminderData, reminderContext, z);
            try {
                TaskHolder taskHolder = reminderContext.taskHolder;
                int delay = (int) enableReminderRequest.delay;
                ScheduledReminder scheduledReminder = new ScheduledReminder(reminderTask);
                // The holder gets the task before schedule is called, so it still refers to that
                // task if schedule throws.
                taskHolder.task = scheduledReminder;
                TaskScheduler.INSTANCE.schedule(scheduledReminder, delay);
            } catch (Exception e) {
                // The log tag names the V2 scheduler when the context is a ReminderContextV2.
                String tag = reminderContext instanceof ReminderContextV2 ? "ReminderSchedulerV2" : "ReminderScheduler";
                String reminderType = reminderData.reminderType;
                DebugLog.error(tag, StringHelpers.concat4("setReminder threw for ", reminderType, ": ", e.getMessage()));
                if (active) {
                    reminderContext.hasActiveReminder = false;
                }
                ReminderLogger reminderLogger = ReminderLogger.INSTANCE;
                AnalyticsEvent9 failedEvent = AnalyticsEvent9.SET_REMINDER_FAILED;
                // Logged with the time from the context's provider and a detail made of the
                // exception class name, a colon and the message.
                reminderLogger.logEvent(reminderContext.userSession, failedEvent, null, (Long) reminderContext.currentTimeProvider.invoke(), reminderType,
                        StringHelpers.concat3(ExceptionHelpers.className(e), ": ", e.getMessage()), null, ReminderLogContext.DEFAULT, null, null);
                // Returns before the prefs write, so a failed schedule leaves the stored reminder
                // type unchanged.
                return new ReminderOutcome(failedEvent, reminderData);
            }
            PrefsStore prefsStore = PrefsRegistry.REMINDER_PREFS;
            UserSession userSession = reminderContext.userSession;
            String str = reminderData.reminderType;
            // Reached only after scheduling succeeded.
            PreferenceEditor edit = PrefsStore.edit(userSession, prefsStore);
            edit.putString("TAB_REMINDER_TYPE", str);
            edit.apply();
            analyticsEvent92 = AnalyticsEvent9.REMINDER_SCHEDULED;
        } else {
            if (this instanceof CancelReminderRequest) {
                // Cancel runs the second callback and returns null instead of an outcome, writing
                // no prefs.
                function02.invoke();
                return null;
            }
            // Any subtype not matched above is cast to UpdateReminderRequest here.
            reminderData = ((UpdateReminderRequest) this).reminderData;
            if (reminderData.isActive()) {
                reminderContext.hasActiveReminder = true;
            }
            // The update path hands the data to the context callback instead of scheduling, so it
            // has no failure branch.
            reminderContext.onReminderSet.invoke(reminderData, z);
            PrefsStore prefsStore = PrefsRegistry.REMINDER_PREFS;
            UserSession userSession = reminderContext.userSession;
            String str = reminderData.reminderType;
            PreferenceEditor edit = PrefsStore.edit(userSession, prefsStore);
            edit.putString("TAB_REMINDER_TYPE", str);
            edit.apply();
            analyticsEvent92 = AnalyticsEvent9.REMINDER_SET;
        }
        return new ReminderOutcome(analyticsEvent92, reminderData);
    }
}
