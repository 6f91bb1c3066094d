/*
 * Adapts gallery picker callbacks to the GalleryController's listener. Folder changes pass
 * straight through, selecting an item becomes onItemAdded and deselecting becomes onItemRemoved.
 */
package app.ui;

import com.dalnera.common.gallery.model.GalleryItem;

public final class GalleryPickerDelegate implements GalleryPickerListener {
    public final GalleryController delegate;

    public GalleryPickerDelegate(GalleryController GalleryController) {
        this.delegate = GalleryController;
    }


    @Override
    public final void onFolderSelected(String str) {
        this.delegate.listener.onFolderChanged(str);
    }

    @Override
    public final void onItemDeselected(GalleryItem galleryItem, MarkerN markerN) {
        // The MarkerN argument is ignored by every callback here, and only the gallery item is
        // forwarded.
        Preconditions.checkNotNull(galleryItem);
        this.delegate.listener.onItemRemoved(galleryItem);
    }

    /**
     * Previewing an item produces no listener call.
     */
    @Override
    public final void onItemPreviewed(GalleryItem galleryItem, MarkerN markerN) {
    }

    @Override
    public final void onItemSelected(GalleryItem galleryItem, MarkerN markerN) {
        Preconditions.checkNotNull(galleryItem);
        this.delegate.listener.onItemAdded(galleryItem);
    }
}
