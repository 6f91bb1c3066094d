/*
 * Link refresh sticker data whose createReelAsset builds a static-stickers ReelAsset and picks its
 * asset ids from refreshKey.
 */
package app.ui;

import com.dalnera.model.reelassets.ReelAsset;

import java.util.List;

public final class LinkStickerRefreshAsset extends StickerAssetBase {
    public LinkRefreshConfig refreshConfig;
    public String refreshKey;

    @Override
    public final ReelAsset createReelAsset() {
        ReelAsset reelAsset = CanvasDrawUtils2.createStaticStickersAsset();
        // Calling equals on the literal sends a null refreshKey to the LINK_REFRESH list instead
        // of throwing; only exactly "refresh" selects the two named ids.
        List stickerAssetList = "refresh".equals(refreshKey) ? ViewUtils.asStringList("link_sticker_refresh_default", "link_sticker_refresh_transparent") : StickerModel6.LINK_REFRESH.getAssetList();
        StickerAssetBase.applyTo(this, reelAsset, stickerAssetList);
        return reelAsset;
    }

    @Override
    public final ReelType getReelType() {
        return ReelType.LINK_REFRESH;
    }

    public LinkStickerRefreshAsset() {
    }

    public LinkStickerRefreshAsset(int i) {
    }
}
