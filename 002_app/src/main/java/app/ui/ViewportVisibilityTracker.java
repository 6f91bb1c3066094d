/*
 * Adds up how long each owner's item stays visible, kept in ClientInfoCache by the model owner's
 * id. For visibility 0 or 1 it measures the view against the viewport and opens a window once the
 * item covers the viewport's vertical middle. Any other visibility value, or the item leaving the
 * middle, closes the window and adds its length to totalVisibleMs. One Rect field is reused on
 * every call instead of being allocated each time.
 */
package app.ui;

import android.graphics.Rect;

public final class ViewportVisibilityTracker implements ImpressionSource3 {
    public final ClientInfoCache dependencies;
    public final Rect rect;

    public ViewportVisibilityTracker(ClientInfoCache clientInfoCache) {
        this.dependencies = clientInfoCache;
        this.rect = new Rect();
    }

    @Override
    public final void onVisibilityChanged(ImpressionTarget impressionTarget, ViewInspector viewInspector) {
        Preconditions.checkIndex(impressionTarget, 0);
        Preconditions.checkIndex(viewInspector, 1);
        ItemTrackingState orCreateEntry = this.dependencies.getOrCreateEntry(((MediaModel4) impressionTarget.model).owner.id);
        int visibility = viewInspector.getVisibility(impressionTarget).intValue();
        long now;
        if (visibility != 0 && visibility != 1) {
            now = viewInspector.currentTimeMs();
        } else {
            Rect rect = this.rect;
            viewInspector.getViewRect(rect, impressionTarget);
            // Half the viewport height: for example, 1600 gives 800. A rect with top 700 and
            // bottom 900 crosses it, while one with top 820 does not.
            int viewportHeight = viewInspector.getViewportHeight() / 2;
            // The item counts as visible while it spans the vertical middle of the viewport.
            boolean crossesCenter = false;
            if (rect.top <= viewportHeight && rect.bottom >= viewportHeight) {
                crossesCenter = true;
            }
            now = viewInspector.currentTimeMs();
            long visibleSince = orCreateEntry.visibleSince;
            // Crossing with a window already open keeps that window running. Not crossing with no
            // window open leaves nothing to close.
            if (crossesCenter) {
                if (visibleSince < 0) {
                    orCreateEntry.visibleSince = now;
                    return;
                }
                return;
            } else if (visibleSince < 0) {
                return;
            }
        }
        long since = orCreateEntry.visibleSince;
        if (since >= 0) {
            long duration = now - since;
            // With capDuration set, a negative duration or one over 3600000 ms is dropped, but the
            // window still closes. For example, since 1000 and now 6000 adds 5000.
            if (!orCreateEntry.capDuration || (duration >= 0 && duration <= 3600000)) {
                orCreateEntry.totalVisibleMs += duration;
            }
            orCreateEntry.visibleSince = -1L;
        }
    }
}
