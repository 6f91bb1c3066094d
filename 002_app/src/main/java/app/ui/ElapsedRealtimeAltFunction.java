/*
 * Wraps SystemClock.elapsedRealtime as a no-argument function reference; invoke on the shared
 * INSTANCE returns milliseconds since boot, counting deep sleep, boxed as a Long.
 */
package app.ui;

import android.os.SystemClock;

import kotlin.jvm.functions.Function0;

public final class ElapsedRealtimeAltFunction extends FunctionReferenceBase implements Function0 {
    public static final ElapsedRealtimeAltFunction INSTANCE = new ElapsedRealtimeAltFunction();

    public ElapsedRealtimeAltFunction() {
        super(0, SystemClock.class, "elapsedRealtime", "elapsedRealtime()J", 0);
    }

    @Override
    public Object invoke() {
        return SystemClock.elapsedRealtime();
    }
}
