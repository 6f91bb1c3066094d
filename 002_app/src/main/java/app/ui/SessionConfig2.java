/*
 * Mutable session configuration holding params and headers maps, an event sink, a name, a queue,
 * an endpoint, a supplier and a tracker.
 */
package app.ui;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

public final class SessionConfig2 {

    public LinkedHashMap params;
    public EventSink eventSink;
    public String name;
    public LinkedHashMap headers;
    public StateFlow2 queue;
    public EditorProvider endpoint;
    public Function0 supplier;
    public CloseableScope tracker;
}
