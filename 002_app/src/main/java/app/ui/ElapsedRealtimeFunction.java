/*
 * Wraps the system's elapsed-realtime clock, the milliseconds since boot, as a no-argument Kotlin
 * function that callers share through one instance.
 */
package app.ui;

import android.os.SystemClock;

import kotlin.jvm.functions.Function0;

/** Function0 adapter for SystemClock#elapsedRealtime. */
public final class ElapsedRealtimeFunction
        extends FunctionReferenceBase
        implements Function0 {
    public static final ElapsedRealtimeFunction INSTANCE = new ElapsedRealtimeFunction();

    public ElapsedRealtimeFunction() {
        super(0, SystemClock.class, "elapsedRealtime", "elapsedRealtime()J", 0);
    }

    @Override
    public final Object invoke() {
        // The primitive count is boxed to a Long because invoke must return an Object.
        return Long.valueOf(SystemClock.elapsedRealtime());
    }
}
