package app.ui;

import android.view.View;

public final class ViewHolderQ extends ItemViewHolder {
    /**
     * Passes the item view straight to ItemViewHolder with no setup of its own.
     */
    public ViewHolderQ(View view) {
        super(view);
    }
}
