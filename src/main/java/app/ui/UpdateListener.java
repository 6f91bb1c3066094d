/*
 * Listener contract notified with an ImageMarker on each update.
 */
package app.ui;

public interface UpdateListener {
    void onUpdate(ImageMarker marker);
}
