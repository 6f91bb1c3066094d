/*
 * Declares the shared config for reels_shared_ad_funnel, handing a constant name, a set, a
 * helper-built id set and a number to the superclass.
 */
package app.ui;

public final class SharedAdFunnelUserFlow extends AbstractAssetConfig {
    public static final SharedAdFunnelUserFlow INSTANCE = new SharedAdFunnelUserFlow();

    public SharedAdFunnelUserFlow() {
        super(
            "reels_shared_ad_funnel",
            _4eN.A00,
            EmptySet2.INSTANCE,
            AbstractAssetConfig.pairLongIdSet(),
            33
        );
    }
}
