/*
 * Sticker whose reel asset ids are chosen by two flags, each adding a vibrant id and a subtle id.
 */
package app.ui;

import com.dalnera.model.reelassets.ReelAsset;

public final class VibrantSubtleStickerAsset extends StickerAssetBase {
    public boolean fbVibrantEnabled;
    public int opacity;
    public boolean vibrantEnabled;

    @Override
    public final ReelAsset createReelAsset() {
        ReelAsset reelAsset = CanvasDrawUtils2.createStaticStickersAsset();
        reelAsset.baseId = super.baseId;
        // With both flags true the list holds four ids in order: internal vibrant, internal
        // subtle, fb vibrant, fb subtle. With both false it stays empty.
        CappedList newList = ComposeUtils.newList();
        if (this.vibrantEnabled) {
            newList.add("internal_sticker_vibrant");
            newList.add("internal_sticker_subtle");
        }
        if (this.fbVibrantEnabled) {
            newList.add("fb_internal_sticker_vibrant");
            newList.add("fb_internal_sticker_subtle");
        }
        // The wrapped list is checked non-null before it replaces assetIds; opacity is not used
        // here.
        CappedList wrapList = CollectionUtils4.wrapList(newList);
        NullChecks.requireNonNull(wrapList);
        reelAsset.assetIds = wrapList;
        return reelAsset;
    }

    @Override
    public final ReelType getReelType() {
        return ReelType.VIBRANT_SUBTLE;
    }

    public VibrantSubtleStickerAsset() {
    }

    public VibrantSubtleStickerAsset(int i) {
    }
}
