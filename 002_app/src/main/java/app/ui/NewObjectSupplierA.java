/*
 * Singleton Function0 presented as a reference to ModelHolder's no-argument constructor; each
 * invoke builds and returns a new ModelHolder.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class NewObjectSupplierA extends FunctionReferenceBase implements Function0 {
    public static final NewObjectSupplierA INSTANCE = new NewObjectSupplierA();

    public NewObjectSupplierA() {
        super(0, ModelHolder.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final Object invoke() {
        return new ModelHolder();
    }
}
