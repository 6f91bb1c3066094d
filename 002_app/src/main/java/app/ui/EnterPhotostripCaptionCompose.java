/*
 * Exit event wrapping a PhotostripCaptionEvent. Two instances are equal exactly when their events
 * are equal under a null-tolerant check, and hashCode needs event to be non-null because it calls
 * event.hashCode().
 */
package app.ui;

public final class EnterPhotostripCaptionCompose implements ExitEvent {
    public PhotostripCaptionEvent event;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnterPhotostripCaptionCompose)) {
            return false;
        }
        return Preconditions.areEqual(this.event, ((EnterPhotostripCaptionCompose) obj).event);
    }

    @Override
    public final int hashCode() {
        return this.event.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils3.wrapField("EnterPhotostripCaptionCompose(event=", this.event);
    }
}
