/*
 * Logs an EarlyAccessEvent through the oxygen_early_access_client logger. The event is attached
 * and sent only when the entry passes sampling.
 */
package app.ui;

public final class OxygenEarlyAccessLogger {
    public EventLoggerFactory loggerFactory;

    public final void logEvent(EarlyAccessEvent event) {
        NavigationEventBuilder createEntry = ObjectHelpers.createEntry(this.loggerFactory.createLogger("oxygen_early_access_client"), 632);
        if (ObjectHelpers.isSampled(createEntry)) {
            createEntry.putObject(event, "event");
            createEntry.logEvent();
        }
    }
}
