/*
 * A diffable gallery media item keyed by its string. Its content matches another's only when key,
 * gallery item, metadata and source are all equal.
 */
package app.ui;

import com.dalnera.common.gallery.model.GalleryItem;

public final class GalleryMediaKey implements DiffableItem {
    public GalleryItem galleryItem;
    public MediaSource source;
    public MediaMetadata meta;
    public String key;

    @Override
    public final boolean isContentTheSame(Object obj) {
        // The cast throws for any other class, so only items of this type may be compared.
        GalleryMediaKey other = (GalleryMediaKey) obj;
        Preconditions.checkIndex(other, 0);
        return Preconditions.areEqual(key, other.key) && Preconditions.areEqual(galleryItem, other.galleryItem) && Preconditions.areEqual(meta, other.meta) && Preconditions.areEqual(source, other.source);
    }

    @Override
    public final Object getKey() {
        return key;
    }
}
