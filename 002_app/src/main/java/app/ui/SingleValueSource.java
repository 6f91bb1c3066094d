/*
 * Exposes one public value as a one-item ResourceReference whose reset does nothing.
 */
package app.ui;

public final class SingleValueSource implements ResourceReference {
    public Object value;

    @Override
    public final void reset() {
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public final Class getValueClass() {
        // Throws NullPointerException while value is null.
        return this.value.getClass();
    }

    @Override
    public final Object get() {
        return this.value;
    }
}
