/*
 * Scores how much of each media author key's items lies inside the viewport of a lazy list layout,
 * and publishes the map from key to fraction in visibilityScores, which starts empty and is
 * exposed through a ResultFlow. The tracker is obtained per session through fromSession, and close
 * resets the map to empty.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FeedVisibilityTracker extends BaseFeedJob {
    public final ARP visibilityScores;
    public final StateFlow2 visibilityScoresFlow;

    public FeedVisibilityTracker() {
        super(BaseFeedJob.createJobId(371960230, 3), "barcelona_feed_visibility");
        this.visibilityScores = StateFactory6.createStateFlow(EmptyMap.INSTANCE);
        this.visibilityScoresFlow = new ResultFlow(null, this.visibilityScores);
    }

    public static final FeedVisibilityTracker fromSession(final UserSession userSession) {
        Preconditions.checkIndex(userSession, 0);
        return (FeedVisibilityTracker)userSession.getScopedLazy(FeedVisibilityTracker.class, FeedVisibilityTrackerFactory.INSTANCE).getValue();
    }

    public final void computeVisibilityScores(final LayoutInfo layoutInfo) {
        Preconditions.checkIndex(layoutInfo, 0);
        // Any LayoutInfo that is not a LazyListLayoutInfo makes this cast throw
        // ClassCastException.
        final LazyListLayoutInfo lazyListLayoutInfo2 = (LazyListLayoutInfo)layoutInfo;
        final List items = lazyListLayoutInfo2.items;
        final ArrayList<ItemEntryData> list = new ArrayList<>();
        for (final Object item : items) {
            final ItemEntryData next = (ItemEntryData)item;
            String mediaAuthorKey = CardMediaUtils.buildMediaAuthorKey(next.mediaId.toString());
            // Keeps only items that have an author key whose first part parses as an integer; all
            // other items are skipped.
            if (mediaAuthorKey != null && NumberParser.parseIntOrNull(MediaUtils.getFirstPart(mediaAuthorKey)) != null) {
                list.add(next);
            }
        }
        final int viewportStart = lazyListLayoutInfo2.viewportStart;
        final int viewportEnd = lazyListLayoutInfo2.viewportEnd;
        // Per author key: visible start, visible end and total width of its items.
        final LinkedHashMap<String, int[]> m = new LinkedHashMap<>();
        for (final ItemEntryData next2 : list) {
            String key = CardMediaUtils.buildMediaAuthorKey(next2.mediaId.toString());
            if (key == null || NumberParser.parseIntOrNull(MediaUtils.getFirstPart(key)) == null) {
                key = "";
            }
            final int left = next2.left;
            final int width = next2.width;
            final int[] value = m.get(key);
            // Each later item under the same key extends the visible end by its full width, capped
            // at viewportEnd, and adds to the total; its own left edge is not used.
            if (value != null) {
                value[1] += width;
                if (value[1] > viewportEnd) {
                    value[1] = viewportEnd;
                }
                value[2] += width;
            }
            else {
                // The first item under a key sets the start, raised to viewportStart, and the end,
                // lowered to viewportEnd.
                m.put(key, new int[] { Math.max(left, viewportStart), Math.min(left + width, viewportEnd), width });
            }
        }
        final int capacity = MapUtil.hashMapCapacity(m.size());
        final LinkedHashMap<String, Float> m2 = new LinkedHashMap<>(capacity);
        for (final Map.Entry<String, int[]> next3 : m.entrySet()) {
            final String key2 = next3.getKey();
            final int[] array = next3.getValue();
            // The score is the visible span divided by the total width, with the total floored at
            // 1. Example: viewport 0 to 1000 and an item at left 900 with width 200 give [900,
            // 1000, 200], so 0.5; a second item of width 200 under that key leaves the end at 1000
            // and makes the total 400, so 0.25.
            m2.put(key2, (float)(array[1] - array[0]) / Math.max(array[2], 1));
        }
        this.visibilityScores.Ep7(m2);
    }

    @Override
    public final void close() {
        super.close();
        this.visibilityScores.Ep7(EmptyMap.INSTANCE);
    }
}
