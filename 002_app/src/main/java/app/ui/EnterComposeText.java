/*
 * Event recording an event payload and whether it came from the clips editor. Equality, hashing
 * and toString all use both fields.
 */
package app.ui;

public final class EnterComposeText implements ExitEvent {
    public Object event;
    public boolean fromClipsEditor;

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            // The flag must match exactly, and the payloads are compared with areEqual rather than
            // by reference.
            return o instanceof EnterComposeText && this.fromClipsEditor == ((EnterComposeText) o).fromClipsEditor && NullChecks.areEqual(this.event, ((EnterComposeText) o).event);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The payload is combined with the flag's hash so that equal events hash alike.
        return ObjectHelpers.combineHash(this.event, HashHelpers.hashBoolean(this.fromClipsEditor));
    }

    @Override
    public final String toString() {
        return CommonHelpers.finishToString(this.event, ", event=",
                new StringBuilder("EnterComposeText(fromClipsEditor=").append(this.fromClipsEditor));
    }
}
