/*
 * Keeps the search null-state suggestion state for one user session. It holds the module query
 * sent by refresh, the per-query local suggestions loaded by fetchSuggestions, and the fallback
 * and null-state responses, which are turned into suggestion items. The synchronized methods share
 * these mutable fields through the instance lock. fetchSuggestions runs its lookup on a
 * dispatcher, commits the result only if currentQuery still equals the query it started with, and
 * then notifies on the background executor. reset clears per-query state, while onSessionWillEnd
 * also clears the session-wide fields and cancels the pending expiry callback.
 */
package com.dalnera.search.common.nullstatesuggestions;

import X.StringTable;
import X.StringKeyTableTwo;
import X.CollectionHelpers;
import X.IntConstants;
import X.ConstantsHolder;
import X.EntryHelpers;
import X.CoroutineHelper;
import X.Converters;
import X.ArgChecks;
import X.SessionHelper;
import X.CallInput;
import X.NullSentinel;
import X.ContinuationHelper;
import X.LookupHelper;
import X.LogKeys;
import X.FieldChecker;
import X.IntFieldAccessor;
import X.CoroutineDispatcher;
import X.Continuation;
import X.CoroutineBuilders;
import X.CoroutineSingletons;
import X.MobileConfigProvider;
import X.ConstantBuilder;
import X.SuggestionItem;
import X.ResultUtils;
import X.ModelHolder;
import X.ItasInfo;
import X.SessionListener;
import X.DispatcherProvider;
import X.GraphQLNode;
import X.BackgroundExecutor;
import X.ParamsBuilder;
import X.RequestBuilder;
import X.RequestScope;
import X.EmptyList;
import X.Preconditions;
import X.NumberParser;
import X.StringUtils;
import X.IndexUtils;
import X.NullStateCallback;
import X.PrefetchHolder;
import X.SuggestionHolder;
import X.ModelWrapper;
import X.SearchStateSource;
import X.SearchContext;
import X.SuggestionsListener;
import X.SearchResultListener;
import X.RequestTracker;
import X.NotifyRunnable;
import X.ExpiryRunnable;
import X.RefreshRunnable;
import X.ContinuationImpl6;
import X.FetchSuggestionsBlock;
import X.EmptyRequestParams;
import X.FetchState;

import android.os.Handler;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.common.session.UserSession;
import com.dalnera.model.keyword.Keyword;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Implements SessionListener so that everything cached for the user is dropped when the session
 * ends.
 */
public final class NullStateSuggestionsService implements SessionListener {
    public final UserSession session;
    /**
     * These are read from mobile config once at construction and are final, so later config
     * changes do not reach an existing instance.
     */
    public final boolean isNullStateEnabled;
    public final boolean isRecentSearchEnabled;
    public final long refreshIntervalMs;

    /**
     * Starts as the shared empty list; getSuggestionTexts reads it and onSessionWillEnd sets it
     * back to empty.
     */
    public List suggestions;

    public final Handler mainHandler;
    /**
     * onSessionWillEnd removes any pending post of this runnable from mainHandler, so it cannot
     * fire after the session ends.
     */
    public final Runnable expiryRunnable;

    /**
     * Sent in the refresh query; reset keeps it, and only onSessionWillEnd clears it.
     */
    public String nextPageToken;
    public String userId;
    /**
     * LOADING while a refresh request is out; refresh returns early in that state, and
     * onSessionWillEnd sets it back to IDLE.
     */
    public Integer refreshState;
    public long lastRefreshTime;
    public FetchState pendingRequest;
    public RequestTracker requestTracker;
    public SuggestionsListener suggestionsListener;
    public PrefetchHolder nullStateResponse;
    public SuggestionHolder fallbackResponse;
    /**
     * Filled by fetchSuggestions; when non-null it takes precedence over fallbackResponse in
     * getFallbackSuggestions.
     */
    public List localSuggestions;
    public Integer prefetchState;
    /**
     * Guards fetchSuggestions against overlapping loads: LOADING while a lookup runs, then LOADED
     * or FAILED.
     */
    public Integer loadState;
    /**
     * fetchSuggestions compares this with its own query before committing, so results for a
     * superseded query are dropped.
     */
    public String currentQuery;
    /**
     * One-shot latch for maybeRefresh: set once a refresh runnable is queued and cleared only by
     * reset.
     */
    public boolean fetchStarted;

