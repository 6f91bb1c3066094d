/*
 * Wraps a GraphQL executor to read, create, update and delete projects, chapters, reels and saved
 * medias, and turns each response into app models. Each public operation is a suspending method
 * written as a two-state continuation: on first entry (label 0) it builds params, sends one
 * request and returns the suspension marker if the call suspends, and on resumption (label 1) it
 * checks the resumed value and falls through to the shared result handling. Responses are walked
 * through a read-through cache kept on each GraphQLData node, so a field's wrapper is built once
 * and reused on later reads. parseProject turns a project node into a ProjectModel for
 * createProject, fetchMoreChapters and fetchProject, and buildChapterInput builds every chapter
 * media and reel entry. createProject also bumps ProjectStore counters and posts a
 * ProjectUpdatedEvent, while fetchProject and fetchRecommendedChapters build their response-cache
 * keys from per-project counters held in the same ProjectStore.
 */
package com.dalnera.projects.data;

import X.AddChapterPayload;
import X.AddCustomChapterAdapter;
import X.AddedChapterMediaConnection;
import X.AddedChapterMediaEdge;
import X.AddedChapterMediaNode;
import X.AddedChapterNode;
import X.ApiRequestFactory;
import X.ArgChecks;
import X.CardFieldReader;
import X.ChapterInput;
import X.ChapterMediaEdge;
import X.ChapterMediaNode;
import X.ChapterMediaPage;
import X.ChapterMediaPageInfo;
import X.ChapterModel;
import X.ChapterNode;
import X.ChapterPreview;
import X.ChapterPreviewInput;
import X.ChapterReelEdge;
import X.ChapterReelNode;
import X.ChapterReelsNode;
import X.ChapterReelsPageInfo;
import X.ChapterReelsResult;
import X.ChaptersPageInfo;
import X.ClientProvider;
import X.CollectionHelper;
import X.CollectionUtils;
import X.ContinuationHelper;
import X.CoroutineContinuation;
import X.CoroutineState;
import X.CoroutineUtils;
import X.CreateChapterAdapter;
import X.CreateChapterPayload;
import X.CreateProjectAdapter;
import X.CreateProjectContinuation;
import X.CreateProjectResponse;
import X.CreatedChapterMediaConnection;
import X.CreatedChapterMediaEdge;
import X.CreatedChapterMediaNode;
import X.CreatedChapterNode;
import X.CreatedProjectNode;
import X.CreationStatus;
import X.CreationStatusAdapter;
import X.CreationStatusEnum;
import X.CreationStatusNode;
import X.CreationStatusResult;
import X.DeleteChapterAdapter;
import X.DeleteChapterPayload;
import X.DeleteProjectAdapter;
import X.DeleteProjectPayload;
import X.EmptyCollections;
import X.ErrorResult;
import X.ExistingProjectResult;
import X.FetchChapterReelsAdapter;
import X.FetchFailure;
import X.FetchProjectAdapter;
import X.FetchProjectSavedMediasAdapter;
import X.FetchRecommendedChaptersAdapter;
import X.FetchSuccess;
import X.FieldChecker;
import X.FrozenList;
import X.FrozenLists;
import X.GraphListResolver;
import X.GraphQLIntReader;
import X.GraphQLNode;
import X.GraphQLRequest;
import X.GraphQLRequestBuilder;
import X.GraphQLResponse;
import X.GraphQlExecutor;
import X.GraphQlInputBuilder;
import X.IndexUtils;
import X.InputHelper;
import X.IntConstants;
import X.IntFieldReader;
import X.KeyBuilder;
import X.LastVisitedPayload;
import X.LazyValue;
import X.MarkAllReelsAdapter;
import X.MarkAllReelsPayload;
import X.MarkChapterReelsAdapter;
import X.MarkChapterReelsPayload;
import X.MarkReelsAdapter;
import X.MarkReelsPayload;
import X.MessageFormatter;
import X.MobileConfigProvider;
import X.MutableCallInput;
import X.NewProjectResult;
import X.NodeTextReader;
import X.NullChecks;
import X.NullSentinel;
import X.NumberUtils;
import X.PageInfo;
import X.ParamsBuilder;
import X.ProjectCreationType;
import X.ProjectDataWrapper;
import X.ProjectEventBus;
import X.ProjectFetchResponse;
import X.ProjectMediaEdge;
import X.ProjectMediaNode;
import X.ProjectMediasPageInfo;
import X.ProjectModel;
import X.ProjectStore;
import X.ProjectUpdatedEvent;
import X.QueryResult;
import X.RecommendedChapterNode;
import X.RecommendedChapterResult;
import X.RecommendedChaptersNode;
import X.RefreshChapterMediaAdapter;
import X.RefreshChapterMediaPayload;
import X.RefreshedMediaNode;
import X.RequestCacheConfig;
import X.RequestContext;
import X.RequestExecutor;
import X.ResultChecks;
import X.ResultNodes;
import X.ResultUnwrapper;
import X.ResultWrapper;
import X.SavedMediaConnection;
import X.SavedMediaItem;
import X.SavedMediasProject;
import X.SavedMediasResponse;
import X.SuccessResult;
import X.SuspendContinuation;
import X.TailoredChapterException;
import X.TextJoiner;
import X.ThrowHelper;
import X.TriggerProjectCreationAdapter;
import X.TriggerStatusEnum;
import X.UpdateLastVisitedAdapter;
import X.ValuePair;

import android.content.SharedPreferences;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.common.session.UserSession;
import com.dalnera.graphql.IgGraphQLQueryExecutorExtensionsKt;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicInteger;

import redex.$StoreFenceHelper;

/**
 * All four fields are final and set once in the constructor; per-call state lives in each method's
 * continuation, and state shared across calls, such as counters and the event bus, lives in the
 * ProjectStore.
 */
public final class ProjectsDataSource {
    /**
     * Session used for the debug SharedPreferences in fetchMoreReels, for the config lookups
     * behind the two request caches, and for the separate client that addTailoredChapter sends its
     * mutation through.
     */
    public final UserSession userSession;
    public final LazyValue projectListener;
    /**
     * Shared store: createProject increments its createCount and changeCount and posts on its
     * eventBus, and fetchProject and fetchRecommendedChapters read its sessionPrefix and
     * per-project counters to build cache keys.
     */
    public final ProjectStore projectStore;
    /**
     * Executor created from the session in the constructor; every request in this class goes
     * through it except the one in addTailoredChapter.
     */
    public final GraphQlExecutor executor;

    /**
     * Only projectStore is null-checked; userSession is used at once to create the executor, and
     * projectListener is stored as given.
     */
    @NeverInline
    public ProjectsDataSource(UserSession userSession, ProjectStore projectStore, LazyValue projectListener) {
        NullChecks.checkNotNull(projectStore);
        this.userSession = userSession;
        this.projectListener = projectListener;
        this.projectStore = projectStore;
        this.executor = ApiRequestFactory.createExecutor(userSession);
    }

    /**
     * Builds one ChapterInput for a chapter media or reel entry. The has* flags say whether each
     * count field was present in the response, and an absent count becomes 0 whatever value was
     * passed; for example, hasFirstCount false with firstCount 7 stores 0. A null title or nodeId
     * becomes the empty string, while id gets no default. Callers pass flagged already resolved to
     * false when the edge lacks it.
     */
    public static final ChapterInput buildChapterInput(String id, String title, String nodeId, int firstCount,
            int secondCount, boolean hasFirstCount, boolean hasSecondCount, boolean flagged) {
        String empty = "";
        // Null title and nodeId are replaced with "" before the checks, so the checkNotNullValue
        // on title below never sees a missing title.
        if (title == null) {
            title = "";
        }
        String resolvedNodeId = nodeId != null ? nodeId : empty;
        // Callers read each count with GraphQLIntReader even when the field is missing, so the
        // presence flag, not the value, decides; with hasSecondCount true and secondCount 0, the
        // stored 0 is a real value.
        int resolvedFirstCount = hasFirstCount ? firstCount : 0;
        int resolvedSecondCount = hasSecondCount ? secondCount : 0;
        // Unlike title and nodeId, id is not defaulted and goes straight to
        // NullChecks.requireNotNull.
        NullChecks.requireNotNull(id);
        NullChecks.checkNotNullValue(title);
        ChapterInput input = new ChapterInput();
        input.id = id;
        input.title = title;
        input.nodeId = resolvedNodeId;
        input.firstCount = resolvedFirstCount;
        input.secondCount = resolvedSecondCount;
        input.flagged = flagged;
        // Writing a volatile field after the field stores acts as a release fence for them; the
        // same write follows model construction throughout this class.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return input;
    }

    /**
     * Single suspension point shared by most operations. label is set to 1 first, so that when the
     * executor resumes the continuation the calling method re-enters at its state-1 branch and
     * reads the stored result. The return value is either the QueryResult, when the query
     * completes without suspending, or COROUTINE_SUSPENDED, which the caller must return
     * unchanged.
     */
    public static Object executeRequest(GraphQLRequest request, ProjectsDataSource source,
            CoroutineContinuation continuation) {
        GraphQlExecutor graphQlExecutor = source.executor;
        continuation.label = 1;
        return IgGraphQLQueryExecutorExtensionsKt.executeQuery(graphQlExecutor, request, continuation);
    }

    /**
     * Reads string field -1038310320 of a media or reel node. The value can be null; each caller
     * either defaults it to "" itself or lets buildChapterInput do so.
     */
    public static String getNodeId(GraphQLNode node) {
        return node.innerData.C4O(-1038310320);
    }

