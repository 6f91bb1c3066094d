/*
 * A key that is equal to another RikKey when both hold the same value reference; value must be
 * non-null before hashing.
 */
package app.ui;

public final class RikKey extends ValueBase {
    public Alignment3 value;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RikKey) || this.value != ((RikKey) obj).value) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
