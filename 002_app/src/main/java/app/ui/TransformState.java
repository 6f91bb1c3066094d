/*
 * Mutable holder for rotation, X and Y scale and a transform matrix.
 */
package app.ui;

public final class TransformState {
    public float rotation;
    public float scaleX;
    public float scaleY;
    public TransformMatrix matrix;
}
