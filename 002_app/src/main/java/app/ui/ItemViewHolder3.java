/*
 * Plain holder for two drawables and the views of one item: a container, an image view, three text
 * views, a circular avatar image and a button, with no logic.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnera.common.ui.widget.imageview.CircularImageView;
import com.dalnera.igds.components.button.IgdsButton;

public final class ItemViewHolder3 {
    public Drawable icon;
    public Drawable placeholder;
    public View container;
    public ImageView imageView;
    public TextView titleView;
    public TextView subtitleView;
    public TextView actionView;
    public CircularImageView avatarView;
    public IgdsButton button;
}
