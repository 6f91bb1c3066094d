/*
 * Logs a screen-time event in one of two shapes chosen by variant, reusing untyped fields whose
 * meaning depends on that variant. Variant 0 logs a reminder-driven event named by the reminder
 * result, with no weekly values. Any other variant logs a session-start event with freshly read
 * weekly values, may add UTC weekly values and run a background handler behind config flags, and
 * finally hands the weekly values to a callback. Both paths share the snapshot, derived-seconds,
 * reminder-map, sleep-mode and caller steps, and a field of the wrong type throws
 * ClassCastException.
 */
package app.ui;

import com.facebook.wellbeing.timeinapp.jnibindings.TimeInAppControllerWrapper;
import com.dalnera.common.session.UserSession;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SessionStartLogTask extends LambdaBase implements Function0 {
    /**
     * 0 selects the reminder path, and every other value, negatives included, selects the
     * session-start path.
     */
    public final int variant;
    public final Object session;
    /**
     * On the session-start path this is the active reminders Map; on variant 0 it is the
     * ReminderResult2 that supplies the event name.
     */
    public final Object eventOrReminders;
    /**
     * On the session-start path this is a Function1 called with the weekly values after logging;
     * on variant 0 it is the Integer buffer size.
     */
    public final Object callbackOrCount;
    /**
     * Widened to double for the device-seconds computation on both paths.
     */
    public final long deviceSeconds;
    public final Object clock;
    public final String reason;
    /**
     * On the session-start path this is the Integer caller id; on variant 0 it is the active
     * reminders Map.
     */
    public final Object remindersOrCaller;
    /**
     * On the session-start path this is the Integer buffer size; on variant 0 it is the Integer
     * caller id.
     */
    public final Object countOrCaller;

    /**
     * Arguments are stored without checks, so a wrong type surfaces only as a cast failure inside
     * invoke.
     */
    public SessionStartLogTask(Object session, Object eventOrReminders, Object clock, Object callbackOrCount, Object countOrCaller, Object remindersOrCaller, String reason, int variant, long deviceSeconds) {
        super(0);
        this.variant = variant;
        this.session = session;
        this.eventOrReminders = eventOrReminders;
        this.callbackOrCount = callbackOrCount;
        this.deviceSeconds = deviceSeconds;
        this.clock = clock;
        this.reason = reason;
        this.remindersOrCaller = remindersOrCaller;
        this.countOrCaller = countOrCaller;
    }

    @Override
    public final Object invoke() {
        if (this.variant != 0) {
            // Weekly values are read once with both flags false and reused for the upload params,
            // the emptiness check and the callback.
            ArrayList weeklyValues = SessionFeature.getWeeklyValues(false, false);
            UserSession userSession = (UserSession) this.session;
            Integer bufferSize = (Integer) this.countOrCaller;
            long deviceTime = this.deviceSeconds;
            Clock clock = (Clock) this.clock;
            String reason = this.reason;
            ScreenTimeSnapshot snapshot = ReminderLogger.getSnapshot(userSession, clock);
            AnalyticsEvent3 event = EventLoggerFactory.getLogger(null, userSession).createEvent("ig_time_spent_screen_time");
            // This path uses a fixed event name, unlike variant 0, which takes the name from the
            // reminder result.
            TextureParams.addUploadParams(event, bufferSize, "ig_ts_session_start", reason, weeklyValues);
            Double computeDeviceSeconds = ScreenTimeSnapshot.computeDeviceSeconds(event, snapshot, (double) deviceTime);
            Double totalSeconds = snapshot.totalSeconds;
            // Depends on the device seconds computed on the line above, so the order must stay.
            Double computeUnenforcedSeconds = ScreenTimeSnapshot.computeUnenforcedSeconds(event, snapshot, totalSeconds, computeDeviceSeconds);
            Double offDeviceSeconds = snapshot.offDeviceSeconds;
            // Each optional source adds its key only when the snapshot has a value for it.
            if (offDeviceSeconds != null) {
                event.putDouble(offDeviceSeconds, "off_device_screen_time_seconds_today");
            }
            if (computeUnenforcedSeconds != null) {
                event.putDouble(computeUnenforcedSeconds, "unenforced_screen_time_seconds_today");
            }
            Double deviceStsSeconds = snapshot.deviceStsSeconds;
            if (deviceStsSeconds != null) {
                event.putDouble(deviceStsSeconds, "device_screen_time_seconds_today_sts");
            }
            Double deviceTiaSeconds = snapshot.deviceTiaSeconds;
            if (deviceTiaSeconds != null) {
                event.putDouble(deviceTiaSeconds, "device_screen_time_seconds_today_tia");
            }
            ScreenTimeSnapshot.recordSnapshot(event, snapshot, totalSeconds);
            LinkedHashMap reminderMap = ReminderLogger.getReminderMap(userSession);
            if (reminderMap != null) {
                event.putMap(StringTable.getString(265), reminderMap);
            }
            // The active reminders are added unconditionally, while the stored reminder map above
            // is optional.
            event.putMap("active_screen_time_reminders", (Map) this.eventOrReminders);
            ClientSleepModeSettings clientSleepModeSettings = SleepModeRepository.getClientSleepModeSettings(userSession);
            SleepModeSettings sleepModeSettings = SleepModeRepository.getSleepModeSettings(userSession);
            String sleepModeName = sleepModeSettings.name;
            String clientSleepModeName = clientSleepModeSettings.name;
            TextureParams.addSleepModeParams(event, clientSleepModeSettings, clientSleepModeName);
            Integer startSeconds = clientSleepModeSettings.startSeconds;
            event.putInteger("current_client_sleep_mode_settings_start_seconds_since_device_local_midnight", startSeconds != null ? ModelHelpers.toLong(startSeconds) : null);
            Integer endSeconds = clientSleepModeSettings.endSeconds;
            // Runs innermost first: the settings are logged, a sleep-mode value is built from that
            // result, and that value goes to the final sleep-mode logger.
            SleepModeLogger.logSleepMode(event, userSession, TextureParams.buildSleepModeValue(event, userSession, EventLogHelpers.logSleepModeSettings(event, sleepModeSettings, endSeconds != null ? ModelHelpers.toLong(endSeconds) : null, sleepModeName), sleepModeName), sleepModeName, clientSleepModeName);
            // UTC weekly values are added only if the earlier read found any and a config flag is
            // on. They are read again with the first flag true and the second taken from another
            // config value.
            if (!weeklyValues.isEmpty() && CollectionUtils4.isConfigEnabled(MobileConfigProvider.getConfigBundle(userSession, false), 36313682199710801L)) {
                event.putList("weekly_screen_time_utc", SessionFeature.getWeeklyValues(true, CollectionUtils4.isConfigEnabled(MobileConfigProvider.getConfigBundle(userSession, false), 36313682200038484L)));
            }
            // Background handling runs only when this config flag is on.
            if (CollectionUtils4.isConfigEnabled(MobileConfigProvider.getConfigBundle(userSession, false), 36313682200431702L)) {
                // Falls back to marker values when the time-in-app controller is not available.
                String currentState;
                // Any Throwable while reading the controller becomes "exception", so the state
                // lookup cannot abort the logging that follows.
                try {
                    TimeInAppHolder timeInAppHolder = (TimeInAppHolder) JobScheduler3.INSTANCE.holderRef.get();
                    if (timeInAppHolder != null) {
                        TimeInAppControllerWrapper controller;
                        // The controller reference is read under the holder's lock, but
                        // getCurrentState is called after the lock is released.
                        synchronized (timeInAppHolder) {
                            controller = timeInAppHolder.controller;
                        }
                        if (controller != null) {
                            currentState = controller.getCurrentState();
                            // A null state from the controller is treated the same as a missing
                            // controller.
                            if (currentState == null) {
                                currentState = "no_state";
                            }
                        } else {
                            currentState = "no_state";
                        }
                    } else {
                        currentState = "unknown_state";
                    }
                } catch (Throwable e) {
                    currentState = "exception";
                }
                // Only the three prefixed state strings trigger the background handler. The marker
                // values set above ("no_state", "unknown_state", "exception") lack that prefix and
                // fall to default.
                switch (currentState) {
                    case "AppStateManagerCurrentState:no_state":
                    case "AppStateManagerCurrentState:BACKGROUND_VOIPON":
                    case "AppStateManagerCurrentState:BACKGROUND_VOIPOFF":
                        ((VoipStateHandler) EventLogger10.getService(293)).handleBackground(userSession);
                        break;
                    default:
                        break;
                }
            }
            // The caller is optional; when present, its id is turned into a name before logging.
            Integer callerId = (Integer) this.remindersOrCaller;
            if (callerId != null) {
                event.putString("caller", CallerNames.nameOf(callerId));
            }
            // The event is sent before the callback runs, and the callback receives the same
            // weekly values that were logged.
            ActionBarBinder.logEvent(event);
            ((Function1) this.callbackOrCount).invoke(weeklyValues);
        } else {
            // Reminder path: no weekly values, an event name from the reminder result, and a
            // buffer size taken from a different field than on the other path.
            UserSession userSession = (UserSession) this.session;
            ReminderResult2 reminderResult2 = (ReminderResult2) this.eventOrReminders;
            Integer bufferSize = (Integer) this.callbackOrCount;
            long deviceTime = this.deviceSeconds;
            Clock clock = (Clock) this.clock;
            String reason = this.reason;
            // The upload params receive an empty list as weekly values.
            EmptyList2 emptyList2 = EmptyList2.INSTANCE;
            ScreenTimeSnapshot snapshot = ReminderLogger.getSnapshot(userSession, clock);
            AnalyticsEvent3 event = EventLoggerFactory.getLogger(null, userSession).createEvent("ig_time_spent_screen_time");
            TextureParams.addUploadParams(event, bufferSize, reminderResult2.eventName, reason, emptyList2);
            Double computeDeviceSeconds = ScreenTimeSnapshot.computeDeviceSeconds(event, snapshot, (double) deviceTime);
            Double totalSeconds = snapshot.totalSeconds;
            Double computeUnenforcedSeconds = ScreenTimeSnapshot.computeUnenforcedSeconds(event, snapshot, totalSeconds, computeDeviceSeconds);
            Double offDeviceSeconds = snapshot.offDeviceSeconds;
            if (offDeviceSeconds != null) {
                event.putDouble(offDeviceSeconds, "off_device_screen_time_seconds_today");
            }
            if (computeUnenforcedSeconds != null) {
                event.putDouble(computeUnenforcedSeconds, "unenforced_screen_time_seconds_today");
            }
            Double deviceStsSeconds = snapshot.deviceStsSeconds;
            if (deviceStsSeconds != null) {
                event.putDouble(deviceStsSeconds, "device_screen_time_seconds_today_sts");
            }
            Double deviceTiaSeconds = snapshot.deviceTiaSeconds;
            if (deviceTiaSeconds != null) {
                event.putDouble(deviceTiaSeconds, "device_screen_time_seconds_today_tia");
            }
            ScreenTimeSnapshot.recordSnapshot(event, snapshot, totalSeconds);
            LinkedHashMap reminderMap = ReminderLogger.getReminderMap(userSession);
            if (reminderMap != null) {
                event.putMap(StringTable.getString(265), reminderMap);
            }
            // Reminders come from remindersOrCaller here, not from eventOrReminders as on the
            // session-start path.
            event.putMap("active_screen_time_reminders", (Map) this.remindersOrCaller);
            ClientSleepModeSettings clientSleepModeSettings = SleepModeRepository.getClientSleepModeSettings(userSession);
            SleepModeSettings sleepModeSettings = SleepModeRepository.getSleepModeSettings(userSession);
            String sleepModeName = sleepModeSettings.name;
            String clientSleepModeName = clientSleepModeSettings.name;
            TextureParams.addSleepModeParams(event, clientSleepModeSettings, clientSleepModeName);
            Integer startSeconds = clientSleepModeSettings.startSeconds;
            event.putInteger("current_client_sleep_mode_settings_start_seconds_since_device_local_midnight", startSeconds != null ? ModelHelpers.toLong(startSeconds) : null);
            Integer endSeconds = clientSleepModeSettings.endSeconds;
            SleepModeLogger.logSleepMode(event, userSession, TextureParams.buildSleepModeValue(event, userSession, EventLogHelpers.logSleepModeSettings(event, sleepModeSettings, endSeconds != null ? ModelHelpers.toLong(endSeconds) : null, sleepModeName), sleepModeName), sleepModeName, clientSleepModeName);
            // On this path the caller id comes from countOrCaller.
            Integer callerId = (Integer) this.countOrCaller;
            if (callerId != null) {
                event.putString("caller", CallerNames.nameOf(callerId));
            }
            // This path has no callback, so invoke ends once the event is sent.
            ActionBarBinder.logEvent(event);
        }
        // Both paths return Unit.
        return Unit.INSTANCE;
    }
}
