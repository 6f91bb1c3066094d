/*
 * Begins and ends trace sections and reports whether tracing is on, each call doing work only when
 * the instance is a SystraceTracer.
 */
package app.ui;

import com.facebook.systrace.Systrace;

// Tracing only happens in the Systrace-backed subclass; the base type is a no-op.
public class Tracer2 {
    /**
     * A plain Tracer2 instance, so every call on it does nothing and isTracingEnabled returns
     * false.
     */
    public static Tracer2 defaultInstance = new Tracer2(0);

    public Tracer2() {
    }

    public final void endTrace() {
        if (this instanceof SystraceTracer) {
            TraceSections.end(1227848246);
        }
    }

    public final void beginTrace(String str) {
        if (this instanceof SystraceTracer) {
            TraceSections.begin(str, 626521445);
        }
    }

    public final void beginTraceWithNames(String str, String[] strArr) {
        if (this instanceof SystraceTracer) {
            SystraceHelper.beginSectionWithArgs(str, strArr);
            // Returns early so the section is not begun a second time; other instances fall
            // through to beginTrace, which ignores the names.
            return;
        }
        beginTrace(str);
    }

    public final boolean isTracingEnabled() {
        if (this instanceof SystraceTracer) {
            boolean enabled = SystraceHelper.enabled;
            return Systrace.A0G(1L);
        }
        return false;
    }

    public Tracer2(int i) {
    }
}
