/*
 * Holds, from class load on, a Set built by ArrayConversions.toSet from five fixed feed name
 * strings; the array itself is not kept.
 */
package app.ui;

import java.util.Set;

public abstract class TextFeedTypes {
    public static final Set textFeedNames;

    static {
        String[] feedNames = new String[]{
                "ig_text_feed_timeline",
                "ig_text_for_you_feed",
                "ig_text_feed_timeline_following",
                "ig_text_feed_profile",
                "ig_text_feed_self_profile"
        };
        textFeedNames = ArrayConversions.toSet(feedNames);
    }
}
