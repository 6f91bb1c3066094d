/*
 * Callback contract reporting a drawing scope with two float offsets.
 */
package app.ui;

public interface OffsetListener {
    void onOffsetChanged(DrawingScope drawingScope, float f, float f2);
}
