/*
 * Holds references to one row's views: icon, thumbnail, avatar and banner images, title, subtitle,
 * caption and badge text, a divider and the content view. Every field is null until assigned.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnera.common.ui.base.IgSimpleImageView;
import com.dalnera.common.ui.widget.imageview.IgImageView;

public final class ImageTextViewHolder3 {
    public IgSimpleImageView icon;
    public TextView titleView;
    public ImageView thumbnail;
    public IgImageView avatar;
    public TextView badgeView;
    public TextView subtitleView;
    public TextView captionView;
    public IgImageView banner;
    public View divider;
    public View contentView;
}
