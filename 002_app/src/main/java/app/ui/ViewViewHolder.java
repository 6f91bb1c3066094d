/*
 * View holder with one View field left null by its constructor.
 */
package app.ui;

import android.view.View;

public final class ViewViewHolder extends ViewHolderBase {
    public View view;

    public ViewViewHolder(View itemView) {
        super(itemView);
    }
}
