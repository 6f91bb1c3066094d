/*
 * Shared config for reels_fb_series; its id argument comes from singletonLongIdSet rather than
 * from the pair helper.
 */
package app.ui;

public final class FbSeriesFlow extends AbstractAssetConfig {
    public static final FbSeriesFlow INSTANCE = new FbSeriesFlow();

    public FbSeriesFlow() {
        super(
            "reels_fb_series",
            _4eN.A00,
            EmptySet2.INSTANCE,
            AbstractAssetConfig.singletonLongIdSet(),
            40
        );
    }
}
