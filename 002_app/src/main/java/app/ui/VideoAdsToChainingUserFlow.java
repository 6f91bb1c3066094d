/*
 * Shared config for reels_video_ads_to_chaining; its state is set entirely by the fixed arguments
 * passed to the superclass.
 */
package app.ui;

public final class VideoAdsToChainingUserFlow extends AbstractAssetConfig {
    public static final VideoAdsToChainingUserFlow INSTANCE = new VideoAdsToChainingUserFlow();

    public VideoAdsToChainingUserFlow() {
        super(
            "reels_video_ads_to_chaining",
            _4eN.A00,
            EmptySet2.INSTANCE,
            AbstractAssetConfig.pairLongIdSet(),
            11
        );
    }
}
