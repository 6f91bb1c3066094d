/*
 * A shared function-reference object whose identity is a descriptor naming
 * SystemClock.uptimeMillis, which is used for equality and hashing.
 */
package app.ui;

import android.os.SystemClock;

public final class UptimeMillisFunction implements FunctionReference2 {
    public static final UptimeMillisFunction instance = new UptimeMillisFunction();

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof UptimeMillisFunction) && (obj instanceof FunctionReference2)
                && TextViewFinder.equalsDelegate(obj, getFunctionDelegate());
    }

    /**
     * Creates a fresh descriptor on every call. equals and hashCode both rebuild it, so the two
     * stay consistent.
     */
    @Override
    public final BinaryInvoker getFunctionDelegate() {
        return new FunctionReferenceBase(0, SystemClock.class, "uptimeMillis", "uptimeMillis()J", 0);
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
