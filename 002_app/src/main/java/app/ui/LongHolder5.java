/*
 * A ValueHolder18 carrying one 64-bit value, compared and hashed by that value alone.
 */
package app.ui;

public final class LongHolder5 implements ValueHolder18 {
    public long value;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof LongHolder5)) {
                return false;
            }
            LongHolder5 longHolder5 = (LongHolder5) obj;
            // Primitive comparison, so equal numbers mean equal holders.
            if (this.value != longHolder5.value) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Derives the int hash from the long through CollectionUtils4, matching equals.
        return CollectionUtils4.longHashCode(this.value);
    }
}
