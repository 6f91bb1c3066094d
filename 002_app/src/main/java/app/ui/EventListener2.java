/*
 * Callback that receives one event payload per notification.
 */
package app.ui;

public interface EventListener2 {
    void onEvent(EventPayload payload);
}
