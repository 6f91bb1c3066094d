/*
 * View holder for a location row. The constructor only stores the view, so the four public view
 * fields stay null until the caller assigns them.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnera.common.ui.base.IgSimpleImageView;
import com.dalnera.common.ui.widget.imageview.IgImageView;

public final class LocationViewHolder extends ViewHolderBase {
    public LinearLayout container;
    public IgSimpleImageView icon;
    public IgImageView image;
    public TextView title;

    public LocationViewHolder(View view) {
        super(view);
    }
}
