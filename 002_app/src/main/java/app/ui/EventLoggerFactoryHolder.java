/*
 * Mutable box holding one EventLoggerFactory reference, with no logic of its own.
 */
package app.ui;

public final class EventLoggerFactoryHolder {
   public EventLoggerFactory value;
}