    /**
     * Turns one project node into a ProjectModel with four parts: chapters with their first page
     * of medias, the chapters page info, the tag set, and the project's saved medias with their
     * page info. Every nested read goes through the per-node wrapper cache, so parsing the same
     * data twice reuses the wrappers built the first time. A missing connection gives an empty
     * list and a PageInfo(false, null) rather than an error.
     */
    public final ProjectModel parseProject(ProjectDataWrapper wrapper) {
        // Defaults for the saved-medias page info; they stay false and null unless both the media
        // connection and its page-info child are present further down.
        boolean hasMoreMedias = false;
        // Fetched again further down for the chapters page info; a null here gives an empty
        // chapter list here and a PageInfo(false, null) there.
        GraphQLNode chapterConnection = wrapper.getChapterConnection();
        String mediasEndCursor = null;
        FrozenList chapters;
        if (chapterConnection != null) {
            GraphQLData connectionData = chapterConnection.innerData;
            Class connectionClass = chapterConnection.getClass();
            // List children are memoized on the GraphQLData under the field key and the wrapper's
            // class. BTN returns a list cached earlier; on a miss each raw element is wrapped as a
            // ChapterNode and the list is stored through GraphListResolver.cacheList, so later
            // reads of key 104993457 skip the wrapping.
            Object cachedNodes = connectionData.BTN(104993457, connectionClass);
            Object nodes;
            if (cachedNodes != null) {
                nodes = CoroutineUtils.unwrapCached(cachedNodes);
            } else {
                AbstractCollection rawNodes = connectionData.COm(104993457);
                AbstractCollection wrappedNodes = CoroutineUtils.newMutableList(rawNodes);
                Iterator iterator = rawNodes.iterator();
                while (iterator.hasNext()) {
                    GraphQLData data = CoroutineUtils.nextData(iterator);
                    wrappedNodes.add(new ChapterNode(data));
                }
                nodes = GraphListResolver.cacheList(connectionData, connectionClass, wrappedNodes, 104993457);
            }
            // One ChapterModel is added per chapter node, in response order.
            AbstractCollection chapterNodes = ResultUnwrapper.asCollection(nodes);
            AbstractCollection chapterModels = CoroutineUtils.newMutableList(chapterNodes);
            for (ChapterNode chapterNode : (AbstractCollection<ChapterNode>) chapterNodes) {
                // A chapter without a media connection gets an empty media list here and, further
                // down, a PageInfo(false, null).
                GraphQLNode mediaConnection = chapterNode.getMediaConnection();
                Iterable medias;
                if (mediaConnection != null) {
                    GraphQLData mediaConnectionData = mediaConnection.innerData;
                    Class mediaConnectionClass = mediaConnection.getClass();
                    // Same list cache as for the chapters, here for the media edges under key
                    // 96356950, wrapped as ChapterMediaEdge.
                    Object cachedEdges = mediaConnectionData.BTN(96356950, mediaConnectionClass);
                    Object edges;
                    if (cachedEdges != null) {
                        edges = CoroutineUtils.unwrapCached(cachedEdges);
                    } else {
                        AbstractCollection rawEdges = mediaConnectionData.COm(96356950);
                        AbstractCollection wrappedEdges = CoroutineUtils.newMutableList(rawEdges);
                        Iterator iterator = rawEdges.iterator();
                        while (iterator.hasNext()) {
                            GraphQLData data = CoroutineUtils.nextData(iterator);
                            wrappedEdges.add(new ChapterMediaEdge(data));
                        }
                        edges = GraphListResolver.cacheList(mediaConnectionData, mediaConnectionClass, wrappedEdges,
                                96356950);
                    }
                    AbstractCollection edgeList = ResultUnwrapper.asCollection(edges);
                    // medias aliases mediaList, so the entries added in the loop below are what
                    // gets frozen into the chapter.
                    ArrayList mediaList = CoroutineUtils.newArrayList();
                    medias = mediaList;
                    Iterator iterator = edgeList.iterator();
                    while (iterator.hasNext()) {
                        GraphQLNode edge = CollectionHelper.nextNode(iterator);
                        GraphQLData edgeData = edge.innerData;
                        Class edgeClass = edge.getClass();
                        // Single-child cache: a cached NullSentinel means the child was already
                        // looked up and found absent, so it is turned back into null. On a miss
                        // the child is read with C4R, wrapped when present, and the result,
                        // possibly null, is stored with EP8 so the edge data is not read again.
                        Object cachedNode = edgeData.BTN(3386882, edgeClass);
                        ChapterMediaNode wrappedNode = null;
                        if (cachedNode != null) {
                            if (cachedNode == NullSentinel.INSTANCE) {
                                cachedNode = null;
                            }
                        } else {
                            GraphQLData data = edgeData.C4R(3386882);
                            if (data != null) {
                                wrappedNode = new ChapterMediaNode(data);
                            }
                            cachedNode = wrappedNode;
                            edgeData.EP8(edgeClass, wrappedNode, 3386882);
                        }
                        GraphQLNode mediaNode = (GraphQLNode) cachedNode;
                        // Edges whose node is absent are skipped, so a chapter can hold fewer
                        // medias than it has edges; with three edges and one missing node the list
                        // gets two entries.
                        if (mediaNode != null) {
                            String mediaId = CardFieldReader.getId(mediaNode);
                            String mediaTitle = FieldChecker.getTitleField(mediaNode);
                            String mediaNodeId = getNodeId(mediaNode);
                            // Presence is read apart from the value because the int is read
                            // whether or not the field exists; buildChapterInput uses the presence
                            // flag to zero a missing count.
                            boolean hasFirstCount = mediaNode.innerData.hasFieldValue(-1534353675);
                            int firstCount = GraphQLIntReader.readInt(mediaNode, -1534353675);
                            boolean hasSecondCount = mediaNode.innerData.hasFieldValue(1911031876);
                            int secondCount = GraphQLIntReader.readInt(mediaNode, 1911031876);
                            boolean flagged;
                            // The flag lives on the edge, not on the media node: an absent field
                            // gives false, and a present field gives its own boolean, so the
                            // result is true only when the field is present and true.
                            if (edge.innerData.hasFieldValue(-1668693095)) {
                                boolean flagValue = FieldChecker.getBooleanField(edge, -1668693095);
                                flagged = true;
                                if (!flagValue) {
                                    flagged = false;
                                }
                            } else {
                                flagged = false;
                            }
                            mediaList.add(buildChapterInput(mediaId, mediaTitle, mediaNodeId, firstCount, secondCount,
                                    hasFirstCount, hasSecondCount, flagged));
                        }
                    }
                } else {
                    medias = EmptyCollections.LIST;
                }
                // The media connection is read a second time for its page info; a null connection
                // or a missing page-info child both reach the PageInfo(false, null) default after
                // the labeled block.
                GraphQLNode pageInfoParent = chapterNode.getMediaConnection();
                PageInfo mediaPageInfo;
                // Breaking out of the labeled block skips the default assignment, so the default
                // only runs when the connection or its page info is missing.
                mediaPageInfoRead: {
                    if (pageInfoParent != null) {
                        GraphQLData parentData = pageInfoParent.innerData;
                        Class parentClass = pageInfoParent.getClass();
                        Object cachedPageInfo = parentData.BTN(883555422, parentClass);
                        ChapterMediaPageInfo wrappedPageInfo = null;
                        if (cachedPageInfo != null) {
                            if (cachedPageInfo == NullSentinel.INSTANCE) {
                                cachedPageInfo = null;
                            }
                        } else {
                            GraphQLData data = parentData.C4R(883555422);
                            if (data != null) {
                                wrappedPageInfo = new ChapterMediaPageInfo(data);
                            }
                            cachedPageInfo = wrappedPageInfo;
                            parentData.EP8(parentClass, wrappedPageInfo, 883555422);
                        }
                        GraphQLNode pageInfoNode = (GraphQLNode) cachedPageInfo;
                        if (pageInfoNode != null) {
                            // hasNextPage and endCursor are copied as the page-info node holds
                            // them; a null cursor is not replaced.
                            boolean hasNextPage = CardFieldReader.hasNextPage(pageInfoNode);
                            String endCursor = CardFieldReader.getEndCursor(pageInfoNode);
                            mediaPageInfo = new PageInfo(hasNextPage, endCursor);
                            break mediaPageInfoRead;
                        }
                    }
                    mediaPageInfo = new PageInfo(false, null);
                }
                // Title, description and subtitle default to the empty string, so ChapterModel
                // never receives null text from this path.
                String chapterTitle = CardFieldReader.getTitle(chapterNode);
                if (chapterTitle == null) {
                    chapterTitle = "";
                }
                String chapterDescription = CardFieldReader.getDescription(chapterNode);
                if (chapterDescription == null) {
                    chapterDescription = "";
                }
                String chapterSubtitle = NodeTextReader.getSubtitle(chapterNode);
                if (chapterSubtitle == null) {
                    chapterSubtitle = "";
                }
                // Position comes from IntFieldReader.getIntField for field 1963843745, without the
                // explicit presence check that createChapter makes before reading the same field.
                int position = IntFieldReader.getIntField(chapterNode, chapterNode.innerData, 1963843745);
                int chapterFlag;
                // The chapter flag is carried as an int: 1 only when field 1580929398 is present
                // and true, and 0 when it is false or absent.
                if (chapterNode.innerData.hasFieldValue(1580929398)) {
                    boolean flagValue = FieldChecker.getBooleanField(chapterNode, 1580929398);
                    chapterFlag = 1;
                    if (!flagValue) {
                        chapterFlag = 0;
                    }
                } else {
                    chapterFlag = 0;
                }
                // The medias are frozen before being stored on the model, and coverMedia is left
                // null on this path.
                FrozenList frozenMedias = FrozenLists.of(medias);
                NullChecks.checkNotNullList(frozenMedias);
                ChapterModel chapterModel = ChapterModel.create(chapterTitle, chapterDescription, chapterSubtitle,
                        position, chapterFlag);
                chapterModel.medias = frozenMedias;
                chapterModel.mediaPageInfo = mediaPageInfo;
                chapterModel.coverMedia = null;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                chapterModels.add(chapterModel);
            }
            // A connection with no chapters still gives a frozen empty list, and the null check
            // falls back to a frozen empty list should FrozenLists.of return null.
            chapters = FrozenLists.of(chapterModels);
            if (chapters == null) {
                chapters = FrozenLists.of(EmptyCollections.LIST);
            }
        } else {
            chapters = FrozenLists.of(EmptyCollections.LIST);
        }
        // Chapters page info, read with the same single-child cache as the media page info but
        // wrapped as ChaptersPageInfo; fetchMoreChapters returns this value next to the chapter
        // list.
        GraphQLNode chaptersPageInfoParent = wrapper.getChapterConnection();
        PageInfo chaptersPageInfo;
        chaptersPageInfoRead: {
            if (chaptersPageInfoParent != null) {
                GraphQLData parentData = chaptersPageInfoParent.innerData;
                Class parentClass = chaptersPageInfoParent.getClass();
                Object cachedPageInfo = parentData.BTN(883555422, parentClass);
                ChaptersPageInfo wrappedPageInfo = null;
                if (cachedPageInfo != null) {
                    if (cachedPageInfo == NullSentinel.INSTANCE) {
                        cachedPageInfo = null;
                    }
                } else {
                    GraphQLData data = parentData.C4R(883555422);
                    if (data != null) {
                        wrappedPageInfo = new ChaptersPageInfo(data);
                    }
                    cachedPageInfo = wrappedPageInfo;
                    parentData.EP8(parentClass, wrappedPageInfo, 883555422);
                }
                GraphQLNode pageInfoNode = (GraphQLNode) cachedPageInfo;
                if (pageInfoNode != null) {
                    boolean hasNextPage = CardFieldReader.hasNextPage(pageInfoNode);
                    String endCursor = CardFieldReader.getEndCursor(pageInfoNode);
                    chaptersPageInfo = new PageInfo(hasNextPage, endCursor);
                    break chaptersPageInfoRead;
                }
            }
            chaptersPageInfo = new PageInfo(false, null);
        }
        // Tags come from string list field 1108582151 of the project itself and are turned into a
        // Set, so repeated tags collapse into one.
        Set tags = CollectionUtils.toSet(wrapper.innerData.COl(1108582151));
        // The project's saved medias come as two parallel lists on the media connection: node
        // wrappers under key 104993457 here and edge wrappers under key 96356950 below; the loop
        // further down pairs them by position.
        GraphQLNode mediaNodesParent = wrapper.getMediaConnection();
        List mediaNodes;
        if (mediaNodesParent != null) {
            GraphQLData parentData = mediaNodesParent.innerData;
            Class parentClass = mediaNodesParent.getClass();
            Object cachedNodes = parentData.BTN(104993457, parentClass);
            Object nodes;
            if (cachedNodes != null) {
                nodes = CoroutineUtils.unwrapCached(cachedNodes);
            } else {
                AbstractCollection rawNodes = parentData.COm(104993457);
                AbstractCollection wrappedNodes = CoroutineUtils.newMutableList(rawNodes);
                Iterator iterator = rawNodes.iterator();
                while (iterator.hasNext()) {
                    GraphQLData data = CoroutineUtils.nextData(iterator);
                    wrappedNodes.add(new ProjectMediaNode(data));
                }
                nodes = GraphListResolver.cacheList(parentData, parentClass, wrappedNodes, 104993457);
            }
            mediaNodes = CollectionHelper.toList(nodes);
        } else {
            mediaNodes = EmptyCollections.LIST;
        }
        // Edges are read from the same connection; a missing connection gives an empty list, which
        // leaves every timestamp below null.
        GraphQLNode mediaEdgesParent = wrapper.getMediaConnection();
        List mediaEdges;
        if (mediaEdgesParent != null) {
            GraphQLData parentData = mediaEdgesParent.innerData;
            Class parentClass = mediaEdgesParent.getClass();
            Object cachedEdges = parentData.BTN(96356950, parentClass);
            Object edges;
            if (cachedEdges != null) {
                edges = CoroutineUtils.unwrapCached(cachedEdges);
            } else {
                AbstractCollection rawEdges = parentData.COm(96356950);
                AbstractCollection wrappedEdges = CoroutineUtils.newMutableList(rawEdges);
                Iterator iterator = rawEdges.iterator();
                while (iterator.hasNext()) {
                    GraphQLData data = CoroutineUtils.nextData(iterator);
                    wrappedEdges.add(new ProjectMediaEdge(data));
                }
                edges = GraphListResolver.cacheList(parentData, parentClass, wrappedEdges, 96356950);
            }
            mediaEdges = CollectionHelper.toList(edges);
        } else {
            mediaEdges = EmptyCollections.LIST;
        }
        // Walks the nodes with a manual index so each node can be matched with the edge at the
        // same position; the node list, not the edge list, decides how many SavedMediaItems are
        // built.
        AbstractCollection savedMedias = CoroutineUtils.newMutableList(mediaNodes);
        int index = 0;
        for (Object item : mediaNodes) {
            int nextIndex = index + 1;
            // index only goes negative after an int overflow past Integer.MAX_VALUE elements, and
            // then the loop stops with an exception instead of pairing nodes with the wrong edges.
            if (index < 0) {
                IndexUtils.throwIndexOverflow();
                throw ThrowHelper.createAndThrow();
            }
            GraphQLNode mediaNode = (GraphQLNode) item;
            // getOrNull returns null past the end of the edges, so with 4 nodes and 3 edges the
            // fourth item has no edge and a null timestamp.
            GraphQLNode mediaEdge = (GraphQLNode) CollectionUtils.getOrNull(mediaEdges, index);
            String mediaId = CardFieldReader.getId(mediaNode);
            String mediaTitle = FieldChecker.getTitleField(mediaNode);
            if (mediaTitle == null) {
                mediaTitle = "";
            }
            String mediaNodeId = getNodeId(mediaNode);
            if (mediaNodeId == null) {
                mediaNodeId = "";
            }
            // Unlike chapter medias, saved medias keep only the second count, read with
            // getIntField and no presence flag.
            int secondCount = IntFieldReader.getIntField(mediaNode, mediaNode.innerData, 1911031876);
            // The timestamp stays null unless the edge exists and has field 1537317253; the int
            // read is widened to a Long.
            Long timestamp = mediaEdge != null && mediaEdge.innerData.hasFieldValue(1537317253)
                    ? Long.valueOf(NumberUtils.intToLong(GraphQLIntReader.readInt(mediaEdge, 1537317253))) : null;
            savedMedias.add(new SavedMediaItem(timestamp, mediaId, mediaTitle, mediaNodeId, secondCount));
            index = nextIndex;
        }
        FrozenList projectMedias = FrozenLists.of(savedMedias);
        // Third read of the media connection, for its page info; if it or its page-info child is
        // absent, hasMoreMedias and mediasEndCursor keep their false and null defaults.
        GraphQLNode mediasPageInfoParent = wrapper.getMediaConnection();
        if (mediasPageInfoParent != null) {
            GraphQLData parentData = mediasPageInfoParent.innerData;
            Class parentClass = mediasPageInfoParent.getClass();
            Object cachedPageInfo = parentData.BTN(883555422, parentClass);
            ProjectMediasPageInfo wrappedPageInfo = null;
            if (cachedPageInfo != null) {
                if (cachedPageInfo == NullSentinel.INSTANCE) {
                    cachedPageInfo = null;
                }
            } else {
                GraphQLData data = parentData.C4R(883555422);
                if (data != null) {
                    wrappedPageInfo = new ProjectMediasPageInfo(data);
                }
                cachedPageInfo = wrappedPageInfo;
                parentData.EP8(parentClass, wrappedPageInfo, 883555422);
            }
            GraphQLNode pageInfoNode = (GraphQLNode) cachedPageInfo;
            if (pageInfoNode != null) {
                hasMoreMedias = CardFieldReader.hasNextPage(pageInfoNode);
                mediasEndCursor = CardFieldReader.getEndCursor(pageInfoNode);
            }
        }
        PageInfo projectMediasPageInfo = new PageInfo(hasMoreMedias, mediasEndCursor);
        // Title, description, subtitle and message fall back to the empty string, while extraInfo
        // is kept as read and may be null.
        String rawTitle = CardFieldReader.getTitle(wrapper);
        String title = rawTitle == null ? "" : rawTitle;
        String rawDescription = wrapper.innerData.C4O(-1115058732);
        String description = rawDescription == null ? "" : rawDescription;
        String rawSubtitle = NodeTextReader.getSubtitle(wrapper);
        String subtitle = rawSubtitle == null ? "" : rawSubtitle;
        String rawMessage = wrapper.innerData.C4O(461177713);
        String message = rawMessage == null ? "" : rawMessage;
        String extraInfo = wrapper.innerData.C4O(-1743554647);
        // The three collections are checked together just before the model is filled.
        ArgChecks.checkNotNull(chapters, tags, projectMedias);
        ProjectModel project = new ProjectModel();
        project.title = title;
        project.description = description;
        project.subtitle = subtitle;
        project.message = message;
        project.chapters = chapters;
        project.tags = tags;
        project.projectMedias = projectMedias;
        project.chaptersPageInfo = chaptersPageInfo;
        project.projectMediasPageInfo = projectMediasPageInfo;
        project.extraInfo = extraInfo;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return project;
    }

