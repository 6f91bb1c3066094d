/*
 * Runnable that passes its stored ImageCallback2 straight to FrameRetrievalHelper.deliverFrame
 * with the string decoder_unavailable.
 */
package app.ui;

public final class ReportDecoderUnavailableTask implements Runnable {
    public final ImageCallback2 source;

    public ReportDecoderUnavailableTask(ImageCallback2 imageCallback2) {
        this.source = imageCallback2;
    }

    @Override
    public final void run() {
        FrameRetrievalHelper.deliverFrame(source, "decoder_unavailable");
    }
}
