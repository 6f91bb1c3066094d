/*
 * ContentFilter describing a sticker's replacement: the replacement media (required), an optional
 * original media, and layout values such as origin, position, bounds, clip spec, tag, blend mode
 * and an id set. getItems returns resource keys for the media and, when present, the original
 * media; resolve blanks either media against a set of ids; copy and copyWithBounds build variants
 * field by field under a bit mask. isEmpty depends only on whether the clip spec produces a clip
 * path, and isDirty only on whether the media reports a modification.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import redex.$StoreFenceHelper;

public final class StickerReplaceOptions implements ContentFilter
{
    public final Bounds5 bounds;
    public final ClipSpec clipSpec;
    public final MediaEntry2 media;
    public final MediaEntry2 originalMedia;
    public final Origin origin;
    public final Position position;
    public final Tag2 tag;
    public final Integer blendMode;
    public final Set ids;
    
    public StickerReplaceOptions(final Origin origin, final Position position, final Bounds5 bounds, final ClipSpec clipSpec, final MediaEntry2 media, final MediaEntry2 originalMedia, final Tag2 tag, final Integer blendMode, final Set ids) {
        // Only media is checked; ids must also be non-null for equals to work, because ids.equals
        // is called on it directly.
        Preconditions.requireNonNull(media);
        this.media = media;
        this.bounds = bounds;
        this.blendMode = blendMode;
        this.clipSpec = clipSpec;
        this.position = position;
        this.origin = origin;
        this.tag = tag;
        this.ids = ids;
        this.originalMedia = originalMedia;
    }
    
    public final StickerReplaceOptions withMedia(final MediaEntry2 media) {
        final EmptyIdSet emptySet = EmptyIdSet.INSTANCE;
        // Keeps origin, position, clip spec and blend mode; bounds, original media and tag are
        // dropped, and the ids become EmptyIdSet.INSTANCE.
        return new StickerReplaceOptions(this.origin, this.position, null, this.clipSpec, media, null, null, this.blendMode, emptySet);
    }
    
    @Override
    public final StickerReplaceOptions resolve(final Set set) {
        final MediaEntry2 blankIfMatches = MediaFilterUtils.blankIfMatches(this.media, set);
        MediaEntry2 blankIfMatches2;
        // Each media is blanked independently; a null original media stays null.
        if (this.originalMedia != null) {
            blankIfMatches2 = MediaFilterUtils.blankIfMatches(this.originalMedia, set);
        }
        else {
            blankIfMatches2 = null;
        }
        return new StickerReplaceOptions(this.origin, this.position, this.bounds, this.clipSpec, blankIfMatches, blankIfMatches2, this.tag, this.blendMode, this.ids);
    }
    
    @Override
    public final boolean isEmpty() {
        final ClipSpec clipSpec = this.clipSpec;
        // No clip spec, or one for which ClipPathHelper returns no path, counts as empty.
        return clipSpec == null || ClipPathHelper.getClipPath(clipSpec) == null;
    }
    
    @Override
    public final List getItems() {
        final MediaEntry2 media = this.media;
        final MediaEntry2 originalMedia = this.originalMedia;
        Object o;
        // With an original media, the main key's owner is a FilterHolder3 wrapping it; without
        // one, the owner is OriginalMarker.ORIGINAL.
        if (originalMedia != null) {
            final FilterHolder3 filterHolder3 = new FilterHolder3();
            o = filterHolder3;
            filterHolder3.media = originalMedia;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }
        else {
            o = OriginalMarker.ORIGINAL;
        }
        final ResourceKey resourceKey = new ResourceKey((ResourceOwner)o, media, (String)null, true);
        ResourceKey originalKey;
        if (originalMedia != null) {
            // The second key exists only with an original media, is owned by
            // OriginalMarker.ORIGINAL, and is disabled.
            originalKey = new ResourceKey(OriginalMarker.ORIGINAL, originalMedia, (String)null, false);
        }
        else {
            originalKey = null;
        }
        // When there is no original media, the second slot of the array is null.
        final ResourceKey[] keys = {resourceKey, originalKey};
        final ArrayList list = new ArrayList<>();
        ArrayHelpers.addAll(list, keys);
        return list;
    }
    
    @Override
    public final boolean isDirty() {
        return this.media.isModified();
    }
    
    @Override
    public final String getTitle() {
        return "seaglass.replace";
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof StickerReplaceOptions) {
                final StickerReplaceOptions stickerReplaceOptions = (StickerReplaceOptions)o;
                if (this.media.equals(stickerReplaceOptions.media) && Preconditions.areEqual(this.bounds, stickerReplaceOptions.bounds) && this.blendMode == stickerReplaceOptions.blendMode && this.clipSpec == stickerReplaceOptions.clipSpec && Preconditions.areEqual(this.position, stickerReplaceOptions.position) && Preconditions.areEqual(this.origin, stickerReplaceOptions.origin) && Preconditions.areEqual(this.tag, stickerReplaceOptions.tag) && this.ids.equals(stickerReplaceOptions.ids) && Preconditions.areEqual(this.originalMedia, stickerReplaceOptions.originalMedia)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        final int base = (CollectionUtils4.hashTimes31(this.media) + HashUtils3.nullableHash(this.bounds)) * 31;
        final Integer blendMode = this.blendMode;
        // A null blend mode hashes to 0; otherwise its hash comes from enumHash with the mode's
        // name.
        final int blendHash = blendMode == null ? 0 : MapUtils.enumHash(blendMode, BlendModeNames.blendModeName(blendMode));
        final int combined = (((((base + blendHash) * 31 + HashUtils3.nullableHash(this.clipSpec)) * 31
                + HashUtils3.nullableHash(this.position)) * 31 + HashUtils3.nullableHash(this.origin)) * 31
                + HashUtils3.nullableHash(this.tag)) * 31;
        // The hash folds in media, bounds, blend mode, clip spec, position, origin, tag, the id
        // set and original media, the same fields equals compares.
        return CollectionUtils4.combineSetHash(this.ids, combined) + HashUtils3.nullableHashLast(this.originalMedia);
    }
    
    // Each set bit in mask takes that value from the given options instead of the argument.
    public static StickerReplaceOptions copy(final Origin origin, final Position position, final StickerReplaceOptions options, final Bounds5 bounds, final ClipSpec clipSpec, final MediaEntry2 media, final Tag2 tag, final int mask) {
        // Bit 0x1 media, 0x2 bounds, 0x4 blend mode, 0x8 clip spec, 0x10 position, 0x20 origin,
        // 0x40 tag; mask 3 keeps media and bounds from options and takes origin, position, clip
        // spec and tag from the arguments.
        final MediaEntry2 newMedia = (mask & 0x1) != 0 ? options.media : media;
        final Bounds5 newBounds = (mask & 0x2) != 0 ? options.bounds : bounds;
        // Blend mode has no argument: with bit 0x4 clear it becomes null rather than keeping the
        // options value.
        final Integer newBlendMode = (mask & 0x4) != 0 ? options.blendMode : null;
        final ClipSpec newClipSpec = (mask & 0x8) != 0 ? options.clipSpec : clipSpec;
        final Position newPosition = (mask & 0x10) != 0 ? options.position : position;
        final Origin newOrigin = (mask & 0x20) != 0 ? options.origin : origin;
        final Tag2 newTag = (mask & 0x40) != 0 ? options.tag : tag;
        // The id set and original media are always taken from options, whatever the mask.
        final Set ids = options.ids;
        final MediaEntry2 originalMedia = options.originalMedia;
        // With bit 0x1 clear, the media argument must be non-null or this check fails.
        Preconditions.requireNonNull(newMedia);
        return new StickerReplaceOptions(newOrigin, newPosition, newBounds, newClipSpec, newMedia, originalMedia, newTag, newBlendMode, ids);
    }
    
    public static StickerReplaceOptions copyWithBounds(final StickerReplaceOptions options, final Bounds5 bounds, final int mask) {
        // All arguments except bounds are null here, so the mask must set bit 0x1 to avoid a null
        // media; mask 0x7D keeps every field from options but takes bounds from the argument.
        return copy(null, null, options, bounds, null, null, null, mask);
    }
}
