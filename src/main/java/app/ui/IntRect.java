/*
 * Mutable integer rectangle compared by its four edges.
 */
package app.ui;

public final class IntRect {
    public int left;
    public int top;
    public int right;
    public int bottom;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof IntRect)) return false;
        IntRect other = (IntRect) obj;
        return left == other.left && top == other.top && right == other.right && bottom == other.bottom;
    }

    /**
     * Example: edges 1, 2, 3, 4 hash to ((1*31+2)*31+3)*31+4 = 31810.
     */
    @Override
    public int hashCode() {
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }
}
