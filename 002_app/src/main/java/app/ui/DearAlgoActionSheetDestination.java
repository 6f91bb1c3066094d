/*
 * Destination that pairs DearAlgoActionSheetConfig with screen content built in createScreen; the
 * same config serves as both forward and back destination.
 */
package app.ui;

public final class DearAlgoActionSheetDestination implements DestinationProvider {
    public final EventLogger9 dependencies;
    public final DeepLinkConfig config;

    public DearAlgoActionSheetDestination(final EventLogger9 dependencies) {
        this.dependencies = dependencies;
        this.config = DearAlgoActionSheetConfig.INSTANCE;
    }

    @Override
    public final NavDestination createScreen(final NavContext navContext) {
        // A fresh composable lambda around ScreenLambdaB, given this instance, is built on every
        // call and handed to buildSimple.
        return NavScreenBuilder.buildSimple(navContext, this, null, ComposableLambdaFactory.create(new ScreenLambdaB(this, 28), -252260959, true), false);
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
