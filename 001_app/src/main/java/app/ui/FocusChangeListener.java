/*
 * Refreshes the owning fragment's current config text on every focus change, whether the view
 * gained or lost focus.
 */
package app.ui;

import android.view.View;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final Object owner;
    public final int kind;

    /**
     * The owner must be an OdinTextBinaryClassifierFragment; kind is stored alongside it.
     */
    public FocusChangeListener(OdinTextBinaryClassifierFragment odinTextBinaryClassifierFragment, int i) {
        this.kind = i;
        this.owner = odinTextBinaryClassifierFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        OdinTextBinaryClassifierFragment.updateCurrentConfigText((OdinTextBinaryClassifierFragment) this.owner);
    }
}
