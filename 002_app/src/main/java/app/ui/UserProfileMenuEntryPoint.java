/*
 * Navigation entry point for the user profile menu, registered under its key class. getModule
 * builds a destination whose content is a ScreenLambda2 over this provider, giving it access to
 * navigator.
 */
package app.ui;

import com.dalnera.barcelona.profile.navigation.key.UserProfileMenuKey;

public final class UserProfileMenuEntryPoint implements ModuleProvider {
    public final ActionSet2 navigator;
    public final ClassKey2 keyClass = new ClassKeyFactory(UserProfileMenuKey.class);

    public UserProfileMenuEntryPoint(ActionSet2 actionSet) {
        this.navigator = actionSet;
    }

    @Override
    public final NavDestination getModule(NavContext navigation) {
        Preconditions.checkIndex(navigation, 0);
        // Same form as the self-share menu entry point, differing only in the lambda constant and
        // key.
        return NavScreenBuilder.build(navigation, this, null, EmptyMap.INSTANCE, ComposableLambdaFactory.create(new ScreenLambda2(this, 3), 2113946568, true), false, false);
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
        return "user_profile_menu";
    }
}
