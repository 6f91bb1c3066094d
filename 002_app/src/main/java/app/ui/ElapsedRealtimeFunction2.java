/*
 * A no-argument function reference over SystemClock.elapsedRealtime; each invoke returns the
 * boot-relative clock in milliseconds, including time in deep sleep, as a boxed Long.
 */
package app.ui;

import android.os.SystemClock;

import kotlin.jvm.functions.Function0;

public final class ElapsedRealtimeFunction2 extends FunctionReferenceBase implements Function0 {
    public static final ElapsedRealtimeFunction2 INSTANCE = new ElapsedRealtimeFunction2();

    public ElapsedRealtimeFunction2() {
        super(0, SystemClock.class, "elapsedRealtime", "elapsedRealtime()J", 0);
    }

    @Override
    public Object invoke() {
        return SystemClock.elapsedRealtime();
    }
}
