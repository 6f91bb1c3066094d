/*
 * Sends caption-highlight requests to a GraphQL backend and turns the replies into app values:
 * five mutations (create, add reaction, remove reaction, delete, edit allow-highlights setting)
 * and two reactor queries (one by highlight id, one by media id). Each public method is a
 * resumable step machine driven by a continuation: the first call builds a parameter map, attaches
 * a client config and hands the request to the session's executor, and a later call with label 1
 * picks up the response. Mutations reduce the response to a Boolean, or to the new highlight id
 * for creation. The queries walk nested page, section and reactor lists and build a
 * CaptionHighlightPage through addReactor and toHighlightPage. The class keeps no fields besides
 * its INSTANCE.
 */
package com.dalnera.barcelona.highlighter.api;

import X.AllReactionGroup;
import X.AllReactorSection;
import X.AllReactorSectionPage;
import X.ReactionGroup;
import X.ReactorSection;
import X.ReactorSectionPage;
import X.CaptionHighlightPage;
import X.NullChecks;
import X.ReactorUser;
import X.UserSummary;
import X.CaptionHighlightContext;
import X.ReactionTextSpan;
import X.ReactionColor;
import X.AllReactorsQuery;
import X.ReactorsQuery;
import X.AddReactionMutation;
import X.CreateHighlightMutation;
import X.DeleteHighlightMutation;
import X.RemoveReactionMutation;
import X.EditSettingsMutation;
import X.ReactionType;
import X.StringPool;
import X.RuntimeHelpers;
import X.FlagParams;
import X.UserParser;
import X.ParamHelpers;
import X.GraphQLHelpers;
import X.TreeHelpers;
import X.ParamMaps;
import X.TreeIterators;
import X.PageParams;
import X.ResponseHelpers;
import X.MutationResults;
import X.UserChecks;
import X.CoroutineState;
import X.ReactorsContinuation;
import X.ReactorSectionModel;
import X.ReactionGroupModel;
import X.UserStore;
import X.PandoRequests;
import X.ErrorResponse;
import X.QueryExecutors;
import X.SuspendContinuation;
import X.TreeModel;
import X.AccountType;
import X.TreeWrapper;
import X.HighlightContinuation;
import X.ResultChecks;
import X.ClientConfig;
import X.ClientConfigs;
import X.SuccessResponse;
import X.QueryResponse;
import X.GraphQLParams;
import X.ModelList;
import X.ModelLists;
import X.EmptyModelList;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.google.common.collect.ImmutableList;
import com.dalnera.api.schemas.RelationshipInfoDict;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.graphql.IgGraphQLQueryExecutorExtensionsKt;
import com.dalnera.user.model.User;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import redex.$StoreFenceHelper;

/**
 * Holds no per-instance data, so the shared INSTANCE and any new instance behave the same; all
 * state that lives across a suspension is kept in the continuation objects.
 */
public final class ReactionApi {
    /**
     * Built through the int constructor, which does nothing more than the no-argument one.
     */
    public static final ReactionApi INSTANCE = new ReactionApi(0);

    public ReactionApi() {
    }

    /**
     * Shared by addReaction and removeReaction, so both mutations send the same identifying keys.
     * It writes into the caller's request rather than into the object it returns. The three ids
     * are checked for null before they are written, so a null id fails here, before any request is
     * sent. For example, with inlineStickerId null, request ends up holding only highlight_id,
     * media_id and reaction_type.
     */
    public static GraphQLParams addReactionParams(GraphQLParams request, String highlightId, String mediaPostId, String reactionEmojiId, String inlineStickerId) {
        // Returned without any entries; callers still turn it into the second parameter map that
        // the request builder expects.
        GraphQLParams extraParams = new GraphQLParams();
        NullChecks.checkNotNull(highlightId, 0);
        request.putString("highlight_id", highlightId);
        NullChecks.checkNotNull(mediaPostId, 0);
        request.putString("media_id", mediaPostId);
        NullChecks.checkNotNull(reactionEmojiId, 0);
        request.putString("reaction_type", reactionEmojiId);
        // The sticker key is left out entirely rather than sent as null when there is no inline
        // sticker.
        if (inlineStickerId != null) {
            request.putString("inline_sticker_id", inlineStickerId);
        }
        return extraParams;
    }

    /**
     * Copies the five generation-context strings into the request, one key each, and returns the
     * client config used by create, add, remove and delete. It has a side effect on the caller's
     * continuation: setting label to 1 marks the point where the caller resumes. Callers must
     * therefore call it before they execute the request, or a suspended call would resume with
     * label 0 and build the request a second time.
     */
    public static ClientConfig buildRequestParams(GraphQLParams request, CaptionHighlightContext generationContext, HighlightContinuation caller) {
        request.putString("ranking_info_token", generationContext.rankingInfoToken);
        request.putString("barcelona_source_reply_id", generationContext.sourceReplyId);
        request.putString("barcelona_source_quote_post_id", generationContext.sourceQuotePostId);
        request.putString("container_module", generationContext.containerModule);
        request.putString("nav_chain", generationContext.navChain);
        caller.label = 1;
        return ClientConfigs.forApp("threads-android");
    }

