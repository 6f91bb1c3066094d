/*
 * Sticker result for a sticker inside a pack. Equality and hash use both the sticker and the pack,
 * the item is never selectable, and the pack, not the sticker, is what gets shared.
 */
package app.ui;

public final class WhatsAppStickerItem implements StickerResult {
    public StickerData sticker;
    public SchemaWrapperF pack;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WhatsAppStickerItem)) {
            return false;
        }
        WhatsAppStickerItem whatsAppStickerItem = (WhatsAppStickerItem) obj;
        // The item is equal only when both sticker and pack match, the same two fields that
        // hashCode mixes.
        if (Preconditions.areEqual(this.sticker, whatsAppStickerItem.sticker) && Preconditions.areEqual(this.pack, whatsAppStickerItem.pack)) {
            return true;
        }
        return false;
    }

    @Override
    public final int getSortKey() {
        return PublishMetricReader.readPublishMetric(this);
    }

    @Override
    public final InteractiveType getType() {
        return InteractiveType.WHATSAPP_STICKER;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the sticker hash and mixes in the pack, matching the fields that
        // equals compares.
        return CollectionUtils4.mixHash(this.pack, CollectionUtils4.hashCodeOf(this.sticker));
    }

    @Override
    public final boolean isSelectable() {
        // Always false here, while the lyrics and event results return true.
        return false;
    }

    @Override
    public final ItasSubNodeH getShareable() {
        return ModelParsingHelpers.toShareable(this.pack);
    }
}
