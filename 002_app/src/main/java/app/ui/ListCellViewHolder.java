/*
 * View holder exposing an IgdsListCell field that the constructor leaves unset for others.
 */
package app.ui;

import android.view.View;

import com.dalnera.igds.components.textcell.IgdsListCell;

public final class ListCellViewHolder extends ViewHolderBase {

    public IgdsListCell textCell;

    public ListCellViewHolder(View itemView) {
        super(itemView);
    }
}
