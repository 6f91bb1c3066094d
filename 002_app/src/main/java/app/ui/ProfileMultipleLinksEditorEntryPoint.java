/*
 * Navigation entry point for a multi-link editor, registered under its key class. getModule builds
 * the destination through NavScreenHelper with a ScreenLambda3 over this provider as content.
 * getName returns a name taken from the runtime class.
 */
package app.ui;

import com.dalnera.barcelona.profile.navigation.key.ProfileMultipleLinksEditorKey;

public final class ProfileMultipleLinksEditorEntryPoint implements ModuleProvider {
    public final ActionSet2 navigator;
    public final ClassKey2 keyClass = new ClassKeyFactory(ProfileMultipleLinksEditorKey.class);
    /**
     * Computed once per instance from getClass, so a subclass would report its own name.
     */
    public final String moduleName = ClassNameUtil.nameOf(getClass());

    public ProfileMultipleLinksEditorEntryPoint(ActionSet2 actionSet) {
        this.navigator = actionSet;
    }

    @Override
    public final NavDestination getModule(NavContext navigation) {
        Preconditions.checkIndex(navigation, 0);
        // Uses NavScreenHelper rather than NavScreenBuilder, passing 62 as the last argument in
        // place of the map and the two flags.
        return NavScreenHelper.build(navigation, this, null, ComposableLambdaFactory.create(new ScreenLambda3(this, 31), 1722116847, true), 62);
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
        return "ig_text_feed_bio_multi_link_edit";
    }
}
