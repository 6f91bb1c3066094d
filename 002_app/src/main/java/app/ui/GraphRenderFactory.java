/*
 * Builds renderers for a media composition. A preview gets a fresh PreviewRenderer. Any other call
 * gets a FrameRenderer that shares this factory's single pixel buffer, source and priority, with a
 * new GraphDetector each time.
 */
package app.ui;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaComposition;

import redex.$StoreFenceHelper;

public final class GraphRenderFactory implements RendererFactory {
    public final ProcessingPriority graphSupport;
    public final SourceSpec frameSource;
    public final PixelBuffer frameBuffer;

    public GraphRenderFactory(ProcessingPriority processingPriority, SourceSpec sourceSpec) {
        this.graphSupport = processingPriority;
        this.frameSource = sourceSpec;
        // One buffer is made per factory, and every non-preview renderer from this factory gets
        // that same buffer.
        this.frameBuffer = new PixelBuffer();
    }

    @Override
    public final Renderer createRenderer(MediaComposition composition, boolean isPreview) {
        if (isPreview) {
            return new PreviewRenderer();
        }
        PixelBuffer buffer = frameBuffer;
        SourceSpec source = frameSource;
        ProcessingPriority priority = graphSupport;

        FrameRenderer graphRenderer = new FrameRenderer();
        graphRenderer.pixelBuffer = buffer;
        graphRenderer.frameSource = source;
        graphRenderer.composition = composition;
        graphRenderer.graphSupport = priority;
        graphRenderer.frameHistoryBuffer = new GraphDetector();
        // A composition with more than one video track needs graph support from the source.
        // Without it the call throws IllegalArgumentException, and the renderer already built is
        // not returned.
        if (MediaCounter.countOf(TrackType.VIDEO, composition) > 1 && !source.hasGraphSupport()) {
            Throwable cause = new Throwable();
            throw new IllegalArgumentException("FrameRender should have media graph support for MediaComposition", cause);
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return graphRenderer;
    }
}
