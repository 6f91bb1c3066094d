/*
 * Fetches suggested live chats for the signed-in user through the GraphQL query
 * "get_suggested_live_chats" and turns the returned discovery data into app-side records. The
 * paged path runs from fetchSuggestedLiveChatsPage through fetchSuggestedLiveChatsResult and
 * fetchSuggestedLiveChats, then through extractChatEdges and mapToSuggestedLiveChat, and ends in
 * toPagedChats, which builds attachment models. fetchInboxDiscoveryChats uses the same query for
 * the INBOX surface and builds richer SuggestedChat items plus the has-more flags. The fetch
 * methods are suspending functions written as explicit state machines: a call returns
 * COROUTINE_SUSPENDED while the query is in flight, and the continuation later calls it again at
 * label 1. Child models are read lazily from GraphQLData and stored back on it under a field key
 * and model class, so later reads reuse the parsed object.
 */
package com.dalnera.barcelona.messaging.livechat.data;

import X.ArrayHelper;
import X.BooleanHelpers;
import X.ChatBadge;
import X.ChatEdge;
import X.ChatImageNode;
import X.ChatNameNode;
import X.ChatParticipants;
import X.ChatRoleContainer;
import X.ChatRoleEdge;
import X.CollectionHelpers;
import X.CollectionUtils;
import X.Continuation;
import X.ContinuationImpl2;
import X.ContinuationImpl32;
import X.Converters;
import X.CoroutineHelper;
import X.CoroutineSingletons;
import X.DiscoveryData;
import X.DiscoveryDataSection;
import X.EmptyList;
import X.EmptyMap;
import X.EntryHelpers;
import X.ErrorReporter;
import X.Failure;
import X.FeaturedChatNode;
import X.FeaturedEdge;
import X.FetchContinuation2;
import X.FetchResultContinuation;
import X.GraphQLCache;
import X.GraphQLModel;
import X.InboxDiscoveryResult;
import X.InboxEdge;
import X.InboxSection;
import X.ItasContext;
import X.JsonFieldReader;
import X.ListAppender;
import X.ListFactory;
import X.LiveChatSettings;
import X.LoadResult;
import X.LogLevel;
import X.MapToList;
import X.NullSentinel;
import X.ParamsMap;
import X.Preconditions;
import X.ProfileNode;
import X.QueryHelpers;
import X.RecordBuilder;
import X.ReportCategory;
import X.RequestBuilder;
import X.Result;
import X.ResultUnwrapper;
import X.ResumeHelper;
import X.SendParams;
import X.SessionGraphQL;
import X.StringHelpers;
import X.Success;
import X.SuggestedChat;
import X.SuggestedChatNode;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.barcelona.messaging.livechat.model.attachment.LiveChatAttachmentModel;
import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import redex.$StoreFenceHelper;

/**
 * Holds only the user session. Each fetch keeps its progress in its own continuation object, so
 * nothing on the instance changes between suspension points.
 */
public final class BcnSlideSuggestedLiveChatsRepository {
    /**
     * Used to read the participants-per-role and card-picture settings, to run the query and to
     * build attachment models.
     */
    public final UserSession userSession;

    /**
     * Rejects a null session at construction, so every later use of userSession can assume it is
     * present.
     */
    public BcnSlideSuggestedLiveChatsRepository(UserSession userSession) {
        Preconditions.checkNotNull(userSession);
        this.userSession = userSession;
    }

