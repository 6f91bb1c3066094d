/*
 * Singleton deep-link config for the "settings" route across the app family, matching its URI with
 * and without a trailing slash.
 */
package app.ui;

import java.util.Arrays;

public final class SettingsRoute extends DeepLinkConfig {
    public static final SettingsRoute INSTANCE = new SettingsRoute();

    public SettingsRoute() {
        super(AppScope.ALL_FAMILY, "settings", "ig_text_feed_settings", EmptyList2.EMPTY, Arrays.asList(new DeepLinkPattern[]{new DeepLinkPattern("barcelona://settings"), new DeepLinkPattern("barcelona://settings/")}));
    }
}
