/*
 * Builds network configs: one reads from a File, the other from an asset path through an
 * AssetManager. Each config stores the given interceptors and gets a new pending list, a timeout
 * of 400 and an empty name.
 */
package app.ui;

import android.content.res.AssetManager;

import java.io.File;
import java.util.List;

import redex.$StoreFenceHelper;

public abstract class ConfigFactory {
    public static final NetConfig createConfig(File file, List interceptors) {
        NetConfig NetConfig = new NetConfig();
        NetConfig.file = file;
        NetConfig.interceptors = interceptors;
        NetConfig.pending = CollectionUtils4.newArrayList();
        // The timeout is fixed at 400 here, and callers have no parameter to change it.
        NetConfig.timeoutMs = 400;
        NetConfig.name = "";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return NetConfig;
    }

    /**
     * Sets the same defaults as createConfig, but stores an AssetManager and asset path in place
     * of a File.
     */
    public static final AssetNetConfig createAssetConfig(AssetManager assetManager, String path, List interceptors) {
        AssetNetConfig assetNetConfig = new AssetNetConfig();
        assetNetConfig.assetManager = assetManager;
        assetNetConfig.path = path;
        assetNetConfig.timeoutMs = 400;
        assetNetConfig.interceptors = interceptors;
        assetNetConfig.pending = CollectionUtils4.newArrayList();
        assetNetConfig.name = "";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return assetNetConfig;
    }
}
