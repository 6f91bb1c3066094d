/*
 * Destination for the founding member bottom sheet, routed through CommunityFounderSheetConfig,
 * whose route takes a tag_id parameter; that config is returned for both forward and back.
 */
package app.ui;

public final class FoundingMemberBottomSheetDestination implements DestinationProvider {
    public final EventLogger9 dependencies;
    public final DeepLinkConfig config;

    public FoundingMemberBottomSheetDestination(final EventLogger9 dependencies) {
        this.dependencies = dependencies;
        this.config = CommunityFounderSheetConfig.INSTANCE;
    }

    @Override
    public final NavDestination createScreen(final NavContext navContext) {
        // Content is a PodcastScreenLambda given this instance, wrapped anew each call.
        return NavScreenBuilder.buildSimple(navContext, this, null, ComposableLambdaFactory.create(new PodcastScreenLambda(this, 9), -890374354, true), false);
    }

    @Override
    public final DeepLinkConfig getDestination() {
        return config;
    }

    @Override
    public final DeepLinkConfig getBackDestination() {
        return config;
    }
}
