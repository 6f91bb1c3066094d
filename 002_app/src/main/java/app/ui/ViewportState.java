/*
 * Mutable holder for a viewport's x and y position, zoom and bounds.
 */
package app.ui;

public final class ViewportState {
    public float x;
    public float y;
    public float zoom;
    public ViewportBounds bounds;
}
