/*
 * Empty product with no scope. Reading it always throws, and closing it does nothing.
 */
package app.ui;

public final class NoProduct implements Product {
    @Override
    public ClassKey getScope() {
        return null;
    }

    @Override
    public Object getOrThrow() {
        throw new IllegalStateException("No init product registered");
    }

    @Override
    public void close() {
    }
}
