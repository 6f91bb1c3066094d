/*
 * Listens for SessionHolder2 events on the default bus and is registered once, when the class
 * loads. When the event's first extra, read as a string, starts with a looked-up constant, it
 * reads the awake-time and elapsed-realtime clocks without keeping either value.
 */
package app.ui;

import android.os.SystemClock;

import com.facebook.common.time.AwakeTimeSinceBootClock;

public final class StartupTracker implements CacheListener {
    public static final StartupTracker INSTANCE = new StartupTracker(0);

    static {
        // The field initializer above runs before this block, so INSTANCE is already set when it
        // is registered.
        EventBus7.defaultBus.register(INSTANCE, SessionHolder2.class);
    }

    public StartupTracker() {}

    @Override
    public final void onEvent(Object obj) {
        int outerTrace = TraceUtils.startTrace(-1486354555);
        SessionHolder2 event = (SessionHolder2) obj;
        int innerTrace = EventTraceUtils.startTrace(event, -2073612275);
        String stringValue = BundleUtils2.getStringValue(event.firstExtra);
        String lookupString = ConstantsTable.lookupString(36);
        NullChecks.requireNonNull(stringValue);
        if (stringValue.startsWith(lookupString)) {
            AwakeTimeSinceBootClock.INSTANCE.now();
            SystemClock.elapsedRealtime();
        }
        TraceUtils.endTrace(2016646903, innerTrace);
        TraceUtils.endTrace(1395869087, outerTrace);
    }

    public StartupTracker(int i) {}
}
