/*
 * Holds one shared static value, built by LazyFactory.newLazy from an IndexedSupplier.
 */
package app.ui;

public abstract class CodecHolder {
    public static final LazyValue3 codec = LazyFactory.newLazy(new IndexedSupplier(832));
}
