/*
 * Presents the host's item list with the currently selected item left out. The hidden position is
 * computed at construction and again on each notifyDataSetChanged call. getCount, getItem and
 * getView re-read the list through refreshItems on every call and shift positions past the hidden
 * slot. Callers must notify after the selection or the list changes, so that the cached index
 * stays in step with the list.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public final class ExcludingSelectionAdapter extends BaseAdapter {
    public final SelectionHost host;
    /**
     * Position of the selected item in the refreshed list, or -1 when nothing is selected or it is
     * not in the list; -1 turns off both the count reduction and the position shift.
     */
    public int excludedIndex = -1;

    public ExcludingSelectionAdapter(final SelectionHost se) {
        host = se;
        recomputeExcludedIndex();
    }

    // Finds the position of the selected item so the adapter can hide it.
    public final void recomputeExcludedIndex() {
        SelectionState ue = host.selectionState;
        SelectedItem selected = ue.selectedItem;
        int index = -1;
        if (selected != null) {
            ue.refreshItems();
            ArrayList items = ue.items;
            int count = items.size();
            for (int i = 0; i < count; i++) {
                // Matches by identity rather than equals, so an equal but distinct object is not
                // treated as the selection.
                if (items.get(i) != selected) continue;
                index = i;
                break;
            }
        }
        excludedIndex = index;
    }

    @Override
    public final int getCount() {
        SelectionState ue = host.selectionState;
        ue.refreshItems();
        int total = ue.items.size();
        if (excludedIndex < 0) return total;
        // One fewer row only when the selection was found. For example, five items with index 1
        // hidden give four rows.
        return total - 1;
    }

    @Override
    public final Object getItem(int position) {
        SelectionState ue = host.selectionState;
        ue.refreshItems();
        ArrayList items = ue.items;
        // Positions at or after the hidden item skip over it.
        int shifted = position;
        if (excludedIndex >= 0 && position >= excludedIndex) shifted = position + 1;
        return PaintFactory.elementAt(items, shifted);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            SelectionHost se = host;
            view = se.inflater.inflate(se.itemLayoutRes, parent, false);
        }
        ItemView pcs = (ItemView) view;
        SelectionState ue = host.selectionState;
        ue.refreshItems();
        ArrayList items = ue.items;
        int shifted = position;
        // Same shift as getItem: with excludedIndex 2, positions 0 and 1 bind elements 0 and 1,
        // and position 2 binds element 3.
        if (excludedIndex >= 0 && position >= excludedIndex) shifted = position + 1;
        pcs.bind(PaintFactory.elementAt(items, shifted));
        return view;
    }

    @Override
    public final void notifyDataSetChanged() {
        // Recomputes before notifying, so observers that call getCount straight away see the new
        // exclusion.
        recomputeExcludedIndex();
        super.notifyDataSetChanged();
    }
}
