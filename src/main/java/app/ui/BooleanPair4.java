/*
 * An immutable pair of two boolean flags compared by value: equals matches both fields and
 * hashCode combines them, so equal pairs always hash alike.
 */
package app.ui;

public final class BooleanPair4 {
    public final boolean first;
    public final boolean second;

    public BooleanPair4(boolean first, boolean second) {
        this.first = first;
        this.second = second;
    }

    /**
     * The default pair is both false.
     */
    public BooleanPair4() {
        this(false, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(obj instanceof BooleanPair4)) {
            return false;
        }
        BooleanPair4 other = (BooleanPair4) obj;
        // Field order matters, so (true, false) and (false, true) are not equal.
        return this.first == other.first && this.second == other.second;
    }

    @Override
    public final int hashCode() {
        // This uses the usual multiplier of 31, so (true, false) gives 1231 * 31 + 1237 = 39398.
        return (Boolean.hashCode(this.first) * 31) + Boolean.hashCode(this.second);
    }
}
