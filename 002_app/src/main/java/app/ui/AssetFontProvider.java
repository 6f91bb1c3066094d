/*
 * Builds loaders tied to an AssetManager. createLoader gives a new AssetModelLoader the provider's
 * own assetManager field and the provider itself. createFontFactory wraps a caller-supplied
 * manager and path in a FontAssetImpl. Each method writes a volatile after setting the fields and
 * before returning.
 */
package app.ui;

import android.content.res.AssetManager;

import redex.$StoreFenceHelper;

public final class AssetFontProvider implements FontProviderFactory, FontAssetFactory {
    /**
     * Read once per createLoader call, so a later reassignment does not reach loaders that already
     * exist.
     */
    public AssetManager assetManager;

    @Override
    public final AssetModelLoaderSource createLoader(ModelSpec data) {
        AssetManager manager = assetManager;
        AssetModelLoader loader = new AssetModelLoader();
        loader.assetManager = manager;
        loader.factory = this;
        // store fence so the fields are visible before the loader is published
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return loader;
    }

    @Override
    public final FontLoader createFontFactory(AssetManager assetManager, String path) {
        FontAssetBase asset = new FontAssetImpl();
        asset.assetManager = assetManager;
        asset.path = path;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return asset;
    }
}
