/*
 * Holds a factory callback and a merger callback; the no-argument constructor fills them with a
 * SupplierLambda and a FunctionLambda, while the int constructor leaves both null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class CallbackPair4 {
    public Function0 factory;
    public Function1 merger;

    public CallbackPair4() {
        SupplierLambda supplierLambda = new SupplierLambda(28);
        FunctionLambda functionLambda = new FunctionLambda(79);
        factory = supplierLambda;
        merger = functionLambda;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public CallbackPair4(int i) {}
}
