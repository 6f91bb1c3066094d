/*
 * A same-app sheet module that reads the same SecondaryStringTable entry for its name as
 * ModuleLookupDebugSheet. It builds its screen through InteropUtils.createPipeline with a
 * ComposeLambda of a different index and returns its config field as resources.
 */
package app.ui;

public final class SecondModuleLookupDebugSheet implements ModuleProvider {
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
        return SecondaryStringTable.getString(392);
    }

    @Override
    public SheetScreen getModule(NavContext navContext) {
        Checks.checkParameterNotNull(navContext, 0);
        return InteropUtils.createPipeline(navContext, this, new ComposeLambda(this, 4), 1456720858);
    }
}
