/*
 * Declares getters for the navigator, router, feature flags, logger and session store that a
 * screen uses.
 */
package app.ui;

public interface ScreenDependencies {

   BrowserFragmentState getNavigator();

   Clock3 getRouter();

   FeatureFlagStore getFeatureFlags();

   LoggingListener getLogger();

   SessionStore getSessionStore();
}
