/*
 * A single shared Function0 registered as a reference to System.nanoTime; each invoke returns the
 * current reading boxed.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class NanoTimeSupplierDuplicate extends FunctionReferenceBase implements Function0 {
    public static final NanoTimeSupplierDuplicate INSTANCE = new NanoTimeSupplierDuplicate();

    public NanoTimeSupplierDuplicate() {
        super(0, System.class, "nanoTime", "nanoTime()J", 0);
    }

    @Override
    public Object invoke() {
        return System.nanoTime();
    }
}
