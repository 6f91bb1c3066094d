package app.ui;

public final class ReelsSeriesConfig extends AbstractAssetConfig {
    public static final ReelsSeriesConfig INSTANCE = new ReelsSeriesConfig();

    public ReelsSeriesConfig() {
        EmptySet2 emptySet = EmptySet2.INSTANCE;
        // No surfaces and an empty id map.
        super("ujl_reels_fb_series", EmptyMap2.INSTANCE, emptySet, AbstractAssetConfig.pairLongIdSet(), 35);
    }
}
