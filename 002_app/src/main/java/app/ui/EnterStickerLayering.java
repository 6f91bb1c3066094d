/*
 * Exit event wrapping a StickerLayeringEvent. equals delegates to a null-tolerant comparison of
 * the events, while hashCode calls event.hashCode() directly, so the event must be set first.
 */
package app.ui;

public final class EnterStickerLayering implements ExitEvent {
    public StickerLayeringEvent event;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnterStickerLayering)) {
            return false;
        }
        return Preconditions.areEqual(this.event, ((EnterStickerLayering) obj).event);
    }

    @Override
    public final int hashCode() {
        return this.event.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils3.wrapField("EnterStickerLayering(event=", this.event);
    }
}
