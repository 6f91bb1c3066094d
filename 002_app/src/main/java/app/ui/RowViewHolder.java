/*
 * View holder for a row with a container, an inner LinearLayout, icon, label, divider and badge
 * container, plus the bound RowItem and its text. All are set after construction.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class RowViewHolder extends BaseViewHolder {
    public View badgeContainer;
    public View container;
    public View divider;
    public ImageView icon;
    public TextView label;
    public LinearLayout row;
    public RowItem model;
    public String text;

    public RowViewHolder(View view) {
        super(view);
    }
}
