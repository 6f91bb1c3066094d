/*
 * Holds one immutable bitmap sticker: the shared sticker fields plus secondary text, an optional
 * image asset and four integer rectangle edges. getAttachments is the only method that derives
 * anything from state, exposing the image asset when one is present. equals, hashCode and toString
 * all cover the same sixteen fields in a fixed order, so equal arguments give equal, identically
 * hashed and identically printed stickers.
 */
package app.ui;

import com.dalnera.unifieddatamodel.clipsdraftasset.ClipsDraftAsset;

import java.util.ArrayList;
import java.util.List;

public final class MediaBitmapSticker implements StickerItem2 {
    /**
     * The four rectangle edges are stored exactly as passed. Nothing checks that left is at most
     * right or top at most bottom, and all four take part in equals and hashCode.
     */
    public final int rectBottom;
    public final int rectLeft;
    public final int rectRight;
    public final int rectTop;
    public final Alignment alignment;
    public final VolumeCurveHolder bounds;
    public final MentionType mentionType;
    public final Position position;
    public final String secondaryText;
    public final String label;
    public final String uuid;
    public final List timedInfo;
    public final List spans;
    public final List extraItems;
    /**
     * imageAsset may be null. getAttachments then reports no attachment, and equals and hashCode
     * treat it through their null-tolerant helpers.
     */
    public final ClipsDraftAsset imageAsset;
    public final int rotation;

    @Override
    public final String getTypeName() {
        return "media_bitmap_sticker";
    }

    /**
     * imageAsset comes first and the four edges come last in the order left, top, right, bottom.
     * These are all plain ints after rotation, so swapped arguments still compile. Example:
     * trailing arguments 0, 10, 20, 110, 220 give rotation 0, rectLeft 10, rectTop 20, rectRight
     * 110 and rectBottom 220.
     */
    public MediaBitmapSticker(ClipsDraftAsset imageAsset, Position position, Alignment alignment, VolumeCurveHolder bounds, MentionType mentionType, String uuid, String label, String secondaryText, List spans, List timedInfo, List extraItems, int rotation, int rectLeft, int rectTop, int rectRight, int rectBottom) {
        this.uuid = uuid;
        this.label = label;
        this.mentionType = mentionType;
        this.alignment = alignment;
        this.position = position;
        this.bounds = bounds;
        this.rotation = rotation;
        this.spans = spans;
        this.timedInfo = timedInfo;
        this.extraItems = extraItems;
        this.secondaryText = secondaryText;
        this.imageAsset = imageAsset;
        this.rectLeft = rectLeft;
        this.rectTop = rectTop;
        this.rectRight = rectRight;
        this.rectBottom = rectBottom;
    }

    @Override
    public final List getAttachments() {
        // The result has at most one element: empty when imageAsset is null, otherwise just that
        // asset.
        ArrayList newArrayList = CollectionUtils4.newArrayList();
        ClipsDraftAsset clipsDraftAsset = this.imageAsset;
        if (clipsDraftAsset != null) {
            newArrayList.add(clipsDraftAsset);
        }
        return newArrayList;
    }

    @Override
    public final Position getPosition() {
        return this.position;
    }

    @Override
    public final Alignment getAlignment() {
        return this.alignment;
    }

    @Override
    public final List getSpans() {
        return this.spans;
    }

    @Override
    public final String getLabel() {
        return this.label;
    }

    @Override
    public final int getRotation() {
        return this.rotation;
    }

    @Override
    public final MentionType getMentionType() {
        return this.mentionType;
    }

    @Override
    public final VolumeCurveHolder getBounds() {
        return this.bounds;
    }

