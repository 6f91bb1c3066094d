/*
 * Runs one of four suspend jobs chosen by kind, all sharing one resumable invokeSuspend whose
 * state field records where to pick up. Kind 1 sends YourFeedsTabsQuery, maps its edges to feed
 * items, stores them in the repository's items flow and then calls loadMore. Kinds 2 and 3 run a
 * LookupFunction on the Mapper2 database through DBUtil A01: kind 2 returns the lookup's result
 * and kind 3 returns Unit. Kind 0 sends SerpVerticalsMediaHighlightsQuery and returns a StatePair4
 * holding the highlight items and those items merged with vertical items.
 */
package app.ui;

import androidx.room.util.DBUtil__DBUtil_androidKt;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.google.common.collect.ImmutableList;
import com.dalnera.barcelona.search.serp.data.SerpVerticalsMediaHighlightsRepository;
import com.dalnera.barcelona.yourfeeds.data.YourFeedsRepository;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.SimpleImageUrl;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * invoke builds a fresh copy through create and runs that copy, so every call starts with state 0.
 * The copy is also the continuation handed to GraphQLExecutor and A01, so a resumed call re-enters
 * invokeSuspend on it.
 */
public final class YourFeedsTabsFetcher extends SuspendLambda2 implements Function1 {
    /**
     * Resume label. 0 means nothing has been issued yet. 1 means a query or database call was
     * issued and obj on re-entry holds its outcome. 2 is set only by kind 1 before loadMore and
     * makes a later resume just check for failure and return Unit.
     */
    public int state;
    /**
     * Both create and invokeSuspend switch on this value. Any value other than 0, 1 or 2 follows
     * the kind-3 path in both.
     */
    public final int kind;
    /**
     * Holds a SerpVerticalsMediaHighlightsRepository for kind 0, a YourFeedsRepository for kind 1,
     * and a Mapper2 for kinds 2 and 3. Each path casts it without checking, so a mismatched source
     * throws ClassCastException at the cast.
     */
    public final Object source;
    public final String userId;
    public final String topic;

    /**
     * Stores every argument in its own field. Used for kinds 0 and 1, where create passes topic
     * and userId straight through.
     */
    public YourFeedsTabsFetcher(Object source, String topic, String userId, CoroutineContinuation completion, int mode) {
        this.kind = mode;
        this.topic = topic;
        this.userId = userId;
        this.source = source;
        super(1, completion);
    }

    /**
     * Assigns first and second by flag: with flag 2 first is the topic, otherwise first is the
     * user id. create passes (topic, userId) for kind 2 and (userId, topic) for kind 3, so both
     * round-trip. For example, topic "t" and user "u" under kind 3 are passed as ("u", "t") and
     * stored back as userId "u" and topic "t".
     */
    public YourFeedsTabsFetcher(Mapper2 mapper, String first, String second, CoroutineContinuation completion, int flag) {
        this.kind = flag;
        this.source = mapper;

        if (flag == 2) {
            this.topic = first;
            this.userId = second;
        } else {
            this.userId = first;
            this.topic = second;
        }
        super(1, completion);
    }

    /**
     * Builds a new instance bound to the given completion with the same kind and fields. Kind 2
     * and the default case go through the Mapper2 constructor, so the argument order above matters
     * there.
     */
    @Override
    public final CoroutineContinuation create(CoroutineContinuation completion) {
        int mode = this.kind;
        switch (mode) {
            case 0:
                return new YourFeedsTabsFetcher(this.source, this.topic, this.userId, completion, 0);
            case 1:
                return new YourFeedsTabsFetcher(this.source, this.topic, this.userId, completion, 1);
            case 2: {
                Mapper2 mapper = (Mapper2) this.source;
                return new YourFeedsTabsFetcher(mapper, this.topic, this.userId, completion, 2);
            }
            default: {
                Mapper2 mapper = (Mapper2) this.source;
                return new YourFeedsTabsFetcher(mapper, this.userId, this.topic, completion, 3);
            }
        }
    }

