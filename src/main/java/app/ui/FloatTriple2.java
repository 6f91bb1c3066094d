/*
 * Immutable x and y offsets plus a scale, each set once in the constructor and not range-checked.
 */
package app.ui;

public final class FloatTriple2 {
    public final float offsetX;
    public final float offsetY;
    public final float scale;

    public FloatTriple2(float offsetX, float offsetY, float scale) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.scale = scale;
    }
}
