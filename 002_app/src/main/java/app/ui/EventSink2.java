/*
 * Contract for a receiver that takes dispatched events one at a time.
 */
package app.ui;

public interface EventSink2 {
    void dispatchEvent(DispatchedEvent event);
}
