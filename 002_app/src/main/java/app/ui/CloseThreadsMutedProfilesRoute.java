/*
 * Registers the muted-profiles screen under close-threads settings as a navigation module that
 * holds only a navigator. The CloseThreadsMutedProfilesSettingsKey class key is created once per
 * instance, so getResources always returns the same object. getModule checks the context for null
 * and builds the destination with a lambda bound to this route; the scope is SAME_APP and getName
 * is null.
 */
package app.ui;

import com.dalnera.barcelona.settings.navigation.key.CloseThreadsMutedProfilesSettingsKey;

import dalvik.annotation.optimization.NeverInline;

public final class CloseThreadsMutedProfilesRoute implements ModuleProvider {
    public final NavigationHost navigator;
    public final ClassKey2 routeKey;

    @NeverInline
    public CloseThreadsMutedProfilesRoute(NavigationHost navigationHost) {
        this.navigator = navigationHost;
        this.routeKey = ObjectHelpers.newClassHolder(CloseThreadsMutedProfilesSettingsKey.class);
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
        return "settings_close_threads_muted_profiles";
    }

    @Override
    public final NavDestination getModule(NavContext navContext) {
        Preconditions.checkNotNullParameter(navContext);
        return ModelFactories.createWrappedEffect(navContext, this, new DispatchLambda27(this, 17), -1090808599);
    }
}