    public boolean hasLoaded;
    public String lastQuery;
    public String serpSessionId;
    /**
     * These per-query lists are cleared together in reset.
     */
    public List pinnedSuggestions;
    public List historySuggestions;
    public List trendingSuggestions;
    public List accountSuggestions;
    public List placeSuggestions;
    public List tagSuggestions;

    /**
     * Rejects a null session, reads three config values and puts all three state fields in IDLE.
     */
    public NullStateSuggestionsService(UserSession userSession) {
        Preconditions.checkArgNotNull(userSession, 0);
        this.session = userSession;
        this.isNullStateEnabled = CollectionHelpers.getBoolean(
                MobileConfigProvider.getConfig(userSession, false), 36326631526913768L);
        this.isRecentSearchEnabled = CollectionHelpers.getBoolean(
                MobileConfigProvider.getConfig(userSession, false), 36326631527044842L);
        this.refreshIntervalMs = FieldChecker.getLong(MobileConfigProvider.getConfig(userSession, false), 36608106504002549L);
        this.suggestions = EmptyList.INSTANCE;
        this.refreshState = IntConstants.IDLE;
        this.prefetchState = IntConstants.IDLE;
        this.loadState = IntConstants.IDLE;
        this.mainHandler = ArgChecks.newMainHandler();
        this.expiryRunnable = new ExpiryRunnable(this);
    }

    /**
     * Builds one keyword suggestion whose name is the model's string field, or the empty string
     * when the model or that field is absent. The keyword type is the same constant that
     * fetchSuggestions uses.
     */
    private final SuggestionItem toSuggestion(SearchContext dt) {
        ModelHolder modelHolder = dt.getModel();
        String text = "";
        if (modelHolder != null) {
            String content = modelHolder.tree.getString(1634460456);
            if (content != null) {
                text = content;
            }
        }
        String type = ConstantBuilder.get(5);
        Keyword keyword = new Keyword(null, null, text, null, null, null, null, type, null, null, null, null, null, null, null, 0L, false, false);
        SuggestionItem suggestionDto = new SuggestionItem(keyword);
        ModelHolder modelHolder2 = dt.getModel();
        if (modelHolder2 != null) {
            modelHolder2.tree.getString(1020837260);
        }
        String currentQuery = this.currentQuery;
        if (currentQuery != null) {
            NumberParser.toLongOrNull(currentQuery);
        }
        return suggestionDto;
    }

