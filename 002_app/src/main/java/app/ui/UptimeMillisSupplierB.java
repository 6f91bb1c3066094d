/*
 * Function0 delegating each invoke to ListFactory3.uptimeMillisBoxed, registered with the base
 * class as SystemClock.uptimeMillis of arity 0; pass the static INSTANCE.
 */
package app.ui;

import android.os.SystemClock;

import kotlin.jvm.functions.Function0;

public final class UptimeMillisSupplierB extends FunctionReferenceBase implements Function0 {
    public static final UptimeMillisSupplierB INSTANCE = new UptimeMillisSupplierB();

    public UptimeMillisSupplierB() {
        super(0, SystemClock.class, "uptimeMillis", "uptimeMillis()J", 0);
    }

    @Override
    public final Object invoke() {
        return ListFactory3.uptimeMillisBoxed();
    }
}
