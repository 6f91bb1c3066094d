/*
 * Shared Function0 that returns the device's elapsed realtime each time it is invoked, while
 * describing itself as a reference to SystemClock.elapsedRealtime.
 */
package app.ui;

import android.os.SystemClock;

import kotlin.jvm.functions.Function0;

public final class ElapsedRealtimeReference extends FunctionReferenceBase implements Function0 {
    public static final ElapsedRealtimeReference INSTANCE = new ElapsedRealtimeReference();

    public ElapsedRealtimeReference() {
        // Arity 0, owner class, method name and its JVM signature returning long.
        super(0, SystemClock.class, "elapsedRealtime", "elapsedRealtime()J", 0);
    }

    @Override
    public final Object invoke() {
        return ClockHelpers.elapsedRealtime();
    }
}