    /**
     * Appends a chapter to a project with a mutation and returns the created chapter as a
     * ChapterModel. State 0 builds the input from projectId, title, description, orderIndex and
     * searchKeyword and sends the request; state 1 checks the resumed value with
     * ResultChecks.throwOnFailure. Success needs the payload's boolean field -1867169789 to be
     * true; any other SuccessResult becomes a "Failed to create chapter" failure, and an
     * ErrorResult is returned unchanged.
     */
    public final Object createChapter(Integer orderIndex, String projectId, String title, String description,
            String searchKeyword, SuspendContinuation completion) {
        CoroutineContinuation continuation;
        int label;
        // The continuation is reused only when this method created it (methodId 7) and its high
        // label bit is set; a fresh call, or a continuation from another method, gets a new
        // CoroutineContinuation around the caller's completion. For example, label 0x80000001
        // becomes 1.
        if (completion instanceof CoroutineContinuation
                && (continuation = (CoroutineContinuation) completion).methodId == 7
                && ((label = continuation.label) & 0x80000000) != 0) {
            // Resuming a suspended call: clear the marker bit.
            continuation.label = label - Integer.MIN_VALUE;
        } else {
            continuation = new CoroutineContinuation(this, completion, 7);
        }
        // On resumption result holds the value the executor resumed with; on first entry it is
        // replaced by the request's return value.
        Object result = continuation.result;
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        int state = continuation.label;
        // There is one suspension point, so only labels 0 and 1 are valid; any other label throws
        // from CoroutineUtils.illegalState.
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.illegalState();
            }
            ResultChecks.throwOnFailure(result);
        } else {
            // Entry checks before the input is built: FieldChecker.throwOnFailure receives the
            // stored result and projectId, and title goes through
            // NullChecks.checkParameterIsNotNull.
            FieldChecker.throwOnFailure(result, projectId);
            NullChecks.checkParameterIsNotNull(title, 1);
            // The mutation input starts with project_id and then takes title, description,
            // order_index and search_keyword; the nullable arguments are passed to
            // CallInputBuilder.put as given.
            CallInputBuilder inputBuilder = InputHelper.newInputBuilder(GraphQlCallInput.A02, projectId, "project_id");
            CallInputBuilder.put(inputBuilder, title, "title");
            CallInputBuilder.put(inputBuilder, description, "description");
            CallInputBuilder.put(inputBuilder, orderIndex, "order_index");
            CallInputBuilder.put(inputBuilder, searchKeyword, "search_keyword");
            ParamsBuilder params = CoroutineUtils.newParamsBuilder();
            ParamsBuilder extraParams = CoroutineUtils.newParamsBuilder();
            // The input is built into params.callInput under the name "input", and the TreeMap
            // from A04 becomes the parameter map; extraParams stays empty for this mutation.
            GraphQlCallInput input = params.callInput;
            RequestContext context = GraphQlInputBuilder.buildInput(inputBuilder, input, "input");
            TreeMap paramMap = input.A04();
            TreeMap extraParamMap = CoroutineUtils.toTreeMap(extraParams);
            CreateChapterAdapter adapter = CreateChapterAdapter.INSTANCE;
            result = executeRequest(GraphQLRequestBuilder.buildMutation(context,
                    "CreateTAChapterFromQueryMutationMutation", "xig_teen_account_v3_append_chapter",
                    CoroutineUtils.newArrayList(), paramMap, extraParamMap, adapter), this, continuation);
            // Returning the marker hands control back to the caller; the executor later resumes
            // this continuation, re-entering the method with label 1.
            if (result == suspended) {
                return suspended;
            }
        }
        // Three outcomes: a SuccessResult is parsed, an ErrorResult is returned as it is at the
        // end, and anything else throws from illegalResult.
        QueryResult queryResult = (QueryResult) result;
        if (queryResult instanceof SuccessResult) {
            GraphQLNode dataNode = ResultNodes.getDataNode(queryResult);
            // chapterTitle starts null and is only set from the chapter node; it is defaulted to
            // "" after the media parsing.
            String chapterTitle = null;
            if (dataNode != null) {
                GraphQLData nodeData = dataNode.innerData;
                Class nodeClass = dataNode.getClass();
                Object cachedPayload = nodeData.BTN(-658883268, nodeClass);
                CreateChapterPayload wrappedPayload = null;
                if (cachedPayload != null) {
                    if (cachedPayload == NullSentinel.INSTANCE) {
                        cachedPayload = null;
                    }
                } else {
                    GraphQLData data = nodeData.C4R(-658883268);
                    if (data != null) {
                        wrappedPayload = new CreateChapterPayload(data);
                    }
                    cachedPayload = wrappedPayload;
                    nodeData.EP8(nodeClass, wrappedPayload, -658883268);
                }
                GraphQLNode payload = (GraphQLNode) cachedPayload;
                // Success needs field -1867169789 to be present and true; a missing data node, a
                // missing payload or a false value all fall through to the "Failed to create
                // chapter" failure.
                if (payload != null && payload.innerData.hasFieldValue(-1867169789)
                        && FieldChecker.getBooleanField(payload, -1867169789)) {
                    GraphQLData payloadData = payload.innerData;
                    Class payloadClass = payload.getClass();
                    // The created chapter is read from the payload under key 739015757, and its
                    // media connection from the chapter under key 171373627, both through the
                    // single-child cache.
                    Object cachedChapter = payloadData.BTN(739015757, payloadClass);
                    CreatedChapterNode wrappedChapter = null;
                    if (cachedChapter != null) {
                        if (cachedChapter == NullSentinel.INSTANCE) {
                            cachedChapter = null;
                        }
                    } else {
                        GraphQLData data = payloadData.C4R(739015757);
                        if (data != null) {
                            wrappedChapter = new CreatedChapterNode(data);
                        }
                        cachedChapter = wrappedChapter;
                        payloadData.EP8(payloadClass, wrappedChapter, 739015757);
                    }
                    GraphQLNode chapter = (GraphQLNode) cachedChapter;
                    Iterable medias;
                    // Labeled so the full path can skip the fallback: with a chapter and a media
                    // connection the edges are parsed and the title read; otherwise medias is the
                    // empty list, and the title is still read when only the connection is missing.
                    mediasParsed: {
                        if (chapter != null) {
                            GraphQLData chapterData = chapter.innerData;
                            Class chapterClass = chapter.getClass();
                            Object cachedConnection = chapterData.BTN(171373627, chapterClass);
                            CreatedChapterMediaConnection wrappedConnection = null;
                            if (cachedConnection != null) {
                                if (cachedConnection == NullSentinel.INSTANCE) {
                                    cachedConnection = null;
                                }
                            } else {
                                GraphQLData data = chapterData.C4R(171373627);
                                if (data != null) {
                                    wrappedConnection = new CreatedChapterMediaConnection(data);
                                }
                                cachedConnection = wrappedConnection;
                                chapterData.EP8(chapterClass, wrappedConnection, 171373627);
                            }
                            GraphQLNode mediaConnection = (GraphQLNode) cachedConnection;
                            if (mediaConnection != null) {
                                GraphQLData connectionData = mediaConnection.innerData;
                                Class connectionClass = mediaConnection.getClass();
                                Object cachedEdges = connectionData.BTN(96356950, connectionClass);
                                Object edges;
                                if (cachedEdges != null) {
                                    edges = CoroutineUtils.unwrapCached(cachedEdges);
                                } else {
                                    AbstractCollection rawEdges = connectionData.COm(96356950);
                                    AbstractCollection wrappedEdges = CoroutineUtils.newMutableList(rawEdges);
                                    Iterator iterator = rawEdges.iterator();
                                    while (iterator.hasNext()) {
                                        GraphQLData data = CoroutineUtils.nextData(iterator);
                                        wrappedEdges.add(new CreatedChapterMediaEdge(data));
                                    }
                                    edges = GraphListResolver.cacheList(connectionData, connectionClass, wrappedEdges,
                                            96356950);
                                }
                                AbstractCollection edgeList = ResultUnwrapper.asCollection(edges);
                                ArrayList mediaList = CoroutineUtils.newArrayList();
                                medias = mediaList;
                                Iterator iterator = edgeList.iterator();
                                while (iterator.hasNext()) {
                                    GraphQLNode edge = CollectionHelper.nextNode(iterator);
                                    GraphQLData edgeData = edge.innerData;
                                    Class edgeClass = edge.getClass();
                                    Object cachedNode = edgeData.BTN(3386882, edgeClass);
                                    CreatedChapterMediaNode wrappedNode = null;
                                    if (cachedNode != null) {
                                        if (cachedNode == NullSentinel.INSTANCE) {
                                            cachedNode = null;
                                        }
                                    } else {
                                        GraphQLData data = edgeData.C4R(3386882);
                                        if (data != null) {
                                            wrappedNode = new CreatedChapterMediaNode(data);
                                        }
                                        cachedNode = wrappedNode;
                                        edgeData.EP8(edgeClass, wrappedNode, 3386882);
                                    }
                                    GraphQLNode mediaNode = (GraphQLNode) cachedNode;
                                    // Each edge with a node becomes one ChapterInput, built the
                                    // same way as in parseProject, including the edge-level flag.
                                    if (mediaNode != null) {
                                        String mediaId = CardFieldReader.getId(mediaNode);
                                        String mediaTitle = FieldChecker.getTitleField(mediaNode);
                                        String mediaNodeId = getNodeId(mediaNode);
                                        boolean hasFirstCount = mediaNode.innerData.hasFieldValue(-1534353675);
                                        int firstCount = GraphQLIntReader.readInt(mediaNode, -1534353675);
                                        boolean hasSecondCount = mediaNode.innerData.hasFieldValue(1911031876);
                                        int secondCount = GraphQLIntReader.readInt(mediaNode, 1911031876);
                                        boolean flagged;
                                        if (edge.innerData.hasFieldValue(-1668693095)) {
                                            boolean flagValue = FieldChecker.getBooleanField(edge, -1668693095);
                                            flagged = true;
                                            if (!flagValue) {
                                                flagged = false;
                                            }
                                        } else {
                                            flagged = false;
                                        }
                                        mediaList.add(buildChapterInput(mediaId, mediaTitle, mediaNodeId, firstCount,
                                                secondCount, hasFirstCount, hasSecondCount, flagged));
                                    }
                                }
                                chapterTitle = CardFieldReader.getTitle(chapter);
                                break mediasParsed;
                            }
                        }
                        medias = EmptyCollections.LIST;
                        if (chapter != null) {
                            chapterTitle = CardFieldReader.getTitle(chapter);
                        }
                    }
                    // The title defaults to the empty string, which also covers a payload whose
                    // chapter node is absent.
                    if (chapterTitle == null) {
                        chapterTitle = "";
                    }
                    String chapterDescription;
                    String chapterSubtitle;
                    int position;
                    int chapterFlag;
                    // The nested labeled blocks resolve four fields in order and share one
                    // null-chapter path: with no chapter, description and subtitle become "",
                    // position 0 and flag 0. With a chapter, each text falls back to "" when null,
                    // position is read only if field 1963843745 is present and is otherwise 0, and
                    // the flag follows field 1580929398 as 1 or 0.
                    done: {
                        readFlag: {
                            defaultPosition: {
                                readPosition: {
                                    defaultSubtitle: {
                                        // The assignment inside the condition only runs when
                                        // chapter is non-null; a null description from a present
                                        // chapter is replaced by "" and control goes on to the
                                        // subtitle read.
                                        if (chapter == null
                                                || (chapterDescription = CardFieldReader.getDescription(chapter)) == null) {
                                            chapterDescription = "";
                                            if (chapter == null) {
                                                break defaultSubtitle;
                                            }
                                        }
                                        chapterSubtitle = NodeTextReader.getSubtitle(chapter);
                                        if (chapterSubtitle != null) {
                                            break readPosition;
                                        }
                                    }
                                    chapterSubtitle = "";
                                    if (chapter == null) {
                                        break defaultPosition;
                                    }
                                }
                                // Unlike parseProject, position is read behind an explicit
                                // presence check, so a missing field gives 0 here.
                                if (chapter.innerData.hasFieldValue(1963843745)) {
                                    position = GraphQLIntReader.readInt(chapter, 1963843745);
                                    break readFlag;
                                }
                            }
                            position = 0;
                            if (chapter == null) {
                                chapterFlag = 0;
                                break done;
                            }
                        }
                        if (chapter.innerData.hasFieldValue(1580929398)) {
                            boolean flagValue = FieldChecker.getBooleanField(chapter, 1580929398);
                            chapterFlag = 1;
                            if (!flagValue) {
                                chapterFlag = 0;
                            }
                        } else {
                            chapterFlag = 0;
                        }
                    }
                    FrozenList frozenMedias = FrozenLists.of(medias);
                    // The new chapter has no paging of its own, so its media page info is
                    // PageInfo(false, null) and coverMedia is null.
                    PageInfo pageInfo = new PageInfo(false, null);
                    NullChecks.checkNotNullList(frozenMedias);
                    ChapterModel chapterModel = ChapterModel.create(chapterTitle, chapterDescription, chapterSubtitle,
                            position, chapterFlag);
                    chapterModel.medias = frozenMedias;
                    chapterModel.mediaPageInfo = pageInfo;
                    chapterModel.coverMedia = null;
                    // The model is wrapped with ResultWrapper.of, while the failure path below
                    // uses FieldChecker.failure.
                    return ResultWrapper.of(chapterModel);
                }
            }
            // Reached for any SuccessResult that produced no chapter; queryResult is replaced by a
            // failure holding an exception with the fixed message.
            queryResult = FieldChecker.failure(CoroutineUtils.newException("Failed to create chapter"));
        } else if (!(queryResult instanceof ErrorResult)) {
            throw CoroutineUtils.illegalResult();
        }
        return queryResult;
    }

    /**
     * Loads a page of medias for one chapter through a mutation and returns them as a
     * ChapterMediaPage in FetchSuccess, together with the next_max_id cursor from the payload.
     * page_size and next_max_id are sent only when non-null. A missing data node or payload gives
     * FetchFailure with a fixed message, and an ErrorResult gives FetchFailure with its error
     * appended.
     */
    public final Object refreshChapterMedia(Integer pageSize, String chapterId, String nextMaxId,
            SuspendContinuation completion) {
        CoroutineContinuation continuation;
        int label;
        if (completion instanceof CoroutineContinuation
                && (continuation = (CoroutineContinuation) completion).methodId == 20
                && ((label = continuation.label) & 0x80000000) != 0) {
            continuation.label = label - Integer.MIN_VALUE;
        } else {
            continuation = new CoroutineContinuation(this, completion, 20);
        }
        Object result = continuation.result;
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        int state = continuation.label;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.illegalState();
            }
            ResultChecks.throwOnFailure(result);
        } else {
            // params is created by InputHelper.createParams from the stored result, while
            // extraParams is built from the chapter id by ResultNodes.createParams.
            ParamsBuilder params = InputHelper.createParams(result);
            ParamsBuilder extraParams = ResultNodes.createParams(chapterId);
            params.putString("chapter_id", chapterId);
            // A null page size or cursor leaves its key out of the params rather than sending a
            // null value.
            if (pageSize != null) {
                params.putInt("page_size", pageSize);
            }
            if (nextMaxId != null) {
                params.putString("next_max_id", nextMaxId);
            }
            RequestContext context = ResultUnwrapper.buildContext();
            TreeMap paramMap = CoroutineUtils.toTreeMap(params);
            TreeMap extraParamMap = CoroutineUtils.toTreeMap(extraParams);
            RefreshChapterMediaAdapter adapter = RefreshChapterMediaAdapter.INSTANCE;
            result = executeRequest(GraphQLRequestBuilder.buildMutation(context, "RefreshChapterMediaMutationMutation",
                    "xfb_teen_value_refresh_chapter_media", CoroutineUtils.newArrayList(), paramMap, extraParamMap,
                    adapter), this, continuation);
            if (result == suspended) {
                return suspended;
            }
        }
        QueryResult queryResult = (QueryResult) result;
        if (queryResult instanceof SuccessResult) {
            GraphQLNode dataNode = ResultNodes.getDataNode(queryResult);
            if (dataNode != null) {
                GraphQLData nodeData = dataNode.innerData;
                Class nodeClass = dataNode.getClass();
                Object cachedPayload = nodeData.BTN(654762630, nodeClass);
                RefreshChapterMediaPayload wrappedPayload = null;
                if (cachedPayload != null) {
                    if (cachedPayload == NullSentinel.INSTANCE) {
                        cachedPayload = null;
                    }
                } else {
                    GraphQLData data = nodeData.C4R(654762630);
                    if (data != null) {
                        wrappedPayload = new RefreshChapterMediaPayload(data);
                    }
                    cachedPayload = wrappedPayload;
                    nodeData.EP8(nodeClass, wrappedPayload, 654762630);
                }
                GraphQLNode payload = (GraphQLNode) cachedPayload;
                if (payload != null) {
                    GraphQLData payloadData = payload.innerData;
                    Class payloadClass = payload.getClass();
                    // The refreshed medias are a plain list under key 103772132 on the payload,
                    // with no edges, so no edge-level field such as the flag can be read.
                    Object cachedMedias = payloadData.BTN(103772132, payloadClass);
                    Object mediaItems;
                    if (cachedMedias != null) {
                        mediaItems = CoroutineUtils.unwrapCached(cachedMedias);
                    } else {
                        AbstractCollection rawMedias = payloadData.COm(103772132);
                        AbstractCollection wrappedMedias = CoroutineUtils.newMutableList(rawMedias);
                        Iterator iterator = rawMedias.iterator();
                        while (iterator.hasNext()) {
                            GraphQLData data = CoroutineUtils.nextData(iterator);
                            wrappedMedias.add(new RefreshedMediaNode(data));
                        }
                        mediaItems = GraphListResolver.cacheList(payloadData, payloadClass, wrappedMedias, 103772132);
                    }
                    AbstractCollection mediaNodes = ResultUnwrapper.asCollection(mediaItems);
                    AbstractCollection medias = CoroutineUtils.newMutableList(mediaNodes);
                    Iterator iterator = mediaNodes.iterator();
                    // Every media is built with flagged false, since there is no edge to read it
                    // from, but the counts keep their presence flags.
                    while (iterator.hasNext()) {
                        GraphQLNode mediaNode = CollectionHelper.nextNode(iterator);
                        String mediaId = CardFieldReader.getId(mediaNode);
                        String mediaTitle = FieldChecker.getTitleField(mediaNode);
                        String mediaNodeId = getNodeId(mediaNode);
                        boolean hasFirstCount = mediaNode.innerData.hasFieldValue(-1534353675);
                        int firstCount = GraphQLIntReader.readInt(mediaNode, -1534353675);
                        boolean hasSecondCount = mediaNode.innerData.hasFieldValue(1911031876);
                        medias.add(buildChapterInput(mediaId, mediaTitle, mediaNodeId, firstCount,
                                GraphQLIntReader.readInt(mediaNode, 1911031876), hasFirstCount, hasSecondCount, false));
                    }
                    FrozenList frozenMedias = FrozenLists.of(medias);
                    // The cursor comes from string field 1314516130 of the payload and is stored
                    // as nextMaxId; it can be null.
                    String refreshedNextMaxId = payload.innerData.C4O(1314516130);
                    NullChecks.requireNotNull(frozenMedias);
                    ChapterMediaPage page = new ChapterMediaPage();
                    page.medias = frozenMedias;
                    page.nextMaxId = refreshedNextMaxId;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return new FetchSuccess(page);
                }
            }
            // Reached when the response has no data node or no payload.
            return FetchFailure.withMessage("Failed to refresh chapter media");
        }
        if (!(queryResult instanceof ErrorResult)) {
            throw CoroutineUtils.illegalResult();
        }
        // The executor's error is appended to the fixed prefix with MessageFormatter.concat.
        return FetchFailure.withMessage(
                MessageFormatter.concat("Failed to refresh chapter media: ", ((ErrorResult) queryResult).error));
    }

    /**
     * Creates a project, or gets back an existing one, with a mutation and returns a
     * NewProjectResult or ExistingProjectResult holding the parsed ProjectModel. searchQuery is
     * required, and chapterPreviews is optional. Before suspending, searchQuery and eventKey are
     * saved in a CreateProjectContinuation because the result handling needs them after
     * resumption. On success the ProjectStore counters are bumped and a ProjectUpdatedEvent is
     * posted whose key is eventKey, or searchQuery when eventKey is null.
     */
    public final Object createProject(String searchQuery, String projectTitle, String eventKey,
            String suggestedCoverMediaId, String creationMethod, String creationEntryPoint, List chapterPreviews,
            SuspendContinuation completion, boolean expanded) {
        // On resumption these locals are replaced by the values saved in the continuation, which
        // is where the two strings are kept across the suspension.
        String resolvedQuery = searchQuery;
        String resolvedEventKey = eventKey;
        CreateProjectContinuation continuation;
        int label;
        // Uses its own continuation class, which has fields for the two saved strings; methodId 11
        // together with the class check identifies it.
        if (completion instanceof CreateProjectContinuation
                && (continuation = (CreateProjectContinuation) completion).methodId == 11
                && ((label = continuation.label) & 0x80000000) != 0) {
            continuation.label = label - Integer.MIN_VALUE;
        } else {
            continuation = new CreateProjectContinuation(this, completion, 11, 42, 42);
        }
        Object result = continuation.result;
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        int state = continuation.label;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.illegalState();
            }
            // Restore the values saved before suspending.
            resolvedEventKey = (String) continuation.savedEventKey;
            resolvedQuery = ContinuationHelper.restoreString(continuation.savedSearchQuery, result);
        } else {
            // On first entry the stored result is checked before anything is built, and
            // searchQuery must be non-null because it is both sent and used as the fallback event
            // key.
            ResultChecks.throwOnFailure(result);
            NullChecks.requireNotNull(searchQuery);
            ArrayList previewInputs;
            // A null preview list is sent as null, while an empty list becomes an empty input
            // list; each preview's primary and secondary text are passed with the constant 121.
            if (chapterPreviews != null) {
                previewInputs = CoroutineUtils.newMutableList(chapterPreviews);
                for (ChapterPreview preview : (List<ChapterPreview>) chapterPreviews) {
                    String secondaryText = preview.secondaryText;
                    String primaryText = preview.primaryText;
                    previewInputs.add(new ChapterPreviewInput(primaryText, secondaryText, 121));
                }
            } else {
                previewInputs = null;
            }
            // The mutation input sets model_type and project_preview_chapter_titles to null
            // explicitly and passes the remaining nullable strings as given.
            GraphQlCallInput input = new MutableCallInput();
            input.A0B("search_query", searchQuery);
            input.A0B("creation_entry_point", creationEntryPoint);
            input.A0B("creation_method", creationMethod);
            input.A0B("model_type", null);
            input.put("project_preview_chapter_data", previewInputs);
            input.put("project_preview_chapter_titles", (List) null);
            input.A0B("project_preview_project_title", projectTitle);
            input.A0B("suggested_cover_media_id", suggestedCoverMediaId);
            ParamsBuilder params = CoroutineUtils.newParamsBuilder();
            ParamsBuilder extraParams = CoroutineUtils.newParamsBuilder();
            // Page sizes for the project returned by the mutation: two chapters by default, with
            // medias per chapter and saved medias from FieldChecker. With expanded set,
            // chaptersFirst becomes 3 and chapterMediasFirst 5 through FieldChecker.putInt.
            params.putInt("chaptersFirst", 2);
            params.putInt("chapterMediasFirst", FieldChecker.chapterMediasPageSize());
            params.putInt("savedMediasFirst", FieldChecker.savedMediasPageSize());
            params.putInput(input, "input");
            if (expanded) {
                FieldChecker.putInt(params, "chaptersFirst", 3);
                FieldChecker.putInt(params, "chapterMediasFirst", 5);
            }
            RequestContext context = ResultUnwrapper.buildContext();
            TreeMap paramMap = CoroutineUtils.toTreeMap(params);
            TreeMap extraParamMap = CoroutineUtils.toTreeMap(extraParams);
            CreateProjectAdapter adapter = CreateProjectAdapter.INSTANCE;
            PandoGraphQLRequest request = GraphQLRequestBuilder.buildMutationRequest(context, "CreateTAProjectMutation",
                    "xig_teen_account_v3_create_project", CoroutineUtils.newArrayList(), paramMap, extraParamMap,
                    adapter);
            // The request is sent directly rather than through executeRequest, because the two
            // strings must be stored in the continuation before label is set to 1 and the call may
            // suspend.
            GraphQlExecutor graphQlExecutor = executor;
            continuation.savedSearchQuery = searchQuery;
            continuation.savedEventKey = eventKey;
            continuation.label = 1;
            result = IgGraphQLQueryExecutorExtensionsKt.executeQuery(graphQlExecutor, request, continuation);
            if (result == suspended) {
                return suspended;
            }
        }
        QueryResult queryResult = (QueryResult) result;
        if (queryResult instanceof SuccessResult) {
            // A SuccessResult can still carry no response, which becomes a failure; a response
            // without payload or project node becomes the "Project not found" failure below.
            CreateProjectResponse response = (CreateProjectResponse) ResultUnwrapper.unwrap(queryResult);
            if (response == null) {
                return FieldChecker.failure(CoroutineUtils.newException("Empty response for CreateTAProjectMutation"));
            }
            GraphQLNode payload = response.getPayload();
            if (payload != null) {
                GraphQLData payloadData = payload.innerData;
                Class payloadClass = payload.getClass();
                Object cachedProject = payloadData.BTN(-309310695, payloadClass);
                CreatedProjectNode wrappedProject = null;
                if (cachedProject != null) {
                    if (cachedProject == NullSentinel.INSTANCE) {
                        cachedProject = null;
                    }
                } else {
                    GraphQLData data = payloadData.C4R(-309310695);
                    if (data != null) {
                        wrappedProject = new CreatedProjectNode(data);
                    }
                    cachedProject = wrappedProject;
                    payloadData.EP8(payloadClass, wrappedProject, -309310695);
                }
                GraphQLNode projectNode = (GraphQLNode) cachedProject;
                if (projectNode != null) {
                    // The project data is taken from the node with ERm_2(-1997206174) and parsed
                    // by parseProject, the same route fetchProject and fetchMoreChapters use.
                    GraphQLData projectData = projectNode.innerData.ERm_2(-1997206174);
                    ProjectModel project = parseProject(new ProjectDataWrapper(projectData));
                    GraphQLNode responsePayload = response.getPayload();
                    Object creationResult;
                    // Payload enum field -1046403497, read with UNSET_OR_UNRECOGNIZED_ENUM_VALUE
                    // as default, picks the result type: EXISTING_PROJECT gives an
                    // ExistingProjectResult, and every other value, including a missing payload,
                    // gives a NewProjectResult.
                    if ((responsePayload != null
                            ? responsePayload.innerData.C4L(ProjectCreationType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
                                    -1046403497)
                            : null) == ProjectCreationType.EXISTING_PROJECT) {
                        ExistingProjectResult existingResult = new ExistingProjectResult();
                        creationResult = existingResult;
                        existingResult.project = project;
                    } else {
                        NewProjectResult newResult = new NewProjectResult();
                        creationResult = newResult;
                        newResult.project = project;
                    }
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    ProjectStore store = projectStore;
                    // The event key is eventKey when given and searchQuery otherwise; for example,
                    // eventKey null with searchQuery "cats" posts an event keyed "cats".
                    if (resolvedEventKey != null) {
                        resolvedQuery = resolvedEventKey;
                    }
                    NullChecks.checkNotNull(resolvedQuery);
                    // Both counters are incremented for every successful creation, including when
                    // the server returned an existing project, and before the event is posted.
                    store.createCount.incrementAndGet();
                    store.changeCount.incrementAndGet();
                    ProjectEventBus eventBus = store.eventBus;
                    ProjectUpdatedEvent event = new ProjectUpdatedEvent();
                    event.projectKey = resolvedQuery;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    eventBus.post(event);
                    return ResultUnwrapper.success(creationResult);
                }
            }
            // Reached when the payload or its project node is missing; the store is not touched.
            return FieldChecker.failure(
                    CoroutineUtils.newException("Project not found in CreateTAProjectMutation response"));
        }
        if (!(queryResult instanceof ErrorResult)) {
            throw CoroutineUtils.illegalResult();
        }
        // An ErrorResult is returned unchanged, without touching the store or posting an event.
        return queryResult;
    }

    /**
     * Starts project creation on the server without waiting for the project and maps the returned
     * trigger status to a CreationStatus. client_subscription_id is sent only when given. Both an
     * ErrorResult and an empty response end in FieldChecker.failure with a Throwable, so unlike
     * most methods here an ErrorResult is not passed through unchanged.
     */
    public final Object triggerAsyncProjectCreation(String searchQuery, String creationMethod,
            String creationEntryPoint, String clientSubscriptionId, SuspendContinuation completion) {
        CoroutineContinuation continuation;
        int label;
        if (completion instanceof CoroutineContinuation
                && (continuation = (CoroutineContinuation) completion).methodId == 21
                && ((label = continuation.label) & 0x80000000) != 0) {
            continuation.label = label - Integer.MIN_VALUE;
        } else {
            continuation = new CoroutineContinuation(this, completion, 21);
        }
        // This continuation's value is read from pendingResult, and it is checked with
        // ResultChecks.throwOnFailure on both first entry and resumption.
        Object result = continuation.pendingResult;
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        int state = continuation.label;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.illegalState();
            }
            ResultChecks.throwOnFailure(result);
        } else {
            ResultChecks.throwOnFailure(result);
            NullChecks.requireNotNull(searchQuery);
            GraphQlCallInput input = new MutableCallInput();
            input.A0B("search_query", searchQuery);
            input.A0B("creation_entry_point", creationEntryPoint);
            input.A0B("creation_method", creationMethod);
            if (clientSubscriptionId != null) {
                input.A0B("client_subscription_id", clientSubscriptionId);
            }
            ParamsBuilder params = CoroutineUtils.newParamsBuilder();
            ParamsBuilder extraParams = CoroutineUtils.newParamsBuilder();
            // FieldChecker.buildInput puts the call input into params under "input" and returns
            // the request context.
            RequestContext context = FieldChecker.buildInput(input, params, "input");
            TreeMap paramMap = CoroutineUtils.toTreeMap(params);
            TreeMap extraParamMap = CoroutineUtils.toTreeMap(extraParams);
            TriggerProjectCreationAdapter adapter = TriggerProjectCreationAdapter.INSTANCE;
            PandoGraphQLRequest request = GraphQLRequestBuilder.buildMutationRequest(context,
                    "TriggerAsyncTAProjectCreationMutation", "xig_teen_account_v3_trigger_async_project_creation",
                    CoroutineUtils.newArrayList(), paramMap, extraParamMap, adapter);
            GraphQlExecutor graphQlExecutor = executor;
            continuation.label = 1;
            // Sent through RequestExecutor.execute rather than the query extension that
            // executeRequest uses; label is still set to 1 first so resumption lands in state 1.
            result = RequestExecutor.execute(graphQlExecutor, request, continuation);
            if (result == suspended) {
                return suspended;
            }
        }
        QueryResult queryResult = (QueryResult) result;
        Throwable error;
        if (queryResult instanceof SuccessResult) {
            // The data node is taken with ResultNodes.getDataNodeAlt, and the status is enum field
            // -317399005 read with the unrecognized value as default.
            GraphQLNode dataNode = ResultNodes.getDataNodeAlt(queryResult);
            if (dataNode != null) {
                TriggerStatusEnum status = (TriggerStatusEnum) dataNode.innerData
                        .C4L(TriggerStatusEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -317399005);
                if (status != null) {
                    // Ordinal mapping: 1 gives INVALID_VIEWER_CONTEXT, 3 gives SCHEDULED, and
                    // every other ordinal, 0 and 2 included, gives FAILED. For example, ordinal 2
                    // returns success(FAILED), still as a success result.
                    int ordinal = status.ordinal();
                    return ResultUnwrapper.success(ordinal != 1 ? ordinal != 3 ? CreationStatus.FAILED
                            : CreationStatus.SCHEDULED : CreationStatus.INVALID_VIEWER_CONTEXT);
                }
            }
            // A missing data node or a null status becomes a failure with this message.
            error = CoroutineUtils.newException("Empty response for TriggerAsyncTAProjectCreationMutation");
        } else {
            if (!(queryResult instanceof ErrorResult)) {
                throw CoroutineUtils.illegalResult();
            }
            // The ErrorResult is turned into a Throwable so both failure paths share the single
            // return below.
            error = FieldChecker.toThrowable(queryResult);
        }
        return FieldChecker.failure(error);
    }

    /**
     * Adds a chapter built from a conversation context to a project and returns it as a
     * ChapterModel, parsed as parseProject parses chapters but with a PageInfo(false, null) media
     * page info. The mutation runs on the client from ClientProvider.getClient for the session
     * instead of this instance's executor. Failures are split: a successful payload without a
     * chapter gives a TailoredChapterException, any other miss a generic exception, and an
     * ErrorResult is returned unchanged.
     */
    public final Object addTailoredChapter(String projectId, String conversationContext,
            SuspendContinuation completion) {
        CoroutineContinuation continuation;
        int label;
        if (completion instanceof CoroutineContinuation
                && (continuation = (CoroutineContinuation) completion).methodId == 6
                && ((label = continuation.label) & 0x80000000) != 0) {
            continuation.label = label - Integer.MIN_VALUE;
        } else {
            continuation = new CoroutineContinuation(this, completion, 6);
        }
        Object result = continuation.result;
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        int state = continuation.label;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.illegalState();
            }
            ResultChecks.throwOnFailure(result);
        } else {
            // Entry checks: FieldChecker.throwOnFailure receives the stored result and the
            // conversation context, and projectId goes through NullChecks.checkParameterIsNotNull.
            FieldChecker.throwOnFailure(result, conversationContext);
            NullChecks.checkParameterIsNotNull(projectId, 1);
            // The input is seeded with the conversation context under
            // ai_coach_conversation_context, then project_id is added.
            CallInputBuilder inputBuilder = InputHelper.newInputBuilder(GraphQlCallInput.A02, conversationContext,
                    "ai_coach_conversation_context");
            CallInputBuilder.put(inputBuilder, projectId, "project_id");
            ParamsBuilder params = CoroutineUtils.newParamsBuilder();
            ParamsBuilder extraParams = CoroutineUtils.newParamsBuilder();
            GraphQlCallInput input = params.callInput;
            RequestContext context = GraphQlInputBuilder.buildInput(inputBuilder, input, "input");
            TreeMap paramMap = input.A04();
            TreeMap extraParamMap = CoroutineUtils.toTreeMap(extraParams);
            AddCustomChapterAdapter adapter = AddCustomChapterAdapter.INSTANCE;
            PandoGraphQLRequest request = GraphQLRequestBuilder.buildMutation(context,
                    "AddCustomChapterFromAICoachMutation", "xig_ta3_add_custom_chapter_from_ai_coach_input",
                    CoroutineUtils.newArrayList(), paramMap, extraParamMap, adapter);
            UserSession session = userSession;
            // label is set by hand here because the call goes to ClientProvider's client rather
            // than through executeRequest.
            continuation.label = 1;
            result = IgGraphQLQueryExecutorExtensionsKt.executeQuery(ClientProvider.getClient(session), request,
                    continuation);
            if (result == suspended) {
                return suspended;
            }
        }
        QueryResult queryResult = (QueryResult) result;
        if (queryResult instanceof SuccessResult) {
            GraphQLNode dataNode = ResultNodes.getDataNode(queryResult);
            IllegalStateException error;
            if (dataNode != null) {
                GraphQLData nodeData = dataNode.innerData;
                Class nodeClass = dataNode.getClass();
                Object cachedPayload = nodeData.BTN(1063849059, nodeClass);
                AddChapterPayload wrappedPayload = null;
                if (cachedPayload != null) {
                    if (cachedPayload == NullSentinel.INSTANCE) {
                        cachedPayload = null;
                    }
                } else {
                    GraphQLData data = nodeData.C4R(1063849059);
                    if (data != null) {
                        wrappedPayload = new AddChapterPayload(data);
                    }
                    cachedPayload = wrappedPayload;
                    nodeData.EP8(nodeClass, wrappedPayload, 1063849059);
                }
                GraphQLNode payload = (GraphQLNode) cachedPayload;
                // Same success test as createChapter: field -1867169789 on the payload must be
                // present and true.
                if (payload != null && payload.innerData.hasFieldValue(-1867169789)
                        && FieldChecker.getBooleanField(payload, -1867169789)) {
                    GraphQLData payloadData = payload.innerData;
                    Class payloadClass = payload.getClass();
                    Object cachedChapter = payloadData.BTN(739015757, payloadClass);
                    AddedChapterNode wrappedChapter = null;
                    if (cachedChapter != null) {
                        if (cachedChapter == NullSentinel.INSTANCE) {
                            cachedChapter = null;
                        }
                    } else {
                        GraphQLData data = payloadData.C4R(739015757);
                        if (data != null) {
                            wrappedChapter = new AddedChapterNode(data);
                        }
                        cachedChapter = wrappedChapter;
                        payloadData.EP8(payloadClass, wrappedChapter, 739015757);
                    }
                    GraphQLNode chapter = (GraphQLNode) cachedChapter;
                    // With a chapter present, all its fields are read from it directly; only the
                    // media connection may be absent, which gives an empty media list.
                    if (chapter != null) {
                        GraphQLData chapterData = chapter.innerData;
                        Class chapterClass = chapter.getClass();
                        Object cachedConnection = chapterData.BTN(171373627, chapterClass);
                        AddedChapterMediaConnection wrappedConnection = null;
                        if (cachedConnection != null) {
                            if (cachedConnection == NullSentinel.INSTANCE) {
                                cachedConnection = null;
                            }
                        } else {
                            GraphQLData data = chapterData.C4R(171373627);
                            if (data != null) {
                                wrappedConnection = new AddedChapterMediaConnection(data);
                            }
                            cachedConnection = wrappedConnection;
                            chapterData.EP8(chapterClass, wrappedConnection, 171373627);
                        }
                        GraphQLNode mediaConnection = (GraphQLNode) cachedConnection;
                        Iterable medias;
                        if (mediaConnection != null) {
                            GraphQLData connectionData = mediaConnection.innerData;
                            Class connectionClass = mediaConnection.getClass();
                            Object cachedEdges = connectionData.BTN(96356950, connectionClass);
                            Object edges;
                            if (cachedEdges != null) {
                                edges = CoroutineUtils.unwrapCached(cachedEdges);
                            } else {
                                AbstractCollection rawEdges = connectionData.COm(96356950);
                                AbstractCollection wrappedEdges = CoroutineUtils.newMutableList(rawEdges);
                                Iterator iterator = rawEdges.iterator();
                                while (iterator.hasNext()) {
                                    GraphQLData data = CoroutineUtils.nextData(iterator);
                                    wrappedEdges.add(new AddedChapterMediaEdge(data));
                                }
                                edges = GraphListResolver.cacheList(connectionData, connectionClass, wrappedEdges,
                                        96356950);
                            }
                            AbstractCollection edgeList = ResultUnwrapper.asCollection(edges);
                            ArrayList mediaList = CoroutineUtils.newArrayList();
                            medias = mediaList;
                            Iterator iterator = edgeList.iterator();
                            while (iterator.hasNext()) {
                                GraphQLNode edge = CollectionHelper.nextNode(iterator);
                                GraphQLData edgeData = edge.innerData;
                                Class edgeClass = edge.getClass();
                                Object cachedNode = edgeData.BTN(3386882, edgeClass);
                                AddedChapterMediaNode wrappedNode = null;
                                if (cachedNode != null) {
                                    if (cachedNode == NullSentinel.INSTANCE) {
                                        cachedNode = null;
                                    }
                                } else {
                                    GraphQLData data = edgeData.C4R(3386882);
                                    if (data != null) {
                                        wrappedNode = new AddedChapterMediaNode(data);
                                    }
                                    cachedNode = wrappedNode;
                                    edgeData.EP8(edgeClass, wrappedNode, 3386882);
                                }
                                GraphQLNode mediaNode = (GraphQLNode) cachedNode;
                                if (mediaNode != null) {
                                    String mediaId = CardFieldReader.getId(mediaNode);
                                    String mediaTitle = FieldChecker.getTitleField(mediaNode);
                                    String mediaNodeId = getNodeId(mediaNode);
                                    boolean hasFirstCount = mediaNode.innerData.hasFieldValue(-1534353675);
                                    int firstCount = GraphQLIntReader.readInt(mediaNode, -1534353675);
                                    boolean hasSecondCount = mediaNode.innerData.hasFieldValue(1911031876);
                                    int secondCount = GraphQLIntReader.readInt(mediaNode, 1911031876);
                                    boolean flagged;
                                    if (edge.innerData.hasFieldValue(-1668693095)) {
                                        boolean flagValue = FieldChecker.getBooleanField(edge, -1668693095);
                                        flagged = true;
                                        if (!flagValue) {
                                            flagged = false;
                                        }
                                    } else {
                                        flagged = false;
                                    }
                                    mediaList.add(buildChapterInput(mediaId, mediaTitle, mediaNodeId, firstCount,
                                            secondCount, hasFirstCount, hasSecondCount, flagged));
                                }
                            }
                        } else {
                            medias = EmptyCollections.LIST;
                        }
                        String chapterTitle = CardFieldReader.getTitle(chapter);
                        if (chapterTitle == null) {
                            chapterTitle = "";
                        }
                        String chapterDescription = CardFieldReader.getDescription(chapter);
                        if (chapterDescription == null) {
                            chapterDescription = "";
                        }
                        String chapterSubtitle = NodeTextReader.getSubtitle(chapter);
                        if (chapterSubtitle == null) {
                            chapterSubtitle = "";
                        }
                        // Position uses getIntField with no presence check, as in parseProject.
                        int position = IntFieldReader.getIntField(chapter, chapter.innerData, 1963843745);
                        int chapterFlag;
                        if (chapter.innerData.hasFieldValue(1580929398)) {
                            boolean flagValue = FieldChecker.getBooleanField(chapter, 1580929398);
                            chapterFlag = 1;
                            if (!flagValue) {
                                chapterFlag = 0;
                            }
                        } else {
                            chapterFlag = 0;
                        }
                        FrozenList frozenMedias = FrozenLists.of(medias);
                        PageInfo pageInfo = new PageInfo(false, null);
                        NullChecks.checkNotNullList(frozenMedias);
                        ChapterModel chapterModel = ChapterModel.create(chapterTitle, chapterDescription,
                                chapterSubtitle, position, chapterFlag);
                        chapterModel.medias = frozenMedias;
                        chapterModel.mediaPageInfo = pageInfo;
                        chapterModel.coverMedia = null;
                        return ResultWrapper.of(chapterModel);
                    }
                    // The payload reported success but carried no chapter; this case gets a
                    // TailoredChapterException rather than the generic message below.
                    error = new TailoredChapterException();
                } else {
                    // The payload is missing, or its success field is absent or false.
                    error = CoroutineUtils.newException("Failed to add tailored chapter");
                }
            } else {
                // The SuccessResult has no data node at all.
                error = CoroutineUtils.newException("Failed to add tailored chapter");
            }
            queryResult = FieldChecker.failure(error);
        } else if (!(queryResult instanceof ErrorResult)) {
            throw CoroutineUtils.illegalResult();
        }
        return queryResult;
    }

    /**
     * Marks the reels of one chapter of a project as viewed and, on success, returns the int read
     * from payload field -1071417540, boxed. Both ids are required. A missing payload or a success
     * field that is not true gives a failure holding a plain Exception, and an ErrorResult is
     * returned unchanged.
     */
    public final Object markChapterReelsViewed(String chapterId, String projectId, SuspendContinuation completion) {
        CoroutineContinuation continuation;
        int label;
        if (completion instanceof CoroutineContinuation
                && (continuation = (CoroutineContinuation) completion).methodId == 18
                && ((label = continuation.label) & 0x80000000) != 0) {
            continuation.label = label - Integer.MIN_VALUE;
        } else {
            continuation = new CoroutineContinuation(this, completion, 18);
        }
        Object result = continuation.pendingResult;
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        int state = continuation.label;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.illegalState();
            }
            ResultChecks.throwOnFailure(result);
        } else {
            // chapter_id goes into params, and project_id is added through the request context
            // that ApiRequestFactory builds from those params.
            ParamsBuilder params = InputHelper.createParams(result);
            ParamsBuilder extraParams = CoroutineUtils.newParamsBuilder();
            NullChecks.checkParameterIsNotNull(chapterId, 0);
            params.putString("chapter_id", chapterId);
            NullChecks.checkParameterIsNotNull(projectId, 0);
            RequestContext context = ApiRequestFactory.buildRequestContext(params, "project_id", projectId);
            TreeMap paramMap = CoroutineUtils.toTreeMap(params);
            TreeMap extraParamMap = CoroutineUtils.toTreeMap(extraParams);
            MarkChapterReelsAdapter adapter = MarkChapterReelsAdapter.INSTANCE;
            result = executeRequest(GraphQLRequestBuilder.buildMutation(context,
                    "IGTeenValueMarkChapterReelsViewedMutation", "teen_value_mark_chapter_reels_viewed",
                    CoroutineUtils.newArrayList(), paramMap, extraParamMap, adapter), this, continuation);
            if (result == suspended) {
                return suspended;
            }
        }
        QueryResult queryResult = (QueryResult) result;
        if (queryResult instanceof SuccessResult) {
            GraphQLNode dataNode = ResultNodes.getDataNode(queryResult);
            if (dataNode != null) {
                GraphQLData nodeData = dataNode.innerData;
                Class nodeClass = dataNode.getClass();
                Object cachedPayload = nodeData.BTN(978644379, nodeClass);
                MarkChapterReelsPayload wrappedPayload = null;
                if (cachedPayload != null) {
                    if (cachedPayload == NullSentinel.INSTANCE) {
                        cachedPayload = null;
                    }
                } else {
                    GraphQLData data = nodeData.C4R(978644379);
                    if (data != null) {
                        wrappedPayload = new MarkChapterReelsPayload(data);
                    }
                    cachedPayload = wrappedPayload;
                    nodeData.EP8(nodeClass, wrappedPayload, 978644379);
                }
                GraphQLNode payload = (GraphQLNode) cachedPayload;
                if (payload != null && payload.innerData.hasFieldValue(-1867169789)
                        && FieldChecker.getBooleanField(payload, -1867169789)) {
                    return ResultUnwrapper.success(
                            CollectionHelper.boxInt(IntFieldReader.getIntField(payload, payload.innerData, -1071417540)));
                }
            }
            // Covers a missing data node, a missing payload and a success field that is absent or
            // false.
            return FieldChecker.failure(new Exception("Failed to mark chapter reels as viewed"));
        }
        if (!(queryResult instanceof ErrorResult)) {
            throw CoroutineUtils.illegalResult();
        }
        return queryResult;
    }

    /**
     * Fetches the next page of chapters of a project by reusing the full project query and
     * parseProject, and returns only the chapter list with the chapters page info as a pair. The
     * caller's chaptersAfter cursor and chapterCount select the page, while the other page sizes
     * keep their defaults. A missing response or project gives FetchFailure "Project not found".
     */
    public final Object fetchMoreChapters(String projectId, String chaptersAfter, SuspendContinuation completion,
            int chapterCount) {
        CoroutineContinuation continuation;
        int label;
        if (completion instanceof CoroutineContinuation
                && (continuation = (CoroutineContinuation) completion).methodId == 10
                && ((label = continuation.label) & 0x80000000) != 0) {
            continuation.label = label - Integer.MIN_VALUE;
        } else {
            continuation = new CoroutineContinuation(this, completion, 10);
        }
        Object result = continuation.pendingResult;
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        int state = continuation.label;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.illegalState();
            }
            ResultChecks.throwOnFailure(result);
        } else {
            ParamsBuilder params = InputHelper.createParams(result);
            ParamsBuilder extraParams = CoroutineUtils.newParamsBuilder();
            // Defaults are put first, as in fetchProject, then chaptersFirst is replaced with the
            // caller's chapterCount through FieldChecker.putInt; chaptersAfter is put as given and
            // may be null.
            params.putInt("chaptersFirst", 2);
            params.putInt("chapterMediasFirst", FieldChecker.chapterMediasPageSize());
            params.putInt("savedMediasFirst", FieldChecker.savedMediasPageSize());
            NullChecks.requireNotNull(projectId);
            params.putString("projectId", projectId);
            FieldChecker.putInt(params, "chaptersFirst", chapterCount);
            params.putString("chaptersAfter", chaptersAfter);
            RequestContext context = ResultUnwrapper.buildContext();
            TreeMap paramMap = CoroutineUtils.toTreeMap(params);
            TreeMap extraParamMap = CoroutineUtils.toTreeMap(extraParams);
            FetchProjectAdapter adapter = FetchProjectAdapter.INSTANCE;
            result = executeRequest(GraphQLRequestBuilder.buildQuery(context, "FetchTeenAccountV3ProjectQuery",
                    "fetch__XIGTeenAccountV3Project", CoroutineUtils.newArrayList(), paramMap, extraParamMap, adapter),
                    this, continuation);
            if (result == suspended) {
                return suspended;
            }
        }
        QueryResult queryResult = (QueryResult) result;
        if (queryResult instanceof SuccessResult) {
            ProjectFetchResponse response = (ProjectFetchResponse) ResultUnwrapper.unwrap(queryResult);
            if (response != null) {
                GraphQLNode projectNode = response.getProject();
                if (projectNode != null) {
                    GraphQLData projectData = projectNode.innerData.ERm_2(-1997206174);
                    ProjectModel project = parseProject(new ProjectDataWrapper(projectData));
                    // The chapters FrozenList is turned into a List with CollectionUtils.toList;
                    // the parsed saved medias and other project fields are dropped.
                    ValuePair chaptersPage = CoroutineUtils.newPair(CollectionUtils.toList(project.chapters),
                            project.chaptersPageInfo);
                    return new FetchSuccess(chaptersPage);
                }
            }
            // A success without a response or project node gives this failure, with no error text
            // appended.
            return FetchFailure.withMessage("Project not found");
        }
        if (!(queryResult instanceof ErrorResult)) {
            throw CoroutineUtils.illegalResult();
        }
        return FetchFailure.withMessage(
                MessageFormatter.concat("Failed to fetch more chapters: ", ((ErrorResult) queryResult).error));
    }

    /**
     * Fetches a page of reels for one chapter and returns a ChapterReelsResult with the reels as
     * ChapterInput entries, their page info and the raw GraphQLResponse. When a debug preference
     * is on, the query also gets debugMaxReels of 20 and a disableSearchFallback flag. A missing
     * data node or chapter gives FetchFailure "Chapter not found", and an ErrorResult gives
     * FetchFailure with its error appended.
     */
    public final Object fetchMoreReels(String chapterId, String after, SuspendContinuation completion, int first) {
        // Debug settings start off and are only switched on by the preference read on first entry.
        int debugMaxReels = 0;
        int debugEnabled = 0;
        CoroutineContinuation continuation;
        int label;
        if (completion instanceof CoroutineContinuation
                && (continuation = (CoroutineContinuation) completion).methodId == 11
                && ((label = continuation.label) & 0x80000000) != 0) {
            continuation.label = label - Integer.MIN_VALUE;
        } else {
            continuation = new CoroutineContinuation(this, completion, 11);
        }
        Object result = continuation.pendingResult;
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        int state = continuation.label;
        // pageHasNext is constant true and is only picked when the page-info field is present and
        // true; see the hasNextPage expression below.
        boolean pageHasNext = true;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.illegalState();
            }
            ResultChecks.throwOnFailure(result);
        } else {
            ResultChecks.throwOnFailure(result);
            // Debug builds can cap the number of reels and skip the search fallback.
            SharedPreferences sharedPreferences = userSession.deviceSession.getContext()
                    .getSharedPreferences("teen_projects_debug_prefs", 0);
            NullChecks.checkNotNullExpressionValue(sharedPreferences);
            // The preference defaults to false, so a device without it never sends the debug
            // params.
            if (sharedPreferences.getBoolean("debug_mode_enabled", false)) {
                debugEnabled = 1;
                debugMaxReels = 20;
            }
            ParamsBuilder params = CoroutineUtils.newParamsBuilder();
            ParamsBuilder extraParams = CoroutineUtils.newParamsBuilder();
            // first is put with FieldChecker.reelsPageSize() and then passed through
            // FieldChecker.putInt with the caller's value; after is put as given and may be null.
            params.putInt("first", FieldChecker.reelsPageSize());
            NullChecks.checkParameterIsNotNull(chapterId, 0);
            params.putString("chapterId", chapterId);
            FieldChecker.putInt(params, "first", first);
            params.putString("after", after);
            if (debugEnabled != 0) {
                params.putInt("debugMaxReels", CollectionHelper.boxInt(debugMaxReels));
                params.putFlag("disableSearchFallback");
            }
            RequestContext context = ResultUnwrapper.buildContext();
            TreeMap paramMap = CoroutineUtils.toTreeMap(params);
            TreeMap extraParamMap = CoroutineUtils.toTreeMap(extraParams);
            FetchChapterReelsAdapter adapter = FetchChapterReelsAdapter.INSTANCE;
            result = executeRequest(GraphQLRequestBuilder.buildQuery(context, "FetchChapterReelsQuery",
                    "fetch__XIGTeenAccountV3ChapterPrototype", CoroutineUtils.newArrayList(), paramMap, extraParamMap,
                    adapter), this, continuation);
            if (result == suspended) {
                return suspended;
            }
        }
        QueryResult queryResult = (QueryResult) result;
        if (queryResult instanceof SuccessResult) {
            // The SuccessResult value is read directly as a GraphQLResponse, not through
            // ResultUnwrapper.unwrap, so the whole response can be returned beside the parsed
            // reels.
            GraphQLResponse response = (GraphQLResponse) ((SuccessResult) queryResult).value;
            GraphQLNode dataNode = (GraphQLNode) response.data;
            if (dataNode != null) {
                GraphQLData nodeData = dataNode.innerData;
                Class nodeClass = dataNode.getClass();
                Object cachedChapter = nodeData.BTN(-508977271, nodeClass);
                ChapterReelsNode wrappedChapter = null;
                if (cachedChapter != null) {
                    if (cachedChapter == NullSentinel.INSTANCE) {
                        cachedChapter = null;
                    }
                } else {
                    GraphQLData data = nodeData.C4R(-508977271);
                    if (data != null) {
                        wrappedChapter = new ChapterReelsNode(data);
                    }
                    cachedChapter = wrappedChapter;
                    nodeData.EP8(nodeClass, wrappedChapter, -508977271);
                }
                ChapterReelsNode chapter = (ChapterReelsNode) cachedChapter;
                if (chapter != null) {
                    // getReelConnection is called again below for the page info; a null connection
                    // gives no reels and PageInfo(false, null).
                    GraphQLNode reelConnection = chapter.getReelConnection();
                    List reels;
                    if (reelConnection != null) {
                        GraphQLData connectionData = reelConnection.innerData;
                        Class connectionClass = reelConnection.getClass();
                        Object cachedEdges = connectionData.BTN(96356950, connectionClass);
                        Object edges;
                        if (cachedEdges != null) {
                            edges = CoroutineUtils.unwrapCached(cachedEdges);
                        } else {
                            AbstractCollection rawEdges = connectionData.COm(96356950);
                            AbstractCollection wrappedEdges = CoroutineUtils.newMutableList(rawEdges);
                            Iterator iterator = rawEdges.iterator();
                            while (iterator.hasNext()) {
                                GraphQLData data = CoroutineUtils.nextData(iterator);
                                wrappedEdges.add(new ChapterReelEdge(data));
                            }
                            edges = GraphListResolver.cacheList(connectionData, connectionClass, wrappedEdges, 96356950);
                        }
                        AbstractCollection edgeList = ResultUnwrapper.asCollection(edges);
                        ArrayList reelList = CoroutineUtils.newArrayList();
                        reels = reelList;
                        Iterator iterator = edgeList.iterator();
                        while (iterator.hasNext()) {
                            GraphQLNode edge = CollectionHelper.nextNode(iterator);
                            GraphQLData edgeData = edge.innerData;
                            Class edgeClass = edge.getClass();
                            Object cachedNode = edgeData.BTN(3386882, edgeClass);
                            ChapterReelNode wrappedNode = null;
                            if (cachedNode != null) {
                                if (cachedNode == NullSentinel.INSTANCE) {
                                    cachedNode = null;
                                }
                            } else {
                                GraphQLData data = edgeData.C4R(3386882);
                                if (data != null) {
                                    wrappedNode = new ChapterReelNode(data);
                                }
                                cachedNode = wrappedNode;
                                edgeData.EP8(edgeClass, wrappedNode, 3386882);
                            }
                            GraphQLNode reelNode = (GraphQLNode) cachedNode;
                            // Reels are built exactly like chapter medias, including the flag read
                            // from the edge, and edges without a node are skipped.
                            if (reelNode != null) {
                                String reelId = CardFieldReader.getId(reelNode);
                                String reelTitle = FieldChecker.getTitleField(reelNode);
                                String reelNodeId = getNodeId(reelNode);
                                boolean hasFirstCount = reelNode.innerData.hasFieldValue(-1534353675);
                                int firstCount = GraphQLIntReader.readInt(reelNode, -1534353675);
                                boolean hasSecondCount = reelNode.innerData.hasFieldValue(1911031876);
                                int secondCount = GraphQLIntReader.readInt(reelNode, 1911031876);
                                boolean flagged;
                                if (edge.innerData.hasFieldValue(-1668693095)) {
                                    boolean flagValue = FieldChecker.getBooleanField(edge, -1668693095);
                                    flagged = true;
                                    if (!flagValue) {
                                        flagged = false;
                                    }
                                } else {
                                    flagged = false;
                                }
                                reelList.add(buildChapterInput(reelId, reelTitle, reelNodeId, firstCount, secondCount,
                                        hasFirstCount, hasSecondCount, flagged));
                            }
                        }
                    } else {
                        reels = EmptyCollections.LIST;
                    }
                    GraphQLNode pageInfoParent = chapter.getReelConnection();
                    PageInfo pageInfo;
                    pageInfoRead: {
                        if (pageInfoParent != null) {
                            GraphQLData parentData = pageInfoParent.innerData;
                            Class parentClass = pageInfoParent.getClass();
                            Object cachedPageInfo = parentData.BTN(883555422, parentClass);
                            ChapterReelsPageInfo wrappedPageInfo = null;
                            if (cachedPageInfo != null) {
                                if (cachedPageInfo == NullSentinel.INSTANCE) {
                                    cachedPageInfo = null;
                                }
                            } else {
                                GraphQLData data = parentData.C4R(883555422);
                                if (data != null) {
                                    wrappedPageInfo = new ChapterReelsPageInfo(data);
                                }
                                cachedPageInfo = wrappedPageInfo;
                                parentData.EP8(parentClass, wrappedPageInfo, 883555422);
                            }
                            GraphQLNode pageInfoNode = (GraphQLNode) cachedPageInfo;
                            if (pageInfoNode != null) {
                                // hasNextPage is true only when field -1575811850 is present and
                                // true: absent gives false, present and false gives false, and
                                // present and true gives pageHasNext, which is true. The cursor is
                                // copied as read.
                                boolean hasNextPage = !pageInfoNode.innerData.hasFieldValue(-1575811850)
                                        || !FieldChecker.getBooleanField(pageInfoNode, -1575811850) ? false
                                                : pageHasNext;
                                String endCursor = CardFieldReader.getEndCursor(pageInfoNode);
                                pageInfo = new PageInfo(hasNextPage, endCursor);
                                break pageInfoRead;
                            }
                        }
                        pageInfo = new PageInfo(false, null);
                    }
                    // The result keeps the raw response next to the parsed list and page info.
                    ChapterReelsResult reelsResult = new ChapterReelsResult();
                    reelsResult.reels = reels;
                    reelsResult.pageInfo = pageInfo;
                    reelsResult.response = response;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return new FetchSuccess(reelsResult);
                }
            }
            // Reached when the response has no data node or no chapter node.
            return FetchFailure.withMessage("Chapter not found");
        }
        if (!(queryResult instanceof ErrorResult)) {
            throw CoroutineUtils.illegalResult();
        }
        return FetchFailure.withMessage(
                MessageFormatter.concat("Failed to fetch more reels for chapter: ", ((ErrorResult) queryResult).error));
    }

    /**
     * Fetches the next page of a project's saved medias after the given cursor and returns a pair
     * of SavedMediaItem list and page info. It sends the same saved-medias query as
     * fetchSavedMedias, plus the after cursor. Nodes and edges come from typed
     * SavedMediaConnection accessors instead of the raw cache reads in parseProject, but they are
     * paired by index the same way.
     */
    public final Object fetchMoreSavedMedias(String projectId, String after, SuspendContinuation completion,
            int first) {
        CoroutineContinuation continuation;
        int label;
        if (completion instanceof CoroutineContinuation
                && (continuation = (CoroutineContinuation) completion).methodId == 12
                && ((label = continuation.label) & 0x80000000) != 0) {
            continuation.label = label - Integer.MIN_VALUE;
        } else {
            continuation = new CoroutineContinuation(this, completion, 12);
        }
        Object result = continuation.pendingResult;
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        int state = continuation.label;
        boolean pageHasNext = true;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.illegalState();
            }
            ResultChecks.throwOnFailure(result);
        } else {
            // projectId is required, and first and after are put as given, with no default page
            // size here.
            ParamsBuilder params = InputHelper.createParams(result);
            ParamsBuilder extraParams = CoroutineUtils.newParamsBuilder();
            NullChecks.requireNotNull(projectId);
            params.putString("projectId", projectId);
            params.putInt("first", first);
            params.putString("after", after);
            RequestContext context = ResultUnwrapper.buildContext();
            TreeMap paramMap = CoroutineUtils.toTreeMap(params);
            TreeMap extraParamMap = CoroutineUtils.toTreeMap(extraParams);
            FetchProjectSavedMediasAdapter adapter = FetchProjectSavedMediasAdapter.INSTANCE;
            result = executeRequest(GraphQLRequestBuilder.buildQuery(context, "FetchProjectSavedMediasQuery",
                    "fetch__XIGTeenAccountV3Project", CoroutineUtils.newArrayList(), paramMap, extraParamMap, adapter),
                    this, continuation);
            if (result == suspended) {
                return suspended;
            }
        }
        QueryResult queryResult = (QueryResult) result;
        if (queryResult instanceof SuccessResult) {
            SavedMediasResponse response = (SavedMediasResponse) ResultUnwrapper.unwrap(queryResult);
            if (response != null) {
                SavedMediasProject project = response.getProject();
                if (project != null) {
                    SavedMediaConnection nodesConnection = project.getMediaConnection();
                    List mediaNodes;
                    // getMediaConnection is called three times, for nodes, edges and page info;
                    // when it returns null each part falls back to an empty list or
                    // PageInfo(false, null).
                    if (nodesConnection != null) {
                        mediaNodes = nodesConnection.getNodes();
                    } else {
                        mediaNodes = EmptyCollections.LIST;
                    }
                    SavedMediaConnection edgesConnection = project.getMediaConnection();
                    List mediaEdges = edgesConnection != null ? edgesConnection.getEdges() : EmptyCollections.LIST;
                    AbstractCollection savedMedias = CoroutineUtils.newMutableList(mediaNodes);
                    int index = 0;
                    for (Object item : mediaNodes) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            IndexUtils.throwIndexOverflow();
                            throw ThrowHelper.createAndThrow();
                        }
                        GraphQLNode mediaNode = (GraphQLNode) item;
                        GraphQLNode mediaEdge = (GraphQLNode) CollectionUtils.getOrNull(mediaEdges, index);
                        String mediaId = CardFieldReader.getId(mediaNode);
                        String mediaTitle = FieldChecker.getTitleField(mediaNode);
                        // mediaNodeId starts as "" and is replaced only by a non-null node id,
                        // matching the defaulting in parseProject.
                        String mediaNodeId = "";
                        if (mediaTitle == null) {
                            mediaTitle = "";
                        }
                        String rawNodeId = getNodeId(mediaNode);
                        if (rawNodeId != null) {
                            mediaNodeId = rawNodeId;
                        }
                        int secondCount = IntFieldReader.getIntField(mediaNode, mediaNode.innerData, 1911031876);
                        // The edge timestamp is boxed with CollectionHelper.boxLong; no edge at
                        // this index, or no field 1537317253 on it, gives null.
                        Long timestamp = mediaEdge != null && mediaEdge.innerData.hasFieldValue(1537317253)
                                ? CollectionHelper.boxLong(
                                        NumberUtils.intToLong(GraphQLIntReader.readInt(mediaEdge, 1537317253)))
                                : null;
                        savedMedias.add(new SavedMediaItem(timestamp, mediaId, mediaTitle, mediaNodeId, secondCount));
                        index = nextIndex;
                    }
                    SavedMediaConnection pageInfoConnection = project.getMediaConnection();
                    GraphQLNode pageInfoNode;
                    PageInfo pageInfo;
                    // Same rule as for reels: hasNextPage is true only when field -1575811850 is
                    // present and true.
                    if (pageInfoConnection != null && (pageInfoNode = pageInfoConnection.getPageInfo()) != null) {
                        boolean hasNextPage = !pageInfoNode.innerData.hasFieldValue(-1575811850)
                                || !FieldChecker.getBooleanField(pageInfoNode, -1575811850) ? false : pageHasNext;
                        String endCursor = CardFieldReader.getEndCursor(pageInfoNode);
                        pageInfo = new PageInfo(hasNextPage, endCursor);
                    } else {
                        pageInfo = new PageInfo(false, null);
                    }
                    // The list in the pair is the collection filled above, not frozen with
                    // FrozenLists as in parseProject.
                    ValuePair mediasPage = CoroutineUtils.newPair(savedMedias, pageInfo);
                    return new FetchSuccess(mediasPage);
                }
            }
            // A success without a response or project gives this failure, with no error text
            // appended.
            return FetchFailure.withMessage("Project not found");
        }
        if (!(queryResult instanceof ErrorResult)) {
            throw CoroutineUtils.illegalResult();
        }
        return FetchFailure.withMessage(
                MessageFormatter.concat("Failed to fetch more saved medias: ", ((ErrorResult) queryResult).error));
    }

    /**
     * Marks a list of reels in a project as viewed and returns a plain Boolean rather than a
     * result wrapper: true only when the mutation succeeds and the payload's field -1867169789 is
     * present and true. An ErrorResult also gives false instead of being passed through; only a
     * result of neither kind throws.
     */
    public final Object markReelsViewed(String projectId, List reelIds, SuspendContinuation completion) {
        CoroutineContinuation continuation;
        int label;
        if (completion instanceof CoroutineContinuation
                && (continuation = (CoroutineContinuation) completion).methodId == 19
                && ((label = continuation.label) & 0x80000000) != 0) {
            continuation.label = label - Integer.MIN_VALUE;
        } else {
            continuation = new CoroutineContinuation(this, completion, 19);
        }
        Object result = continuation.pendingResult;
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        int state = continuation.label;
        // marked starts true, and each failure branch below clears it.
        boolean marked = true;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.illegalState();
            }
            ResultChecks.throwOnFailure(result);
        } else {
            ResultChecks.throwOnFailure(result);
            // Each reel id is sent as the id joined to itself with an underscore; for example,
            // ["123"] becomes ["123_123"]. reelIds is iterated, so it must be non-null.
            ArrayList reelIgids = CoroutineUtils.newMutableList(reelIds);
            Iterator iterator = reelIds.iterator();
            while (iterator.hasNext()) {
                String reelId = CoroutineUtils.nextString(iterator);
                reelIgids.add(TextJoiner.join(reelId, "_", reelId));
            }
            ParamsBuilder params = CoroutineUtils.newParamsBuilder();
            ParamsBuilder extraParams = CoroutineUtils.newParamsBuilder();
            params.putList("reel_igids", reelIgids);
            // reel_igids goes into params, and project_id is added through the request context
            // built with them.
            RequestContext context = ApiRequestFactory.buildRequestContext(params, "project_id", projectId);
            TreeMap paramMap = CoroutineUtils.toTreeMap(params);
            TreeMap extraParamMap = CoroutineUtils.toTreeMap(extraParams);
            MarkReelsAdapter adapter = MarkReelsAdapter.INSTANCE;
            result = executeRequest(GraphQLRequestBuilder.buildMutation(context, "MarkReelsViewedMutationMutation",
                    "xfb_teen_value_mark_reels_viewed", CoroutineUtils.newArrayList(), paramMap, extraParamMap,
                    adapter), this, continuation);
            if (result == suspended) {
                return suspended;
            }
        }
        QueryResult queryResult = (QueryResult) result;
        if (queryResult instanceof SuccessResult) {
            GraphQLNode dataNode = ResultNodes.getDataNode(queryResult);
            if (dataNode != null) {
                GraphQLData nodeData = dataNode.innerData;
                Class nodeClass = dataNode.getClass();
                Object cachedPayload = nodeData.BTN(-335609068, nodeClass);
                MarkReelsPayload wrappedPayload = null;
                if (cachedPayload != null) {
                    if (cachedPayload == NullSentinel.INSTANCE) {
                        cachedPayload = null;
                    }
                } else {
                    GraphQLData data = nodeData.C4R(-335609068);
                    if (data != null) {
                        wrappedPayload = new MarkReelsPayload(data);
                    }
                    cachedPayload = wrappedPayload;
                    nodeData.EP8(nodeClass, wrappedPayload, -335609068);
                }
                GraphQLNode payload = (GraphQLNode) cachedPayload;
                if (payload == null || !payload.innerData.hasFieldValue(-1867169789)
                        || !FieldChecker.getBooleanField(payload, -1867169789)) {
                    marked = false;
                }
            } else {
                marked = false;
            }
        } else {
            if (!(queryResult instanceof ErrorResult)) {
                throw CoroutineUtils.illegalResult();
            }
            marked = false;
        }
        return marked;
    }

    /**
     * Deletes one chapter with a mutation whose only input field is chapter_id. On success the
     * value is true when the payload's field -1867169789 is present and true; any other
     * SuccessResult becomes a "Failed to delete chapter" failure, and an ErrorResult is returned
     * unchanged.
     */
    public final Object deleteChapter(String chapterId, SuspendContinuation completion) {
        CoroutineContinuation continuation;
        int label;
        if (completion instanceof CoroutineContinuation
                && (continuation = (CoroutineContinuation) completion).methodId == 8
                && ((label = continuation.label) & 0x80000000) != 0) {
            continuation.label = label - Integer.MIN_VALUE;
        } else {
            continuation = new CoroutineContinuation(this, completion, 8);
        }
        Object result = continuation.result;
        Object suspended = CoroutineState.COROUTINE_SUSPENDED;
        int state = continuation.label;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.illegalState();
            }
            ResultChecks.throwOnFailure(result);
        } else {
            // Entry check on the stored result and chapterId before the input is built.
            FieldChecker.throwOnFailure(result, chapterId);
            CallInputBuilder inputBuilder = InputHelper.newInputBuilder(GraphQlCallInput.A02, chapterId, "chapter_id");
            ParamsBuilder params = CoroutineUtils.newParamsBuilder();
            ParamsBuilder extraParams = CoroutineUtils.newParamsBuilder();
            GraphQlCallInput input = params.callInput;
            RequestContext context = GraphQlInputBuilder.buildInput(inputBuilder, input, "input");
            TreeMap paramMap = input.A04();
            TreeMap extraParamMap = CoroutineUtils.toTreeMap(extraParams);
            DeleteChapterAdapter adapter = DeleteChapterAdapter.INSTANCE;
            result = executeRequest(GraphQLRequestBuilder.buildMutation(context,
                    "DeleteTAChapterFromQueryMutationMutation", "xig_teen_account_v3_delete_chapter",
                    CoroutineUtils.newArrayList(), paramMap, extraParamMap, adapter), this, continuation);
            if (result == suspended) {
                return suspended;
            }
        }
        QueryResult queryResult = (QueryResult) result;
        if (queryResult instanceof SuccessResult) {
            GraphQLNode dataNode = ResultNodes.getDataNode(queryResult);
            if (dataNode != null) {
                GraphQLData nodeData = dataNode.innerData;
                Class nodeClass = dataNode.getClass();
                Object cachedPayload = nodeData.BTN(1843974861, nodeClass);
                DeleteChapterPayload wrappedPayload = null;
                if (cachedPayload != null) {
                    if (cachedPayload == NullSentinel.INSTANCE) {
                        cachedPayload = null;
                    }
                } else {
                    GraphQLData data = nodeData.C4R(1843974861);
                    if (data != null) {
                        wrappedPayload = new DeleteChapterPayload(data);
                    }
                    cachedPayload = wrappedPayload;
                    nodeData.EP8(nodeClass, wrappedPayload, 1843974861);
                }
                GraphQLNode payload = (GraphQLNode) cachedPayload;
                if (payload != null && payload.innerData.hasFieldValue(-1867169789)
                        && FieldChecker.getBooleanField(payload, -1867169789)) {
                    // success(true) is the only success value; a false field never yields
                    // success(false), unlike updateLastVisitedTime.
                    return FieldChecker.success(true);
                }
            }
            // Covers a missing data node or payload and a success field that is absent or false.
            return FieldChecker.failure(CoroutineUtils.newException("Failed to delete chapter"));
        }
        if (!(queryResult instanceof ErrorResult)) {
            throw CoroutineUtils.illegalResult();
        }
        return queryResult;
    }

    /**
     * Deletes a project the same way deleteChapter deletes a chapter, with project_id as input and
     * payload key 795648409; nothing in the ProjectStore is changed here.
     */
    public final Object deleteProject(String projectId, SuspendContinuation completion) {
        CoroutineContinuation continuation;
        int label;
        if (completion instanceof CoroutineContinuation
                && (continuation = (CoroutineContinuation) completion).methodId == 9
                && ((label = continuation.label) & 0x80000000) != 0) {
            continuation.label = label - Integer.MIN_VALUE;
        } else {
            continuation = new CoroutineContinuation(this, completion, 9);
        }
        Object result = continuation.result;
        Object suspended = CoroutineState.COROUTINE_SUSPENDED;
        int state = continuation.label;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.illegalState();
            }
            ResultChecks.throwOnFailure(result);
        } else {
            FieldChecker.throwOnFailure(result, projectId);
            CallInputBuilder inputBuilder = InputHelper.newInputBuilder(GraphQlCallInput.A02, projectId, "project_id");
            ParamsBuilder params = CoroutineUtils.newParamsBuilder();
            ParamsBuilder extraParams = CoroutineUtils.newParamsBuilder();
            GraphQlCallInput input = params.callInput;
            RequestContext context = GraphQlInputBuilder.buildInput(inputBuilder, input, "input");
            TreeMap paramMap = input.A04();
            TreeMap extraParamMap = CoroutineUtils.toTreeMap(extraParams);
            DeleteProjectAdapter adapter = DeleteProjectAdapter.INSTANCE;
            result = executeRequest(GraphQLRequestBuilder.buildMutation(context,
                    "DeleteTAProjectFromQueryMutationMutation", "xig_teen_account_v3_delete_project",
                    CoroutineUtils.newArrayList(), paramMap, extraParamMap, adapter), this, continuation);
            if (result == suspended) {
                return suspended;
            }
        }
        QueryResult queryResult = (QueryResult) result;
        if (queryResult instanceof SuccessResult) {
            GraphQLNode dataNode = ResultNodes.getDataNode(queryResult);
            if (dataNode != null) {
                GraphQLData nodeData = dataNode.innerData;
                Class nodeClass = dataNode.getClass();
                Object cachedPayload = nodeData.BTN(795648409, nodeClass);
                DeleteProjectPayload wrappedPayload = null;
                if (cachedPayload != null) {
                    if (cachedPayload == NullSentinel.INSTANCE) {
                        cachedPayload = null;
                    }
                } else {
                    GraphQLData data = nodeData.C4R(795648409);
                    if (data != null) {
                        wrappedPayload = new DeleteProjectPayload(data);
                    }
                    cachedPayload = wrappedPayload;
                    nodeData.EP8(nodeClass, wrappedPayload, 795648409);
                }
                GraphQLNode payload = (GraphQLNode) cachedPayload;
                if (payload != null && payload.innerData.hasFieldValue(-1867169789)
                        && FieldChecker.getBooleanField(payload, -1867169789)) {
                    return FieldChecker.success(true);
                }
            }
            // Same fallback as in deleteChapter: any SuccessResult without a true success field
            // becomes this failure.
            return FieldChecker.failure(CoroutineUtils.newException("Failed to delete project"));
        }
        if (!(queryResult instanceof ErrorResult)) {
            throw CoroutineUtils.illegalResult();
        }
        return queryResult;
    }

    /**
     * Polls the creation status for a client subscription id and returns a CreationStatusResult
     * with an int status code plus the error code and message strings from the status node. Unlike
     * the other requests, its input is named "data" instead of "input", and the request goes
     * through GraphQLRequestBuilder.build and RequestExecutor.execute. Every non-success path,
     * including an ErrorResult, ends in FieldChecker.failure.
     */
    public final Object getProjectCreationStatus(String clientSubscriptionId, SuspendContinuation completion) {
        CoroutineContinuation continuation;
        int label;
        if (completion instanceof CoroutineContinuation
                && (continuation = (CoroutineContinuation) completion).methodId == 13
                && ((label = continuation.label) & 0x80000000) != 0) {
            continuation.label = label - Integer.MIN_VALUE;
        } else {
            continuation = new CoroutineContinuation(this, completion, 13);
        }
        Object result = continuation.pendingResult;
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        int state = continuation.label;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.illegalState();
            }
            ResultChecks.throwOnFailure(result);
        } else {
            ParamsBuilder params = InputHelper.createParams(result);
            ParamsBuilder extraParams = CoroutineUtils.newParamsBuilder();
            // The subscription id is required and becomes the only input field.
            NullChecks.checkParameterIsNotNull(clientSubscriptionId, 0);
            CallInputBuilder inputBuilder = InputHelper.newInputBuilder(GraphQlCallInput.A02, clientSubscriptionId,
                    "client_subscription_id");
            GraphQlCallInput input = params.callInput;
            RequestContext context = GraphQlInputBuilder.buildInput(inputBuilder, input, "data");
            TreeMap paramMap = input.A04();
            TreeMap extraParamMap = CoroutineUtils.toTreeMap(extraParams);
            CreationStatusAdapter adapter = CreationStatusAdapter.INSTANCE;
            PandoGraphQLRequest request = GraphQLRequestBuilder.build(context, null,
                    "TeenAccountV3ProjectCreationStatusQuery", "data", "xfb_ig_teen_account_v3_project_creation_status",
                    CoroutineUtils.newArrayList(), paramMap, extraParamMap, adapter, 16, false);
            GraphQlExecutor graphQlExecutor = executor;
            continuation.label = 1;
            result = RequestExecutor.execute(graphQlExecutor, request, continuation);
            if (result == suspended) {
                return suspended;
            }
        }
        QueryResult queryResult = (QueryResult) result;
        Throwable error;
        if (queryResult instanceof SuccessResult) {
            GraphQLNode dataNode = ResultNodes.getDataNodeAlt(queryResult);
            if (dataNode != null) {
                GraphQLData nodeData = dataNode.innerData;
                Class nodeClass = dataNode.getClass();
                Object cachedStatus = nodeData.BTN(-1063330549, nodeClass);
                CreationStatusNode wrappedStatus = null;
                if (cachedStatus != null) {
                    if (cachedStatus == NullSentinel.INSTANCE) {
                        cachedStatus = null;
                    }
                } else {
                    GraphQLData data = nodeData.C4R(-1063330549);
                    if (data != null) {
                        wrappedStatus = new CreationStatusNode(data);
                    }
                    cachedStatus = wrappedStatus;
                    nodeData.EP8(nodeClass, wrappedStatus, -1063330549);
                }
                GraphQLNode statusNode = (GraphQLNode) cachedStatus;
                if (statusNode != null) {
                    // Status mapping by ordinal: 1 is STATUS_CREATING, 2 STATUS_COMPLETE, 3
                    // STATUS_FAILED, and any other ordinal or a null enum gives STATUS_UNKNOWN;
                    // for example, ordinal 0 maps to STATUS_UNKNOWN.
                    CreationStatusEnum statusValue = (CreationStatusEnum) statusNode.innerData
                            .C4L(CreationStatusEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -892481550);
                    Integer status;
                    if (statusValue != null) {
                        int ordinal = statusValue.ordinal();
                        if (ordinal == 1) {
                            status = IntConstants.STATUS_CREATING;
                        } else if (ordinal == 2) {
                            status = IntConstants.STATUS_COMPLETE;
                        } else if (ordinal == 3) {
                            status = IntConstants.STATUS_FAILED;
                        } else {
                            status = IntConstants.STATUS_UNKNOWN;
                        }
                    } else {
                        status = IntConstants.STATUS_UNKNOWN;
                    }
                    // Error code and message are copied as read and may be null, even alongside a
                    // successful status.
                    String errorCode = statusNode.innerData.C4O(-1969970175);
                    String errorMessage = statusNode.innerData.C4O(461177713);
                    CreationStatusResult statusResult = new CreationStatusResult();
                    statusResult.status = status;
                    statusResult.errorCode = errorCode;
                    statusResult.errorMessage = errorMessage;
                    return ResultWrapper.of(statusResult);
                }
            }
            // Reached when there is no data node or no status node.
            error = CoroutineUtils.newException("Empty response for TeenAccountV3ProjectCreationStatusQuery");
        } else {
            if (!(queryResult instanceof ErrorResult)) {
                throw CoroutineUtils.illegalResult();
            }
            error = FieldChecker.toThrowable(queryResult);
        }
        return FieldChecker.failure(error);
    }

    /**
     * Fetches recommended chapters for a project and returns one RecommendedChapterResult per
     * chapter node, with description, subtitle and reason defaulted to "" and the title kept as
     * read. The response is cached under a key built from the session prefix, the project id and a
     * per-project version counter in ProjectStore, with two timing values from config. A missing
     * data node or project gives FetchFailure "Project not found".
     */
    public final Object fetchRecommendedChapters(String projectId, SuspendContinuation completion) {
        CoroutineContinuation continuation;
        int label;
        if (completion instanceof CoroutineContinuation
                && (continuation = (CoroutineContinuation) completion).methodId == 16
                && ((label = continuation.label) & 0x80000000) != 0) {
            continuation.label = label - Integer.MIN_VALUE;
        } else {
            continuation = new CoroutineContinuation(this, completion, 16);
        }
        Object result = continuation.pendingResult;
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        int state = continuation.label;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.illegalState();
            }
            ResultChecks.throwOnFailure(result);
        } else {
            ParamsBuilder params = InputHelper.createParams(result);
            ParamsBuilder extraParams = CoroutineUtils.newParamsBuilder();
            NullChecks.checkParameterIsNotNull(projectId, 0);
            RequestContext context = ApiRequestFactory.buildRequestContext(params, "projectId", projectId);
            TreeMap paramMap = CoroutineUtils.toTreeMap(params);
            TreeMap extraParamMap = CoroutineUtils.toTreeMap(extraParams);
            FetchRecommendedChaptersAdapter adapter = FetchRecommendedChaptersAdapter.INSTANCE;
            PandoGraphQLRequest request = GraphQLRequestBuilder.buildQuery(context,
                    "FetchTeenAccountV3RecommendedChaptersQuery", "fetch__XIGTeenAccountV3Project",
                    CoroutineUtils.newArrayList(), paramMap, extraParamMap, adapter);
            UserSession session = userSession;
            // Both cache timings are long config values looked up on the session's config on every
            // call; they are not stored on this instance.
            long cacheTtl = CoroutineUtils.getLongConfig(MobileConfigProvider.getConfig(session, false),
                    36606474416364015L);
            long cacheMaxAge = CoroutineUtils.getLongConfig(MobileConfigProvider.getConfig(session, false),
                    36606474416429552L);
            ProjectStore store = projectStore;
            String sessionPrefix = store.sessionPrefix;
            // No counter for this project gives version 0, so an untouched project builds its key
            // with 0 until a counter is stored for it.
            AtomicInteger version = (AtomicInteger) store.recommendedChaptersCounters.get(projectId);
            // The cache key carries a per-project version so cached responses can be invalidated.
            RequestCacheConfig.apply(request, KeyBuilder.build(version != null ? version.get() : 0, sessionPrefix,
                    "-recommended-chapters-", projectId, "-v"), cacheTtl, cacheMaxAge);
            result = executeRequest(request, this, continuation);
            if (result == suspended) {
                return suspended;
            }
        }
        QueryResult queryResult = (QueryResult) result;
        if (queryResult instanceof SuccessResult) {
            GraphQLNode dataNode = ResultNodes.getDataNode(queryResult);
            if (dataNode != null) {
                GraphQLData nodeData = dataNode.innerData;
                Class nodeClass = dataNode.getClass();
                Object cachedProject = nodeData.BTN(-1350750107, nodeClass);
                RecommendedChaptersNode wrappedProject = null;
                if (cachedProject != null) {
                    if (cachedProject == NullSentinel.INSTANCE) {
                        cachedProject = null;
                    }
                } else {
                    GraphQLData data = nodeData.C4R(-1350750107);
                    if (data != null) {
                        wrappedProject = new RecommendedChaptersNode(data);
                    }
                    cachedProject = wrappedProject;
                    nodeData.EP8(nodeClass, wrappedProject, -1350750107);
                }
                GraphQLNode project = (GraphQLNode) cachedProject;
                if (project != null) {
                    GraphQLData projectData = project.innerData;
                    Class projectClass = project.getClass();
                    // Recommended chapters are a plain list under key -1514839831, cached like the
                    // other lists.
                    Object cachedChapters = projectData.BTN(-1514839831, projectClass);
                    Object chapterItems;
                    if (cachedChapters != null) {
                        chapterItems = CoroutineUtils.unwrapCached(cachedChapters);
                    } else {
                        AbstractCollection rawChapters = projectData.COm(-1514839831);
                        AbstractCollection wrappedChapters = CoroutineUtils.newMutableList(rawChapters);
                        Iterator iterator = rawChapters.iterator();
                        while (iterator.hasNext()) {
                            GraphQLData data = CoroutineUtils.nextData(iterator);
                            wrappedChapters.add(new RecommendedChapterNode(data));
                        }
                        chapterItems = GraphListResolver.cacheList(projectData, projectClass, wrappedChapters,
                                -1514839831);
                    }
                    AbstractCollection chapterNodes = ResultUnwrapper.asCollection(chapterItems);
                    AbstractCollection recommendations = CoroutineUtils.newMutableList(chapterNodes);
                    Iterator iterator = chapterNodes.iterator();
                    while (iterator.hasNext()) {
                        GraphQLNode chapterNode = CollectionHelper.nextNode(iterator);
                        String description = CardFieldReader.getDescription(chapterNode);
                        String reason = "";
                        if (description == null) {
                            description = "";
                        }
                        String subtitle = NodeTextReader.getSubtitle(chapterNode);
                        if (subtitle == null) {
                            subtitle = "";
                        }
                        String rawReason = chapterNode.innerData.C4O(-659357102);
                        if (rawReason != null) {
                            reason = rawReason;
                        }
                        // The title is the only text not defaulted, so a recommendation can carry
                        // a null title.
                        String title = FieldChecker.getTitleField(chapterNode);
                        RecommendedChapterResult recommendation = new RecommendedChapterResult();
                        recommendation.description = description;
                        recommendation.subtitle = subtitle;
                        recommendation.reason = reason;
                        recommendation.title = title;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        recommendations.add(recommendation);
                    }
                    return new FetchSuccess(recommendations);
                }
            }
            // A success without a data node or project node gives this failure.
            return FetchFailure.withMessage("Project not found");
        }
        if (!(queryResult instanceof ErrorResult)) {
            throw CoroutineUtils.illegalResult();
        }
        return FetchFailure.withMessage(
                MessageFormatter.concat("Failed to fetch recommended chapters: ", ((ErrorResult) queryResult).error));
    }

    /**
     * Marks every reel of a project as viewed. It has the same shape as markChapterReelsViewed,
     * returning the boxed int from payload field -1071417540 on success, but carries only
     * project_id, in the request context, and builds extraParams from projectId.
     */
    public final Object markAllProjectReelsViewed(String projectId, SuspendContinuation completion) {
        CoroutineContinuation continuation;
        int label;
        if (completion instanceof CoroutineContinuation
                && (continuation = (CoroutineContinuation) completion).methodId == 17
                && ((label = continuation.label) & 0x80000000) != 0) {
            continuation.label = label - Integer.MIN_VALUE;
        } else {
            continuation = new CoroutineContinuation(this, completion, 17);
        }
        Object result = continuation.pendingResult;
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        int state = continuation.label;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.illegalState();
            }
            ResultChecks.throwOnFailure(result);
        } else {
            ParamsBuilder params = InputHelper.createParams(result);
            ParamsBuilder extraParams = ResultNodes.createParams(projectId);
            RequestContext context = ApiRequestFactory.buildRequestContext(params, "project_id", projectId);
            TreeMap paramMap = CoroutineUtils.toTreeMap(params);
            TreeMap extraParamMap = CoroutineUtils.toTreeMap(extraParams);
            MarkAllReelsAdapter adapter = MarkAllReelsAdapter.INSTANCE;
            result = executeRequest(GraphQLRequestBuilder.buildMutation(context,
                    "IGTeenValueMarkAllProjectReelsViewedMutation", "teen_value_mark_all_project_reels_viewed",
                    CoroutineUtils.newArrayList(), paramMap, extraParamMap, adapter), this, continuation);
            if (result == suspended) {
                return suspended;
            }
        }
        QueryResult queryResult = (QueryResult) result;
        if (queryResult instanceof SuccessResult) {
            GraphQLNode dataNode = ResultNodes.getDataNode(queryResult);
            if (dataNode != null) {
                GraphQLData nodeData = dataNode.innerData;
                Class nodeClass = dataNode.getClass();
                Object cachedPayload = nodeData.BTN(-357412179, nodeClass);
                MarkAllReelsPayload wrappedPayload = null;
                if (cachedPayload != null) {
                    if (cachedPayload == NullSentinel.INSTANCE) {
                        cachedPayload = null;
                    }
                } else {
                    GraphQLData data = nodeData.C4R(-357412179);
                    if (data != null) {
                        wrappedPayload = new MarkAllReelsPayload(data);
                    }
                    cachedPayload = wrappedPayload;
                    nodeData.EP8(nodeClass, wrappedPayload, -357412179);
                }
                GraphQLNode payload = (GraphQLNode) cachedPayload;
                if (payload != null && payload.innerData.hasFieldValue(-1867169789)
                        && FieldChecker.getBooleanField(payload, -1867169789)) {
                    return ResultUnwrapper.success(
                            CollectionHelper.boxInt(IntFieldReader.getIntField(payload, payload.innerData, -1071417540)));
                }
            }
            // A missing payload or a success field that is not true gives a failure holding a
            // plain Exception, while an ErrorResult below is returned unchanged.
            return FieldChecker.failure(new Exception("Failed to mark all project reels as viewed"));
        }
        if (!(queryResult instanceof ErrorResult)) {
            throw CoroutineUtils.illegalResult();
        }
        return queryResult;
    }

    /**
     * Records a visit to a project and returns success with a Boolean: true only when the
     * payload's field -1867169789 is present and true, and false for a missing data node, payload
     * or field. Only an ErrorResult is returned as a failure, unchanged.
     */
    public final Object updateLastVisitedTime(String projectId, SuspendContinuation completion) {
        CoroutineContinuation continuation;
        int label;
        if (completion instanceof CoroutineContinuation
                && (continuation = (CoroutineContinuation) completion).methodId == 22
                && ((label = continuation.label) & 0x80000000) != 0) {
            continuation.label = label - Integer.MIN_VALUE;
        } else {
            continuation = new CoroutineContinuation(this, completion, 22);
        }
        Object result = continuation.result;
        Object suspended = CoroutineState.COROUTINE_SUSPENDED;
        int state = continuation.label;
        // updated starts true, and the checks below only ever clear it.
        boolean updated = true;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.illegalState();
            }
            ResultChecks.throwOnFailure(result);
        } else {
            FieldChecker.throwOnFailure(result, projectId);
            CallInputBuilder inputBuilder = InputHelper.newInputBuilder(GraphQlCallInput.A02, projectId, "project_id");
            ParamsBuilder params = CoroutineUtils.newParamsBuilder();
            ParamsBuilder extraParams = CoroutineUtils.newParamsBuilder();
            GraphQlCallInput input = params.callInput;
            RequestContext context = GraphQlInputBuilder.buildInput(inputBuilder, input, "input");
            TreeMap paramMap = input.A04();
            TreeMap extraParamMap = CoroutineUtils.toTreeMap(extraParams);
            UpdateLastVisitedAdapter adapter = UpdateLastVisitedAdapter.INSTANCE;
            result = executeRequest(GraphQLRequestBuilder.buildMutation(context, "UpdateProjectLastVisitedTimeMutation",
                    "xig_teen_account_v3_update_last_visited_time", CoroutineUtils.newArrayList(), paramMap,
                    extraParamMap, adapter), this, continuation);
            if (result == suspended) {
                return suspended;
            }
        }
        QueryResult queryResult = (QueryResult) result;
        if (queryResult instanceof SuccessResult) {
            GraphQLNode dataNode = ResultNodes.getDataNode(queryResult);
            if (dataNode != null) {
                GraphQLData nodeData = dataNode.innerData;
                Class nodeClass = dataNode.getClass();
                Object cachedPayload = nodeData.BTN(-281207831, nodeClass);
                LastVisitedPayload wrappedPayload = null;
                if (cachedPayload != null) {
                    if (cachedPayload == NullSentinel.INSTANCE) {
                        cachedPayload = null;
                    }
                } else {
                    GraphQLData data = nodeData.C4R(-281207831);
                    if (data != null) {
                        wrappedPayload = new LastVisitedPayload(data);
                    }
                    cachedPayload = wrappedPayload;
                    nodeData.EP8(nodeClass, wrappedPayload, -281207831);
                }
                GraphQLNode payload = (GraphQLNode) cachedPayload;
                if (payload == null || !payload.innerData.hasFieldValue(-1867169789)
                        || !FieldChecker.getBooleanField(payload, -1867169789)) {
                    updated = false;
                }
            } else {
                updated = false;
            }
            // Unlike deleteChapter, a false outcome is still a success result, carrying false.
            return FieldChecker.success(updated);
        }
        if (!(queryResult instanceof ErrorResult)) {
            throw CoroutineUtils.illegalResult();
        }
        return queryResult;
    }

    /**
     * Fetches the first page of a project's saved medias; it matches fetchMoreSavedMedias except
     * that no after cursor is sent and the failure message differs.
     */
    public final Object fetchSavedMedias(String projectId, SuspendContinuation completion, int first) {
        CoroutineContinuation continuation;
        int label;
        if (completion instanceof CoroutineContinuation
                && (continuation = (CoroutineContinuation) completion).methodId == 14
                && ((label = continuation.label) & 0x80000000) != 0) {
            continuation.label = label - Integer.MIN_VALUE;
        } else {
            continuation = new CoroutineContinuation(this, completion, 14);
        }
        Object result = continuation.pendingResult;
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        int state = continuation.label;
        boolean pageHasNext = true;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.illegalState();
            }
            ResultChecks.throwOnFailure(result);
        } else {
            ParamsBuilder params = InputHelper.createParams(result);
            ParamsBuilder extraParams = CoroutineUtils.newParamsBuilder();
            NullChecks.requireNotNull(projectId);
            params.putString("projectId", projectId);
            params.putInt("first", first);
            RequestContext context = ResultUnwrapper.buildContext();
            TreeMap paramMap = CoroutineUtils.toTreeMap(params);
            TreeMap extraParamMap = CoroutineUtils.toTreeMap(extraParams);
            FetchProjectSavedMediasAdapter adapter = FetchProjectSavedMediasAdapter.INSTANCE;
            result = executeRequest(GraphQLRequestBuilder.buildQuery(context, "FetchProjectSavedMediasQuery",
                    "fetch__XIGTeenAccountV3Project", CoroutineUtils.newArrayList(), paramMap, extraParamMap, adapter),
                    this, continuation);
            if (result == suspended) {
                return suspended;
            }
        }
        QueryResult queryResult = (QueryResult) result;
        if (queryResult instanceof SuccessResult) {
            SavedMediasResponse response = (SavedMediasResponse) ResultUnwrapper.unwrap(queryResult);
            if (response != null) {
                SavedMediasProject project = response.getProject();
                if (project != null) {
                    SavedMediaConnection nodesConnection = project.getMediaConnection();
                    List mediaNodes;
                    if (nodesConnection != null) {
                        mediaNodes = nodesConnection.getNodes();
                    } else {
                        mediaNodes = EmptyCollections.LIST;
                    }
                    SavedMediaConnection edgesConnection = project.getMediaConnection();
                    List mediaEdges = edgesConnection != null ? edgesConnection.getEdges() : EmptyCollections.LIST;
                    AbstractCollection savedMedias = CoroutineUtils.newMutableList(mediaNodes);
                    int index = 0;
                    for (Object item : mediaNodes) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            IndexUtils.throwIndexOverflow();
                            throw ThrowHelper.createAndThrow();
                        }
                        GraphQLNode mediaNode = (GraphQLNode) item;
                        GraphQLNode mediaEdge = (GraphQLNode) CollectionUtils.getOrNull(mediaEdges, index);
                        String mediaId = CardFieldReader.getId(mediaNode);
                        String mediaTitle = FieldChecker.getTitleField(mediaNode);
                        String mediaNodeId = "";
                        if (mediaTitle == null) {
                            mediaTitle = "";
                        }
                        String rawNodeId = getNodeId(mediaNode);
                        if (rawNodeId != null) {
                            mediaNodeId = rawNodeId;
                        }
                        int secondCount = IntFieldReader.getIntField(mediaNode, mediaNode.innerData, 1911031876);
                        Long timestamp = mediaEdge != null && mediaEdge.innerData.hasFieldValue(1537317253)
                                ? CollectionHelper.boxLong(
                                        NumberUtils.intToLong(GraphQLIntReader.readInt(mediaEdge, 1537317253)))
                                : null;
                        savedMedias.add(new SavedMediaItem(timestamp, mediaId, mediaTitle, mediaNodeId, secondCount));
                        index = nextIndex;
                    }
                    SavedMediaConnection pageInfoConnection = project.getMediaConnection();
                    GraphQLNode pageInfoNode;
                    PageInfo pageInfo;
                    if (pageInfoConnection != null && (pageInfoNode = pageInfoConnection.getPageInfo()) != null) {
                        boolean hasNextPage = !pageInfoNode.innerData.hasFieldValue(-1575811850)
                                || !FieldChecker.getBooleanField(pageInfoNode, -1575811850) ? false : pageHasNext;
                        String endCursor = CardFieldReader.getEndCursor(pageInfoNode);
                        pageInfo = new PageInfo(hasNextPage, endCursor);
                    } else {
                        pageInfo = new PageInfo(false, null);
                    }
                    ValuePair mediasPage = CoroutineUtils.newPair(savedMedias, pageInfo);
                    return new FetchSuccess(mediasPage);
                }
            }
            return FetchFailure.withMessage("Project not found");
        }
        if (!(queryResult instanceof ErrorResult)) {
            throw CoroutineUtils.illegalResult();
        }
        return FetchFailure.withMessage(
                MessageFormatter.concat("Failed to fetch saved medias: ", ((ErrorResult) queryResult).error));
    }

    /**
     * Fetches a whole project through the cached project query and returns the parsed ProjectModel
     * in FetchSuccess. Page sizes are two chapters, the configured medias per chapter and 15 saved
     * medias, raised to three chapters and five medias per chapter when expanded is set. The
     * response-cache key carries the session prefix, the project id and the project's version
     * counter from ProjectStore.projectCounters.
     */
    public final Object fetchProject(String projectId, SuspendContinuation completion, boolean expanded) {
        CoroutineContinuation continuation;
        int label;
        if (completion instanceof CoroutineContinuation
                && (continuation = (CoroutineContinuation) completion).methodId == 15
                && ((label = continuation.label) & 0x80000000) != 0) {
            continuation.label = label - Integer.MIN_VALUE;
        } else {
            continuation = new CoroutineContinuation(this, completion, 15);
        }
        Object result = continuation.pendingResult;
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        int state = continuation.label;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.illegalState();
            }
            ResultChecks.throwOnFailure(result);
        } else {
            ParamsBuilder params = InputHelper.createParams(result);
            ParamsBuilder extraParams = CoroutineUtils.newParamsBuilder();
            params.putInt("chaptersFirst", 2);
            params.putInt("chapterMediasFirst", FieldChecker.chapterMediasPageSize());
            // Saved medias use a fixed 15 here, where createProject and fetchMoreChapters take
            // FieldChecker.savedMediasPageSize().
            params.putInt("savedMediasFirst", 15);
            NullChecks.checkParameterIsNotNull(projectId, 0);
            params.putString("projectId", projectId);
            if (expanded) {
                FieldChecker.putInt(params, "chaptersFirst", 3);
                FieldChecker.putInt(params, "chapterMediasFirst", 5);
            }
            RequestContext context = ResultUnwrapper.buildContext();
            TreeMap paramMap = CoroutineUtils.toTreeMap(params);
            TreeMap extraParamMap = CoroutineUtils.toTreeMap(extraParams);
            FetchProjectAdapter adapter = FetchProjectAdapter.INSTANCE;
            PandoGraphQLRequest request = GraphQLRequestBuilder.buildQuery(context, "FetchTeenAccountV3ProjectQuery",
                    "fetch__XIGTeenAccountV3Project", CoroutineUtils.newArrayList(), paramMap, extraParamMap, adapter);
            UserSession session = userSession;
            long cacheTtl = CoroutineUtils.getLongConfig(MobileConfigProvider.getConfig(session, false),
                    36606474415512039L);
            long cacheMaxAge = CoroutineUtils.getLongConfig(MobileConfigProvider.getConfig(session, false),
                    36606474415446502L);
            ProjectStore store = projectStore;
            String sessionPrefix = store.sessionPrefix;
            // A missing counter gives version 0, the same fallback as for recommended chapters,
            // and the two cache timings come from their own config ids.
            AtomicInteger version = (AtomicInteger) store.projectCounters.get(projectId);
            RequestCacheConfig.apply(request, KeyBuilder.build(version != null ? version.get() : 0, sessionPrefix,
                    "-project-", projectId, "-v"), cacheTtl, cacheMaxAge);
            result = executeRequest(request, this, continuation);
            if (result == suspended) {
                return suspended;
            }
        }
        QueryResult queryResult = (QueryResult) result;
        if (queryResult instanceof SuccessResult) {
            ProjectFetchResponse response = (ProjectFetchResponse) ResultUnwrapper.unwrap(queryResult);
            if (response != null) {
                GraphQLNode projectNode = response.getProject();
                if (projectNode != null) {
                    GraphQLData projectData = projectNode.innerData.ERm_2(-1997206174);
                    ProjectModel project = parseProject(new ProjectDataWrapper(projectData));
                    return new FetchSuccess(project);
                }
            }
            // A success without a response or project node is reported the same way as a missing
            // project.
            return FetchFailure.withMessage("Project not found");
        }
        if (!(queryResult instanceof ErrorResult)) {
            throw CoroutineUtils.illegalResult();
        }
        return FetchFailure.withMessage(
                MessageFormatter.concat("Failed to fetch project: ", ((ErrorResult) queryResult).error));
    }
}
