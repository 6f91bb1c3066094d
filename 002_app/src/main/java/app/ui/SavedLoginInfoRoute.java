/*
 * Singleton deep-link config for the saved login info screen in same-app scope, matching exactly
 * one URI pattern, with no trailing-slash variant.
 */
package app.ui;

import java.util.Collections;

public final class SavedLoginInfoRoute extends DeepLinkConfig {
    public static final SavedLoginInfoRoute INSTANCE = new SavedLoginInfoRoute();

    public SavedLoginInfoRoute() {
        super(AppScope.SAME_APP, "saved_login_info", "saved_login_info", EmptyList2.EMPTY, Collections.singletonList(new DeepLinkPattern("barcelona://saved_login_info")));
    }
}
