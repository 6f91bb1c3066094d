/*
 * Static sticker carrying text that builds its ReelAsset directly rather than through the
 * static-stickers factory used by the other assets.
 */
package app.ui;

import com.dalnera.model.reelassets.ReelAsset;

public final class StaticStickerAsset extends StickerAssetBase {
    public boolean isStatic;
    public String stickerText;

    public StaticStickerAsset() {
        this.stickerText = "";
    }

    @Override
    public final ReelAsset createReelAsset() {
        ReelAsset reelAsset = new ReelAsset();
        // Items come from stickerText, empty on a new object; assetType is set by hand since no
        // factory call does it.
        RenderUtils.setAssetItems(reelAsset, this.stickerText);
        reelAsset.assetId = StringTable5.getString(1151);
        reelAsset.assetType = ReelAssetType.STATIC_STICKERS;
        return reelAsset;
    }

    @Override
    public final ReelType getReelType() {
        return ReelType.STATIC_STICKERS;
    }
}
