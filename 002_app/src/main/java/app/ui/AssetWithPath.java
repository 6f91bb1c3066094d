/*
 * Immutable pairing of a clips draft asset with a URI string, both set once in the constructor.
 */
package app.ui;

import com.dalnera.unifieddatamodel.clipsdraftasset.ClipsDraftAsset;

public final class AssetWithPath {
    public final ClipsDraftAsset asset;
    public final String uri;

    public AssetWithPath(ClipsDraftAsset clipsDraftAsset, String str) {
        this.asset = clipsDraftAsset;
        this.uri = str;
    }
}
