/*
 * Describes the nux_community_picker_v2_follow_edit module, whose screen
 * ModelFactories.createWrappedEffect builds around a ScreenContentLambda; it uses same-app scope,
 * gives no nav type override and exposes the config field as resources.
 */
package app.ui;

public final class NuxCommunityPickerV2FollowEditModule implements ModuleProvider {
    public ConfigSource2 scope;
    public CompositionView config;

    @Override
    public final ModuleScreen getModule(NavContext d) {
        return ModelFactories.createWrappedEffect(d, this, new ScreenContentLambda(this, 10), 1347332218);
    }

    @Override
    public final AppScope getSettings() {
        return AppScope.SAME_APP;
    }

    @Override
    public final String getModuleName() {
        return "nux_community_picker_v2_follow_edit";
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
