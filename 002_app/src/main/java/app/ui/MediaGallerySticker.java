/*
 * Value model for a sticker whose type name is "media_gallery_sticker", exposed through the
 * StoryModel2 getters. Every field is set once by the constructor and never reassigned. equals,
 * hashCode and toString each use all fourteen fields, so the three must stay in step.
 * getAttachedItems ignores the fields and returns CollectionUtils4.emptyList().
 */
package app.ui;

import java.util.List;

public final class MediaGallerySticker implements StoryModel2 {
    public final StickerStyle style;
    public final StickerLayoutSpec layout;
    public final StickerMedium medium;
    public final StickerAnimation animation;
    public final StickerSourceType sourceType;
    public final String uuid;
    public final List shapes;
    public final List tags;
    public final List extras;
    public final int maxHeight;
    public final int maxWidth;
    public final String title;
    public final boolean disableShapes;
    public final int priority;

    /**
     * Arguments are positional and their order differs from the field declarations: medium comes
     * third, title comes before shapes, and maxWidth comes before maxHeight. Two ints swapped at a
     * call site would still compile, so check the order when adding callers.
     */
    public MediaGallerySticker(
            StickerStyle style, StickerLayoutSpec layout, StickerMedium medium, StickerAnimation animation, StickerSourceType sourceType,
            String uuid, String title, List shapes, List tags, List extras,
            int priority, int maxWidth, int maxHeight, boolean disableShapes) {
        this.uuid = uuid;
        this.title = title;
        this.sourceType = sourceType;
        this.layout = layout;
        this.style = style;
        this.animation = animation;
        this.priority = priority;
        this.shapes = shapes;
        this.tags = tags;
        this.extras = extras;
        this.medium = medium;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.disableShapes = disableShapes;
    }

    @Override
    public final List getAttachedItems() {
        return CollectionUtils4.emptyList();
    }

    @Override
    public final StickerStyle getStyle() {
        return this.style;
    }

    @Override
    public final StickerLayoutSpec getLayout() {
        return this.layout;
    }

    @Override
    public final List getShapes() {
        return this.shapes;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final int getPriority() {
        return this.priority;
    }

    @Override
    public final StickerSourceType getSourceType() {
        return this.sourceType;
    }

    @Override
    public final StickerAnimation getAnimation() {
        return this.animation;
    }

    @Override
    public final String getUuid() {
        return this.uuid;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MediaGallerySticker)) {
            return false;
        }
        MediaGallerySticker other = (MediaGallerySticker) object;
        return Preconditions.areEqual(this.uuid, other.uuid)
                && Preconditions.areEqual(this.title, other.title)
                && this.sourceType == other.sourceType
                && Preconditions.areEqual(this.layout, other.layout)
                && Preconditions.areEqual(this.style, other.style)
                && Preconditions.areEqual(this.animation, other.animation)
                && this.priority == other.priority
                && Preconditions.areEqual(this.shapes, other.shapes)
                && Preconditions.areEqual(this.tags, other.tags)
                && Preconditions.areEqual(this.extras, other.extras)
                && Preconditions.areEqual(this.medium, other.medium)
                && this.maxWidth == other.maxWidth
                && this.maxHeight == other.maxHeight
                && this.disableShapes == other.disableShapes;
    }

    @Override
    public final String getTypeName() {
        return "media_gallery_sticker";
    }

    @Override
    public final int hashCode() {
        int h = (CollectionUtils4.hashString(this.uuid) + HashUtils3.hashOf(this.title)) * 31;
        h = (CollectionUtils4.mixHash(this.sourceType, h) + HashUtils3.hashCodeOf(this.layout)) * 31
                + HashUtils3.hashCodeOf(this.style);
        h = (h * 31 + HashUtils3.hashCodeOf(this.animation)) * 31 + this.priority;
        int h2 = CollectionUtils4.mixHash(this.shapes, h * 31);
        // The extras hash is added to the running value without the usual multiply by 31 first.
        h2 = CollectionUtils4.mixHash(this.tags, h2) + HashUtils3.hashList(this.extras);
        h2 = (CollectionUtils4.mixHash(this.medium, h2 * 31) + this.maxWidth) * 31 + this.maxHeight;
        return CollectionUtils4.mixBoolean(this.disableShapes, h2 * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = CollectionUtils4.startBuilder("MediaGallerySticker(uuid=", this.uuid);
        ViewHelpers.appendStickerFields(this.sourceType, this.layout, this.style, this.title, sb);
        ViewHelpers.appendTimedInfoFields(this.animation, this.shapes, this.tags, sb, this.priority);
        // extras is appended with no label of its own, straight after whatever
        // appendTimedInfoFields last wrote.
        sb.append(this.extras).append(", medium=").append(this.medium)
                .append(", maxWidth=").append(this.maxWidth)
                .append(", maxHeight=").append(this.maxHeight);
        // The helper appends the last field and returns the finished string.
        return SharedHelpers2.appendBoolArg(", disableShapes=", sb, this.disableShapes);
    }
}
