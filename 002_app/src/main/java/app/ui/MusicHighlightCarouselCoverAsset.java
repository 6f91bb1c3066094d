/*
 * Models a music highlight carousel cover: a title, an artist, three item lists and a fading-mode
 * flag. It cannot be pinned or shared, has no provenance or tags, and its reel asset is tagged
 * "music_highlight_carousel_cover". The fields are public; none of the methods below reads them.
 */
package app.ui;

import com.dalnera.model.reelassets.ReelAsset;
import com.dalnera.unifieddatamodel.video.ProvenanceMetadata;

import java.util.List;

public final class MusicHighlightCarouselCoverAsset implements StickerModel7 {
    public boolean enableFadingMode;
    public List firstItems;
    public List secondItems;
    public List thirdItems;
    public String title;
    public String artist;

    /**
     * The three lists start as the shared EmptyList2 instance rather than null. Callers should
     * replace a list instead of adding to it, because the same instance is used elsewhere,
     * including getTags.
     */
    public MusicHighlightCarouselCoverAsset() {
        this.title = "";
        this.artist = "";
        // The lists are raw List types, so no element type is enforced at compile time.
        this.firstItems = EmptyList2.INSTANCE;
        this.secondItems = EmptyList2.INSTANCE;
        this.thirdItems = EmptyList2.INSTANCE;
        this.enableFadingMode = false;
    }

    @Override
    public final StickerModelType buildModel() {
        return StickerModelType.MUSIC_HIGHLIGHT_CAROUSEL_COVER;
    }

    @Override
    public final boolean isPinnable() {
        return false;
    }

    @Override
    public final boolean isShareable() {
        return false;
    }

    @Override
    public final ReelAsset buildReelAsset() {
        // Builds a fresh plain reel asset per call.
        ReelAsset reelAsset = CanvasDrawUtils2.newReelAsset();
        RenderUtils.setAssetId(reelAsset, "music_highlight_carousel_cover");
        return reelAsset;
    }

    @Override
    public final ProvenanceMetadata getProvenanceMetadata() {
        return null;
    }

    @Override
    public final List getTags() {
        return EmptyList2.INSTANCE;
    }
}
