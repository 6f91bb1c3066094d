/*
 * Describes the about-settings screen as a navigation module. The constructor keeps the navigator
 * and a suspend-function delegate and builds one class key for AboutSettingsKey. getResources
 * returns that key, and getModule turns a context into a destination. The scope is always
 * SAME_APP, the module name is a fixed string, and there is no instance name.
 */
package app.ui;

import com.dalnera.barcelona.settings.navigation.key.AboutSettingsKey;

import dalvik.annotation.optimization.NeverInline;

public final class AboutSettingsRoute implements ModuleProvider {
    public final SuspendFunction2 delegate;
    public final NavigationHost navigator;
    public final ClassKey2 routeKey;

    @NeverInline
    public AboutSettingsRoute(NavigationHost navigationHost, SuspendFunction2 suspendFunction2) {
        this.navigator = navigationHost;
        this.delegate = suspendFunction2;
        this.routeKey = ObjectHelpers.newClassHolder(AboutSettingsKey.class);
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
        return "settings_about";
    }

    @Override
    public final NavDestination getModule(NavContext navContext) {
        Preconditions.checkNotNullParameter(navContext);
        // A null navContext fails here, before the factory runs.
        return ModelFactories.createWrappedEffect(navContext, this, new DispatchLambda27(this, 16), 764318459);
    }
}
