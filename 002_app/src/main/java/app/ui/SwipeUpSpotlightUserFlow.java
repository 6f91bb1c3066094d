/*
 * Single shared config for reels_swipe_up_spotlight, whose constructor only forwards constant
 * arguments to AbstractAssetConfig.
 */
package app.ui;

public final class SwipeUpSpotlightUserFlow extends AbstractAssetConfig {
    public static final SwipeUpSpotlightUserFlow INSTANCE = new SwipeUpSpotlightUserFlow();

    public SwipeUpSpotlightUserFlow() {
        super(
            "reels_swipe_up_spotlight",
            _4eN.A00,
            EmptySet2.INSTANCE,
            AbstractAssetConfig.pairLongIdSet(),
            17
        );
    }
}
