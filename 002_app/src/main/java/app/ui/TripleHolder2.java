package app.ui;

/**
 * Mutable holder for an event feed, a live state and a state flow.
 */
public final class TripleHolder2 {
    public EventFeed eventSource;
    public LiveState liveStateFlow;
    public StateFlow2 outputFlow;
}
