/*
 * Builds and sends one screen-time analytics event when invoked. It combines a snapshot read
 * through the clock, the stored reminder map, the caller, the given reminders and the session's
 * sleep-mode settings. The event name comes from the reminder result, and no weekly values are
 * attached. The steps run in a fixed order: create the event, add upload params, compute device
 * and then unenforced seconds, add the optional per-source totals, record the snapshot, add maps
 * and caller, add sleep-mode fields, and log.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenTimeLogTask extends LambdaBase implements Function0 {
    public final String caller;
    public final ReminderResult2 eventConfig;
    public final Map reminders;
    public final UserSession session;
    public final Integer snapshotBufferSize;
    public final String snapshotReason;
    /**
     * Holds the Clock that the snapshot is read through.
     */
    public final Clock storeProvider;
    /**
     * Optional time value fed into the device-seconds computation.
     */
    public final Long timeKey;

    public ScreenTimeLogTask(UserSession userSession, ReminderResult2 reminderResult2, Clock clock, Integer num, Long l, String str, String str2, Map map) {
        super(0);
        this.session = userSession;
        this.eventConfig = reminderResult2;
        this.snapshotBufferSize = num;
        this.timeKey = l;
        this.storeProvider = clock;
        this.snapshotReason = str;
        this.caller = str2;
        this.reminders = map;
    }

    @Override
    public final Object invoke() {
        UserSession userSession = this.session;
        ReminderResult2 reminderResult2 = this.eventConfig;
        Integer bufferSize = this.snapshotBufferSize;
        Long timeValue = this.timeKey;
        String reason = this.snapshotReason;
        ScreenTimeSnapshot snapshot = ReminderLogger.getSnapshot(userSession, this.storeProvider);
        AnalyticsEvent3 event = EventLoggerFactory.getLogger(null, userSession).createEvent("ig_time_spent_screen_time");
        EmptyList2 emptyList2 = EmptyList2.INSTANCE;
        TextureParams.addUploadParams(event, bufferSize, reminderResult2.eventName, reason, emptyList2);
        // The time value is converted to a Double only when present. For example, 120 becomes
        // 120.0, while null stays null and is passed on as null.
        Double computeDeviceSeconds = ScreenTimeSnapshot.computeDeviceSeconds(event, snapshot, timeValue != null ? StringResolver2.toDouble(timeValue) : null);
        Double totalSeconds = snapshot.totalSeconds;
        // Unenforced seconds derive from the snapshot total and the device seconds computed just
        // above, so that call must come first.
        Double computeUnenforcedSeconds = ScreenTimeSnapshot.computeUnenforcedSeconds(event, snapshot, totalSeconds, computeDeviceSeconds);
        Double offDeviceSeconds = snapshot.offDeviceSeconds;
        // Each per-source total is attached only when the snapshot has it, so an absent source
        // leaves its key out rather than logging null.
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
        // The stored reminder map is optional, while the caller and the passed-in reminders map
        // below are added unconditionally.
        LinkedHashMap reminderMap = ReminderLogger.getReminderMap(userSession);
        if (reminderMap != null) {
            event.putMap(StringTable.getString(265), reminderMap);
        }
        event.putString(StringTable.getString(98), this.caller);
        event.putMap(StringTable2.getString(332), this.reminders);
        ClientSleepModeSettings clientSleepModeSettings = SleepModeRepository.getClientSleepModeSettings(userSession);
        SleepModeSettings sleepModeSettings = SleepModeRepository.getSleepModeSettings(userSession);
        String sleepModeName = sleepModeSettings.name;
        String clientSleepModeName = clientSleepModeSettings.name;
        TextureParams.addSleepModeParams(event, clientSleepModeSettings, clientSleepModeName);
        Integer startSeconds = clientSleepModeSettings.startSeconds;
        // Start seconds are widened to Long or passed as null.
        event.putInteger("current_client_sleep_mode_settings_start_seconds_since_device_local_midnight", startSeconds != null ? ModelHelpers.toLong(startSeconds) : null);
        Integer endSeconds = clientSleepModeSettings.endSeconds;
        // Nested calls run innermost first. The settings fields are added, that result feeds the
        // sleep-mode value, and that value feeds the final sleep-mode log, all before the event is
        // sent.
        SleepModeLogger.logSleepMode(event, userSession, TextureParams.buildSleepModeValue(event, userSession, EventLogHelpers.logSleepModeSettings(event, sleepModeSettings, endSeconds != null ? ModelHelpers.toLong(endSeconds) : null, sleepModeName), sleepModeName), sleepModeName, clientSleepModeName);
        // The event is sent only after every field above has been set.
        ActionBarBinder.logEvent(event);
        return Unit.INSTANCE;
    }
}
