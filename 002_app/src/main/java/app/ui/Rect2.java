/*
 * Immutable rectangle given by its four edges, with width, height and center worked out once in
 * the constructor; for example the edges 0, 0, 1, 1 of UNIT_RECT give width 1 and center 0.5.
 * Equality and hashing use only the four edges, since the other fields follow from them.
 */
package app.ui;

public final class Rect2 {
    public static final Rect2 UNIT_RECT = new Rect2(0.0f, 0.0f, 1.0f, 1.0f);

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final float width;
    public final float height;
    public final float centerX;
    public final float centerY;

    public Rect2(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        // No ordering of edges is enforced, so right below left gives a negative width.
        this.width = right - left;
        this.height = bottom - top;
        this.centerX = (left + right) / 2.0f;
        this.centerY = (top + bottom) / 2.0f;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Rect2)) {
            return false;
        }
        Rect2 that = (Rect2) other;
        // Float.compare makes NaN edges equal and tells 0.0f apart from -0.0f.
        return Float.compare(this.left, that.left) == 0
                && Float.compare(this.top, that.top) == 0
                && Float.compare(this.right, that.right) == 0
                && Float.compare(this.bottom, that.bottom) == 0;
    }

    public final int hashCode() {
        int h = HashUtils3.mixFloat(
                CoreUtils.hashFloat(this.left),
                this.top
        );
        h = HashUtils3.mixFloat(h, this.right);
        return UiHelpers.mixFloatBits(h, this.bottom);
    }
}
