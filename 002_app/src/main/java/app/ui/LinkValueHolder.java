/*
 * Holds one public value; getValue returns it and cleanup does nothing.
 */
package app.ui;

public final class LinkValueHolder implements ValueHolder34 {
    public Object value;

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final void cleanup() {
    }
}
