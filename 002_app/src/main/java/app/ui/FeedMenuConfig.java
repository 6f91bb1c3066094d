/*
 * Reads feed-menu settings from a config reader: isFeatureEnabled returns one boolean flag, and
 * getTitle reads a string value only when a second flag is on and otherwise returns an empty
 * title. Both cast the reader to the config context type, so any other reader type fails with
 * ClassCastException.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import dalvik.annotation.optimization.NeverInline;

public final class FeedMenuConfig {
    public static final FeedMenuConfig INSTANCE = new FeedMenuConfig(0);

    public FeedMenuConfig() {
    }

    public static final boolean isFeatureEnabled(ConfigReader configReader) {
        return ((MobileConfigUnsafeContext) configReader).As7(36322993690657709L);
    }

    @NeverInline
    public final String getTitle(ConfigReader configReader) {
        MobileConfigUnsafeContext context = (MobileConfigUnsafeContext) configReader;
        if (!context.As7(36322993688822694L)) {
            return "";
        }
        String str = context.CjB(36885943642359075L);
        return str;
    }

    public FeedMenuConfig(int i) {
    }
}
