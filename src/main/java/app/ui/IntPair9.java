/*
 * Holds two ints compared by value, with a hash code that agrees with that equality.
 */
package app.ui;

/**
 * Immutable pair of ints with value equality.
 */
public final class IntPair9 {
    public final int first;
    public final int second;

    public IntPair9(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference skips to true at the end; otherwise null or any other type fails
        // instanceof and returns false.
        if (this != obj) {
            if (obj instanceof IntPair9) {
                IntPair9 other = (IntPair9) obj;
                // Both fields must match in order, so (2, 5) does not equal (5, 2).
                if (this.first == other.first && this.second == other.second) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Gives first times 31 plus second; for example, (2, 5) gives 67.
        return this.second + (this.first * 31);
    }
}
