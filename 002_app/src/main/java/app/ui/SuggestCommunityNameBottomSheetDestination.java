/*
 * Destination for the suggest-community-name bottom sheet keyed by
 * SuggestCommunityNameBottomSheetKey; getModule builds its screen per call while the other
 * overrides return constants or the stored key.
 */
package app.ui;

import com.dalnera.barcelona.topics.navigation.key.SuggestCommunityNameBottomSheetKey;

public final class SuggestCommunityNameBottomSheetDestination implements ModuleProvider {
    public final EventLogger9 dependencies;
    public final ClassKey2 key;

    public SuggestCommunityNameBottomSheetDestination(EventLogger9 dependencies) {
        this.dependencies = dependencies;
        this.key = new ClassKeyFactory(SuggestCommunityNameBottomSheetKey.class);
    }

    @Override
    public final NavDestination getModule(NavContext navContext) {
        // The content is a PodcastScreenLambda given this instance, wrapped in a new composable
        // lambda each call and passed with empty arguments and both flags false.
        BadgeContent content = ComposableLambdaFactory.create(new PodcastScreenLambda(this, 10), -1693415028, true);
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
        return "ig_text_suggest_community_name_bottom_sheet";
    }
}
