/*
 * Holds a hashtag sticker's tag text, variant, scale and position, and turns them into a
 * static-stickers ReelAsset whose asset names depend on the variant.
 */
package app.ui;

import com.dalnera.model.reelassets.ReelAsset;

import java.util.List;

public final class HashtagStickerModel extends BaseStickerModel {
    public String hashtag = "";
    public int position;
    public float scale;
    public String variant;

    public HashtagStickerModel() {
        // Default constructor
    }

    public HashtagStickerModel(String hashtag, String variant, float scale, int position) {
        this();
        // Only hashtag is checked; variant may be null, and toReelAsset then treats it as not
        // "refresh".
        NullChecks.requireNonNull(hashtag);
        this.hashtag = hashtag;
        this.scale = scale;
        this.position = position;
        this.variant = variant;
    }

    @Override
    public final StickerType getStickerType() {
        return StickerType.HASHTAG;
    }

    @Override
    public final ReelAsset toReelAsset() {
        ReelAsset asset = CanvasDrawUtils2.createStaticStickersAsset();
        // Calling equals on the literal means a null variant just falls through to the shared
        // hashtag list; "refresh" picks the three refresh names.
        List assets = "refresh".equals(this.variant)
                ? InteropHelpers.listOf3(
                "hashtag_sticker_refresh_default",
                "hashtag_sticker_refresh_transparent",
                "hashtag_sticker_refresh_pride")
                : StickerModel6.HASHTAG_ASSETS.getAssets();
        BaseStickerModel.populateAssets(this, asset, assets);
        return asset;
    }
}
