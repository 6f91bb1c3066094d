/*
 * Gallery view holder for one medium, with its image view, callback and position. When the holder
 * is hidden the image view is set to GONE (8); otherwise it is set to VISIBLE (0).
 */
package app.ui;

import android.view.View;

import com.dalnera.common.gallery.Medium;
import com.dalnera.common.ui.base.IgSimpleImageView;

public final class MediumViewHolder extends GalleryItemViewHolder {
    public GalleryCallback callback;
    public IgSimpleImageView imageView;
    public Medium medium;
    public int position;

    @Override
    public final void onHiddenChanged(boolean hidden) {
        IgSimpleImageView igSimpleImageView;
        int visibility;
        if (hidden) {
            igSimpleImageView = this.imageView;
            visibility = 8;
        } else {
            igSimpleImageView = this.imageView;
            visibility = 0;
        }
        // The image view's visibility changes before the superclass is told, so the view is
        // already updated when `super.onHiddenChanged` runs.
        ViewUtils4.setVisibility(igSimpleImageView, visibility, -156980533);
        super.onHiddenChanged(hidden);
    }

    public MediumViewHolder(View view, GalleryCallback callback) {
        super(view, callback);
    }
}
