/*
 * Shared config instance for reels_swipe_left_and_dlp; the class adds no logic beyond its fixed
 * superclass arguments.
 */
package app.ui;

public final class SwipeLeftAndDlpUserFlow extends AbstractAssetConfig {
    public static final SwipeLeftAndDlpUserFlow INSTANCE = new SwipeLeftAndDlpUserFlow();

    public SwipeLeftAndDlpUserFlow() {
        super(
            "reels_swipe_left_and_dlp",
            _4eN.A00,
            EmptySet2.INSTANCE,
            AbstractAssetConfig.pairLongIdSet(),
            25
        );
    }
}
