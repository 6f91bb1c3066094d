/*
 * Drains frames from a FrameReader and hands each one to RenderBufferDecoder.processFrame,
 * together with the captured handler, callbacks, sink, output surface, transform matrix and the
 * source and target sizes. It does nothing once the decoder reports that it has been released. An
 * exception stops the drain and is logged. If the decoder's running flag was still set, that flag
 * is cleared and a FrameCallbackTask for the frame callback is posted on the captured handler.
 */
package app.ui;

import android.os.Handler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RenderBufferDrainer extends LambdaBase implements Function1 {
    public final float[] transformMatrix;
    public final int targetHeight;
    public final int height;
    public final int width;
    public final int targetWidth;
    public final Handler handler;
    public final FrameCallback frameCallback;
    public final RenderBufferDecoder decoder;
    public final OutputSurface outputSurface;
    public final BufferCallback bufferCallback;
    public final FrameSink frameSink;

    public RenderBufferDrainer(Handler handler, BufferCallback bufferCallback, FrameSink frameSink, RenderBufferDecoder renderBufferDecoder, FrameCallback frameCallback, OutputSurface outputSurface, float[] matrix, int width, int height, int targetWidth, int targetHeight) {
        this.decoder = renderBufferDecoder;
        this.handler = handler;
        this.width = width;
        this.height = height;
        this.frameCallback = frameCallback;
        this.bufferCallback = bufferCallback;
        this.frameSink = frameSink;
        this.transformMatrix = matrix;
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        this.outputSurface = outputSurface;
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        OutputFrame outputFrame;
        FrameReader frameReader = (FrameReader) obj;
        KotlinChecks.checkParameterNotNull(frameReader, 0);
        RenderBufferDecoder renderBufferDecoder = this.decoder;
        // A released decoder skips the drain entirely, so no frames are acquired after release.
        if (!renderBufferDecoder.isReleased()) {
            try {
                int width = this.width;
                int height = this.height;
                Handler handler = this.handler;
                FrameCallback frameCallback = this.frameCallback;
                BufferCallback bufferCallback = this.bufferCallback;
                FrameSink frameSink = this.frameSink;
                float[] matrix = this.transformMatrix;
                int targetWidth = this.targetWidth;
                int targetHeight = this.targetHeight;
                OutputSurface outputSurface = this.outputSurface;
                // Drains the available frames until none is left.
                do {
                    // A null frame ends the loop at once; otherwise the frame is processed, and
                    // another is acquired while the reader reports more.
                    outputFrame = frameReader.acquireFrame();
                    if (outputFrame == null) {
                        break;
                    }
                    RenderBufferDecoder.processFrame(handler, bufferCallback, frameSink, outputFrame, renderBufferDecoder, frameCallback, outputSurface, matrix, width, height, targetWidth, targetHeight);
                } while (frameReader.hasMoreFrames());
            } catch (Exception e) {
                DebugLog.error("RenderBufferDecoder", CommonUtils.append("Error acquiring output frame: ", e));
                // compareAndSet lets only the failure that flips the running flag from true to
                // false post the callback task; a failure after the flag is already cleared only
                // logs.
                if (RenderBufferDecoder.getRunningFlag(renderBufferDecoder).compareAndSet(true, false)) {
                    this.handler.post(new FrameCallbackTask(this.frameCallback));
                }
            }
        }
        // Unit is returned whether frames were drained, skipped or interrupted by an error.
        return Unit.INSTANCE;
    }
}
