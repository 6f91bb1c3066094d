/*
 * Models a sticker that holds five text fields. It cannot be pinned or shared, has no provenance
 * or tags, and builds a sticker reel asset typed as STRING_STICKER. The texts are public and none
 * of the methods here reads them, so they never reach the built asset in this code.
 */
package app.ui;

import com.dalnera.model.reelassets.ReelAsset;
import com.dalnera.unifieddatamodel.video.ProvenanceMetadata;

import java.util.List;

public final class StringReelAsset implements StickerModel7 {
    public String fifthText;
    public String firstText;
    public String fourthText;
    public String secondText;
    public String thirdText;

    /**
     * All five texts start empty, so readers can use them without a null check after this
     * constructor.
     */
    public StringReelAsset() {
        this.firstText = "";
        this.secondText = "";
        this.thirdText = "";
        this.fourthText = "";
        this.fifthText = "";
    }

    @Override
    public final StickerModelType buildModel() {
        return StickerModelType.STRING_STICKER;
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
        // The asset carries only the model type, with no asset id.
        ReelAsset reelAsset = CanvasDrawUtils2.newStickerReelAsset();
        CanvasDrawUtils2.setStickerModel(StickerModel6.STRING_STICKER, reelAsset);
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

    /**
     * The int is ignored and all five texts stay null, unlike the no-argument constructor, so
     * readers of such an instance must handle null.
     */
    public StringReelAsset(int i) {}
}
