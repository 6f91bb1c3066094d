/*
 * Reacts to data changes on the given RecyclerView: when A0a and A0b are both set it posts A14
 * with postOnAnimation, otherwise it sets A0V and requests a layout.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewUpdateListener extends RecyclerObserverBase {

    public final RecyclerView recyclerView;

    public RecyclerViewUpdateListener(final RecyclerView recyclerView) {
        super();
        this.recyclerView = recyclerView;
    }

    public final void onChanged() {
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView.A0a && recyclerView.A0b) {
            recyclerView.postOnAnimation(recyclerView.A14);
        } else {
            recyclerView.A0V = true;
            recyclerView.requestLayout();
        }
    }
}
