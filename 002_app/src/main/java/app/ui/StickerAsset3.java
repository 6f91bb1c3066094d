/*
 * Groups an asset model, a URI, a label and a nullable count.
 */
package app.ui;

public final class StickerAsset3 {
    public AssetModel model;
    public android.net.Uri uri;
    public String label;
    public Integer count;
}
