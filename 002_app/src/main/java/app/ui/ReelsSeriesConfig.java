/*
 * Asset config "ujl_reels_fb_series" with an empty map and set, the pairLongIdSet result and 35.
 */
package app.ui;

public final class ReelsSeriesConfig extends AbstractAssetConfig {
    public static final ReelsSeriesConfig INSTANCE = new ReelsSeriesConfig();

    public ReelsSeriesConfig() {
        super("ujl_reels_fb_series", EmptyMap2.INSTANCE, EmptySet2.INSTANCE, AbstractAssetConfig.pairLongIdSet(), 35);
    }
}
