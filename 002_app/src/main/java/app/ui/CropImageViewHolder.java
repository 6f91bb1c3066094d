/*
 * Gallery view holder for a crop image view. When the holder is hidden the crop view is set to
 * GONE (8); otherwise it is set to VISIBLE (0).
 */
package app.ui;

import android.view.View;

import com.dalnera.creation.photo.crop.shared.CropImageView;

public final class CropImageViewHolder extends GalleryItemViewHolder {
    public int cropPosition;
    public CropImageView cropImageView;
    public Runnable pendingRunnable;

    @Override
    public final void onHiddenChanged(boolean hidden) {
        CropImageView cropImageView;
        int visibility;
        if (hidden) {
            cropImageView = this.cropImageView;
            visibility = 8;
        } else {
            cropImageView = this.cropImageView;
            visibility = 0;
        }
        // The crop view's visibility is set before the superclass handles the change, so the view
        // already matches the new state by the time `super` runs.
        ViewUtils4.setVisibility(cropImageView, visibility, 2136705918);
        super.onHiddenChanged(hidden);
    }

    public CropImageViewHolder(View view, GalleryCallback callback) {
        super(view, callback);
    }
}