    /**
     * Maps one SuggestedChatNode into a RecordBuilder. Title and subtitle fall back to the empty
     * string, while the times, picture URL, name and owner fields stay null when absent. Only id
     * and tags are required, and they are checked after every field has been read.
     */
    public static final RecordBuilder mapToSuggestedLiveChat(SuggestedChatNode suggestedChatNode) {
        String id = CoroutineHelper.readId(suggestedChatNode.innerData);
        String startTimeText = suggestedChatNode.innerData.C4O(-1101673595);
        // The start time text is parsed only when present, so a missing field gives a null Long
        // rather than zero; the end time below works the same way.
        Long startTime = startTimeText != null ? CollectionHelpers.parseLong(startTimeText) : null;
        String endTimeText = suggestedChatNode.innerData.C4O(-1230343508);
        Long endTime = endTimeText != null ? CollectionHelpers.parseLong(endTimeText) : null;
        String title = suggestedChatNode.innerData.C4O(1930845088);
        String subtitle = "";
        // Title is never null in the record. A missing title becomes "", and subtitle gets the
        // same default below.
        if (title == null) {
            title = "";
        }
        GraphQLModel profile = suggestedChatNode.getProfile();
        String pictureUrl;
        // Picture URL preference: first a direct field on the profile; if the profile is missing
        // or that field is null, MapToList.readUrl is tried on the profile node. With no profile
        // at all, the URL is null.
        if (profile == null || (pictureUrl = profile.innerData.C4O(1751687733)) == null) {
            ProfileNode profileNode = suggestedChatNode.getProfile();
            if (profileNode != null) {
                pictureUrl = MapToList.readUrl(profileNode);
            } else {
                pictureUrl = null;
            }
        }
        // A null subtitle field leaves the "" default set above in place.
        String subtitleValue = suggestedChatNode.innerData.C4O(-969879939);
        if (subtitleValue != null) {
            subtitle = subtitleValue;
        }
        ChatNameNode nameNode = suggestedChatNode.getNameNode();
        // With no name node, the name is null rather than an empty string.
        String name = nameNode != null ? ArrayHelper.readName(nameNode) : null;
        int memberCount = suggestedChatNode.innerData.B0M(-385563149);
        int activeCount = suggestedChatNode.innerData.B0M(817815495);
        // Tags come from a list field and are checked non-null before building the record, so a
        // missing tags list fails here rather than later.
        List tags = CollectionUtils.toList(suggestedChatNode.innerData.COl(692801115));
        Boolean isHighlighted = BooleanHelpers.getBoolean(suggestedChatNode.innerData, -1034889546);
        GraphQLData innerData = suggestedChatNode.innerData;
        Class nodeClass = suggestedChatNode.getClass();
        // Cached child models: the sentinel marks a cached null
        Object featuredValue = innerData.BTN(-357800242, nodeClass);
        FeaturedChatNode featuredChatNode = null;
        if (featuredValue != null) {
            if (featuredValue == NullSentinel.INSTANCE) {
                featuredValue = null;
            }
        } else {
            GraphQLData featuredData = innerData.C4R(-357800242);
            if (featuredData != null) {
                featuredChatNode = new FeaturedChatNode(featuredData);
            }
            featuredValue = featuredChatNode;
            innerData.EP8(nodeClass, featuredChatNode, -357800242);
        }
        GraphQLModel featured = (GraphQLModel) featuredValue;
        List featuredEdges;
        // Featured edges are read the same memoized way: a cached list is reused; otherwise each
        // raw edge is wrapped in a FeaturedEdge and the list is stored under the edge key. No
        // featured model gives an empty list.
        if (featured != null) {
            GraphQLData featuredInnerData = featured.innerData;
            Class featuredClass = featured.getClass();
            Object cachedEdges = featuredInnerData.BTN(104993457, featuredClass);
            Object edges;
            if (cachedEdges != null) {
                edges = CollectionHelpers.castValue(cachedEdges);
            } else {
                AbstractCollection edgeData = featuredInnerData.COm(104993457);
                AbstractCollection edgeList = CollectionHelpers.newArrayListFor(edgeData);
                Iterator edgeIterator = edgeData.iterator();
                while (edgeIterator.hasNext()) {
                    GraphQLData data = CollectionHelpers.nextData(edgeIterator);
                    edgeList.add(new FeaturedEdge(data));
                }
                edges = GraphQLCache.storeList(featuredInnerData, featuredClass, edgeList, 104993457);
            }
            featuredEdges = EntryHelpers.toList(edges);
        } else {
            featuredEdges = EmptyList.INSTANCE;
        }
        // Copies the edge models into a list presized to the edge count. The order of the edges is
        // kept.
        ArrayList featuredItems = CollectionHelpers.newArrayListFor(featuredEdges);
        Iterator featuredIterator = featuredEdges.iterator();
        while (featuredIterator.hasNext()) {
            ListAppender.addTo(EntryHelpers.nextModel(featuredIterator), featuredItems);
        }
        // Role badges come from each role edge's node. Null nodes are skipped, and a missing role
        // container yields an empty list.
        ChatRoleContainer roleContainer = suggestedChatNode.getRoleContainer();
        List roleEdges = roleContainer != null ? roleContainer.getEdges() : EmptyList.INSTANCE;
        ArrayList roleItems = CollectionHelpers.newArrayList();
        for (ChatRoleEdge roleEdge : (List<ChatRoleEdge>) roleEdges) {
            ChatBadge badge = roleEdge.getNode();
            if (badge != null) {
                ListAppender.addTo(badge, roleItems);
            }
        }
        // The section child and its edges follow the same cache-or-build steps as the featured
        // block, with InboxSection and InboxEdge and the same edge field key.
        GraphQLData sectionInnerData = suggestedChatNode.innerData;
        Object sectionValue = sectionInnerData.BTN(-185769873, nodeClass);
        InboxSection inboxSection = null;
        if (sectionValue != null) {
            if (sectionValue == NullSentinel.INSTANCE) {
                sectionValue = null;
            }
        } else {
            GraphQLData sectionData = sectionInnerData.C4R(-185769873);
            if (sectionData != null) {
                inboxSection = new InboxSection(sectionData);
            }
            sectionValue = inboxSection;
            sectionInnerData.EP8(nodeClass, inboxSection, -185769873);
        }
        GraphQLModel section = (GraphQLModel) sectionValue;
        List sectionEdges;
        if (section != null) {
            GraphQLData sectionModelData = section.innerData;
            Class sectionClass = section.getClass();
            Object cachedEdges = sectionModelData.BTN(104993457, sectionClass);
            Object edges;
            if (cachedEdges != null) {
                edges = CollectionHelpers.castValue(cachedEdges);
            } else {
                AbstractCollection edgeData = sectionModelData.COm(104993457);
                AbstractCollection edgeList = CollectionHelpers.newArrayListFor(edgeData);
                Iterator edgeIterator = edgeData.iterator();
                while (edgeIterator.hasNext()) {
                    GraphQLData data = CollectionHelpers.nextData(edgeIterator);
                    edgeList.add(new InboxEdge(data));
                }
                edges = GraphQLCache.storeList(sectionModelData, sectionClass, edgeList, 104993457);
            }
            sectionEdges = EntryHelpers.toList(edges);
        } else {
            sectionEdges = EmptyList.INSTANCE;
        }
        ArrayList sectionItems = CollectionHelpers.newArrayListFor(sectionEdges);
        Iterator sectionIterator = sectionEdges.iterator();
        while (sectionIterator.hasNext()) {
            ListAppender.addTo(EntryHelpers.nextModel(sectionIterator), sectionItems);
        }
        // Each owner field calls getProfile again. All three are null when the chat has no
        // profile.
        GraphQLModel labelProfile = suggestedChatNode.getProfile();
        String ownerLabel = labelProfile != null ? labelProfile.innerData.C4O(892044654) : null;
        GraphQLModel flagProfile = suggestedChatNode.getProfile();
        Boolean ownerFlag = flagProfile != null ? BooleanHelpers.getBoolean(flagProfile.innerData, -1979854003) : null;
        GraphQLModel detailProfile = suggestedChatNode.getProfile();
        String ownerDetail = detailProfile != null ? detailProfile.innerData.C4O(307282032) : null;
        // A null id throws here, after all fields have been read and before the record is built.
        Preconditions.checkNotNull(id);
        Preconditions.checkListNotNull(tags);
        // The record is filled field by field. Null owner fields, name and picture URL are stored
        // as they are.
        RecordBuilder record = new RecordBuilder();
        record.id = id;
        record.startTime = startTime;
        record.endTime = endTime;
        record.title = title;
        record.pictureUrl = pictureUrl;
        record.subtitle = subtitle;
        record.name = name;
        record.memberCount = memberCount;
        record.activeCount = activeCount;
        record.tags = tags;
        record.isHighlighted = isHighlighted;
        record.featuredItems = featuredItems;
        record.roleItems = roleItems;
        record.sectionItems = sectionItems;
        record.ownerLabel = ownerLabel;
        record.ownerFlag = ownerFlag;
        record.ownerDetail = ownerDetail;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return record;
    }

