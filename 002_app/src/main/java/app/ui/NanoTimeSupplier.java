/*
 * A shared Function0 that presents itself as a reference to System.nanoTime and returns that
 * reading boxed.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class NanoTimeSupplier extends FunctionReferenceBase implements Function0 {
    public static final NanoTimeSupplier INSTANCE = new NanoTimeSupplier();

    public NanoTimeSupplier() {
        super(0, System.class, "nanoTime", "nanoTime()J", 0);
    }

    @Override
    public Object invoke() {
        return System.nanoTime();
    }
}
