package app.ui;

@Deprecated
public abstract class StateCopier {

    /**
     * Copies fields from a source QueueItem to a target DispatchContext.
     *
     * @param target The context to be populated.
     * @param source The source item containing the data.
     */
    @Deprecated
    public static final void copyState(DispatchContext target, ActivityFeedMarker source) {
        // The cast throws unless source is a QueueItem. Only these three fields are copied.
        QueueItem item = (QueueItem) source;

        target.markerId = item.markerId;
        target.instanceKey = item.instanceKey;
        target.timestamp = item.timestamp;
    }
}
