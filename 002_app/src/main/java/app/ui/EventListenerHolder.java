/*
 * Holds a shared instance and a static no-op EventListener2 default created once at class load.
 */
package app.ui;

public final class EventListenerHolder {
    public static final EventListenerHolder instance = new EventListenerHolder(0);
    public static final EventListener2 handler = new NoOpEventListener3();

    public EventListenerHolder() {}

    public EventListenerHolder(int i) {}
}
