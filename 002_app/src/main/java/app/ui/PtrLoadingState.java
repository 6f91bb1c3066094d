/*
 * Tracks a PTR loading event whose only own field is a URL; its extra data and metadata are null
 * and its label is the fixed text "PTR loading".
 */
package app.ui;

public final class PtrLoadingState extends TrackedEvent implements EventInfo, LoggableEvent {
    public final String url;

    public PtrLoadingState(EventSink7 cb, String name, String source, String url, long time) {
        Checks.checkIndex(cb, 2);
        super(cb, name, source, time);
        this.url = url;
    }

    @Override
    public final EventExtra getExtra() {
        return null;
    }

    @Override
    public final EventMetadata getMetadata() {
        return null;
    }

    @Override
    public final String getUrl() {
        return this.url;
    }

    @Override
    public final String getLabel() {
        return "PTR loading";
    }

    /**
     * Joins eventId with the surface and timestamp read through BaseEvent, giving text of the form
     * "PTR <id> loading on <surface> at <timestamp>".
     */
    @Override
    public final String toString() {
        return StringConcat.concat("PTR ", eventId, " loading on ", ((BaseEvent) this).surface, " at ", ((BaseEvent) this).timestamp);
    }
}