    /**
     * Shared by both reactor queries. The sections are copied into a ModelList before the page is
     * built. hasNextPage and endCursor are read from the same tree the sections came from, so one
     * call describes one fetched page. A missing cursor gives a null endCursor.
     */
    public static CaptionHighlightPage toHighlightPage(TreeModel pageData, Iterable sections, int totalCount) {
        ModelList sectionList = ModelLists.copyOf(sections);
        // Read with getBooleanValue, so an absent flag comes back as whatever default that
        // accessor uses rather than failing.
        boolean hasNextPage = pageData.getBooleanValue(-1575811850);
        String endCursor = pageData.getOptionalString(-77796550);
        // Checks the copied list, not the Iterable passed in, so a copy that returns null is
        // caught before the page object exists.
        NullChecks.checkNotNull(sectionList, 1);
        CaptionHighlightPage page = new CaptionHighlightPage();
        page.totalCount = totalCount;
        page.sections = sectionList;
        page.hasNextPage = hasNextPage;
        page.endCursor = endCursor;
        // Store fence so the fields written above are published
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return page;
    }

    /**
     * Adds one reactor to the list the caller owns, so the order of calls decides the order of
     * reactors in the group. It reads two optional texts, a color and a number from the reactor's
     * tree, and the user summary is built by the caller.
     */
    public static void addReactor(TreeWrapper reactor, UserSummary userSummary, String reactionKey, AbstractCollection reactors) {
        String primaryText = reactor.innerData.getOptionalString(232967363);
        String secondaryText = reactor.innerData.getOptionalString(-1367934265);
        // The color tree value is stored twice: once parsed by ReactionColor.fromValue, and once
        // as the raw string in colorValue. This keeps the original text even if parsing gives no
        // match.
        ReactionColor color = ReactionColor.fromValue(reactor.innerData.getOptionalString(786093677));
        String colorValue = reactor.innerData.getOptionalString(786093677);
        // The int is widened into a boxed Long, so a value such as 42 is stored as 42L and is
        // never null.
        Long numericValue = (long) reactor.innerData.getIntValue(1369680106);
        reactors.add(new ReactorUser(color, userSummary, numericValue, reactionKey, primaryText, secondaryText, colorValue));
    }

