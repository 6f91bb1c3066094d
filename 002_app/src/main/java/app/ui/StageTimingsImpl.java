/*
 * Mutable record of per-stage values whose fields are assigned directly. The getters return the
 * decode, encode, resize and postprocess fields unchanged, while placeholderStage and stageOrder
 * have no getter in this class.
 */
package app.ui;

public final class StageTimingsImpl implements StageTimings {
    public TextStyle5 placeholderStage;
    public TextStyle5 decodeStage;
    public TextStyle5 encodeStage;
    public TextStyle5 resizeStage;
    public TextStyle5 postprocessStage;
    public ThemeSlot stageOrder;

    @Override
    public final TextStyle5 getDecodeStage() {
        return this.decodeStage;
    }

    @Override
    public final TextStyle5 getEncodeStage() {
        return this.encodeStage;
    }

    @Override
    public final TextStyle5 getResizeStage() {
        return this.resizeStage;
    }

    @Override
    public final TextStyle5 getPostprocessStage() {
        return this.postprocessStage;
    }
}
