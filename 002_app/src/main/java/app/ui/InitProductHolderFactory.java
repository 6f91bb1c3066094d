/*
 * Function reference that builds an InitProductHolder from one argument. invoke casts the value to
 * InitProduct, so a null builds an empty holder whose readers wait for registration.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class InitProductHolderFactory extends FunctionReferenceBase implements Function1 {
    public static final InitProductHolderFactory INSTANCE = new InitProductHolderFactory();

    public InitProductHolderFactory() {
        super(1, InitProductHolder.class, "<init>", "<init>(Lcom/facebook/common/appinit/invoker/InitProductStore;)V", 0);
    }

    @Override
    public final Object invoke(Object value) {
        InitProduct product = (InitProduct)value;
        return new InitProductHolder(product);
    }
}
