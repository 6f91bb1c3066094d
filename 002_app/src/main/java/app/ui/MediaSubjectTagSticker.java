/*
 * Holds one immutable subject-tag sticker: the shared sticker fields plus tag text, a second list
 * of span metadata, a background colour and two string identifiers. The constructor is the only
 * place state is set. equals, hashCode and toString each cover all fifteen fields in a fixed
 * order, keeping equal stickers equal in hash and printed form.
 */
package app.ui;

import java.util.List;

public final class MediaSubjectTagSticker implements StickerItem2 {
    public final String label;
    public final String subjectMaskId;
    public final String text;
    public final String uuid;
    public final String videoSegmentId;
    public final List timedInfo;
    public final List spans;
    /**
     * spanMetadata is a separate list from spans, stored by reference like the other lists, and
     * compared and hashed on its own.
     */
    public final List spanMetadata;
    public final List extraItems;
    public final Alignment alignment;
    public final MentionType mentionType;
    public final Position position;
    public final VolumeCurveHolder bounds;
    /**
     * backgroundColor is an int compared with == and added raw into the hash.
     */
    public final int backgroundColor;
    public final int rotation;

    @Override
    public final String getTypeName() {
        return "media_subject_tag_sticker";
    }

    @Override
    public final List getAttachments() {
        return CollectionUtils4.newArrayList();
    }

    /**
     * The four lists arrive as spans, timedInfo, extraItems, spanMetadata. The two int arguments
     * rotation and backgroundColor come last, so swapping them compiles silently, and the same
     * holds for the adjacent strings videoSegmentId and subjectMaskId.
     */
    public MediaSubjectTagSticker(Position position, Alignment alignment, VolumeCurveHolder bounds, MentionType mentionType, String uuid, String label, String text, String videoSegmentId, String subjectMaskId, List spans, List timedInfo, List extraItems, List spanMetadata, int rotation, int backgroundColor) {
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
        this.spanMetadata = spanMetadata;
        this.backgroundColor = backgroundColor;
        this.videoSegmentId = videoSegmentId;
        this.subjectMaskId = subjectMaskId;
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
            if (!(obj instanceof MediaSubjectTagSticker)) {
                return false;
            }
            MediaSubjectTagSticker mediaSubjectTagSticker = (MediaSubjectTagSticker) obj;
            // All fifteen fields take part. mentionType, rotation and backgroundColor use ==, and
            // the other fields go through Preconditions.areEqual.
            return Preconditions.areEqual(this.uuid, mediaSubjectTagSticker.uuid) && Preconditions.areEqual(this.label, mediaSubjectTagSticker.label) && this.mentionType == mediaSubjectTagSticker.mentionType && Preconditions.areEqual(this.alignment, mediaSubjectTagSticker.alignment) && Preconditions.areEqual(this.position, mediaSubjectTagSticker.position) && Preconditions.areEqual(this.bounds, mediaSubjectTagSticker.bounds) && this.rotation == mediaSubjectTagSticker.rotation && Preconditions.areEqual(this.spans, mediaSubjectTagSticker.spans) && Preconditions.areEqual(this.timedInfo, mediaSubjectTagSticker.timedInfo) && Preconditions.areEqual(this.extraItems, mediaSubjectTagSticker.extraItems) && Preconditions.areEqual(this.text, mediaSubjectTagSticker.text) && Preconditions.areEqual(this.spanMetadata, mediaSubjectTagSticker.spanMetadata) && this.backgroundColor == mediaSubjectTagSticker.backgroundColor && Preconditions.areEqual(this.videoSegmentId, mediaSubjectTagSticker.videoSegmentId) && Preconditions.areEqual(this.subjectMaskId, mediaSubjectTagSticker.subjectMaskId);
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
        // After extraItems, each further field is folded in with a multiply by 31. backgroundColor
        // enters as its raw int, so with everything else fixed, a colour one higher raises the
        // hash by 31 * 31 = 961, because two more multiplies by 31 follow it.
        return (((((sstringId + HashUtils3.objectHashOrZero(this.extraItems)) * 31 + HashUtils3.nullableStringHash(this.text)) * 31 + HashUtils3.objectHashOrZero(this.spanMetadata)) * 31 + this.backgroundColor) * 31 + HashUtils3.nullableStringHash(this.videoSegmentId)) * 31 + HashUtils3.nullableObjectHash(this.subjectMaskId);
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
        List spanMetadata = this.spanMetadata;
        int backgroundColor = this.backgroundColor;
        String videoSegmentId = this.videoSegmentId;
        String subjectMaskId = this.subjectMaskId;
        // Opens with the class name and uuid. The shared helpers then add the common fields before
        // the tag-specific ones.
        StringBuilder newBuilder = CollectionUtils4.newBuilder("MediaSubjectTagSticker(uuid=", uuid);
        ViewHelpers.appendStickerFields(mentionType, alignment, position, label, newBuilder);
        ViewHelpers.appendTimedInfoFields(bounds, spans, timedInfo, newBuilder, rotation);
        newBuilder.append(extraItems);
        newBuilder.append(", text=");
        newBuilder.append(text);
        newBuilder.append(", spanMetadata=");
        newBuilder.append(spanMetadata);
        newBuilder.append(", backgroundColor=");
        newBuilder.append(backgroundColor);
        newBuilder.append(", videoSegmentId=");
        newBuilder.append(videoSegmentId);
        // Writes subjectMaskId last and returns the finished String.
        return StringFieldAppender.appendAndFinish(", subjectMaskId=", subjectMaskId, newBuilder);
    }
}
