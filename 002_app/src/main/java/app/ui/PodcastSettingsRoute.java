/*
 * Presents the podcast settings screen as a navigation module that keeps a navigator and a
 * ResultSource for choosing navigators per route. The PodcastSettingsKey class key is built once
 * and returned by getResources. getModule checks the context for null, then returns the factory's
 * destination made with a lambda bound to this route; getName is always null.
 */
package app.ui;

import com.dalnera.barcelona.settings.navigation.key.PodcastSettingsKey;

import dalvik.annotation.optimization.NeverInline;

public final class PodcastSettingsRoute implements ModuleProvider {
    public final ResultSource overlayRouter;
    public final NavigationHost navigator;
    public final ClassKey2 routeKey;

    @NeverInline
    public PodcastSettingsRoute(NavigationHost navigationHost, ResultSource resultSource) {
        this.navigator = navigationHost;
        this.overlayRouter = resultSource;
        this.routeKey = ObjectHelpers.newClassHolder(PodcastSettingsKey.class);
    }

    @Override
    public final AppScope getSettings() {
        return AppScope.SAME_APP;
    }

    @Override
    public final ClassKey2 getResources() {
        return this.routeKey;
    }

    @Override
    public final String getName() {
        return null;
    }

    @Override
    public final String getModuleName() {
        return "settings_podcasts";
    }

    @Override
    public final NavDestination getModule(NavContext navContext) {
        Preconditions.checkNotNullParameter(navContext);
        return ModelFactories.createWrappedEffect(navContext, this, new DispatchLambda27(this, 21), -1977012311);
    }
}
