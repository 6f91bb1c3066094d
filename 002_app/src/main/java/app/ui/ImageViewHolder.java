/*
 * Holds a container view and three image views in public fields, with no logic.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

import com.dalnera.common.ui.widget.imageview.IgImageView;

public final class ImageViewHolder {
    public View container;
    public ImageView imageView;
    public ImageView thumbnailView;
    public IgImageView igImageView;
}
