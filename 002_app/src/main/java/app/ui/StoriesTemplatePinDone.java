/*
 * Event wrapping one story event. Equality uses areEqual on that event, and the hash is the
 * event's own hash.
 */
package app.ui;

public final class StoriesTemplatePinDone implements ExitEvent {
    public StoryEvent event;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof StoriesTemplatePinDone) && NullChecks.areEqual(this.event, ((StoriesTemplatePinDone) other).event);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing calls event.hashCode() directly, so event must be set before the object is
        // hashed.
        return this.event.hashCode();
    }

    @Override
    public final String toString() {
        return CommonHelpers.closeToString("StoriesTemplatePinDone(event=", this.event);
    }
}
