/*
 * Exposes SystemClock.elapsedRealtime as a shared zero-argument function that returns the boxed
 * millisecond count.
 */
package app.ui;

import android.os.SystemClock;

import kotlin.jvm.functions.Function0;

public final class ElapsedRealtimeClock5 extends FunctionReferenceBase implements Function0 {
    public static final ElapsedRealtimeClock5 INSTANCE;

    static {
        INSTANCE = new ElapsedRealtimeClock5();
    }

    public ElapsedRealtimeClock5() {
        super(0, SystemClock.class, "elapsedRealtime",
                "elapsedRealtime()J", 0);
    }

    @Override
    public final Object invoke() {
        return Long.valueOf(SystemClock.elapsedRealtime());
    }
}
