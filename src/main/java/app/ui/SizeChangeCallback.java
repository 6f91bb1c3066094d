/*
 * Callback that receives a new width and height as plain ints.
 */
package app.ui;

public interface SizeChangeCallback {
    void onSizeChanged(int width, int height);
}
