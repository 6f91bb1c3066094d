/*
 * Shared function object reporting SystemClock.elapsedRealtime()J to its base; each invoke returns
 * the value of StringResolver2.elapsedRealtime() as an Object through INSTANCE.
 */
package app.ui;

import android.os.SystemClock;

import kotlin.jvm.functions.Function0;

public final class ElapsedRealtimeSupplier4 extends FunctionReferenceBase implements Function0 {
    public static final ElapsedRealtimeSupplier4 INSTANCE = new ElapsedRealtimeSupplier4();

    public ElapsedRealtimeSupplier4() {
        super(0, SystemClock.class, "elapsedRealtime", "elapsedRealtime()J", 0);
    }

    @Override
    public final Object invoke() {
        return StringResolver2.elapsedRealtime();
    }
}