    /**
     * Suspending loader for local suggestions, written as an explicit state machine: label 0
     * starts the lookup and label 1 resumes with its result. query is the key the result is
     * checked against, while text is what gets looked up; null or empty text returns Unit at once
     * without touching state.
     */
    public static final Object fetchSuggestions(NullStateSuggestionsService service, String query, String text,
            Continuation continuation) {
        String expectedQuery = query;
        // The caller's frame is reused only when it belongs to this call and is being resumed
        int reusable;
        if (continuation instanceof ContinuationImpl6) {
            int kind = ((ContinuationImpl6) continuation).kind;
            reusable = 1;
            if (kind != 45) {
                reusable = 0;
            }
        } else {
            reusable = 0;
        }
        ContinuationImpl6 frame;
        resume: {
            if (reusable != 0) {
                frame = (ContinuationImpl6) continuation;
                int label = frame.label;
                // The high bit marks a resumed frame, and subtracting Integer.MIN_VALUE clears it,
                // so a stored 0x80000001 becomes label 1.
                if ((label & 0x80000000) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            // A fresh frame of kind 45 wraps the caller's continuation and starts at label 0.
            frame = new ContinuationImpl6(service, continuation, 45);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        done: {
            if (label != 0) {
                if (label != 1) {
                    throw CollectionHelpers.badCoroutineState();
                }
                // On resume, the query saved before suspending is restored so the currency check
                // below uses the original key.
                expectedQuery = ContinuationHelper.restoreString(frame.saved, result);
            } else {
                ResultUtils.throwOnFailure(result);
                if (text == null || text.length() == 0) {
                    break done;
                }
                // Checking and setting loadState under the lock keeps two lookups from
                // overlapping; a caller arriving while LOADING gets Unit without waiting.
                synchronized (service) {
                    Integer state = service.loadState;
                    Integer loading = IntConstants.LOADING;
                    if (state == loading) {
                        return Unit.INSTANCE;
                    }
                    service.loadState = loading;
                }
                CoroutineDispatcher dispatcher = DispatcherProvider.INSTANCE.getDispatcher(781337039);
                FetchSuggestionsBlock funcBlock = new FetchSuggestionsBlock(service, text, null, 19);
                // The query must be saved in the frame before runOn, because after a suspension
                // label 1 can only read it back from there.
                frame.saved = query;
                frame.label = 1;
                result = CoroutineBuilders.runOn(frame, dispatcher, funcBlock);
                // If the block suspends, the marker is passed up the chain and this frame is later
                // resumed at label 1.
                if (result == suspended) {
                    return suspended;
                }
            }
            List list = (List) result;
            synchronized (service) {
                // A result for a query that is no longer current is dropped without storing
                // anything or notifying.
                if (!Preconditions.areEqual(service.currentQuery, expectedQuery)) {
                    break done;
                }
                // A null list from the lookup marks the load FAILED and leaves localSuggestions as
                // it was.
                if (list == null) {
                    service.loadState = IntConstants.FAILED;
                } else {
                    NumberParser.toLongOrNull(expectedQuery);
                    ArrayList list2 = CollectionHelpers.newArrayListFor(list);
                    // Each returned string becomes one keyword suggestion in the same order, so
                    // ["cats", "dogs"] yields two items.
                    for (String keyword : (List<String>) list) {
                        String type = ConstantBuilder.get(5);
                        Keyword temp = new Keyword(null, null, keyword, null, null, null, null, type, null, null,
                                null, null, null, null, null, 0L, false, false);
                        list2.add(new SuggestionItem(temp));
                    }
                    service.localSuggestions = list2;
                    service.loadState = IntConstants.LOADED;
                }
            }
            // Listeners are notified outside the lock on the background executor, after either
            // LOADED or FAILED.
            BackgroundExecutor.get().execute(new NotifyRunnable(service));
        }
        return Unit.INSTANCE;
    }

    /**
     * Queues at most one RefreshRunnable per reset cycle, and only while neither prefetchState nor
     * loadState is LOADING. When either one is loading, it returns without setting the latch, so a
     * later call can still trigger the refresh. It reads these fields without taking the instance
     * lock.
     */
    public static final void maybeRefresh(NullStateSuggestionsService service) {
        if (service.fetchStarted) {
            return;
        }
        if (service.prefetchState != IntConstants.LOADING && service.loadState != IntConstants.LOADING) {
            service.fetchStarted = true;
            String query = service.currentQuery;
            // The current query is parsed into a Long, and null is passed when there is no query.
            Long create = query != null ? NumberParser.toLongOrNull(query) : null;
            BackgroundExecutor.get().execute(new RefreshRunnable(service, create));
        }
    }

    /**
     * Returns "eligible" when the source's nested model has a non-empty string in that field.
     * Otherwise it returns str, or "empty" when str is null or empty; for a null source and str
     * "abc", the result is "abc".
     */
    public static final String resolveSearchState(SearchStateSource searchStateSource, String str) {
        if (searchStateSource != null) {
            GraphQLNode tree = searchStateSource.tree;
            Class sourceClass = searchStateSource.getClass();
            Object cached = tree.getCachedField(1406823936, sourceClass);
            ModelWrapper wrapper = null;
            // The node caches the wrapped child per class, and the sentinel records an earlier
            // lookup that found nothing, so that case maps back to null without reading the tree
            // again.
            if (cached != null) {
                if (cached == NullSentinel.INSTANCE) {
                    cached = null;
                }
            } else {
                GraphQLNode child = tree.getTree(1406823936);
                if (child != null) {
                    wrapper = new ModelWrapper(null, child);
                }
                cached = wrapper;
                // The wrapper, or null when the child is absent, is cached so that later calls
                // take the branch above.
                tree.cacheField(sourceClass, wrapper, 1406823936);
            }
            ModelHolder data = (ModelHolder) cached;
            if (data != null) {
                String resolvedSuggestion = data.tree.getString(1634460456);
                if (resolvedSuggestion != null && resolvedSuggestion.length() != 0) {
                    return "eligible";
                }
            }
        }
        return (str == null || str.length() == 0) ? "empty" : str;
    }

    /**
     * Returns an empty list when no null-state response is held; otherwise it returns one
     * suggestion built from the response's required child tree, and checkNotNull fails if that
     * child is missing.
     */
    public final synchronized List getNullStateSuggestions() {
        SuggestionItem suggestionDto;
        ModelHolder data = nullStateResponse;
        if (data != null) {
            GraphQLNode node = data.tree.getRequiredTree(821414672);
            Preconditions.checkNotNull(node);
            ItasInfo info = CollectionHelpers.newItasInfo("itas-android", -177594975);
            SearchContext context = new SearchContext(info, node);
            suggestionDto = this.toSuggestion(context);
        } else {
            suggestionDto = null;
        }
        return IndexUtils.listOfNotNull(suggestionDto);
    }

    /**
     * Locally loaded suggestions are returned whenever present, even when empty; only when
     * localSuggestions is null does the fallback response supply at most one item.
     */
    public final synchronized List getFallbackSuggestions() {
        List list = localSuggestions;
        if (list == null) {
            SuggestionItem suggestionDto;
            ModelHolder data = fallbackResponse;
            if (data != null) {
                GraphQLNode node = data.tree.getRequiredTree(821414672);
                Preconditions.checkNotNull(node);
                ItasInfo info = CollectionHelpers.newItasInfo("itas-android", -177594975);
                SearchContext context = new SearchContext(info, node);
                suggestionDto = toSuggestion(context);
            } else {
                suggestionDto = null;
            }
            list = IndexUtils.listOfNotNull(suggestionDto);
        }
        return list;
    }

    /**
     * Copies keyword names from suggestions, skipping any that StringUtils.isBlank rejects, so no
     * null or blank name reaches the result.
     */
    public final synchronized List getSuggestionTexts() {
        List localVar = suggestions;
        ArrayList filteredNonNulllist = CollectionHelpers.newArrayList();
        for (Object obj : localVar) {
            String suggestion = ((SuggestionItem) obj).keyword.name;
            if (StringUtils.isBlank(suggestion)) {
                suggestion = null;
            }
            if (suggestion != null) {
                filteredNonNulllist.add(suggestion);
            }
        }
        return filteredNonNulllist;
    }

    /**
     * Clears per-query state and returns prefetch and load to IDLE. It keeps suggestions,
     * nextPageToken, userId and refreshState, which only onSessionWillEnd clears.
     */
    public final synchronized void reset() {
        nullStateResponse = null;
        fallbackResponse = null;
        localSuggestions = null;
        loadState = prefetchState = IntConstants.IDLE;
        currentQuery = null;
        // Clearing fetchStarted re-arms maybeRefresh.
        fetchStarted = false;
        hasLoaded = false;
        lastQuery = null;
        serpSessionId = null;
        pinnedSuggestions = null;
        historySuggestions = null;
        trendingSuggestions = null;
        accountSuggestions = null;
        placeSuggestions = null;
        tagSuggestions = null;
    }

    /**
     * Sends the null-state module query unless one is already in flight. refreshState is set to
     * LOADING before sending and stays so here; onSessionWillEnd returns it to IDLE.
     */
    public final synchronized void refresh() {
        if (this.refreshState == IntConstants.LOADING) {
            return;
        }
        // The request is sent when the first config flag is off or either of the other two is on;
        // otherwise refresh returns with refreshState unchanged.
        if (!CollectionHelpers.getBoolean(CollectionHelpers.configFor(this.session, false), 36326631528290034L)
                || CollectionHelpers.getBoolean(CollectionHelpers.defaultConfig(this.session), 36326631526323940L)
                || CollectionHelpers.getBoolean(CollectionHelpers.defaultConfig(this.session), 36323105360528415L)) {
            this.refreshState = IntConstants.LOADING;
            RequestTracker tracker = this.requestTracker;
            if (tracker != null) {
                tracker.flow.logger.markPoint(ConstantBuilder.get(382));
            }
            CallInput callInput = CoroutineHelper.newCallInput(GraphQlCallInput.DEFAULT, this.userId, StringTable.get(1890));
            // Marks this request as not coming from a manual refresh.
            CallInput.putBoolean(callInput, false, "is_from_manual_refresh");
            ParamsBuilder params = CollectionHelpers.newParamsBuilder();
            ParamsBuilder paramsBuilder = CollectionHelpers.newParamsBuilder();

            // The offset is fixed at 0, and the stored nextPageToken is added under its own key
            // further down.
            params.putInt("offset", (Integer) 0);
            params.putString(ConstantsHolder.get(4), "NULLSTATE");
            String constantValue = LogKeys.get(584);
            params.putString(StringKeyTableTwo.get(190), constantValue);
            // These four keys are declared here and get their values from config after the input
            // has been attached to the call.
            String configKey = StringTable.get(972);
            params.addKey(configKey);
            String secondConfigKey = StringTable.get(1966);
            params.addKey(secondConfigKey);
            String thirdConfigKey = StringTable.get(1965);
            params.addKey(thirdConfigKey);
            String flagKey = StringTable.get(1727);
            params.addKey(flagKey);
            String pageToken = this.nextPageToken;
            params.putString(ConstantsHolder.get(44), pageToken);
            GraphQlCallInput input = params.input;
            CoroutineHelper.putInput(callInput, input, LookupHelper.get(121));
            IntFieldAccessor.putConfigValue(params, MobileConfigProvider.getConfig(this.session, false), configKey, 36328821960172019L);
            IntFieldAccessor.putConfigValue(params, MobileConfigProvider.getConfig(this.session, false), secondConfigKey, 36329573578925596L);
            IntFieldAccessor.putConfigValue(params, MobileConfigProvider.getConfig(this.session, false), thirdConfigKey, 36329573578991133L);
            Converters.putBoolean(params, flagKey, CollectionHelpers.getBoolean(CollectionHelpers.defaultConfig(this.session), 36331497724145471L));

            // The request uses input as its variables and an empty extra-params builder.
            PandoGraphQLRequest request = RequestBuilder.build(
                    EntryHelpers.newContext(),
                    "NullStateSuggestModuleQuery",
                    "xdt_fbsearch__nullstate_suggest_module",
                    CollectionHelpers.newArrayList(),
                    input.toTreeMap(),
                    CollectionHelpers.toParamsMap(paramsBuilder),
                    EmptyRequestParams.INSTANCE);

            RequestScope requestScope = SessionHelper.getRequestScope(this.session);
            NullStateCallback callback = new NullStateCallback(this, 7);
            // The response is handled by SearchResultListener and NullStateCallback on the
            // background executor, and both are given this service.
            requestScope.execute(new SearchResultListener(this, 9), callback, request, BackgroundExecutor.get());
        }
    }

    /**
     * Drops everything tied to the ending session: the list, page token, user id, refresh state
     * and time, and any pending expiry post, then clears per-query state through reset.
     */
    @Override
    public final synchronized void onSessionWillEnd() {
        suggestions = EmptyList.INSTANCE;
        nextPageToken = null;
        userId = null;
        refreshState = IntConstants.IDLE;
        lastRefreshTime = 0;
        mainHandler.removeCallbacks(expiryRunnable);
        reset();
    }
}
