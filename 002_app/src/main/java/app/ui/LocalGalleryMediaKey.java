/*
 * A diffable local gallery medium keyed by its string. Its content matches another's when key,
 * medium, metadata and source are all equal.
 */
package app.ui;

import com.dalnera.common.gallery.model.GalleryItem$LocalGalleryMedium;

public final class LocalGalleryMediaKey implements DiffableItem {
    public GalleryItem$LocalGalleryMedium galleryMedium;
    public MediaSource source;
    public MediaMetadata meta;
    public String key;

    @Override
    public final boolean isContentTheSame(Object obj) {
        LocalGalleryMediaKey other = (LocalGalleryMediaKey) obj;
        Preconditions.checkIndex(other, 0);
        // The same instance matches at once. Any other instance must match on all four fields.
        return this == other || (Preconditions.areEqual(key, other.key) && Preconditions.areEqual(galleryMedium, other.galleryMedium) && Preconditions.areEqual(meta, other.meta) && Preconditions.areEqual(source, other.source));
    }

    @Override
    public final Object getKey() {
        return key;
    }
}
