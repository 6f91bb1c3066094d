/*
 * Keeps a user's interest preferences in step with a GraphQL backend and exposes them to the UI
 * through mutable state holders, dispatched actions and an event bus. Static helpers build the
 * mutation and query requests (create one preference, create several, fetch summary text, fetch
 * about-you sections), turn the returned model trees into result objects, and fold them into
 * preferenceItemsState with compare-and-set loops. Each suspending function is an explicit
 * coroutine state machine: it saves the locals it needs after a suspension into its continuation
 * frame and resumes through the frame's label. loadState and refreshPreferences share cachedState
 * and cachedAtMillis, so a state younger than cacheTtlMillis is served without a network call.
 * clearCaches drops that cache across the session's registered repositories except the UP_NEXT
 * surface, and emitPreference edits the UP_NEXT repository's cached copy before it publishes an
 * event.
 */
package com.dalnera.youralgo.data;

import X.AboutYouQuery;
import X.AboutYouRoot;
import X.AboutYouSection;
import X.ActionHolder;
import X.ApiError;
import X.BackgroundDispatcher;
import X.Banner;
import X.BannerContainer;
import X.BannerNode;
import X.BioSettings;
import X.BulkContinuation;
import X.BulkCreateQuery;
import X.BulkItemNode;
import X.BulkResultNode;
import X.CallInput;
import X.CallInputFactory;
import X.CallInputs;
import X.CaptionFailure;
import X.CollectionHelpers;
import X.CollectionUtils;
import X.CollectorAction;
import X.ConfigParams;
import X.Continuation;
import X.CoroutineSingletons;
import X.Coroutines;
import X.CreatePreferenceContinuation;
import X.CreatePreferenceQuery;
import X.CreatePreferenceResponse;
import X.DataHelpers;
import X.EmptyContext;
import X.EmptyItemList;
import X.EmptyResult;
import X.ErrorFactory;
import X.ErrorMapper;
import X.ErrorReporter;
import X.EventStream;
import X.FailedPreferences;
import X.FieldReaders;
import X.FilterHelpers;
import X.FrozenList;
import X.FrozenListFactory;
import X.FrozenLists;
import X.IncrementalQuery;
import X.IndexOverflowHandler;
import X.InterestState;
import X.LazyValue;
import X.LoadFailedEvent;
import X.LoadStateContinuation;
import X.LoadedEvent;
import X.LoadingEvent;
import X.MultiResult;
import X.MutableUiState;
import X.NavChain;
import X.NodeHelpers;
import X.NullSentinel;
import X.ParamHelpers;
import X.PendingItem;
import X.PinnedInterestNode;
import X.PinnedInterestsEdge;
import X.Preconditions;
import X.PreferenceEdge;
import X.PreferenceEntry;
import X.PreferenceEvent;
import X.PreferenceItem;
import X.PreferenceResult;
import X.PreferenceResultNode;
import X.PreferenceSource;
import X.PreferenceType;
import X.PreferencesState;
import X.PreferencesUiState;
import X.ProjectEventBus;
import X.PromptResult;
import X.QueryConfig;
import X.QueryExecutor;
import X.QueryFlow;
import X.QueryFlows;
import X.QueryParams;
import X.QueryResponse;
import X.QueryRunner;
import X.QueryStrings;
import X.RepositoryContinuation;
import X.RepositoryFactory;
import X.RepositoryLazy;
import X.RepositoryRegistry;
import X.RepositoryScope;
import X.RequestVariables;
import X.Requests;
import X.Result;
import X.ResultAccess;
import X.ResultHelpers;
import X.ResultUnwrapper;
import X.Results;
import X.RunInScopeBlock;
import X.SectionsMapper;
import X.SessionConfigs;
import X.SharedState;
import X.SingleResult;
import X.StateCodes;
import X.StateEvent;
import X.StringChecks;
import X.StringPool;
import X.Success;
import X.SuggestedPreference;
import X.SuggestionDetail;
import X.SuggestionInfo;
import X.SuggestionPrompt;
import X.SummaryContainer;
import X.SummaryFailure;
import X.SummaryItemMapper;
import X.SummaryNode;
import X.SummaryPrimaryItem;
import X.SummaryQuery;
import X.SummaryResult;
import X.SummarySecondaryItem;
import X.SummaryTextRoot;
import X.SurfaceFlags;
import X.TextRange;
import X.TextRangeNode;
import X.TransformedFlow;
import X.TreeData;
import X.TreeModel;
import X.TypedCallInput;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.google.common.collect.ImmutableList;
import com.dalnera.api.schemas.CarreraTopicMetadataImpl;
import com.dalnera.common.session.UserSession;
import com.dalnera.explore.flashcache.invalidation.ExploreFlashCacheInvalidation;
import com.dalnera.graphql.IgGraphQLQueryExecutorExtensionsKt;
import com.dalnera.repository.common.IgBaseRepository;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Many operations are static methods that take the repository as their first argument and read or
 * write its public fields directly. For that reason the fields below are shared state, not private
 * detail: changing how one is written means checking every static helper that touches it.
 */
public final class YourAlgoPreferencesRepository extends IgBaseRepository {
    /**
     * Lifetime, in milliseconds, of cachedState as checked by isCacheFresh. A value of zero or
     * less makes every cached state stale as long as the clock does not run backwards, so every
     * loadState and refreshPreferences call then goes to the network.
     */
    public long cacheTtlMillis;
    /**
     * Source of the config flags read while building requests, of the scoped repository registry
     * used by clearCaches, and of the UP_NEXT repository that emitPreference looks up.
     */
    public UserSession session;
    public QueryConfig queryConfig;
    /**
     * Sent as entrypoint_author_id by fetchSummaryText and by the incremental query in
     * refreshPreferences.
     */
    public String authorId;
    /**
     * Compared with UP_NEXT by clearCaches and emitPreference, and sent as the use_case of the
     * incremental query in refreshPreferences.
     */
    public String surface;
    public Set dismissedIds;
    public Set pinnedIds;
    /**
     * Resolved on each use through getExecutor and cast to QueryExecutor, so the lazy must produce
     * an instance of that type.
     */
    public LazyValue executorLazy;
    /**
     * Resolved only in bulkCreatePreferences, once per call and before the mutation runs. The
     * instance is kept in the frame across the suspension and used for the invalidation step after
     * a successful bulk create.
     */
    public LazyValue invalidationLazy;
    public RepositoryScope repositoryScope;
    /**
     * emitPreference publishes a PreferenceEvent on the bus of the UP_NEXT repository, which may
     * be this repository or another one from getRepository.
     */
    public ProjectEventBus preferenceEvents;
    public MutableUiState loadingState;
    /**
     * Holds the PreferencesUiState shown by the UI. refreshPreferences, emitPreference and
     * fetchAboutYouSections each replace it with a new value, and in every one of them the
     * interests field is the pinned interests followed by the inferred ones.
     */
    public MutableUiState summaryState;
    /**
     * Current list of preference entries. removeItemsByAuthorId, mergeIntoState and replaceItems
     * update it with compare-and-set retry loops, so concurrent updates from these three methods
     * are recomputed against the latest value instead of being lost.
     */
    public MutableUiState preferenceItemsState;
    public MutableUiState pendingState;
    public MutableUiState aboutYouState;
    public MutableUiState pinnedState;
    public EventStream eventStream;
    public SharedState interestsShared;
    public SharedState suggestionsShared;
    public SharedState sectionsShared;
    public SharedState topicsShared;
    public SharedState errorShared;
    public SharedState carreraShared;
    /**
     * Last fetched state. loadState writes it after a successful fetch, emitPreference writes an
     * edited copy, and clearCaches clears it. Volatile, so a write on one thread is seen by
     * isCacheFresh and the readers on another thread.
     */
    public volatile PreferencesState cachedState;
    /**
     * Wall-clock time of the last successful fetch in loadState, boxed so that null can mean no
     * timestamp. emitPreference edits cachedState without touching this value, so an edited state
     * keeps the expiry of the original fetch.
     */
    public volatile Long cachedAtMillis;

    /**
     * The requests built by createPreference, bulkCreatePreferences, fetchSummaryText and
     * fetchAboutYouSections run on this executor. refreshPreferences gets its executor from the
     * session instead.
     */
    public static QueryExecutor getExecutor(YourAlgoPreferencesRepository repository) {
        return (QueryExecutor) repository.executorLazy.getValue();
    }

    /**
     * Converts a pinned-interest node into a connection edge that carries topic metadata. A node
     * without an id yields null, so callers must skip null edges. When the id is present it is
     * passed to two argument positions of the metadata constructor; the name may be null and the
     * count is read as a boxed Integer, which can also be null.
     */
    public static final PinnedInterestsEdge toPinnedInterestsEdge(PinnedInterestNode node) {
        String id = FieldReaders.readId(node.innerData);
        if (id == null) {
            return null;
        }
        String name = node.innerData.C4O(-950083442);
        Boolean flag = CollectionHelpers.defaultBoolean();
        Integer count = DataHelpers.getInteger(node.innerData, 1932333101);
        CarreraTopicMetadataImpl metadata = new CarreraTopicMetadataImpl(flag, count, id, null, id, null, name);
        new PinnedInterestsEdge("XDTCarreraUserToPinnedInterestsGraphQLConnectionEdge").node = null;
        PinnedInterestsEdge edge = new PinnedInterestsEdge("XDTCarreraUserToPinnedInterestsGraphQLConnectionEdge");
        edge.node = metadata;
        return edge;
    }

