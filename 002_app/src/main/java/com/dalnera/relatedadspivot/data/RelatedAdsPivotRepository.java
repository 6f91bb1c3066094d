/*
 * Holds the related-ads pivot dependencies for one UserSession. The constructor fetches that
 * session's PivotDataStore and PivotEligibilityStore, creates its coroutine context, and wraps the
 * fetcher and other collaborators in LazyValue fields built from numbered providers. The fetchV3
 * lambda reads fetcherLazy through getValue to obtain its PivotFeedFetcher.
 */
package com.dalnera.relatedadspivot.data;

import X.CollectionHelper;
import X.CoroutineContextHolder;
import X.BaseRepository;
import X.LazyValue;
import X.PivotDataStore;
import X.RepositoryLazyProvider;
import X.Preconditions;
import X.RepositoryValueProvider;
import X.SessionLambdaFactory;
import X.SessionLazyProvider;
import X.PivotEligibilityStore;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;

public final class RelatedAdsPivotRepository extends BaseRepository {
    public final PivotDataStore dataStore;
    public final PivotEligibilityStore eligibilityStore;
    public final UserSession session;
    public final LazyValue adsLazy;
    public final LazyValue cacheLazy;
    public final LazyValue configLazy;
    public final LazyValue fetcherLazy;
    public final Function0 fetchProvider;
    public final LazyValue pivotLazy;
    public final LazyValue productsLazy;
    public final LazyValue requestLazy;

    public RelatedAdsPivotRepository(UserSession userSession) {
        // Everything that needs only the session is built into locals before super, since fields
        // cannot be assigned until the superclass constructor has run.
        PivotDataStore dataStore = PivotDataStore.getInstance(userSession);
        CoroutineContextHolder coroutineContext = BaseRepository.createContext(1831655979);
        PivotEligibilityStore eligibilityStore = PivotEligibilityStore.getInstance(userSession);
        LazyValue productsLazy = CollectionHelper.lazyOf(new SessionLazyProvider(userSession, 51));
        SessionLambdaFactory fetchProvider = new SessionLambdaFactory(userSession, 105);
        LazyValue adsLazy = CollectionHelper.lazyOf(new SessionLazyProvider(userSession, 52));
        // The data store is checked before super, so a missing store stops construction early.
        Preconditions.checkNotNullValue(dataStore);
        super(coroutineContext, "RelatedAdsPivotRepository");
        this.session = userSession;
        this.dataStore = dataStore;
        this.eligibilityStore = eligibilityStore;
        this.fetchProvider = fetchProvider;
        this.productsLazy = productsLazy;
        // Providers that take this are created only after super, because they need the constructed
        // repository.
        this.fetcherLazy = CollectionHelper.lazyOf(new RepositoryLazyProvider(this, 49));
        this.adsLazy = adsLazy;
        this.pivotLazy = CollectionHelper.lazyOf(new RepositoryLazyProvider(this, 48));
        this.cacheLazy = CollectionHelper.lazyOf(new RepositoryValueProvider(this, 95));
        this.requestLazy = CollectionHelper.lazyOf(new RepositoryValueProvider(this, 94));
        this.configLazy = CollectionHelper.lazyOf(new RepositoryValueProvider(this, 96));
    }
}
