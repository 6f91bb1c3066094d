/*
 * Destination for the make-it-a-community bottom sheet keyed by MakeItACommunityBottomSheetKey; it
 * keeps an ActionHandler15 host as well as the dependencies, and passes itself to the screen
 * content.
 */
package app.ui;

import com.dalnera.barcelona.topics.navigation.key.MakeItACommunityBottomSheetKey;

public final class MakeItACommunityBottomSheetDestination implements ModuleProvider {
    public final EventLogger9 dependencies;
    public final ActionHandler15 host;
    public final ClassKey2 key;

    public MakeItACommunityBottomSheetDestination(ActionHandler15 host, EventLogger9 dependencies) {
        this.dependencies = dependencies;
        this.host = host;
        this.key = new ClassKeyFactory(MakeItACommunityBottomSheetKey.class);
    }

    @Override
    public final NavDestination getModule(NavContext navContext) {
        // The content is a PodcastScreenLambda given this instance, wrapped in a new composable
        // lambda each call and built with empty arguments and both flags false.
        BadgeContent content = ComposableLambdaFactory.create(new PodcastScreenLambda(this, 8), -1324597621, true);
        return NavScreenBuilder.build(navContext, this, null, EmptyNavArguments.INSTANCE, content, false, false);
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
        return null;
    }

    @Override
    public final String getModuleName() {
        return "ig_text_make_it_a_community_bottom_sheet";
    }
}
