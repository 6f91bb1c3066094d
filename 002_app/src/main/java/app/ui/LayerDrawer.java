/*
 * Draws the mounted Drawable contents of a layer set onto a canvas in steps, resuming where the
 * previous call stopped. drawnUpTo records that progress, the canvas must be set before anything
 * is drawn, and endIndex is the progress stored when the scan reaches the end.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public final class LayerDrawer {
    public final LayerSet layers;
    public int drawnUpTo;
    public Canvas canvas;
    public int endIndex;

    public LayerDrawer(LayerSet layerSet) {
        this.layers = layerSet;
    }

    public final void drawLayers() {
        if (this.canvas == null) {
            return;
        }

        int limit = this.drawnUpTo;
        LayerSet layerSet = this.layers;
        int size = layerSet.items.length;
        int endIdx = this.endIndex;

        int i = limit;
        // The scan starts at drawnUpTo. An item in state SECOND is not drawn and ends the pass,
        // leaving drawnUpTo just past it so the next call continues after it. Null slots,
        // unmounted items and non-Drawable contents are passed over.
        while (true) {
            if (i >= size) {
                // Reaching the end stores endIndex, not the array size, as the new progress.
                endIdx = this.endIndex;
                break;
            }
            MountItem item = layerSet.items[i];
            if (item != null) {
                if (MountItem.getState(item) == Constants2.SECOND) {
                    endIdx = i + 1;
                    break;
                }

                if (item.mounted) {
                    Object content = item.content;
                    Drawable d = null;
                    if (content instanceof Drawable) {
                        d = (Drawable) content;
                    }

                    Canvas currentCanvas = this.canvas;
                    if (d != null && currentCanvas != null) {
                        d.draw(currentCanvas);
                    }
                }
            }
            i++;
        }

        this.drawnUpTo = endIdx;
    }
}
