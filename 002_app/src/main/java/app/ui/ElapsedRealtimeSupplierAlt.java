/*
 * A shared Function0 whose base is told it references SystemClock.elapsedRealtime with a long
 * result; each invoke returns ParcelObjectReader.elapsedRealtime() as a boxed value.
 */
package app.ui;

import android.os.SystemClock;

import kotlin.jvm.functions.Function0;

public final class ElapsedRealtimeSupplierAlt extends FunctionReferenceBase implements Function0 {
    public static final ElapsedRealtimeSupplierAlt INSTANCE = new ElapsedRealtimeSupplierAlt();

    public ElapsedRealtimeSupplierAlt() {
        super(0, SystemClock.class, "elapsedRealtime", "elapsedRealtime()J", 0);
    }

    @Override
    public Object invoke() {
        return ParcelObjectReader.elapsedRealtime();
    }
}
