/*
 * Holds a mention sticker's text, linked account, variant, scale and position, and turns them into
 * a static-stickers ReelAsset. The "refresh" variant builds its own list of asset names, while any
 * other variant, null included, uses the shared mention list.
 */
package app.ui;

import com.dalnera.model.reelassets.ReelAsset;

import java.util.AbstractList;

public final class MentionStickerModel extends BaseStickerModel {
    public String mention = "";
    public float scale;
    public int position;
    public LinkedAccount user;
    public String variant;
    public boolean includeIgRefresh;

    public MentionStickerModel() {
        // Default constructor
    }

    public MentionStickerModel(LinkedAccount user, String mention, String variant, float scale, int position, boolean includeIgRefresh) {
        this();
        // Only mention is checked here.
        NullChecks.requireNonNull(mention);
        this.mention = mention;
        this.scale = scale;
        this.position = position;
        this.user = user;
        this.variant = variant;
        this.includeIgRefresh = includeIgRefresh;
    }

    @Override
    public final ReelAsset toReelAsset() {
        AbstractList list;
        ReelAsset asset = CanvasDrawUtils2.createStaticStickersAsset();
        if ("refresh".equals(this.variant)) {
            // Example: with includeIgRefresh the list has seven names in this order; without it
            // there are six, with the ig entry dropping out between pride and pog.
            CappedList items = new CappedList(10);
            items.add("mention_sticker_refresh_default");
            items.add("mention_sticker_refresh_transparent");
            items.add("mention_sticker_refresh_pride");
            if (this.includeIgRefresh) {
                items.add("mention_sticker_refresh_ig");
            }
            items.add("mention_sticker_refresh_pog");
            items.add("mention_sticker_refresh_pog_story");
            items.add("mention_sticker_refresh_scribble");
            list = ListFactory2.toList(items);
        } else {
            list = StickerModel6.MENTION_ASSETS.getAssets();
        }
        BaseStickerModel.populateAssets(this, asset, list);
        return asset;
    }

    @Override
    public final StickerType getStickerType() {
        return StickerType.MENTION;
    }
}
