/*
 * Mutable pair of ints compared field by field, for use as a value key.
 */
package app.ui;

public final class IntPairKey {
    public int second;
    public int first;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof IntPairKey) {
                IntPairKey key = (IntPairKey) other;
                if (first == key.first && second == key.second) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For first 2 and second 5 the hash is 2 * 31 + 5 = 67; large values overflow and wrap,
        // which keeps the result deterministic.
        return first * 31 + second;
    }
}
