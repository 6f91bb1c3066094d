/*
 * Holds an int level, a ConstantsHolder4 state handler and a presence event sink.
 */
package app.ui;

public final class PresenceState {
    public int level;
    public ConstantsHolder4 stateHandler;
    public PresenceEventSink eventSink;
}