    /**
     * Builds a SummaryResult from a summary node: five text fields, an optional count and two
     * child lists. Each child list is turned into item models once and memoized on the node, then
     * mapped into a FrozenList. A missing list becomes FrozenLists.EMPTY rather than null, so
     * callers can iterate both lists without null checks.
     */
    public static final SummaryResult parseSummary(SummaryNode summary) {
        String headline = summary.innerData.C4O(-1773366604);
        String description = summary.innerData.C4O(1253013930);
        GraphQLData innerData = summary.innerData;
        Class modelClass = summary.getClass();
        // Child lists are cached on the node; the sentinel marks a cached null.
        Object primaryCached = innerData.BTN(829038949, modelClass);
        if (primaryCached != null) {
            if (primaryCached == NullSentinel.INSTANCE) {
                primaryCached = null;
            }
        } else {
            // Cache miss: the raw list is read, each entry is wrapped as a SummaryPrimaryItem, and
            // the result is frozen with ImmutableList.copyOf, so the value stored on the node
            // cannot be changed through a later reference.
            AbstractCollection primaryData = innerData.C4J(829038949);
            if (primaryData != null) {
                AbstractCollection primaryModels = CollectionHelpers.newSizedList(primaryData);
                Iterator iterator = primaryData.iterator();
                while (iterator.hasNext()) {
                    GraphQLData data = CollectionHelpers.nextData(iterator);
                    primaryModels.add(new SummaryPrimaryItem(data));
                }
                primaryCached = ImmutableList.copyOf(primaryModels);
            } else {
                primaryCached = null;
            }
            // Stores the built list, or null, under the same key that was used for the read. The
            // next parse of this node then takes the cached branch instead of wrapping the entries
            // again; if the read key and the store key differ, the cache is never hit.
            innerData.EP8(modelClass, primaryCached, 829038949);
        }
        AbstractCollection primaryItems = (AbstractCollection) primaryCached;
        FrozenList primaryList;
        if (primaryItems != null) {
            ArrayList mapped = CollectionHelpers.newSizedList(primaryItems);
            Iterator iterator = primaryItems.iterator();
            while (iterator.hasNext()) {
                // The mapper is handed the iterator rather than an element, so the loop depends on
                // it to advance the iterator once per call.
                SummaryItemMapper.addPrimary(mapped, iterator);
            }
            // ofOrNull can yield null; falling back to EMPTY keeps primaryList non-null for the
            // SummaryResult constructor.
            primaryList = FrozenListFactory.ofOrNull(mapped);
            if (primaryList == null) {
                primaryList = FrozenLists.EMPTY;
            }
        } else {
            primaryList = FrozenLists.EMPTY;
        }
        String caption = summary.innerData.C4O(2026516249);
        GraphQLData secondaryParent = summary.innerData;
        // The secondary list repeats the cache-or-build steps of the primary list under its own
        // key. The two keys must stay distinct, or one list would be served in place of the other.
        Object secondaryCached = secondaryParent.BTN(-1475610176, modelClass);
        if (secondaryCached != null) {
            if (secondaryCached == NullSentinel.INSTANCE) {
                secondaryCached = null;
            }
        } else {
            AbstractCollection secondaryData = secondaryParent.C4J(-1475610176);
            if (secondaryData != null) {
                AbstractCollection secondaryModels = CollectionHelpers.newSizedList(secondaryData);
                Iterator iterator = secondaryData.iterator();
                while (iterator.hasNext()) {
                    GraphQLData data = CollectionHelpers.nextData(iterator);
                    secondaryModels.add(new SummarySecondaryItem(data));
                }
                secondaryCached = ImmutableList.copyOf(secondaryModels);
            } else {
                secondaryCached = null;
            }
            secondaryParent.EP8(modelClass, secondaryCached, -1475610176);
        }
        AbstractCollection secondaryItems = (AbstractCollection) secondaryCached;
        FrozenList secondaryList;
        if (secondaryItems != null) {
            ArrayList mapped = CollectionHelpers.newSizedList(secondaryItems);
            Iterator iterator = secondaryItems.iterator();
            while (iterator.hasNext()) {
                SummaryItemMapper.addSecondary(mapped, iterator);
            }
            secondaryList = FrozenListFactory.ofOrNull(mapped);
            if (secondaryList == null) {
                secondaryList = FrozenLists.EMPTY;
            }
        } else {
            secondaryList = FrozenLists.EMPTY;
        }
        // The count is read only when the field is present, so a missing count stays null instead
        // of becoming zero.
        Integer count = summary.innerData.hasFieldValue(372840943) ? ResultHelpers.getInt(summary, 372840943) : null;
        String subtitle = summary.innerData.C4O(1583739286);
        String footnote = summary.innerData.C4O(-1546469019);
        return new SummaryResult(count, headline, description, caption, subtitle, footnote, primaryList, secondaryList);
    }

    /**
     * Maps by ordinal, so the result depends on the declaration order of PreferenceType: ordinals
     * 2 and 7 give UNINTERESTED, ordinal 5 gives INTERESTED, and a null type or any other ordinal
     * gives UNKNOWN. For example, a type declared sixth (ordinal 5) maps to INTERESTED. Reordering
     * the enum, or inserting constants before these positions, would change the mapping without
     * any compile error.
     */
    public static final InterestState toInterestState(PreferenceType type) {
        if (type != null) {
            int ordinal = type.ordinal();
            if (ordinal == 2) {
                return InterestState.UNINTERESTED;
            }
            if (ordinal == 5) {
                return InterestState.INTERESTED;
            }
            if (ordinal == 7) {
                return InterestState.UNINTERESTED;
            }
        }
        return InterestState.UNKNOWN;
    }

