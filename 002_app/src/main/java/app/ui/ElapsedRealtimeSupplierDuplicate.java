/*
 * A single shared Function0 that declares SystemClock.elapsedRealtime as its target to the
 * reference base; invoking it yields ParcelObjectReader.elapsedRealtime() boxed as an Object.
 */
package app.ui;

import android.os.SystemClock;

import kotlin.jvm.functions.Function0;

public final class ElapsedRealtimeSupplierDuplicate extends FunctionReferenceBase implements Function0 {
    public static final ElapsedRealtimeSupplierDuplicate INSTANCE = new ElapsedRealtimeSupplierDuplicate();

    public ElapsedRealtimeSupplierDuplicate() {
        super(0, SystemClock.class, "elapsedRealtime", "elapsedRealtime()J", 0);
    }

    @Override
    public Object invoke() {
        return ParcelObjectReader.elapsedRealtime();
    }
}
