/*
 * Turns each result of a permalink chaining query into one EntryPointCausalityLoggerConfig2 and
 * passes it to the delegate Emitter. A success is walked down through the GraphQL models, each
 * child read from its parent's cache or built and cached on a miss, and the top-level comment
 * nodes feed a mapped list, a source string, two joined strings and a SectionSource. A failure is
 * stored in errorHolder when none is stored yet, and is logged. requestCounter and pageCounter
 * carry counts from one emission to the next, so the logged figures depend on the order results
 * arrive.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class PermalinkChainingCollector implements Emitter {
    public final ExperimentStore dataSource;
    /**
     * Its count goes up by one for each success that reaches the logging step with logging enabled
     * and is logged as the request number.
     */
    public final ChildCounter requestCounter;
    public final Emitter delegate;
    public final MentionSessionState logger;
    /**
     * Holds the first failure value; later failures leave it unchanged.
     */
    public final ValueHolder4 errorHolder;
    /**
     * Its count keeps the list size from the previous success that reached the node list, logged
     * or not.
     */
    public final ChildCounter pageCounter;
    public final int pageIndex;
    public final boolean loggingEnabled;

    /**
     * Parameters arrive in a different order than the fields: logger state, data source, both
     * counters, error holder, delegate, page index and logging flag.
     */
    public PermalinkChainingCollector(
            MentionSessionState mentionSessionState,
            ExperimentStore experimentStore,
            ChildCounter childCounter,
            ChildCounter childCounter2,
            ValueHolder4 valueHolder4,
            Emitter emitter,
            int i,
            boolean z) {
        this.dataSource = experimentStore;
        this.loggingEnabled = z;
        this.requestCounter = childCounter;
        this.logger = mentionSessionState;
        this.pageIndex = i;
        this.pageCounter = childCounter2;
        this.delegate = emitter;
        this.errorHolder = valueHolder4;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Result4 result4 = (Result4) obj;
        // Only ResultSuccess2 and Failure2 are handled; any other Result4 throws.
        if (result4 instanceof ResultSuccess2) {
            ServiceResponse serviceResponse = (ServiceResponse) ((ResultSuccess2) result4).value;
            // A null response, null data or a missing media model ends the emission with Unit, no
            // delegate call and both counters unchanged.
            if (serviceResponse != null) {
                GraphQLModelBase2 graphQLModelBase2 = (GraphQLModelBase2) serviceResponse.getData();
                if (graphQLModelBase2 != null) {
                    // Cached child models are read first; a miss builds and caches the model.
                    GraphQLData innerData = graphQLModelBase2.innerData;
                    Class modelClass = graphQLModelBase2.getClass();
                    Object cast = innerData.getCachedModel(34537934, modelClass);
                    PermalinkChainingModels$PreviewAndLatestPostModel$MediaModel mediaModel = null;
                    if (cast != null) {
                        // A cached NullSentinel marks an absent field, so it becomes null instead
                        // of being rebuilt from field data.
                        if (cast == NullSentinel.INSTANCE) {
                            cast = null;
                        }
                    } else {
                        GraphQLData data = innerData.getFieldData(34537934);
                        if (data != null) {
                            mediaModel = new PermalinkChainingModels$PreviewAndLatestPostModel$MediaModel(data);
                        }
                        cast = mediaModel;
                        // cacheModel runs even when mediaModel is null; every child lookup below
                        // follows the same read, build and cache pattern.
                        innerData.cacheModel(modelClass, mediaModel, 34537934);
                    }
                    GraphQLModelBase2 media = (GraphQLModelBase2) cast;
                    if (media != null) {
                        GraphQLData mediaData = media.innerData;
                        Class mediaClass = media.getClass();
                        Object cachedNodes = mediaData.getCachedModel(1327819430, mediaClass);
                        Object nodes;
                        // List fields use the same cache: a hit is unwrapped, a miss wraps each
                        // GraphQLData in a NodesModel and stores the list through
                        // ModelListCache.cacheList.
                        if (cachedNodes != null) {
                            nodes = CollectionUtils4.unwrap(cachedNodes);
                        } else {
                            AbstractCollection dataList = mediaData.getFieldDataList(1327819430);
                            AbstractCollection models = CollectionFactory.newCollection(dataList);
                            Iterator dataIterator = dataList.iterator();
                            while (dataIterator.hasNext()) {
                                GraphQLData data = CollectionUtils4.nextData(dataIterator);
                                models.add(new PermalinkChainingModels$PreviewAndLatestPostModel$MediaModel$FeedbackModel$TopLevelCommentsModel$NodesModel(data));
                            }
                            nodes = ModelListCache.cacheList(mediaData, mediaClass, models, 1327819430);
                        }
                        // abstractCollection holds the comment nodes; it is iterated again below
                        // for the mapped list, the first media item and the first source string.
                        AbstractCollection abstractCollection = LayoutInflaterUtils.asCollection(nodes);
                        ExperimentStore experimentStore = this.dataSource;
                        // The nodes go through NodeFunction and NoOpFilter, then a mapping with
                        // ReplyApprovalsCallback over dataSource, then two NodeMapper steps;
                        // toList yields the list that becomes config.causality and whose size
                        // drives the counters.
                        IterableWrapper2 sequence = new IterableWrapper2(abstractCollection, 0);
                        NodeFunction nodeFunction = new NodeFunction(21);
                        NoOpFilter predicate = NoOpFilter.INSTANCE;
                        ItemStream itemStream = new ItemStream(nodeFunction, predicate, sequence);
                        NodeFlow map2 = SequenceUtils.mapWith(
                                new ReplyApprovalsCallback(2, experimentStore, abstractCollection), itemStream);
                        NodeMapper nodeMapper = new NodeMapper(38);
                        MappedSequence mappedSequence = new MappedSequence(nodeMapper, map2);
                        List list = SequenceUtils.toList(ListFactory3.filterSequence(new NodeMapper(39), mappedSequence));
                        if (this.loggingEnabled) {
                            // Prefix increment: the request number logged already includes this
                            // success.
                            int i = ++this.requestCounter.count;
                            this.logger.state.log(
                                    this.pageIndex,
                                    i,
                                    CoreUtils.subtractClamp(list.size(), this.pageCounter.count, 0));
                        }
                        // pageCounter is overwritten only after the log call, so the log compares
                        // the new size with the size from the previous success; moving this line
                        // above the log would compare the list with itself.
                        this.pageCounter.count = list.size();
                        Iterator it = abstractCollection.iterator();
                        GraphQLModelBase2 mediaItemNode;
                        // Finds the first node whose media item child is present; the loop exits
                        // with null when the iterator runs out, e.g. three nodes none of which has
                        // that child.
                        do {
                            if (!it.hasNext()) {
                                mediaItemNode = null;
                                break;
                            }
                            GraphQLModelBase2 node = ObjectHelpers.nextAttachment(it);
                            GraphQLData nodeData = node.innerData;
                            Class nodeClass = node.getClass();
                            Object cachedItem = nodeData.getCachedModel(-1221270899, nodeClass);
                            PermalinkChainingModels$PreviewAndLatestPostModel$MediaModel$FeedbackModel$TopLevelCommentsModel$NodesModel$AuthorModel$ProfilePicLargeModel$MediaItemModel mediaItemModel = null;
                            if (cachedItem != null) {
                                if (cachedItem == NullSentinel.INSTANCE) {
                                    cachedItem = null;
                                }
                            } else {
                                GraphQLData data = nodeData.getFieldData(-1221270899);
                                if (data != null) {
                                    mediaItemModel = new PermalinkChainingModels$PreviewAndLatestPostModel$MediaModel$FeedbackModel$TopLevelCommentsModel$NodesModel$AuthorModel$ProfilePicLargeModel$MediaItemModel(data);
                                }
                                cachedItem = mediaItemModel;
                                nodeData.cacheModel(nodeClass, mediaItemModel, -1221270899);
                            }
                            mediaItemNode = (GraphQLModelBase2) cachedItem;
                        } while (mediaItemNode == null);
                        Emitter next = this.delegate;
                        // The source string is searched separately: it comes from the first node
                        // with a non-null value for that string field, which need not be the node
                        // chosen above.
                        Iterator it2 = abstractCollection.iterator();
                        String stringObject;
                        do {
                            if (!it2.hasNext()) {
                                stringObject = null;
                                break;
                            }
                            stringObject = ObjectHelpers.nextAttachment(it2).innerData.getStringObject(1383272919);
                        } while (stringObject == null);
                        ImmutableList videoViewContainer;
                        // Each step down from the media item can be absent; a null at any step
                        // leaves videoViewContainer null.
                        if (mediaItemNode != null) {
                            GraphQLData itemData = mediaItemNode.innerData;
                            Class itemClass = mediaItemNode.getClass();
                            Object cachedMessage = itemData.getCachedModel(3556653, itemClass);
                            PermalinkChainingModels$PreviewAndLatestPostModel$MediaModel$MessageModel messageModel = null;
                            if (cachedMessage != null) {
                                if (cachedMessage == NullSentinel.INSTANCE) {
                                    cachedMessage = null;
                                }
                            } else {
                                GraphQLData data = itemData.getFieldData(3556653);
                                if (data != null) {
                                    messageModel = new PermalinkChainingModels$PreviewAndLatestPostModel$MediaModel$MessageModel(data);
                                }
                                cachedMessage = messageModel;
                                itemData.cacheModel(itemClass, messageModel, 3556653);
                            }
                            GraphQLModelBase2 message = (GraphQLModelBase2) cachedMessage;
                            if (message != null) {
                                GraphQLData messageData = message.innerData;
                                Class messageClass = message.getClass();
                                Object cachedContainers = messageData.getCachedModel(381249571, messageClass);
                                Object containers;
                                if (cachedContainers != null) {
                                    containers = CollectionUtils4.unwrap(cachedContainers);
                                } else {
                                    AbstractCollection dataList = messageData.getFieldDataList(381249571);
                                    AbstractCollection models = CollectionFactory.newCollection(dataList);
                                    Iterator dataIterator = dataList.iterator();
                                    while (dataIterator.hasNext()) {
                                        GraphQLData data = CollectionUtils4.nextData(dataIterator);
                                        models.add(new PermalinkChainingModels$PreviewAndLatestPostModel$MediaModel$MessageModel$VideoViewContainerModel(data));
                                    }
                                    containers = ModelListCache.cacheList(messageData, messageClass, models, 381249571);
                                }
                                videoViewContainer = ObjectHelpers.toImmutableList(containers);
                            } else {
                                videoViewContainer = null;
                            }
                        } else {
                            videoViewContainer = null;
                        }
                        NodeFunction messageFunction = new NodeFunction(19);
                        String str;
                        // Containers are joined with all three string arguments empty after
                        // mapping each through NodeFunction; a null list and an empty result both
                        // give null, e.g. an empty container list joins to "" and becomes null, so
                        // isShortsTab is never an empty string.
                        if (videoViewContainer == null
                                || (str = ListUtils4.joinToString("", "", "", videoViewContainer, new ActionDispatcher30(messageFunction, 188))) == null
                                || str.length() <= 0) {
                            str = null;
                        }
                        ImmutableList extendedSegments;
                        // Extended info segments follow the same path as the containers, from the
                        // same media item, and feed previewText with the same null and empty
                        // rules.
                        if (mediaItemNode != null) {
                            GraphQLData itemData = mediaItemNode.innerData;
                            Class itemClass = mediaItemNode.getClass();
                            Object cachedInfo = itemData.getCachedModel(-1945990618, itemClass);
                            PermalinkChainingModels$PreviewAndLatestPostModel$MediaModel$ExtendedInfoModel extendedInfoModel = null;
                            if (cachedInfo != null) {
                                if (cachedInfo == NullSentinel.INSTANCE) {
                                    cachedInfo = null;
                                }
                            } else {
                                GraphQLData data = itemData.getFieldData(-1945990618);
                                if (data != null) {
                                    extendedInfoModel = new PermalinkChainingModels$PreviewAndLatestPostModel$MediaModel$ExtendedInfoModel(data);
                                }
                                cachedInfo = extendedInfoModel;
                                itemData.cacheModel(itemClass, extendedInfoModel, -1945990618);
                            }
                            GraphQLModelBase2 extendedInfo = (GraphQLModelBase2) cachedInfo;
                            if (extendedInfo != null) {
                                GraphQLData extendedData = extendedInfo.innerData;
                                Class extendedClass = extendedInfo.getClass();
                                Object cachedSegments = extendedData.getCachedModel(381249571, extendedClass);
                                Object segments;
                                if (cachedSegments != null) {
                                    segments = CollectionUtils4.unwrap(cachedSegments);
                                } else {
                                    AbstractCollection dataList = extendedData.getFieldDataList(381249571);
                                    AbstractCollection models = CollectionFactory.newCollection(dataList);
                                    Iterator dataIterator = dataList.iterator();
                                    while (dataIterator.hasNext()) {
                                        GraphQLData data = CollectionUtils4.nextData(dataIterator);
                                        models.add(new PermalinkChainingModels$PreviewAndLatestPostModel$MediaModel$ExtendedInfoModel$SegmentModel(data));
                                    }
                                    segments = ModelListCache.cacheList(extendedData, extendedClass, models, 381249571);
                                }
                                extendedSegments = ObjectHelpers.toImmutableList(segments);
                            } else {
                                extendedSegments = null;
                            }
                        } else {
                            extendedSegments = null;
                        }
                        NodeFunction extendedFunction = new NodeFunction(20);
                        String joined;
                        if (extendedSegments == null
                                || (joined = ListUtils4.joinToString("", "", "", extendedSegments, new ActionDispatcher30(extendedFunction, 188))) == null
                                || joined.length() <= 0) {
                            joined = null;
                        }
                        ProfilePictureUrlProvider enumObject2;
                        SectionSource sectionSource;
                        // Only an enum value with ordinal 1 maps to FOLLOW_AUTHOR; a missing media
                        // item, a null value or any other ordinal gives null.
                        if (mediaItemNode != null
                                && (enumObject2 = (ProfilePictureUrlProvider) mediaItemNode.innerData.getEnumObject(
                                        ProfilePictureUrlProvider.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -546243857)) != null
                                && enumObject2.ordinal() == 1) {
                            sectionSource = SectionSource.FOLLOW_AUTHOR;
                        } else {
                            sectionSource = null;
                        }
                        // A new config is built for every success that reaches this point; every
                        // field except causality may be null.
                        EntryPointCausalityLoggerConfig2 config = new EntryPointCausalityLoggerConfig2();
                        config.source = stringObject;
                        config.causality = list;
                        config.isShortsTab = str;
                        config.previewText = joined;
                        config.normalizePins = sectionSource;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // The delegate's suspension marker is returned directly so the caller
                        // resumes this flow later; otherwise Unit is returned.
                        Object emit = next.emit(config, continuation);
                        if (emit == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return emit;
                        }
                    }
                }
            }
        } else {
            if (!(result4 instanceof Failure2)) {
                throw CollectionUtils4.newIllegalState();
            }
            // Only the first failure is kept: the stored value is replaced just while it is still
            // null.
            ValueHolder4 valueHolder4 = this.errorHolder;
            Object current = valueHolder4.value;
            valueHolder4.value = current == null ? ((Failure2) result4).value : current;
            // The throwable is taken from the failure and logged with a fixed message; no config
            // is emitted, so the delegate never sees a failure.
            Throwable cause = CoreUtils.getThrowable(result4);
            Logger7.error(
                    StringConstants2.getStringByIndex(110),
                    "Permalink chaining query failed",
                    cause);
        }
        return Unit.INSTANCE;
    }
}
