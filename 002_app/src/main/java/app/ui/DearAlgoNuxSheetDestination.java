/*
 * Destination for the nux sheet; its route comes from DearAlgoUpsellConfig, whose module name
 * string is the nux sheet one, and that config serves as both forward and back destination.
 */
package app.ui;

public final class DearAlgoNuxSheetDestination implements DestinationProvider {
    public final EventLogger9 dependencies;
    public final DeepLinkConfig config;

    public DearAlgoNuxSheetDestination(final EventLogger9 dependencies) {
        this.dependencies = dependencies;
        this.config = DearAlgoUpsellConfig.INSTANCE;
    }

    @Override
    public final NavDestination createScreen(final NavContext navContext) {
        // A new composable lambda around ScreenLambda3 is created per call.
        return NavScreenBuilder.buildSimple(navContext, this, null, ComposableLambdaFactory.create(new ScreenLambda3(this, 1), 2000676457, true), false);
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
