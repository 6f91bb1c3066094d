/*
 * View holder whose constructor leaves listCell null until something assigns it.
 */
package app.ui;

import android.view.View;

import com.dalnera.igds.components.textcell.IgdsListCell;

public final class ListCellViewHolder3 extends ViewHolderBase {
    public IgdsListCell listCell;

    public ListCellViewHolder3(View itemView) {
        super(itemView);
    }
}
