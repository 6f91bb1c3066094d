/*
 * Immutable rectangle with left, top, right and bottom float edges plus an alpha value, all set
 * once in the constructor.
 */
package app.ui;

public final class FloatRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final float alpha;

    public FloatRect(float left, float top, float right, float bottom, float alpha) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.alpha = alpha;
    }
}
