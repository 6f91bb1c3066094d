/*
 * Mutable bundle of transcode inputs: a composition, start, stop and error callbacks, a config, an
 * output spec, a renderer factory and encoder settings. createTranscodeOutput wraps this object in
 * a new TranscodeOutputSurface, which reads these fields when it builds the encoder surface, and
 * createSurfaceOutput hands it to HDL.
 */
package app.ui;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaComposition;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TranscodeParams2 implements TranscodePipeline {
    public MediaComposition composition;
    public Function0 onStart;
    public Function0 onStop;
    public TokenKind config;
    public Function1 onError;
    public OutputSpec outputSpec;
    public FrameRendererSource rendererFactory;
    public EncoderSettings encoderSettings;

    @Override
    public final TranscodeOutput createTranscodeOutput() {
        return new TranscodeOutputSurface(this);
    }

    @Override
    public final OkF createSurfaceOutput() {
        return new HDL(this);
    }
}
