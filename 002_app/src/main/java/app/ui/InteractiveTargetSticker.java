/*
 * A sticker result for a Target, always typed WHATSAPP_CHANNEL_STICKER and always reported
 * unavailable. Its index and target node are derived from the stored target through helper
 * readers.
 */
package app.ui;

public final class InteractiveTargetSticker implements StickerResult {
    public Target target;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof InteractiveTargetSticker ? Checks.areEqual(this.target, ((InteractiveTargetSticker) obj).target) : false;
        }
        return true;
    }

    @Override
    public final InteractiveType getStickerType() {
        return InteractiveType.WHATSAPP_CHANNEL_STICKER;
    }

    @Override
    public final int getIndex() {
        return PublishMetricReader.readPublishMetric(this);
    }

    @Override
    public final ItasSubNodeH getTarget() {
        return ModelParsingHelpers.createSubNodeFromStore(this.target);
    }

    @Override
    public final int hashCode() {
        // Unlike equals, which compares through areEqual, this dereferences target directly, so
        // target must be set before the sticker is hashed.
        return this.target.hashCode();
    }

    @Override
    public final boolean isAvailable() {
        // False makes DelegatingStickerModel fall back to the interactive's type instead of this
        // sticker's.
        return false;
    }
}
