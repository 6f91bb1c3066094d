/*
 * Fetches one page of recommendations for a post with the GraphQL query MagicWordRecsQuery and
 * turns the response into a MagicWordRecsResult. The result holds the page's item type, a result
 * id, a deduplicated list of typed items and the next cursor. All the work sits in one static
 * method written as a resumable state machine: step 0 sends the request, step 1 parses the
 * response once it arrives, and step 2 merges a second page. That second request is made only when
 * playback was asked for and a playback item came back without details; it repeats the query with
 * playback off. Missing response levels yield null, while failures are rethrown unchanged.
 */
package com.dalnera.barcelona.magicrecs.api.loader;

import X.CoroutineUtils;
import X.IntConstants;
import X.GraphQLBooleanReader;
import X.CollectionUtils;
import X.IteratorHelpers;
import X.SessionGraphQLHelpers;
import X.ErrorResult;
import X.NullSentinel;
import X.CardFieldReader;
import X.CollectionAdder;
import X.ItemTypeEnum;
import X._02bn;
import X._02ed;
import X.ConstantBuilder;
import X._03jb;
import X.RequestContext;
import X.GraphListResolver;
import X.GraphQLNode;
import X.ChapterPreviewInput;
import X.SuccessResult;
import X.GraphQLResult;
import X.ReadOnlyList;
import X.AppIdProvider;
import X.GraphQLRequestBuilder;
import X.GraphQlExecutor;
import X.EmptyLists;
import X.RequestExecutor;
import X.ImmutableListFactory;
import X.IntentDispatcher;
import X._0BZ6;
import X._0C97;
import X.MagicWordRecsResult;
import X.RecsCarouselNode;
import X.RecsPromoNode;
import X.RecsSubtitleNode;
import X.RecsTitleNode;
import X.RecsDividerNode;
import X.RecsTagNode;
import X.RecsPodcastNode;
import X.RecsFieldNode;
import X.RecsLinkNode;
import X.RecsConnectionNode;
import X.RecsRootNode;
import X.RecsItemNode;
import X.RecsItemEdge;
import X.RecsItemList;
import X.RecsConnection;
import X.EmptyRequestExtras;
import X.PodcastPlatform;
import X.RecsSource;
import X.RecsSubtypeEnum;
import X.PodcastPlatformEnum;
import X.RecsSourceEnum;
import X.RecsMatchInfo;
import X.RecsLinkInfo;
import X.RecsCard;
import X.RecsPodcastCard;
import X.RecsCardDetails;
import X.RecsSubtypeConverter;
import X.RecsLabel;
import X.ModelFactory;
import X.RecsLinkItem;
import X.RecsDetailItem;
import X.RecsCardItem;
import X.RecsPodcastItem;
import X.UnexpectedResultException;
import X.MagicWordRecsContinuation;
import X.Identifiable;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TreeMap;

import redex.$StoreFenceHelper;

/**
 * Holds no fields of its own. All request arguments and partial results travel in the
 * MagicWordRecsContinuation, so one shared instance can serve every call. INSTANCE is the loader
 * handed to the recursive refetch.
 */
public final class ThreadsMagicWordRecsLoader {
    /**
     * Created once in the static initializer through the int constructor, whose argument is
     * ignored.
     */
    public static final ThreadsMagicWordRecsLoader INSTANCE;

    static {
        INSTANCE = new ThreadsMagicWordRecsLoader(0);
    }

