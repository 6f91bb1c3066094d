/*
 * Function0 reference to SetHolder's no-argument constructor; each invoke on the shared INSTANCE
 * returns a new, separate SetHolder.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class SetHolderFactory extends FunctionReferenceBase implements Function0 {
    public static final SetHolderFactory INSTANCE = new SetHolderFactory();

    public SetHolderFactory() {
        super(0, SetHolder.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final Object invoke() {
        return new SetHolder();
    }
}
