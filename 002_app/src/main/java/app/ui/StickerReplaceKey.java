/*
 * ContentFilter that describes replacing a sticker in a region, carrying the region, an optional
 * revision and an optional replacement id. getItems and resolve both locate the media through
 * ItemOps.findMedia(this). getItems builds a resource key owned by the region id when media
 * exists; resolve returns a new key with a transformed region and the media id as replacement id
 * when that id is in the given set. The filter is dirty exactly when a revision is present.
 */
package app.ui;

import java.util.List;
import java.util.Set;

import redex.$StoreFenceHelper;

public final class StickerReplaceKey implements ContentFilter
{
    public final Long revision;
    public final Region2 region;
    public final String replacementId;
    
    public StickerReplaceKey(final Region2 region, final Long revision, final String replacementId) {
        // Region is required; revision and replacement id may be null, which is why equals and
        // hashCode use null-tolerant helpers for them.
        Preconditions.requireNonNull(region);
        this.region = region;
        this.revision = revision;
        this.replacementId = replacementId;
    }
    
    @Override
    public final boolean isEmpty() {
        return false;
    }
    
    @Override
    public final List getItems() {
        final MediaEntry2 media = ItemOps.findMedia(this);
        ResourceKey resourceKey;
        if (media != null) {
            final String regionId = this.region.id;
            // Once media has been found, the region must have an id, or this check fails.
            Preconditions.requireNonNull(regionId);
            final StringHolder8 stringHolder8 = new StringHolder8();
            stringHolder8.text = regionId;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // The region id is the owner; the key has no label and is enabled.
            resourceKey = new ResourceKey(stringHolder8, media, (String)null, true);
        }
        else {
            resourceKey = null;
        }
        // resourceKey is null when findMedia returned null.
        return ThrowHelper.listOfNullable(resourceKey);
    }
    
    @Override
    public final boolean isDirty() {
        return this.revision != null;
    }
    
    @Override
    public final String getTitle() {
        return "seaglass.replacesticker";
    }
    
    @Override
    public final ContentFilter resolve(final Set set) {
        final MediaEntry2 media = ItemOps.findMedia(this);
        // Media with an empty uri is never resolved; the same instance is returned.
        if (media != null && media.uri.length() != 0) {
            final String mediaId = media.mediaId;
            if (set.contains(mediaId)) {
                final Region2 region2 = this.region;
                final Region2 region3 = ItemOps.transform(region2, new TagSwitchFunction(108));
                Region2 region4;
                // When the transform yields null, the original region is kept.
                if (region3 == null) {
                    region4 = region2;
                }
                else {
                    region4 = region3;
                }
                // The revision is carried over and the media id becomes the replacement id.
                return new StickerReplaceKey(region4, this.revision, mediaId);
            }
        }
        return this;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof StickerReplaceKey) {
                final StickerReplaceKey stickerReplaceKey = (StickerReplaceKey)o;
                if (this.region.equals(stickerReplaceKey.region) && Preconditions.areEqual(this.revision, stickerReplaceKey.revision) && Preconditions.areEqual(this.replacementId, stickerReplaceKey.replacementId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // The hash uses region, revision and replacement id, matching the fields equals checks.
        return (CollectionUtils4.hashTimes31(this.region) + HashUtils3.nullableHash(this.revision)) * 31 + HashUtils3.nullableStringHash(this.replacementId);
    }
}
