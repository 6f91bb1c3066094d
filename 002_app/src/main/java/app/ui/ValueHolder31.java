/*
 * Stores one value, fixed at construction, as a ValueProvider implementation.
 */
package app.ui;

public final class ValueHolder31 implements ValueProvider {
    public final Object value;

    public ValueHolder31(Object obj) {
        this.value = obj;
    }
}
