/*
 * Registers the follow-import settings screen, keyed by SettingsGraphImportKey, as a navigation
 * module. It holds a navigator and a ResultSource for choosing a navigator per route. Its class
 * key is created once per instance and reused by getResources. getModule throws on a null context,
 * then asks the factory for a destination built with a lambda bound to this route; getName is
 * always null.
 */
package app.ui;

import com.dalnera.barcelona.settings.navigation.key.SettingsGraphImportKey;

import dalvik.annotation.optimization.NeverInline;

public final class SettingsGraphImportRoute implements ModuleProvider {
    public final ResultSource overlayRouter;
    public final NavigationHost navigator;
    public final ClassKey2 routeKey;

    @NeverInline
    public SettingsGraphImportRoute(NavigationHost navigationHost, ResultSource resultSource) {
        this.navigator = navigationHost;
        this.overlayRouter = resultSource;
        this.routeKey = ObjectHelpers.newClassHolder(SettingsGraphImportKey.class);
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
        return "ig_text_feed_settings_follow_import";
    }

    @Override
    public final NavDestination getModule(NavContext navContext) {
        Preconditions.checkNotNullParameter(navContext);
        return ModelFactories.createWrappedEffect(navContext, this, new ComposeLambda12(this, 34), -49782533);
    }
}
