/*
 * Loads an asset by name through one shared loader that is created lazily. The whole call holds
 * the class lock, so the loader's creation and each fetch run for one caller at a time.
 */
package app.ui;

import redex.$StoreFenceHelper;

public abstract class SharedAssetLoader {

    public static DisabledStickerStateB cachedLoader;

    public static AssetResult loadAsset(String name) {
        synchronized (SharedAssetLoader.class) {
            // Every request asks for a forced refresh with mode 1.
            final AssetRequest request = new AssetRequest();
            request.name = name;
            request.forceRefresh = true;
            request.mode = 1;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;

            DisabledStickerStateB loader = cachedLoader;
            if (loader == null) {
                loader = new DisabledStickerStateB(0);
                cachedLoader = loader;
            }

            AssetResult result = (AssetResult) loader.fetch(request);

            return result;
        }
    }

}
