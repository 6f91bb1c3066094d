/*
 * Singleton deep-link config for the "settings/more" route across the app family. It matches the
 * settings_more and settings_account URIs each with and without a trailing slash, so all four
 * patterns open one screen.
 */
package app.ui;

import java.util.Arrays;

public final class SettingsMoreRoute extends DeepLinkConfig {
    public static final SettingsMoreRoute INSTANCE = new SettingsMoreRoute();

    public SettingsMoreRoute() {
        super(AppScope.ALL_FAMILY, "settings/more", "settings_more", EmptyList2.EMPTY, Arrays.asList(new DeepLinkPattern[]{new DeepLinkPattern("barcelona://settings_more/"), new DeepLinkPattern("barcelona://settings_more"), new DeepLinkPattern("barcelona://settings_account/"), new DeepLinkPattern("barcelona://settings_account")}));
    }
}
