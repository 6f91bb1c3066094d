/*
 * Holder for a String whose equality is decided by Preconditions.areEqual on value.
 */
package app.ui;

public final class StringValueHolder2 implements ValueMarker {
    public String value;

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof StringValueHolder2) {
                StringValueHolder2 other = (StringValueHolder2) object;
                if (Preconditions.areEqual(this.value, other.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls value.hashCode() directly, so a null value throws NullPointerException when the
        // holder is hashed.
        return this.value.hashCode();
    }
}
