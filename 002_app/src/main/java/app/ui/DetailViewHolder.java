/*
 * View holder for a container with title and subtitle TextViews, all public fields left unset by
 * the constructor.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

public final class DetailViewHolder extends ViewHolderBase {
    public View container;
    public TextView subtitleView;
    public TextView titleView;

    public DetailViewHolder(View view) {
        super(view);
    }
}
