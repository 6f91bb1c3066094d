package app.ui;

import android.view.View;

public final class ViewHolderP extends ItemViewHolder {
    /**
     * Passes the item view straight to ItemViewHolder with no setup of its own.
     */
    public ViewHolderP(View view) {
        super(view);
    }
}