    /**
     * Runs the suggested-live-chats query with the given counts, surface and include flags. It
     * returns the DiscoveryData child of the response, COROUTINE_SUSPENDED while waiting, or null.
     * Null means no data, a cached null, or a Failure, which is first reported under errorKey.
     */
    public static final Object fetchSuggestedLiveChats(BcnSlideSuggestedLiveChatsRepository repository, Integer liveCount,
            Integer upcomingCount, String surface, String errorKey, Continuation continuation,
            boolean includeCardPictures, boolean includeDiscoveryData, boolean includeCreatorIds) {
        ContinuationImpl32 state;
        int label;
        // Reuse the caller's state machine when resuming, otherwise start a new one
        if (continuation instanceof ContinuationImpl32 && (state = (ContinuationImpl32) continuation).$t == 13
                && ((label = state.label) & 0x80000000) != 0) {
            // Clears the sign bit that marks a resumption, so the label again names the step to
            // continue from; for example 0x80000001 becomes 1.
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = ContinuationImpl32.create(repository, continuation, 13);
        }
        Object result = state.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = state.label;
        // Label 1 means the query has finished and its result is in state.result. Any other
        // nonzero label is an invalid state and throws.
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw CollectionHelpers.illegalStateException();
            }
            // errorKey is taken from the saved state because the resumed call does not carry the
            // first call's arguments.
            errorKey = ResumeHelper.restoreString(state.errorKey, result);
        } else {
            // First pass: the query variables go into params, and a separate client-params map is
            // built from the surface.
            ParamsMap params = CoroutineHelper.newParams(result);
            ParamsMap clientParams = QueryHelpers.newClientParams(surface);
            params.putString("surface", surface);
            Converters.putBoolean(params, "include_card_pictures", includeCardPictures);
            Converters.putBoolean(params, "include_discovery_data", includeDiscoveryData);
            Converters.putBoolean(params, "include_creator_ids", includeCreatorIds);
            params.putInteger("live_count", liveCount);
            params.putInteger("upcoming_count", upcomingCount);
            UserSession session = repository.userSession;
            // The participants-per-role count is a per-session setting boxed into an Integer
            // variable.
            params.putInteger("number_of_participants_per_role",
                    EntryHelpers.boxInt(LiveChatSettings.getParticipantsPerRole(session)));
            // errorKey and label 1 must be saved before execute is called, because a suspended
            // query resumes this method through the same state object.
            state.errorKey = errorKey;
            state.label = 1;
            ItasContext context = EntryHelpers.newQueryContext();
            // Both maps are handed to the request builder as TreeMaps, so their entries are in
            // sorted key order.
            TreeMap paramsTree = CollectionHelpers.toTreeMap(params);
            TreeMap clientParamsTree = CollectionHelpers.toTreeMap(clientParams);
            EmptyMap emptyMap = EmptyMap.INSTANCE;
            result = SessionGraphQL.execute(RequestBuilder.build(context, "BcnSlideSuggestedLiveChatsQuery",
                    "get_suggested_live_chats", CollectionHelpers.newArrayList(), paramsTree, clientParamsTree, emptyMap),
                    session, state);
            // While the query is pending, the suspension marker is passed up unchanged so every
            // caller in the chain also suspends.
            if (result == suspended) {
                return suspended;
            }
        }
        Result queryResult = (Result) result;
        // On Success the discovery data child is read through the cache. On a miss it is built
        // from the raw data, stored (null included) and returned at once. On a hit, the sentinel
        // falls through to null and any other value is returned.
        if (queryResult instanceof Success) {
            GraphQLModel data = QueryHelpers.getData(queryResult);
            if (data != null) {
                GraphQLData innerData = data.innerData;
                Class dataClass = data.getClass();
                Object cached = innerData.BTN(992513773, dataClass);
                DiscoveryData discoveryData = null;
                if (cached == null) {
                    GraphQLData discoveryInnerData = innerData.C4R(992513773);
                    if (discoveryInnerData != null) {
                        discoveryData = new DiscoveryData(discoveryInnerData);
                    }
                    innerData.EP8(dataClass, discoveryData, 992513773);
                    return discoveryData;
                }
                if (cached != NullSentinel.INSTANCE) {
                    return cached;
                }
            }
            return null;
        }
        // A result that is neither Success nor Failure throws instead of being treated as empty.
        if (!(queryResult instanceof Failure)) {
            throw CollectionHelpers.noWhenBranchMatched();
        }
        // A Failure is logged at ERROR level under the caller's key, then null is returned.
        // Callers cannot tell it apart from missing data.
        ErrorReporter.report(ReportCategory.DEFAULT, LogLevel.ERROR, errorKey,
                Converters.asFailure(queryResult).getError());
        return null;
    }

    /**
     * Fetches with no live or upcoming counts, with discovery data and creator ids turned off, and
     * with card pictures taken from the session setting. It maps every chat node to a record and
     * wraps them in a LoadResult, or returns null when there is no discovery data.
     */
    public static final Object fetchSuggestedLiveChatsResult(BcnSlideSuggestedLiveChatsRepository repository,
            String surface, String errorKey, Continuation continuation) {
        FetchResultContinuation state;
        int label;
        if (continuation instanceof FetchResultContinuation && (state = (FetchResultContinuation) continuation).$t == 2
                && ((label = state.label) & 0x80000000) != 0) {
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = new FetchResultContinuation(repository, continuation, 2);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = state.label;
        boolean includeCardPictures;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw CollectionHelpers.illegalStateException();
            }
            // The card-picture flag is restored from state, since the value computed on the first
            // pass does not survive suspension.
            includeCardPictures = state.includeCardPictures;
            ResultUnwrapper.throwOnFailure(result);
        } else {
            ResultUnwrapper.throwOnFailure(result);
            includeCardPictures = LiveChatSettings.shouldIncludeCardPictures(repository.userSession);
            // The flag is saved before the nested call because it is needed again after resuming,
            // to fill the LoadResult.
            state.includeCardPictures = includeCardPictures;
            state.label = 1;
            result = fetchSuggestedLiveChats(repository, null, null, surface, errorKey, state, includeCardPictures,
                    false, false);
            if (result == suspended) {
                return suspended;
            }
        }
        DiscoveryData discoveryData = (DiscoveryData) result;
        if (discoveryData == null) {
            return null;
        }
        // Node order from extractChatEdges is kept in the record list.
        List chatNodes = extractChatEdges(discoveryData);
        ArrayList chats = CollectionHelpers.newArrayListFor(chatNodes);
        for (SuggestedChatNode suggestedChatNode : (List<SuggestedChatNode>) chatNodes) {
            chats.add(mapToSuggestedLiveChat(suggestedChatNode));
        }
        LoadResult loadResult = new LoadResult();
        loadResult.chats = chats;
        loadResult.includeCardPictures = includeCardPictures;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return loadResult;
    }

    /**
     * Chains fetchSuggestedLiveChatsResult into toPagedChats. A null LoadResult passes through as
     * null, and a suspension passes through as the marker.
     */
    public static final Object fetchSuggestedLiveChatsPage(BcnSlideSuggestedLiveChatsRepository repository,
            String surface, String errorKey, Continuation continuation) {
        FetchContinuation2 state;
        int label;
        if (continuation instanceof FetchContinuation2 && (state = (FetchContinuation2) continuation).$t == 3
                && ((label = state.label) & 0x80000000) != 0) {
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = new FetchContinuation2(repository, continuation, 3);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = state.label;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw CollectionHelpers.illegalStateException();
            }
            CollectionHelpers.throwOnFailure(result);
        } else {
            CollectionHelpers.throwOnFailure(result);
            // Label 1 is set before the nested call, so a resume skips straight to unpacking the
            // LoadResult.
            state.label = 1;
            result = fetchSuggestedLiveChatsResult(repository, surface, errorKey, state);
            if (result == suspended) {
                return suspended;
            }
        }
        LoadResult loadResult = (LoadResult) result;
        if (loadResult != null) {
            // The card-picture flag chosen for this load travels with the chats into attachment
            // building.
            return repository.toPagedChats(loadResult.chats, loadResult.includeCardPictures);
        }
        return null;
    }

    /**
     * Collects the SuggestedChatNode of every edge under the discovery data's section. A missing
     * section or missing edges give an empty list. Edges whose node is absent, whether cached as
     * the sentinel or read as null, are skipped, so the result never holds null.
     */
    public static final List extractChatEdges(DiscoveryData discoveryData) {
        GraphQLData innerData = discoveryData.innerData;
        Class dataClass = discoveryData.getClass();
        Object sectionValue = innerData.BTN(-1337936983, dataClass);
        DiscoveryDataSection discoveryDataSection = null;
        if (sectionValue != null) {
            if (sectionValue == NullSentinel.INSTANCE) {
                sectionValue = null;
            }
        } else {
            GraphQLData sectionData = innerData.C4R(-1337936983);
            if (sectionData != null) {
                discoveryDataSection = new DiscoveryDataSection(sectionData);
            }
            sectionValue = discoveryDataSection;
            innerData.EP8(dataClass, discoveryDataSection, -1337936983);
        }
        GraphQLModel section = (GraphQLModel) sectionValue;
        List edges;
        if (section != null) {
            GraphQLData sectionInnerData = section.innerData;
            Class sectionClass = section.getClass();
            // Edge models are built once, wrapped as ChatEdge, and cached on the section data
            // under the edge key.
            Object cachedEdges = sectionInnerData.BTN(96356950, sectionClass);
            Object edgeValue;
            if (cachedEdges != null) {
                edgeValue = CollectionHelpers.castValue(cachedEdges);
            } else {
                AbstractCollection edgeData = sectionInnerData.COm(96356950);
                AbstractCollection edgeList = CollectionHelpers.newArrayListFor(edgeData);
                Iterator edgeIterator = edgeData.iterator();
                while (edgeIterator.hasNext()) {
                    GraphQLData data = CollectionHelpers.nextData(edgeIterator);
                    edgeList.add(new ChatEdge(data));
                }
                edgeValue = GraphQLCache.storeList(sectionInnerData, sectionClass, edgeList, 96356950);
            }
            edges = EntryHelpers.toList(edgeValue);
        } else {
            edges = EmptyList.INSTANCE;
        }
        ArrayList chatNodes = CollectionHelpers.newArrayList();
        Iterator iterator = edges.iterator();
        while (iterator.hasNext()) {
            GraphQLModel edge = EntryHelpers.nextModel(iterator);
            GraphQLData edgeInnerData = edge.innerData;
            Class edgeClass = edge.getClass();
            // Per-edge node lookup: a cached sentinel skips the edge. On a miss the node is built
            // if raw data exists, and the result, null included, is stored so later reads skip
            // parsing.
            Object nodeValue = edgeInnerData.BTN(3386882, edgeClass);
            SuggestedChatNode suggestedChatNode = null;
            if (nodeValue != null) {
                if (nodeValue == NullSentinel.INSTANCE) {
                    continue;
                }
            } else {
                GraphQLData nodeData = edgeInnerData.C4R(3386882);
                if (nodeData != null) {
                    suggestedChatNode = new SuggestedChatNode(nodeData);
                }
                nodeValue = suggestedChatNode;
                edgeInnerData.EP8(edgeClass, suggestedChatNode, 3386882);
                if (suggestedChatNode == null) {
                    continue;
                }
            }
            // Holds either the cached node or the one just built.
            chatNodes.add(nodeValue);
        }
        return chatNodes;
    }

    /**
     * Fetches the INBOX surface with card pictures and discovery data on and creator ids as the
     * caller asks. Each chat node becomes a SuggestedChat with its blank strings normalized to
     * null. The list is returned with the live and upcoming has-more flags, or null when there is
     * no discovery data.
     */
    public final Object fetchInboxDiscoveryChats(Integer liveCount, Integer upcomingCount, Continuation continuation,
            boolean includeCreatorIds) {
        ContinuationImpl2 state;
        int label;
        if (continuation instanceof ContinuationImpl2 && (state = (ContinuationImpl2) continuation).$t == 13
                && ((label = state.label) & 0x80000000) != 0) {
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = new ContinuationImpl2(this, continuation, 13, 42);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = state.label;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw CollectionHelpers.illegalStateException();
            }
            ResultUnwrapper.throwOnFailure(result);
        } else {
            ResultUnwrapper.throwOnFailure(result);
            state.label = 1;
            result = fetchSuggestedLiveChats(this, liveCount, upcomingCount, "INBOX",
                    "BcnSlideSuggestedLiveChatsRepository::fetch_inbox_discovery_chats_failed", state, true, true,
                    includeCreatorIds);
            if (result == suspended) {
                return suspended;
            }
        }
        DiscoveryData discoveryData = (DiscoveryData) result;
        if (discoveryData == null) {
            return null;
        }
        List chatNodes = extractChatEdges(discoveryData);
        AbstractCollection items = CollectionHelpers.newArrayListFor(chatNodes);
        for (SuggestedChatNode suggestedChatNode : (List<SuggestedChatNode>) chatNodes) {
            // The attachment reuses the record mapping, always with card pictures enabled.
            LiveChatAttachmentModel attachment = JsonFieldReader.toAttachmentModel(
                    mapToSuggestedLiveChat(suggestedChatNode), userSession, true);
            ChatNameNode nameNode = suggestedChatNode.getNameNode();
            String firstParticipantId = null;
            String name;
            if (nameNode != null) {
                name = ArrayHelper.readName(nameNode);
            } else {
                name = null;
            }
            String description = suggestedChatNode.innerData.C4O(-514168158);
            // A missing label list becomes empty, so the check and filter loop below always get a
            // list.
            List labelValues = suggestedChatNode.innerData.C4H(1491705684);
            if (labelValues == null) {
                labelValues = EmptyList.INSTANCE;
            }
            GraphQLData innerData = suggestedChatNode.innerData;
            Class nodeClass = suggestedChatNode.getClass();
            // The image child uses the same cache-or-build steps as the other child models.
            Object imageValue = innerData.BTN(110625181, nodeClass);
            ChatImageNode chatImageNode = null;
            if (imageValue != null) {
                if (imageValue == NullSentinel.INSTANCE) {
                    imageValue = null;
                }
            } else {
                GraphQLData imageData = innerData.C4R(110625181);
                if (imageData != null) {
                    chatImageNode = new ChatImageNode(imageData);
                }
                imageValue = chatImageNode;
                innerData.EP8(nodeClass, chatImageNode, 110625181);
            }
            GraphQLModel image = (GraphQLModel) imageValue;
            String imageUrl;
            if (image != null) {
                imageUrl = MapToList.readUrl(image);
            } else {
                imageUrl = null;
            }
            // Here the highlighted field is read as a primitive boolean, unlike the nullable
            // Boolean that mapToSuggestedLiveChat stores.
            boolean isHighlighted = CollectionHelpers.isEqual(suggestedChatNode.innerData.B0I(-1034889546) ? 1 : 0, 1);
            ChatRoleContainer roleContainer = suggestedChatNode.getRoleContainer();
            List roleEdges = roleContainer != null ? roleContainer.getEdges() : EmptyList.INSTANCE;
            // Creator ids are collected from role nodes whose boolean flag field is set. Flagged
            // nodes with no creator id are skipped.
            ArrayList creatorIds = CollectionHelpers.newArrayList();
            for (ChatRoleEdge roleEdge : (List<ChatRoleEdge>) roleEdges) {
                GraphQLModel roleNode = roleEdge.getNode();
                if (roleNode != null && roleNode.innerData.B0I(765915793)) {
                    String creatorId = MapToList.readCreatorId(roleNode);
                    if (creatorId != null) {
                        creatorIds.add(creatorId);
                    }
                }
            }
            // The first participant's id is taken only when the participants object exists and its
            // item list has a first element.
            ChatParticipants participants = suggestedChatNode.getParticipants();
            if (participants != null) {
                GraphQLModel firstParticipant = (GraphQLModel) CollectionUtils.firstOrNull(participants.getItems());
                if (firstParticipant != null) {
                    firstParticipantId = CoroutineHelper.readId(firstParticipant.innerData);
                }
            }
            // True only when a first participant exists and has the same flag field set that marks
            // creator role nodes; every other case is false.
            ChatParticipants participantsForFlag = suggestedChatNode.getParticipants();
            boolean isFirstParticipantCreator;
            if (participantsForFlag != null) {
                GraphQLModel firstParticipant = (GraphQLModel) CollectionUtils.firstOrNull(participantsForFlag.getItems());
                if (firstParticipant != null) {
                    boolean flagged = firstParticipant.innerData.B0I(765915793);
                    isFirstParticipantCreator = true;
                    if (!flagged) {
                        isFirstParticipantCreator = false;
                    }
                } else {
                    isFirstParticipantCreator = false;
                }
            } else {
                isFirstParticipantCreator = false;
            }
            Preconditions.checkNotNull(attachment);
            Preconditions.checkValueNotNull(labelValues);
            // Blank text is normalized to null; for example a name of "  " is stored as null, and
            // description is treated the same way.
            if (name == null || StringHelpers.isBlank(name)) {
                name = null;
            }
            if (description == null || StringHelpers.isBlank(description)) {
                description = null;
            }
            AbstractCollection labels = CollectionHelpers.newArrayList();
            // Blank labels are dropped while order is kept; for example ["Music", "", "Live"]
            // becomes ["Music", "Live"].
            for (Object labelValue : labelValues) {
                if (!StringHelpers.isBlank((String) labelValue)) {
                    labels.add(labelValue);
                }
            }
            SendParams labelList = ListFactory.copyOf(labels);
            // An image URL is kept only for a highlighted chat with a non-blank URL. A
            // non-highlighted chat with a valid URL still gets null.
            if (imageUrl == null || !isHighlighted || StringHelpers.isBlank(imageUrl)) {
                imageUrl = null;
            }
            String attachmentCreatorId = attachment.creatorId;
            boolean isCreatorListed;
            // True only when the attachment has a non-empty creator id that appears among the
            // flagged role creator ids. An empty creator id gives false even if the list contains
            // "".
            if (attachmentCreatorId.length() > 0) {
                boolean contains = creatorIds.contains(attachmentCreatorId);
                isCreatorListed = true;
                if (!contains) {
                    isCreatorListed = false;
                }
            } else {
                isCreatorListed = false;
            }
            // A blank first participant id is stored as null, like the other text fields.
            if (firstParticipantId == null || StringHelpers.isBlank(firstParticipantId)) {
                firstParticipantId = null;
            }
            Preconditions.checkValueNotNull(labelList);
            // Each SuggestedChat keeps the node order of extractChatEdges.
            SuggestedChat suggestedChat = new SuggestedChat();
            suggestedChat.attachment = attachment;
            suggestedChat.name = name;
            suggestedChat.description = description;
            suggestedChat.labels = labelList;
            suggestedChat.imageUrl = imageUrl;
            suggestedChat.isHighlighted = isHighlighted;
            suggestedChat.isCreatorListed = isCreatorListed;
            suggestedChat.firstParticipantId = firstParticipantId;
            suggestedChat.isFirstParticipantCreator = isFirstParticipantCreator;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            items.add(suggestedChat);
        }
        SendParams chats = ListFactory.copyOf(items);
        // Both has-more flags are read from the top-level discovery data as nullable Booleans and
        // may be null.
        Boolean hasMoreLive = BooleanHelpers.getBoolean(discoveryData.innerData, -979726287);
        Boolean hasMoreUpcoming = BooleanHelpers.getBoolean(discoveryData.innerData, 1376730593);
        Preconditions.checkNotNull(chats);
        InboxDiscoveryResult inboxResult = new InboxDiscoveryResult();
        inboxResult.chats = chats;
        inboxResult.hasMoreLive = hasMoreLive;
        inboxResult.hasMoreUpcoming = hasMoreUpcoming;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return inboxResult;
    }

    /**
     * Turns each record into a LiveChatAttachmentModel with the given card-picture flag, keeping
     * list order. A null list throws before any mapping is done.
     */
    @NeverInline
    public final SendParams toPagedChats(List list, boolean includeCardPictures) {
        Preconditions.checkNotNull(list);
        AbstractCollection attachments = CollectionHelpers.newArrayListFor(list);
        for (RecordBuilder record : (List<RecordBuilder>) list) {
            attachments.add(JsonFieldReader.toAttachmentModel(record, userSession, includeCardPictures));
        }
        return ListFactory.copyOf(attachments);
    }
}
