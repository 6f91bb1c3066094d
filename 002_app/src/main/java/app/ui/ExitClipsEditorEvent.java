/*
 * Exit event wrapping a ClipsEditorEvent, with value equality: two instances are equal when
 * Preconditions.areEqual accepts their events, and a null event hashes to 0.
 */
package app.ui;

public final class ExitClipsEditorEvent implements ExitEvent {
    public ClipsEditorEvent event;

    @Override
    public final boolean equals(final Object o) {
        // The same instance short-circuits to true; any other type, or null, fails the instanceof
        // test and returns false.
        if (this != o) {
            if ((o instanceof ExitClipsEditorEvent)) {
                final ExitClipsEditorEvent exitClipsEditorEvent = (ExitClipsEditorEvent)o;
                if (Preconditions.areEqual(event, exitClipsEditorEvent.event)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final ClipsEditorEvent event = this.event;
        int hashCode;
        if (event == null) {
            hashCode = 0;
        } else {
            hashCode = event.hashCode();
        }
        return hashCode;
    }

    @Override
    public final String toString() {
        return CommonHelpers.formatField("ExitClipsEditor(event=", event);
    }
}
