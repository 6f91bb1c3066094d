/*
 * Function0 that hands back ParcelObjectReader.elapsedRealtimeBoxed on each invoke; share the
 * static INSTANCE.
 */
package app.ui;

import android.os.SystemClock;

import kotlin.jvm.functions.Function0;

public final class ElapsedRealtimeSupplierC2 extends FunctionReferenceBase implements Function0 {
    public static final ElapsedRealtimeSupplierC2 INSTANCE = new ElapsedRealtimeSupplierC2();

    public ElapsedRealtimeSupplierC2() {
        // Arity 0 and the descriptor elapsedRealtime()J on SystemClock identify the referenced
        // method to the base class.
        super(0, SystemClock.class, "elapsedRealtime", "elapsedRealtime()J", 0);
    }

    @Override
    public final Object invoke() {
        return ParcelObjectReader.elapsedRealtimeBoxed();
    }
}
