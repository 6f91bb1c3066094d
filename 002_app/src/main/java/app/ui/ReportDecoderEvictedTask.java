/*
 * Runnable that, when run, gets the target from its DecoderProvider and passes it to
 * FrameRetrievalHelper.deliverFrame with the string decoder_evicted.
 */
package app.ui;

public final class ReportDecoderEvictedTask implements Runnable {
    public final DecoderProvider source;

    public ReportDecoderEvictedTask(DecoderProvider decoderProvider) {
        this.source = decoderProvider;
    }

    @Override
    public final void run() {
        FrameRetrievalHelper.deliverFrame(source.get(), "decoder_evicted");
    }
}
