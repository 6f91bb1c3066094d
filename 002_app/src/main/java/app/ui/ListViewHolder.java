/*
 * A view holder that only forwards its item view to ViewHolderBase.
 */
package app.ui;

import android.view.View;

public final class ListViewHolder extends ViewHolderBase {
    public ListViewHolder(View itemView) {
        super(itemView);
    }
}
