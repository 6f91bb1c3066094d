/*
 * Registers the onboarding screens on a navigation context. Most screens are route singletons
 * paired through ScreenFactory with a composable lambda built from host, onComplete or both. Three
 * screens are instead registered through RouteRegistry as factories keyed by a navigation key
 * class.
 */
package app.ui;

import com.dalnera.barcelona.onboarding.navigation.key.OnboardingHowItWorksKey;
import com.dalnera.barcelona.onboarding.navigation.key.OnboardingSetUpKey;
import com.dalnera.barcelona.onboarding.navigation.key.ProfileSetupNuxKey;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public abstract class OnboardingRouteRegistrar {

    public static final void registerOnboardingRoutes(
            AccountSwitcher2   host,
            NavContext         navContext,
            Function0          onComplete
    ) {
        // DispatchingComposableLambda is shared by the welcome, name, birthday and terms routes;
        // each passes host, onComplete and its own trailing integer, and createLambda also gets a
        // distinct numeric key per route.
        ScreenFactory.addRoute(
                navContext,
                OnboardingWelcomeRoute.INSTANCE,
                ComposableLambdaFactory.createLambda(
                        new DispatchingComposableLambda(
                                host,
                                onComplete,
                                12
                        ),
                        105639528));

        ScreenFactory.addRoute(
                navContext,
                OnboardingNameRoute.INSTANCE,
                ComposableLambdaFactory.createLambda(
                        new DispatchingComposableLambda(
                                host,
                                onComplete,
                                13
                        ),
                        1205793169));

        ScreenFactory.addRoute(
                navContext,
                OnboardingBirthdayRoute.INSTANCE,
                ComposableLambdaFactory.createLambda(
                        new DispatchingComposableLambda(
                                host,
                                onComplete,
                                14
                        ),
                        -736385296));

        // The factory's fields are filled before registration; the volatile write after them
        // orders those stores before the factory is handed to the registry, and the later
        // factories repeat this pattern.
        SetUpRouteFactory setUpRouteFactory = new SetUpRouteFactory();
        setUpRouteFactory.host = host;
        setUpRouteFactory.onComplete = onComplete;
        setUpRouteFactory.keyClass = ObjectHelpers.newClassHolder(OnboardingSetUpKey.class);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        RouteRegistry.register(
                navContext,
                setUpRouteFactory
        );

        // The profile screen is the only one registered through addAlternateRoute instead of
        // addRoute.
        ScreenFactory.addAlternateRoute(
                navContext,
                OnboardingProfileRoute.INSTANCE,
                ComposableLambdaFactory.createLambda(
                        new ComposeLambdaDispatcher(
                                host,
                                20
                        ),
                        932222929));

        // The profile and confirm lambdas receive only the host, not onComplete.
        ScreenFactory.addRoute(
                navContext,
                OnboardingConfirmRoute.INSTANCE,
                ComposableLambdaFactory.createLambda(
                        new ComposeLambdaDispatcher(
                                host,
                                21
                        ),
                        1616403535));

        // Unlike the set-up factory, this factory receives only the host and key class, without
        // onComplete.
        ProfileSetupRouteFactory profileSetupRouteFactory = new ProfileSetupRouteFactory();
        profileSetupRouteFactory.host = host;
        profileSetupRouteFactory.keyClass = ObjectHelpers.newClassHolder(ProfileSetupNuxKey.class);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        RouteRegistry.register(
                navContext,
                profileSetupRouteFactory
        );

        ScreenFactory.addRoute(
                navContext,
                OnboardingTermsRoute.INSTANCE,
                ComposableLambdaFactory.createLambda(
                        new DispatchingComposableLambda(
                                host,
                                onComplete,
                                15
                        ),
                        -325774930));

        // The session sync screen's lambda receives only onComplete and no host.
        ScreenFactory.addRoute(
                navContext,
                OnboardingSessionSyncFeature.INSTANCE,
                ComposableLambdaFactory.createLambda(
                        new ComposeLambda12(
                                onComplete,
                                25
                        ),
                        2027013901));

        // The how-it-works factory carries only the host and key class, and it is the last entry
        // registered.
        HowItWorksRouteFactory howItWorksRouteFactory = new HowItWorksRouteFactory();
        howItWorksRouteFactory.host = host;
        howItWorksRouteFactory.keyClass = ObjectHelpers.newClassHolder(OnboardingHowItWorksKey.class);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        RouteRegistry.register(
                navContext,
                howItWorksRouteFactory
        );

    }
}
