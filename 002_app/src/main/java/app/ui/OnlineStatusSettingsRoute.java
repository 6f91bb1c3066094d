/*
 * Declares the online-status privacy settings screen as a navigation module that needs only a
 * navigator. Its OnlineStatusSettingsKey class key is created once and returned by getResources.
 * getSettings always returns SAME_APP, and getName always returns null. getModule null-checks the
 * context, then builds the destination through the factory with a lambda bound to this route.
 */
package app.ui;

import com.dalnera.barcelona.settings.navigation.key.OnlineStatusSettingsKey;

import dalvik.annotation.optimization.NeverInline;

public final class OnlineStatusSettingsRoute implements ModuleProvider {
    public final NavigationHost navigator;
    public final ClassKey2 routeKey;

    @NeverInline
    public OnlineStatusSettingsRoute(NavigationHost navigationHost) {
        this.navigator = navigationHost;
        this.routeKey = ObjectHelpers.newClassHolder(OnlineStatusSettingsKey.class);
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
        return "settings_privacy_online_status";
    }

    @Override
    public final NavDestination getModule(NavContext navContext) {
        Preconditions.checkNotNullParameter(navContext);
        return ModelFactories.createWrappedEffect(navContext, this, new ComposeLambda12(this, 33), 1805396897);
    }
}
