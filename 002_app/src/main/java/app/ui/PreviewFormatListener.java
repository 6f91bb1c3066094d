/*
 * On each frame event, picks a frame format and reapplies it to the preview output only when it
 * differs from the stored one. YUV is chosen when the config's format support says so and the
 * frame metadata reports an available transform; in every other case DEFAULT is used.
 */
package app.ui;

public final class PreviewFormatListener implements PreviewListener {
    public final PreviewHolder previewState;
    public final PreviewConfig previewSource;

    public PreviewFormatListener(PreviewConfig source, PreviewHolder state) {
        this.previewState = state;
        this.previewSource = source;
    }

    @Override
    public final void onFrame(FrameEvent event) {
        PreviewHolder previewHolder = previewState;
        PreviewConfig previewConfig = previewSource;

        FrameFormat format = FrameFormat.DEFAULT;
        if (previewConfig.formatSupport.isSupported() && ((FrameMetadata) event).transformAvailable) {
            format = FrameFormat.YUV;
        }

        PreviewOutput state = previewHolder.previewOutput;
        GlMatrixUtils.ensure(state.renderState, true);
        GlMatrixUtils.ensureNotNull(state.renderTarget);

        // Comparing first skips the reapply on frames where the format is unchanged. The new
        // format is stored before applyFormat runs with the current target.
        if (state.format != format) {
            state.format = format;
            state.applyFormat(state.currentTarget);
        }
    }
}
