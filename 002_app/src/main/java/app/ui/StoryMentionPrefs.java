/*
 * Declares one boolean user preference stored under allow_story_mention_group_thread_creation,
 * false when unset, with a property reference describing its getter.
 */
package app.ui;

public abstract class StoryMentionPrefs {

    public static final PropertyRef[] $$delegatedProperties;
    public static final PrefDelegate groupThreadPref;

    static {
        PropertyRef[] properties = {LayoutInflaterUtils.createPropertyInfo(StoryMentionPrefs.class, "allowStoryMentionGroupThreadCreation", "getAllowStoryMentionGroupThreadCreation(Lcom/dalnera/preferences/user/UserPreferences;)Z", 1)};
        $$delegatedProperties = properties;
        groupThreadPref = PrefsReader.getBoolean("allow_story_mention_group_thread_creation", false);
    }
}
