/*
 * Starts shopping pivot ad loads and also acts as a paging source that forwards page fetches to an
 * attached parent. attach must run first: it stores the parent source and the request listener
 * that fetchFeedForSession notifies before each load. fetchPivotAds marks the shared pivot state
 * as loading and picks either the product tab repository or the related ads repository. It then
 * launches that repository's fetch block in the repository's own scope, passing the session, the
 * token, the paging state and both sets of extra params. deactivate clears the loading flag and
 * resets the cache state that the fetch blocks receive.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;
import com.dalnera.relatedadspivot.data.ProductTabRepository$fetchV3$1;
import com.dalnera.relatedadspivot.data.RelatedAdsPivotRepository;
import com.dalnera.relatedadspivot.data.RelatedAdsPivotRepository$fetchV3$1;
import com.dalnera.shopping.eligibility.api.ShoppingPivotsDestinationPolicy;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Chaining fetcher for shopping pivot ads: notifies the request listener about the session,
 * then launches either the product tab or the related ads pivot fetch.
 */
public final class ShoppingAdsChainingFetcher implements PagingSource, FeedAdsFetcher {

    /**
     * Set by attach. While it is null, getExtraParams falls back to an empty map and fetchPage
     * returns an empty page.
     */
    public PagingSource parentPagingSource;
    public BaseMarker repository;
    public AdsPivotCache adsPivotCache;
    /**
     * Its inner state is handed to each fetch block and is reset by deactivate.
     */
    public CsId cacheState;
    /**
     * Set by attach and used without a null check in fetchFeedForSession, so attach must run
     * before fetchPivotAds.
     */
    public RequestListener requestListener;

    /**
     * fetchPivotAds raises its loading flag before launching, and deactivate lowers it.
     */
    public PivotState pivotState;
    public Context context;
    public UserSession userSession;

    // Lazily created repositories
    public Lazy relatedAdsPivotRepository;
    /**
     * fetchPivotAds calls getValue only on the branch it chooses, so each call touches one of the
     * two repositories.
     */
    public Lazy productTabRepository;

    @Override
    public boolean attach(RequestListener requestListener, PagingSource pagingSource) {
        this.parentPagingSource = pagingSource;
        this.requestListener = requestListener;
        return true;
    }

    @Override
    public String getDebugName() {
        return "";
    }

    @Override
    public Map getExtraParams() {
        PagingSource parent = parentPagingSource;
        Map params;
        // A missing parent and a parent whose params are null both fall back to the empty map
        // before the copy.
        if (parent == null || (params = parent.getExtraParams()) == null) {
            params = EmptyMap2.INSTANCE;
        }
        return ViewHelpers2.copyToLinkedHashMap(params);
    }

    @Override
    public PagingMode getPagingMode() {
        return PagingModes.NONE;
    }

    @Override
    public boolean isCarryOverSupported() {
        // True unless the status equals the success constant. fetchFeedForSession sets the status
        // to pending at the start of each load.
        return loadStatus != Constants2.SUCCESS;
    }

    @Override
    public void carryOverHighestPosition() {
        throw new UnsupportedOperationException("Highest position carry-over is not supported for ShoppingAdsChainingFetcher.");
    }

    public Integer loadStatus;
    public PivotTokenStore tokenStore;

    /**
     * Delegates to the parent paging source when one is attached, otherwise returns an empty page.
     */
    @Override
    public PageResult fetchPage(Integer cursor, Integer limit, List params, int offset, boolean isLoadMore) {
        PagingSource parent = this.parentPagingSource;
        if (parent != null) {
            // Only cursor and params are forwarded. Whatever the caller passed, the limit becomes
            // null, the offset -1 and isLoadMore false.
            return parent.fetchPage(cursor, null, params, -1, false);
        } else {
            EmptyList2 emptyList = EmptyList2.INSTANCE;
            return new PageResult(emptyList, emptyList);
        }
    }

    /**
     * Runs at the start of every pivot fetch. It sends the listener a request whose ids list holds
     * only this session id, marks loadStatus pending, and returns the pair resolved from the
     * repository for the feed surface. fetchPivotAds reads the pair's first element as extra
     * params and its second as request state.
     */
    public static Pair fetchFeedForSession(ShoppingAdsChainingFetcher fetcher, String sessionId) {
        RequestListener listener = fetcher.requestListener;
        ArrayList sessionIds = ThrowHelper.asList(new String[]{sessionId});
        FetchRequest request = new FetchRequest();
        request.ids = sessionIds;
        listener.onRequest(request);
        fetcher.loadStatus = Constants2.PENDING;
        return SignalUrlResolver.resolveUrl(fetcher.repository, OriginSurface.FEED.toString());
    }

