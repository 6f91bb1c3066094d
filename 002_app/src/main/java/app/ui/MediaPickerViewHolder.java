/*
 * View holder for a media picker cell, with public fields for its root layout, thumbnail image and
 * overlay view; the constructor only passes the root view to the base class.
 */
package app.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnera.common.ui.widget.imageview.IgImageView;
import com.dalnera.ui.widget.mediapicker.view.GalleryPickerMediaOverlayView;

public final class MediaPickerViewHolder extends ViewHolderBase {
    public GalleryPickerMediaOverlayView overlayView;
    public ConstraintLayout rootLayout;
    public IgImageView thumbnailView;

    public MediaPickerViewHolder(View view) {
        super(view);
    }
}
