/*
 * Shared supplier whose get builds a new DelegatingLogger(0) on every call.
 */
package app.ui;

public final class PoolSupplier implements ImageCache {
    public static final PoolSupplier instance = new PoolSupplier();

    @Override
    public Object get() {
        return new DelegatingLogger(0);
    }
}
