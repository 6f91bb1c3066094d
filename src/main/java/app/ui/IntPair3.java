/*
 * Immutable pair of two ints, with equality and hashing defined over both.
 */
package app.ui;

public final class IntPair3 {
    public final int first;
    public final int second;

    public IntPair3(int first, int second) {
        super();
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if((other instanceof IntPair3)) {
            // Two pairs are equal only when both components match in order, so (1, 2) differs from
            // (2, 1).
            if(this.first == ((IntPair3)other).first && this.second == ((IntPair3)other).second) {
                return true;
            }

            return false;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // The first value times 31 plus the second. For example, (2, 3) hashes to 65 and (3, 2) to
        // 95.
        return this.first * 0x1F + this.second;
    }
}
