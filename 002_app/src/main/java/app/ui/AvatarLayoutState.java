/*
 * Holds the layout data for one viewport tracker: the tracker it was built for, a reusable Rect
 * and item list, and a weak view reference and measurement slot, both left null by the
 * constructor.
 */
package app.ui;

import android.graphics.Rect;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class AvatarLayoutState {
    public MeasurementAttachable measurement;
    public WeakReference viewRef;
    public final ViewportTracker source;
    public final Rect bounds;
    public final ArrayList items;

    public AvatarLayoutState(ViewportTracker viewportTracker) {
        source = viewportTracker;
        bounds = new Rect();
        items = new ArrayList<>();
    }
}
