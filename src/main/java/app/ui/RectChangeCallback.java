/*
 * Callback that receives a rectangle's new left, top, right and bottom edges.
 */
package app.ui;

public interface RectChangeCallback {
    void onRectChanged(int left, int top, int right, int bottom);
}
