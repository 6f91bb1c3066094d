/*
 * Holds the shared config for reels_creative_sticker_cta_user_flow; each of the five constructor
 * arguments is a constant or a helper result.
 */
package app.ui;

public final class CreativeStickerCtaFlow extends AbstractAssetConfig {
    public static final CreativeStickerCtaFlow INSTANCE = new CreativeStickerCtaFlow();

    public CreativeStickerCtaFlow() {
        super(
            "reels_creative_sticker_cta_user_flow",
            _4eN.A00,
            EmptySet2.INSTANCE,
            AbstractAssetConfig.pairLongIdSet(),
            6
        );
    }
}
