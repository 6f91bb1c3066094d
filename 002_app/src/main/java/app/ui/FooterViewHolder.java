/*
 * A view holder that adds nothing beyond handing its item view to ViewHolderBase.
 */
package app.ui;

import android.view.View;

public final class FooterViewHolder extends ViewHolderBase {
    public FooterViewHolder(View itemView) {
        super(itemView);
    }
}
