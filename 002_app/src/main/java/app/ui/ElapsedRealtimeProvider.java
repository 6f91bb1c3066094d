/*
 * No-argument function reference that names SystemClock.elapsedRealtime()J to its base and whose
 * invoke returns StringResolver2.elapsedRealtime() as an Object, shared through INSTANCE.
 */
package app.ui;

import android.os.SystemClock;

import kotlin.jvm.functions.Function0;

public final class ElapsedRealtimeProvider extends FunctionReferenceBase implements Function0 {

    public static final ElapsedRealtimeProvider INSTANCE = new ElapsedRealtimeProvider();

    public ElapsedRealtimeProvider() {
        super(0, SystemClock.class, "elapsedRealtime", "elapsedRealtime()J", 0);
    }

    @Override
    public final Object invoke() {
        return StringResolver2.elapsedRealtime();
    }
}
