/*
 * Wraps a lifecycle in a class-load trace section, doing work only while the Systrace tag
 * 34359738368L is enabled. onStart opens the section and then sets the logger flag, and onStop
 * clears the flag.
 */
package app.ui;

import com.facebook.common.dextricks.classtracing.logger.ClassTracingLogger;
import com.facebook.systrace.Systrace;

public final class ClassLoadTracingListener implements LifecycleListener4 {
    @Override
    public final void onStart() {
        if (Systrace.A0G(34359738368L)) {
            Systrace.A03(34359738368L, "CLASS_LOAD_TRACE", 0);
            ClassTracingLogger.A04 = true;
            ClassTracingLogger.A01();
        }
    }

    @Override
    public final void onStop() {
        if (Systrace.A0G(34359738368L)) {
            ClassTracingLogger.A04 = false;
            // The logger is notified of the cleared flag before the section closes, which mirrors
            // onStart's order in reverse.
            ClassTracingLogger.A01();
            Systrace.A05(34359738368L, "CLASS_LOAD_TRACE", 0);
        }
    }
}
