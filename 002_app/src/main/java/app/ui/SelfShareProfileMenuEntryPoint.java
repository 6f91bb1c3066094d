/*
 * Navigation entry point for the self-share profile menu, registered under its key class.
 * getModule builds a destination whose content is a ScreenLambda2 over this provider, and the
 * other getters return fixed values.
 */
package app.ui;

import com.dalnera.barcelona.profile.navigation.key.SelfShareProfileMenuKey;

public final class SelfShareProfileMenuEntryPoint implements ModuleProvider {
    public final ActionSet2 navigator;
    public final ClassKey2 keyClass = new ClassKeyFactory(SelfShareProfileMenuKey.class);

    public SelfShareProfileMenuEntryPoint(ActionSet2 actionSet) {
        this.navigator = actionSet;
    }

    @Override
    public final NavDestination getModule(NavContext navigation) {
        Preconditions.checkIndex(navigation, 0);
        // Standard NavScreenBuilder form with an empty argument map and both flags false.
        return NavScreenBuilder.build(navigation, this, null, EmptyMap.INSTANCE, ComposableLambdaFactory.create(new ScreenLambda2(this, 2), 1185523472, true), false, false);
    }

    @Override
    public final AppScope getSettings() {
        return AppScope.SAME_APP;
    }

    @Override
    public final ClassKey2 getResources() {
        return this.keyClass;
    }

    @Override
    public final String getName() {
        return null;
    }

    @Override
    public final String getModuleName() {
        return "self_share_profile_menu";
    }
}
