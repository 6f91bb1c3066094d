/*
 * Registers a same-app module screen whose content is a NavContentLambda wrapped by
 * ModelFactories.createWrappedEffect; its name is read from StringTable2 at index 461, it gives no
 * nav type override, and its resources are the config field.
 */
package app.ui;

public final class DeferredNameModule implements ModuleProvider {
    public AccountSwitcher2 scope;
    public CompositionView config;

    @Override
    public final ModuleScreen getModule(NavContext d) {
        return ModelFactories.createWrappedEffect(d, this, new NavContentLambda(this, 7), 691070184);
    }

    @Override
    public final AppScope getSettings() {
        return AppScope.SAME_APP;
    }

    @Override
    public final String getModuleName() {
        return StringTable2.getString(461);
    }

    @Override
    public final String getNavTypeOverride() {
        return null;
    }

    @Override
    public final CompositionView getResources() {
        return config;
    }
}
