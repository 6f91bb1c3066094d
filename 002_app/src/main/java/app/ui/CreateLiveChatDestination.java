/*
 * Turns the shared CreateLiveChatRoute into a navigable destination. getDestination and
 * getFallbackDestination return the same singleton. getModule makes a STANDARD screen whose
 * content comes from ScreenLambda4 bound to this object.
 */
package app.ui;

public final class CreateLiveChatDestination implements DestinationProvider {
    public static final String __redex_internal_original_name = "CreateLiveChatDestination";
    public final DeepLinkConfig destination = CreateLiveChatRoute.INSTANCE;
    public final CommunityController session;

    public CreateLiveChatDestination(CommunityController communityController) {
        this.session = communityController;
    }

    @Override
    public DeepLinkConfig getDestination() {
        return this.destination;
    }

    @Override
    public DeepLinkConfig getFallbackDestination() {
        // There is no separate fallback: the primary route object is returned again.
        return this.destination;
    }

    @Override
    public NavDestination getModule(NavContext navContext) {
        ParamChecks.checkIndex(navContext, 0);
        // Built through ScreenFactory as a STANDARD screen rather than as a sheet.
        return ScreenFactory.create(navContext, this, ScreenKind.STANDARD, ScreenContentFactory.create(new ScreenLambda4(this, 14), 993496762, true));
    }
}
