/*
 * A same-app sheet module with a fixed module name. It returns its config field as resources,
 * gives no display name, and builds its screen through InteropUtils.createPipeline with a
 * ComposeLambda bound to this provider.
 */
package app.ui;

public final class InternalOnlyPostDebugSheet implements ModuleProvider {
    public SheetConfig config;
    public AppNavigator owner;

    @Override
    public AppScope getSettings() {
        return AppScope.SAME_APP;
    }

    @Override
    public SheetConfig getResources() {
        return this.config;
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public String getModuleName() {
        return "internal_only_post_debug_sheet";
    }

    @Override
    public SheetScreen getModule(NavContext navContext) {
        // A null navigation context fails this check before any screen is created.
        Checks.checkParameterNotNull(navContext, 0);
        return InteropUtils.createPipeline(navContext, this, new ComposeLambda(this, 11), -145771927);
    }
}
