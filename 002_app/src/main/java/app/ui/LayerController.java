/*
 * Declares attaching, detaching, pausing and resuming a layer, plus setting its listener and
 * adding, binding, removing and clearing items.
 */
package app.ui;

public interface LayerController {
    void attach();

    void detach();

    void pauseLayer();

    void resumeLayer();

    void setListener(LayerListener target);

    void addItem(LayerItem item);

    void bindItem(LayerItem item, ItemBinding target);

    void removeItem(CaptureState2 state);

    void clearItems();
}
