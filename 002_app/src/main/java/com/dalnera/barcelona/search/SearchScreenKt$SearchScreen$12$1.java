/*
 * Runs one pass of search-screen state handling with no suspension points, so each call finishes
 * inside invokeSuspend. It reads the session's mode from searchSession. Outside NULLSTATE it
 * builds a component from nullstateFactory and passes it to onResult. In NULLSTATE, with no
 * pending query and hasResults not reported empty, it either resets to typeahead or lets the
 * header settle. Every path then clears isLoading and hasResults. The create/invoke pair lets the
 * coroutine runtime restart the block with a fresh continuation while keeping the same captured
 * state.
 */
package com.dalnera.barcelona.search;

import X.CoroutineScope;
import X.CoroutineUtils;
import X.Continuation;
import X.FeedType2;
import X.Function2;
import X.ListState;
import X.LoadingState;
import X.ResultUtils;
import X.SearchDefaults;
import X.SearchHelpers;
import X.SearchMode;
import X.SearchModeHelper;
import X.SearchPresenter;
import X.SearchRequester;
import X.SettleFlingLambda;
import X.SuspendLambda;
import X.TimeUtils;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.bds.components.scrollaway.ScrollAwayHeaderState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The fields are the captured Compose state and collaborators. They are written once in the
 * constructor and copied unchanged by create.
 */
public final class SearchScreenKt$SearchScreen$12$1 extends SuspendLambda implements Function2
{
    public final Function1 nullstateFactory;
    public final LoadingState loadingState;
    public final Function1 onResult;
    public final MutableState pendingQuery;
    public final MutableState hasResults;
    public final LazyListState listState;
    public final CoroutineScope coroutineScope;
    public final SearchPresenter searchPresenter;
    public final SearchRequester searchRequester;
    public final MutableState isLoading;
    public final ListState searchSession;
    public final ScrollAwayHeaderState headerState;

    public SearchScreenKt$SearchScreen$12$1(LazyListState listState, MutableState pendingQuery,
                                             MutableState hasResults, MutableState isLoading,
                                             ListState searchSession, LoadingState loadingState,
                                             ScrollAwayHeaderState headerState,
                                             SearchRequester searchRequester,
                                             SearchPresenter searchPresenter, Continuation continuation,
                                             Function1 nullstateFactory, Function1 onResult,
                                             CoroutineScope coroutineScope) {
        // Arity 2 matches Function2, the (receiver, continuation) shape; the receiver argument is
        // not used by this body.
        super(2, continuation);
        this.nullstateFactory = nullstateFactory;
        this.loadingState = loadingState;
        this.onResult = onResult;
        this.pendingQuery = pendingQuery;
        this.hasResults = hasResults;
        this.listState = listState;
        this.coroutineScope = coroutineScope;
        this.searchPresenter = searchPresenter;
        this.searchRequester = searchRequester;
        this.isLoading = isLoading;
        this.searchSession = searchSession;
        this.headerState = headerState;
    }

    /**
     * Builds a new instance with every captured value and the supplied continuation; the incoming
     * receiver is ignored.
     */
    @Override
    public final Continuation create(Object o, Continuation continuation) {
        return new SearchScreenKt$SearchScreen$12$1(
            this.listState, this.pendingQuery, this.hasResults, this.isLoading,
            this.searchSession, this.loadingState, this.headerState,
            this.searchRequester, this.searchPresenter, continuation,
            this.nullstateFactory, this.onResult, this.coroutineScope);
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // Binds the arguments through createLambda, then runs the body at once with Unit as the
        // resume value.
        return ((SearchScreenKt$SearchScreen$12$1) CoroutineUtils.createLambda(o2, o, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // Rethrows if the coroutine was resumed with a failure, so a failed start never reaches
        // the state changes below.
        ResultUtils.throwOnFailure(o);

        // Only the NULLSTATE mode takes the second branch; every other mode takes the first.
        SearchMode mode = SearchModeHelper.getSearchMode(this.searchSession);
        if (mode != SearchMode.NULLSTATE) {
            // The factory is keyed by the literal "search_nullstate", and its result is passed on
            // untyped as Object.
            Object component = this.nullstateFactory.invoke("search_nullstate");
            // The loading indicator is cleared before onResult runs, so the receiver sees a
            // settled loading state.
            this.loadingState.setLoading(false);
            this.onResult.invoke(component);
        } else if (this.pendingQuery.getValue() == null && !TimeUtils.isEmptyState(this.hasResults)) {
            // At the top of the list switch to typeahead, otherwise bring the header back first
            if (this.listState.getFirstVisibleItemIndex() == 0 && this.listState.getFirstVisibleItemScrollOffset() == 0) {
                // The session is cleared before the mode switch so typeahead starts without the
                // old SERP entries, and navigation follows with the default options.
                this.searchPresenter.session.clear();
                this.searchPresenter.setSearchMode(SearchMode.TYPEAHEAD, FeedType2.KEYWORD);
                SearchHelpers.navigate(this.searchRequester.requestState, SearchDefaults.DEFAULT_OPTIONS);
            } else {
                // The settle animation is launched into coroutineScope rather than awaited, so
                // this block returns at once; 60 is passed through unchanged.
                CoroutineUtils.launchCoroutine(new SettleFlingLambda(this.headerState, null, 60), this.coroutineScope);
            }
        }

        // These resets sit outside the branches, so they also run when neither condition matched.
        this.isLoading.setValue(false);
        this.hasResults.setValue(false);
        return Unit.INSTANCE;
    }
}
