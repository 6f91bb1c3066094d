/*
 * Marker subtype of EventHandler; it adds no members of its own.
 */
package app.ui;

public interface EventSink extends EventHandler {
}
