/*
 * Exit event wrapping a MusicTrackEditEvent. equals compares the wrapped events with a
 * null-tolerant check, but hashCode calls the event's own hashCode, so the event must be set
 * before hashing.
 */
package app.ui;

public final class EnterMediaEditMusicTrack implements ExitEvent {
    public MusicTrackEditEvent event;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnterMediaEditMusicTrack)) {
            return false;
        }
        return Preconditions.areEqual(this.event, ((EnterMediaEditMusicTrack) obj).event);
    }

    @Override
    public final int hashCode() {
        return this.event.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils3.wrapField("EnterMediaEditMusicTrack(event=", this.event);
    }
}