    @Override
    public final String getUuid() {
        return this.uuid;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuits to true. Null or any other type is unequal.
        if (this != obj) {
            if (!(obj instanceof MediaBitmapSticker)) {
                return false;
            }
            MediaBitmapSticker mediaBitmapSticker = (MediaBitmapSticker) obj;
            // All sixteen fields take part. mentionType and the five ints are compared with ==,
            // and the remaining references through Preconditions.areEqual.
            return Preconditions.areEqual(this.uuid, mediaBitmapSticker.uuid) && Preconditions.areEqual(this.label, mediaBitmapSticker.label) && this.mentionType == mediaBitmapSticker.mentionType && Preconditions.areEqual(this.alignment, mediaBitmapSticker.alignment) && Preconditions.areEqual(this.position, mediaBitmapSticker.position) && Preconditions.areEqual(this.bounds, mediaBitmapSticker.bounds) && this.rotation == mediaBitmapSticker.rotation && Preconditions.areEqual(this.spans, mediaBitmapSticker.spans) && Preconditions.areEqual(this.timedInfo, mediaBitmapSticker.timedInfo) && Preconditions.areEqual(this.extraItems, mediaBitmapSticker.extraItems) && Preconditions.areEqual(this.secondaryText, mediaBitmapSticker.secondaryText) && Preconditions.areEqual(this.imageAsset, mediaBitmapSticker.imageAsset) && this.rectLeft == mediaBitmapSticker.rectLeft && this.rectTop == mediaBitmapSticker.rectTop && this.rectRight == mediaBitmapSticker.rectRight && this.rectBottom == mediaBitmapSticker.rectBottom;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This prefix, up to the running value after timedInfo, is computed the same way in every
        // Media*Sticker class.
        int hashCode = (HashUtils3.nullableStringHash(this.label) + CollectionUtils4.hashString(this.uuid)) * 31;
        MentionType mentionType = this.mentionType;
        int mixObjectHash = (CollectionUtils4.mixObjectHash(mentionType, hashCode) + HashUtils3.objectHashOrZero(this.alignment)) * 31;
        Position position = this.position;
        int objectHashOrZero = (HashUtils3.objectHashOrZero(position) + mixObjectHash) * 31;
        VolumeCurveHolder bounds = this.bounds;
        int sstringId = CollectionUtils4.mixObjectHash(this.timedInfo, CollectionUtils4.mixObjectHash(this.spans, (((HashUtils3.objectHashOrZero(bounds) + objectHashOrZero) * 31) + this.rotation) * 31));
        // The tail mixes in extraItems, secondaryText and imageAsset, then adds each rect edge raw
        // after a multiply by 31. rectBottom is added last with no multiply, so changing only
        // rectBottom from 220 to 221 raises the hash by exactly 1, with int arithmetic wrapping on
        // overflow.
        return ((((HashUtils3.mixNullableHash(this.secondaryText, (sstringId + HashUtils3.objectHashOrZero(this.extraItems)) * 31) + HashUtils3.hashOfNullable(this.imageAsset)) * 31 + this.rectLeft) * 31 + this.rectTop) * 31 + this.rectRight) * 31 + this.rectBottom;
    }

    @Override
    public final String toString() {
        String uuid = this.uuid;
        String label = this.label;
        MentionType mentionType = this.mentionType;
        Alignment alignment = this.alignment;
        Position position = this.position;
        VolumeCurveHolder bounds = this.bounds;
        int rotation = this.rotation;
        List spans = this.spans;
        List timedInfo = this.timedInfo;
        List extraItems = this.extraItems;
        String secondaryText = this.secondaryText;
        ClipsDraftAsset clipsDraftAsset = this.imageAsset;
        int rectLeft = this.rectLeft;
        int rectTop = this.rectTop;
        int rectRight = this.rectRight;
        int rectBottom = this.rectBottom;
        // Opens with the class name and uuid. The shared helpers then write the common fields
        // before the bitmap-specific ones.
        StringBuilder newBuilder = CollectionUtils4.newBuilder("MediaBitmapSticker(uuid=", uuid);
        ViewHelpers.appendStickerFields(mentionType, alignment, position, label, newBuilder);
        ViewHelpers.appendTimedInfoFields(bounds, spans, timedInfo, newBuilder, rotation);
        newBuilder.append(extraItems);
        // The separator before secondaryText comes from CommonStrings rather than an inline
        // literal.
        newBuilder.append(CommonStrings.get(432));
        newBuilder.append(secondaryText);
        newBuilder.append(", imageAsset=");
        newBuilder.append(clipsDraftAsset);
        newBuilder.append(", rectLeft=");
        newBuilder.append(rectLeft);
        newBuilder.append(", rectTop=");
        newBuilder.append(rectTop);
        newBuilder.append(", rectRight=");
        newBuilder.append(rectRight);
        // Writes rectBottom last and returns the finished String.
        return IntFieldAppender.appendAndFinish(", rectBottom=", newBuilder, rectBottom);
    }
}
