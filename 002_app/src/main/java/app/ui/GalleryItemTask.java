/*
 * Runnable that passes the captured gallery item and carousel fragment to
 * CarouselFragment2.handleGalleryItem when it runs.
 */
package app.ui;

import com.dalnera.common.gallery.model.GalleryItem;

public final class GalleryItemTask implements Runnable
{
    public final CarouselFragment2 fragment;
    public final GalleryItem item;
    
    public GalleryItemTask(final GalleryItem item, final CarouselFragment2 fragment) {
        this.fragment = fragment;
        this.item = item;
    }
    
    @Override
    public final void run() {
        CarouselFragment2.handleGalleryItem(this.item, this.fragment);
    }
}
