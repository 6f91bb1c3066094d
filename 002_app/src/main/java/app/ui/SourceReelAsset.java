/*
 * Wraps a QuizQuestion as a source sticker. The wrapper copies the question's source id into a
 * mutable field. The sticker cannot be pinned or shared, has no provenance or tags, and builds a
 * sticker reel asset typed as SOURCE_STICKER.
 */
package app.ui;

import com.dalnera.model.reelassets.ReelAsset;
import com.dalnera.unifieddatamodel.video.ProvenanceMetadata;

import java.util.List;

public final class SourceReelAsset implements StickerModel7 {
    /**
     * The question is kept final, while sourceId can be changed afterwards without affecting it.
     */
    public final QuizQuestion source;
    public String sourceId;

    /**
     * A null quizQuestion throws at getSourceId after source is already assigned.
     */
    public SourceReelAsset(QuizQuestion quizQuestion) {
        this.source = quizQuestion;
        // Fails construction if the first entry of SourceTemplates.templates is null, so that list
        // must hold an element at index 0.
        Preconditions.checkNotNull(SourceTemplates.templates.get(0));
        this.sourceId = quizQuestion.getSourceId();
    }

    @Override
    public final StickerModelType buildModel() {
        return StickerModelType.SOURCE_STICKER;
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
        // The asset is typed only; no source data is copied onto it here.
        ReelAsset reelAsset = CanvasDrawUtils2.newStickerReelAsset();
        CanvasDrawUtils2.setStickerModel(StickerModel6.SOURCE_STICKER, reelAsset);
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
