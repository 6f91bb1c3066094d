/*
 * Describes the edit_profile_user_fullname module: getModule builds its flow with
 * ModuleScreens.createModuleFlow around a ModuleContentLambda, the scope is same-app, no nav type
 * override is given, and resources come from the config field.
 */
package app.ui;

public final class EditProfileFullnameModule implements ModuleProvider {
    public ConfigSource2 scope;
    public CompositionView config;

    @Override
    public final ModuleScreen getModule(NavContext d) {
        return ModuleScreens.createModuleFlow(d, this, new ModuleContentLambda(this, 15), -742460937);
    }

    @Override
    public final AppScope getSettings() {
        return AppScope.SAME_APP;
    }

    @Override
    public final String getModuleName() {
        return "edit_profile_user_fullname";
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
