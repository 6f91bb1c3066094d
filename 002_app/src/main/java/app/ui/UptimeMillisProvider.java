/*
 * Shared no-argument function described to its base as SystemClock.uptimeMillis()J; each invoke
 * returns InteropHelpers.uptimeMillisBoxed() as an Object via INSTANCE.
 */
package app.ui;

import android.os.SystemClock;

import kotlin.jvm.functions.Function0;

public final class UptimeMillisProvider extends FunctionReferenceBase implements Function0 {
    public static final UptimeMillisProvider INSTANCE = new UptimeMillisProvider();

    public UptimeMillisProvider() {
        super(0, SystemClock.class, "uptimeMillis", "uptimeMillis()J", 0);
    }

    @Override
    public final Object invoke() {
        return InteropHelpers.uptimeMillisBoxed();
    }
}
