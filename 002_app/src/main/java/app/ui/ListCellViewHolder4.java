/*
 * View holder exposing one IgdsListCell field, left null until assigned after construction.
 */
package app.ui;

import android.view.View;

import com.dalnera.igds.components.textcell.IgdsListCell;

public final class ListCellViewHolder4 extends ViewHolderBase {
    public IgdsListCell listCell;
    public ListCellViewHolder4(View view) {
        super(view);
    }
}
