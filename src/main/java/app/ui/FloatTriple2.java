package app.ui;

public final class FloatTriple2 {
    public final float offsetX;
    public final float offsetY;
    public final float scale;

    /**
     * Arguments map in order to offsetX, offsetY, scale.
     */
    public FloatTriple2(float f, float f2, float f3) {
        this.offsetX = f;
        this.offsetY = f2;
        this.scale = f3;
    }
}
