/*
 * Exit event wrapping a PhotostripEditEvent. Two instances are equal when their events compare
 * equal, and hashCode uses the event's hash directly, which needs a non-null event.
 */
package app.ui;

public final class EnterMediaEditPhotostrip implements ExitEvent {
    public PhotostripEditEvent event;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnterMediaEditPhotostrip)) {
            return false;
        }
        return Preconditions.areEqual(this.event, ((EnterMediaEditPhotostrip) obj).event);
    }

    @Override
    public final int hashCode() {
        return this.event.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils3.wrapField("EnterMediaEditPhotostrip(event=", this.event);
    }
}
