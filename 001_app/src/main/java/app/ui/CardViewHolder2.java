/*
 * Holds a CardActions2 reference for one row; the constructor only hands the row view to
 * ViewHolderBase.
 */
package app.ui;

import android.view.View;

public final class CardViewHolder2 extends ViewHolderBase {
    public CardActions2 cardActions;

    public CardViewHolder2(View view) {
        super(view);
    }
}
