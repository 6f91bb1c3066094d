/*
 * owner.renderer holds a stroke renderer that is created on the first non-null frame and dropped
 * when a null frame arrives. The first frame also attaches the renderer, wrapped in a
 * ProcessorNode, to the host's sink under the pass id.
 */
package app.ui;

import android.graphics.Bitmap;

/**
 * Pushes the latest live stroke bitmap into the stroke renderer under the
 * "seaglass_live_stroke" id, or detaches the renderer when there is no bitmap.
 */
public final class StrokeUpdateTask implements Runnable {
    public final Bitmap bitmap;
    public final LiveStrokeView owner;

    public StrokeUpdateTask(Bitmap bitmap, LiveStrokeView owner) {
        this.bitmap = bitmap;
        this.owner = owner;
    }

    @Override
    public final void run() {
        Bitmap currentFrame = bitmap;
        LiveStrokeView self = owner;

        if (currentFrame == null) {
            RenderTarget renderTarget = self.host.getSink();
            String passId = "seaglass_live_stroke";
            // Detaches the pass by attaching null under the same id that was used when it was
            // added.
            renderTarget.attach(null, passId);

            StrokeRenderer renderer = self.renderer;
            if (renderer != null) {
                // Clears the old renderer before the reference is dropped, so that it stops using
                // any earlier bitmap.
                renderer.update(null, false);
            }
            self.renderer = null;
        } else {
            StrokeRenderer encoder = self.renderer;

            // A renderer is attached only when none exists, which keeps a single node per pass
            // across frames.
            if (encoder == null) {
                encoder = new DefaultStrokeRenderer();
                self.renderer = encoder;
                RenderTarget sink = self.host.getSink();
                String passId = "seaglass_live_stroke";
                GraphType graphType = GraphType.INSTANCE;
                ProcessorNode processorNode = new ProcessorNode(graphType, encoder);
                sink.attach(processorNode, passId);
            }

            encoder.update(currentFrame, true);
            int encodedWidth = currentFrame.getWidth();
            int encodedHeight = currentFrame.getHeight();
            MppBroker encoderBuffer = encoder.rasterizer;
            // The bitmap's own width and height set the rasterized size, so a frame of a different
            // size is handled on the next run.
            encoderBuffer.rasterize(encoder.bitmap, encoder.texture, encodedWidth, encodedHeight, 0, false, true);
            // The offset is reset after each rasterize, before the flush pushes the result.
            encoder.state.offset = 0;

            encoderBuffer.flush();
        }

        // Runs on both paths, so the view completes its update whether or not a frame was given.
        LiveStrokeView.finishUpdate(self);
    }
}
