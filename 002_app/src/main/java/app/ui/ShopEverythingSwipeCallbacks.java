/*
 * Swipe callbacks for ShopEverythingSwipeItem rows that record per-item state in a SwipeTracker,
 * keyed by item id. For items whose swipe state is not SWIPE_TO_OPEN, closing marks the id as
 * closed, and recordTimestamp stores the current time in the tracker's timestamp map. For the same
 * items, updateProgress keeps the largest visible fraction seen in the tracker's progress map.
 * updateProgress also reports every item that has an id to the given listener, whatever its state.
 * The adapter, recyclerView and swipeTracker fields must be set before any callback runs.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import redex.$StoreFenceHelper;

public final class ShopEverythingSwipeCallbacks extends SwipeCallbackBase {
    public SwipeAdapter adapter;
    public RecyclerView recyclerView;
    public SwipeTracker swipeTracker;

    @Override
    public final Class getItemClass() {
        return ShopEverythingSwipeItem.class;
    }

    @Override
    public final void onItemClosed(Object item) {
        ShopEverythingSwipeItem swipeItem = (ShopEverythingSwipeItem) item;
        SwipeTracker tracker = this.swipeTracker;

        // SWIPE_TO_OPEN items are skipped here and in the other two callbacks, so they never get
        // tracker entries.
        if (swipeItem.getSwipeState() != SwipeState.SWIPE_TO_OPEN) {
            String id = swipeItem.getId();
            // A tracked item without an id is an error rather than being silently ignored.
            if (id == null) {
                throw ViewUtils.missingIdException();
            }
            tracker.markClosed(id);
        }
    }

    @Override
    public final void recordTimestamp(Object item) {
        ShopEverythingSwipeItem swipeItem = (ShopEverythingSwipeItem) item;
        SwipeTracker tracker = this.swipeTracker;

        if (swipeItem.getSwipeState() != SwipeState.SWIPE_TO_OPEN) {
            long id_value = System.currentTimeMillis();
            String id = swipeItem.getId();
            if (id == null) {
                throw ViewUtils.missingIdException();
            }
            java.util.Map timestamps = tracker.timestamps;
            // The time is boxed in a LongHolder2. A later call for the same id replaces the
            // earlier entry.
            LongHolder2 lh = new LongHolder2();
            lh.value = id_value;
            // The volatile write follows the value store and comes before the holder is put in the
            // map.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            timestamps.put(id, lh);
        }
    }

    @Override
    public final void updateProgress(SwipeProgressListener listener, int position) {
        Object item = this.adapter.getItem(position);
        // The position must map to a non-null adapter item, or the call fails at once.
        if (item == null) {
            throw CollectionUtils4.illegalState("Required value was null.");
        }

        ShopEverythingSwipeItem swipeItem = (ShopEverythingSwipeItem) item;
        String id = swipeItem.getId();
        // Items without an id are not reported to the listener, but they still reach the progress
        // step below.
        if (id != null) {
            listener.onItemProgress(id, swipeItem);
        }

        RecyclerView rv = this.recyclerView;
        // The layout manager is read from the RecyclerView's A0L field and must be a non-null
        // LinearLayoutManager.
        LinearLayoutManager lm = (LinearLayoutManager) rv.A0L;
        if (lm == null) {
            throw CollectionUtils4.illegalState("Required value was null.");
        }

        int firstVisible = lm.A1l();
        // The child index is relative to the first visible position from A1l. Example: with first
        // visible 4 and position 6, getChildAt(2) is used.
        View child = rv.getChildAt(position - firstVisible);
        double progress;
        int childBottom = child.getBottom();
        // A row whose bottom extends past the RecyclerView's height gets 1 minus the visibleHeight
        // value divided by the child's height. A row ending inside the view counts as fully shown,
        // 1.0.
        if (childBottom > rv.getHeight()) {
            progress = 1.0 - ExperimentReader.visibleHeight(rv, child.getBottom()) / child.getHeight();
        } else {
            progress = 1.0;
        }

        SwipeTracker tracker = this.swipeTracker;

        if (swipeItem.getSwipeState() != SwipeState.SWIPE_TO_OPEN) {
            java.util.Map progressMap = tracker.progress;
            String itemId = swipeItem.getId();

            // Only the largest visible fraction seen so far is kept
            if (progress > FloatConversions.toFloat(ComposeModifierHelpers.mapGetNumber(itemId, progressMap))) {
                if (itemId == null) {
                    throw CollectionUtils4.illegalState("Required value was null.");
                }
                // Example: with 0.6 stored, a progress of 0.75 replaces it, while 0.5 leaves it
                // unchanged. The value is narrowed to float for the map.
                progressMap.put(itemId, (float) progress);
            }
        }
    }
}
