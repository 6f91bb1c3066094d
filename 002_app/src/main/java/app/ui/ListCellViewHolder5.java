/*
 * View holder with IgdsListCell and title TextView slots; the constructor leaves both unset.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.dalnera.igds.components.textcell.IgdsListCell;

public final class ListCellViewHolder5 extends ViewHolderBase {

    public IgdsListCell listCell;
    public TextView titleView;

    public ListCellViewHolder5(View itemView) {
        super(itemView);
    }
}
