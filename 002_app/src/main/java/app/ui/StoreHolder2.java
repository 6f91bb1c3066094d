/*
 * Holds a mutable editor provider and a lazily created shared store from ValueSupplier 90.
 */
package app.ui;

public final class StoreHolder2 {
    public static final LazyValue3 sharedStore = LazyFactory.create(new ValueSupplier(90));
    public EditorProvider state;
}
