/*
 * Process-wide record of the latest touch gesture, fed by recordTouch with MotionEvents and read
 * through static fields. A volatile snapshot tracks down, up and cancel, while two atomics keep
 * only the latest up event's time and the boot clock reading taken at that moment.
 */
package app.ui;

import android.view.MotionEvent;

import com.facebook.common.time.AwakeTimeSinceBootClock;

import java.util.concurrent.atomic.AtomicLong;

public final class TouchTimeTracker {
    public static volatile TapTimings lastTouchState;
    public static final TouchTimeTracker INSTANCE;
    public static final Clock2 clock;
    public static final AtomicLong lastUpEventTime;
    public static final AtomicLong lastUpWallTime;

    static {
        INSTANCE = new TouchTimeTracker(0);
        // Both the initial snapshot and a cancel use -1 times with kind 3, so readers cannot tell
        // them apart.
        lastTouchState = new TapTimings(-1L, -1L, -1L, 3);
        AwakeTimeSinceBootClock bootClock = AwakeTimeSinceBootClock.INSTANCE;
        Preconditions.checkNotNull(bootClock);
        clock = bootClock;
        lastUpEventTime = new AtomicLong(-1L);
        lastUpWallTime = new AtomicLong(-1L);
    }

    public TouchTimeTracker() {}

    public TouchTimeTracker(int ignored) {}

    public static final void recordTouch(MotionEvent event) {
        TapTimings state;
        Preconditions.checkNotNullParameter(event, 0);
        TapTimings current = lastTouchState;
        // Masked actions: 0 is ACTION_DOWN, 1 is ACTION_UP and 3 is ACTION_CANCEL; any other
        // action, such as a move, keeps the previous snapshot unchanged.
        switch (event.getActionMasked()) {
            case 0:
                state = new TapTimings(event.getEventTime(), -1L, -1L, 0);
                break;
            case 1:
                // The up snapshot pairs the gesture's down time with the up event time and the
                // clock reading.
                state = new TapTimings(event.getDownTime(), event.getEventTime(), clock.now(), 1);
                break;
            case 3:
                state = new TapTimings(-1L, -1L, -1L, 3);
                break;
            default:
                state = current;
                break;
        }
        lastTouchState = state;
        if (event.getAction() == 1) {
            lastUpEventTime.set(event.getEventTime());
            lastUpWallTime.set(clock.now());
        }
    }
}
