/*
 * Plain holder for an item view plus its thumbnail image view and text label.
 */
package app.ui;

import android.view.View;

import com.dalnera.common.ui.base.IgSimpleImageView;
import com.dalnera.common.ui.base.IgTextView;

public final class ItemViewHolder2 {
    public View itemView;
    public IgSimpleImageView thumbnail;
    public IgTextView label;
}
