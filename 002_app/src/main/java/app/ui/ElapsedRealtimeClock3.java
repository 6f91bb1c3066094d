/*
 * Wraps SystemClock.elapsedRealtime as a shared no-argument function; each invoke reads the clock
 * afresh and returns the milliseconds boxed as a Long.
 */
package app.ui;

import android.os.SystemClock;

import kotlin.jvm.functions.Function0;

public final class ElapsedRealtimeClock3 extends FunctionReferenceBase implements Function0 {
    public static final ElapsedRealtimeClock3 INSTANCE = new ElapsedRealtimeClock3();

    public ElapsedRealtimeClock3() {
        super(0, SystemClock.class, "elapsedRealtime", "elapsedRealtime()J", 0);
    }

    @Override
    public final Object invoke() {
        return SystemClock.elapsedRealtime();
    }
}
