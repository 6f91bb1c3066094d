/*
 * Shared singleton supplier whose get returns the same fixed logging-events endpoint URL on every
 * call.
 */
package app.ui;

public final class LoggingEventsUrlSupplier implements OkHttpInterceptor {
    public static final LoggingEventsUrlSupplier INSTANCE = new LoggingEventsUrlSupplier();


    @Override
    public final Object get() {
        return "https://graph.facebook.com/logging_client_events";
    }
}
