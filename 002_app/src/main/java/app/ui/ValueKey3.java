/*
 * Key wrapping any object, compared with Preconditions.areEqual; hashCode returns 0 for a null
 * value and the value's own hash otherwise, so hashing never dereferences null.
 */
package app.ui;

public final class ValueKey3 implements LoadResult2 {
    public final Object value;

    public ValueKey3(Object value) {
        this.value = value;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValueKey3)) {
            return false;
        }
        ValueKey3 that = (ValueKey3) other;
        return Preconditions.areEqual(this.value, that.value);
    }

    public final int hashCode() {
        Object o = this.value;
        if (o == null) {
            return 0;
        }
        return o.hashCode();
    }
}
