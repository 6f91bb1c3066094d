/*
 * Destination keyed by IgStoryPreviewKey that mirrors FbStoryPreviewDestination: same module name,
 * a class-name display name, and screen creation through NavScreenHelper.create rather than
 * NavScreenBuilder.
 */
package app.ui;

import com.dalnera.barcelona.feed.post.navigation.key.IgStoryPreviewKey;

public final class IgTextShareStoryPreviewDestination implements ModuleProvider {
    public final EventLogger9 dependencies;
    public final ClassKey2 key;
    public final String name;

    public IgTextShareStoryPreviewDestination(EventLogger9 dependencies) {
        this.dependencies = dependencies;
        this.key = new ClassKeyFactory(IgStoryPreviewKey.class);
        // Resolved once at construction, so getName hands back the same value on every call.
        this.name = ClassNameUtil.nameOf(this.getClass());
    }

    @Override
    public final NavDestination getModule(NavContext navContext) {
        // A new composable lambda wrapping ScreenLambda3 with this instance is built per call.
        BadgeContent content = ComposableLambdaFactory.create(new ScreenLambda3(this, 5), -860749514, true);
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
        return "ig_text_share_extension";
    }
}
