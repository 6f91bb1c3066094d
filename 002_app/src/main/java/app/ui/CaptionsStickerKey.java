/*
 * Sticker result that wraps a captions model: it is never hidden, reports the clips-captions
 * surface, builds its descriptor from the model, and bases equality and hashing on that model
 * alone.
 */
package app.ui;

public final class CaptionsStickerKey implements StickerResult {
    public CaptionsModel source;

    @Override
    public final boolean isHidden() {
        return false;
    }

    @Override
    public final ItasSubNodeH toDescriptor() {
        return ModelParsingHelpers.createDescriptor(this.source);
    }

    @Override
    public final InteractiveType getSurface() {
        return InteractiveType.CLIPS_CAPTIONS;
    }

    @Override
    public final int computeHash() {
        return PublishMetricReader.readPublishMetric(this);
    }

    @Override
    public final boolean equals(Object o) {
        // A reference to itself is equal at once; otherwise only another CaptionsStickerKey with
        // an equal source matches.
        if (this != o) {
            if (o instanceof CaptionsStickerKey) {
                CaptionsStickerKey other = (CaptionsStickerKey) o;
                if (Preconditions.areEqual(this.source, other.source)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The source field must be set before hashing, since hashCode is called on it directly.
        return this.source.hashCode();
    }
}
