/*
 * Creates the encoder input surface for a transcode by choosing between two pipeline surfaces. It
 * reads the encoder settings, renderer factory and composition from the TranscodeParams2 given at
 * construction, and picks a pipeline from a scroll-state check on the component bundle. It records
 * that choice in the shared settings object and keeps the resulting EncoderOutput and input
 * composition. The work runs inside a traced section.
 */
package app.ui;

import android.content.Context;
import android.view.Surface;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaComposition;

public final class TranscodeOutputSurface implements TranscodeOutput {
    public final TranscodeParams2 params;
    public RenderParams inputComposition;
    public EncoderOutput encoderOutput;

    public TranscodeOutputSurface(TranscodeParams2 params) {
        this.params = params;
    }

    public final void createEncoderInputSurface(
        Context context,
        Surface surface,
        RenderParams inputComposition,
        ComponentBundle componentBundle,
        TranscodeListener listener
    ) {
        try {
            TranscodeParams2 params2 = this.params;
            EncoderSettings transcodeSettings = params2.encoderSettings;
            FrameRendererSource rendererFactory = params2.rendererFactory;
            MediaComposition mediaComposition = params2.composition;
            // The section opened here is closed on each path that reaches a step: with one marker
            // if the check or the construction throws, and with another after success.
            Tracer3.beginSection(
                "TranscodeOutputSurfaceForJBMR2.createEncoderInputSurfaceJBMR2",
                74385493
            );
            int flag;
            try {
                flag = componentBundle.scrollState.A1F() ? 1 : 0;
            } catch (Throwable compositionThrowable) {
                Tracer3.endSection(2008114819);
                throw compositionThrowable;
            }
            // The flag selects the pipeline: true builds AlternatePipelineSurface and false builds
            // StandardPipelineSurface, and both receive identical arguments.
            boolean shouldUseAudioOnly = ModelHelpers.isNonZero(flag);
            EncoderOutput encoderInstance;
            try {
                // The choice is written into the settings object held by params before
                // construction, so anything later reading params.encoderSettings sees it.
                transcodeSettings.alternatePipeline = shouldUseAudioOnly;
                encoderInstance = shouldUseAudioOnly
                    ? new AlternatePipelineSurface(
                        context,
                        surface,
                        inputComposition,
                        mediaComposition,
                        componentBundle,
                        rendererFactory,
                        transcodeSettings,
                        listener
                    )
                    : new StandardPipelineSurface(
                        context,
                        surface,
                        inputComposition,
                        mediaComposition,
                        componentBundle,
                        rendererFactory,
                        transcodeSettings,
                        listener
                    );
            } catch (Throwable compositionThrowable) {
                Tracer3.endSection(2008114819);
                throw compositionThrowable;
            }
            Tracer3.endSection(648854289);
            // Both fields are assigned only after construction succeeds, so a failure leaves the
            // previous output and composition in place.
            this.encoderOutput = encoderInstance;
            this.inputComposition = inputComposition;
        } catch (Throwable compositionThrowable) {
            throw rethrow(compositionThrowable);
        }
    }

    /**
     * The generic cast lets a checked throwable escape without a throws clause; because the cast
     * is erased it never fails, and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
