/*
 * Handles fragment results for three kinds of request, chosen by the kind passed at construction,
 * and casts target to the type that kind expects. Kind 0 maps a stored ordinal to a
 * ConnectionStatus and calls the StatusCallback's accept or decline; kind 1 passes an availability
 * flag to a function; kind 2 applies a reformulated search query to a tabbed search fragment,
 * either relaying it or editing the matching turn of the current search. Any other kind is
 * ignored.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import com.dalnera.search.common.analytics.SerpOriginationContext;
import com.dalnera.ui.widget.searchedittext.SearchEditText;
import com.dalnera.user.model.UserParcel;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class FragmentResultHandler implements ResultCallback {
    /**
     * Selects the branch in onResult; 0, 1 and 2 are handled, other values do nothing.
     */
    public final int kind;
    /**
     * Kind 0 expects a StatusCallback, kind 1 a Function1 and kind 2 a SuperKeywordHolder.
     */
    public final Object target;

    public FragmentResultHandler(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final void onResult(String requestKey, Bundle bundle) {
        switch (this.kind) {
            case 0: {
                NullChecks.checkNotNull(bundle);
                int ordinal = bundle.getInt(StringTable.get(2648), 0);
                boolean accepted;
                ConnectionStatus status;
                // -1 means declined with an unknown status; an ordinal outside the enum also
                // becomes STATUS_UNKNOWN, but the accepted flag is still read then. A missing key
                // reads as 0, the first constant.
                if (ordinal == -1) {
                    accepted = false;
                    status = ConnectionStatus.STATUS_UNKNOWN;
                } else {
                    ConnectionStatus[] statuses = ConnectionStatus.values();
                    status = ordinal >= 0 && ordinal < statuses.length ? statuses[ordinal] : ConnectionStatus.STATUS_UNKNOWN;
                    accepted = bundle.getBoolean(StringTable.get(2647), false);
                }
                StatusCallback callback = (StatusCallback) this.target;
                if (accepted) {
                    callback.onAccepted(status);
                    return;
                }
                callback.onDeclined();
                return;
            }
            case 1: {
                NullChecks.checkNotNull(bundle);
                Function1 function = (Function1) this.target;
                // A missing is_available key is passed as false.
                ComposeUtils.invokeWith(bundle.getBoolean("is_available"), function);
                return;
            }
            case 2:
                break;
            default:
                return;
        }
        NullChecks.checkNotNull(bundle);
        String query = bundle.getString("reformulated_serp_query");
        // -1 marks that no turn was given; it is resolved against the page count further down.
        int n = bundle.getInt("reformulated_serp_query_turn_index", -1);
        String entryPoint = bundle.getString("reformulated_serp_query_entry_point");
        if (entryPoint == null) {
            entryPoint = "ig_search_unknown";
        }
        String string = bundle.getString("argument_entity_page_id");
        String string2 = bundle.getString("serp_source");
        String string3 = bundle.getString("argument_result_source");
        UserParcel userParcel = (UserParcel) BundleParcels.getParcelable(bundle, UserParcel.class, "super_keyword_user");
        UserModel user;
        if (userParcel != null) {
            user = userParcel.toUser(((SuperKeywordHolder) this.target).userSession);
        } else {
            user = null;
        }
        // A null or blank query ends handling before the search bar or tabs are touched.
        if (query == null || TextChecks.isBlank(query)) {
            return;
        }
        CompositeSerpTabbedFragment compositeSerpTabbedFragment = ((SuperKeywordHolder) this.target).fragment;
        ListStateHolder listStateHolder = compositeSerpTabbedFragment.getListStateHolder();
        SearchEditText searchEditText = listStateHolder.searchEditText;
        // The search bar is cleared and collapsed and the list state reset before the new query is
        // applied.
        if (searchEditText != null) {
            searchEditText.clearFocus();
            searchEditText.collapse();
            searchEditText.setText("");
        }
        listStateHolder.reset();
        boolean resetConfig = CommonUtils.isTrue(compositeSerpTabbedFragment.configResetFlag);
        // With the reset flag on, any pending state in the search config is dropped; each link in
        // the chain may be absent and is then skipped.
        if (resetConfig) {
            SearchConfigHolder configHolder = compositeSerpTabbedFragment.getSearchHost().configHolder;
            if (configHolder != null) {
                SearchConfig searchConfig = configHolder.searchConfig;
                if (searchConfig != null) {
                    searchConfig.pendingState = null;
                }
            }
        }
        SerpTab serpTab = SerpTab.FOR_YOU;
        compositeSerpTabbedFragment.getTabController().selectTab(serpTab);
        // With the relay flag on, the query and its context go to the relay's queries as one
        // object and handling stops here, even when no relay exists.
        if (CommonUtils.isTrue(compositeSerpTabbedFragment.queryRelayFlag)) {
            QueryRelay queryRelay = compositeSerpTabbedFragment.getSearchHost().queryRelay;
            if (queryRelay != null) {
                ReformulatedQuery reformulatedQuery = new ReformulatedQuery();
                reformulatedQuery.query = query;
                reformulatedQuery.turnIndex = n;
                reformulatedQuery.entryPoint = entryPoint;
                reformulatedQuery.entityPageId = string;
                reformulatedQuery.serpSource = string2;
                reformulatedQuery.resultSource = string3;
                reformulatedQuery.user = user;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                queryRelay.queries.post(reformulatedQuery);
            }
            return;
        }
        // Handling goes on only when the current fragment is a SearchFragment that is added.
        FragmentNode currentFragment = FragmentLookup.findCurrent(compositeSerpTabbedFragment);
        if (!(currentFragment instanceof SearchFragment)) {
            return;
        }
        SearchFragment searchFragment = (SearchFragment) currentFragment;
        if (!searchFragment.isAdded()) {
            return;
        }
        String currentQuery = searchFragment.getViewModel().getQuery();
        SerpViewModel viewModel = searchFragment.getViewModel();
        SerpViewModel2 multiTurnViewModel;
        if (viewModel instanceof SerpViewModel2) {
            multiTurnViewModel = (SerpViewModel2) viewModel;
        } else {
            multiTurnViewModel = null;
        }
        String userId;
        if (user != null) {
            userId = user.getId();
        } else {
            userId = null;
        }
        // A negative turn index targets the last page: with 3 pages, -1 gives pageIndex 2.
        int pageIndex;
        if (n >= 0) {
            pageIndex = n;
        } else {
            pageIndex = searchFragment.getViewModel().getPageCount() - 1;
        }
        // Skip the update when the requested turn already shows this query.
        check: {
            boolean unchanged;
            // The per-turn comparison is used for a multi-turn view model when a user is given, a
            // query is stored at that page, or an explicit middle turn is asked for and a config
            // flag is on; otherwise the query and origination user are compared with the current
            // search, and a different query skips the check.
            if (multiTurnViewModel != null && (userId != null || multiTurnViewModel.getQueryAt(pageIndex) != null || n >= 0
                    && n < multiTurnViewModel.getPageCount() - 1 && CommonUtils.getFlag(CommonUtils.getConfig(multiTurnViewModel.userSession), 36328018803973911L))) {
                unchanged = multiTurnViewModel.matchesQueryAt(query, pageIndex, userId);
            } else {
                if (!query.equals(currentQuery)) {
                    break check;
                }
                SerpOriginationContext originationContext = searchFragment.getViewModel().getOriginationContext();
                unchanged = NullChecks.areEqual(originationContext != null ? originationContext.userId : null, userId);
            }
            if (unchanged) {
                return;
            }
        }
        // A negative index becomes the last page, clamped to 0: with no pages the count gives -1,
        // which turns into 0.
        if (n < 0) {
            n = searchFragment.getViewModel().getPageCount() - 1;
            if (n < 0) {
                n = 0;
            }
        }
        ImpactReporter impactReporter = ImpactRegistry.reporter;
        boolean bl2 = CommonUtils.isTrue(searchFragment.getHostFragment().queryRelayFlag);
        ImpactRegistry.reporter.record("BaseSerpGridFragment.editMiddleTurnForMultiTurnSearch",
                new BooleanStateProvider(bl2, 18));
        // If the search fragment is not ready, only finishEdit runs and no load starts.
        if (searchFragment.isReady) {
            // Editing the first turn also posts a navigation check to the host's root view, when
            // both exist.
            if (n == 0) {
                CompositeSerpTabbedFragment hostFragment = searchFragment.findHostFragment();
                if (hostFragment != null) {
                    View rootView = hostFragment.rootView;
                    if (rootView != null) {
                        rootView.post(new NavigationHelperCheckRunnable(searchFragment));
                    }
                }
            }
            SerpViewModel sectionViewModel = searchFragment.getViewModel();
            SerpLogger serpLogger = searchFragment.serpLogger;
            // serpLogger must be initialized; if it is null an exception is thrown and nothing is
            // loaded.
            if (serpLogger == null) {
                NullChecks.throwUninitialized("serpLogger");
            } else {
                sectionViewModel.startSectionLoad(serpLogger, user, query, entryPoint, string, string2, string3, n);
                // The scroll position is reset only when a turn after the first is edited.
                if (n != 0) {
                    searchFragment.resetScroll();
                }
                searchFragment.finishEdit();
                return;
            }
        } else {
            searchFragment.finishEdit();
            return;
        }
        throw ExceptionFactory.createAndThrow();
    }
}
