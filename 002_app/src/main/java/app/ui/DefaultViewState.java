/*
 * Holds one shared default view state. Its mode comes from Constants2.DEFAULT_MODE, and its
 * cursor, anchor and position start as null.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class DefaultViewState {
    /**
     * The fields are mutable, so any write to DEFAULT is seen by every code path that reads it.
     */
    public static final DefaultViewState DEFAULT;
    public TextPayload cursor;

    static {
        Integer defaultMode = Constants2.DEFAULT_MODE;
        DefaultViewState state = new DefaultViewState();
        state.mode = defaultMode;
        state.cursor = null;
        state.anchor = null;
        state.position = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        DEFAULT = state;
    }

    public Integer mode;
    public Integer anchor;
    public Integer position;
}
