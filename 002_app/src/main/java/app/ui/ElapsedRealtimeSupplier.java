/*
 * A shared Function0 that presents itself to the reference base as SystemClock.elapsedRealtime,
 * taking no arguments and returning a long; invoke returns ParcelObjectReader.elapsedRealtime()
 * boxed.
 */
package app.ui;

import android.os.SystemClock;

import kotlin.jvm.functions.Function0;

public final class ElapsedRealtimeSupplier extends FunctionReferenceBase implements Function0 {
    public static final ElapsedRealtimeSupplier INSTANCE = new ElapsedRealtimeSupplier();

    public ElapsedRealtimeSupplier() {
        super(0, SystemClock.class, "elapsedRealtime", "elapsedRealtime()J", 0);
    }

    @Override
    public Object invoke() {
        return ParcelObjectReader.elapsedRealtime();
    }
}
