/*
 * Sticker result for a message share. It is always eligible, typed MESSAGE_SHARE and rendered from
 * its content node, and its equality and hashing depend only on that content.
 */
package app.ui;

public final class MessageShareStickerModel implements StickerResult {
    public static final PolicyHolder FACTORY = EmptyPolicyHolderA.INSTANCE;
    public static final PolicyHolder SECONDARY_FACTORY = NoOpPolicyListener.INSTANCE;
    public SubNodeF content;

    @Override
    public final boolean isEligible() {
        return true;
    }

    @Override
    public final ItasSubNodeH getRenderModel() {
        return ModelParsingHelpers.createRenderModel(this.content);
    }

    @Override
    public final InteractiveType getStickerType() {
        return InteractiveType.MESSAGE_SHARE;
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
        return (other instanceof MessageShareStickerModel) && RuntimeChecks.areEqual(this.content, ((MessageShareStickerModel) other).content);
    }

    @Override
    public final int hashCode() {
        // Requires content to be set: with null content, hashCode throws NullPointerException,
        // while equals still compares through RuntimeChecks.areEqual.
        return this.content.hashCode();
    }
}
