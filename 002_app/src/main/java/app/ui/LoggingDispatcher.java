/*
 * Wraps a SetHolder: submitEvent checks its two string arguments, then dispatches an EventRequest
 * built from the event name and the flag with a fixed third value of 1.
 */
package app.ui;

public final class LoggingDispatcher {

    public final SetHolder dispatcher;

    public LoggingDispatcher(SetHolder setHolder) {
        this.dispatcher = setHolder;
    }

    public final void submitEvent(String eventName, String arg, boolean flag) {
        Preconditions.requireNonNull(eventName);
        Preconditions.requireNonNullValue(arg);
        dispatcher.dispatch(new EventRequest(eventName, flag, 1));
    }
}
