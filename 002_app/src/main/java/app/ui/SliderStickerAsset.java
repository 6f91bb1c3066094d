/*
 * Slider sticker with label, step count and value; its reel asset gets the SLIDER model's asset
 * list and the base id.
 */
package app.ui;

import com.dalnera.model.reelassets.ReelAsset;

public final class SliderStickerAsset extends StickerAssetBase {
    public String sliderLabel;
    public int sliderSteps;
    public float sliderValue;

    public SliderStickerAsset() {
        this.sliderLabel = "";
    }

    @Override
    public final ReelAsset createReelAsset() {
        ReelAsset reelAsset = CanvasDrawUtils2.createStaticStickersAsset();
        CanvasDrawUtils2.setAssetList(StickerModel6.SLIDER, reelAsset);
        // Only baseId is carried over; label, steps and value do not reach the asset.
        reelAsset.baseId = super.baseId;
        return reelAsset;
    }

    @Override
    public final ReelType getReelType() {
        return ReelType.SLIDER;
    }
}
