/*
 * Work is split into a loading step in run and a UI step posted through ActionDispatcher31. The
 * constructor only captures the item, owner fragment, pager, path and sample size for that single
 * run.
 */
package app.ui;

import android.graphics.Bitmap;

import com.dalnera.common.gallery.model.GalleryItem;
import com.dalnera.creation.photo.util.shared.ExifImageData;

import instagram.features.creation.capture.gallery.ui.preview.GalleryPreviewMultiselectPager;

// Loads a Bitmap for a GalleryItem, then posts a runnable that either refreshes
// the item (no bitmap) or shows the bitmap with its EXIF data in the pager.
public final class GalleryBitmapLoadTask extends BaseTask {

    public final String path;
    public final int sampleSize;
    public final CarouselFragment2 owner;
    public final GalleryItem galleryItem;
    public final GalleryPreviewMultiselectPager pager;

    public GalleryBitmapLoadTask(GalleryItem item, CarouselFragment2 fragment,
            GalleryPreviewMultiselectPager pager, String path, int sampleSize) {
        super(830910367, 3, false);
        this.path = path;
        this.sampleSize = sampleSize;
        this.owner = fragment;
        this.galleryItem = item;
        this.pager = pager;
    }

    @Override
    public final void run() {
        String str = this.path;
        // loadBitmap decodes the file at path, scaled by sampleSize. A null result selects the
        // refresh path, and no EXIF metadata is read.
        Bitmap bitmap = CarouselFragment2.loadBitmap(str, this.sampleSize);
        Runnable onUi;
        if (bitmap == null) {
            onUi = new GalleryItemRefreshTask(this.galleryItem, this.owner);
        } else {
            ExifImageData exifImageData = new ExifImageData();
            // EXIF metadata is read from the same path into a new ExifImageData, using the owner's
            // user session, before the posted task is built with it.
            ExifImageLoadTask.readExifMetadata(this.owner.userSession, exifImageData, str);
            onUi = new GalleryThumbnailTask(bitmap, this.galleryItem, exifImageData, this.owner, this.pager);
        }
        // Only the result handling is posted. Decoding and EXIF reading have already finished on
        // whatever thread called run.
        ActionDispatcher31.post(onUi);
    }
}
