/*
 * Event carrying the previous editor state, an event payload and whether it came from the clips
 * editor. Equality, hashing and the text form all cover these three fields.
 */
package app.ui;

public final class EnterAssetPicker implements ExitEvent {
    public EditorState previousState;
    public Object event;
    public boolean fromClipsEditor;

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            // previousState is compared by reference and the payload with areEqual, so two events
            // match only with the same state instance and equal payloads.
            return o instanceof EnterAssetPicker && this.fromClipsEditor == ((EnterAssetPicker) o).fromClipsEditor && this.previousState == ((EnterAssetPicker) o).previousState && NullChecks.areEqual(this.event, ((EnterAssetPicker) o).event);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The boolean hash is folded into the state hash and then the payload, covering the same
        // fields that equals uses.
        return ObjectHelpers.combineHash(this.event, ObjectHelpers.combineHashScaled(this.previousState, HashHelpers.hashBoolean(this.fromClipsEditor)));
    }

    @Override
    public final String toString() {
        return CommonHelpers.finishToString(this.event, ", event=",
                new StringBuilder("EnterAssetPicker(fromClipsEditor=").append(this.fromClipsEditor).append(", previousState=").append(this.previousState));
    }
}
