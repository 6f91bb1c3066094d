/*
 * Lists close-friends editor events, each carrying a snake_case label that getValue returns as its
 * EventSource3 value.
 */
package app.ui;

public enum CloseFriendsEditorEvent implements EventSource3 {
    IMPRESSION_EDITOR("impression_editor"),
    TAP_EDITOR("tap_editor"),
    SELECT_MEMBER("select_member"),
    UNSELECT_MEMBER("unselect_member"),
    SAVE_ATTEMPT("save_attempt"),
    SAVE_SUCCESS("save_success"),
    SAVE_FAILURE("save_failure"),
    CAP_REACHED("cap_reached"),
    EXIT_EDITOR("exit_editor"),
    DISCARD_PROMPT_IMPRESSION("discard_prompt_impression"),
    DISCARD_PROMPT_LEAVE("discard_prompt_leave"),
    DISCARD_PROMPT_STAY("discard_prompt_stay"),
    IMPRESSION_SEARCH_RESULTS("impression_search_results"),
    DESELECT_ALL("deselect_all");
    
    /**
     * Fixed per constant, so renaming a constant leaves its emitted value unchanged.
     */
    public final String label;

    private CloseFriendsEditorEvent(String str) {
        this.label = str;
    }

    @Override
    public final Object getValue() {
        return this.label;
    }
}
