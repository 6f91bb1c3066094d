/*
 * Holds one immutable account-snippet sticker: a fixed set of public final fields filled only
 * through the constructor and exposed again through the StickerItem2 getters. equals, hashCode and
 * toString each cover every field, in the same fixed order, so two stickers built from equal
 * arguments are interchangeable as map keys and print identically. The shared leading fields
 * (uuid, label, mentionType, alignment, position, bounds, rotation, spans, timedInfo, extraItems)
 * are handled exactly as in the other Media*Sticker classes. The account fields and the verified
 * flag follow them.
 */
package app.ui;

import java.util.List;

public final class MediaAccountSnippetSticker implements StickerItem2 {
    public final String accountId;
    public final String fullName;
    public final String label;
    public final String secondaryText;
    public final String username;
    public final String uuid;
    /**
     * timedInfo, spans and extraItems are raw List references assigned straight from the
     * constructor without copying, so a caller that later mutates one of these lists also changes
     * this sticker's equals, hashCode and toString results.
     */
    public final List timedInfo;
    public final List spans;
    public final List extraItems;
    public final Alignment alignment;
    public final MentionType mentionType;
    public final Position position;
    public final VolumeCurveHolder bounds;
    public final boolean isVerified;
    public final int rotation;

    @Override
    public final String getTypeName() {
        // Each Media*Sticker class returns its own distinct constant here, so the value can tell
        // the kinds apart when they are handled only as StickerItem2.
        return "media_account_snippet_sticker";
    }

    @Override
    public final List getAttachments() {
        // This kind never carries attachments and always answers with an empty list from
        // CollectionUtils4.newArrayList, unlike MediaBitmapSticker, which can add its image asset.
        return CollectionUtils4.newArrayList();
    }

    /**
     * Argument order differs from field order: position, alignment, bounds and mentionType come
     * first, and rotation sits just before isVerified at the end. Every value is stored as given,
     * with no null or range check.
     */
    public MediaAccountSnippetSticker(Position position, Alignment alignment, VolumeCurveHolder bounds, MentionType mentionType, String uuid, String label, String accountId, String username, String fullName, String secondaryText, List spans, List timedInfo, List extraItems, int rotation, boolean isVerified) {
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
        this.accountId = accountId;
        this.username = username;
        this.fullName = fullName;
        this.secondaryText = secondaryText;
        this.isVerified = isVerified;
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
        // Identity short-circuits to true. Any other object that is not a
        // MediaAccountSnippetSticker, null included, is unequal.
        if (this != obj) {
            if (!(obj instanceof MediaAccountSnippetSticker)) {
                return false;
            }
            MediaAccountSnippetSticker mediaAccountSnippetSticker = (MediaAccountSnippetSticker) obj;
            // All fifteen fields take part. mentionType is compared by == identity, rotation and
            // isVerified as primitives, and every other reference field through
            // Preconditions.areEqual.
            return Preconditions.areEqual(this.uuid, mediaAccountSnippetSticker.uuid) && Preconditions.areEqual(this.label, mediaAccountSnippetSticker.label) && this.mentionType == mediaAccountSnippetSticker.mentionType && Preconditions.areEqual(this.alignment, mediaAccountSnippetSticker.alignment) && Preconditions.areEqual(this.position, mediaAccountSnippetSticker.position) && Preconditions.areEqual(this.bounds, mediaAccountSnippetSticker.bounds) && this.rotation == mediaAccountSnippetSticker.rotation && Preconditions.areEqual(this.spans, mediaAccountSnippetSticker.spans) && Preconditions.areEqual(this.timedInfo, mediaAccountSnippetSticker.timedInfo) && Preconditions.areEqual(this.extraItems, mediaAccountSnippetSticker.extraItems) && Preconditions.areEqual(this.accountId, mediaAccountSnippetSticker.accountId) && Preconditions.areEqual(this.username, mediaAccountSnippetSticker.username) && Preconditions.areEqual(this.fullName, mediaAccountSnippetSticker.fullName) && Preconditions.areEqual(this.secondaryText, mediaAccountSnippetSticker.secondaryText) && this.isVerified == mediaAccountSnippetSticker.isVerified;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from uuid and label, then repeatedly multiplies by 31 and folds in the
        // next field in the order equals compares them, ending with isVerified. Because every
        // field equals checks feeds in, equal stickers always hash equally. Reordering the steps
        // changes the numbers but keeps that contract.
        int hashCode = (HashUtils3.nullableStringHash(this.label) + CollectionUtils4.hashString(this.uuid)) * 31;
        MentionType mentionType = this.mentionType;
        int mixObjectHash = (CollectionUtils4.mixObjectHash(mentionType, hashCode) + HashUtils3.objectHashOrZero(this.alignment)) * 31;
        Position position = this.position;
        int objectHashOrZero = (HashUtils3.objectHashOrZero(position) + mixObjectHash) * 31;
        VolumeCurveHolder bounds = this.bounds;
        // sstringId is only the running hash after bounds, rotation, spans and timedInfo have been
        // mixed in.
        int sstringId = CollectionUtils4.mixObjectHash(this.timedInfo, CollectionUtils4.mixObjectHash(this.spans, (((HashUtils3.objectHashOrZero(bounds) + objectHashOrZero) * 31) + this.rotation) * 31));
        return CollectionUtils4.mixBoolean(this.isVerified, ((HashUtils3.nullableObjectHash(this.secondaryText) + ((HashUtils3.nullableStringHash(this.fullName) + HashUtils3.mixNullableHash(this.username, HashUtils3.mixNullableHash(this.accountId, (HashUtils3.objectHashOrZero(this.extraItems) + sstringId) * 31))) * 31)) * 31));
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
        String accountId = this.accountId;
        String username = this.username;
        String fullName = this.fullName;
        String secondaryText = this.secondaryText;
        boolean isVerified = this.isVerified;
        // The text opens with the class name and uuid. The two ViewHelpers calls then write the
        // fields shared by all Media*Sticker classes before the account-specific ones are added.
        StringBuilder newBuilder = CollectionUtils4.newBuilder("MediaAccountSnippetSticker(uuid=", uuid);
        ViewHelpers.appendStickerFields(mentionType, alignment, position, label, newBuilder);
        ViewHelpers.appendTimedInfoFields(bounds, spans, timedInfo, newBuilder, rotation);
        newBuilder.append(extraItems);
        newBuilder.append(", accountId=");
        newBuilder.append(accountId);
        newBuilder.append(", username=");
        newBuilder.append(username);
        newBuilder.append(", fullName=");
        newBuilder.append(fullName);
        // The separator written before secondaryText is looked up from SharedStrings rather than
        // written inline.
        newBuilder.append(SharedStrings.get(353));
        newBuilder.append(secondaryText);
        // appendBoolArg writes the last field and produces the finished String.
        return ListAccessor.appendBoolArg(", isVerified=", newBuilder, isVerified);
    }
}
