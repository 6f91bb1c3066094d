/*
 * Shares one zero-argument function whose every invoke builds a new ItemHolder, registered with
 * the base class as a constructor reference.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ItemHolderFactory extends FunctionReferenceBase implements Function0 {
    public static final ItemHolderFactory INSTANCE = new ItemHolderFactory();

    public ItemHolderFactory() {
        super(0, ItemHolder.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final Object invoke() {
        return new ItemHolder();
    }
}
