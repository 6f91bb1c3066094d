/*
 * Holds an x and y position for an offset sticker; its reel asset takes only the OFFSET model's
 * asset list.
 */
package app.ui;

import com.dalnera.model.reelassets.ReelAsset;

public final class OffsetStickerAsset extends StickerAssetBase {
    public float positionX;
    public float positionY;

    @Override
    public final ReelAsset createReelAsset() {
        ReelAsset reelAsset = CanvasDrawUtils2.createStaticStickersAsset();
        // positionX and positionY are not copied into the asset here.
        CanvasDrawUtils2.setAssetList(StickerModel6.OFFSET, reelAsset);
        return reelAsset;
    }

    @Override
    public final ReelType getReelType() {
        return ReelType.OFFSET;
    }

    public OffsetStickerAsset() {
    }

    public OffsetStickerAsset(int i) {
    }
}
