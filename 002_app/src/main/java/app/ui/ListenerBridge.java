/*
 * Forwards each non-null event to the delegate sink indirectly, by wrapping delegate and event in
 * a CollectFlowAction scheduled on the listener's ioFlow, rather than calling the delegate here.
 */
package app.ui;

public final class ListenerBridge implements EventSink {
    public final AvHSecureSwitch listener;
    public final EventSink delegate;

    public ListenerBridge(AvHSecureSwitch avHSecureSwitch, EventSink eventSink) {
        this.listener = avHSecureSwitch;
        this.delegate = eventSink;
    }

    @Override
    public final void onEvent(SinkEvent event) {
        Checks.requireNonNull(event);
        HeadExecShellMixin headExecShellMixin = this.listener.ioFlow;
        headExecShellMixin.schedule(new CollectFlowAction(this.delegate, event, null, 2));
    }
}
