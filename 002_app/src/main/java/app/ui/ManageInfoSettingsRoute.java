/*
 * Represents the manage-info account settings screen as a navigation module that stores a
 * navigator and a ResultSource for choosing a navigator per route. The ManageInfoSettingsKey class
 * key is built in the constructor and shared by every getResources call. getModule throws on a
 * null context and otherwise returns the factory's destination built with a lambda bound to this
 * route.
 */
package app.ui;

import com.dalnera.barcelona.settings.navigation.key.ManageInfoSettingsKey;

import dalvik.annotation.optimization.NeverInline;

public final class ManageInfoSettingsRoute implements ModuleProvider {
    public final ResultSource overlayRouter;
    public final NavigationHost navigator;
    public final ClassKey2 routeKey;

    @NeverInline
    public ManageInfoSettingsRoute(NavigationHost navigationHost, ResultSource resultSource) {
        this.navigator = navigationHost;
        this.overlayRouter = resultSource;
        this.routeKey = ObjectHelpers.newClassHolder(ManageInfoSettingsKey.class);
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
        return "settings_account_manage_info";
    }

    @Override
    public final NavDestination getModule(NavContext navContext) {
        Preconditions.checkNotNullParameter(navContext);
        return ModelFactories.createWrappedEffect(navContext, this, new OverlayRouteLambda(this, 16), 1692915233);
    }
}
