/*
 * Maps a spinner selection to the fragment's custom config key and then refreshes its config text.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

public final class ItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final OdinTextBinaryClassifierFragment owner;
    public final List items;

    public ItemSelectedListener(OdinTextBinaryClassifierFragment odinTextBinaryClassifierFragment, List list) {
        this.owner = odinTextBinaryClassifierFragment;
        this.items = list;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        OdinTextBinaryClassifierFragment ownerOnItemSelectedListener = this.owner;
        // Position 0 means no custom config and sets the key to null; any other position takes the
        // item at that index of items, so items must line up with the adapter's positions.
        ownerOnItemSelectedListener.customConfigKey = i == 0 ? null : (String) ListUtils4.getItem(this.items, i);
        OdinTextBinaryClassifierFragment.updateCurrentConfigText(ownerOnItemSelectedListener);
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
        // Clearing the key here does not refresh the config text, unlike onItemSelected.
        this.owner.customConfigKey = null;
    }
}
