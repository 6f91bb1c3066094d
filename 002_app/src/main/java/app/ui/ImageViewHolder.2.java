/*
 * Holder with an imageView slot, null until assigned; the row view goes to ViewHolderBase.
 */
package app.ui;

import android.view.View;

import com.dalnera.common.ui.widget.imageview.IgImageView;

public final class ImageViewHolder extends ViewHolderBase {
    public IgImageView imageView;

    public ImageViewHolder(View view) {
        super(view);
    }
}
