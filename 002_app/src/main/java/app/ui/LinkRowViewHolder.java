/*
 * Row holder that adds nothing beyond passing its view up.
 */
package app.ui;

import android.view.View;

public final class LinkRowViewHolder extends RowViewHolderBase {
    public LinkRowViewHolder(View view) {
        super(view);
    }
}
