/*
 * Identifies one child of a media composite by its id, with an optional sticker, a kind and an
 * optional child number. Equality, hashing and text output all run in the order id, sticker, kind,
 * childNumber.
 */
package app.ui;

public final class MediaCompositeChildInfo {
    public CompositeChildKind kind;
    public String id;
    public Integer childNumber;
    public StickerItem2 sticker;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaCompositeChildInfo)) {
            return false;
        }
        MediaCompositeChildInfo mediaCompositeChildInfo = (MediaCompositeChildInfo) obj;
        // kind is compared by reference, while the other three fields go through
        // Preconditions.areEqual.
        if (!Preconditions.areEqual(this.id, mediaCompositeChildInfo.id) || !Preconditions.areEqual(this.sticker, mediaCompositeChildInfo.sticker) || this.kind != mediaCompositeChildInfo.kind || !Preconditions.areEqual(this.childNumber, mediaCompositeChildInfo.childNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return ((DataClassHelpers.startStringHash(this.id) + FieldHelpers.hashPart(this.sticker)) * 31 + FieldHelpers.hashPart(this.kind)) * 31 + FieldHelpers.lastHashPart(this.childNumber);
    }

    @Override
    public final String toString() {
        StringBuilder sb = DataClassHelpers.builderWithString("MediaCompositeChildInfo(id=", this.id);
        sb.append(", sticker=");
        sb.append(this.sticker);
        // The labels printed before kind and childNumber come from a numbered lookup table, unlike
        // the inline labels used for the other fields.
        sb.append(CompositeStrings.get(184));
        sb.append(this.kind);
        return FieldHelpers.appendLastField(this.childNumber, CompositeStrings.get(183), sb);
    }
}
