/*
 * Describes the ig_text_feed_qp_follow_import module with same-app scope, no nav type override and
 * the config field as resources; getModule builds its flow with ModuleScreens.createModuleFlow
 * around a ModuleContentLambda.
 */
package app.ui;

public final class QpFollowImportModule implements ModuleProvider {
    public ConfigSource2 scope;
    public CompositionView config;

    @Override
    public final ModuleScreen getModule(NavContext d) {
        return ModuleScreens.createModuleFlow(d, this, new ModuleContentLambda(this, 17), -1113010089);
    }

    @Override
    public final AppScope getSettings() {
        return AppScope.SAME_APP;
    }

    @Override
    public final String getModuleName() {
        return "ig_text_feed_qp_follow_import";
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
