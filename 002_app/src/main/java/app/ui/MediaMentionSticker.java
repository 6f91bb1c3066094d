/*
 * Holds one immutable mention sticker: the shared sticker fields plus display text, a float text
 * size, a maximum width and a User. All values come from the constructor and are never reassigned.
 * equals, hashCode and toString all walk the same fourteen fields in the same order, so stickers
 * built from equal arguments compare equal and hash alike.
 */
package app.ui;

import java.util.List;

public final class MediaMentionSticker implements StickerItem2 {
    public final String label;
    public final String text;
    public final String uuid;
    public final List timedInfo;
    public final List spans;
    public final List extraItems;
    public final Alignment alignment;
    public final MentionType mentionType;
    public final Position position;
    /**
     * The mentioned user may be null. equals and hashCode both go through null-tolerant helpers
     * for it.
     */
    public final User user;
    public final VolumeCurveHolder bounds;
    /**
     * Because equals compares textSize with Float.compare, NaN equals NaN here, while 0.0f and
     * -0.0f count as different sizes.
     */
    public final float textSize;
    public final int maxWidth;
    public final int rotation;

    @Override
    public final String getTypeName() {
        return "media_mention_sticker";
    }

    @Override
    public final List getAttachments() {
        return CollectionUtils4.newArrayList();
    }

    /**
     * user is the third argument. The trailing three are textSize, rotation and maxWidth, and the
     * last two are both ints, so swapping them compiles silently.
     */
    public MediaMentionSticker(Position position, Alignment alignment, User user, VolumeCurveHolder bounds, MentionType mentionType, String uuid, String label, String text, List spans, List timedInfo, List extraItems, float textSize, int rotation, int maxWidth) {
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
        this.text = text;
        this.textSize = textSize;
        this.maxWidth = maxWidth;
        this.user = user;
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
            if (!(obj instanceof MediaMentionSticker)) {
                return false;
            }
            MediaMentionSticker mediaMentionSticker = (MediaMentionSticker) obj;
            // All fourteen fields take part. mentionType, rotation and maxWidth use ==, textSize
            // uses Float.compare, and the other references use Preconditions.areEqual.
            return Preconditions.areEqual(this.uuid, mediaMentionSticker.uuid) && Preconditions.areEqual(this.label, mediaMentionSticker.label) && this.mentionType == mediaMentionSticker.mentionType && Preconditions.areEqual(this.alignment, mediaMentionSticker.alignment) && Preconditions.areEqual(this.position, mediaMentionSticker.position) && Preconditions.areEqual(this.bounds, mediaMentionSticker.bounds) && this.rotation == mediaMentionSticker.rotation && Preconditions.areEqual(this.spans, mediaMentionSticker.spans) && Preconditions.areEqual(this.timedInfo, mediaMentionSticker.timedInfo) && Preconditions.areEqual(this.extraItems, mediaMentionSticker.extraItems) && Preconditions.areEqual(this.text, mediaMentionSticker.text) && Float.compare(this.textSize, mediaMentionSticker.textSize) == 0 && this.maxWidth == mediaMentionSticker.maxWidth && Preconditions.areEqual(this.user, mediaMentionSticker.user);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The running hash through timedInfo is built exactly as in the other Media*Sticker
        // classes.
        int hashCode = (HashUtils3.nullableStringHash(this.label) + CollectionUtils4.hashString(this.uuid)) * 31;
        MentionType mentionType = this.mentionType;
        int mixObjectHash = (CollectionUtils4.mixObjectHash(mentionType, hashCode) + HashUtils3.objectHashOrZero(this.alignment)) * 31;
        Position position = this.position;
        int objectHashOrZero = (HashUtils3.objectHashOrZero(position) + mixObjectHash) * 31;
        VolumeCurveHolder bounds = this.bounds;
        int sstringId = CollectionUtils4.mixObjectHash(this.timedInfo, CollectionUtils4.mixObjectHash(this.spans, (((HashUtils3.objectHashOrZero(bounds) + objectHashOrZero) * 31) + this.rotation) * 31));
        // The tail folds in extraItems, text, textSize through mixFloatHash, then maxWidth added
        // raw, then a final multiply by 31 plus the user's hash.
        return (HashUtils3.mixFloatHash(HashUtils3.mixNullableHash(this.text, (HashUtils3.objectHashOrZero(this.extraItems) + sstringId) * 31), this.textSize) + this.maxWidth) * 31 + HashUtils3.hashOfNullable(this.user);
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
        String text = this.text;
        float textSize = this.textSize;
        int maxWidth = this.maxWidth;
        User user = this.user;
        // Opens with the class name and uuid. The shared helpers then add the common fields before
        // text, textSize, maxWidth and user.
        StringBuilder newBuilder = CollectionUtils4.newBuilder("MediaMentionSticker(uuid=", uuid);
        ViewHelpers.appendStickerFields(mentionType, alignment, position, label, newBuilder);
        ViewHelpers.appendTimedInfoFields(bounds, spans, timedInfo, newBuilder, rotation);
        newBuilder.append(extraItems);
        newBuilder.append(", text=");
        newBuilder.append(text);
        newBuilder.append(", textSize=");
        newBuilder.append(textSize);
        newBuilder.append(", maxWidth=");
        newBuilder.append(maxWidth);
        // Writes the user field last and returns the finished String.
        return HashUtils3.appendAndFinish(user, ", user=", newBuilder);
    }
}
