/*
 * Function0 whose invoke returns ParcelObjectReader.elapsedRealtimeBoxed each time; callers use
 * the single INSTANCE.
 */
package app.ui;

import android.os.SystemClock;

import kotlin.jvm.functions.Function0;

public final class ElapsedRealtimeSupplierB2 extends FunctionReferenceBase implements Function0 {
    public static final ElapsedRealtimeSupplierB2 INSTANCE = new ElapsedRealtimeSupplierB2();

    public ElapsedRealtimeSupplierB2() {
        // The arguments name SystemClock.elapsedRealtime with signature elapsedRealtime()J and
        // arity 0 for the base class.
        super(0, SystemClock.class, "elapsedRealtime", "elapsedRealtime()J", 0);
    }

    @Override
    public final Object invoke() {
        return ParcelObjectReader.elapsedRealtimeBoxed();
    }
}
