package app.ui;

/**
 * Task that dispatches a value through an action handler after completing a source.
 */
public final class ActionDispatchTask
        implements Runnable {

    public ActionDispatchTask(EventSink5 source, ActionDispatcher21 handler, String value) {
        this.source = source;
        this.handler = handler;
        this.value = value;
    }

    @Override
    public final void run() {
        // The source is finished before the value is dispatched, so the handler always runs after
        // onFinish.
        source.onFinish();
        ActionDispatcher21.dispatch(this.handler, this.value);
    }

    public final EventSink5 source;
    public final ActionDispatcher21 handler;
    public final String value;
}
