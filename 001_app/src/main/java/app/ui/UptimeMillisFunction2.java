/*
 * A function-reference object for SystemClock.uptimeMillis, which takes no arguments. equals and
 * hashCode both go through a descriptor built anew on each call.
 */
package app.ui;

import android.os.SystemClock;

public final class UptimeMillisFunction2 implements Collector {
    public static final UptimeMillisFunction2 instance = new UptimeMillisFunction2();

    @Override
    public final boolean equals(Object o) {
        // Only another instance of this class can be equal, and then only when the descriptors
        // match.
        if (o instanceof UptimeMillisFunction2) {
            if (o instanceof Collector) {
                return getFunctionDelegate().equals(((Collector) o).getFunctionDelegate());
            }
            return false;
        }
        return false;
    }

    @Override
    public final ActionTask9 getFunctionDelegate() {
        return new FunctionReferenceBase(0, SystemClock.class, "uptimeMillis", "uptimeMillis()J", 0);
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
