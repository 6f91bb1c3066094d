/*
 * Keeps a cache of feed entries and works out how much of a component is left uncovered by other
 * rectangles. computeUnobscuredRect trims only the vertical extent; collectVisibleEntries filters
 * the cache against the current window and lifecycle.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ViewportTracker {
    public final Function0 entries;
    public final ArrayList cache;
    public final ArrayList extraEntries;

    public ViewportTracker(Function0 entries) {
        this.entries = entries;
        this.cache = new ArrayList();
        this.extraEntries = new ArrayList();
    }

    public ViewportTracker() {
        this(new ActionLambda18(54));
    }

    public static final boolean computeUnobscuredRect(Rect visibleWindow, Rect componentRect, Rect outRect, List otherRects) {
        int x0 = visibleWindow.left;
        int x1 = visibleWindow.right;
        int y0 = visibleWindow.top;
        int y1 = visibleWindow.bottom;
        boolean found;
        // Without a component rect the window alone is the starting area, and found stays false
        // until some rect overlaps it.
        if (componentRect != null) {
            x0 = Math.max(x0, componentRect.left);
            x1 = Math.min(x1, componentRect.right);
            y0 = Math.max(y0, componentRect.top);
            y1 = Math.min(y1, componentRect.bottom);
            found = true;
        } else {
            found = false;
        }

        AbstractCollection topBlockers = new ArrayList();
        int bottomBound = y1;
        int topBound = y0;

        Iterator iterator = otherRects.iterator();
        while (iterator.hasNext()) {
            Rect other = (Rect) iterator.next();
            if (other.left < x1 && x0 < other.right && other.top < y1 && y0 < other.bottom) {
                // Overlapping rects that touch the top edge push the top down, those that touch
                // the bottom pull the bottom up, and ones strictly inside are subtracted later.
                if (other.top <= y0) {
                    topBound = Math.max(topBound, other.bottom);
                } else if (other.bottom >= y1) {
                    bottomBound = Math.min(bottomBound, other.top);
                } else {
                    topBlockers.add(other);
                }
                found = true;
            }
        }

        if (!found) {
            // Returning false leaves outRect unchanged.
            return false;
        }

        // Subtract the vertical span covered by rects lying inside the remaining area
        int totalBlocked = 0;
        int scanTop = topBound;
        // Advancing scanTop past each counted blocker keeps overlapping spans from being counted
        // twice. Example: window 0 to 1000 with rects 0–100, 900–1000 and 400–500 gives top 100,
        // bottom 900, 100 blocked, and output top 100, bottom 800.
        for (Rect blocker : (List<Rect>) ListUtils4.sorted(topBlockers, new ComparatorLambda(5))) {
            int blockTop = Math.max(blocker.top, scanTop);
            int blockBottom = Math.min(blocker.bottom, bottomBound);
            if (blockBottom > blockTop) {
                totalBlocked += blockBottom - blockTop;
                scanTop = blockBottom;
            }
        }

        // Width and height are both kept at zero or above: right is at least left and bottom at
        // least top.
        int rightBound = Math.max(x0, x1);
        int bottomResult = Math.max(topBound, bottomBound - totalBlocked);
        outRect.set(x0, topBound, rightBound, bottomResult);
        return true;
    }

    public final void collectVisibleEntries(View decorView, List out) {
        for (FeedEntry item : (ArrayList<FeedEntry>) this.cache) {
            // The field and view checks come first, so an entry's check function runs only for
            // enabled entries rooted at the given decor view whose owner is resumed.
            if (item.enabled && item.view.getRootView() == decorView
                    && item.owner.getLifecycle().isAtLeast(LifecycleState.RESUMED)
                    && (Boolean) item.check.invoke()) {
                out.add(item.item);
            }
        }
    }
}
