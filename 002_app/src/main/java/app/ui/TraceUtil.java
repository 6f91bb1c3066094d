/*
 * Registers a flag-change listener when the class loads, and emits the current thread's id and
 * name to Systrace.
 */
package app.ui;

import com.facebook.systrace.Systrace;

public abstract class TraceUtil {
    public static final TraceUtil initMarker = null;

    static {
        TraceConfig.registerListener(new FlagChangeListener(0));
    }

    public static void traceThreadName() {
        // Records only when bit 64 of the enabled trace flags is set.
        if ((TraceConfig.enabledFlags & 64) != 0) {
            int myTid = android.os.Process.myTid();
            Thread currentThread = Thread.currentThread();
            Systrace.A0B(StringTable.getString(189), myTid, currentThread.getName());
        }
    }
}
