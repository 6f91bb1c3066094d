/*
 * Declares edits on an ordered sequence of LayerView items: single and bulk insertion and removal
 * at positions, moves, per-index values, an offset and a range, applying an ItemState, and a
 * pending-work query.
 */
package app.ui;

import java.util.List;

public interface ItemSequence {
    void setOffset(int offset);

    void setRange(int startInclusive, int endExclusive);

    void insertItem(LayerView item, int position);

    void insertItems(List source, int position, int length);

    void moveItem(int fromPosition, int toPosition);

    void applyState(ItemState state, boolean callback);

    void setValueAt(int index, Integer value);

    boolean hasPendingWork();

    void removeItemAt(LayerView item, int position);

    void removeItems(List items, int startPosition, int endPosition);
}
