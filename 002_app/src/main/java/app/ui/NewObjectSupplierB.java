/*
 * Singleton Function0 described as RecordHolder's no-argument constructor; each invoke returns a
 * fresh RecordHolder built through its int constructor with 0.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class NewObjectSupplierB extends FunctionReferenceBase implements Function0 {
    public static final NewObjectSupplierB INSTANCE = new NewObjectSupplierB();

    public NewObjectSupplierB() {
        super(0, RecordHolder.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final Object invoke() {
        return new RecordHolder(0);
    }
}
