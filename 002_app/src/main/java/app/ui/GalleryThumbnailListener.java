/*
 * Keeps a gallery preview in step with asynchronous image loads. It acts only when the loaded or
 * deselected medium is still the one selected in the shared viewer state. Matching compares media
 * id strings, so a different object with the same id still counts as selected. A load binds the
 * bitmap with the medium's rotation and marks the overlay loaded. A deselect clears the image and
 * marks the overlay not loaded. Both then refresh the overlay and the state's thumbnail view.
 */
package app.ui;

import android.graphics.Bitmap;

import com.dalnera.common.gallery.Medium;
import com.dalnera.ui.widget.mediapicker.view.GalleryPickerMediaOverlayView;

public final class GalleryThumbnailListener implements MediaLoadListener {
  public final MediaViewerState state;
  public final ImageLoadCallback loader;
  public final GalleryOverlayWrapper viewHolder;

  @Override
  public final boolean matches(Medium medium) {
    Preconditions.checkIndex(medium, 0);
    Medium selected = this.state.selectedMedium;
    // False when nothing is selected.
    return selected != null
        && ObjectHelpers2.getMediumIdString(selected).equals(ObjectHelpers2.getMediumIdString(medium));
  }

  @Override
  public final void onDeselected(Medium medium, String errorMessage) {
    Preconditions.checkIndex(medium, 0);
    Medium selected = this.state.selectedMedium;
    String selectedId = null;
    // With nothing selected, selectedId stays null, and equals against null returns false, so no
    // update happens; onBitmapLoaded follows the same rule.
    if (selected != null) {
      selectedId = ObjectHelpers2.getMediumIdString(selected);
    }

    // Only update UI if this is still the currently selected medium
    if (ObjectHelpers2.getMediumIdString(medium).equals(selectedId)) {
      ImageViewBinder.clearImage(this.loader, state.imageState);

      GalleryPickerMediaOverlayView overlayView = this.viewHolder.overlayView;
      overlayView.imageLoaded = false;

      OverlayRefresher.refresh(overlayView); // Trigger UI refresh
      OverlayRefresher.refresh(this.state.thumbnailView);
    }
  }

  @Override
  public final void onBitmapLoaded(Bitmap bitmap, Medium medium) {
    String selectedId;
    Preconditions.requireNonNull(medium);
    Preconditions.requireNonNullBitmap(bitmap);
    Medium selected = this.state.selectedMedium;
    if (selected != null) {
      selectedId = ObjectHelpers2.getMediumIdString(selected);
    } else {
      selectedId = null;
    }

    // Only update UI if this is still the currently selected medium
    if (ObjectHelpers2.getMediumIdString(medium).equals(selectedId)) {
      ImageViewBinder binder = ImageViewBinder.INSTANCE;
      ImageViewState imageState = this.state.imageState;
      int rotationDegrees = medium.rotation;
      // The medium's rotation goes to the binder together with the bitmap, the loader and the
      // shared image state.
      binder.loadBitmap(bitmap, this.loader, imageState, null, rotationDegrees);

      GalleryPickerMediaOverlayView overlayView = this.viewHolder.overlayView;
      overlayView.imageLoaded = true;

      OverlayRefresher.refresh(overlayView); // Trigger UI refresh
      OverlayRefresher.refresh(this.state.thumbnailView);
    }
  }

  public GalleryThumbnailListener(ImageLoadCallback imageLoadCallback,
      GalleryOverlayWrapper galleryOverlayWrapper, MediaViewerState mediaViewerState) {
    this.state = mediaViewerState;
    this.loader = imageLoadCallback;
    this.viewHolder = galleryOverlayWrapper;
  }
}
