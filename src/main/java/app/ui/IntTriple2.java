/*
 * Key of three ints with field-wise equality and a multiply-by-31 hash.
 */
package app.ui;

public final class IntTriple2 {
    public int first;
    public int second;
    public int third;

    public final boolean equals(Object other) {
        return this == other
                || (other instanceof IntTriple2
                && first == ((IntTriple2) other).first
                && second == ((IntTriple2) other).second
                && third == ((IntTriple2) other).third
        );
    }

    public final int hashCode() {
        // For (1, 2, 3): 1 * 31 + 2 = 33, then 33 * 31 + 3 = 1026.
        int result = first;
        result = ((result * 31) + second);
        result = ((result * 31) + third);
        return result;
    }
}
