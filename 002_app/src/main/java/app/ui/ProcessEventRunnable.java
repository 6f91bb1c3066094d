/*
 * Wraps a capture event in a new CaptureResult2 and passes it to the processor's onPhotoTaken, on
 * whichever thread runs this runnable.
 */
package app.ui;

public final class ProcessEventRunnable implements Runnable {
    public final CaptureCallbacks2 processor;
    public final CaptureEvent event;

    public ProcessEventRunnable(final CaptureCallbacks2 processor, final CaptureEvent event) {
        this.processor = processor;
        this.event = event;
    }

    @Override
    public final void run() {
        final CaptureCallbacks2 processor = this.processor;
        final CaptureEvent event = this.event;
        processor.onPhotoTaken(new CaptureResult2(event));
    }
}
