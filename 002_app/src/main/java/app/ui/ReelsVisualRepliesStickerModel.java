/*
 * Sticker result for reels visual replies. It is always eligible, typed REELS_VISUAL_REPLIES and
 * rendered from its backing node, with equality and hashing based only on that backing.
 */
package app.ui;

public final class ReelsVisualRepliesStickerModel implements StickerResult {
    public static final PolicyHolder FACTORY = EmptyPolicyHolderB.INSTANCE;
    public StickerBacking backing;

    @Override
    public final boolean isEligible() {
        return true;
    }

    @Override
    public final ItasSubNodeH getRenderModel() {
        return ModelParsingHelpers.createRenderModel(this.backing);
    }

    @Override
    public final InteractiveType getStickerType() {
        return InteractiveType.REELS_VISUAL_REPLIES;
    }

    @Override
    public final int getIdentityHash() {
        return PublishMetricReader.readPublishMetric(this);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof ReelsVisualRepliesStickerModel) && RuntimeChecks.areEqual(this.backing, ((ReelsVisualRepliesStickerModel) other).backing);
    }

    @Override
    public final int hashCode() {
        // Requires backing to be set: with null backing, hashCode throws NullPointerException,
        // while equals still compares through RuntimeChecks.areEqual.
        return this.backing.hashCode();
    }
}
