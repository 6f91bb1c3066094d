/*
 * A same-app sheet module whose name comes from SecondaryStringTable. It returns its config field
 * as resources, gives no display name, and builds its screen through InteropUtils.createPipeline
 * with an ActionDispatcher bound to this provider.
 */
package app.ui;

public final class MiscModuleSheet implements ModuleProvider {
    public SheetConfig config;
    public AccountSwitcher owner;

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
        return SecondaryStringTable.getString(845);
    }

    @Override
    public SheetScreen getModule(NavContext navContext) {
        Checks.checkParameterNotNull(navContext, 0);
        return InteropUtils.createPipeline(navContext, this, new ActionDispatcher(this, 5), 38007191);
    }
}
