/*
 * Finds the view holder or adapter state for a model among the rows a RecyclerView currently
 * shows. indexOfItem scans the adapter positions between the first and last visible ones and
 * matches items by id. findItemHolder turns that position into a child view index in a way that
 * depends on the layout manager type, then reads the holder from the child's tag. getItemState
 * asks the adapter for the state at that position. A lookup yields null when there is no list, no
 * layout manager or no visible match.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dalnera.common.ui.widget.recyclerview.flow.FlowingGridLayoutManager;

import java.util.Iterator;
import java.util.List;

public final class ItemLocator {
    /**
     * May be null, which makes every lookup return null or -1; adapter must be set whenever
     * recyclerView has a layout manager.
     */
    public RecyclerView recyclerView;
    public ItemAdapter adapter;

    public final ItemHolder findItemHolder(ItemModel model) {
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            RecyclerLayoutManager layoutManager = recyclerView.A0L;
            if (layoutManager != null) {
                // recyclerId holds the adapter position from indexOfItem, not a view index.
                int recyclerId = indexOfItem(this, model);
                if (recyclerId != -1) {
                    int childIndex;
                    found: {
                        located: {
                            if (layoutManager instanceof LinearLayoutManager) {
                                // With the flag on, it walks the layout manager's children for one
                                // whose RecyclerView.A02 value equals the position, then takes
                                // that child's index within the RecyclerView, which may be -1 and
                                // is checked below.
                                if (HashUtils3.isEnabled(FeatureFlags7.layoutFlags.useRecyclerIds)) {
                                    if (recyclerId >= 0) {
                                        int childCount = layoutManager.getLayoutChildCount();
                                        for (int i = 0; i < childCount; i++) {
                                            View child = layoutManager.getLayoutChildAt(i);
                                            if (child != null && RecyclerView.A02(child) == recyclerId) {
                                                childIndex = recyclerView.indexOfChild(child);
                                                break located;
                                            }
                                        }
                                        return null;
                                    }
                                    return null;
                                }
                                // With the flag off, the child index is the position minus the
                                // value of A1l(): position 12 and 9 give child 3. The result must
                                // fall within the current child count.
                                childIndex = recyclerId - ((LinearLayoutManager) layoutManager).A1l();
                                if (childIndex >= 0 && childIndex < recyclerView.getChildCount()) {
                                    break found;
                                }
                                return null;
                            }
                            if (!(layoutManager instanceof FlowingGridLayoutManager)) {
                                if (!(layoutManager instanceof StaggeredGridLayoutManager)) {
                                    // Any other layout manager type makes the lookup throw.
                                    throw LayoutPositions.unsupported(layoutManager);
                                }
                                // Staggered grids are searched child by child for the matching
                                // position.
                                int childCount = recyclerView.getChildCount();
                                for (childIndex = 0; childIndex < childCount; childIndex++) {
                                    View child = recyclerView.getChildAt(childIndex);
                                    if (child != null && RecyclerView.A02(child) == recyclerId) {
                                        break located;
                                    }
                                }
                                return null;
                            }
                            FlowingGridLayoutManager gridManager = (FlowingGridLayoutManager) layoutManager;
                            List positions;
                            // For the flowing grid, childPositions holds one adapter position per
                            // child index, and the search returns the first index whose stored
                            // position equals the target: positions 7, 8, 9 and target 9 give
                            // child 2.
                            if (gridManager.getLayoutItemCount() == 0 || (positions = gridManager.childPositions).isEmpty()) {
                                return null;
                            }
                            Iterator iterator = IndexIterators.indices(positions);
                            Object next;
                            do {
                                if (!iterator.hasNext()) {
                                    next = null;
                                    break;
                                }
                                next = iterator.next();
                            } while (IntLists.getInt(positions, CollectionUtils4.toInt(next)) != recyclerId);
                            Number index = (Number) next;
                            if (index == null) {
                                return null;
                            }
                            childIndex = index.intValue();
                        }
                        if (childIndex == -1) {
                            return null;
                        }
                    }
                    // Only a child whose tag is a HolderTag yields a holder, and that tag is then
                    // cast to ItemHolder, so it must be both.
                    View view = recyclerView.getChildAt(childIndex);
                    Object tag;
                    if (view != null) {
                        tag = view.getTag();
                    } else {
                        tag = null;
                    }
                    if (tag instanceof HolderTag) {
                        HolderTag holderTag = (HolderTag) tag;
                        return (ItemHolder) holderTag;
                    }
                }
            }
        }
        return null;
    }

    public final ItemState getItemState(ItemModel model) {
        // model must be non-null. The adapter is asked for state only when the model sits at a
        // visible position.
        Checks.requireNonNull(model);
        RecyclerView recyclerView = this.recyclerView;
        ItemState state = null;
        if (recyclerView != null && recyclerView.A0L != null) {
            int index = indexOfItem(this, model);
            if (index != -1) {
                state = this.adapter.getItemState(index);
            }
        }
        return state;
    }

    public static final int indexOfItem(ItemLocator itemLocator, ItemModel model) {
        RecyclerView recyclerView = itemLocator.recyclerView;
        if (recyclerView != null) {
            RecyclerLayoutManager lm = recyclerView.A0L;
            if (lm != null) {
                // Only visible positions are searched: both ends must be known, inside the
                // adapter's count and in order. With first 3 and last 5 it compares items 3, 4 and
                // 5 by getItemId, null-safely, skipping items that are not ItemModel, and returns
                // the first match.
                int first = LayoutPositions.firstVisible(lm);
                int last = LayoutPositions.lastVisible(lm);
                if (first != -1 && last != -1) {
                    ItemAdapter itemAdapter = itemLocator.adapter;
                    if (first < itemAdapter.getCount() && last < itemAdapter.getCount() && first <= last) {
                        while (true) {
                            Object modelData = itemLocator.adapter.getItem(first);
                            if (modelData instanceof ItemModel && Checks.areEqual(((ItemModel) modelData).getItemId(), model.getItemId())) {
                                return first;
                            }
                            if (first == last) {
                                return -1;
                            }
                            first++;
                        }
                    }
                }
            }
        }
        return -1;
    }
}
