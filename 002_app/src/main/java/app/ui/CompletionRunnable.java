/*
 * Delivers one outcome to an event sink, then releases the dispatcher's hold on a key. A null item
 * signals the end of the stream; any other item is passed on as an event.
 */
package app.ui;

public final class CompletionRunnable implements Runnable {
    public final EventItem result;
    public final EventSink5 callback;
    public final ActionDispatcher21 owner;
    public final String key;

    public CompletionRunnable(EventSink5 sink, ActionDispatcher21 actionDispatcher21, EventItem item, String str) {
        this.result = item;
        this.callback = sink;
        this.owner = actionDispatcher21;
        this.key = str;
    }

    @Override
    public final void run() {
        EventItem item = this.result;
        EventSink5 sink = this.callback;

        // A null item is taken as the finish signal, so null can never arrive at onEvent.
        if (item == null) {
            sink.onFinish();
        } else {
            sink.onEvent(item);
        }

        ActionDispatcher21 actionDispatcher21 = this.owner;
        String str = this.key;

        // The key is released only after the sink call returns; if the sink throws, the release is
        // skipped.
        ActionDispatcher21.releaseKey(actionDispatcher21, str);
    }
}