    /**
     * Sends the create-preference mutation for one preference and turns the response into a
     * PreferenceResult wrapped in a success, or into a mapped failure. Label 0 builds and sends
     * the request, and label 1 resumes after the executor has suspended. The function returns
     * COROUTINE_SUSPENDED when the call does not finish synchronously.
     */
    public static final Object createPreference(YourAlgoPreferencesRepository repository, SuggestionInfo suggestionInfo,
            Boolean isSuggestion, String preferenceKey, String preferenceType, String containerModule,
            String sourceDetail, String interestSource, String interestsSurface, String firstItemContext,
            String promptSessionId, String eventSource, String mediaKey, String navChain, String serpId,
            Continuation continuation, boolean pinnedToProfile) {
        // The response handling reads these copies, not the parameters. On resumption they are
        // reloaded from the frame, which holds the values from the first call.
        Object savedPreferenceType = preferenceType;
        String savedFirstItemContext = firstItemContext;
        String savedPromptSessionId = promptSessionId;
        CreatePreferenceContinuation frame;
        int pendingLabel;
        // The continuation class is shared; variant 10 marks frames of this function.
        if (continuation instanceof CreatePreferenceContinuation
                && (frame = (CreatePreferenceContinuation) continuation).variant == 10
                && ((pendingLabel = frame.label) & 0x80000000) != 0) {
            // A frame with the high bit set was handed back by its own resume path. Subtracting
            // Integer.MIN_VALUE clears that bit and restores the stored label; any other
            // continuation gets a new frame that wraps it.
            frame.label = pendingLabel - Integer.MIN_VALUE;
        } else {
            frame = new CreatePreferenceContinuation(repository, continuation, 10);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        // Label 1 means the mutation has returned. Only labels 0 and 1 are valid here, and any
        // other value throws.
        if (label != 0) {
            if (label != 1) {
                throw CollectionHelpers.resumeError();
            }
            savedPromptSessionId = (String) frame.promptSessionId;
            savedFirstItemContext = (String) frame.firstItemContext;
            savedPreferenceType = frame.preferenceType;
            ResultUnwrapper.throwOnFailure(result);
        } else {
            ResultUnwrapper.throwOnFailure(result);
            CallInputFactory inputFactory = GraphQlCallInput.A02;
            // The preference key is the first input field, and its field name comes from the
            // string pool. preference_type, pinned_to_profile and interest_source are set even
            // when the value is null.
            CallInput input = CallInputs.create(inputFactory, preferenceKey, StringPool.get(908));
            CallInput.set(input, preferenceType, "preference_type");
            CallInput.set(input, pinnedToProfile, "pinned_to_profile");
            CallInput.set(input, interestSource, "interest_source");
            // Optional fields are added only when non-null, so the request leaves them out instead
            // of sending an explicit null.
            if (sourceDetail != null) {
                CallInput.set(input, sourceDetail, StringPool.get(811));
            }
            if (interestsSurface != null) {
                CallInput.set(input, interestsSurface, "interests_surface");
            }
            // Only five metadata fields are taken from SuggestionInfo; every other metadata field
            // is written as an explicit null. The whole suggestion_metadata map is attached only
            // when suggestionInfo is non-null.
            if (suggestionInfo != null) {
                TypedCallInput metadata = new TypedCallInput(109);
                metadata.A0B("seed_interest", suggestionInfo.seedInterest);
                metadata.A0B("seed_interest_type", suggestionInfo.seedInterestType);
                metadata.A0B("suggestion_type", suggestionInfo.suggestionType);
                metadata.A0B("matched_taxonomy_interest", suggestionInfo.matchedTaxonomyInterest);
                metadata.A0C(suggestionInfo.matchScore, "match_score");
                metadata.A0C(null, "suggestion_ranking_score");
                metadata.A0A("suggestion_llm_position_score", null);
                metadata.A0B("cu_topic_term", null);
                metadata.A0B("cu_topic_display_term", null);
                metadata.put("cu_topic_media_ids", (List) null);
                metadata.A0C(null, "cu_topic_term_similarity");
                metadata.A0A("cu_topic_bucket_media_count", null);
                metadata.A0C(null, "nearest_inferred_sim_score");
                metadata.A0C(null, "nearest_explicit_sim_score");
                metadata.A0C(null, "nearest_excluded_sim_score");
                metadata.A0B("llm_suggestion_text", null);
                input.putMap(metadata.A03(), "suggestion_metadata");
            }
            GraphQlCallInput loggingData = new TypedCallInput(107);
            loggingData.A0B("container_module", containerModule);
            // A null navChain falls back to the current global nav chain converted with
            // String.valueOf, so a null current value is sent as the four-letter text null.
            loggingData.A0B("navchain", navChain == null ? String.valueOf(NavChain.INSTANCE.current()) : navChain);
            if (mediaKey != null) {
                // The first piece of mediaKey, split on underscores, is logged as media_id: a key
                // such as 123_456 gives 123. A null key, an empty split or a null first piece
                // leaves media_id out.
                List mediaKeyParts = CollectionHelpers.split(mediaKey, "_", 0);
                if (mediaKeyParts != null) {
                    String mediaId = (String) CollectionUtils.firstOrNull(mediaKeyParts);
                    if (mediaId != null) {
                        loggingData.A0B("media_id", mediaId);
                    }
                }
            }
            if (promptSessionId != null) {
                loggingData.A0B("prompt_session_id", promptSessionId);
            }
            if (eventSource != null) {
                loggingData.A0B("event_source", eventSource);
            }
            // is_suggestion is logged only together with serp_id, so a non-null isSuggestion
            // without a serpId is not sent.
            if (serpId != null) {
                loggingData.A0B("serp_id", serpId);
                if (isSuggestion != null) {
                    loggingData.A09("is_suggestion", isSuggestion.booleanValue());
                }
            }
            QueryParams params = CollectionHelpers.newParams();
            QueryParams extraParams = CollectionHelpers.newParams();
            params.declare("enable_tya_tentpole");
            params.declare("enable_tya_ads_toast_copy");
            GraphQlCallInput paramsInput = params.input;
            CallInputs.attach(input, paramsInput, "input");
            params.attach(loggingData, "logging_data");
            // The toast-copy flag is resolved from the session config and written as a query
            // parameter after the input and logging data are attached.
            ConfigParams.setFlag(params, CollectionHelpers.configFor(repository.session, false),
                    "enable_tya_ads_toast_copy", 36324101795498328L);
            RequestVariables variables = ResultHelpers.emptyVariables();
            TreeMap paramsMap = paramsInput.A04();
            TreeMap extraMap = CollectionHelpers.toTreeMap(extraParams);
            CreatePreferenceQuery query = CreatePreferenceQuery.INSTANCE;
            PandoGraphQLRequest request = Requests.mutation(variables, "CreateCarreraPreferenceMutation",
                    "xig_create_carrera_preference", CollectionHelpers.newList(), paramsMap, extraMap, query);
            QueryExecutor executor = getExecutor(repository);
            // The three values the response handling needs are saved into the frame, and the label
            // is set to 1, before the call. That way a suspended call resumes in the label 1
            // branch with them available.
            frame.preferenceType = preferenceType;
            frame.firstItemContext = firstItemContext;
            frame.promptSessionId = promptSessionId;
            frame.label = 1;
            result = IgGraphQLQueryExecutorExtensionsKt.executeQuery(executor, request, frame);
            if (result == suspended) {
                return suspended;
            }
        }
        // Reached straight after a synchronous result or after resumption. A Success is rebuilt as
        // a success of the parsed outcome, a CaptionFailure is passed on to the mapping at the
        // end, and any other Result subtype throws.
        Result response = (Result) result;
        if (response instanceof Success) {
            CreatePreferenceResponse data = (CreatePreferenceResponse) ResultHelpers.successValue(response);
            Object outcome;
            resultBuilt: {
                List items;
                Banner banner;
                String header;
                FrozenList suggestions;
                suggestionsBuilt: {
                    PreferenceResultNode resultNode;
                    bannerBuilt: {
                        if (data != null) {
                            TreeModel root = data.getResult();
                            if (root != null) {
                                GraphQLData rootData = root.innerData;
                                Class rootClass = root.getClass();
                                // The result root is checked first for a summary container,
                                // memoized on the root like the child lists. If one is present,
                                // the whole response becomes a SummaryResult, and items, banner
                                // and suggestions are not parsed at all.
                                Object cachedContainer = rootData.BTN(69151746, rootClass);
                                SummaryContainer container = null;
                                if (cachedContainer != null) {
                                    if (cachedContainer == NullSentinel.INSTANCE) {
                                        cachedContainer = null;
                                    }
                                } else {
                                    GraphQLData containerData = rootData.C4R(69151746);
                                    if (containerData != null) {
                                        container = new SummaryContainer(containerData);
                                    }
                                    cachedContainer = container;
                                    rootData.EP8(rootClass, container, 69151746);
                                }
                                TreeModel summaryModel = (TreeModel) cachedContainer;
                                if (summaryModel != null) {
                                    GraphQLData summaryData = summaryModel.innerData.ERm_2(843844523);
                                    outcome = parseSummary(new SummaryNode(summaryData));
                                    break resultBuilt;
                                }
                            }
                            resultNode = data.getResult();
                            if (resultNode != null) {
                                String headerText = resultNode.innerData.C4O(3584276);
                                boolean autoAdded;
                                // Items are marked AUTO_ADDED only when the result has a non-blank
                                // header and at least one suggestion. This is the same
                                // header-and-suggestions test that, together with the session
                                // flag, can produce a suggestion prompt further down.
                                if (headerText != null && !StringChecks.isBlank(headerText)) {
                                    autoAdded = !resultNode.getSuggestions().isEmpty();
                                } else {
                                    autoAdded = false;
                                }
                                GraphQLData nodeData = resultNode.innerData;
                                Class nodeClass = resultNode.getClass();
                                // The edges are memoized on the result node through
                                // TreeData.cacheList, which follows the same read, build and store
                                // pattern as the summary lists.
                                Object cachedEdges = nodeData.BTN(347574608, nodeClass);
                                Object edges;
                                if (cachedEdges != null) {
                                    edges = CollectionHelpers.unwrapCached(cachedEdges);
                                } else {
                                    AbstractCollection edgeData = nodeData.COm(347574608);
                                    AbstractCollection edgeModels = CollectionHelpers.newSizedList(edgeData);
                                    Iterator edgeIterator = edgeData.iterator();
                                    while (edgeIterator.hasNext()) {
                                        GraphQLData edgeEntry = CollectionHelpers.nextData(edgeIterator);
                                        edgeModels.add(new PreferenceEdge(edgeEntry));
                                    }
                                    edges = TreeData.cacheList(nodeData, nodeClass, edgeModels, 347574608);
                                }
                                AbstractCollection edgeList = ResultHelpers.asCollection(edges);
                                ArrayList createdItems = CollectionHelpers.newList();
                                items = createdItems;
                                // index counts every edge, including edges skipped because of a
                                // missing node or id. It therefore reflects the position in the
                                // response, not the position in items.
                                int index = 0;
                                for (Object edgeObject : edgeList) {
                                    int nextIndex = index + 1;
                                    // A negative index means the int counter has wrapped past
                                    // Integer.MAX_VALUE. That case throws instead of going on with
                                    // a wrong position.
                                    if (index < 0) {
                                        IndexOverflowHandler.throwIndexOverflow();
                                        throw ErrorFactory.createAndThrow();
                                    }
                                    PreferenceEdge edge = (PreferenceEdge) edgeObject;
                                    TreeModel edgeNode = edge.getNode();
                                    if (edgeNode != null) {
                                        TreeData interestData = edgeNode.innerData.ERm_2(108757805);
                                        String id = FieldReaders.readId(interestData);
                                        if (id != null) {
                                            String name = TreeData.readString(interestData, -950083442);
                                            PreferenceType unset = PreferenceType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                                            InterestState interestState = toInterestState(
                                                    (PreferenceType) interestData.C4L(unset, -557884386));
                                            // The timestamp is read with seconds as its unit.
                                            // demoted is true only for DEMOTE_INFERRED_INTEREST,
                                            // and highlighted only when the boolean field is set.
                                            long timestamp = ConfigParams.readTimestamp(interestData, TimeUnit.SECONDS);
                                            boolean demoted = CollectionHelpers.isSame(interestData.C4L(unset, -557884386),
                                                    PreferenceType.DEMOTE_INFERRED_INTEREST);
                                            boolean highlighted = CollectionHelpers.intEquals(
                                                    interestData.B0I(1237286572) ? 1 : 0, 1);
                                            String title = FieldReaders.readTitle(interestData);
                                            String subtitle = FieldReaders.readSubtitle(interestData);
                                            String description = FieldReaders.readDescription(interestData);
                                            String contextLabel = interestData.C4O(603770874);
                                            String itemContext = null;
                                            // Only the edge at response position 0 gets
                                            // firstItemContext. If that edge is skipped for a
                                            // missing node or id, no created item carries the
                                            // context.
                                            if (index == 0) {
                                                itemContext = savedFirstItemContext;
                                            }
                                            TreeModel edgeModel = edge.getNode();
                                            boolean pinned;
                                            if (edgeModel != null) {
                                                // pinned is read from the edge node itself, not from
                                                // the interest data inside it, and defaults to false
                                                // when the node is missing.
                                                pinned = edgeModel.innerData.B0I(-1337374341);
                                            } else {
                                                pinned = false;
                                            }
                                            PreferenceSource source = autoAdded ? PreferenceSource.AUTO_ADDED : null;
                                            createdItems.add(new PreferenceItem(null, source, interestState, id, name, null,
                                                    title, subtitle, description, contextLabel, itemContext, timestamp,
                                                    demoted, highlighted, false, pinned));
                                        }
                                    }
                                    index = nextIndex;
                                }
                                // The banner container is memoized on the result node like the
                                // summary container. When it is present it becomes a Banner, and
                                // the code jumps straight to header and suggestion parsing with
                                // banner set.
                                GraphQLData bannerParent = resultNode.innerData;
                                Object cachedBanner = bannerParent.BTN(-216594874, nodeClass);
                                BannerContainer bannerContainer = null;
                                if (cachedBanner != null) {
                                    if (cachedBanner == NullSentinel.INSTANCE) {
                                        cachedBanner = null;
                                    }
                                } else {
                                    GraphQLData bannerContainerData = bannerParent.C4R(-216594874);
                                    if (bannerContainerData != null) {
                                        bannerContainer = new BannerContainer(bannerContainerData);
                                    }
                                    cachedBanner = bannerContainer;
                                    bannerParent.EP8(nodeClass, bannerContainer, -216594874);
                                }
                                TreeModel bannerModel = (TreeModel) cachedBanner;
                                if (bannerModel != null) {
                                    GraphQLData bannerData = bannerModel.innerData.ERm_2(1685140242);
                                    BannerNode bannerNode = new BannerNode(bannerData);
                                    String bannerTitle = bannerNode.innerData.C4O(1583504483);
                                    String bannerSubtitle = bannerNode.innerData.C4O(1583739286);
                                    TreeModel textContent = bannerNode.getContent();
                                    String bannerText = textContent != null ? textContent.innerData.C4O(3556653) : null;
                                    TreeModel rangeContent = bannerNode.getContent();
                                    FrozenList ranges;
                                    if (rangeContent != null) {
                                        GraphQLData contentData = rangeContent.innerData;
                                        Class contentClass = rangeContent.getClass();
                                        Object cachedRanges = contentData.BTN(-288113398, contentClass);
                                        Object rangeObjects;
                                        if (cachedRanges != null) {
                                            rangeObjects = CollectionHelpers.unwrapCached(cachedRanges);
                                        } else {
                                            AbstractCollection rangeData = contentData.COm(-288113398);
                                            AbstractCollection rangeModels = CollectionHelpers.newSizedList(rangeData);
                                            Iterator rangeDataIterator = rangeData.iterator();
                                            while (rangeDataIterator.hasNext()) {
                                                GraphQLData rangeEntry = CollectionHelpers.nextData(rangeDataIterator);
                                                rangeModels.add(new TextRangeNode(rangeEntry));
                                            }
                                            rangeObjects = TreeData.cacheList(contentData, contentClass, rangeModels,
                                                    -288113398);
                                        }
                                        // Each range node becomes a TextRange whose offset, length
                                        // and style are copied as ints. Missing banner content
                                        // gives an empty range list instead of null.
                                        AbstractCollection rangeNodes = ResultHelpers.asCollection(rangeObjects);
                                        AbstractCollection rangeList = CollectionHelpers.newSizedList(rangeNodes);
                                        Iterator rangeIterator = rangeNodes.iterator();
                                        while (rangeIterator.hasNext()) {
                                            TreeModel rangeNode = NodeHelpers.nextNode(rangeIterator);
                                            int offset = rangeNode.innerData.B0M(728566923);
                                            int length = rangeNode.innerData.B0M(-1106363674);
                                            int style = rangeNode.innerData.B0M(-1019779949);
                                            TextRange range = new TextRange();
                                            range.offset = offset;
                                            range.length = length;
                                            range.style = style;
                                            rangeList.add(range);
                                        }
                                        ranges = FrozenListFactory.ofOrNull(rangeList);
                                        if (ranges == null) {
                                            ranges = FrozenLists.EMPTY;
                                        }
                                    } else {
                                        ranges = FrozenLists.EMPTY;
                                    }
                                    banner = new Banner();
                                    banner.title = bannerTitle;
                                    banner.subtitle = bannerSubtitle;
                                    banner.text = bannerText;
                                    banner.ranges = ranges;
                                    break bannerBuilt;
                                }
                            } else {
                                // A response without a result node yields no items; below, the
                                // banner is set to null, the header to null and the suggestions to
                                // an empty list.
                                items = EmptyItemList.INSTANCE;
                            }
                        } else {
                            resultNode = null;
                            items = EmptyItemList.INSTANCE;
                        }
                        // Reached when no banner was built. With a result node, parsing continues
                        // into the suggestions; without one, the header is null and the
                        // suggestions are empty.
                        banner = null;
                        if (resultNode == null) {
                            header = null;
                            suggestions = FrozenLists.EMPTY;
                            break suggestionsBuilt;
                        }
                    }
                    // Suggestions without a name are skipped. Each kept suggestion passes its name
                    // twice to SuggestedPreference, and carries a SuggestionInfo only when its
                    // memoized detail node has text.
                    header = resultNode.innerData.C4O(3584276);
                    AbstractCollection suggestionNodes = resultNode.getSuggestions();
                    AbstractCollection suggestionItems = CollectionHelpers.newList();
                    Iterator suggestionIterator = suggestionNodes.iterator();
                    while (suggestionIterator.hasNext()) {
                        TreeModel suggestionNode = NodeHelpers.nextNode(suggestionIterator);
                        String suggestionName = suggestionNode.innerData.C4O(-834267587);
                        if (suggestionName != null) {
                            GraphQLData suggestionData = suggestionNode.innerData;
                            Class suggestionClass = suggestionNode.getClass();
                            Object cachedDetail = suggestionData.BTN(-1649805815, suggestionClass);
                            SuggestionDetail detail = null;
                            if (cachedDetail != null) {
                                if (cachedDetail == NullSentinel.INSTANCE) {
                                    cachedDetail = null;
                                }
                            } else {
                                GraphQLData detailData = suggestionData.C4R(-1649805815);
                                if (detailData != null) {
                                    detail = new SuggestionDetail(detailData);
                                }
                                cachedDetail = detail;
                                suggestionData.EP8(suggestionClass, detail, -1649805815);
                            }
                            TreeModel detailModel = (TreeModel) cachedDetail;
                            String detailText;
                            SuggestionInfo info;
                            if (detailModel != null && (detailText = detailModel.innerData.C4O(-1649467243)) != null) {
                                info = new SuggestionInfo(null, null, null, detailText, null);
                            } else {
                                info = null;
                            }
                            PreferenceSource suggestionSource = PreferenceSource.SUGGESTION;
                            suggestionItems.add(new SuggestedPreference(info, suggestionSource, suggestionName, null, null,
                                    null, null, null, suggestionName));
                        }
                    }
                    suggestions = FrozenListFactory.ofOrNull(suggestionItems);
                    if (suggestions == null) {
                        suggestions = FrozenLists.EMPTY;
                    }
                }
                // The default outcome is the first created item, or null when there are none. The
                // branches below may replace it with a richer result.
                PreferenceItem firstItem = (PreferenceItem) CollectionUtils.firstOrNull(items);
                outcome = firstItem;
                // A suggestion prompt takes precedence over every other shape, but only when the
                // header is non-blank, suggestions exist and the session flag is on. Example: two
                // items, a banner and a header with three suggestions give a PromptResult that
                // holds the items, the banner and a prompt with all three suggestions.
                if (header != null && !StringChecks.isBlank(header) && !suggestions.isEmpty()
                        && CollectionHelpers.isEnabled(CollectionHelpers.configOf(repository.session), 36324101793597766L)) {
                    FrozenList addedItems = FrozenListFactory.ofOrNull(items);
                    // The prompt state follows the requested preference type string: UNINTERESTED
                    // gives UNINTERESTED, and anything else, null included, gives INTERESTED.
                    InterestState promptState = "UNINTERESTED".equals(savedPreferenceType) ? InterestState.UNINTERESTED
                            : InterestState.INTERESTED;
                    SuggestionPrompt prompt = new SuggestionPrompt();
                    prompt.header = header;
                    prompt.addedItems = addedItems;
                    prompt.suggestions = suggestions;
                    prompt.interestState = promptState;
                    prompt.promptSessionId = savedPromptSessionId;
                    PromptResult promptResult = new PromptResult();
                    outcome = promptResult;
                    promptResult.items = items;
                    promptResult.banner = banner;
                    promptResult.prompt = prompt;
                } else if (outcome == null) {
                    outcome = EmptyResult.INSTANCE;
                } else if (items.size() > 1) {
                    MultiResult multiResult = new MultiResult();
                    outcome = multiResult;
                    multiResult.items = items;
                    multiResult.banner = banner;
                } else if (banner != null) {
                    SingleResult singleResult = new SingleResult();
                    outcome = singleResult;
                    singleResult.item = firstItem;
                    singleResult.banner = banner;
                }
            }
            response = ResultHelpers.success(outcome);
        } else if (!(response instanceof CaptionFailure)) {
            throw CollectionHelpers.noBranchMatched();
        }
        if (response instanceof Success) {
            return response;
        }
        if (!(response instanceof CaptionFailure)) {
            throw CollectionHelpers.noBranchMatched();
        }
        // A failure carries its throwable. An ApiError is passed to the mapper, and any other
        // throwable is mapped as if it were null.
        Throwable error = ResultAccess.failureThrowable(response);
        return Results.failure(ErrorMapper.fromApiError(error instanceof ApiError ? (ApiError) error : null));
    }

    /**
     * Sends the bulk create mutation for several entries, turns the returned item nodes into
     * PreferenceItems, folds the interested ones into preferenceItemsState and then runs the cache
     * invalidation. Label 1 resumes after the mutation and label 2 after the invalidation. An
     * invalidation error is reported and returned as a FailedPreferences failure that still
     * carries the created items.
     */
    public static final Object bulkCreatePreferences(YourAlgoPreferencesRepository repository, PreferenceSource source,
            InterestState interestState, String containerModule, String navChain, String promptSessionId,
            String interestSource, List entries, Continuation continuation) {
        PreferenceSource savedSource = source;
        List savedEntries = entries;
        boolean ownFrame;
        // Frames of other variants, and frames without the resume bit, get a new BulkContinuation
        // that wraps the caller's continuation.
        if (continuation instanceof BulkContinuation) {
            ownFrame = ((BulkContinuation) continuation).variant == 1;
        } else {
            ownFrame = false;
        }
        BulkContinuation frame;
        resolved: {
            if (ownFrame) {
                frame = (BulkContinuation) continuation;
                int pendingLabel = frame.label;
                if ((pendingLabel & 0x80000000) != 0) {
                    frame.label = pendingLabel - Integer.MIN_VALUE;
                    break resolved;
                }
            }
            frame = new BulkContinuation(repository, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        List createdItems;
        Exception failure;
        failed: {
            ExploreFlashCacheInvalidation invalidation;
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        throw CollectionHelpers.resumeError();
                    }
                    // Label 2: the invalidation has finished, so the response saved before the
                    // suspension is returned. A failure from the invalidation goes to the shared
                    // error path below, while a cancellation is rethrown.
                    createdItems = (List) frame.createdItems;
                    Object savedResult = frame.savedResult;
                    try {
                        ResultUnwrapper.throwOnFailure(result);
                        return savedResult;
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        failure = e;
                        break failed;
                    }
                }
                // Label 1: this reloads what the response handling and the invalidation step need
                // after the mutation has resumed.
                invalidation = (ExploreFlashCacheInvalidation) frame.invalidation;
                savedSource = (PreferenceSource) frame.source;
                savedEntries = (List) frame.entries;
                ResultUnwrapper.throwOnFailure(result);
            } else {
                ResultUnwrapper.throwOnFailure(result);
                // Two lists are built from the same entries. One is built through
                // PreferenceEntry.addInputFor and passed to the input constructor. The other,
                // preference_items, holds one typed input per entry with that entry's suggestion
                // type, or null when the entry has no suggestion.
                ArrayList itemInputs = CollectionHelpers.newSizedList(entries);
                Iterator iterator = entries.iterator();
                while (iterator.hasNext()) {
                    PreferenceEntry.addInputFor(itemInputs, iterator);
                }
                GraphQlCallInput input = new TypedCallInput(itemInputs, 103);
                input.A0B("interest_source", interestSource);
                ArrayList preferenceItems = CollectionHelpers.newSizedList(entries);
                for (PreferenceEntry entry : (List<PreferenceEntry>) entries) {
                    String itemId = entry.itemId;
                    GraphQlCallInput itemInput = new TypedCallInput(itemId, 104);
                    SuggestionInfo info = entry.suggestion;
                    itemInput.A0B("suggestion_type", info != null ? info.suggestionType : null);
                    preferenceItems.add(itemInput);
                }
                input.put("preference_items", preferenceItems);
                // Every state other than UNINTERESTED, including UNKNOWN and null, is sent as
                // INTERESTED.
                input.A0B("preference_type", interestState == InterestState.UNINTERESTED ? "UNINTERESTED" : "INTERESTED");
                GraphQlCallInput loggingData = new TypedCallInput(107);
                loggingData.A0B("container_module", containerModule);
                loggingData.A0B("navchain", navChain);
                if (promptSessionId != null) {
                    loggingData.A0B("prompt_session_id", promptSessionId);
                }
                if (source != null) {
                    // is_suggestion is true only when source is SUGGESTION, and it is left out
                    // when source is null.
                    loggingData.A09("is_suggestion", CollectionHelpers.isSame(source, PreferenceSource.SUGGESTION));
                }
                QueryParams params = CollectionHelpers.newParams();
                QueryParams extraParams = CollectionHelpers.newParams();
                params.attach(input, "input");
                RequestVariables variables = FieldReaders.attachAndBuild(loggingData, params, "logging_data");
                TreeMap paramsMap = CollectionHelpers.toTreeMap(params);
                TreeMap extraMap = CollectionHelpers.toTreeMap(extraParams);
                BulkCreateQuery query = BulkCreateQuery.INSTANCE;
                PandoGraphQLRequest request = Requests.mutation(variables, "YourAlgoBulkCreateCarreraPreferenceMutation",
                        "xig_bulk_create_carrera_preference", CollectionHelpers.newList(), paramsMap, extraMap, query);
                // The invalidation is resolved before the request and stored in the frame, so it
                // is still available after the mutation suspends.
                invalidation = (ExploreFlashCacheInvalidation) repository.invalidationLazy.getValue();
                QueryExecutor executor = getExecutor(repository);
                frame.entries = entries;
                frame.source = source;
                frame.invalidation = invalidation;
                frame.label = 1;
                result = QueryRunner.run(executor, request, frame);
                if (result == suspended) {
                    return suspended;
                }
            }
            // A missing root, container or item list is turned into an empty list. That leads to a
            // success with no items and skips the invalidation.
            Result response = (Result) result;
            if (response instanceof Success) {
                TreeModel root = ResultAccess.bulkData(response);
                List resultNodes;
                if (root != null) {
                    GraphQLData rootData = root.innerData;
                    Class rootClass = root.getClass();
                    Object cachedContainer = rootData.BTN(1693822019, rootClass);
                    BulkResultNode container = null;
                    if (cachedContainer != null) {
                        if (cachedContainer == NullSentinel.INSTANCE) {
                            cachedContainer = null;
                        }
                    } else {
                        GraphQLData containerData = rootData.C4R(1693822019);
                        if (containerData != null) {
                            container = new BulkResultNode(containerData);
                        }
                        cachedContainer = container;
                        rootData.EP8(rootClass, container, 1693822019);
                    }
                    TreeModel containerModel = (TreeModel) cachedContainer;
                    if (containerModel != null) {
                        GraphQLData containerData = containerModel.innerData;
                        Class containerClass = containerModel.getClass();
                        Object cachedItems = containerData.BTN(-382241063, containerClass);
                        Object itemNodes;
                        if (cachedItems != null) {
                            itemNodes = CollectionHelpers.unwrapCached(cachedItems);
                        } else {
                            AbstractCollection itemData = containerData.COm(-382241063);
                            AbstractCollection itemModels = CollectionHelpers.newSizedList(itemData);
                            Iterator itemIterator = itemData.iterator();
                            while (itemIterator.hasNext()) {
                                GraphQLData itemEntry = CollectionHelpers.nextData(itemIterator);
                                itemModels.add(new BulkItemNode(itemEntry));
                            }
                            itemNodes = TreeData.cacheList(containerData, containerClass, itemModels, -382241063);
                        }
                        resultNodes = NodeHelpers.asList(itemNodes);
                    } else {
                        resultNodes = null;
                    }
                } else {
                    resultNodes = null;
                }
                if (resultNodes == null) {
                    resultNodes = EmptyItemList.INSTANCE;
                }
                // An entry's suggestion info is copied onto the created items only when
                // singleOrNull finds exactly one entry and the response holds exactly one node.
                // With two entries, or with two result nodes, no created item gets suggestion
                // info.
                Object onlyEntry = CollectionUtils.singleOrNull(savedEntries);
                PreferenceEntry matchedEntry = (PreferenceEntry) (resultNodes.size() != 1 ? null : onlyEntry);
                AbstractCollection created = CollectionHelpers.newList();
                Iterator nodeIterator = resultNodes.iterator();
                while (nodeIterator.hasNext()) {
                    TreeModel node = NodeHelpers.nextNode(nodeIterator);
                    String id = FieldReaders.readId(node.innerData);
                    if (id != null) {
                        String name = node.innerData.C4O(-950083442);
                        // A missing name becomes an empty string, so every created item has a
                        // non-null name.
                        if (name == null) {
                            name = "";
                        }
                        InterestState nodeState = toInterestState((PreferenceType) node.innerData.C4L(
                                PreferenceType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -557884386));
                        TimeUnit unit = TimeUnit.SECONDS;
                        long timestamp = ConfigParams.readTimestamp(node.innerData, unit);
                        boolean highlighted = CollectionHelpers.intEquals(node.innerData.B0I(1237286572) ? 1 : 0, 1);
                        String title = FieldReaders.readTitle(node.innerData);
                        // Every created item takes the caller's source. Subtitle, description and
                        // context are null, and demoted and pinned are false; only highlighted and
                        // the timestamp come from the node.
                        SuggestionInfo info = matchedEntry != null ? matchedEntry.suggestion : null;
                        created.add(new PreferenceItem(info, savedSource, nodeState, id, name, null, title, null, null,
                                null, null, timestamp, false, highlighted, false, false));
                    }
                }
                response = ResultHelpers.success(created);
            } else if (!(response instanceof CaptionFailure)) {
                throw CollectionHelpers.noBranchMatched();
            }
            // A non-success response is mapped into an API-error failure and returned before any
            // state change or invalidation happens.
            if (!(response instanceof Success)) {
                if (!(response instanceof CaptionFailure)) {
                    throw CollectionHelpers.noBranchMatched();
                }
                Throwable error = FieldReaders.failureCause(response);
                response = Results.failure(ErrorMapper.fromApiError(error instanceof ApiError ? (ApiError) error : null));
            }
            if (!(response instanceof Success)) {
                return response;
            }
            createdItems = (List) ((Success) response).value;
            // Only INTERESTED items replace existing entries. Items in other states are still in
            // the returned response but are not put into preferenceItemsState.
            ArrayList interestedItems = CollectionHelpers.newList();
            for (Object item : createdItems) {
                if (CollectionHelpers.isSame(((PreferenceEntry) item).interestState, InterestState.INTERESTED)) {
                    interestedItems.add(item);
                }
            }
            replaceItems(repository, interestedItems);
            try {
                // The invalidation runs only when something was created. The earlier frame fields
                // are cleared and the response is saved, so the label 2 branch can return it after
                // resumption.
                if (!createdItems.isEmpty()) {
                    frame.entries = null;
                    frame.source = null;
                    frame.invalidation = null;
                    frame.savedResult = response;
                    frame.createdItems = createdItems;
                    frame.label = 2;
                    if (invalidation.invalidate(frame) == suspended) {
                        return suspended;
                    }
                }
                return response;
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
                failure = e;
            }
        }
        // Reached only from a failed invalidation. By this point preferenceItemsState has already
        // been updated, and the failure carries createdItems with an empty message.
        ErrorReporter.report("YourAlgoPreferencesRepository", "Bulk preference cache invalidation failed", failure);
        return Results.failure(new FailedPreferences(null, "", createdItems));
    }

