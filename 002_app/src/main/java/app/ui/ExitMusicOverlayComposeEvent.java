/*
 * Exit event wrapping an untyped event object; equality defers to Preconditions.areEqual on that
 * object.
 */
package app.ui;

public final class ExitMusicOverlayComposeEvent implements ExitEvent {
    public Object event;

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if ((o instanceof ExitMusicOverlayComposeEvent)) {
                final ExitMusicOverlayComposeEvent exitMusicOverlayComposeEvent = (ExitMusicOverlayComposeEvent)o;
                if (Preconditions.areEqual(event, exitMusicOverlayComposeEvent.event)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls event.hashCode() directly, so the event field must be set before hashing.
        return event.hashCode();
    }

    @Override
    public final String toString() {
        return CommonHelpers.formatField("ExitMusicOverlayCompose(event=", event);
    }
}
