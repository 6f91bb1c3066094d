/*
 * Destination for the top contributor tag nux sheet keyed by TopContributorTagNuxSheetKey, built
 * the same way as the community champion and flair intro sheets.
 */
package app.ui;

import com.dalnera.barcelona.clout.navigation.key.TopContributorTagNuxSheetKey;

public final class TopContributorTagNuxSheetDestination implements ModuleProvider {
    public final EventLogger9 dependencies;
    public final ClassKey2 key;

    public TopContributorTagNuxSheetDestination(EventLogger9 dependencies) {
        this.dependencies = dependencies;
        this.key = new ClassKeyFactory(TopContributorTagNuxSheetKey.class);
    }

    @Override
    public final NavDestination getModule(NavContext navContext) {
        // Each call wraps a DestinationContent given this instance in a new composable lambda and
        // passes it with empty arguments and both flags false.
        BadgeContent content = ComposableLambdaFactory.create(new DestinationContent(this, 6), 1718785989, true);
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
        return "ig_text_post_top_contributor_tag_nux_sheet";
    }
}
