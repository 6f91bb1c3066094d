/*
 * Navigation entry point for a full-screen profile-tags introduction, registered under its key
 * class. getModule builds a destination whose content is a ScreenLambda2 over this provider, which
 * can reach both navigator and profileStore through it.
 */
package app.ui;

import com.dalnera.barcelona.profile.navigation.key.ProfileTagsFullScreenNuxKey;

public final class ProfileTagsFullScreenNuxEntryPoint implements ModuleProvider {
    public final ActionSet2 navigator;
    public final ActionHandler15 profileStore;
    public final ClassKey2 keyClass = new ClassKeyFactory(ProfileTagsFullScreenNuxKey.class);

    public ProfileTagsFullScreenNuxEntryPoint(ActionHandler15 actionHandler15, ActionSet2 actionSet) {
        this.navigator = actionSet;
        this.profileStore = actionHandler15;
    }

    @Override
    public final NavDestination getModule(NavContext navigation) {
        Preconditions.checkIndex(navigation, 0);
        // Standard NavScreenBuilder form: no extra arguments and both flags false.
        return NavScreenBuilder.build(navigation, this, null, EmptyMap.INSTANCE, ComposableLambdaFactory.create(new ScreenLambda2(this, 0), -423102544, true), false, false);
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
        // No name is reported; only getModuleName gives an identifier.
        return null;
    }

    @Override
    public final String getModuleName() {
        return "profile_tags_full_screen_nux";
    }
}
