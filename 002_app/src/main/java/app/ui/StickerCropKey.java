/*
 * ContentFilter identified by a media entry, a sticker id and a crop rectangle. getItems yields
 * exactly one resource key for the sticker id and media; resolve builds a new key whose media may
 * be blanked by MediaFilterUtils.blankIfMatches against the given set, keeping crop and sticker
 * id. Equality and hashing use all three fields.
 */
package app.ui;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import redex.$StoreFenceHelper;

public final class StickerCropKey implements ContentFilter
{
    public final Crop crop;
    public final MediaEntry2 media;
    public final String stickerId;
    
    public StickerCropKey(final MediaEntry2 media, final Crop crop, final String stickerId) {
        // Sticker id and crop are required; media is not checked and is compared with
        // Objects.equals in equals.
        Preconditions.requireNonNullValue(stickerId);
        Preconditions.checkArgumentNotNull(crop);
        this.media = media;
        this.stickerId = stickerId;
        this.crop = crop;
    }
    
    // Crop edges must lie within [0, 1] with left < right and top < bottom.
    public final boolean hasValidBounds() {
        final Crop crop = this.crop;
        final float left = crop.left;
        // Bounds are strict on one side: left 0.2, right 0.8, top 0.0, bottom 1.0 passes, but left
        // 0.5 with right 0.5 fails because left must be less than right.
        return left >= 0.0f && left < crop.right && crop.right <= 1.0f && crop.top >= 0.0f && crop.top < crop.bottom && crop.bottom <= 1.0f;
    }
    
    @Override
    public final boolean isEmpty() {
        // A crop key always counts as non-empty.
        return false;
    }
    
    @Override
    public final List getItems() {
        final MediaEntry2 media = this.media;
        final String stickerId = this.stickerId;
        // The sticker id becomes the resource owner through a StringHolder8; the key has no label
        // and is enabled.
        final StringHolder8 stringHolder8 = new StringHolder8();
        stringHolder8.text = stickerId;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The result is a single-element list.
        return Collections.singletonList(new ResourceKey(stringHolder8, media, (String)null, true));
    }
    
    @Override
    public final boolean isDirty() {
        return false;
    }
    
    @Override
    public final String getTitle() {
        return null;
    }
    
    @Override
    public final ContentFilter resolve(final Set set) {
        final MediaEntry2 blankIfMatches = MediaFilterUtils.blankIfMatches(this.media, set);
        // A new key is always returned, even when the media did not match the set.
        return new StickerCropKey(blankIfMatches, this.crop, this.stickerId);
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof StickerCropKey) {
                final StickerCropKey stickerCropKey = (StickerCropKey)o;
                if (Objects.equals(this.media, stickerCropKey.media) && this.stickerId.equals(stickerCropKey.stickerId) && this.crop.equals(stickerCropKey.crop)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // The hash covers media, sticker id and crop, the same fields equals compares.
        return CollectionUtils4.combineHash(this.crop, HashUtils3.mixStringHash(this.stickerId, CollectionUtils4.hashTimes31(this.media)));
    }
}
