/*
 * Callback that receives an EventPayload each time an event fires.
 */
package app.ui;

public interface EventListener3 {
    void onEvent(EventPayload eventPayload);
}
