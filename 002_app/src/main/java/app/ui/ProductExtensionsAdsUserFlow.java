/*
 * Shared config for reels_product_extensions_ads_user_flow; it adds no behavior and only passes
 * fixed values up to AbstractAssetConfig.
 */
package app.ui;

public final class ProductExtensionsAdsUserFlow extends AbstractAssetConfig {
    public static final ProductExtensionsAdsUserFlow INSTANCE = new ProductExtensionsAdsUserFlow();

    public ProductExtensionsAdsUserFlow() {
        super(
            "reels_product_extensions_ads_user_flow",
            _4eN.A00,
            EmptySet2.INSTANCE,
            AbstractAssetConfig.pairLongIdSet(),
            10
        );
    }
}