    /**
     * Returns the id string of the created highlight, null if the reply is an error, has no data,
     * or has no successful highlight tree, or COROUTINE_SUSPENDED while the request is pending.
     * reactionType decides if a text span is sent. color, inlineStickerId and superReaction are
     * sent only when they are non-null.
     */
    public final Object createCaptionHighlight(ReactionType reactionType, CaptionHighlightContext generationContext, UserSession userSession, String mediaPostId, String reactionEmojiId, String color, String inlineStickerId, String superReaction,
            SuspendContinuation continuation) {
        HighlightContinuation state;
        int label;
        // Reuse the caller's continuation when resuming after a suspension
        if (continuation instanceof HighlightContinuation && (state = (HighlightContinuation) continuation).variant == 3 && ((label = state.label) & 0x80000000) != 0) {
            // Clearing the top bit turns a resume marker back into the plain step number; for
            // example, 0x80000001 becomes 1, which selects the resume branch below.
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = new HighlightContinuation(this, continuation, 3);
        }
        // On first entry this holds whatever the fresh continuation starts with. After resumption
        // it holds the executor's reply, which is checked for failure before use.
        Object result = state.result;
        CoroutineState coroutineSuspended = CoroutineState.COROUTINE_SUSPENDED;
        int currentLabel = state.label;
        // Label 0 means first entry and builds the request. Label 1 means the request has already
        // run. Any other value throws, because this method has no further steps.
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw RuntimeHelpers.resumeBeforeInvoke();
            }
            // If the executor finished with a failure, it is rethrown here instead of being cast
            // to a QueryResponse.
            ResultChecks.throwOnFailure(result);
        } else {
            GraphQLParams params = TreeHelpers.startParams(result);
            // Left empty and only passed on as the second parameter map.
            GraphQLParams extraParams = ParamHelpers.newParams();
            NullChecks.checkNotNull(mediaPostId, 0);
            params.putString("media_id", mediaPostId);
            NullChecks.checkNotNull(reactionEmojiId, 0);
            params.putString("reaction_type", reactionEmojiId);
            // Only a text-span reaction carries a position. start_offset is boxed, and the span's
            // text goes with it so the server can place the highlight within the caption.
            if (reactionType instanceof ReactionTextSpan) {
                ReactionTextSpan textSpan = (ReactionTextSpan) reactionType;
                params.putNumber("start_offset", ParamHelpers.box(textSpan.startOffset));
                params.putString("text", textSpan.text);
            }
            if (color != null) {
                params.putString("color", color);
            }
            if (inlineStickerId != null) {
                params.putString("inline_sticker_id", inlineStickerId);
            }
            if (superReaction != null) {
                params.putString("super_reaction", superReaction);
            }
            // This call also sets state.label to 1, which is why this method has no explicit label
            // assignment before execute.
            ClientConfig clientConfig = buildRequestParams(params, generationContext, state);
            // Both maps are built after every key has been put, so later puts would not reach the
            // request.
            TreeMap paramMap = ParamMaps.toTreeMap(params);
            TreeMap extraParamMap = ParamMaps.toTreeMap(extraParams);
            CreateHighlightMutation mutation = CreateHighlightMutation.INSTANCE;
            PandoGraphQLRequest request = PandoRequests.mutation(clientConfig, "BcnCaptionHighlighterCreateMutation",
                    "xth_create_caption_highlight_with_reaction", RuntimeHelpers.newArrayList(), paramMap, extraParamMap, mutation);
            // The executor either returns the reply at once or returns the suspended marker and
            // later resumes this method with the reply in state.result.
            result = IgGraphQLQueryExecutorExtensionsKt.execute(QueryExecutors.forSession(userSession), request, state);
            if (result == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        // Reached both directly after a non-suspending execute and on resumption, so the parsing
        // below runs once per completed request.
        QueryResponse response = (QueryResponse) result;
        if (response instanceof SuccessResponse) {
            TreeWrapper data = ResponseHelpers.getData(response);
            if (data != null) {
                TreeModel highlight = data.innerData.getOptionalTree(2128813390);
                if (highlight != null && MutationResults.isSuccessful(highlight)) {
                    // The id is read only when the mutation payload reports success. A payload
                    // that is present but unsuccessful falls through to null.
                    return highlight.getOptionalString(-227395450);
                }
            }
        } else if (!(response instanceof ErrorResponse)) {
            // The reply must be either a success or an error. Any other QueryResponse kind is
            // treated as impossible and throws.
            throw RuntimeHelpers.noWhenBranchMatched();
        }
        return null;
    }

    /**
     * Returns a Boolean: true only when the reply is a success whose data holds a payload that
     * MutationResults reports as successful. An error reply, missing data or a missing or failed
     * payload gives false. While suspended it returns COROUTINE_SUSPENDED.
     */
    public final Object addReaction(CaptionHighlightContext generationContext, UserSession userSession, String highlightId, String mediaPostId, String reactionEmojiId, String inlineStickerId, String superReaction,
            SuspendContinuation continuation) {
        HighlightContinuation state;
        int label;
        // Reuse the caller's continuation when resuming after a suspension
        if (continuation instanceof HighlightContinuation && (state = (HighlightContinuation) continuation).variant == 2 && ((label = state.label) & 0x80000000) != 0) {
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = new HighlightContinuation(this, continuation, 2);
        }
        Object result = state.result;
        CoroutineState coroutineSuspended = CoroutineState.COROUTINE_SUSPENDED;
        int currentLabel = state.label;
        // Starts true and is cleared by each failure branch, so success needs every check below to
        // pass.
        boolean succeeded = true;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw RuntimeHelpers.resumeBeforeInvoke();
            }
            ResultChecks.throwOnFailure(result);
        } else {
            GraphQLParams params = TreeHelpers.startParams(result);
            // The returned extra map is empty; the identifying keys were written into params.
            GraphQLParams extraParams = addReactionParams(params, highlightId, mediaPostId, reactionEmojiId, inlineStickerId);
            // Sent only when present; removeReaction never sends this key.
            if (superReaction != null) {
                params.putString("super_reaction", superReaction);
            }
            ClientConfig clientConfig = buildRequestParams(params, generationContext, state);
            TreeMap paramMap = ParamMaps.toTreeMap(params);
            TreeMap extraParamMap = ParamMaps.toTreeMap(extraParams);
            AddReactionMutation mutation = AddReactionMutation.INSTANCE;
            PandoGraphQLRequest request = PandoRequests.mutation(clientConfig, "BcnCaptionHighlighterAddReactionMutation",
                    "xth_add_caption_highlight_reaction", RuntimeHelpers.newArrayList(), paramMap, extraParamMap, mutation);
            result = IgGraphQLQueryExecutorExtensionsKt.execute(QueryExecutors.forSession(userSession), request, state);
            if (result == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        QueryResponse response = (QueryResponse) result;
        // A success reply can still mean failure: missing data and a failed mutation payload both
        // set false.
        if (response instanceof SuccessResponse) {
            TreeWrapper data = ResponseHelpers.getData(response);
            if (data != null) {
                GraphQLData payload = data.innerData.getOptionalTree(282850398);
                if (payload == null || !MutationResults.isSuccessful(payload)) {
                    succeeded = false;
                }
            } else {
                succeeded = false;
            }
        } else {
            // The reply must be a success or an error. Any other kind throws instead of returning
            // false.
            if (!(response instanceof ErrorResponse)) {
                throw RuntimeHelpers.noWhenBranchMatched();
            }
            succeeded = false;
        }
        // Returned as an Object, so the primitive is boxed to Boolean for the caller.
        return succeeded;
    }

    /**
     * Uses the same keys as addReaction through addReactionParams, minus super_reaction. It
     * returns a boxed Boolean that is true only when the reply's payload reports success, and
     * COROUTINE_SUSPENDED while pending.
     */
    public final Object removeReaction(CaptionHighlightContext generationContext, UserSession userSession, String highlightId, String mediaPostId, String reactionEmojiId, String inlineStickerId,
            SuspendContinuation continuation) {
        HighlightContinuation state;
        int label;
        // Reuse the caller's continuation when resuming after a suspension
        if (continuation instanceof HighlightContinuation && (state = (HighlightContinuation) continuation).variant == 6 && ((label = state.label) & 0x80000000) != 0) {
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = new HighlightContinuation(this, continuation, 6);
        }
        Object result = state.result;
        CoroutineState coroutineSuspended = CoroutineState.COROUTINE_SUSPENDED;
        int currentLabel = state.label;
        boolean succeeded = true;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw RuntimeHelpers.resumeBeforeInvoke();
            }
            ResultChecks.throwOnFailure(result);
        } else {
            GraphQLParams params = TreeHelpers.startParams(result);
            // Writing happens inside the shared helper, so changing addReactionParams also changes
            // the removal request.
            GraphQLParams extraParams = addReactionParams(params, highlightId, mediaPostId, reactionEmojiId, inlineStickerId);
            ClientConfig clientConfig = buildRequestParams(params, generationContext, state);
            TreeMap paramMap = ParamMaps.toTreeMap(params);
            TreeMap extraParamMap = ParamMaps.toTreeMap(extraParams);
            RemoveReactionMutation mutation = RemoveReactionMutation.INSTANCE;
            PandoGraphQLRequest request = PandoRequests.mutation(clientConfig, "BcnCaptionHighlighterRemoveReactionMutation",
                    "xth_remove_caption_highlight_reaction", RuntimeHelpers.newArrayList(), paramMap, extraParamMap, mutation);
            result = IgGraphQLQueryExecutorExtensionsKt.execute(QueryExecutors.forSession(userSession), request, state);
            if (result == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        QueryResponse response = (QueryResponse) result;
        if (response instanceof SuccessResponse) {
            TreeWrapper data = ResponseHelpers.getData(response);
            if (data != null) {
                // Each mutation reads its own payload key from the reply data. A missing payload
                // counts as failure here, as in the other mutations.
                GraphQLData payload = data.innerData.getOptionalTree(914070101);
                if (payload == null || !MutationResults.isSuccessful(payload)) {
                    succeeded = false;
                }
            } else {
                succeeded = false;
            }
        } else {
            if (!(response instanceof ErrorResponse)) {
                throw RuntimeHelpers.noWhenBranchMatched();
            }
            succeeded = false;
        }
        return succeeded;
    }

    /**
     * Sends only the highlight and media ids plus the generation context. It returns a boxed
     * Boolean that is true only when the delete payload reports success, and COROUTINE_SUSPENDED
     * while pending.
     */
    public final Object deleteHighlight(CaptionHighlightContext generationContext, UserSession userSession, String highlightId, String mediaPostId, SuspendContinuation continuation) {
        HighlightContinuation state;
        int label;
        // Reuse the caller's continuation when resuming after a suspension
        if (continuation instanceof HighlightContinuation && (state = (HighlightContinuation) continuation).variant == 4 && ((label = state.label) & 0x80000000) != 0) {
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = new HighlightContinuation(this, continuation, 4);
        }
        Object result = state.pendingResult;
        CoroutineState coroutineSuspended = CoroutineState.COROUTINE_SUSPENDED;
        int currentLabel = state.label;
        boolean succeeded = true;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw RuntimeHelpers.resumeBeforeInvoke();
            }
            ResultChecks.throwOnFailure(result);
        } else {
            GraphQLParams params = TreeHelpers.startParams(result);
            GraphQLParams extraParams = ParamHelpers.newParams();
            // Both ids are checked before use, so a null id fails before the request is built.
            NullChecks.checkNotNull(highlightId, 0);
            params.putString("highlight_id", highlightId);
            NullChecks.checkNotNull(mediaPostId, 0);
            params.putString("media_id", mediaPostId);
            ClientConfig clientConfig = buildRequestParams(params, generationContext, state);
            TreeMap paramMap = ParamMaps.toTreeMap(params);
            TreeMap extraParamMap = ParamMaps.toTreeMap(extraParams);
            DeleteHighlightMutation mutation = DeleteHighlightMutation.INSTANCE;
            PandoGraphQLRequest request = PandoRequests.mutation(clientConfig, "BcnCaptionHighlighterDeleteMutation",
                    "xth_delete_caption_highlight", RuntimeHelpers.newArrayList(), paramMap, extraParamMap, mutation);
            result = IgGraphQLQueryExecutorExtensionsKt.execute(QueryExecutors.forSession(userSession), request, state);
            if (result == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        QueryResponse response = (QueryResponse) result;
        if (response instanceof SuccessResponse) {
            TreeWrapper data = ResponseHelpers.getData(response);
            if (data != null) {
                // The result is read under a key different from the other mutations. An absent
                // payload or an unsuccessful one gives false.
                GraphQLData payload = data.innerData.getOptionalTree(414341114);
                if (payload == null || !MutationResults.isSuccessful(payload)) {
                    succeeded = false;
                }
            } else {
                succeeded = false;
            }
        } else {
            if (!(response instanceof ErrorResponse)) {
                throw RuntimeHelpers.noWhenBranchMatched();
            }
            succeeded = false;
        }
        return succeeded;
    }

    /**
     * Fetches one page of reactors for a single highlight. It returns a CaptionHighlightPage, null
     * for an error reply or missing data, or COROUTINE_SUSPENDED while pending. count sets the
     * page size, and a non-null cursor asks for the page after it.
     */
    public final Object fetchHighlightReactors(UserSession userSession, String highlightId, String cursor, SuspendContinuation continuation, int count) {
        // Kept separate from the parameter because on resumption it is replaced by the session
        // stored in the continuation, and that session is used to look up the UserStore.
        UserSession session = userSession;
        ReactorsContinuation state;
        int label;
        // Reuse the caller's continuation when resuming after a suspension
        if (continuation instanceof ReactorsContinuation && (state = (ReactorsContinuation) continuation).variant == 16 && ((label = state.label) & 0x80000000) != 0) {
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = ReactorsContinuation.create(this, continuation, 16);
        }
        Object result = state.result;
        CoroutineState coroutineSuspended = CoroutineState.COROUTINE_SUSPENDED;
        int currentLabel = state.label;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw RuntimeHelpers.resumeBeforeInvoke();
            }
            // The session is restored from the continuation, so user parsing after resumption uses
            // the same session that sent the query.
            session = (UserSession) state.savedSession;
            ResultChecks.throwOnFailure(result);
        } else {
            GraphQLParams params = TreeHelpers.startParams(result);
            // The extra params come from newParamsChecked, called with the highlight id. That id
            // is also written into params on the next line.
            GraphQLParams extraParams = ResponseHelpers.newParamsChecked(highlightId);
            params.putString("highlight_id", highlightId);
            // Without a cursor no cursor key is sent, so the request starts from the first page.
            PageParams.putCount(params, count);
            if (cursor != null) {
                ParamHelpers.putCursor(params, cursor);
            }
            // The session is saved and the label set by hand before executing, because this query
            // does not go through buildRequestParams, which sets the label for the mutations.
            state.savedSession = userSession;
            state.label = 1;
            // Uses the default config instead of buildRequestParams, so no generation-context keys
            // are sent with reactor queries.
            ClientConfig clientConfig = GraphQLHelpers.defaultConfig();
            TreeMap paramMap = ParamMaps.toTreeMap(params);
            TreeMap extraParamMap = ParamMaps.toTreeMap(extraParams);
            ReactorsQuery query = ReactorsQuery.INSTANCE;
            PandoGraphQLRequest request = PandoRequests.query(clientConfig, "BcnCaptionHighlightReactorsQuery",
                    "caption_highlight_reactors", RuntimeHelpers.newArrayList(), paramMap, extraParamMap, query);
            result = IgGraphQLQueryExecutorExtensionsKt.execute(QueryExecutors.forSession(userSession), request, state);
            if (result == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        QueryResponse response = (QueryResponse) result;
        if (response instanceof SuccessResponse) {
            TreeWrapper data = ResponseHelpers.getData(response);
            if (data != null) {
                // If this tree is absent, the method falls through to null even though the reply
                // was a success.
                GraphQLData reactorsData = data.innerData.getOptionalTree(-1831057611);
                if (reactorsData != null) {
                    // This count comes from the server and is stored on the page unchanged. It is
                    // not derived from how many reactors are parsed below.
                    int totalCount = reactorsData.getIntValue(-1838385614);
                    // Parsing works in three levels: page edges become sections, section entries
                    // become reaction groups, and reactor entries become ReactorUser values. Each
                    // level is wrapped and then copied into an immutable list before it is walked.
                    AbstractCollection pageEdges = reactorsData.getTreeList(100526016);
                    AbstractCollection pageItems = RuntimeHelpers.newArrayListFor(pageEdges);
                    Iterator pageEdgeIterator = pageEdges.iterator();
                    while (pageEdgeIterator.hasNext()) {
                        GraphQLData item = GraphQLHelpers.nextData(pageEdgeIterator);
                        pageItems.add(new ReactorSectionPage(item));
                    }
                    AbstractCollection pages = ImmutableList.copyOf(pageItems);
                    AbstractCollection sections = RuntimeHelpers.newArrayListFor(pages);
                    Iterator pageIterator = pages.iterator();
                    while (pageIterator.hasNext()) {
                        // Each page edge becomes exactly one ReactorSectionModel. For example, two
                        // page edges give a sections list of two, even if one has no usable
                        // entries.
                        AbstractCollection sectionEdges = TreeIterators.nextTree(pageIterator).getTreeList(-1353991624);
                        AbstractCollection sectionItems = RuntimeHelpers.newArrayListFor(sectionEdges);
                        Iterator sectionEdgeIterator = sectionEdges.iterator();
                        while (sectionEdgeIterator.hasNext()) {
                            GraphQLData item = GraphQLHelpers.nextData(sectionEdgeIterator);
                            sectionItems.add(new ReactorSection(item));
                        }
                        AbstractCollection sectionEntries = ImmutableList.copyOf(sectionItems);
                        // Looked up once per page edge and shared by all reactors parsed within
                        // it.
                        UserStore userStore = UserStore.getInstance(session);
                        AbstractCollection groups = RuntimeHelpers.newArrayList();
                        Iterator sectionIterator = sectionEntries.iterator();
                        while (sectionIterator.hasNext()) {
                            TreeWrapper entry = GraphQLHelpers.nextWrapper(sectionIterator);
                            // The reaction type is built from an int and a required string. When
                            // it comes back null the whole entry is skipped, so its reactors are
                            // not parsed. For example, three entries with one unknown type give
                            // two groups.
                            ReactionType reactionType = ReactionType.from(entry.innerData.getIntValue(-110408944), entry.innerData.getRequiredString(3556653));
                            if (reactionType != null) {
                                String entryId = entry.innerData.getRequiredString(-227395450);
                                String displayText = entry.innerData.getOptionalString(94842723);
                                boolean viewerReacted = entry.innerData.getBooleanValue(1881374668);
                                String ownerId = entry.innerData.getOptionalString(422021088);
                                String mediaId = entry.innerData.getOptionalString(2108377046);
                                String stickerId = entry.innerData.getOptionalString(935191060);
                                // As in addReactor, the color is kept both parsed and as its raw
                                // string.
                                ReactionColor color = ReactionColor.fromValue(entry.innerData.getOptionalString(556493882));
                                String colorValue = entry.innerData.getOptionalString(556493882);
                                // Reactor entries keep the server's order. Reactors are appended
                                // in that order through addReactor.
                                AbstractCollection reactorEdges = entry.innerData.getTreeList(-867503855);
                                AbstractCollection reactorItems = RuntimeHelpers.newArrayListFor(reactorEdges);
                                Iterator reactorEdgeIterator = reactorEdges.iterator();
                                while (reactorEdgeIterator.hasNext()) {
                                    GraphQLData item = GraphQLHelpers.nextData(reactorEdgeIterator);
                                    reactorItems.add(new ReactionGroup(item));
                                }
                                AbstractCollection reactorEntries = ImmutableList.copyOf(reactorItems);
                                ArrayList reactors = RuntimeHelpers.newArrayListFor(reactorEntries);
                                Iterator reactorIterator = reactorEntries.iterator();
                                while (reactorIterator.hasNext()) {
                                    TreeWrapper reactor = GraphQLHelpers.nextWrapper(reactorIterator);
                                    // Required, so an entry without a reaction key makes the
                                    // accessor fail instead of producing a reactor with no key.
                                    String reactionKey = reactor.innerData.getRequiredString(96632902);
                                    // The user subtree is taken from the reactor and cast to a
                                    // tree before UserParser reads it.
                                    GraphQLData userData = TreeHelpers.asTree(GraphQLHelpers.getChild(reactor.innerData, 3599307), -1591131166);
                                    // Checked inside the loop, so a null store fails on the first
                                    // reactor. A group with no reactors never reaches this check.
                                    NullChecks.checkNotNull(userStore, 1);
                                    boolean following = false;
                                    String profilePicUrl = null;
                                    // The parser is given the session's UserStore and true; the
                                    // User it returns supplies every field of the summary below.
                                    User user = UserParser.parse(userData, userStore, true);
                                    String userId = user.getUserId();
                                    String username = user.getUsername();
                                    ImageUrl picUrl = user.getProfilePicUrl();
                                    // A user with no profile picture gets a null URL string rather
                                    // than an empty one.
                                    if (picUrl != null) {
                                        profilePicUrl = picUrl.getUrl();
                                    }
                                    String fullName = user.getFullName();
                                    Integer followerCount = user.getFollowerCount();
                                    List linkedUsers = user.getLinkedUsers();
                                    ModelList avatarUrls;
                                    // Collects the avatar URLs of linked users and skips those
                                    // without one. Both a null linked-user list and a null copy
                                    // give the shared empty list, so avatarUrls is never null. For
                                    // example, three linked users with one missing avatar give a
                                    // list of two.
                                    if (linkedUsers != null) {
                                        AbstractCollection urls = RuntimeHelpers.newArrayList();
                                        Iterator linkedIterator = linkedUsers.iterator();
                                        while (linkedIterator.hasNext()) {
                                            ImageUrl avatarUrl = GraphQLHelpers.nextUser(linkedIterator).getAvatarUrl();
                                            if (avatarUrl != null) {
                                                urls.add(avatarUrl);
                                            }
                                        }
                                        avatarUrls = ModelLists.copyOf(urls);
                                        if (avatarUrls == null) {
                                            avatarUrls = EmptyModelList.EMPTY;
                                        }
                                    } else {
                                        avatarUrls = EmptyModelList.EMPTY;
                                    }
                                    AccountType accountType = user.getAccountType();
                                    boolean verified = UserChecks.isVerified(user);
                                    RelationshipInfoDict relationship = user.getRelationshipInfo();
                                    // following is true only when the relationship info exists and
                                    // its following value equals true. A null or false value
                                    // leaves it false.
                                    if (relationship != null) {
                                        following = RuntimeHelpers.areEqual(relationship.getFollowing(), true);
                                    }
                                    // The sixth UserSummary argument is always null here. The
                                    // summary is paired with the reactor's own fields inside
                                    // addReactor.
                                    addReactor(reactor, new UserSummary(accountType, followerCount, userId, username, profilePicUrl, null, fullName, avatarUrls, verified, following), reactionKey, reactors);
                                }
                                // The reactors are copied into a ModelList before the group is
                                // built, so the group does not share the mutable list. The group
                                // gets a literal 0 as its second-to-last argument.
                                ModelList reactorList = ModelLists.copyOf(reactors);
                                groups.add(new ReactionGroupModel(color, reactionType, entryId, displayText, ownerId, mediaId, stickerId, colorValue, reactorList, 0, viewerReacted));
                            }
                        }
                        // A page whose entries were all skipped still adds a section, holding an
                        // empty group list.
                        ModelList groupList = ModelLists.copyOf(groups);
                        sections.add(new ReactorSectionModel(groupList));
                    }
                    // The same reactorsData tree supplies the next-page flag and cursor inside
                    // toHighlightPage.
                    return toHighlightPage(reactorsData, sections, totalCount);
                }
            }
        } else if (!(response instanceof ErrorResponse)) {
            throw RuntimeHelpers.noWhenBranchMatched();
        }
        // Error replies and success replies without the expected data both end here.
        return null;
    }

    /**
     * Fetches one page of reactors for every highlight on a media post, keyed by media id instead
     * of highlight id. It returns the same CaptionHighlightPage shape as fetchHighlightReactors,
     * null for an error reply or missing data, or COROUTINE_SUSPENDED while pending.
     */
    public final Object fetchAllHighlightReactors(UserSession userSession, String mediaPostId, String cursor, SuspendContinuation continuation, int count) {
        UserSession session = userSession;
        ReactorsContinuation state;
        int label;
        // Reuse the caller's continuation when resuming after a suspension
        if (continuation instanceof ReactorsContinuation && (state = (ReactorsContinuation) continuation).variant == 17 && ((label = state.label) & 0x80000000) != 0) {
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = ReactorsContinuation.create(this, continuation, 17);
        }
        Object result = state.result;
        CoroutineState coroutineSuspended = CoroutineState.COROUTINE_SUSPENDED;
        int currentLabel = state.label;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw RuntimeHelpers.resumeBeforeInvoke();
            }
            // As in the per-highlight query, the saved session replaces the argument so the
            // UserStore lookup after resuming matches the sending session.
            session = (UserSession) state.savedSession;
            ResultChecks.throwOnFailure(result);
        } else {
            GraphQLParams params = TreeHelpers.startParams(result);
            // The extra params come from newParamsChecked, called with the media id. That id also
            // goes into params as media_id.
            GraphQLParams extraParams = ResponseHelpers.newParamsChecked(mediaPostId);
            params.putString("media_id", mediaPostId);
            PageParams.putCount(params, count);
            if (cursor != null) {
                ParamHelpers.putCursor(params, cursor);
            }
            // The session is saved and the label set by hand before execute, since this query
            // skips buildRequestParams.
            state.savedSession = userSession;
            state.label = 1;
            ClientConfig clientConfig = GraphQLHelpers.defaultConfig();
            TreeMap paramMap = ParamMaps.toTreeMap(params);
            TreeMap extraParamMap = ParamMaps.toTreeMap(extraParams);
            AllReactorsQuery query = AllReactorsQuery.INSTANCE;
            PandoGraphQLRequest request = PandoRequests.query(clientConfig, "BcnAllCaptionHighlightReactorsQuery",
                    "all_caption_highlight_reactors", RuntimeHelpers.newArrayList(), paramMap, extraParamMap, query);
            result = IgGraphQLQueryExecutorExtensionsKt.execute(QueryExecutors.forSession(userSession), request, state);
            if (result == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        QueryResponse response = (QueryResponse) result;
        if (response instanceof SuccessResponse) {
            TreeWrapper data = ResponseHelpers.getData(response);
            if (data != null) {
                // The root tree is read under a key of its own. Below it, the same page, section
                // and reactor keys as the per-highlight query are used.
                GraphQLData reactorsData = data.innerData.getOptionalTree(524421267);
                if (reactorsData != null) {
                    int totalCount = reactorsData.getIntValue(-1838385614);
                    AbstractCollection pageEdges = reactorsData.getTreeList(100526016);
                    AbstractCollection pageItems = RuntimeHelpers.newArrayListFor(pageEdges);
                    Iterator pageEdgeIterator = pageEdges.iterator();
                    while (pageEdgeIterator.hasNext()) {
                        GraphQLData item = GraphQLHelpers.nextData(pageEdgeIterator);
                        // Page edges are wrapped in the All variants of the page, section and
                        // group classes. The fields read from them are the same as in the
                        // per-highlight query.
                        pageItems.add(new AllReactorSectionPage(item));
                    }
                    AbstractCollection pages = ImmutableList.copyOf(pageItems);
                    AbstractCollection sections = RuntimeHelpers.newArrayListFor(pages);
                    Iterator pageIterator = pages.iterator();
                    while (pageIterator.hasNext()) {
                        AbstractCollection sectionEdges = TreeIterators.nextTree(pageIterator).getTreeList(-1353991624);
                        AbstractCollection sectionItems = RuntimeHelpers.newArrayListFor(sectionEdges);
                        Iterator sectionEdgeIterator = sectionEdges.iterator();
                        while (sectionEdgeIterator.hasNext()) {
                            GraphQLData item = GraphQLHelpers.nextData(sectionEdgeIterator);
                            sectionItems.add(new AllReactorSection(item));
                        }
                        AbstractCollection sectionEntries = ImmutableList.copyOf(sectionItems);
                        UserStore userStore = UserStore.getInstance(session);
                        AbstractCollection groups = RuntimeHelpers.newArrayList();
                        Iterator sectionIterator = sectionEntries.iterator();
                        while (sectionIterator.hasNext()) {
                            TreeWrapper entry = GraphQLHelpers.nextWrapper(sectionIterator);
                            // Entries whose reaction type cannot be built are skipped, as in the
                            // per-highlight query, so group counts can be lower than entry counts.
                            ReactionType reactionType = ReactionType.from(entry.innerData.getIntValue(-110408944), entry.innerData.getRequiredString(3556653));
                            if (reactionType != null) {
                                String entryId = entry.innerData.getRequiredString(-227395450);
                                String displayText = entry.innerData.getOptionalString(94842723);
                                boolean viewerReacted = entry.innerData.getBooleanValue(1881374668);
                                String ownerId = entry.innerData.getOptionalString(422021088);
                                String mediaId = entry.innerData.getOptionalString(2108377046);
                                String stickerId = entry.innerData.getOptionalString(935191060);
                                ReactionColor color = ReactionColor.fromValue(entry.innerData.getOptionalString(556493882));
                                String colorValue = entry.innerData.getOptionalString(556493882);
                                AbstractCollection reactorEdges = entry.innerData.getTreeList(-867503855);
                                AbstractCollection reactorItems = RuntimeHelpers.newArrayListFor(reactorEdges);
                                Iterator reactorEdgeIterator = reactorEdges.iterator();
                                while (reactorEdgeIterator.hasNext()) {
                                    GraphQLData item = GraphQLHelpers.nextData(reactorEdgeIterator);
                                    reactorItems.add(new AllReactionGroup(item));
                                }
                                AbstractCollection reactorEntries = ImmutableList.copyOf(reactorItems);
                                ArrayList reactors = RuntimeHelpers.newArrayListFor(reactorEntries);
                                Iterator reactorIterator = reactorEntries.iterator();
                                while (reactorIterator.hasNext()) {
                                    TreeWrapper reactor = GraphQLHelpers.nextWrapper(reactorIterator);
                                    String reactionKey = reactor.innerData.getRequiredString(96632902);
                                    GraphQLData userData = TreeHelpers.asTree(GraphQLHelpers.getChild(reactor.innerData, 3599307), -1591131166);
                                    NullChecks.checkNotNull(userStore, 1);
                                    boolean following = false;
                                    String profilePicUrl = null;
                                    User user = UserParser.parse(userData, userStore, true);
                                    String userId = user.getUserId();
                                    String username = user.getUsername();
                                    ImageUrl picUrl = user.getProfilePicUrl();
                                    if (picUrl != null) {
                                        profilePicUrl = picUrl.getUrl();
                                    }
                                    String fullName = user.getFullName();
                                    Integer followerCount = user.getFollowerCount();
                                    List linkedUsers = user.getLinkedUsers();
                                    ModelList avatarUrls;
                                    if (linkedUsers != null) {
                                        AbstractCollection urls = RuntimeHelpers.newArrayList();
                                        Iterator linkedIterator = linkedUsers.iterator();
                                        while (linkedIterator.hasNext()) {
                                            ImageUrl avatarUrl = GraphQLHelpers.nextUser(linkedIterator).getAvatarUrl();
                                            if (avatarUrl != null) {
                                                urls.add(avatarUrl);
                                            }
                                        }
                                        avatarUrls = ModelLists.copyOf(urls);
                                        if (avatarUrls == null) {
                                            avatarUrls = EmptyModelList.EMPTY;
                                        }
                                    } else {
                                        avatarUrls = EmptyModelList.EMPTY;
                                    }
                                    AccountType accountType = user.getAccountType();
                                    boolean verified = UserChecks.isVerified(user);
                                    RelationshipInfoDict relationship = user.getRelationshipInfo();
                                    if (relationship != null) {
                                        following = RuntimeHelpers.areEqual(relationship.getFollowing(), true);
                                    }
                                    addReactor(reactor, new UserSummary(accountType, followerCount, userId, username, profilePicUrl, null, fullName, avatarUrls, verified, following), reactionKey, reactors);
                                }
                                ModelList reactorList = ModelLists.copyOf(reactors);
                                groups.add(new ReactionGroupModel(color, reactionType, entryId, displayText, ownerId, mediaId, stickerId, colorValue, reactorList, 0, viewerReacted));
                            }
                        }
                        ModelList groupList = ModelLists.copyOf(groups);
                        sections.add(new ReactorSectionModel(groupList));
                    }
                    // Returns the page built from this response's sections and the server-reported
                    // total.
                    return toHighlightPage(reactorsData, sections, totalCount);
                }
            }
        } else if (!(response instanceof ErrorResponse)) {
            throw RuntimeHelpers.noWhenBranchMatched();
        }
        // Reached for error replies and for success replies missing data or the reactors tree.
        return null;
    }

    /**
     * Turns highlighting on or off for one media post. It returns a boxed Boolean that is true
     * only when the settings payload reports success, and COROUTINE_SUSPENDED while pending. No
     * generation context is sent.
     */
    public final Object editAllowHighlightSettings(UserSession userSession, String mediaId, SuspendContinuation continuation, boolean allowHighlights) {
        HighlightContinuation state;
        int label;
        // Reuse the caller's continuation when resuming after a suspension
        if (continuation instanceof HighlightContinuation && (state = (HighlightContinuation) continuation).variant == 5 && ((label = state.label) & 0x80000000) != 0) {
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = new HighlightContinuation(this, continuation, 5);
        }
        Object result = state.result;
        CoroutineState coroutineSuspended = CoroutineState.COROUTINE_SUSPENDED;
        int currentLabel = state.label;
        boolean succeeded = true;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw RuntimeHelpers.resumeBeforeInvoke();
            }
            ResultChecks.throwOnFailure(result);
        } else {
            GraphQLParams params = TreeHelpers.startParams(result);
            // The extra params come from newParamsChecked, called with the media id, which also
            // goes into params as media_id.
            GraphQLParams extraParams = ResponseHelpers.newParamsChecked(mediaId);
            params.putString("media_id", mediaId);
            // The flag key comes from the string pool, and its value is the boolean argument.
            FlagParams.putFlag(params, StringPool.get(1757), allowHighlights);
            // The label is set here because this mutation uses the default config instead of
            // buildRequestParams.
            state.label = 1;
            ClientConfig clientConfig = GraphQLHelpers.defaultConfig();
            TreeMap paramMap = ParamMaps.toTreeMap(params);
            TreeMap extraParamMap = ParamMaps.toTreeMap(extraParams);
            EditSettingsMutation mutation = EditSettingsMutation.INSTANCE;
            PandoGraphQLRequest request = PandoRequests.mutation(clientConfig, "BcnEditAllowHighlightSettingsMutation",
                    "xth_edit_allow_highlight_settings", RuntimeHelpers.newArrayList(), paramMap, extraParamMap, mutation);
            result = IgGraphQLQueryExecutorExtensionsKt.execute(QueryExecutors.forSession(userSession), request, state);
            if (result == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        QueryResponse response = (QueryResponse) result;
        if (response instanceof SuccessResponse) {
            TreeWrapper data = ResponseHelpers.getData(response);
            if (data != null) {
                // An absent payload or one reporting failure sets false, as with the other
                // mutations.
                GraphQLData payload = data.innerData.getOptionalTree(667783302);
                if (payload == null || !MutationResults.isSuccessful(payload)) {
                    succeeded = false;
                }
            } else {
                succeeded = false;
            }
        } else {
            if (!(response instanceof ErrorResponse)) {
                throw RuntimeHelpers.noWhenBranchMatched();
            }
            succeeded = false;
        }
        // Boxed to Boolean because the method's return type is Object.
        return succeeded;
    }

    /**
     * Used only to build INSTANCE, and it ignores its argument.
     */
    public ReactionApi(int i) {
    }
}
