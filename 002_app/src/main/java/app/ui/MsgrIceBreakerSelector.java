/*
 * Toggles one ice-breaker key in the fragment's selection and keeps every item's checked and
 * enabled state consistent with a limit of four selections, then refreshes the header and hands
 * the items to the adapter.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import instagram.features.direct.fragment.icebreaker.ImportMsgrIceBreakersFragment;

public final class MsgrIceBreakerSelector {
    public final ImportMsgrIceBreakersFragment fragment;

    public MsgrIceBreakerSelector(ImportMsgrIceBreakersFragment fragment) {
        this.fragment = fragment;
    }

    public final void setSelected(String s, boolean z) {
        ImportMsgrIceBreakersFragment fragment = this.fragment;
        // Changes are applied only while the RecyclerView's A07 field is at most 0; otherwise the
        // call does nothing.
        if (((RecyclerView) fragment.getRecyclerView()).A07 <= 0) {
            java.util.Set selected = fragment.selectedKeys;
            if (!z) {
                if (selected.contains(s)) {
                    selected.remove(s);
                }
            } else {
                selected.add(s);
            }
            int size = fragment.items.size();
            for (int i = 0; i < size; i++) {
                // An item with a null key aborts the pass by throwing, after earlier items may
                // already have been updated.
                if (((IceBreakerItem) fragment.items.get(i)).data.key == null) {
                    throw ViewUtils.createException();
                }
                if (s.equals(((IceBreakerItem) fragment.items.get(i)).data.key)) {
                    ((IceBreakerItem) fragment.items.get(i)).state.checked = z;
                }
                // With four selected after an add, every unselected item is disabled; a removal
                // that leaves three re-enables every item. Selecting a fourth key greys out the
                // rest, and unselecting one of the four enables all rows again.
                int size1 = selected.size();
                if (z) {
                    if (size1 == 4 && !selected.contains(((IceBreakerItem) fragment.items.get(i)).data.key)) {
                        ((IceBreakerItem) fragment.items.get(i)).state.enabled = false;
                    }
                } else if (size1 == 3) {
                    ((IceBreakerItem) fragment.items.get(i)).state.enabled = true;
                }
            }
            fragment.refreshHeader();
            IceBreakerAdapter adapter = fragment.adapter;
            Preconditions.requireNonNullField(adapter);
            adapter.setItems(fragment.items);
        }
    }
}
