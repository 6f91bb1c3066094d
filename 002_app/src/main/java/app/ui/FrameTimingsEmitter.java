/*
 * Receives an optional captured frame and reports its timing to a FrameTimingsObserver. A frame is
 * encoded directly when the observer's encoding flag can be claimed; otherwise it displaces the
 * buffered frame, and that older frame is reported without image data. With no frame, the timings
 * captured at construction are reported instead.
 */
package app.ui;

import com.facebook.react.devsupport.inspector.FrameTimingsObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FrameTimingsEmitter extends LambdaBase implements Function1 {
    public final long cpuTimeNanos;
    public final long endTimeNanos;
    public final int frameNumber;
    public final int pageId;
    public final FrameTimingsObserver observer;
    public final long startTimeNanos;

    /**
     * Arguments are the observer, page id and frame number, then start, end and CPU times in
     * nanoseconds.
     */
    public FrameTimingsEmitter(FrameTimingsObserver frameTimingsObserver, int i, int i2, long j, long j2, long j3) {
        super(1);
        this.observer = frameTimingsObserver;
        this.pageId = i;
        this.frameNumber = i2;
        this.startTimeNanos = j;
        this.endTimeNanos = j2;
        this.cpuTimeNanos = j3;
    }

    @Override
    public final Object invoke(Object obj) {
        FrameTiming frameTiming = (FrameTiming) obj;
        FrameTimingsObserver frameTimingsObserver = this.observer;
        if (frameTiming != null) {
            // When compareAndSetTrue claims encodingInProgress the frame is encoded now; otherwise
            // it is stored in lastFrameBuffer, replacing the frame held there.
            if (CommonUtils.compareAndSetTrue(frameTimingsObserver.encodingInProgress)) {
                frameTimingsObserver.encodeFrame(frameTiming);
            } else {
                FrameTiming frameTiming2 = (FrameTiming) frameTimingsObserver.lastFrameBuffer.getAndSet(frameTiming);
                // The displaced frame is emitted with null in the fifth argument and its bitmap is
                // recycled afterwards, so that frame must not be used again.
                if (frameTiming2 != null) {
                    frameTimingsObserver.emitFrameEvent(frameTiming2.pageId, frameTiming2.frameNumber, frameTiming2.startTimeNanos, frameTiming2.endTimeNanos, null, frameTiming2.cpuTimeNanos);
                    frameTiming2.bitmap.recycle();
                }
            }
        } else {
            // With no frame, the timings captured at construction are emitted, again with null in
            // the fifth argument.
            frameTimingsObserver.emitFrameEvent(this.pageId, this.frameNumber, this.startTimeNanos, this.endTimeNanos, null, this.cpuTimeNanos);
        }
        return Unit.INSTANCE;
    }
}
