/*
 * Wraps one HeldValue with value-based equality. hashCode dereferences the value, so it must be
 * set before the holder is hashed.
 */
package app.ui;

public final class CngHolder implements Equatable {
    public HeldValue value;

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CngHolder) {
                return Preconditions.areEqual(this.value, ((CngHolder) obj).value);
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.value.hashCode();
    }
}
