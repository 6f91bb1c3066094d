/*
 * Singleton Function0 described as SystemClock.elapsedRealtimeNanos; each invoke reads nanoseconds
 * since boot, counting deep sleep, and returns them boxed as a Long.
 */
package app.ui;

import android.os.SystemClock;

import kotlin.jvm.functions.Function0;

public final class ElapsedRealtimeNanosSupplier extends FunctionReferenceBase implements Function0 {
    public static final ElapsedRealtimeNanosSupplier INSTANCE = new ElapsedRealtimeNanosSupplier();

    public ElapsedRealtimeNanosSupplier() {
        // Metadata: arity 0, SystemClock owner, long-returning elapsedRealtimeNanos.
        super(0, SystemClock.class, "elapsedRealtimeNanos", "elapsedRealtimeNanos()J", 0);
    }

    @Override
    public final Object invoke() {
        return Long.valueOf(SystemClock.elapsedRealtimeNanos());
    }
}
