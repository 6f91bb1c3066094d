/*
 * View holder for a row with an avatar image, checkbox, container view and title and subtitle
 * texts; the constructor only hands the row view to the superclass, so callers set these public
 * fields.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dalnera.common.ui.base.IgSimpleImageView;

public final class CheckableItemViewHolder extends ViewHolderBase {
    public IgSimpleImageView avatarView;
    public CheckBox checkBox;
    public View container;
    public TextView subtitleView;
    public TextView titleView;

    public CheckableItemViewHolder(View view) {
        super(view);
    }
}
