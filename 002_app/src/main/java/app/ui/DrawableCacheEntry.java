/*
 * One link in a chain of background entries for a view, tracked in a shared per-view map.
 * Releasing the entry that is current for its view moves the map to the next live entry in the
 * chain, or removes the view when none is left. It then reapplies a background and tag.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.lang.ref.WeakReference;

public final class DrawableCacheEntry {
    public Drawable drawable;
    public int key;
    public DrawableCacheEntry next;
    public boolean released;
    public WeakReference viewRef;


    public final void release() {
        this.released = true;
        // The view is held weakly; if it has been collected, only the released flag changes.
        View view = (View) viewRef.get();
        if (view != null) {
            // Only the entry currently mapped for the view restores anything. Releasing any other
            // entry just marks it, so later walks skip it.
            if (BottomSheets.viewBackgrounds.get(view) == this) {
                DrawableCacheEntry next = this.next;
                Drawable drawable = this.drawable;
                int i = this.key;
                // skips released entries; the first live one becomes the current entry
                while (true) {
                    if (next == null) {
                        BottomSheets.viewBackgrounds.remove(view);
                        break;
                    } else if (!next.released) {
                        BottomSheets.viewBackgrounds.put(view, next);
                        break;
                    } else {
                        drawable = next.drawable;
                        i = next.key;
                        next = next.next;
                    }
                }
                // Runs after the map update, with the drawable and key the loop held when it
                // stopped. This applies both when another entry took over and when the view was
                // removed.
                ViewUtils4.setBackground(drawable, view, -1820614563);
                ViewUtils4.setTagKey(view, i, 660064947);
            }
        }
    }
}
