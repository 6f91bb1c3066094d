/*
 * Immutable holder for a single ReferencedValue, set once in the constructor.
 */
package app.ui;

public final class ValueRef {
    public final ReferencedValue value;

    public ValueRef(ReferencedValue referencedValue) {
        this.value = referencedValue;
    }
}
