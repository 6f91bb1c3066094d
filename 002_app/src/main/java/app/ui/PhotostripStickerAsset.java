/*
 * Photostrip sticker data turned into a static-stickers ReelAsset tagged with the photostrip id,
 * the sticker type and the base fields.
 */
package app.ui;

import com.dalnera.model.reelassets.ReelAsset;

import java.util.List;

public final class PhotostripStickerAsset extends StickerAssetBase {
    public List photostripItems;
    public String photostripTitle;

    public PhotostripStickerAsset() {
        this.photostripItems = EmptyList2.INSTANCE;
    }

    @Override
    public final ReelAsset createReelAsset() {
        ReelAsset reelAsset = CanvasDrawUtils2.createStaticStickersAsset();
        CanvasDrawUtils2.setAssetList(StickerModel6.PHOTOSTRIP, reelAsset);
        // These assignments come after setAssetList, so they are the values the returned asset
        // carries; the items and title are not copied here.
        reelAsset.baseId = super.baseId;
        reelAsset.assetId = "photostrip_sticker";
        reelAsset.stickerType = StickerType.PHOTOSTRIP.value;
        reelAsset.baseExtra = super.baseExtra;
        return reelAsset;
    }

    @Override
    public final ReelType getReelType() {
        return ReelType.PHOTOSTRIP;
    }
}
