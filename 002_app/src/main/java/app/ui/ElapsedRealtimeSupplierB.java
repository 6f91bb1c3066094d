/*
 * Singleton Function0; each invoke hands back the Object produced by
 * StringResolver2.elapsedRealtime().
 */
package app.ui;

import android.os.SystemClock;

import kotlin.jvm.functions.Function0;

public final class ElapsedRealtimeSupplierB extends FunctionReferenceBase implements Function0 {
    public static final ElapsedRealtimeSupplierB INSTANCE = new ElapsedRealtimeSupplierB();

    public ElapsedRealtimeSupplierB() {
        // Describes the reference as SystemClock.elapsedRealtime taking no arguments and returning
        // a long.
        super(0, SystemClock.class, "elapsedRealtime", "elapsedRealtime()J", 0);
    }

    @Override
    public final Object invoke() {
        return StringResolver2.elapsedRealtime();
    }
}
