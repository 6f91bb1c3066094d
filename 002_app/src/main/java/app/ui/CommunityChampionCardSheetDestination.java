/*
 * Registers the community champion card sheet as a same-app navigation destination keyed by
 * CommunityChampionCardSheetKey, with its screen content built fresh on each getModule call.
 */
package app.ui;

import com.dalnera.barcelona.topics.navigation.key.CommunityChampionCardSheetKey;

public final class CommunityChampionCardSheetDestination implements ModuleProvider {
    public final EventLogger9 dependencies;
    public final ClassKey2 key;

    public CommunityChampionCardSheetDestination(EventLogger9 dependencies) {
        this.dependencies = dependencies;
        this.key = new ClassKeyFactory(CommunityChampionCardSheetKey.class);
    }

    @Override
    public final NavDestination getModule(NavContext navContext) {
        // Wraps a DestinationContent that receives this destination in a new composable lambda,
        // then passes it to NavScreenBuilder with empty arguments and both trailing flags false.
        BadgeContent content = ComposableLambdaFactory.create(new DestinationContent(this, 3), -376655367, true);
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
        return "ig_text_community_champion_card_sheet";
    }
}
