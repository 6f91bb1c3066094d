/*
 * String-keyed enum of 20 settings features, and getValue returns each key, which is the constant
 * name in lower case.
 */
package app.ui;

public enum SettingsFeature implements ValuedEnum {
    BIO_FONTS("bio_fonts"),
    CHAT_FONT_SIZE("chat_font_size"),
    CHAT_FONTS("chat_fonts"),
    CUSTOM_APP_ICON("custom_app_icon"),
    CUSTOM_LISTS("custom_lists"),
    DIRECT_MESSAGE_PEEK("direct_message_peek"),
    INCREASED_PROFILE_PINNING("increased_profile_pinning"),
    MESSAGE_PEEKS("message_peeks"),
    QUIET_POST_TO_PROFILE("quiet_post_to_profile"),
    /**
     * ProfileFeature has READ_ONLY_MODE between QUIET_POST_TO_PROFILE and this constant, and this
     * enum omits it, so ordinals from here on are one lower: SILENT_POST_TO_HIGHLIGHTS is 9 here
     * but 10 there.
     */
    SILENT_POST_TO_HIGHLIGHTS("silent_post_to_highlights"),
    STORY_2X_PLAYBACK("story_2x_playback"),
    STORY_EXTEND("story_extend"),
    STORY_FONTS("story_fonts"),
    STORY_PEEKS("story_peeks"),
    STORY_REWATCH_COUNTER("story_rewatch_counter"),
    STORY_SPOTLIGHT("story_spotlight"),
    STORY_SUPERLIKE("story_superlike"),
    STORY_TIMESTAMP_IN_VIEWERS_LIST("story_timestamp_in_viewers_list"),
    STORY_VIEWER_NOTIFY("story_viewer_notify"),
    VIEWER_LIST_SEARCH("viewer_list_search");
    
    public final String key;

    SettingsFeature(String str) {
        this.key = str;
    }

    @Override
    public final Object getValue() {
        return this.key;
    }
}
