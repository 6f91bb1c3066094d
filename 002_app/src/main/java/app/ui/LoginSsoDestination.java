/*
 * A destination provider that returns the same destination field as both its default and its
 * fallback. createScreen wraps a RouteContent callback bound to this object in a composable
 * lambda, then builds a screen of kind SCREEN from the navigation context, this provider and that
 * content.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class LoginSsoDestination implements DestinationProvider {
    public AccountSwitcher owner;
    public Function0 factory;
    public SsoHandle handle;
    public DeepLinkConfig destination;
    public static final String __redex_internal_original_name = "LoginSSODestination";

    @Override
    public DeepLinkConfig getDefaultDestination() {
        return this.destination;
    }

    @Override
    public DeepLinkConfig getFallbackDestination() {
        return this.destination;
    }

    @Override
    public SheetScreen createScreen(NavContext navContext) {
        // The screen cannot be built without a navigation context, so null is rejected first.
        Checks.checkNotNullParameter(navContext);
        BadgeContent content = ComposableLambdaFactory.create(new RouteContent(this, 2), -1234223139);
        return ScreenFactory.create(navContext, this, ScreenKind.SCREEN, content);
    }
}
