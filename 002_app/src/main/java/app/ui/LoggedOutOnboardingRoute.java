/*
 * Describes the logged-out onboarding setup screen as a navigation module. It holds a navigator, a
 * caller-supplied instance id that getName returns, and a class key for
 * LoggedOutIgThOnboardingSetUpKey. The fields are non-final, and the no-argument constructor
 * leaves all three null.
 */
package app.ui;

import com.dalnera.barcelona.login.navigation.key.LoggedOutIgThOnboardingSetUpKey;

import redex.$StoreFenceHelper;

public final class LoggedOutOnboardingRoute implements ModuleProvider {
    public String instanceId;
    public NavigationHost navigator;
    public ClassKey2 routeKey;

    public LoggedOutOnboardingRoute(NavigationHost navigationHost, String str) {
        this.navigator = navigationHost;
        this.instanceId = str;
        this.routeKey = ObjectHelpers.newClassHolder(LoggedOutIgThOnboardingSetUpKey.class);
        // A volatile write placed after the three plain assignments, which under the Java memory
        // model orders them before it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final AppScope getSettings() {
        return AppScope.SAME_APP;
    }

    @Override
    public final ClassKey2 getResources() {
        return this.routeKey;
    }

    @Override
    public final String getName() {
        return this.instanceId;
    }

    @Override
    public final String getModuleName() {
        return "ig_text_feed_loggedout_igth_onboarding_setup";
    }

    @Override
    public final NavDestination getModule(NavContext navContext) {
        Preconditions.checkNotNullParameter(navContext);
        return ModelFactories.createWrappedEffect(navContext, this, new ComposeLambda12(this, 1), -1780592171);
    }

    public LoggedOutOnboardingRoute() {}
}
