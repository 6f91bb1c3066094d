/*
 * Holds the view for one list row by passing it to ViewHolderBase.
 */
package app.ui;

import android.view.View;

public final class ItemViewHolder4 extends ViewHolderBase {
    public ItemViewHolder4(View view) {
        super(view);
    }
}
