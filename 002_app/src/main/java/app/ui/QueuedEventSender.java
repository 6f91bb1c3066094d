/*
 * Forwards each listener callback to a dispatcher instead of calling sink directly. Every method
 * null-checks its argument, wraps it with sink into a task and passes the task to the dispatcher
 * read from dispatcherHolder at call time, so later calls use any dispatcher swapped into the
 * holder.
 */
package app.ui;

public final class QueuedEventSender implements EventListener4 {
    public final DispatcherHolder dispatcherHolder;
    public final EventListener4 sink;

    public QueuedEventSender(DispatcherHolder dispatcherHolder, EventListener4 sink) {
        this.dispatcherHolder = dispatcherHolder;
        this.sink = sink;
    }

    @Override
    public void onEvent(GraphQlInputVariant key, Integer value) {
        // Both value and key are checked before any task is built, so a null never reaches the
        // dispatcher.
        Preconditions.requireNonNull(value);
        Preconditions.requireNonNullValue(key);
        ConfigHolder10 dispatcher = dispatcherHolder.dispatcher;
        EventListener4 s = sink;
        dispatcher.dispatch(new EventTask(key, s, value, null, 0));
    }

    @Override
    public void onCode(Integer value) {
        Preconditions.requireNonNull(value);
        ConfigHolder10 dispatcher = dispatcherHolder.dispatcher;
        EventListener4 s = sink;
        dispatcher.dispatch(new CollectFlowAction(s, value, null, 0));
    }

    @Override
    public void onPayload(EventPayload payload) {
        Preconditions.requireNonNull(payload);
        ConfigHolder10 dispatcher = dispatcherHolder.dispatcher;
        EventListener4 s = sink;
        dispatcher.dispatch(new CollectFlowAction(s, payload, null, 1));
    }
}
