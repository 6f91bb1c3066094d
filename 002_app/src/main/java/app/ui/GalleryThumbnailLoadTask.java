/*
 * Work is split into a decode step in run and a result step posted through ActionDispatcher31. The
 * fields hold everything run needs, and every field is set once in the constructor.
 */
package app.ui;

import android.graphics.Bitmap;

import com.dalnera.common.gallery.model.GalleryItem;
import com.dalnera.creation.photo.util.shared.ExifImageData;

import instagram.features.creation.capture.gallery.ui.preview.GalleryPreviewMultiselectPager;

// Loads a Bitmap for a GalleryItem, then posts a runnable that either reloads
// the item (no bitmap) or binds the bitmap with its EXIF data to the pager.
public final class GalleryThumbnailLoadTask extends BaseTask {

    public final String path;
    public final int sampleSize;
    public final CarouselFragment2 owner;
    public final GalleryItem galleryItem;
    public final GalleryPreviewMultiselectPager pager;

    public GalleryThumbnailLoadTask(GalleryItem item, CarouselFragment2 fragment,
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
        // loadBitmap decodes path at sampleSize. A null bitmap chooses GalleryItemReloadTask,
        // which receives only the item and owner.
        Bitmap bitmap = CarouselFragment2.loadBitmap(str, this.sampleSize);
        Runnable onUi;
        if (bitmap == null) {
            onUi = new GalleryItemReloadTask(this.galleryItem, this.owner);
        } else {
            ExifImageData exifImageData = new ExifImageData();
            // The EXIF data is filled from the same path, using the owner's userSession, before
            // GalleryPreviewBindTask is created. The bound preview therefore receives metadata
            // that is already read.
            ExifImageLoadTask.readExifMetadata(this.owner.userSession, exifImageData, str);
            onUi = new GalleryPreviewBindTask(bitmap, this.galleryItem, exifImageData, this.owner, this.pager);
        }
        // Posting hands the chosen runnable off. run itself returns no result and updates no
        // field.
        ActionDispatcher31.post(onUi);
    }
}
