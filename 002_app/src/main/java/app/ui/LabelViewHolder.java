/*
 * View holder exposing an anchor view and title and subtitle text views as public fields; only the
 * root view goes to the base.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

public final class LabelViewHolder extends ViewHolderBase {
    public View anchorView;
    public TextView subtitleView;
    public TextView titleView;

    public LabelViewHolder(View view) {
        super(view);
    }
}
