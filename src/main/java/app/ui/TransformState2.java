/*
 * Plain holder for integer size, a nullable boxed rotation, a scale and two offsets.
 */
package app.ui;

public final class TransformState2 {

    public int width;

    public int height;

    public Float rotation;

    public float scale;

    public float offsetX;

    public float offsetY;
}
