/*
 * Exit event wrapping an untyped event object. Equality follows the wrapped object through a
 * null-tolerant comparison, and hashCode dereferences it, so event must be non-null when hashed.
 */
package app.ui;

public final class EnterMusicOverlayCompose implements ExitEvent {
    public Object event;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnterMusicOverlayCompose)) {
            return false;
        }
        return Preconditions.areEqual(this.event, ((EnterMusicOverlayCompose) obj).event);
    }

    @Override
    public final int hashCode() {
        return this.event.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils3.wrapField("EnterMusicOverlayCompose(event=", this.event);
    }
}
