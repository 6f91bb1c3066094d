/*
 * Singleton Function0 that returns, boxed, whether the caller is on the main thread on each
 * invoke; the superclass arguments name MainThreadUtils.isOnMainThread as its target.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class MainThreadCheckSupplier extends FunctionReferenceBase implements Function0 {
    public static final MainThreadCheckSupplier INSTANCE = new MainThreadCheckSupplier();

    public MainThreadCheckSupplier() {
        super(0, MainThreadUtils.class, "isOnMainThread", "isOnMainThread()Z", 1);
    }

    @Override
    public final Object invoke() {
        return MainThreadUtils.isOnMainThread();
    }
}
