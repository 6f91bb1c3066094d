/*
 * Navigation entry point for a links bottom sheet, registered under its key class. getModule
 * builds a destination whose content is a ScreenLambda3 over this provider, giving that content
 * access to profileStore. The other getters return fixed values.
 */
package app.ui;

import com.dalnera.barcelona.profile.navigation.key.ProfileMultipleLinksBottomsheetKey;

public final class ProfileMultipleLinksBottomsheetEntryPoint implements ModuleProvider {
    public final ActionHandler15 profileStore;
    public final ClassKey2 keyClass = new ClassKeyFactory(ProfileMultipleLinksBottomsheetKey.class);

    public ProfileMultipleLinksBottomsheetEntryPoint(ActionHandler15 actionHandler15) {
        this.profileStore = actionHandler15;
    }

    @Override
    public final NavDestination getModule(NavContext navigation) {
        Preconditions.checkIndex(navigation, 0);
        // Same NavScreenBuilder form as the other null-named entry points: no extra argument map
        // and both flags false.
        return NavScreenBuilder.build(navigation, this, null, EmptyMap.INSTANCE, ComposableLambdaFactory.create(new ScreenLambda3(this, 30), 1728714998, true), false, false);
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
        return "ig_text_feed_profile_links_bottom_sheet";
    }
}
