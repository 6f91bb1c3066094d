/*
 * Turns the shared LiveChatInviteLinkRoute into a navigable destination. getDestination and
 * getFallbackDestination return the same singleton. getModule builds a STANDARD screen whose
 * content comes from ScreenLambda4 bound to this object.
 */
package app.ui;

public final class LiveChatInviteLinkDeepLinkDestination implements DestinationProvider {
    public static final String __redex_internal_original_name = "LiveChatInviteLinkDeepLinkDestination";
    public final DeepLinkConfig destination = LiveChatInviteLinkRoute.INSTANCE;
    public final CommunityController session;

    public LiveChatInviteLinkDeepLinkDestination(CommunityController communityController) {
        this.session = communityController;
    }

    @Override
    public DeepLinkConfig getDestination() {
        return this.destination;
    }

    @Override
    public DeepLinkConfig getFallbackDestination() {
        // The fallback is the primary route again; no second route is defined.
        return this.destination;
    }

    @Override
    public NavDestination getModule(NavContext navContext) {
        ParamChecks.checkIndex(navContext, 0);
        // A STANDARD screen from ScreenFactory, not a sheet.
        return ScreenFactory.create(navContext, this, ScreenKind.STANDARD, ScreenContentFactory.create(new ScreenLambda4(this, 31), 545904020, true));
    }
}
