/*
 * Event pairing an editor state with a payload. Equality compares the state by reference and the
 * payload with areEqual, and the hash and text form use the same two fields.
 */
package app.ui;

public final class EnterStickerEditorState implements ExitEvent {
    public EditorState state;
    public Object event;

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            return o instanceof EnterStickerEditorState && this.state == ((EnterStickerEditorState) o).state && NullChecks.areEqual(this.event, ((EnterStickerEditorState) o).event);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The state's hash is combined with the payload, consistent with what equals compares.
        return ObjectHelpers.combineHash(this.event, ObjectHelpers.hashOf(this.state));
    }

    @Override
    public final String toString() {
        return CommonHelpers.finishToString(this.event, ", event=",
                ObjectHelpers.prefixedBuilder(this.state, "EnterStickerEditorState(state="));
    }
}
