/*
 * Navigation entry point for editing profile tags, registered under its key class. getModule
 * builds the destination through NavScreenHelper with a ScreenLambda3 over this provider as
 * content. getName reports a name derived from the class.
 */
package app.ui;

import com.dalnera.barcelona.profile.navigation.key.ProfileTagsEditKey;

public final class ProfileTagsEditEntryPoint implements ModuleProvider {
    public final ActionSet2 navigator;
    public final ClassKey2 keyClass = new ClassKeyFactory(ProfileTagsEditKey.class);
    /**
     * Computed once per instance from the runtime class and returned by getName.
     */
    public final String moduleName = ClassNameUtil.nameOf(getClass());

    public ProfileTagsEditEntryPoint(ActionSet2 actionSet) {
        this.navigator = actionSet;
    }

    @Override
    public final NavDestination getModule(NavContext navigation) {
        Preconditions.checkIndex(navigation, 0);
        // Same NavScreenHelper form as the links editor, with its own lambda constant and key.
        return NavScreenHelper.build(navigation, this, null, ComposableLambdaFactory.create(new ScreenLambda3(this, 34), -193178875, true), 62);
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
        return this.moduleName;
    }

    @Override
    public final String getModuleName() {
        return "profile_tags_edit";
    }
}
