/*
 * Describes the nux_community_picker module: same-app scope, no nav type override, the config
 * field as resources, and a screen built by ModuleScreens.createModuleFlow around a
 * ModuleContentLambda.
 */
package app.ui;

public final class NuxCommunityPickerModule implements ModuleProvider {
    public ConfigSource2 scope;
    public CompositionView config;

    @Override
    public final ModuleScreen getModule(NavContext d) {
        return ModuleScreens.createModuleFlow(d, this, new ModuleContentLambda(this, 14), 940298075);
    }

    @Override
    public final AppScope getSettings() {
        return AppScope.SAME_APP;
    }

    @Override
    public final String getModuleName() {
        return "nux_community_picker";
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
