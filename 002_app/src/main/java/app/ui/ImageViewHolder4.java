/*
 * View holder that keeps an IgImageView reference for its item view; the field is assigned after
 * construction.
 */
package app.ui;

import android.view.View;

import com.dalnera.common.ui.widget.imageview.IgImageView;

public final class ImageViewHolder4 extends BaseViewHolder {
    public IgImageView imageView;

    public ImageViewHolder4(View view) {
        super(view);
    }
}
