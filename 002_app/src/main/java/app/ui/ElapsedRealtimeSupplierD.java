/*
 * Zero-argument Function0 singleton returning StringResolver2.elapsedRealtime() each time invoke
 * is called, typed as Object.
 */
package app.ui;

import android.os.SystemClock;

import kotlin.jvm.functions.Function0;

public final class ElapsedRealtimeSupplierD extends FunctionReferenceBase implements Function0 {
    public static final ElapsedRealtimeSupplierD INSTANCE = new ElapsedRealtimeSupplierD();

    public ElapsedRealtimeSupplierD() {
        // Arity 0; owner, name and signature identify SystemClock.elapsedRealtime returning a
        // long.
        super(0, SystemClock.class, "elapsedRealtime", "elapsedRealtime()J", 0);
    }

    @Override
    public final Object invoke() {
        return StringResolver2.elapsedRealtime();
    }
}
