/*
 * Returns a new object on each create(): a new list for any nonzero kind, otherwise a new
 * PooledRef.
 */
package app.ui;

public final class SwitchingSupplier2 implements Supplier2 {
    public final int kind;

    public SwitchingSupplier2(int value) {
        this.kind = value;
    }

    @Override
    public final Object create() {
        if (kind != 0) {
            return CollectionUtils4.newList();
        }
        return new PooledRef();
    }
}
