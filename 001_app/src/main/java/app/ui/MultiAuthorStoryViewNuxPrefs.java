/*
 * Declares a boolean preference recording whether the multi-author story view-count NUX was seen,
 * default false. Its bridges entry names a getter returning Z.
 */
package app.ui;

public abstract class MultiAuthorStoryViewNuxPrefs {
    public static final PropertyInfo[] bridges = {(PropertyInfo) (Object) ReflectionHelpers.propertyReference(MultiAuthorStoryViewNuxPrefs.class,
            "hasSeenMultiAuthorStoryViewCountNux",
            "getHasSeenMultiAuthorStoryViewCountNux(Lcom/dalnera/preferences/user/UserPreferences;)Z", 1)};
    public static final DeeplinkGateway hasSeenViewCountNux = PrefsReader.booleanPref("seen_multi_author_story_view_count_nux", false);
}
