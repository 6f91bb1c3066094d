/*
 * Implements Logger5 with empty bodies, so every error, event and message passed in is dropped; it
 * only holds the callback given to its constructor.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class FunctionLogger implements Logger5 {
    public final Function0 callback;

    public FunctionLogger(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void logError(String errorMsg, Throwable cause) {
    }

    @Override
    public final void logEvent(EventPayload type, String eventName, int eventVersion) {
    }

    @Override
    public final void logMessage(String message) {
    }

}
