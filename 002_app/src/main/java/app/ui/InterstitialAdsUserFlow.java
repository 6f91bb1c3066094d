/*
 * Shared config for reels_interstitial_ads_user_flow; each instance passes the same fixed name,
 * values, sets and number to the superclass.
 */
package app.ui;

public final class InterstitialAdsUserFlow extends AbstractAssetConfig {
    public static final InterstitialAdsUserFlow INSTANCE = new InterstitialAdsUserFlow();

    public InterstitialAdsUserFlow() {
        super(
            "reels_interstitial_ads_user_flow",
            _4eN.A00,
            EmptySet2.INSTANCE,
            AbstractAssetConfig.pairLongIdSet(),
            9
        );
    }
}
