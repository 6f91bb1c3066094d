/*
 * Calls EventRegistry.ensureInit() first, then returns a new EventImpl whose type, code and source
 * come from the arguments.
 */
package app.ui;

public abstract class EventFactory4 {
    public static final EventImpl createEvent(EventSource eventSource, EventType eventType, int i) {
        EventRegistry.ensureInit();
        EventImpl eventImpl = new EventImpl();
        eventImpl.type = eventType;
        eventImpl.code = i;
        eventImpl.source = eventSource;
        return eventImpl;
    }
}
