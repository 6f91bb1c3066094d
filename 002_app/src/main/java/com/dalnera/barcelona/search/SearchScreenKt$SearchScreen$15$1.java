/*
 * Submits the pending search query held in queryState. A null query throws. A non-empty query
 * resets the presenter to SERP mode for the given source, stores the query, notifies
 * onSearchSubmitted, and sends a search through searchRequester with four filter strings and
 * optional bracketed extra text. An empty query skips all of that. Either way, readyState is then
 * set to true and queryState and firstFilterState are cleared, so the same query is not submitted
 * twice.
 */
package com.dalnera.barcelona.search;

import X.Continuation;
import X.CoroutineUtils;
import X.FeedType2;
import X.Function2;
import X.ImmutableList2;
import X.SearchInput;
import X.SearchMode;
import X.SearchPresenter;
import X.SearchRequester;
import X.StringUtils;
import X.SuspendLambda;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The constructor captures the four filter states, the extra-text state and the analytics
 * identifiers, and create passes them unchanged into each fresh instance.
 */
public final class SearchScreenKt$SearchScreen$15$1 extends SuspendLambda implements Function2
{
    public final MutableState queryState;
    public final SearchPresenter searchPresenter;
    public final FeedType2 source;
    public final Function0 onSearchSubmitted;
    public final MutableState firstFilterState;
    public final MutableState secondFilterState;
    public final MutableState thirdFilterState;
    public final MutableState fourthFilterState;
    public final MutableState extraTextState;
    public final SearchRequester searchRequester;
    /**
     * These analytics, id and flag values are forwarded as-is into the search call and are never
     * changed here.
     */
    public final String analyticsSessionId;
    public final String analyticsTag;
    public final boolean includeResults;
    public final SearchInput searchSource;
    public final String searchId;
    public final boolean isRetry;
    public final ImmutableList2 tags;
    public final MutableState readyState;

    public SearchScreenKt$SearchScreen$15$1(MutableState queryState, MutableState firstFilterState,
                                             MutableState secondFilterState, MutableState thirdFilterState,
                                             MutableState fourthFilterState, MutableState extraTextState,
                                             MutableState readyState, SearchRequester searchRequester,
                                             SearchPresenter searchPresenter, FeedType2 source,
                                             SearchInput searchSource, String analyticsSessionId,
                                             String analyticsTag, String searchId, Continuation continuation,
                                             Function0 onSearchSubmitted, ImmutableList2 tags,
                                             boolean includeResults, boolean isRetry) {
        // Arity 2 matches the Function2 contract; the receiver argument is not used.
        super(2, continuation);
        this.queryState = queryState;
        this.searchPresenter = searchPresenter;
        this.source = source;
        this.onSearchSubmitted = onSearchSubmitted;
        this.firstFilterState = firstFilterState;
        this.secondFilterState = secondFilterState;
        this.thirdFilterState = thirdFilterState;
        this.fourthFilterState = fourthFilterState;
        this.extraTextState = extraTextState;
        this.searchRequester = searchRequester;
        this.analyticsSessionId = analyticsSessionId;
        this.analyticsTag = analyticsTag;
        this.includeResults = includeResults;
        this.searchSource = searchSource;
        this.searchId = searchId;
        this.isRetry = isRetry;
        this.tags = tags;
        this.readyState = readyState;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        return new SearchScreenKt$SearchScreen$15$1(
            this.queryState, this.firstFilterState, this.secondFilterState,
            this.thirdFilterState, this.fourthFilterState, this.extraTextState,
            this.readyState, this.searchRequester, this.searchPresenter,
            this.source, this.searchSource, this.analyticsSessionId,
            this.analyticsTag, this.searchId, continuation,
            this.onSearchSubmitted, this.tags, this.includeResults, this.isRetry);
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // Creates the bound instance and runs the body right away with Unit as the resume value.
        return ((SearchScreenKt$SearchScreen$15$1) CoroutineUtils.createLambda(o2, o, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // Propagates a failed resume before any state is read.
        CoroutineUtils.throwOnFailure(o);

        Object value = this.queryState.getValue();
        // Callers must fill queryState before launching this block; a null value ends it with
        // "Required value was null." and leaves readyState untouched.
        if (value == null) {
            throw CoroutineUtils.illegalStateException("Required value was null.");
        }
        String query = (String) value;
        // An empty string skips the presenter and requester work but still reaches the resets at
        // the end.
        if (query.length() > 0) {
            // The session is cleared first so SERP mode starts empty. setQuery and updateQuery
            // then both receive the same string, with false as updateQuery's second argument.
            this.searchPresenter.session.clear();
            this.searchPresenter.setSearchMode(SearchMode.SERP, this.source);
            this.searchPresenter.setQuery(query);
            this.searchPresenter.updateQuery(query, false);
            // Called after the presenter is updated and before the request is sent, so listeners
            // see the new mode and query.
            this.onSearchSubmitted.invoke();

            // Every filter value is read at submit time, so the latest edits to those states go
            // into the request.
            String analyticsName = this.source.analyticsName;
            String firstFilter = (String) this.firstFilterState.getValue();
            String secondFilter = (String) this.secondFilterState.getValue();
            String thirdFilter = (String) this.thirdFilterState.getValue();
            String fourthFilter = (String) this.fourthFilterState.getValue();
            CharSequence extraText = (CharSequence) this.extraTextState.getValue();
            // Non-blank extra text is passed on wrapped in brackets
            String bracketedExtraText = extraText != null && !StringUtils.isBlank(extraText) ?
                    CoroutineUtils.appendString("]", CoroutineUtils.prependString(this.extraTextState.getValue(), "[")) : null;

            // The arguments are positional and must match the requester's parameter order; the
            // literal nulls, falses and the Long.MIN_VALUE and Long.MAX_VALUE pair fill the
            // remaining slots.
            this.searchRequester.search(null, this.searchSource, query,
                    analyticsName,
                    bracketedExtraText,
                    null,
                    firstFilter,
                    secondFilter,
                    thirdFilter,
                    fourthFilter,
                    this.analyticsSessionId,
                    this.analyticsTag, null,
                    this.searchId, null, null, null, null, null,
                    this.tags, Long.MIN_VALUE, Long.MAX_VALUE,
                    this.includeResults, this.isRetry, false, false);
        }

        // readyState goes true on both the empty and non-empty paths, but not when the null check
        // has thrown.
        CoroutineUtils.setValue(this.readyState, true);
        // Only queryState and firstFilterState are cleared; the other filter states and the extra
        // text keep their values.
        this.queryState.setValue(null);
        this.firstFilterState.setValue(null);
        return Unit.INSTANCE;
    }
}
