/*
 * Exit event holding a StickerEditorState, compared by reference.
 */
package app.ui;

public final class ExitStickerEditorStateEvent implements ExitEvent {
    public StickerEditorState state;

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if ((o instanceof ExitStickerEditorStateEvent)) {
                final ExitStickerEditorStateEvent exitStickerEditorStateEvent = (ExitStickerEditorStateEvent)o;
                // Uses == rather than equals, so only the same state instance matches; hashCode
                // still calls state.hashCode(), which needs a non-null state.
                if (state == exitStickerEditorStateEvent.state) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return state.hashCode();
    }

    @Override
    public final String toString() {
        return CommonHelpers.formatField("ExitStickerEditorState(state=", state);
    }
}
