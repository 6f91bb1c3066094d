/*
 * Same shape as the compose-text event but a distinct type. It never equals an EnterComposeText
 * that holds the same payload and flag.
 */
package app.ui;

public final class EnterComposeTextInStackedTimeline implements ExitEvent {
    public Object event;
    public boolean fromClipsEditor;

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            // Both the flag and the payload must match. The instanceof test rejects other event
            // types and null.
            return o instanceof EnterComposeTextInStackedTimeline && this.fromClipsEditor == ((EnterComposeTextInStackedTimeline) o).fromClipsEditor && NullChecks.areEqual(this.event, ((EnterComposeTextInStackedTimeline) o).event);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing combines the payload and the flag, the same two fields that equals checks.
        return ObjectHelpers.combineHash(this.event, HashHelpers.hashBoolean(this.fromClipsEditor));
    }

    @Override
    public final String toString() {
        return CommonHelpers.finishToString(this.event, ", event=",
                new StringBuilder("EnterComposeTextInStackedTimeline(fromClipsEditor=").append(this.fromClipsEditor));
    }
}