    @Override
    public void deactivate() {
        this.pivotState.loading = false;
        this.cacheState.state.reset();
    }

    public final void fetchPivotAds(PivotTab entryPoint, ShoppingPivotsDestinationPolicy destinationPivotKey, String pivotPageId, String entryPointId, String sessionId,
                              String nextPivotToken, int page, boolean userInitiated, boolean forceRefresh, boolean clearPivot, boolean disableTokenCarryOver, boolean isColdStart) {
        Preconditions.requireNonNullValue(entryPointId);

        // The stored token is used only when disableTokenCarryOver is true and a store exists.
        // Otherwise both fetch blocks get a null token.
        String token = (disableTokenCarryOver && this.tokenStore != null) ? this.tokenStore.getToken() : null;
        Pair feedData = fetchFeedForSession(this, sessionId);
        Map extraParams = (Map) feedData.first;
        RequestState pagingState = (RequestState) feedData.second;

        // The product tab path needs both the PRODUCTS entry point and the gatekeeper check keyed
        // by the user session. Any other combination takes the related ads path.
        boolean isProductTab = (entryPoint == PivotTab.PRODUCTS) && CollectionUtils4.isGatekeeperEnabled(CollectionUtils4.getSessionKey(this.userSession), 36323972949231844L);

        PivotState state = this.pivotState;
        // Lowered again only by deactivate in this class.
        state.loading = true;
        FilterContext filterContext = new FilterContext(state, nextPivotToken, userInitiated, clearPivot, forceRefresh, isProductTab);
        RepositoryScope launchScope;
        SuspendFunction2 fetchBlock;
        if (isProductTab) {
            SearchRepository tabRepository = (SearchRepository) this.productTabRepository.getValue();
            // A user-initiated fetch always starts at page 0. Otherwise the caller's page is kept:
            // page 3 with userInitiated false starts at 3.
            int startPage = 0;
            Context pageContext = this.context;
            if (!userInitiated) {
                startPage = page;
            }
            CacheState cache = this.cacheState.state;
            PagingSource parent = this.parentPagingSource;
            Map parentExtraParams = parent != null ? parent.getExtraParams() : null;
            // context is a public field that must be set before this call, because both branches
            // require it to be non-null.
            Preconditions.requireNonNull(pageContext);
            // Warm up the first page when no pivot token is given and the fetch was not cancelled
            if (startPage == 0 && (nextPivotToken == null || TextChecks.isBlank(nextPivotToken))
                    && ScopeUtils.isActive(((BaseRepository) tabRepository).scope) && !cache.wasReset) {
                tabRepository.prefetcher.prefetch(sessionId, pivotPageId);
            }
            // The fetch runs on the product repository's own scope, the same scope whose activity
            // gates the prefetch above.
            launchScope = ((BaseRepository) tabRepository).scope;
            fetchBlock = new ProductTabRepository$fetchV3$1(pageContext, filterContext, tabRepository, destinationPivotKey, pagingState,
                    cache, null, sessionId, pivotPageId, entryPointId, nextPivotToken, null, token, extraParams,
                    parentExtraParams, null, startPage);
        } else {
            RelatedAdsPivotRepository pivotRepository = (RelatedAdsPivotRepository) this.relatedAdsPivotRepository.getValue();
            Context pageContext = this.context;
            int startPage = !userInitiated ? page : 0;
            CacheState cache = this.cacheState.state;
            PagingSource parent = this.parentPagingSource;
            Map parentExtraParams = parent != null ? parent.getExtraParams() : null;
            Preconditions.requireNonNull(pageContext);
            launchScope = ((BaseRepository) pivotRepository).scope;
            // Unlike the product tab block, this block also receives disableTokenCarryOver and
            // isColdStart.
            fetchBlock = new RelatedAdsPivotRepository$fetchV3$1(pageContext, filterContext, pivotRepository, destinationPivotKey,
                    pagingState, cache, null, sessionId, pivotPageId, entryPointId, nextPivotToken, null, token, extraParams,
                    parentExtraParams, null, startPage, disableTokenCarryOver, isColdStart);
        }
        // The single launch point for both branches. One of the two branches always assigns
        // fetchBlock and launchScope.
        CollectionUtils4.launchBlock(fetchBlock, launchScope);
    }
}
