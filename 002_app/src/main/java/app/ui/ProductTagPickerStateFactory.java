/*
 * Builds an EffectHost view model from a service locator. An empty default args bundle is
 * registered, RequestParamsFactory turns the builder into the object stored as analytics, and the
 * host's state flow is seeded from two values read from that object. The session field must be set
 * before buildState is called.
 */
package app.ui;

import com.dalnera.common.mvvm.MutableUiEffect;
import com.dalnera.common.session.UserSession;
import com.dalnera.tagging.activity.ProductTagSuggestionState;

import redex.$StoreFenceHelper;

public final class ProductTagPickerStateFactory extends HatchStateFactory {
    public UserSession session;

    @Override
    public final BaseViewModel buildState(ServiceLocator3 serviceLocator) {
        UserSession session = this.session;
        ServiceLocatorBuilder builder = new ServiceLocatorBuilder(serviceLocator);
        // The empty bundle is set under DEFAULT_ARGS_KEY before create runs, so the factory always
        // finds an args entry.
        builder.set(RequestParamsFactory.DEFAULT_ARGS_KEY, BundleUtils2.newBundle());
        AnalyticsLogger5 analytics =
                RequestParamsFactory.create(builder);

        Preconditions.requireNonNull(session);
        EffectHost host = new EffectHost();
        host.analytics = analytics;
        host.lazyA = LazyFactory.create(new SessionFactoryImpl(session, 34));
        host.lazyB = LazyFactory.create(new SessionFactoryImpl(session, 33));
        host.tagCache = ProductTagCache.INSTANCE.get(session);
        host.items = BundleUtils2.newSet();
        // The cast assumes the value under picker_first_session is a ProductTagSuggestionState; it
        // is paired with the string read under shared_last_viewed_url to form the starting state.
        ProductTagSuggestionState suggestionState =
                (ProductTagSuggestionState) analytics.get("picker_first_session");
        host.state = BundleUtils2.newCoroutineHolder(host.stateSource = BundleUtils2.newStateFlow(
                new SuggestionStateHolder(suggestionState, ExperimentReader.getString(analytics, "shared_last_viewed_url"))));

        host.uiEffect = new MutableUiEffect(null, null, 1);
        // effects is created from the same MutableUiEffect kept in uiEffect.
        host.effects = EffectFactory.create(host.uiEffect);

        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return host;
    }
}
