/*
 * Destination for the composer sheet, using DearAlgoComposerConfig for both forward and back
 * routes and building its screen in createScreen.
 */
package app.ui;

public final class DearAlgoComposerSheetDestination implements DestinationProvider {
    public final EventLogger9 dependencies;
    public final DeepLinkConfig config;

    public DearAlgoComposerSheetDestination(final EventLogger9 dependencies) {
        this.dependencies = dependencies;
        this.config = DearAlgoComposerConfig.INSTANCE;
    }

    @Override
    public final NavDestination createScreen(final NavContext navContext) {
        // Builds a new composable lambda around ScreenLambda3 with this instance on each call and
        // passes it to buildSimple.
        return NavScreenBuilder.buildSimple(navContext, this, null, ComposableLambdaFactory.create(new ScreenLambda3(this, 0), 396348321, true), false);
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
