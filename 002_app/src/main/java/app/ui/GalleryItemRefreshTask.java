/*
 * Runnable that, when run, forwards the gallery item and carousel fragment it captured to
 * CarouselFragment2.handleGalleryItem.
 */
package app.ui;

import com.dalnera.common.gallery.model.GalleryItem;

public final class GalleryItemRefreshTask implements Runnable
{
    public final CarouselFragment2 fragment;
    public final GalleryItem item;
    
    /**
     * The item is the first argument and the fragment the second.
     */
    public GalleryItemRefreshTask(final GalleryItem item, final CarouselFragment2 fragment) {
        this.fragment = fragment;
        this.item = item;
    }
    
    @Override
    public final void run() {
        CarouselFragment2.handleGalleryItem(this.item, this.fragment);
    }
}
