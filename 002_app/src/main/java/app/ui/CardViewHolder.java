/*
 * A view holder that only passes its item view to ViewHolderBase.
 */
package app.ui;

import android.view.View;

public final class CardViewHolder extends ViewHolderBase {
    public CardViewHolder(View itemView) {
        super(itemView);
    }
}
