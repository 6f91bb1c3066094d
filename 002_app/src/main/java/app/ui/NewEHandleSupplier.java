/*
 * A shared Function0 that stands for the EHandle constructor; every invoke returns a new EHandle.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class NewEHandleSupplier extends FunctionReferenceBase implements Function0 {
    public static final NewEHandleSupplier INSTANCE = new NewEHandleSupplier();

    public NewEHandleSupplier() {
        super(0, EHandle.class, "<init>", "<init>()V", 0);
    }

    @Override
    public Object invoke() {
        return new EHandle();
    }
}
