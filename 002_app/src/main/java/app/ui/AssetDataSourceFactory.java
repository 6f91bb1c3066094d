/*
 * Provides fetchers for app assets. createLoader returns an AssetFetcher that holds this factory's
 * AssetManager and a reference back to the factory, and createPathAssetFetcher returns a fetcher
 * for a single asset path.
 */
package app.ui;

import android.content.res.AssetManager;

import redex.$StoreFenceHelper;

public final class AssetDataSourceFactory implements DataFetcherFactory, AssetFetcherFactory {
    public AssetManager assetManager;

    @Override
    // AssetFetcherFactory.createPathAssetFetcher
    public final DataFetcher createPathAssetFetcher(AssetManager assetManager, String str) {
        PathAssetFetcher pathAssetFetcher = new PathAssetFetcher();
        pathAssetFetcher.assetManager = assetManager;
        pathAssetFetcher.path = str;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return pathAssetFetcher;
    }

    @Override
    // DataFetcherFactory.createLoader
    public final ModelLoader createLoader(Options options) {
        // Options are ignored. The loader holds the field's current value and a reference back to
        // this factory.
        AssetManager manager = this.assetManager;
        AssetFetcher assetFetcher = new AssetFetcher();
        assetFetcher.assetManager = manager;
        assetFetcher.factory = this;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return assetFetcher;
    }
}
