/*
 * Describes the suggested_users_sheet module: its screen comes from
 * ModelFactories.createWrappedEffect around a ModuleContentLambda, its scope is same-app, it gives
 * no nav type override, and its resources are the config field.
 */
package app.ui;

public final class SuggestedUsersSheetModule implements ModuleProvider {
    public ConfigSource2 scope;
    public CompositionView config;

    @Override
    public final ModuleScreen getModule(NavContext d) {
        return ModelFactories.createWrappedEffect(d, this, new ModuleContentLambda(this, 18), 1235345992);
    }

    @Override
    public final AppScope getSettings() {
        return AppScope.SAME_APP;
    }

    @Override
    public final String getModuleName() {
        return "suggested_users_sheet";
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
