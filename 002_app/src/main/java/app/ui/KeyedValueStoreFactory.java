/*
 * Function0 reference to the KeyedValueStore no-argument constructor; every invoke on the shared
 * INSTANCE builds a new, independent store.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class KeyedValueStoreFactory extends FunctionReferenceBase implements Function0 {
    public static final KeyedValueStoreFactory INSTANCE = new KeyedValueStoreFactory();

    public KeyedValueStoreFactory() {
        super(0, KeyedValueStore.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final Object invoke() {
        return new KeyedValueStore();
    }
}
