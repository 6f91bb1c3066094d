/*
 * Function0 reference to ItemStore's no-argument constructor; each invoke on the shared INSTANCE
 * yields a new, separate ItemStore.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ItemStoreFactory extends FunctionReferenceBase implements Function0 {
    public static final ItemStoreFactory INSTANCE = new ItemStoreFactory();

    public ItemStoreFactory() {
        super(0, ItemStore.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final Object invoke() {
        return new ItemStore();
    }
}
