/*
 * Singleton Function0 that returns the current elapsed-realtime value, boxed as an Object, on each
 * invoke; the superclass arguments name SystemClock.elapsedRealtime as the referenced method.
 */
package app.ui;

import android.os.SystemClock;

import kotlin.jvm.functions.Function0;

public final class ElapsedRealtimeSupplier2 extends FunctionReferenceBase implements Function0 {
    public static final ElapsedRealtimeSupplier2 INSTANCE = new ElapsedRealtimeSupplier2();

    public ElapsedRealtimeSupplier2() {
        super(0, SystemClock.class, "elapsedRealtime", "elapsedRealtime()J", 0);
    }

    @Override
    public final Object invoke() {
        return ClockHelpers.elapsedRealtime();
    }
}
