/*
 * Forwards a downstream format change: accept casts its argument to DownstreamFormatReceiver and
 * passes it the dispatcher's window index and media period id together with the stored load info.
 */
package app.ui;

public final class DownstreamFormatConsumer implements DownstreamFormatListener {
    public final MediaEventDispatcher state;
    public final MediaLoadInfo handler;

    public DownstreamFormatConsumer(MediaLoadInfo loadInfo, MediaEventDispatcher dispatcher) {
        this.state = dispatcher;
        this.handler = loadInfo;
    }

    @Override
    public final void accept(Object obj) {
        MediaEventDispatcher dispatcher = state;
        MediaLoadInfo loadInfo = handler;
        ((DownstreamFormatReceiver) obj).onDownstreamFormatChanged(dispatcher.windowIndex, dispatcher.mediaPeriodId, loadInfo);
    }
}
