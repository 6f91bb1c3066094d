/*
 * Sticker data for resharing a highlight: carousel, music and sticker lists plus text, link, audio
 * and timestamp fields. It becomes a static-stickers ReelAsset whose asset ids depend on the music
 * carousel.
 */
package app.ui;

import com.dalnera.api.schemas.FlattenedMusicInfo;
import com.dalnera.model.reelassets.ReelAsset;

import java.util.List;

public final class HighlightReshareStickerAsset extends StickerAssetBase {
    public List carouselDefaultItems;
    public List carouselItems;
    public List carouselMusicItems;
    public String caption;
    public String headline;
    public int index;
    public String link;
    public String audioId;
    public String audioTitle;
    public FlattenedMusicInfo musicInfo;
    public List stickerItems;
    public long timestamp;

    /**
     * One shared EmptyList2 instance backs all four lists, and the three text fields start empty,
     * so none of these is null on a new object; musicInfo and the audio fields stay null.
     */
    public HighlightReshareStickerAsset() {
        EmptyList2 emptyList = EmptyList2.INSTANCE;
        this.carouselItems = emptyList;
        this.headline = "";
        this.caption = "";
        this.link = "";
        this.carouselMusicItems = emptyList;
        this.carouselDefaultItems = emptyList;
        this.stickerItems = emptyList;
    }

    @Override
    public final ReelAsset createReelAsset() {
        ReelAsset reelAsset = CanvasDrawUtils2.createStaticStickersAsset();
        // When isNotEmptyList accepts carouselMusicItems, the ids are the music-carousel id
        // followed by the default id; otherwise the HIGHLIGHT_RESHARE model's list is used.
        List stickerAssetList = ComposeModifierHelpers.isNotEmptyList(this.carouselMusicItems) ? ThrowHelper.toList(new String[]{"highlight_reshare_sticker_music_carousel", "highlight_reshare_sticker_default"}) : StickerModel6.HIGHLIGHT_RESHARE.getAssetList();
        StickerAssetBase.applyTo(this, reelAsset, stickerAssetList);
        return reelAsset;
    }

    @Override
    public final ReelType getReelType() {
        return ReelType.HIGHLIGHT_RESHARE;
    }
}
