/*
 * Logs one screen-time event for a retried data-fetch upload, under a fixed event name, with the
 * given weekly values and a required device-seconds count. It reads a snapshot through the clock
 * and adds upload params, derived and per-source seconds, the stored reminder map and sleep-mode
 * fields, then sends the event. Unlike the reminder-driven task, it adds no caller and no
 * passed-in reminders map.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenTimeUploadTask extends LambdaBase implements Function0 {
    public final UserSession session;
    public final Integer snapshotBufferSize;
    /**
     * A primitive long, so a device-seconds value is always present. It is passed on widened to
     * double, so 90 becomes 90.0.
     */
    public final long deviceSeconds;
    /**
     * Handed to the upload params together with the buffer size and reason.
     */
    public final List weeklyValues;
    public final Clock clock;
    public final String reason;

    @NeverInline
    public ScreenTimeUploadTask(UserSession userSession, Clock clock, Integer num, String str, List list, long j) {
        super(0);
        this.session = userSession;
        this.snapshotBufferSize = num;
        this.deviceSeconds = j;
        this.weeklyValues = list;
        this.clock = clock;
        this.reason = str;
    }

    @Override
    public final Object invoke() {
        UserSession userSession = this.session;
        Integer bufferSize = this.snapshotBufferSize;
        long deviceTime = this.deviceSeconds;
        List list = this.weeklyValues;
        Clock clock = this.clock;
        String reason = this.reason;
        ScreenTimeSnapshot snapshot = ReminderLogger.getSnapshot(userSession, clock);
        AnalyticsEvent3 event = EventLoggerFactory.getLogger(null, userSession).createEvent("ig_time_spent_screen_time");
        TextureParams.addUploadParams(event, bufferSize, "ig_ts_screen_time_data_fetch_retry_upload", reason, list);
        // The device-seconds result is reused by the unenforced computation on the next lines, so
        // this call must come first.
        Double computeDeviceSeconds = ScreenTimeSnapshot.computeDeviceSeconds(event, snapshot, (double) deviceTime);
        Double totalSeconds = snapshot.totalSeconds;
        Double computeUnenforcedSeconds = ScreenTimeSnapshot.computeUnenforcedSeconds(event, snapshot, totalSeconds, computeDeviceSeconds);
        // Each optional total is added only when the snapshot has it, so a missing source adds no
        // key.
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
        // Snapshot recording takes the total read above rather than recomputing it.
        ScreenTimeSnapshot.recordSnapshot(event, snapshot, totalSeconds);
        LinkedHashMap reminderMap = ReminderLogger.getReminderMap(userSession);
        if (reminderMap != null) {
            event.putMap(StringTable.getString(265), reminderMap);
        }
        // Both settings objects are fetched. The client settings' name drives the client params,
        // and the other name flows through the nested logging chain.
        ClientSleepModeSettings clientSleepModeSettings = SleepModeRepository.getClientSleepModeSettings(userSession);
        SleepModeSettings sleepModeSettings = SleepModeRepository.getSleepModeSettings(userSession);
        String sleepModeName = sleepModeSettings.name;
        String clientSleepModeName = clientSleepModeSettings.name;
        TextureParams.addSleepModeParams(event, clientSleepModeSettings, clientSleepModeName);
        Integer startSeconds = clientSleepModeSettings.startSeconds;
        event.putInteger("current_client_sleep_mode_settings_start_seconds_since_device_local_midnight", startSeconds != null ? ModelHelpers.toLong(startSeconds) : null);
        Integer endSeconds = clientSleepModeSettings.endSeconds;
        // Runs innermost first: the settings are logged, a sleep-mode value is built from that
        // result, and that value goes to the final logger.
        SleepModeLogger.logSleepMode(event, userSession, TextureParams.buildSleepModeValue(event, userSession, EventLogHelpers.logSleepModeSettings(event, sleepModeSettings, endSeconds != null ? ModelHelpers.toLong(endSeconds) : null, sleepModeName), sleepModeName), sleepModeName, clientSleepModeName);
        ActionBarBinder.logEvent(event);
        return Unit.INSTANCE;
    }
}
