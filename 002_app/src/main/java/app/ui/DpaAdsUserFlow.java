/*
 * Provides the shared config instance for reels_dpa_ads_user_flow, with every superclass argument
 * fixed at construction.
 */
package app.ui;

public final class DpaAdsUserFlow extends AbstractAssetConfig {
    public static final DpaAdsUserFlow INSTANCE = new DpaAdsUserFlow();

    public DpaAdsUserFlow() {
        super(
            "reels_dpa_ads_user_flow",
            _4eN.A00,
            EmptySet2.INSTANCE,
            AbstractAssetConfig.pairLongIdSet(),
            7
        );
    }
}
