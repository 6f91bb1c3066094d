/*
 * Immutable left, top, right and bottom padding values with value equality; EMPTY is the shared
 * all-zero instance.
 */
package app.ui;

public final class PaddingInsets {
    public static final PaddingInsets EMPTY = new PaddingInsets(0, 0, 0, 0);

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public PaddingInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaddingInsets)) {
            return false;
        }
        PaddingInsets that = (PaddingInsets) other;
        return this.left == that.left
                && this.top == that.top
                && this.right == that.right
                && this.bottom == that.bottom;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier hash in field order: insets 1, 2, 3, 4 give ((1*31+2)*31+3)*31+4 =
        // 31810, and overflow wraps silently.
        return ((((this.left * 31) + this.top) * 31) + this.right) * 31 + this.bottom;
    }
}
