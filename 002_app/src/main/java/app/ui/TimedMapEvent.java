/*
 * Immutable event that records a name, a parameter map, a long timestamp and an EventSource5
 * source. The map is stored by reference, and the session goes to BaseEvent as well.
 */
package app.ui;

import java.util.Map;

public final class TimedMapEvent extends BaseEvent {
    public final String name;
    public final long timestamp;
    public final EventSource5 source;
    public final Map params;
    public final EventSession session;

    public TimedMapEvent(EventSource5 source, EventSession session, String name, Map params, long timestamp) {
        super(session);
        this.name = name;
        this.timestamp = timestamp;
        this.source = source;
        this.params = params;
        this.session = session;
    }
}