    /**
     * Returns one of three things: the finished MagicWordRecsResult; null when the response lacks
     * its data, root, connection node, connection or a mappable item type; or the suspended
     * sentinel while the request is still pending. In the pending case the method is entered again
     * later with the same continuation. first is the page size sent to the server and after is an
     * optional cursor. Example: includePlayback true plus a details-less playback item makes two
     * requests, while includePlayback false makes at most one.
     */
    public static final Object fetchMagicWordRecs(ThreadsMagicWordRecsLoader loader, UserSession userSession,
            String postId, String after, _02bn continuation, int first, boolean includePlayback) {
        try {
            // These copies keep the original arguments for the recursive call at step 2. On a
            // step-1 resume they are reloaded from the state machine, which stored them before the
            // request was sent.
            String savedAfter = after;
            String savedPostId = postId;
            UserSession savedSession = userSession;
            MagicWordRecsContinuation stateMachine;
            // Reuse the caller's state machine when resuming, otherwise start a new one
            resolveStateMachine:
            {
                // A continuation of this type whose label has the sign bit set is a resume of this
                // very call. Any other continuation gets a new machine that wraps it as its
                // caller, including the one at label 2 passed by the refetch below.
                if (continuation instanceof MagicWordRecsContinuation) {
                    stateMachine = (MagicWordRecsContinuation) continuation;
                    int pendingLabel = stateMachine.label;
                    // Clearing the sign bit recovers the step number. Example: a stored label of
                    // Integer.MIN_VALUE + 1 becomes 1, so the parsing step runs.
                    if ((pendingLabel & Integer.MIN_VALUE) != 0) {
                        stateMachine.label = pendingLabel - Integer.MIN_VALUE;
                        break resolveStateMachine;
                    }
                }
                stateMachine = new MagicWordRecsContinuation(loader, continuation);
            }
            // result holds whatever the awaited call produced: the GraphQL response at step 1 and
            // the refetched page at step 2. In every branch it goes to _03jb.A01 before anything
            // else uses it.
            Object result = stateMachine.result;
            // Call results are compared by identity against this sentinel to tell a paused call
            // from a finished one. Returning the sentinel pauses this method as well.
            Object suspended = _02ed.COROUTINE_SUSPENDED;
            int label = stateMachine.label;
            MagicWordRecsResult firstPage;
            firstPageReady:
            {
                // Dispatch on the step. Step 0 builds and sends the request; step 1 restores the
                // saved arguments and falls through to parsing; step 2 jumps past parsing straight
                // to the merge. Any other label throws.
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw CoroutineUtils.resumeBeforeInvokeException();
                        }
                        // This is the first page built before the refetch. It was stored in the
                        // machine because locals do not survive a pause.
                        firstPage = (MagicWordRecsResult) stateMachine.firstPage;
                        _03jb.A01(result);
                        break firstPageReady;
                    }
                    // Restores the arguments saved before the request. includePlayback and first
                    // decide below whether a refetch is needed, and the remaining values feed that
                    // refetch.
                    includePlayback = stateMachine.includePlayback;
                    first = stateMachine.first;
                    savedAfter = (String) stateMachine.after;
                    savedPostId = (String) stateMachine.postId;
                    savedSession = (UserSession) stateMachine.userSession;
                    _03jb.A01(result);
                } else {
                    _03jb.A01(result);
                    // Two inputs are built. The first carries the query arguments and becomes the
                    // variables map. The second gets no arguments, and its map is passed as the
                    // separate calls map.
                    GraphQlCallInput graphQlCallInput = new ChapterPreviewInput(249);
                    GraphQlCallInput graphQlCallInput2 = new ChapterPreviewInput(249);
                    _0BZ6.A0b(postId, 0);
                    graphQlCallInput.A0B("post_id", postId);
                    graphQlCallInput.put("first", Integer.valueOf(first));
                    graphQlCallInput.A09("include_playback", includePlayback);
                    // A null after leaves the key out of the variables rather than sending it.
                    if (after != null) {
                        graphQlCallInput.A0B("after", after);
                    }
                    GraphQlExecutor executor = SessionGraphQLHelpers.getGraphQlExecutor(userSession);
                    RequestContext requestContext = AppIdProvider.forApp("threads-android");
                    TreeMap variables = graphQlCallInput.A04();
                    TreeMap calls = graphQlCallInput2.A04();
                    EmptyRequestExtras extras = EmptyRequestExtras.INSTANCE;
                    ArrayList extraArguments = new ArrayList<>();
                    // The request pairs the query name with the app-id context from AppIdProvider
                    // and the two maps. The extra-arguments list stays empty.
                    PandoGraphQLRequest request = GraphQLRequestBuilder.createRequest(requestContext,
                            "MagicWordRecsQuery", ConstantBuilder.create(7), extraArguments, variables, calls, extras);
                    // Every argument is saved in the machine and the label set to 1 before
                    // executing. That way a resume lands in the step-1 branch with everything it
                    // needs.
                    stateMachine.userSession = userSession;
                    stateMachine.postId = postId;
                    stateMachine.after = after;
                    stateMachine.first = first;
                    stateMachine.includePlayback = includePlayback;
                    stateMachine.label = 1;
                    // When the executor returns the sentinel, this call returns it too. The
                    // response then arrives later as stateMachine.result on re-entry.
                    result = RequestExecutor.execute(executor, request, stateMachine);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                // Only a SuccessResult is parsed. An ErrorResult has its own error thrown, and any
                // other result kind throws UnexpectedResultException; the outer catch passes both
                // on unchanged.
                GraphQLResult response = (GraphQLResult) result;
                if (!(response instanceof SuccessResult)) {
                    if (response instanceof ErrorResult) {
                        throw (Throwable) ((ErrorResult) response).error;
                    }
                    throw new UnexpectedResultException(0);
                }
                // A response without data yields null rather than an empty page.
                GraphQLNode responseData = SessionGraphQLHelpers.getData(response);
                if (responseData == null) {
                    return null;
                }
                GraphQLData graphQLData = responseData.innerData;
                Class cls = responseData.getClass();
                // Each nested object is read through a per-node cache. BTN looks up a stored
                // wrapper by field key and class, and NullSentinel.INSTANCE stands for a field
                // already known to be absent. On a miss, C4R reads the raw field, it is wrapped in
                // its node type, and EP8 stores the wrapper (or null) under the same class and
                // key. The same pattern repeats for every nested node below.
                Object cachedRoot = graphQLData.BTN(1842078924, cls);
                RecsRootNode recsRootNode = null;
                if (cachedRoot != null) {
                    if (cachedRoot == NullSentinel.INSTANCE) {
                        cachedRoot = null;
                    }
                } else {
                    GraphQLData data = graphQLData.C4R(1842078924);
                    if (data != null) {
                        recsRootNode = new RecsRootNode(data);
                    }
                    cachedRoot = recsRootNode;
                    graphQLData.EP8(cls, recsRootNode, 1842078924);
                }
                GraphQLNode rootNode = (GraphQLNode) cachedRoot;
                // A missing root, connection node or connection each ends the fetch with null; no
                // partial result is built.
                if (rootNode == null) {
                    return null;
                }
                GraphQLData graphQLData2 = rootNode.innerData;
                Class cls2 = rootNode.getClass();
                Object cachedConnectionNode = graphQLData2.BTN(-1198382791, cls2);
                RecsConnectionNode recsConnectionNode = null;
                if (cachedConnectionNode != null) {
                    if (cachedConnectionNode == NullSentinel.INSTANCE) {
                        cachedConnectionNode = null;
                    }
                } else {
                    GraphQLData data = graphQLData2.C4R(-1198382791);
                    if (data != null) {
                        recsConnectionNode = new RecsConnectionNode(data);
                    }
                    cachedConnectionNode = recsConnectionNode;
                    graphQLData2.EP8(cls2, recsConnectionNode, -1198382791);
                }
                GraphQLNode connectionNode = (GraphQLNode) cachedConnectionNode;
                if (connectionNode == null) {
                    return null;
                }
                GraphQLData graphQLData3 = connectionNode.innerData;
                Class cls3 = connectionNode.getClass();
                Object cachedConnection = graphQLData3.BTN(1570401589, cls3);
                RecsConnection recsConnection = null;
                if (cachedConnection != null) {
                    if (cachedConnection == NullSentinel.INSTANCE) {
                        cachedConnection = null;
                    }
                } else {
                    GraphQLData data = graphQLData3.C4R(1570401589);
                    if (data != null) {
                        recsConnection = new RecsConnection(data);
                    }
                    cachedConnection = recsConnection;
                    graphQLData3.EP8(cls3, recsConnection, 1570401589);
                }
                RecsConnection recsConnection2 = (RecsConnection) cachedConnection;
                if (recsConnection2 == null) {
                    return null;
                }
                // From here the connection's own fields are read through its GraphListResolver
                // instead of the node cache.
                GraphListResolver connectionData = recsConnection2.innerData;
                ItemTypeEnum unsetItemType = ItemTypeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                // The connection's enum item type, defaulting to UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
                // is mapped by ModelFactory.toItemType. A value it cannot map gives null and no
                // page. The mapped value picks the switch case for every item, and edges of
                // another type are skipped.
                Integer itemType = ModelFactory.toItemType((ItemTypeEnum) connectionData.C4L(unsetItemType, 3292052));
                if (itemType == null) {
                    return null;
                }
                Integer playbackItemType = IntConstants.PLAYBACK_ITEM_TYPE;
                // Playback items without details need a second request without playback
                boolean needsRefetch = false;
                // The scan runs only when the page type is PLAYBACK_ITEM_TYPE. It stops at the
                // first edge whose node has that type but no details, because one such node is
                // enough to set needsRefetch. Example: edges with details, then without details,
                // then more, stop at the second.
                if (itemType == playbackItemType) {
                    RecsItemList recsItemList = recsConnection2.getItemList();
                    if (recsItemList != null) {
                        AbstractCollection edges = recsItemList.getEdges();
                        if (!(edges instanceof Collection) || !edges.isEmpty()) {
                            Iterator it = edges.iterator();
                            while (true) {
                                if (!it.hasNext()) {
                                    break;
                                }
                                RecsItemNode recsItemNode = ((RecsItemEdge) it.next()).getNode();
                                if (recsItemNode != null
                                        && ModelFactory.toItemType((ItemTypeEnum) recsItemNode.innerData.C4L(unsetItemType,
                                                3292052)) == playbackItemType
                                        && recsItemNode.getDetails() == null) {
                                    needsRefetch = true;
                                    break;
                                }
                            }
                        }
                    }
                }
                // The item list is read again for building. When it is missing the items become
                // EmptyLists.EMPTY, but the page itself is still returned.
                RecsItemList recsItemList2 = recsConnection2.getItemList();
                ReadOnlyList recsItems;
                if (recsItemList2 != null) {
                    AbstractCollection edges = recsItemList2.getEdges();
                    AbstractCollection items = new ArrayList<>();
                    for (RecsItemEdge edge : (AbstractCollection<RecsItemEdge>) edges) {
                        RecsItemNode node = edge.getNode();
                        // An edge is kept only when its node exists, has an id and has the same
                        // item type as the page. Nodes of other types are dropped, so a mixed list
                        // keeps just one kind.
                        if (node != null) {
                            String itemId = CardFieldReader.getId(node);
                            if (itemId != null && ModelFactory.toItemType((ItemTypeEnum) node.innerData.C4L(unsetItemType,
                                    3292052)) == itemType) {
                                GraphQLData itemData = node.innerData;
                                Class itemClass = node.getClass();
                                // Labels use a list variant of the cache. A hit goes through
                                // CoroutineUtils.unwrapCached. A miss wraps each raw entry from
                                // COm in RecsFieldNode and stores the list via
                                // GraphListResolver.cacheList.
                                Object cachedLabels = itemData.BTN(1427212036, itemClass);
                                Object labelNodes;
                                if (cachedLabels != null) {
                                    labelNodes = CoroutineUtils.unwrapCached(cachedLabels);
                                } else {
                                    AbstractCollection rawLabels = itemData.COm(1427212036);
                                    AbstractCollection wrappedLabels = CoroutineUtils.newListSizedFor(rawLabels);
                                    for (GraphQLData data : (AbstractCollection<GraphQLData>) rawLabels) {
                                        wrappedLabels.add(new RecsFieldNode(data));
                                    }
                                    labelNodes = GraphListResolver.cacheList(itemData, itemClass, wrappedLabels, 1427212036);
                                }
                                _0BZ6.A0L(labelNodes);
                                AbstractCollection labelCollection = (AbstractCollection) labelNodes;
                                AbstractCollection labels = new ArrayList<>();
                                // A label is kept only when both its label and value texts are
                                // present; the third string may be null. Example: three entries,
                                // one lacking a value, give two RecsLabel objects.
                                for (GraphQLNode labelNode : (AbstractCollection<GraphQLNode>) labelCollection) {
                                    String labelText = CardFieldReader.getLabel(labelNode);
                                    if (labelText != null) {
                                        String labelValue = CardFieldReader.getValue(labelNode);
                                        if (labelValue != null) {
                                            String labelExtra = labelNode.innerData.C4O(-2040450956);
                                            labels.add(new RecsLabel(labelText, labelValue, labelExtra));
                                        }
                                    }
                                }
                                // The label list is made read-only once and attached to whichever
                                // item this edge produces.
                                ReadOnlyList labelList = ImmutableListFactory.fromCollection(labels);
                                Object item;
                                // Each case reads the type-specific child node and builds an item.
                                // A continue inside a case drops just this edge, adds nothing for
                                // it, and moves on to the next edge.
                                switch (itemType.intValue()) {
                                    // Type 0 is a link item built from the carousel child, which
                                    // needs both an id and a title.
                                    case 0: {
                                        GraphQLData nodeData = node.innerData;
                                        Object cachedCarousel = nodeData.BTN(3029737, itemClass);
                                        RecsCarouselNode recsCarouselNode = null;
                                        if (cachedCarousel != null) {
                                            if (cachedCarousel == NullSentinel.INSTANCE) {
                                                cachedCarousel = null;
                                            }
                                        } else {
                                            GraphQLData data = nodeData.C4R(3029737);
                                            if (data != null) {
                                                recsCarouselNode = new RecsCarouselNode(data);
                                            }
                                            cachedCarousel = recsCarouselNode;
                                            nodeData.EP8(itemClass, recsCarouselNode, 3029737);
                                        }
                                        GraphQLNode carousel = (GraphQLNode) cachedCarousel;
                                        if (carousel == null) {
                                            continue;
                                        }
                                        String id = CardFieldReader.getId(carousel);
                                        String title = CardFieldReader.getTitle(carousel);
                                        AbstractCollection rawValues = carousel.innerData.COl(-646508472);
                                        String description = carousel.innerData.C4O(1980077287);
                                        String caption = carousel.innerData.C4O(-1491291617);
                                        _0BZ6.A0b(rawValues, 2);
                                        if (id == null || title == null) {
                                            continue;
                                        }
                                        // The raw values are copied one by one into a fresh list
                                        // before being made read-only.
                                        ArrayList values = new ArrayList<>();
                                        Iterator valueIterator = rawValues.iterator();
                                        while (valueIterator.hasNext()) {
                                            IteratorHelpers.addNext(values, valueIterator);
                                        }
                                        ReadOnlyList valueList = ImmutableListFactory.fromCollection(values);
                                        // A caption that is null, or that _0C97.A1B reports true
                                        // for, is stored as null.
                                        if (caption == null || _0C97.A1B(caption)) {
                                            caption = null;
                                        }
                                        _0BZ6.A0b(valueList, 2);
                                        RecsLinkInfo linkInfo = new RecsLinkInfo();
                                        linkInfo.id = id;
                                        linkInfo.title = title;
                                        linkInfo.values = valueList;
                                        linkInfo.description = description;
                                        linkInfo.caption = caption;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        // Position, source and featured come from the edge node,
                                        // not the child. Source defaults to
                                        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE before mapping. The
                                        // same three reads recur in every case.
                                        int position = node.innerData.B0M(-1989573367);
                                        RecsSource source = ModelFactory.toSource((RecsSourceEnum) node.innerData.C4L(
                                                RecsSourceEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1124303491));
                                        boolean featured = node.innerData.B0I(425183745);
                                        _0BZ6.A0Q(labelList);
                                        // The item gets the edge node's id (itemId), while
                                        // linkInfo.id holds the carousel's own id.
                                        RecsLinkItem linkItem = new RecsLinkItem();
                                        item = linkItem;
                                        linkItem.id = itemId;
                                        linkItem.position = position;
                                        linkItem.source = source;
                                        linkItem.labels = labelList;
                                        linkItem.featured = featured;
                                        linkItem.linkInfo = linkInfo;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        break;
                                    }
                                    // Type 1 is a place item. ModelFactory.createPlaceItem
                                    // receives every raw field and may return null, which drops
                                    // the edge.
                                    case 1: {
                                        GraphQLData nodeData = node.innerData;
                                        Object cachedDivider = nodeData.BTN(106748167, itemClass);
                                        RecsDividerNode recsDividerNode = null;
                                        if (cachedDivider != null) {
                                            if (cachedDivider == NullSentinel.INSTANCE) {
                                                cachedDivider = null;
                                            }
                                        } else {
                                            GraphQLData data = nodeData.C4R(106748167);
                                            if (data != null) {
                                                recsDividerNode = new RecsDividerNode(data);
                                            }
                                            cachedDivider = recsDividerNode;
                                            nodeData.EP8(itemClass, recsDividerNode, 106748167);
                                        }
                                        GraphQLNode place = (GraphQLNode) cachedDivider;
                                        if (place == null) {
                                            continue;
                                        }
                                        int position = node.innerData.B0M(-1989573367);
                                        RecsSource source = ModelFactory.toSource((RecsSourceEnum) node.innerData.C4L(
                                                RecsSourceEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1124303491));
                                        boolean featured = node.innerData.B0I(425183745);
                                        String label2 = CardFieldReader.getLabel(place);
                                        String name = place.innerData.COw(3373707);
                                        String description = CollectionAdder.getDescription(place);
                                        String category = place.innerData.C4O(50511102);
                                        // Four address strings are read in a fixed order into a
                                        // fixed-size list, and any of them may be null.
                                        List addressParts = Arrays.asList(new String[]{place.innerData.C4O(-1921392712),
                                                place.innerData.C4O(830244817), place.innerData.C4O(3053931),
                                                place.innerData.C4O(393489182)});
                                        String extraText = place.innerData.C4O(1825632156);
                                        String secondaryText = place.innerData.C4O(-1323418941);
                                        Double latitude;
                                        // Each coordinate is boxed only when D8k reports the field
                                        // present, so a missing latitude stays null rather than
                                        // becoming 0.0.
                                        if (place.innerData.D8k(-1439978388)) {
                                            double latitudeValue = place.innerData.COn(-1439978388);
                                            latitude = new Double(latitudeValue);
                                        } else {
                                            latitude = null;
                                        }
                                        Double longitude;
                                        if (place.innerData.D8k(137365935)) {
                                            double longitudeValue = place.innerData.COn(137365935);
                                            longitude = new Double(longitudeValue);
                                        } else {
                                            longitude = null;
                                        }
                                        item = ModelFactory.createPlaceItem(source, latitude, longitude, itemId, label2, name,
                                                description, category, extraText, secondaryText, addressParts, labelList,
                                                position, featured);
                                        if (item == null) {
                                            continue;
                                        }
                                        break;
                                    }
                                    // Type 2 is a podcast item. Its child supplies the card text
                                    // and a list of platform entries.
                                    case 2: {
                                        GraphQLData nodeData = node.innerData;
                                        Object cachedPodcast = nodeData.BTN(-405568764, itemClass);
                                        RecsPodcastNode recsPodcastNode = null;
                                        if (cachedPodcast != null) {
                                            if (cachedPodcast == NullSentinel.INSTANCE) {
                                                cachedPodcast = null;
                                            }
                                        } else {
                                            GraphQLData data = nodeData.C4R(-405568764);
                                            if (data != null) {
                                                recsPodcastNode = new RecsPodcastNode(data);
                                            }
                                            cachedPodcast = recsPodcastNode;
                                            nodeData.EP8(itemClass, recsPodcastNode, -405568764);
                                        }
                                        GraphQLNode podcast = (GraphQLNode) cachedPodcast;
                                        if (podcast == null) {
                                            continue;
                                        }
                                        String id = CardFieldReader.getId(podcast);
                                        String title = CardFieldReader.getTitle(podcast);
                                        String subtitle = podcast.innerData.C4O(1685533348);
                                        String description = CollectionAdder.getDescription(podcast);
                                        String caption = podcast.innerData.C4O(-1374242613);
                                        GraphQLData podcastData = podcast.innerData;
                                        Class podcastClass = podcast.getClass();
                                        // The platform list uses the same list cache as the
                                        // labels, wrapping raw entries in RecsTagNode on a miss.
                                        Object cachedPlatforms = podcastData.BTN(-547571550, podcastClass);
                                        Object platformNodes;
                                        if (cachedPlatforms != null) {
                                            platformNodes = CoroutineUtils.unwrapCached(cachedPlatforms);
                                        } else {
                                            AbstractCollection rawPlatforms = podcastData.COm(-547571550);
                                            AbstractCollection wrappedPlatforms = CoroutineUtils.newListSizedFor(rawPlatforms);
                                            for (GraphQLData data : (AbstractCollection<GraphQLData>) rawPlatforms) {
                                                wrappedPlatforms.add(new RecsTagNode(data));
                                            }
                                            platformNodes = GraphListResolver.cacheList(podcastData, podcastClass,
                                                    wrappedPlatforms, -547571550);
                                        }
                                        _0BZ6.A0L(platformNodes);
                                        AbstractCollection platformCollection = (AbstractCollection) platformNodes;
                                        // The output list is sized from the platform entries
                                        // before filling.
                                        ArrayList platforms = CoroutineUtils.newListSizedFor(platformCollection);
                                        for (GraphQLNode platformNode : (AbstractCollection<GraphQLNode>) platformCollection) {
                                            PodcastPlatformEnum platformEnum = (PodcastPlatformEnum) platformNode.innerData.C4L(
                                                    PodcastPlatformEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -987494927);
                                            int ordinal;
                                            PodcastPlatform platform;
                                            // A null enum or ordinal 0 gives a null platform, and
                                            // ordinal 1 gives the one platform constant mapped
                                            // here. Any higher ordinal throws
                                            // UnexpectedResultException, which aborts the whole
                                            // fetch rather than skipping the edge.
                                            if (platformEnum != null && (ordinal = platformEnum.ordinal()) != -1
                                                    && ordinal != 0) {
                                                if (ordinal != 1) {
                                                    throw new UnexpectedResultException(0);
                                                }
                                                platform = PodcastPlatform.APPLE_PODCASTS;
                                            } else {
                                                platform = null;
                                            }
                                            // Each entry, including one with a null platform, is
                                            // passed with its string field and the output list to
                                            // GraphQLBooleanReader.addPair.
                                            GraphQLBooleanReader.addPair(platform, platformNode.innerData.C4O(116079), platforms);
                                        }
                                        // createPodcastCard decides whether the collected fields
                                        // form a card, and a null card drops the edge.
                                        RecsPodcastCard podcastCard = ModelFactory.createPodcastCard(id, title, subtitle,
                                                description, caption, platforms);
                                        if (podcastCard == null) {
                                            continue;
                                        }
                                        int position = node.innerData.B0M(-1989573367);
                                        RecsSource source = ModelFactory.toSource((RecsSourceEnum) node.innerData.C4L(
                                                RecsSourceEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1124303491));
                                        boolean featured = node.innerData.B0I(425183745);
                                        item = new RecsPodcastItem(podcastCard, source, itemId, labelList, position, featured);
                                        break;
                                    }
                                    // Type 3 is a card item from the promo child. Its subtype enum
                                    // is converted, and two node fields are fetched through
                                    // IntentDispatcher.getNodeField before
                                    // ModelFactory.createCard. A null card drops the edge.
                                    case 3: {
                                        GraphQLData nodeData = node.innerData;
                                        Object cachedPromo = nodeData.BTN(-898482463, itemClass);
                                        RecsPromoNode recsPromoNode = null;
                                        if (cachedPromo != null) {
                                            if (cachedPromo == NullSentinel.INSTANCE) {
                                                cachedPromo = null;
                                            }
                                        } else {
                                            GraphQLData data = nodeData.C4R(-898482463);
                                            if (data != null) {
                                                recsPromoNode = new RecsPromoNode(data);
                                            }
                                            cachedPromo = recsPromoNode;
                                            nodeData.EP8(itemClass, recsPromoNode, -898482463);
                                        }
                                        GraphQLNode promo = (GraphQLNode) cachedPromo;
                                        if (promo == null) {
                                            continue;
                                        }
                                        String id = CardFieldReader.getId(promo);
                                        String title = CardFieldReader.getTitle(promo);
                                        String subtitle = promo.innerData.C4O(2132050813);
                                        RecsCard card = ModelFactory.createCard(RecsSubtypeConverter.convert(
                                                (RecsSubtypeEnum) promo.innerData.C4L(RecsSubtypeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
                                                        50511102)),
                                                IntentDispatcher.getNodeField(promo, promo.innerData, -1965226635),
                                                IntentDispatcher.getNodeField(promo, promo.innerData, 1725696289), id, title,
                                                subtitle);
                                        if (card == null) {
                                            continue;
                                        }
                                        int position = node.innerData.B0M(-1989573367);
                                        RecsSource source = ModelFactory.toSource((RecsSourceEnum) node.innerData.C4L(
                                                RecsSourceEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1124303491));
                                        boolean featured = node.innerData.B0I(425183745);
                                        item = new RecsCardItem(card, source, itemId, labelList, position, featured);
                                        break;
                                    }
                                    case 4: {
                                        // Type 4 needs no cached child lookup: getDetails gives
                                        // the node directly, and a null one drops the edge.
                                        GraphQLNode details = node.getDetails();
                                        if (details == null) {
                                            continue;
                                        }
                                        String id = CardFieldReader.getId(details);
                                        String title = CardFieldReader.getTitle(details);
                                        String subtitle = details.innerData.C4O(1258734948);
                                        String description = details.innerData.C4O(-45086180);
                                        String caption = details.innerData.C4O(1025801609);
                                        // Both flags are read as nullable Booleans so a missing
                                        // value can fall back later: enabled defaults to true and
                                        // hidden to false.
                                        Boolean enabledFlag = GraphQLBooleanReader.readBoolean(details.innerData, 1630845353);
                                        Boolean hiddenFlag = GraphQLBooleanReader.readBoolean(details.innerData, -1635218214);
                                        GraphQLData detailsData = details.innerData;
                                        Class detailsClass = details.getClass();
                                        Object cachedMedia = detailsData.BTN(-2138570376, detailsClass);
                                        RecsTitleNode recsTitleNode = null;
                                        if (cachedMedia != null) {
                                            if (cachedMedia == NullSentinel.INSTANCE) {
                                                cachedMedia = null;
                                            }
                                        } else {
                                            GraphQLData data = detailsData.C4R(-2138570376);
                                            if (data != null) {
                                                recsTitleNode = new RecsTitleNode(data);
                                            }
                                            cachedMedia = recsTitleNode;
                                            detailsData.EP8(detailsClass, recsTitleNode, -2138570376);
                                        }
                                        GraphQLNode media = (GraphQLNode) cachedMedia;
                                        RecsMatchInfo matchInfo = null;
                                        // Match info is built only when several conditions hold.
                                        // The media child must exist, and B0I on the details must
                                        // return true for that key. primaryId, the subtitle node's
                                        // secondaryId and the details' extraId must each be
                                        // non-null and not flagged by _0C97.A1B.
                                        if (media != null && details.innerData.B0I(-1635218214)) {
                                            String primaryId = media.innerData.C4O(-2061768941);
                                            if (primaryId != null && !_0C97.A1B(primaryId)) {
                                                GraphQLData mediaData = media.innerData;
                                                Class mediaClass = media.getClass();
                                                Object cachedSubtitle = mediaData.BTN(768356679, mediaClass);
                                                RecsSubtitleNode recsSubtitleNode = null;
                                                if (cachedSubtitle != null) {
                                                    if (cachedSubtitle == NullSentinel.INSTANCE) {
                                                        cachedSubtitle = null;
                                                    }
                                                } else {
                                                    GraphQLData data = mediaData.C4R(768356679);
                                                    if (data != null) {
                                                        recsSubtitleNode = new RecsSubtitleNode(data);
                                                    }
                                                    cachedSubtitle = recsSubtitleNode;
                                                    mediaData.EP8(mediaClass, recsSubtitleNode, 768356679);
                                                }
                                                GraphQLNode subtitleNode = (GraphQLNode) cachedSubtitle;
                                                String secondaryId;
                                                String extraId;
                                                if (subtitleNode != null
                                                        && (secondaryId = subtitleNode.innerData.C4O(1128191036)) != null
                                                        && !_0C97.A1B(secondaryId)
                                                        && (extraId = details.innerData.C4O(1334475020)) != null
                                                        && !_0C97.A1B(extraId)) {
                                                    Boolean playbackFlag = GraphQLBooleanReader.readBoolean(details.innerData,
                                                            -1635218214);
                                                    AbstractCollection offsets = details.innerData.B0K(-1755167329);
                                                    // A missing playback flag counts as true here, so
                                                    // only an explicit false stops the match info.
                                                    boolean playbackEnabled = CoroutineUtils.booleanValue(playbackFlag, true);
                                                    if (playbackEnabled && !_0C97.A1B(primaryId) && !_0C97.A1B(secondaryId)
                                                            && !_0C97.A1B(extraId)) {
                                                        long offset;
                                                        // The offset is the first non-negative entry,
                                                        // widened to long. Example: offsets [-5, 12, 40]
                                                        // give 12, while [-5, -1] or a null list give 0.
                                                        if (offsets != null) {
                                                            // First non-negative offset, if any
                                                            Object firstNonNegative = null;
                                                            for (Object candidate : offsets) {
                                                                if (((Number) candidate).intValue() >= 0) {
                                                                    firstNonNegative = candidate;
                                                                    break;
                                                                }
                                                            }
                                                            Number number = (Number) firstNonNegative;
                                                            if (number != null) {
                                                                offset = number.intValue();
                                                            } else {
                                                                offset = 0L;
                                                            }
                                                        } else {
                                                            offset = 0L;
                                                        }
                                                        matchInfo = new RecsMatchInfo();
                                                        matchInfo.primaryId = primaryId;
                                                        matchInfo.secondaryId = secondaryId;
                                                        matchInfo.offset = offset;
                                                        matchInfo.extraId = extraId;
                                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                    }
                                                }
                                            }
                                        }
                                        // The id and title checks come only after the match-info
                                        // work. An item with no id, no title, or a title that
                                        // _0C97.A1B flags is dropped.
                                        if (id == null || title == null || _0C97.A1B(title)) {
                                            continue;
                                        }
                                        if (subtitle == null || _0C97.A1B(subtitle)) {
                                            subtitle = null;
                                        }
                                        if (description == null || _0C97.A1B(description)) {
                                            description = null;
                                        }
                                        if (caption == null || _0C97.A1B(caption)) {
                                            caption = null;
                                        }
                                        // A missing enabled flag means enabled, and a missing
                                        // hidden flag means visible. Example: enabledFlag null
                                        // with hiddenFlag true gives enabled true, visible false
                                        // and no match info.
                                        boolean enabled = CoroutineUtils.booleanValue(enabledFlag, true);
                                        boolean hidden = CoroutineUtils.booleanValue(hiddenFlag, false);
                                        boolean visible = !hidden;
                                        // Match info is cleared whenever the card is hidden.
                                        if (matchInfo == null || hidden) {
                                            matchInfo = null;
                                        }
                                        RecsCardDetails cardDetails = new RecsCardDetails();
                                        cardDetails.id = id;
                                        cardDetails.title = title;
                                        cardDetails.subtitle = subtitle;
                                        cardDetails.description = description;
                                        cardDetails.caption = caption;
                                        cardDetails.enabled = enabled;
                                        cardDetails.visible = visible;
                                        cardDetails.matchInfo = matchInfo;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        int position = node.innerData.B0M(-1989573367);
                                        RecsSource source = ModelFactory.toSource((RecsSourceEnum) node.innerData.C4L(
                                                RecsSourceEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1124303491));
                                        boolean featured = node.innerData.B0I(425183745);
                                        _0BZ6.A0Q(labelList);
                                        // As in the link case, the item carries the edge node's id
                                        // while cardDetails.id is the details' own id.
                                        RecsDetailItem detailItem = new RecsDetailItem();
                                        item = detailItem;
                                        detailItem.id = itemId;
                                        detailItem.position = position;
                                        detailItem.source = source;
                                        detailItem.labels = labelList;
                                        detailItem.featured = featured;
                                        detailItem.details = cardDetails;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        break;
                                    }
                                    // Any type outside 0 to 4 throws UnexpectedResultException and
                                    // ends the whole fetch.
                                    default:
                                        throw new UnexpectedResultException(0);
                                }
                                // Reached only through a case's break. Each case either constructs
                                // its item or checks it for null first, so item is never null
                                // here.
                                items.add(item);
                            }
                        }
                    }
                    // Drop items whose id was already seen
                    HashSet seenIds = new HashSet<>();
                    ArrayList distinctItems = new ArrayList<>();
                    for (Object candidate : items) {
                        // Each item is keyed by its getId() value; the seen-id set and the output
                        // list both go to addIfNewKey, and output order follows the response.
                        CollectionUtils.addIfNewKey(((Identifiable) candidate).getId(), candidate, seenIds, distinctItems);
                    }
                    recsItems = ImmutableListFactory.fromCollection(distinctItems);
                    // Falls back to EmptyLists.EMPTY if the factory gives null, so the page's
                    // items are never null.
                    if (recsItems == null) {
                        recsItems = EmptyLists.EMPTY;
                    }
                } else {
                    recsItems = EmptyLists.EMPTY;
                }
                // resultId is what step 2 compares with the refetched page's id to decide whether
                // to merge.
                String resultId = recsConnection2.innerData.C4O(513861631);
                GraphQLNode itemListNode = recsConnection2.getItemList();
                String nextCursor;
                if (itemListNode != null) {
                    GraphQLData graphQLData4 = itemListNode.innerData;
                    Class cls4 = itemListNode.getClass();
                    Object cachedPageInfo = graphQLData4.BTN(883555422, cls4);
                    RecsLinkNode recsLinkNode = null;
                    if (cachedPageInfo != null) {
                        if (cachedPageInfo == NullSentinel.INSTANCE) {
                            cachedPageInfo = null;
                        }
                    } else {
                        GraphQLData data = graphQLData4.C4R(883555422);
                        if (data != null) {
                            recsLinkNode = new RecsLinkNode(data);
                        }
                        cachedPageInfo = recsLinkNode;
                        graphQLData4.EP8(cls4, recsLinkNode, 883555422);
                    }
                    GraphQLNode pageInfo = (GraphQLNode) cachedPageInfo;
                    // A cursor is taken only when the page info exists and its boolean field reads
                    // true. Otherwise nextCursor is null and the cursor field is never read.
                    if (pageInfo != null && pageInfo.innerData.COg(-1575811850)) {
                        nextCursor = CardFieldReader.getCursor(pageInfo);
                    } else {
                        nextCursor = null;
                    }
                } else {
                    nextCursor = null;
                }
                // The first page is complete at this point and is returned directly unless a
                // refetch is needed.
                firstPage = new MagicWordRecsResult();
                firstPage.itemType = itemType;
                firstPage.resultId = resultId;
                firstPage.items = recsItems;
                firstPage.nextCursor = nextCursor;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // No second request is made when playback was not requested or no playback item
                // lacked details. The refetch passes false, so inside it this test returns at once
                // and the recursion is one level deep.
                if (!includePlayback || !needsRefetch) {
                    return firstPage;
                }
                // INSTANCE, not the loader argument, is the loader for the refetch; the class
                // holds no state.
                ThreadsMagicWordRecsLoader threadsMagicWordRecsLoader2 = INSTANCE;
                // The argument fields are cleared because copies are already in the saved locals.
                // firstPage is stored because only what sits in the machine survives the pause at
                // label 2.
                stateMachine.userSession = null;
                stateMachine.postId = null;
                stateMachine.after = null;
                stateMachine.firstPage = firstPage;
                stateMachine.first = first;
                stateMachine.includePlayback = includePlayback;
                stateMachine.label = 2;
                // Recursive call with the same session, post and cursor but includePlayback false,
                // using this machine as its continuation. Because label 2 has no sign bit, the
                // inner call builds its own machine around this one.
                result = fetchMagicWordRecs(threadsMagicWordRecsLoader2, savedSession, savedPostId, savedAfter,
                        stateMachine, first, false);
                if (result == suspended) {
                    return suspended;
                }
            }
            // result is now the refetched page, either returned directly or delivered on resume at
            // label 2.
            MagicWordRecsResult refetchedPage = (MagicWordRecsResult) result;
            // A refetch that yields no page leaves the first page as the answer.
            if (refetchedPage == null) {
                return firstPage;
            }
            // When the two result ids differ, no merge happens and the refetched page replaces the
            // first one.
            if (_0BZ6.areEqual(refetchedPage.resultId, firstPage.resultId)) {
                // Keep the first page's version of every item that both responses contain
                List firstItems = firstPage.items;
                int capacity = GraphQLBooleanReader.mapCapacity(firstItems);
                // The map is sized by GraphQLBooleanReader.mapCapacity for the first page's items
                // and keeps insertion order.
                AbstractMap itemsById = new LinkedHashMap<>(capacity);
                for (Object firstItem : firstItems) {
                    itemsById.put(((Identifiable) firstItem).getId(), firstItem);
                }
                List refetchedItems = refetchedPage.items;
                AbstractCollection mergedItems = CoroutineUtils.newListSizedFor(refetchedItems);
                // Order and membership come from the refetched page. Any item whose id also
                // appears on the first page is replaced by the first page's object. Example: first
                // [A1, B1] and refetched [B2, C2] give [B1, C2], and A1 is dropped.
                for (Identifiable refetchedItem : (List<Identifiable>) refetchedItems) {
                    Object mergedItem = refetchedItem;
                    Object existing = itemsById.get(refetchedItem.getId());
                    if (existing != null) {
                        mergedItem = existing;
                    }
                    mergedItems.add(mergedItem);
                }
                ReadOnlyList mergedList = ImmutableListFactory.fromCollection(mergedItems);
                // Item type, result id and cursor all come from the refetched page, so paging
                // continues from its cursor.
                Integer mergedType = refetchedPage.itemType;
                String mergedResultId = refetchedPage.resultId;
                String mergedCursor = refetchedPage.nextCursor;
                _0BZ6.A0X(mergedType);
                _0BZ6.A0P(mergedList);
                MagicWordRecsResult mergedResult = new MagicWordRecsResult();
                mergedResult.itemType = mergedType;
                mergedResult.resultId = mergedResultId;
                mergedResult.items = mergedList;
                mergedResult.nextCursor = mergedCursor;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return mergedResult;
            }
            return refetchedPage;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public ThreadsMagicWordRecsLoader() {
    }

    /**
     * The int argument is ignored. This constructor only delegates to the no-argument one, and it
     * is the one INSTANCE uses.
     */
    public ThreadsMagicWordRecsLoader(int i) {
        this();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the erased type parameter is unchecked, so it succeeds for any throwable and
        // the original object is thrown. The RuntimeException return type only lets callers write
        // throw before the call; nothing is ever returned.
        throw (T) thrown;
    }
}
