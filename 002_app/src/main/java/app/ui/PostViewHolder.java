/*
 * View holder for a post row, holding caption, title and subtitle texts, a photo, a thumbnail and
 * a container view. The constructor only passes the item view up.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnera.common.ui.widget.imageview.IgImageView;

public final class PostViewHolder extends BaseViewHolder {
    public TextView caption;
    public View container;
    public IgImageView photo;
    public ImageView thumbnail;
    public TextView title;
    public TextView subtitle;

    public PostViewHolder(View view) {
        super(view);
    }
}
