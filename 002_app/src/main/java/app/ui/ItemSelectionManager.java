/*
 * Holds per-session selection state for a list of items and works out which labels a tap at one
 * index adds to a selection. addSameTextRange grows the tapped index into the run of adjacent
 * items that share its key. It uses getValidItem to reject non-items and, in swipe-and-menu mode,
 * hidden ones. It records each run once in selectedRanges and merges the run's labels into
 * selectedKeys. The two reset methods change fields only while holding lock.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public final class ItemSelectionManager {

    public ItemCache itemCache;
    public ItemState itemState;
    public SubListableList pendingSelection;
    public boolean isDirty;
    /**
     * Guards defaultSelection, pendingSelection and itemState in the reset methods below.
     */
    public final Object lock = new Object();
    public SubListableList defaultSelection = Alignment7.EMPTY;
    public SubListableList selection;

    public ItemSelectionManager() {
        this.selection = Alignment7.EMPTY;
    }
    /**
     * Returns how many labels were newly added. It returns 0 when the index is not a valid item,
     * when its range is already recorded, or when no new label comes out.
     */
    public static final int addSameTextRange(LinkedHashSet selectedRanges, List items, java.util.Set selectedKeys, int index, boolean isSwipeItandMenu) {
        IntRange4 intRange;
        if (getValidItem(items, index, isSwipeItandMenu) != null) {
            ListItem9 item = getValidItem(items, index, isSwipeItandMenu);
            if (item == null) {
                throw new IllegalStateException("Required value was null.");
            }
            String key = item.getKey();
            // Widen the range over the neighbours that share the same key.
            if (key.length() != 0) {
                // Walks left, then right, while the neighbour is a valid item whose key equals
                // this one; any neighbour that getValidItem rejects ends the run. Example: with
                // keys a, b, b, b, c and a tap at index 2, start is 1 and end is 3.
                int startIndex = index;
                while (true) {
                    ListItem9 nearItem = getValidItem(items, startIndex - 1, isSwipeItandMenu);
                    String nearKey = nearItem != null ? nearItem.getKey() : null;
                    if (!key.equals(nearKey)) {
                        break;
                    }
                    startIndex--;
                }
                int endIndex = index;
                while (true) {
                    int nextIndex = endIndex + 1;
                    ListItem9 nearItem = getValidItem(items, nextIndex, isSwipeItandMenu);
                    String nearKey = nearItem != null ? nearItem.getKey() : null;
                    if (!key.equals(nearKey)) {
                        break;
                    }
                    endIndex = nextIndex;
                }
                intRange = new IntRange3(startIndex, endIndex);
            } else {
                // An empty key never joins its neighbours, so the range is just the tapped index.
                intRange = new IntRange3(index, index);
            }
            // Any index inside a run of equal keys yields the same start and end. This lookup
            // returns 0 when selectedRanges already holds an equal range.
            if (selectedRanges.contains(intRange)) {
                return 0;
            }
            AbstractCollection mapped = new ArrayList();
            Iterator rngIterator = intRange.iterator();
            while (rngIterator.hasNext()) {
                int i = ((IntCursor) rngIterator).nextInt();
                ListItem9 currentItem = getValidItem(items, i, isSwipeItandMenu);
                String label = currentItem != null ? currentItem.getLabel() : null;
                // Items in the range that have no label, or that getValidItem rejects, add
                // nothing.
                if (label != null) {
                    mapped.add(label);
                }
            }
            java.util.Set mappedList = SetUtils.difference(selectedKeys, ListUtils4.toList(mapped));
            if (mappedList.isEmpty()) {
                return 0;
            }
            // The range is recorded only when at least one label was added, so a later tap in the
            // same run is checked again.
            selectedKeys.addAll(mappedList);
            selectedRanges.add(intRange);
            return mappedList.size();
        }
        return 0;
    }

    @NeverInline
    public static final ListItem9 getValidItem(List list, int i, boolean isSwipeItandMenu) {
        // Anything at i that is not a ListItem9, including null, gives null.
        Object elem = ListUtils4.getOrNull(list, i);
        if (elem instanceof ListItem9) {
            ListItem9 item = (ListItem9) elem;
            if (item != null) {
                // Hidden items are filtered out only in swipe-and-menu mode; otherwise every
                // ListItem9 is returned.
                if (!isSwipeItandMenu || !item.getState().isHidden) {
                    return item;
                }
                return null;
            }
            return null;
        }
        return null;
    }

    public static final ItemSelectionManager getInstance(UserSession session) {
        ParamChecks.checkIndex(session, 0);
        return (ItemSelectionManager) session.getOrCreate(ItemSelectionManager.class, ItemSelectionManagerFactory.INSTANCE);
    }

    public final void resetDefaultSelection() {
        synchronized (this.lock) {
            this.defaultSelection = Alignment7.EMPTY;
        }
    }

    public final void clearSelection() {
        synchronized (this.lock) {
            // Leaves selection and defaultSelection as they are.
            this.pendingSelection = null;
            this.itemState = null;
        }
    }
}
