/*
 * Defines the delete-profile sheet as a navigation module holding a navigator and a class key for
 * DeleteProfileSheetKey made in the constructor. Unlike the settings routes, it looks up its
 * module name in a string table on each call. It also builds the destination with
 * InteropUtils.createPipeline after checking the context with checkNotNullAt.
 */
package app.ui;

import com.dalnera.barcelona.settings.navigation.key.DeleteProfileSheetKey;

import dalvik.annotation.optimization.NeverInline;

public final class DeleteProfileSheetRoute implements ModuleProvider {
    public final NavigationHost navigator;
    public final ClassKey2 routeKey;

    @NeverInline
    public DeleteProfileSheetRoute(NavigationHost navigationHost) {
        this.navigator = navigationHost;
        this.routeKey = ObjectHelpers.newClassHolder(DeleteProfileSheetKey.class);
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
        return StringTable2.getString(852);
    }

    @Override
    public final NavDestination getModule(NavContext navContext) {
        Preconditions.checkNotNullAt(navContext, 0);
        return InteropUtils.createPipeline(navContext, this, new ComposeLambda12(this, 32), 330910626);
    }
}
