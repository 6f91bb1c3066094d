/*
 * Sticker result for an upcoming event. Equality and hash come from the event alone, the item is
 * always selectable, and the event is what gets shared.
 */
package app.ui;

public final class UpcomingEventItem implements StickerResult {
    public EventData event;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpcomingEventItem) || !Preconditions.areEqual(this.event, ((UpcomingEventItem) obj).event)) {
            return false;
        }
        return true;
    }

    @Override
    public final int getSortKey() {
        return PublishMetricReader.readPublishMetric(this);
    }

    @Override
    public final InteractiveType getType() {
        return InteractiveType.UPCOMING_EVENT;
    }

    @Override
    public final int hashCode() {
        // The event must be non-null by this point, because hashCode() is called on it directly,
        // while equals goes through areEqual.
        return this.event.hashCode();
    }

    @Override
    public final boolean isSelectable() {
        return true;
    }

    @Override
    public final ItasSubNodeH getShareable() {
        return ModelParsingHelpers.toShareable(this.event);
    }
}
