/*
 * Destination keyed by FbStoryPreviewKey that, unlike the sheet destinations here, reports its own
 * class name and builds its screen through NavScreenHelper.create.
 */
package app.ui;

import com.dalnera.barcelona.feed.post.navigation.key.FbStoryPreviewKey;

public final class FbStoryPreviewDestination implements ModuleProvider {
    public final EventLogger9 dependencies;
    public final ClassKey2 key;
    public final String name;

    public FbStoryPreviewDestination(EventLogger9 dependencies) {
        this.dependencies = dependencies;
        this.key = new ClassKeyFactory(FbStoryPreviewKey.class);
        // Computed once here so getName returns the same string on every call.
        this.name = ClassNameUtil.nameOf(this.getClass());
    }

    @Override
    public final NavDestination getModule(NavContext navContext) {
        // New composable lambda per call around ScreenLambda3 with this instance.
        BadgeContent content = ComposableLambdaFactory.create(new ScreenLambda3(this, 2), -745518222, true);
        return NavScreenHelper.create(navContext, this, EmptyNavArguments.INSTANCE, content);
    }

    @Override
    public final AppScope getSettings() {
        return AppScope.SAME_APP;
    }

    @Override
    public final ClassKey2 getResources() {
        return this.key;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final String getModuleName() {
        // Shares this module name with IgTextShareStoryPreviewDestination.
        return "ig_text_share_extension";
    }
}
