/*
 * Describes the nux_community_picker_v2 module: same-app scope, no nav type override, the config
 * field as resources, and a flow built by ModuleScreens.createModuleFlow around a
 * NavContentLambda.
 */
package app.ui;

public final class NuxCommunityPickerV2Module implements ModuleProvider {
    public ConfigSource2 scope;
    public CompositionView config;

    @Override
    public final ModuleScreen getModule(NavContext d) {
        return ModuleScreens.createModuleFlow(d, this, new NavContentLambda(this, 5), -142408429);
    }

    @Override
    public final AppScope getSettings() {
        return AppScope.SAME_APP;
    }

    @Override
    public final String getModuleName() {
        return "nux_community_picker_v2";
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
