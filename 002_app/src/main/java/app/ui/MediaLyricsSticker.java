/*
 * Value model for a sticker whose type name is "media_lyrics_sticker": music overlay data, lyrics,
 * a display type and a text colour, on top of the common StoryModel2 fields. Each field is
 * assigned once in the constructor. equals, hashCode and toString all cover the same fourteen
 * fields, so a field added to one must be added to the other two. getAttachedItems does not use
 * the instance and always returns the helper's empty list.
 */
package app.ui;

import java.util.List;

public final class MediaLyricsSticker implements StoryModel2 {
    public final StickerStyle style;
    public final StickerLayoutSpec layout;
    public final StickerAnimation animation;
    public final MusicOverlayModel overlayModel;
    public final MusicStickerDisplayType displayType;
    public final StickerSourceType sourceType;
    public final String uuid;
    public final List shapes;
    public final List tags;
    public final List overlays;
    /**
     * Colour as an int; it is added straight into hashCode and printed as a number by toString.
     */
    public final int textColor;
    public final String title;
    public final List assetLyrics;
    public final int priority;

    /**
     * Positional order differs from the field declarations: overlayModel and displayType come
     * before sourceType, and priority comes before textColor. Both trailing ints have the same
     * type, so swapping them at a call site would compile without warning.
     */
    public MediaLyricsSticker(
            StickerStyle style, StickerLayoutSpec layout, StickerAnimation animation, MusicOverlayModel overlayModel, MusicStickerDisplayType displayType,
            StickerSourceType sourceType, String uuid, String title, List shapes, List tags,
            List overlays, List assetLyrics, int priority, int textColor) {
        this.uuid = uuid;
        this.title = title;
        this.sourceType = sourceType;
        this.layout = layout;
        this.style = style;
        this.animation = animation;
        this.priority = priority;
        this.shapes = shapes;
        this.tags = tags;
        this.overlays = overlays;
        this.displayType = displayType;
        this.overlayModel = overlayModel;
        this.assetLyrics = assetLyrics;
        this.textColor = textColor;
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
        if (!(object instanceof MediaLyricsSticker)) {
            return false;
        }
        MediaLyricsSticker other = (MediaLyricsSticker) object;
        return Preconditions.areEqual(this.uuid, other.uuid)
                && Preconditions.areEqual(this.title, other.title)
                && this.sourceType == other.sourceType
                && Preconditions.areEqual(this.layout, other.layout)
                && Preconditions.areEqual(this.style, other.style)
                && Preconditions.areEqual(this.animation, other.animation)
                && this.priority == other.priority
                && Preconditions.areEqual(this.shapes, other.shapes)
                && Preconditions.areEqual(this.tags, other.tags)
                && Preconditions.areEqual(this.overlays, other.overlays)
                && this.displayType == other.displayType
                && Preconditions.areEqual(this.overlayModel, other.overlayModel)
                && Preconditions.areEqual(this.assetLyrics, other.assetLyrics)
                && this.textColor == other.textColor;
    }

    @Override
    public final String getTypeName() {
        return "media_lyrics_sticker";
    }

    @Override
    public final int hashCode() {
        int h = (CollectionUtils4.hashString(this.uuid) + HashUtils3.hashOf(this.title)) * 31;
        h = (CollectionUtils4.mixHash(this.sourceType, h) + HashUtils3.hashCodeOf(this.layout)) * 31
                + HashUtils3.hashCodeOf(this.style);
        h = (h * 31 + HashUtils3.hashCodeOf(this.animation)) * 31 + this.priority;
        int h2 = CollectionUtils4.mixHash(this.shapes, h * 31);
        // overlays is added to the running hash without first multiplying by 31.
        h2 = CollectionUtils4.mixHash(this.tags, h2) + HashUtils3.hashList(this.overlays);
        h2 = CollectionUtils4.mixHash(this.displayType, h2 * 31);
        h2 = CollectionUtils4.mixHash(this.overlayModel, h2);
        h2 = CollectionUtils4.mixHash(this.assetLyrics, h2);
        return h2 + this.textColor;
    }

    @Override
    public final String toString() {
        StringBuilder sb = CollectionUtils4.startBuilder("MediaLyricsSticker(uuid=", this.uuid);
        ViewHelpers.appendStickerFields(this.sourceType, this.layout, this.style, this.title, sb);
        ViewHelpers.appendTimedInfoFields(this.animation, this.shapes, this.tags, sb, this.priority);
        // overlays is appended unlabelled, right after the text appendTimedInfoFields produced.
        sb.append(this.overlays).append(", musicStickerDisplayType=").append(this.displayType)
                .append(", musicOverlayModel=").append(this.overlayModel)
                .append(", musicAssetLyrics=").append(this.assetLyrics);
        // The helper appends the textColor label and value and returns the finished string.
        return UiHelpers2.formatCallWithIndex(", textColor=", sb, this.textColor);
    }
}
