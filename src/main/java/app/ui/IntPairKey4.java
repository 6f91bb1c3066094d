/*
 * Holds a mutable pair of ints as a Countable whose count is the second value. Equality compares
 * both values.
 */
package app.ui;

public final class IntPairKey4 implements Countable {
    public int first;
    public int second;

    @Override
    public final int getCount() {
        return this.second;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof IntPairKey4 && this.first == ((IntPairKey4) other).first && this.second == ((IntPairKey4) other).second;
    }

    @Override
    public final int hashCode() {
        // First times 31 plus second; for example, first 2 and second 3 give 65.
        return (this.first * 31) + this.second;
    }
}
