/*
 * Turns the shared SlideMetaAIRoute into a navigable destination. getDestination and
 * getFallbackDestination return that single instance. getModule builds a STANDARD screen whose
 * content comes from ScreenLambda2 bound to this object.
 */
package app.ui;

public final class SlideMetaAIDestination implements DestinationProvider {
    public static final String __redex_internal_original_name = "SlideMetaAIDestination";
    public final DeepLinkConfig destination = SlideMetaAIRoute.INSTANCE;
    public final CommunityController session;

    public SlideMetaAIDestination(CommunityController communityController) {
        this.session = communityController;
    }

    @Override
    public DeepLinkConfig getDestination() {
        return this.destination;
    }

    @Override
    public DeepLinkConfig getFallbackDestination() {
        // The same route object serves as the fallback.
        return this.destination;
    }

    @Override
    public NavDestination getModule(NavContext navContext) {
        ParamChecks.checkIndex(navContext, 0);
        // A STANDARD screen built through ScreenFactory, not a sheet.
        return ScreenFactory.create(navContext, this, ScreenKind.STANDARD, ScreenContentFactory.create(new ScreenLambda2(this, 13), 1592366742, true));
    }
}
