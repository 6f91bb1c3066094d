/*
 * Row holder whose only code passes the view to its base.
 */
package app.ui;

import android.view.View;

public final class TagRowViewHolder extends RowViewHolderBase {
    public TagRowViewHolder(View view) {
        super(view);
    }
}
