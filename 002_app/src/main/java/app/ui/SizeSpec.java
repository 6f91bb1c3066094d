/*
 * Mutable size holder: width, height and elevation start at zero; shape is unset.
 */
package app.ui;

public final class SizeSpec {
    public float width = 0.0f;
    public float height = 0.0f;
    public CornerShape shape;
    public float elevation = 0.0f;
}
