/*
 * Describes the nux_community_picker_v2_community_detail module, whose screen
 * ModelFactories.createWrappedEffect builds around a ScreenContentLambda; it uses same-app scope,
 * gives no nav type override and exposes the config field as resources.
 */
package app.ui;

public final class NuxCommunityPickerV2CommunityDetailModule implements ModuleProvider {
    public ConfigSource2 scope;
    public CompositionView config;

    @Override
    public final ModuleScreen getModule(NavContext d) {
        return ModelFactories.createWrappedEffect(d, this, new ScreenContentLambda(this, 9), -2048211704);
    }

    @Override
    public final AppScope getSettings() {
        return AppScope.SAME_APP;
    }

    @Override
    public final String getModuleName() {
        return "nux_community_picker_v2_community_detail";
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
