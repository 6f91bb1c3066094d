/*
 * Time watermark sticker whose reel asset lists either a single watermark id or the TIME_WATERMARK
 * model's ids, chosen by stickerKey.
 */
package app.ui;

import com.dalnera.model.reelassets.ReelAsset;

import java.util.Collections;
import java.util.List;

public final class TimeStickerWatermarkAsset extends StickerAssetBase {
    public long watermarkTime;
    public String stickerKey;

    @Override
    public final ReelAsset createReelAsset() {
        ReelAsset reelAsset = CanvasDrawUtils2.createStaticStickersAsset();
        // The literal-first equals sends a null stickerKey to the default list; singletonList
        // gives an immutable one-element list.
        List stickerAssetList = "time_sticker_watermark".equals(stickerKey) ? Collections.singletonList("time_sticker_watermark") : StickerModel6.TIME_WATERMARK.getAssetList();
        StickerAssetBase.applyTo(this, reelAsset, stickerAssetList);
        return reelAsset;
    }

    @Override
    public final ReelType getReelType() {
        return ReelType.TIME_WATERMARK;
    }

    public TimeStickerWatermarkAsset() {
    }

    public TimeStickerWatermarkAsset(int i) {
    }
}
