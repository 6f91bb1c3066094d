/*
 * Event carrying the editor state current when the asset picker closes, plus a payload. Both
 * fields drive equality, hashing and toString.
 */
package app.ui;

public final class ExitAssetPicker implements ExitEvent {
    public EditorState currentState;
    public Object event;

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            // currentState matches only when it is the very same instance, while the payload goes
            // through areEqual.
            return o instanceof ExitAssetPicker && this.currentState == ((ExitAssetPicker) o).currentState && NullChecks.areEqual(this.event, ((ExitAssetPicker) o).event);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return ObjectHelpers.combineHash(this.event, ObjectHelpers.hashOf(this.currentState));
    }

    @Override
    public final String toString() {
        return CommonHelpers.finishToString(this.event, ", event=",
                ObjectHelpers.prefixedBuilder(this.currentState, "ExitAssetPicker(currentState="));
    }
}
