/*
 * Singleton Function0 described as DefaultFactory's no-argument constructor; each invoke returns a
 * fresh DefaultFactory built through its int constructor with 0.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class NewObjectSupplierC extends FunctionReferenceBase implements Function0 {
    public static final NewObjectSupplierC INSTANCE = new NewObjectSupplierC();

    public NewObjectSupplierC() {
        super(0, DefaultFactory.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final Object invoke() {
        return new DefaultFactory(0);
    }
}
