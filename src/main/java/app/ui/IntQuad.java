/*
 * Value of four ints, with equals and hashCode over all of them.
 */
package app.ui;

public final class IntQuad {
    public int first;
    public int second;
    public int fourth;
    public int third;

    @Override public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof IntQuad)) return false;
        IntQuad other = (IntQuad) obj;
        return first == other.first
            && second == other.second
            && fourth == other.fourth
            && third == other.third;
    }

    @Override public int hashCode() {
        // Folds in declaration order with multiplier 31. For example, first=1, second=2, fourth=3,
        // third=4 gives ((1·31+2)·31+3)·31+4 = 31810. Large values wrap silently.
        int hashCode = (first * 31) + second;
        hashCode = (hashCode * 31) + fourth;
        hashCode = (hashCode * 31) + third;
        return hashCode;
    }
}