    /**
     * Fetches the summary text for the entrypoint author and returns a success with the text, or a
     * SummaryFailure with a message. A missing root, text node or text field each give an empty
     * string rather than a failure.
     */
    public static final Object fetchSummaryText(YourAlgoPreferencesRepository repository, Continuation continuation) {
        RepositoryContinuation frame;
        int pendingLabel;
        if (continuation instanceof RepositoryContinuation
                && (frame = (RepositoryContinuation) continuation).variant == 6
                && ((pendingLabel = frame.label) & 0x80000000) != 0) {
            frame.label = pendingLabel - Integer.MIN_VALUE;
        } else {
            frame = new RepositoryContinuation(repository, continuation, 6);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        if (label != 0) {
            if (label != 1) {
                throw CollectionHelpers.resumeError();
            }
            ResultUnwrapper.throwOnFailure(result);
        } else {
            ResultUnwrapper.throwOnFailure(result);
            CallInput input = CallInputs.create(GraphQlCallInput.A02, repository.authorId, "entrypoint_author_id");
            // The session flag picks the use case sent with the request: TYA_SCREEN when the flag
            // is on, UP_NEXT when it is off.
            String useCase = CollectionHelpers.isEnabled(CollectionHelpers.configOf(repository.session),
                    36324101792221502L) ? "TYA_SCREEN" : "UP_NEXT";
            QueryParams params = CollectionHelpers.newParams();
            QueryParams extraParams = CollectionHelpers.newParams();
            GraphQlCallInput paramsInput = params.input;
            CallInputs.attach(input, paramsInput, "data");
            RequestVariables variables = ParamHelpers.withString(params, "use_case", useCase);
            TreeMap paramsMap = paramsInput.A04();
            TreeMap extraMap = CollectionHelpers.toTreeMap(extraParams);
            SummaryQuery query = SummaryQuery.INSTANCE;
            PandoGraphQLRequest request = Requests.query(variables, "IGCarreraSummaryTextQuery",
                    "xig_fetch_carrera_preferences", CollectionHelpers.newList(), paramsMap, extraMap, query);
            QueryExecutor executor = getExecutor(repository);
            frame.label = 1;
            result = IgGraphQLQueryExecutorExtensionsKt.executeQuery(executor, request, frame);
            if (result == suspended) {
                return suspended;
            }
        }
        Result response = (Result) result;
        if (response instanceof Success) {
            TreeModel root = ResultAccess.summaryData(response);
            String summaryText;
            if (root != null) {
                GraphQLData rootData = root.innerData;
                Class rootClass = root.getClass();
                Object cachedText = rootData.BTN(-839435967, rootClass);
                SummaryTextRoot textRoot = null;
                if (cachedText != null) {
                    if (cachedText == NullSentinel.INSTANCE) {
                        cachedText = null;
                    }
                } else {
                    GraphQLData textData = rootData.C4R(-839435967);
                    if (textData != null) {
                        textRoot = new SummaryTextRoot(textData);
                    }
                    cachedText = textRoot;
                    rootData.EP8(rootClass, textRoot, -839435967);
                }
                TreeModel textModel = (TreeModel) cachedText;
                if (textModel != null) {
                    summaryText = textModel.innerData.C4O(-127310565);
                    if (summaryText == null) {
                        summaryText = "";
                    }
                } else {
                    summaryText = "";
                }
            } else {
                summaryText = "";
            }
            response = ResultHelpers.success(summaryText);
        } else if (!(response instanceof CaptionFailure)) {
            throw CollectionHelpers.noBranchMatched();
        }
        if (response instanceof Success) {
            return response;
        }
        if (!(response instanceof CaptionFailure)) {
            throw CollectionHelpers.noBranchMatched();
        }
        Throwable error = ResultAccess.failureThrowable(response);
        ApiError apiError;
        String message;
        // The ApiError message is used when present. Any other throwable, or an ApiError without a
        // message, gets the fixed fallback text.
        if (!(error instanceof ApiError) || (apiError = (ApiError) error) == null || (message = apiError.message) == null) {
            message = "Error fetching carrera summary text";
        }
        return SummaryFailure.of(message);
    }

    /**
     * Fetches the about-you sections and pushes them into state: it dispatches an ActionHolder
     * with the mapped sections and replaces only the sections of summaryState. A non-success
     * response, or a missing root or section node, leaves state as it was. Every completed path
     * returns Unit, so callers cannot tell from the return value whether anything changed.
     */
    public static final Object fetchAboutYouSections(YourAlgoPreferencesRepository repository,
            Continuation continuation) {
        RepositoryContinuation frame;
        int pendingLabel;
        if (continuation instanceof RepositoryContinuation
                && (frame = (RepositoryContinuation) continuation).variant == 7
                && ((pendingLabel = frame.label) & 0x80000000) != 0) {
            frame.label = pendingLabel - Integer.MIN_VALUE;
        } else {
            frame = new RepositoryContinuation(repository, continuation, 7);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw CollectionHelpers.resumeError();
                }
                ResultUnwrapper.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            ResultUnwrapper.throwOnFailure(result);
        } else {
            ResultUnwrapper.throwOnFailure(result);
            QueryExecutor executor = getExecutor(repository);
            QueryParams params = CollectionHelpers.newParams();
            QueryParams extraParams = CollectionHelpers.newParams();
            RequestVariables variables = ResultHelpers.emptyVariables();
            TreeMap paramsMap = CollectionHelpers.toTreeMap(params);
            TreeMap extraMap = CollectionHelpers.toTreeMap(extraParams);
            AboutYouQuery query = AboutYouQuery.INSTANCE;
            PandoGraphQLRequest request = Requests.query(variables, "CarreraAboutYouSectionsQuery",
                    "xig_fetch_carrera_preferences", CollectionHelpers.newList(), paramsMap, extraMap, query);
            frame.label = 1;
            result = QueryRunner.run(executor, request, frame);
            if (result == suspended) {
                return suspended;
            }
        }
        Result response = (Result) result;
        if (response instanceof Success) {
            Success success = (Success) response;
            if (success != null) {
                QueryResponse queryResponse = (QueryResponse) success.value;
                if (queryResponse != null) {
                    TreeModel root = (TreeModel) queryResponse.getData();
                    if (root != null) {
                        GraphQLData rootData = root.innerData;
                        Class rootClass = root.getClass();
                        Object cachedRoot = rootData.BTN(-839435967, rootClass);
                        AboutYouRoot aboutYouRoot = null;
                        if (cachedRoot != null) {
                            if (cachedRoot == NullSentinel.INSTANCE) {
                                cachedRoot = null;
                            }
                        } else {
                            GraphQLData aboutYouData = rootData.C4R(-839435967);
                            if (aboutYouData != null) {
                                aboutYouRoot = new AboutYouRoot(aboutYouData);
                            }
                            cachedRoot = aboutYouRoot;
                            rootData.EP8(rootClass, aboutYouRoot, -839435967);
                        }
                        TreeModel sectionsModel = (TreeModel) cachedRoot;
                        if (sectionsModel != null) {
                            GraphQLData sectionsData = sectionsModel.innerData;
                            Class sectionsClass = sectionsModel.getClass();
                            Object cachedSections = sectionsData.BTN(747250112, sectionsClass);
                            Object sectionObjects;
                            if (cachedSections != null) {
                                sectionObjects = CollectionHelpers.unwrapCached(cachedSections);
                            } else {
                                AbstractCollection sectionData = sectionsData.COm(747250112);
                                AbstractCollection sectionModels = CollectionHelpers.newSizedList(sectionData);
                                Iterator sectionDataIterator = sectionData.iterator();
                                while (sectionDataIterator.hasNext()) {
                                    GraphQLData sectionEntry = CollectionHelpers.nextData(sectionDataIterator);
                                    sectionModels.add(new AboutYouSection(sectionEntry));
                                }
                                sectionObjects = TreeData.cacheList(sectionsData, sectionsClass, sectionModels, 747250112);
                            }
                            AbstractCollection sectionNodes = ResultHelpers.asCollection(sectionObjects);
                            ArrayList sections = CollectionHelpers.newList();
                            Iterator iterator = sectionNodes.iterator();
                            while (iterator.hasNext()) {
                                // SectionsMapper is given the next node from the iterator together
                                // with the target list, and adds the mapped section to that list.
                                SectionsMapper.mapInto(DataHelpers.nextItem(iterator), sections);
                            }
                            frame.label = 2;
                            // The update is dispatched before summaryState is replaced.
                            repository.dispatchUpdate(new ActionHolder(sections, 3));
                            MutableUiState uiState = repository.summaryState;
                            // Every field except sections is copied from the current value, so
                            // this write changes only the sections.
                            PreferencesUiState value = (PreferencesUiState) uiState.getValue();
                            String title = value.title;
                            List suggestedInterests = value.suggestedInterests;
                            List interests = value.interests;
                            List addedInterests = value.addedInterests;
                            String subtitle = value.subtitle;
                            List recentInterests = value.recentInterests;
                            List hiddenTopics = value.hiddenTopics;
                            List mutedTopics = value.mutedTopics;
                            uiState.setValue(new PreferencesUiState(title, subtitle, suggestedInterests, interests,
                                    addedInterests, sections, recentInterests, hiddenTopics, mutedTopics));
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs block on BackgroundDispatcher through withContext and returns whatever that call
     * returns, including COROUTINE_SUSPENDED.
     */
    public static final Object runInScope(YourAlgoPreferencesRepository repository, Continuation continuation,
            Function1 block, boolean flag) {
        return Coroutines.withContext(continuation, BackgroundDispatcher.INSTANCE,
                new RunInScopeBlock(repository, null, block, flag));
    }

    /**
     * Removes every entry whose author id equals targetAuthorId and returns the removed entries.
     * Entries that are not PreferenceItems count as having a null author id, so a null target
     * removes all of them together with any PreferenceItem that lacks an author id.
     */
    public static final List removeItemsByAuthorId(YourAlgoPreferencesRepository repository, String targetAuthorId) {
        MutableUiState itemsState = repository.preferenceItemsState;
        Iterable items = (Iterable) itemsState.getValue();
        ArrayList removed = CollectionHelpers.newList();
        for (Object item : items) {
            PreferenceEntry entry = (PreferenceEntry) item;
            String itemAuthorId = null;
            if (entry instanceof PreferenceItem) {
                PreferenceItem preferenceItem = (PreferenceItem) entry;
                if (preferenceItem != null) {
                    itemAuthorId = preferenceItem.authorId;
                }
            }
            // The match list is built from a snapshot taken before the update loop. Entries added
            // by another thread after that read are kept even if they match.
            if (Preconditions.areEqual(itemAuthorId, targetAuthorId)) {
                removed.add(item);
            }
        }
        // Retry until the compare-and-set wins against concurrent updates.
        Object current;
        while (!itemsState.compareAndSet(current = itemsState.getValue(),
                CollectionUtils.minus((Iterable) current, CollectionUtils.toSet(removed)))) {}
        return removed;
    }

    /**
     * Flattens any PreferenceResult into its items. A PreferenceItem or a SingleResult gives one
     * element, MultiResult and PromptResult give their lists, EmptyResult and SummaryResult give
     * an empty list, and any other type throws.
     */
    public static final List itemsOf(PreferenceResult result) {
        if (result instanceof PreferenceItem) {
            return Collections.singletonList(result);
        }
        if (result instanceof SingleResult) {
            // A SingleResult with a null item yields a one-element list that holds null.
            return Collections.singletonList(((SingleResult) result).item);
        }
        if (result instanceof MultiResult) {
            return ((MultiResult) result).items;
        }
        if (result instanceof PromptResult) {
            return ((PromptResult) result).items;
        }
        if (!(result instanceof EmptyResult) && !(result instanceof SummaryResult)) {
            throw CollectionHelpers.noBranchMatched();
        }
        return EmptyItemList.INSTANCE;
    }

    /**
     * Returns a lazy holder that builds the repository for this session, surface and author id on
     * first access. emitPreference uses it with UP_NEXT and a null author id.
     */
    public static final RepositoryLazy getRepository(UserSession session, String surface, String authorId) {
        return ParamHelpers.lazyOf(new RepositoryFactory(session, surface, authorId));
    }

    /**
     * The new list is the pending items first, in their current order, followed by the pinned
     * interests and then the inferred ones. Example: the current list [P1, A, P2], where P1 and P2
     * are PendingItems, with pinned [X] and inferred [Y], becomes [P1, P2, X, Y].
     */
    public static final void mergeIntoState(PreferencesState state, YourAlgoPreferencesRepository repository) {
        MutableUiState itemsState = repository.preferenceItemsState;
        Object current;
        ArrayList interests;
        AbstractCollection pendingItems;
        // Keep pending items and replace the rest with the fetched interests.
        do {
            current = itemsState.getValue();
            List currentItems = (List) current;
            List inferredInterests = state.inferredInterests;
            // Recomputed on every retry, because the pending items must come from the same value
            // that the compare-and-set checks against.
            interests = CollectionUtils.plus(state.pinnedInterests, inferredInterests);
            pendingItems = CollectionHelpers.newList();
            for (Object item : currentItems) {
                if (item instanceof PendingItem) {
                    pendingItems.add(item);
                }
            }
        } while (!itemsState.compareAndSet(current, CollectionUtils.plus(pendingItems, interests)));
    }

    /**
     * Drops the cached state of this repository and of every repository in the session's registry,
     * except those whose surface is UP_NEXT. The next loadState or refreshPreferences on a cleared
     * repository goes to the network.
     */
    public static final void clearCaches(YourAlgoPreferencesRepository repository) {
        if (!"UP_NEXT".equals(repository.surface)) {
            repository.cachedState = null;
            repository.cachedAtMillis = null;
        }
        Collection repositories = ((RepositoryRegistry) CollectionHelpers.getScoped(repository.session,
                RepositoryRegistry.class, NodeHelpers.lookupString(1464))).repositories.values();
        for (YourAlgoPreferencesRepository other : (Collection<YourAlgoPreferencesRepository>) repositories) {
            // this repository is skipped in the loop because it was handled above, even if the
            // registry also holds it.
            if (other != repository && !"UP_NEXT".equals(other.surface)) {
                other.cachedState = null;
                other.cachedAtMillis = null;
            }
        }
    }

    /**
     * Takes exactly one element from the iterator and adds it to kept unless isSameItem matches it
     * with removed. emitPreference calls it once per element while hasNext holds.
     */
    public static void addIfDifferent(YourAlgoPreferencesRepository repository, PreferenceEntry removed,
            AbstractCollection kept, Iterator iterator) {
        Object item = iterator.next();
        if (!repository.isSameItem((PreferenceEntry) item, removed)) {
            kept.add(item);
        }
    }

    /**
     * Puts the given items at the front of preferenceItemsState, and filters the current entries
     * against the set of author ids taken from those items. Only PreferenceItems contribute author
     * ids; other given entries are added in front without adding an id to the set.
     */
    public static final void replaceItems(YourAlgoPreferencesRepository repository, List items) {
        AbstractCollection authorIds = CollectionHelpers.newList();
        for (PreferenceEntry entry : (List<PreferenceEntry>) items) {
            if (entry instanceof PreferenceItem) {
                PreferenceItem preferenceItem = (PreferenceItem) entry;
                if (preferenceItem != null) {
                    authorIds.add(preferenceItem.authorId);
                }
            }
        }
        Set authorIdSet = CollectionUtils.toSet(authorIds);
        MutableUiState itemsState = repository.preferenceItemsState;
        Object current;
        ArrayList remaining;
        do {
            current = itemsState.getValue();
            List currentItems = (List) current;
            remaining = CollectionHelpers.newList();
            for (Object item : currentItems) {
                PreferenceEntry entry = (PreferenceEntry) item;
                String itemAuthorId = null;
                if (entry instanceof PreferenceItem) {
                    PreferenceItem preferenceItem = (PreferenceItem) entry;
                    if (preferenceItem != null) {
                        itemAuthorId = preferenceItem.authorId;
                    }
                }
                // Entries that are not PreferenceItems are tested with a null author id. The
                // filtering is redone on each retry against the value that the compare-and-set
                // checks.
                FilterHelpers.addIfNotIn(authorIdSet, itemAuthorId, item, remaining);
            }
        } while (!itemsState.compareAndSet(current, CollectionUtils.plus(items, remaining)));
    }

    // The cached state is used only while it is younger than cacheTtlMillis.
    public static final boolean isCacheFresh(YourAlgoPreferencesRepository repository) {
        // Example: with cacheTtlMillis at 60000, a state cached 59999 ms ago is fresh, and one
        // cached 60000 ms ago is not. A state without a timestamp is never fresh, even when
        // cachedState is set.
        if (repository.cachedState != null) {
            Number cachedAt = repository.cachedAtMillis;
            if (cachedAt != null) {
                long cachedAtMillis = cachedAt.longValue();
                if (System.currentTimeMillis() - cachedAtMillis < repository.cacheTtlMillis) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Compares by author id when both entries are PreferenceItems with non-blank author ids, and
     * otherwise by item id, where a blank first id never matches. Example: two items with authors
     * a and b but the same item id are different, while an item with a blank author id is matched
     * by item id.
     */
    private final boolean isSameItem(PreferenceEntry first, PreferenceEntry second) {
        if (first instanceof PreferenceItem && second instanceof PreferenceItem) {
            String firstAuthorId = ((PreferenceItem) first).authorId;
            String secondAuthorId = ((PreferenceItem) second).authorId;
            if (firstAuthorId != null && !StringChecks.isBlank(firstAuthorId) && secondAuthorId != null
                    && !StringChecks.isBlank(secondAuthorId)) {
                return firstAuthorId.equals(secondAuthorId);
            }
        }
        String firstId = first.itemId;
        String secondId = second.itemId;
        return !StringChecks.isBlank(firstId) && firstId.equals(secondId);
    }

    /**
     * Runs the create-preference work inside a generated block on the background dispatcher and
     * returns the block's outcome. Label 1 marks a frame waiting for that block.
     */
    public final Object submitSeeMorePreference(SuggestionInfo suggestionInfo, Boolean isSuggestion,
            String preferenceKey, String preferenceType, String containerModule, String sourceDetail,
            String interestSource, String interestsSurface, String firstItemContext, String promptSessionId,
            String eventSource, Continuation continuation, boolean pinnedToProfile) {
        boolean ownFrame;
        if (continuation instanceof RepositoryContinuation) {
            ownFrame = ((RepositoryContinuation) continuation).variant == 8;
        } else {
            ownFrame = false;
        }
        RepositoryContinuation frame;
        resolved: {
            if (ownFrame) {
                frame = (RepositoryContinuation) continuation;
                int pendingLabel = frame.label;
                if ((pendingLabel & 0x80000000) != 0) {
                    frame.label = pendingLabel - Integer.MIN_VALUE;
                    break resolved;
                }
            }
            frame = new RepositoryContinuation(this, continuation, 8);
        }
        // This frame keeps its resume value in pendingResult rather than in result.
        Object result = frame.pendingResult;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        // A cancellation is swallowed and reported as a null result.
        if (label != 0) {
            if (label != 1) {
                throw CollectionHelpers.resumeError();
            }
            try {
                ResultUnwrapper.throwOnFailure(result);
                return result;
            } catch (CancellationException e) {
            }
        } else {
            ResultUnwrapper.throwOnFailure(result);
            try {
                // The block gets every argument of this call plus three null values and the pinned
                // flag.
                YourAlgoPreferencesRepository$submitSeeMorePreference$2 block = new YourAlgoPreferencesRepository$submitSeeMorePreference$2(this,
                        suggestionInfo, isSuggestion, preferenceKey, preferenceType, containerModule, sourceDetail,
                        interestSource, interestsSurface, firstItemContext, promptSessionId, eventSource, null, null,
                        null, pinnedToProfile);
                frame.label = 1;
                // Label 1 is set before the call, so a suspended run resumes in the label 1
                // branch, which returns the block's value.
                Object outcome = runInScope(this, frame, block, false);
                if (outcome == suspended) {
                    return suspended;
                }
                return outcome;
            } catch (CancellationException e) {
            }
        }
        return null;
    }

    /**
     * Removes entry from every list of the UP_NEXT repository's cached state, pushes the edited
     * state to that repository's summaryState and dispatches it, then emits a PreferenceEvent on
     * that repository's bus. Without a cached state, only the event is emitted.
     */
    public final Object emitPreference(PreferenceEntry entry, Continuation continuation) {
        YourAlgoPreferencesRepository repository;
        // The UP_NEXT repository is looked up through getRepository with this session, so all
        // edits below target it even when this method is called on another surface.
        if ("UP_NEXT".equals(surface)) {
            repository = this;
        } else {
            repository = (YourAlgoPreferencesRepository) getRepository(session, "UP_NEXT", null).getValue();
        }
        PreferencesState state = repository.cachedState;
        if (state != null) {
            List suggestedInterests = state.suggestedInterests;
            ArrayList keptSuggested = CollectionHelpers.newList();
            Iterator suggestedIterator = suggestedInterests.iterator();
            while (suggestedIterator.hasNext()) {
                // Each of the seven lists is filtered the same way with isSameItem, while title,
                // subtitle and sections are copied unchanged.
                addIfDifferent(repository, entry, keptSuggested, suggestedIterator);
            }
            List pinnedInterests = state.pinnedInterests;
            ArrayList keptPinned = CollectionHelpers.newList();
            Iterator pinnedIterator = pinnedInterests.iterator();
            while (pinnedIterator.hasNext()) {
                addIfDifferent(repository, entry, keptPinned, pinnedIterator);
            }
            List addedInterests = state.addedInterests;
            ArrayList keptAdded = CollectionHelpers.newList();
            Iterator addedIterator = addedInterests.iterator();
            while (addedIterator.hasNext()) {
                addIfDifferent(repository, entry, keptAdded, addedIterator);
            }
            List inferredInterests = state.inferredInterests;
            ArrayList keptInferred = CollectionHelpers.newList();
            Iterator inferredIterator = inferredInterests.iterator();
            while (inferredIterator.hasNext()) {
                addIfDifferent(repository, entry, keptInferred, inferredIterator);
            }
            List recentInterests = state.recentInterests;
            ArrayList keptRecent = CollectionHelpers.newList();
            Iterator recentIterator = recentInterests.iterator();
            while (recentIterator.hasNext()) {
                addIfDifferent(repository, entry, keptRecent, recentIterator);
            }
            List hiddenTopics = state.hiddenTopics;
            ArrayList keptHidden = CollectionHelpers.newList();
            Iterator hiddenIterator = hiddenTopics.iterator();
            while (hiddenIterator.hasNext()) {
                addIfDifferent(repository, entry, keptHidden, hiddenIterator);
            }
            List mutedTopics = state.mutedTopics;
            ArrayList keptMuted = CollectionHelpers.newList();
            Iterator mutedIterator = mutedTopics.iterator();
            while (mutedIterator.hasNext()) {
                addIfDifferent(repository, entry, keptMuted, mutedIterator);
            }
            String title = state.title;
            String subtitle = state.subtitle;
            List sections = state.sections;
            PreferencesState updated = new PreferencesState(title, subtitle, keptSuggested, keptPinned, keptAdded,
                    keptInferred, keptRecent, keptHidden, keptMuted, sections);
            repository.cachedState = updated;
            MutableUiState uiState = repository.summaryState;
            String updatedTitle = updated.title;
            List updatedSuggested = updated.suggestedInterests;
            List updatedInferred = updated.inferredInterests;
            // The interests list in the UI is the pinned interests followed by the inferred ones,
            // the same join that refreshPreferences and mergeIntoState use.
            ArrayList updatedInterests = CollectionUtils.plus(updated.pinnedInterests, updatedInferred);
            List updatedAdded = updated.addedInterests;
            String updatedSubtitle = updated.subtitle;
            List updatedSections = updated.sections;
            List updatedRecent = updated.recentInterests;
            List updatedHidden = updated.hiddenTopics;
            List updatedMuted = updated.mutedTopics;
            uiState.setValue(new PreferencesUiState(updatedTitle, updatedSubtitle, updatedSuggested, updatedInterests,
                    updatedAdded, updatedSections, updatedRecent, updatedHidden, updatedMuted));
            // cachedAtMillis is left as it is, so the edited state expires at the same time the
            // original fetch would have.
            repository.dispatchUpdate(new ActionHolder(updated, 4));
        }
        ProjectEventBus events = repository.preferenceEvents;
        // The event key follows the comparison in isSameItem: the author id for a PreferenceItem
        // (which may be null), and the item id otherwise.
        String key = entry instanceof PreferenceItem ? ((PreferenceItem) entry).authorId : entry.itemId;
        Object emitted = events.emit(new PreferenceEvent(entry, key), continuation);
        // The result of emit is replaced with Unit unless the call suspended.
        return emitted != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : emitted;
    }

    /**
     * Loads the preferences state, serving the cache when it is fresh, and reports progress
     * through emitEvent. It returns the state, or null after a LoadFailedEvent when
     * fetchCarreraState yields null. Labels: 1 follows the cached LoadedEvent, 2 the LoadingEvent,
     * 3 the fetch, 4 the LoadFailedEvent and 5 the fetched LoadedEvent.
     */
    public final Object loadState(Continuation continuation) {
        LoadStateContinuation frame;
        int pendingLabel;
        if (continuation instanceof LoadStateContinuation
                && (frame = (LoadStateContinuation) continuation).variant == 60
                && ((pendingLabel = frame.label) & 0x80000000) != 0) {
            frame.label = pendingLabel - Integer.MIN_VALUE;
        } else {
            frame = new LoadStateContinuation(this, continuation, 60, 42);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        PreferencesState loaded;
        LoadedEvent loadedEvent;
        emitLoaded: {
            queried: {
                if (label != 0) {
                    if (label == 1) {
                        Object savedState = frame.savedState;
                        ResultUnwrapper.throwOnFailure(result);
                        return savedState;
                    }
                    if (label != 2) {
                        if (label == 3) {
                            ResultUnwrapper.throwOnFailure(result);
                            break queried;
                        }
                        if (label == 4) {
                            ResultUnwrapper.throwOnFailure(result);
                            return null;
                        }
                        if (label != 5) {
                            throw CollectionHelpers.resumeError();
                        }
                        Object savedState = frame.savedState;
                        ResultUnwrapper.throwOnFailure(result);
                        return savedState;
                    }
                    ResultUnwrapper.throwOnFailure(result);
                } else {
                    ResultUnwrapper.throwOnFailure(result);
                    // A fresh cache skips both the LoadingEvent and the fetch: only the
                    // LoadedEvent is emitted, and the cached state is returned.
                    if (isCacheFresh(this)) {
                        loaded = cachedState;
                        if (loaded != null) {
                            loadedEvent = new LoadedEvent(loaded);
                            frame.savedState = loaded;
                            frame.label = 1;
                            break emitLoaded;
                        }
                    }
                    // The loading event is emitted, and awaited if it suspends, before the fetch
                    // starts.
                    LoadingEvent loadingEvent = new LoadingEvent();
                    frame.label = 2;
                    if (emitEvent(loadingEvent, frame) == suspended) {
                        return suspended;
                    }
                }
                QueryConfig config = queryConfig;
                frame.label = 3;
                result = fetchCarreraState(EmptyContext.INSTANCE, config, frame);
                if (result == suspended) {
                    return suspended;
                }
            }
            PreferencesState fetched = (PreferencesState) result;
            loaded = fetched;
            // A null fetch leaves cachedState and cachedAtMillis unchanged, so an older cached
            // state, even a stale one, stays in place for later calls.
            if (loaded == null) {
                QueryConfig config = queryConfig;
                Integer code = StateCodes.LOAD_FAILED;
                LoadFailedEvent failedEvent = new LoadFailedEvent();
                ((StateEvent) failedEvent).code = code;
                failedEvent.config = config;
                frame.savedState = null;
                frame.label = 4;
                if (emitEvent(failedEvent, frame) == suspended) {
                    return suspended;
                }
                return null;
            }
            // The cache and its timestamp are set before the LoadedEvent goes out. mergeIntoState
            // then folds the pinned and inferred interests into preferenceItemsState and keeps the
            // pending items.
            cachedState = fetched;
            cachedAtMillis = NodeHelpers.boxLong(System.currentTimeMillis());
            mergeIntoState(fetched, this);
            loadedEvent = new LoadedEvent(loaded);
            frame.savedState = loaded;
            frame.label = 5;
        }
        // Both loaded paths join here. savedState lets the label 1 and label 5 branches return the
        // state after resumption.
        if (emitEvent(loadedEvent, frame) == suspended) {
            return suspended;
        }
        return loaded;
    }

    /**
     * Refreshes summaryState. A fresh cache is pushed straight to the UI with a LoadedEvent.
     * Otherwise the UI is reset, a LoadingEvent is emitted, and the results of an incremental
     * query are collected by a CollectorAction bound to this repository. Each completed path
     * returns Unit.
     */
    public final Object refreshPreferences(Continuation continuation) {
        RepositoryContinuation frame;
        int pendingLabel;
        if (continuation instanceof RepositoryContinuation
                && (frame = (RepositoryContinuation) continuation).variant == 5
                && ((pendingLabel = frame.label) & 0x80000000) != 0) {
            frame.label = pendingLabel - Integer.MIN_VALUE;
        } else {
            frame = new RepositoryContinuation(this, continuation, 5);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        Object outcome;
        done: {
            if (label != 0) {
                if (label == 1) {
                    ResultUnwrapper.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                if (label != 2) {
                    if (label != 3) {
                        throw CollectionHelpers.resumeError();
                    }
                    ResultUnwrapper.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ResultUnwrapper.throwOnFailure(result);
            } else {
                ResultUnwrapper.throwOnFailure(result);
                if (isCacheFresh(this)) {
                    PreferencesState cached = cachedState;
                    if (cached != null) {
                        MutableUiState uiState = summaryState;
                        String title = cached.title;
                        List suggestedInterests = cached.suggestedInterests;
                        List inferredInterests = cached.inferredInterests;
                        ArrayList interests = CollectionUtils.plus(cached.pinnedInterests, inferredInterests);
                        List addedInterests = cached.addedInterests;
                        String subtitle = cached.subtitle;
                        List sections = cached.sections;
                        List recentInterests = cached.recentInterests;
                        List hiddenTopics = cached.hiddenTopics;
                        List mutedTopics = cached.mutedTopics;
                        uiState.setValue(new PreferencesUiState(title, subtitle, suggestedInterests, interests,
                                addedInterests, sections, recentInterests, hiddenTopics, mutedTopics));
                        LoadedEvent loadedEvent = new LoadedEvent(cached);
                        frame.label = 1;
                        outcome = emitEvent(loadedEvent, frame);
                        break done;
                    }
                }
                MutableUiState uiState = summaryState;
                EmptyItemList empty = EmptyItemList.INSTANCE;
                // Every field is reset to null except sections, which becomes an empty list.
                uiState.setValue(new PreferencesUiState(null, null, null, null, null, empty, null, null, null));
                LoadingEvent loadingEvent = new LoadingEvent();
                frame.label = 2;
                if (emitEvent(loadingEvent, frame) == suspended) {
                    return suspended;
                }
            }
            UserSession userSession = session;
            String useCase = surface;
            String entrypointAuthorId = authorId;
            // Builds the incremental query. A data source object carries the session, surface and
            // author id, and the surface is also sent as the use_case parameter.
            boolean surfaceFlag = SurfaceFlags.resolve(1, userSession, useCase);
            YourAlgoPreferencesDataSource source = new YourAlgoPreferencesDataSource();
            source.session = userSession;
            source.surface = useCase;
            source.authorId = entrypointAuthorId;
            QueryExecutor executor = ResultAccess.executorFor(userSession);
            BioSettings bioSettings = BioSettings.INSTANCE;
            String sourceSurface = source.surface;
            // include_bio is set from BioSettings for this session and surface, and
            // enable_tya_tentpole from a config resolved with the surface flag.
            boolean includeBio = bioSettings.shouldIncludeBio(userSession, sourceSurface);
            QueryParams params = CollectionHelpers.newParams();
            QueryParams extraParams = CollectionHelpers.newParams();
            params.declare("include_bio");
            params.declare("enable_tya_tentpole");
            // The maximum number of interest items is the first field of the data input, and the
            // entrypoint author id is added to it next.
            CallInput input = CallInputs.create(GraphQlCallInput.A02, FieldReaders.maxInterestItems(),
                    "max_num_interest_items");
            CallInput.set(input, source.authorId, "entrypoint_author_id");
            GraphQlCallInput paramsInput = params.input;
            CallInputs.attach(input, paramsInput, "data");
            params.addName(QueryStrings.get(709));
            params.putString("use_case", sourceSurface);
            ResultHelpers.setBoolean(params, "include_bio", includeBio);
            ConfigParams.setFlag(params, SessionConfigs.forSession(userSession, surfaceFlag), "enable_tya_tentpole",
                    36327615074098341L);
            RequestVariables variables = ResultHelpers.emptyVariables();
            TreeMap paramsMap = paramsInput.A04();
            TreeMap extraMap = CollectionHelpers.toTreeMap(extraParams);
            IncrementalQuery query = IncrementalQuery.INSTANCE;
            // The query is executed as a QueryFlow, wrapped in a TransformedFlow together with the
            // data source, and then collected.
            QueryFlow flow = QueryFlows.execute(executor,
                    Requests.query(variables, "FetchCarreraPreferencesIncrementalQuery", "xig_fetch_carrera_preferences",
                    CollectionHelpers.newList(), paramsMap, extraMap, query));
            TransformedFlow mappedFlow = new TransformedFlow(5, flow, source);
            CollectorAction collector = new CollectorAction(this, 1);
            frame.label = 3;
            // Label 3 is set before collection, so if collect suspends, resumption lands in the
            // label 3 branch, which returns Unit.
            outcome = mappedFlow.collect(collector, frame);
        }
        if (outcome == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
