/*
 * Wraps a gallery picker overlay view so that wrappers compare and hash by the view they hold.
 */
package app.ui;

import com.dalnera.ui.widget.mediapicker.view.GalleryPickerMediaOverlayView;

public final class GalleryOverlayWrapper implements ViewHolderMarker {
    public GalleryPickerMediaOverlayView overlayView;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj || ((obj instanceof GalleryOverlayWrapper) && Preconditions.areEqual(this.overlayView, ((GalleryOverlayWrapper) obj).overlayView))) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // overlayView must be set here; equal wrappers hold equal views, so their hashes agree.
        return this.overlayView.hashCode();
    }
}