    /**
     * Starts the copy from create with Unit as its first result; that copy's state is 0, so it
     * takes the request-building branch of its kind.
     */
    @Override
    public final Object invoke(Object completion) {
        return ((YourFeedsTabsFetcher) this.create((CoroutineContinuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * On first entry obj is the initial value; on resume it is the outcome handed back to this
     * continuation. Each path sets state before a call that may return COROUTINE_SUSPENDED,
     * returns that marker at once, and on re-entry branches on state instead of repeating the
     * call.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        Object obj = result;
        int kind = this.kind;
        if (kind != 0) {
            CoroutineState suspended;
            Object loadResult;
            if (kind == 1) {
                suspended = CoroutineState.COROUTINE_SUSPENDED;
                int label = this.state;
                // A label other than 0 or 1 means loadMore has already run, so only the failure
                // check remains. Label 1 falls through to parse the query result now held in obj.
                if (label != 0) {
                    if (label != 1) {
                        ResultChecks.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }

                    ResultChecks.throwOnFailure(obj);
                } else {
                    // Variables start from CollectionUtils4.newWriter(obj), and extraParams is a
                    // separate empty holder. Both become TreeMaps for the request below.
                    DateRangeWriter variables = CollectionUtils4.newWriter(obj);
                    DateRangeWriter extraParams = ObjectHelpers.newEmptyHolder();
                    String topic = this.topic;
                    Preconditions.checkIndex(topic, 0);
                    variables.put("topic", topic);
                    String userId = this.userId;
                    Preconditions.checkIndex(userId, 0);
                    variables.put("user_id", userId);
                    // The limit 150 is stored under a key read from StringTable2, and
                    // use_server_canonical_feeds is added as a flag.
                    Integer limit = 150;
                    variables.putValue(StringTable2.getString(407), limit);
                    variables.putFlag("use_server_canonical_feeds");
                    UserSession session = ((YourFeedsRepository) this.source).userSession;
                    // state is set to 1 before the request. If execute suspends, the resumed call
                    // then skips this branch and reads the ApiResult from obj.
                    this.state = 1;
                    ClientContext clientContext = GraphQLClientFactory.create("itas-android");
                    TreeMap variableMap = CollectionUtils4.toTreeMap(variables);
                    TreeMap extraMap = CollectionUtils4.toTreeMap(extraParams);
                    ResponseParser parser = ResponseParser.INSTANCE;
                    ArrayList emptyList = CollectionUtils4.newArrayList();
                    PandoGraphQLRequest request = GraphQLRequestFactory2.newRequest(clientContext, "YourFeedsTabsQuery", StringTable2.getString(1090), emptyList, variableMap, extraMap, parser);
                    // execute takes this as its continuation. A return that is not the suspension
                    // marker is the ApiResult itself and flows straight into parsing.
                    obj = GraphQLExecutor.execute(request, session, this);
                    if (obj == suspended) {
                        return suspended;
                    }
                }

                ApiResult apiResult = (ApiResult) obj;
                // ApiError2 ends the job with Unit and leaves the items flow untouched. Any other
                // non-success type throws the exception built by CollectionUtils4.createException.
                if (!(apiResult instanceof ApiSuccess)) {
                    if (!(apiResult instanceof ApiError2)) {
                        throw CollectionUtils4.createException();
                    }

                    return Unit.INSTANCE;
                }

                ArrayList feedItems = CollectionUtils4.newArrayList();
                // A null response, data or edges list leaves feedItems empty, and the empty check
                // below then ends the job.
                FeedResponse response = (FeedResponse) ((ResultBase) ((ApiSuccess) apiResult).value).body;
                if (response != null) {
                    FeedData feedData = response.getData();
                    if (feedData != null) {
                        AbstractCollection edges = feedData.getEdges();
                        if (edges != null) {
                            ArrayList outerList = CollectionUtils4.newArrayList();
                            // Each edge's ETj_2 data is wrapped and mapped, and edges the mapper
                            // returns null for are dropped. Three edges with one unmappable give
                            // two items, and only those reach feedItems.
                            for (GraphQLModelBase2 node : (AbstractCollection<GraphQLModelBase2>) edges) {
                                GraphQLData itemData = node.innerData.ETj_2(-2013172104);
                                FeedItem2 item = FeedItemMapper.map(new FeedItemWrapper(itemData));
                                if (item != null) {
                                    outerList.add(item);
                                }
                            }

                            Iterator outerListIterator = outerList.iterator();

                            while (outerListIterator.hasNext()) {
                                feedItems.add(outerListIterator.next());
                            }
                        }
                    }
                }

                // An empty result keeps the previous list in the flow and skips both notifyUpdated
                // and loadMore.
                if (feedItems.isEmpty()) {
                    return Unit.INSTANCE;
                }

                YourFeedsRepository repository = (YourFeedsRepository) this.source;
                ValueFlow itemsFlow = repository.itemsFlow;
                Object currentValue;
                SubListableList wrappedItems;
                // Retry until the new list is stored without a concurrent change.
                do {
                    // Every pass rereads the current value and rewraps the items; the loop repeats
                    // while accept returns false.
                    currentValue = itemsFlow.getValue();
                    wrappedItems = YourFeedsRepository.wrapItems(feedItems);
                    Preconditions.checkIndex(wrappedItems, 0);
                } while (!itemsFlow.accept(currentValue, new ListHolder25(wrappedItems)));

                // The notification and loadMore happen only after the new list has been stored in
                // the flow.
                YourFeedsRepository.notifyUpdated(repository);
                // Setting state 2 before loadMore means that a resume after loadMore suspends ends
                // at the label check with Unit, instead of sending the query again.
                this.state = 2;
                loadResult = YourFeedsRepository.loadMore(repository, this);
            } else {
                suspended = CoroutineState.COROUTINE_SUSPENDED;
                int label = this.state;
                if (kind == 2) {
                    // A nonzero label means the lookup suspended and has since completed. After
                    // the failure check, its result in obj becomes the job's value.
                    if (label != 0) {
                        ResultChecks.throwOnFailure(obj);
                        return obj;
                    }

                    ResultChecks.throwOnFailure(obj);
                    Mapper2 mapper = (Mapper2) this.source;
                    String topic = this.topic;
                    String userId = this.userId;
                    this.state = 1;
                    // Kind 2 builds LookupFunction(userId, topic, 2), while kind 3 below builds
                    // LookupFunction(topic, userId, 3). Both run through A01 on the mapper's
                    // database with this as the continuation.
                    Object lookupResult = DBUtil__DBUtil_androidKt.A01(mapper.database, this, new LookupFunction(userId, topic, 2));
                    if (lookupResult == suspended) {
                        return suspended;
                    }
                    // Kind 2 returns the lookup's own result, whereas kind 3 discards its result
                    // and finishes with Unit.
                    return lookupResult;
                }

                if (label != 0) {
                    ResultChecks.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }

                ResultChecks.throwOnFailure(obj);
                Mapper2 mapper = (Mapper2) this.source;
                String userId = this.userId;
                String topic = this.topic;
                this.state = 1;
                loadResult = DBUtil__DBUtil_androidKt.A01(mapper.database, this, new LookupFunction(topic, userId, 3));
            }

            // Shared tail for kinds 1 and 3. A suspended loadMore or lookup returns the marker;
            // otherwise the job finishes with Unit.
            if (loadResult == suspended) {
                return suspended;
            }
            return Unit.INSTANCE;
        }

        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        // Label 1 means the highlights query suspended, and obj now holds its ApiResult.
        if (this.state != 0) {
            ResultChecks.throwOnFailure(obj);
        } else {
            ResultChecks.throwOnFailure(obj);
            // The call input puts the topic under "tag_id" and the user id under a name read from
            // StringTable. It is attached as "input" to a fresh writer, and that writer's
            // callInput also supplies the variable map.
            GraphQlCallBuilder callBuilder = ViewUtils.newBuilder(GraphQlCallInput.A02, this.topic, "tag_id");
            GraphQlCallBuilder.put(callBuilder, this.userId, StringTable.getString(1501));
            DateRangeWriter inputWriter = ObjectHelpers.newEmptyHolder();
            DateRangeWriter extraParams = ObjectHelpers.newEmptyHolder();
            GraphQlCallInput input = inputWriter.callInput;
            ViewUtils.attachInput(callBuilder, input, "input");
            ClientContext clientContext = ObjectHelpers.getThreadsService();
            TreeMap variableMap = input.A04();
            TreeMap extraMap = CollectionUtils4.toTreeMap(extraParams);
            MediaHighlightsMapper parser = MediaHighlightsMapper.INSTANCE;
            PandoGraphQLRequest request = GraphQLRequestFactory2.newRequest(clientContext, "SerpVerticalsMediaHighlightsQuery",
                    "text_app_verticals_media_highlights", CollectionUtils4.newArrayList(), variableMap, extraMap, parser);
            UserSession session = ((SerpVerticalsMediaHighlightsRepository) this.source).session;
            // As in kind 1, state 1 is set before execute so that a resumed call goes straight to
            // parsing the result.
            this.state = 1;
            obj = GraphQLExecutor.execute(request, session, this);
            if (obj == suspended) {
                return suspended;
            }
        }

        ApiResult apiResult = (ApiResult) obj;
        if (apiResult instanceof ApiSuccess) {
            // A null root, or a root with no header, yields empty highlights and empty verticals.
            GraphQLModelBase2 root = CommonUtils.unwrapStateHolder(apiResult);
            AbstractCollection nodeList;
            SubListableList highlights;
            if (root != null) {
                GraphQLData rootData = root.innerData;
                Class rootClass = root.getClass();
                // BTy returns the cached field value; NullSentinel.INSTANCE marks a cached null.
                Object header = rootData.BTy(-1732600852, rootClass);
                // When BTy has nothing, the header is built from C54 data (wrapped in
                // HighlightHeader when present) and written back through ER4 under the same field
                // id and class. The same read-or-build pattern repeats below for nodes, media,
                // tags, covers and the profile picture.
                HighlightHeader newHeader = null;
                if (header != null) {
                    if (header == NullSentinel.INSTANCE) {
                        header = null;
                    }
                } else {
                    GraphQLData headerData = rootData.C54(-1732600852);
                    if (headerData != null) {
                        newHeader = new HighlightHeader(headerData);
                    }
                    header = newHeader;
                    rootData.ER4(rootClass, newHeader, -1732600852);
                }

                GraphQLModelBase2 headerModel = (GraphQLModelBase2) header;
                if (headerModel != null) {
                    GraphQLData headerData = headerModel.innerData;
                    Class headerClass = headerModel.getClass();
                    Object cachedNodes = headerData.BTy(-846800518, headerClass);
                    Object nodes;
                    // Stored nodes go through unwrapCached. Otherwise the raw CPS list is wrapped
                    // node by node in HighlightNode and saved through TreeNode4.storeListCopy, and
                    // its return value is what gets used.
                    if (cachedNodes != null) {
                        nodes = CollectionUtils4.unwrapCached(cachedNodes);
                    } else {
                        AbstractCollection rawNodes = headerData.CPS(-846800518);
                        AbstractCollection wrappedNodes = ListFactory5.newMutableList(rawNodes);
                        for (GraphQLData nodeData : (AbstractCollection<GraphQLData>) rawNodes) {
                            wrappedNodes.add(new HighlightNode(nodeData));
                        }
                        nodes = TreeNode4.storeListCopy(headerData, headerClass, wrappedNodes, -846800518);
                    }

                    Preconditions.castImmutableList(nodes);
                    nodeList = (AbstractCollection) nodes;
                    AbstractCollection highlightItems = CollectionUtils4.newArrayList();
                    // A HighlightItem is produced only for a node that has media, a non-null tag
                    // list whose first entry is present, and a URL on that tag; any other node is
                    // skipped here. Skipped nodes still yield VerticalItems below, so five nodes
                    // with two lacking media give three highlights and five verticals.
                    for (HighlightNode node : (AbstractCollection<HighlightNode>) nodeList) {
                        GraphQLData nodeData = node.innerData;
                        Class nodeClass = node.getClass();
                        Object media = nodeData.BTy(-1876344045, nodeClass);
                        HighlightMedia newMedia = null;
                        if (media != null) {
                            if (media == NullSentinel.INSTANCE) {
                                media = null;
                            }
                        } else {
                            GraphQLData mediaData = nodeData.C54(-1876344045);
                            if (mediaData != null) {
                                newMedia = new HighlightMedia(mediaData);
                            }
                            media = newMedia;
                            nodeData.ER4(nodeClass, newMedia, -1876344045);
                        }

                        GraphQLModelBase2 mediaModel = (GraphQLModelBase2) media;
                        if (mediaModel == null) {
                            continue;
                        }

                        GraphQLData mediaData = mediaModel.innerData;
                        Class mediaClass = mediaModel.getClass();
                        Object tags = mediaData.BTy(-1411310768, mediaClass);
                        if (tags != null) {
                            if (tags == NullSentinel.INSTANCE) {
                                tags = null;
                            }
                        } else {
                            AbstractCollection rawTags = mediaData.C4w(-1411310768);
                            if (rawTags != null) {
                                // Tags and covers are copied into an ArrayList sized by
                                // CollectionSizes.sizeOrDefault and then frozen with
                                // ImmutableList.copyOf. A null raw list is written back as null.
                                int capacity = CollectionSizes.sizeOrDefault(rawTags);
                                AbstractCollection wrappedTags = new ArrayList<>(capacity);
                                for (GraphQLData tagData : (AbstractCollection<GraphQLData>) rawTags) {
                                    wrappedTags.add(new HighlightTag(tagData));
                                }
                                tags = ImmutableList.copyOf(wrappedTags);
                            } else {
                                tags = null;
                            }
                            mediaData.ER4(mediaClass, tags, -1411310768);
                        }

                        ImmutableList tagList = (ImmutableList) tags;
                        if (tagList == null) {
                            continue;
                        }

                        GraphQLModelBase2 firstTag = (GraphQLModelBase2) ListUtils4.firstOrNull(tagList);
                        if (firstTag == null) {
                            continue;
                        }

                        String url = firstTag.innerData.C51(116079);
                        if (url == null) {
                            continue;
                        }

                        // Title and caption are read straight from the node with CPc and may be
                        // null. Only the first tag's URL is required.
                        String title = node.innerData.CPc(3355);
                        String caption = node.innerData.CPc(3579);
                        SimpleImageUrl thumbnail = new SimpleImageUrl(url);
                        GraphQLData coverData = node.innerData;
                        Object covers = coverData.BTy(713258463, nodeClass);
                        if (covers != null) {
                            if (covers == NullSentinel.INSTANCE) {
                                covers = null;
                            }
                        } else {
                            AbstractCollection rawCovers = coverData.C4w(713258463);
                            if (rawCovers != null) {
                                int capacity = CollectionSizes.sizeOrDefault(rawCovers);
                                AbstractCollection wrappedCovers = new ArrayList<>(capacity);
                                for (GraphQLData itemData : (AbstractCollection<GraphQLData>) rawCovers) {
                                    wrappedCovers.add(new HighlightCover(itemData));
                                }
                                covers = ImmutableList.copyOf(wrappedCovers);
                            } else {
                                covers = null;
                            }
                            coverData.ER4(nodeClass, covers, 713258463);
                        }

                        ImmutableList coverList = (ImmutableList) covers;
                        GraphQLModelBase2 coverBase;
                        String coverUrl;
                        // The cover URL comes from the first cover and stays null when the list is
                        // missing, is empty, or starts with null.
                        if (coverList != null && (coverBase = (GraphQLModelBase2) ListUtils4.firstOrNull(coverList)) != null) {
                            coverUrl = coverBase.innerData.C51(116079);
                        } else {
                            coverUrl = null;
                        }

                        // getAuthor is called separately for the name, the image and the verified
                        // flag. A null author leaves the name and image null and verified false.
                        GraphQLModelBase2 author = node.getAuthor();
                        String authorName = author != null ? author.innerData.C51(-265713450) : null;
                        author = node.getAuthor();
                        SimpleImageUrl authorImage = null;
                        if (author != null) {
                            String imageUrl = author.innerData.C51(1782139044);
                            if (imageUrl != null) {
                                authorImage = new SimpleImageUrl(imageUrl);
                            }
                        }

                        author = node.getAuthor();
                        boolean verified = false;
                        if (author != null) {
                            verified = author.innerData.B0p(1565553213);
                        }

                        GraphQLData profileData = node.innerData;
                        Object profilePic = profileData.BTy(552573414, nodeClass);
                        HighlightAuthor newProfilePic = null;
                        if (profilePic != null) {
                            if (profilePic == NullSentinel.INSTANCE) {
                                profilePic = null;
                            }
                        } else {
                            GraphQLData picData = profileData.C54(552573414);
                            if (picData != null) {
                                newProfilePic = new HighlightAuthor(picData);
                            }
                            profilePic = newProfilePic;
                            profileData.ER4(nodeClass, newProfilePic, 552573414);
                        }

                        GraphQLModelBase2 profileImage = (GraphQLModelBase2) profilePic;
                        // The profile picture URL is null when no profile picture model exists for
                        // the node.
                        String profilePicUrl = profileImage != null ? profileImage.innerData.C51(3556653) : null;
                        // Argument order is thumbnail, author image, title, caption, cover URL,
                        // author name, profile picture URL, verified.
                        highlightItems.add(new HighlightItem(thumbnail, authorImage, title, caption, coverUrl, authorName, profilePicUrl, verified));
                    }

                    // If create returns null, highlights fall back to Alignment7.EMPTY, the same
                    // value used on every path that has no header.
                    highlights = ImmutableListFactory.create(highlightItems);
                    if (highlights == null) {
                        highlights = Alignment7.EMPTY;
                    }
                } else {
                    nodeList = null;
                    highlights = Alignment7.EMPTY;
                }
            } else {
                nodeList = null;
                highlights = Alignment7.EMPTY;
            }

            SerpMerger merger = ((SerpVerticalsMediaHighlightsRepository) this.source).merger;
            SubListableList verticals;
            if (nodeList != null) {
                // Verticals come from every node in nodeList, not only the nodes that produced
                // highlights. Each one wraps its ETj_2 data in a VerticalItem.
                AbstractCollection verticalItems = ListFactory5.newMutableList(nodeList);
                for (GraphQLModelBase2 node : (AbstractCollection<GraphQLModelBase2>) nodeList) {
                    GraphQLData verticalData = node.innerData.ETj_2(290426401);
                    verticalItems.add(new VerticalItem(verticalData));
                }
                verticals = ImmutableListFactory.create(verticalItems);
                if (verticals == null) {
                    verticals = Alignment7.EMPTY;
                }
            } else {
                verticals = Alignment7.EMPTY;
            }

            // The merger combines verticals with highlights. The returned pair holds the
            // highlights alone first and the merged list second.
            SubListableList merged = merger.merge(verticals, highlights);
            return new StatePair4(highlights, merged);
        }

        // An ApiError2 yields a pair of two Alignment7.EMPTY lists. Any other non-success type
        // throws.
        if (!(apiResult instanceof ApiError2)) {
            throw CollectionUtils4.createException();
        }

        Alignment7 empty = Alignment7.EMPTY;
        return new StatePair4(empty, empty);
    }
}
