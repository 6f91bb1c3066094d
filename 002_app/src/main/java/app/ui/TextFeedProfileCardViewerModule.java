/*
 * Describes the ig_text_feed_profile_card_viewer module. getModule first wraps a NavContentLambda
 * in composable content, then builds the screen with NavScreenHelper.createScreen and an empty map
 * holder. The scope is same-app, no nav type override is given, and resources are the config
 * field.
 */
package app.ui;

public final class TextFeedProfileCardViewerModule implements ModuleProvider {
    public ConfigSource2 scope;
    public CompositionView config;

    @Override
    public final ModuleScreen getModule(NavContext d) {
        ComposableContent content = ComposableLambdaFactory.create(new NavContentLambda(this, 6), -1884576496);
        return NavScreenHelper.createScreen(d, this, EmptyMapHolder.INSTANCE, content);
    }

    @Override
    public final AppScope getSettings() {
        return AppScope.SAME_APP;
    }

    @Override
    public final String getModuleName() {
        return "ig_text_feed_profile_card_viewer";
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
