/*
 * Mutable int holder compared by its value alone.
 */
package app.ui;

public final class IntValue implements Valued {
    public int value;

    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof IntValue)) {
                IntValue other = (IntValue) obj;
                if (this.value == other.value) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The value itself is the hash, so 42 hashes to 42 and equal holders hash alike.
        return this.value;
    }
}
