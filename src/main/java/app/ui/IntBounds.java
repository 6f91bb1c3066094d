/*
 * Holds an integer rectangle as four public edge fields, compared and hashed by their values, so
 * bounds with equal edges give equal hash codes.
 */
package app.ui;

public final class IntBounds {

    public int left;

    public int top;

    public int right;

    public int bottom;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Another object matches only if it is an IntBounds with all four edges equal; null
            // fails the instanceof test and returns false.
            return obj instanceof IntBounds
                    && this.left == ((IntBounds) obj).left
                    && this.top == ((IntBounds) obj).top
                    && this.right == ((IntBounds) obj).right
                    && this.bottom == ((IntBounds) obj).bottom;
        }

        // The same reference is equal without comparing any fields.
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, left 1, top 2, right 3 and bottom 4 give ((1*31+2)*31+3)*31+4 = 31810.
        return ((this.left * 31 + this.top) * 31 + this.right) * 31 + this.bottom;
    }
}
