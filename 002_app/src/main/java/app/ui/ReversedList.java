/*
 * Wraps another ordering as its reverse. Equality follows the wrapped ordering, and toString adds
 * ".reverse()" to the wrapped ordering's text.
 */
package app.ui;

import java.io.Serializable;

public final class ReversedList extends ValueOrdering implements Serializable {
    public ValueOrdering original;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ReversedList)) {
            return false;
        }
        return this.original.equals(((ReversedList) obj).original);
    }

    @Override
    public int hashCode() {
        // Negating the wrapped hash usually keeps the reversed ordering from hashing the same as
        // the ordering it wraps; a hash of 0 is the exception.
        return -this.original.hashCode();
    }

    @Override
    public String toString() {
        return this.original.toString().concat(".reverse()");
    }

    public ReversedList() {
        super(0);
    }
}
