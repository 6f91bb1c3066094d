/*
 * An immutable wrapper around a non-null SubListableList, with equality and hashing passed
 * straight to the list.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public final class ValueHolder9 {
    public final SubListableList value;

    public ValueHolder9() {
        // The no-argument form wraps Alignment7.EMPTY.
        this(Alignment7.EMPTY);
    }

    @NeverInline
    public ValueHolder9(SubListableList value2) {
        // Rejecting null here means equals and hashCode can call the list without a null check.
        Preconditions.requireNonNull(value2);
        this.value = value2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof ValueHolder9) && this.value.equals(((ValueHolder9) other).value);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
