/*
 * Names entry points as EventSource3 values, each returning its fixed snake_case label from
 * getValue.
 */
package app.ui;

public enum EntryPointSource implements EventSource3 {
    SETTINGS("settings"),
    COMPOSER("composer"),
    PROFILE_PROMPT("profile_prompt"),
    NUX("nux"),
    POST_OVERFLOW("post_overflow"),
    POST_STAR("post_star"),
    PERMALINK_TITLE("permalink_title"),
    VIEWER_TITLE("viewer_title"),
    VIEWER_NEW_POST("viewer_new_post"),
    VIEWER_END_CARD("viewer_end_card"),
    PROFILE_OVERFLOW("profile_overflow"),
    PERMALINK_BANNER("permalink_banner"),
    APPLICATION_REPLY("application_reply"),
    APPLICATION_TRY_IT("application_try_it"),
    POST_FOOTER("post_footer");
    
    /**
     * Set once per constant, so the emitted string stays the same even if the constant is renamed.
     */
    public final String label;

    private EntryPointSource(String str) {
        this.label = str;
    }

    @Override
    public final Object getValue() {
        return this.label;
    }
}
