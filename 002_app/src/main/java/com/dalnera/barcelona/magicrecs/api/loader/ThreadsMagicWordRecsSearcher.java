/*
 * Runs two magic-word recommendation searches, one for entertainment titles and one for podcasts,
 * and maps the GraphQL results into plain result objects. Both methods are suspendable two-state
 * machines that build the same request shape from the query text and differ only in query name,
 * options and model types. The first pass sends the request. The resumed pass walks root, edges,
 * nodes and a type-specific fragment, caching each wrapped model on its GraphQLData. Failures are
 * logged rather than thrown, and the methods then return null, as they also do when the payload or
 * its root is absent.
 */
package com.dalnera.barcelona.magicrecs.api.loader;

import X.AdLogger;
import X.CaptionFailure;
import X.CollectionHelpers;
import X.Continuation;
import X.ContinuationImpl3;
import X.Converters;
import X.CoroutineHelper;
import X.CoroutineSingletons;
import X.EntertainmentRootModel;
import X.EntertainmentSearchOptions;
import X.EntertainmentTitleModel;
import X.ErrorDetailsFactory;
import X.GraphQLModel;
import X.GraphQLNode;
import X.IllegalBranch;
import X.ItasClientProvider;
import X.ItasContext;
import X.ListFactory;
import X.LogLevel;
import X.ModelFactory;
import X.ModelFields;
import X.NullSentinel;
import X.ParamsMap;
import X.PodcastEdgeModel;
import X.PodcastModel;
import X.PodcastResult;
import X.PodcastRootModel;
import X.PodcastSearchOptions;
import X.Preconditions;
import X.RecsCard;
import X.RecsSubtypeConverter;
import X.RecsSubtypeEnum;
import X.RequestBuilder;
import X.Result;
import X.ResultUnwrapper;
import X.SearchEdgeModel;
import X.SessionGraphQL;
import X.SessionHelper;
import X.StringSplitter;
import X.Success;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.TreeMap;

import redex.$StoreFenceHelper;

/**
 * The class holds no fields, so INSTANCE can serve every caller.
 */
public final class ThreadsMagicWordRecsSearcher {
    public static final ThreadsMagicWordRecsSearcher INSTANCE = new ThreadsMagicWordRecsSearcher(0);

    public ThreadsMagicWordRecsSearcher() {
    }

    /**
     * Returns a list of RecsCard built by ListFactory.of, null when the payload or root is missing
     * or the query failed, or COROUTINE_SUSPENDED while waiting. The session is not stored in the
     * frame because nothing after the query uses it.
     */
    public final Object searchEntertainmentTitles(UserSession session, String query, Continuation continuation) {
        // recs is declared outside the edge loop, so it can still hold the previous edge's
        // fragment; hasRecs, reset for each edge, decides whether recs is read for the current
        // one.
        GraphQLNode recs = null;
        ContinuationImpl3 frame;
        int label;
        // Reuse the caller's frame when it is this function's resumed state machine
        if (continuation instanceof ContinuationImpl3 && (frame = (ContinuationImpl3) continuation).$t == 69
                && ((label = frame.label) & 0x80000000) != 0) {
            // Clears the resume bit, so for example 0x80000001 becomes state 1.
            frame.label = label - Integer.MIN_VALUE;
        } else {
            // Tag 69 identifies frames of this method, and searchPodcasts uses 70, so neither
            // method resumes the other's frame.
            frame = new ContinuationImpl3(this, continuation, 69);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        // State 1 only rethrows a failure passed into the resume; there is no saved state to
        // restore.
        if (state != 0) {
            if (state != 1) {
                throw CollectionHelpers.illegalState();
            }
            ResultUnwrapper.throwOnFailure(result);
        } else {
            ParamsMap params = CoroutineHelper.createParams(result);
            ParamsMap variables = SessionHelper.createParamsMap(query);
            params.put("query", query);
            // The query text is added under "query", and the key "first" is added through putKey.
            params.putKey("first");
            // The state moves to 1 before the request is sent, so a resumption enters the parsing
            // branch.
            frame.label = 1;
            ItasContext context = ItasClientProvider.forApp("threads-android");
            TreeMap paramsMap = params.builder.toMap();
            TreeMap variablesMap = variables.builder.toMap();
            EntertainmentSearchOptions options = EntertainmentSearchOptions.INSTANCE;
            result = SessionGraphQL.execute(RequestBuilder.build(context, "MagicWordRecsEntertainmentTitleSearchQuery", "xth_magic_recs_search",
                    new ArrayList<>(), paramsMap, variablesMap, options), session, frame);
            // If the call suspended, the sentinel is passed up and the method runs again through
            // frame with the response.
            if (result == suspended) {
                return suspended;
            }
        }
        Result response = (Result) result;
        if (response instanceof Success) {
            GraphQLModel payload = SessionHelper.extractModel(response);
            if (payload != null) {
                GraphQLData payloadData = payload.innerData;
                Class payloadClass = payload.getClass();
                // This uses the same lazy lookup as elsewhere: a cached model is reused,
                // NullSentinel means a cached absence, and otherwise the tree is wrapped and
                // cached.
                Object root = payloadData.getCachedModel(715945823, payloadClass);
                EntertainmentRootModel createdRoot = null;
                if (root != null) {
                    if (root == NullSentinel.INSTANCE) {
                        root = null;
                    }
                } else {
                    GraphQLData data = payloadData.getTree(715945823);
                    if (data != null) {
                        createdRoot = new EntertainmentRootModel(data);
                    }
                    root = createdRoot;
                    payloadData.cacheModel(payloadClass, createdRoot, 715945823);
                }
                GraphQLModel rootModel = (GraphQLModel) root;
                if (rootModel != null) {
                    GraphQLData rootData = rootModel.innerData;
                    Class rootClass = rootModel.getClass();
                    Object cachedEdges = rootData.getCachedModel(96356950, rootClass);
                    Object edges;
                    if (cachedEdges != null) {
                        edges = CollectionHelpers.castCached(cachedEdges);
                    } else {
                        // On first access each edge tree is wrapped as a SearchEdgeModel, in
                        // order, and the list is cached on the root data.
                        AbstractCollection trees = rootData.getTreeList(96356950);
                        AbstractCollection edgeModels = CollectionHelpers.newSizedList(trees);
                        for (GraphQLData data : (AbstractCollection<GraphQLData>) trees) {
                            edgeModels.add(new SearchEdgeModel(data));
                        }
                        edges = GraphQLNode.cacheList(rootData, rootClass, edgeModels, 96356950);
                    }
                    // The edges must be non-null before the cast; an empty edge list simply yields
                    // an empty result.
                    Preconditions.checkNotNull(edges);
                    AbstractCollection edgeList = (AbstractCollection) edges;
                    AbstractCollection cards = new ArrayList<>();
                    for (GraphQLModel edge : (AbstractCollection<GraphQLModel>) edgeList) {
                        GraphQLData edgeData = edge.innerData;
                        Class edgeClass = edge.getClass();
                        Object node = edgeData.getCachedModel(3386882, edgeClass);
                        EntertainmentTitleModel createdNode = null;
                        if (node != null) {
                            if (node == NullSentinel.INSTANCE) {
                                node = null;
                            }
                        } else {
                            GraphQLData data = edgeData.getTree(3386882);
                            if (data != null) {
                                createdNode = new EntertainmentTitleModel(data);
                            }
                            node = createdNode;
                            edgeData.cacheModel(edgeClass, createdNode, 3386882);
                        }
                        GraphQLModel titleModel = (GraphQLModel) node;
                        if (titleModel != null) {
                            // asFragment gives null when the node lacks this fragment. Title,
                            // detail and subtype then stay null, while the name is still read from
                            // the node itself.
                            GraphQLNode fragment = titleModel.innerData.asFragment(-1053340748, "XDTTextAppMagicRecsEntertainmentTitle");
                            int hasRecs = 0;
                            if (fragment != null) {
                                recs = fragment;
                                hasRecs = 1;
                            }
                            String name = ModelFields.getName(titleModel);
                            String title;
                            String detail;
                            RecsSubtypeEnum subtype;
                            if (hasRecs != 0) {
                                title = recs.getOptionalString(110371416);
                                detail = recs.getOptionalString(2132050813);
                                subtype = (RecsSubtypeEnum) recs.getEnumValue(RecsSubtypeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 50511102);
                            } else {
                                title = null;
                                detail = null;
                                subtype = null;
                            }
                            // The subtype, possibly null, is converted to an Integer before the
                            // card is built.
                            Integer subtypeValue = RecsSubtypeConverter.convert(subtype);
                            Integer firstNumber;
                            Integer secondNumber;
                            // This labelled block reads the two numbers. Without a fragment both
                            // are null. With a fragment, each number is read only when its field
                            // has a value. For example, a fragment with only the second field set
                            // gives firstNumber null and secondNumber from that field.
                            numbers: {
                                if (hasRecs != 0 && recs.hasFieldValue(-1965226635)) {
                                    firstNumber = Converters.toInteger(recs, -1965226635);
                                } else {
                                    firstNumber = null;
                                    if (hasRecs == 0) {
                                        secondNumber = null;
                                        break numbers;
                                    }
                                }
                                if (recs.hasFieldValue(1725696289)) {
                                    secondNumber = Converters.toInteger(recs, 1725696289);
                                } else {
                                    secondNumber = null;
                                }
                            }
                            // A missing or blank name is passed on as null.
                            if (name == null || StringSplitter.isBlank(name)) {
                                name = null;
                            }
                            // Only non-null cards are kept; the check below drops any edge for
                            // which create returns null.
                            RecsCard card = ModelFactory.create(subtypeValue, firstNumber, secondNumber, name, title, detail);
                            if (card != null) {
                                cards.add(card);
                            }
                        }
                    }
                    // Cards keep the edges' order in the list built by ListFactory.of.
                    return ListFactory.of(cards);
                }
            }
        } else {
            // Any Result other than Success or CaptionFailure raises IllegalBranch.
            if (!(response instanceof CaptionFailure)) {
                throw new IllegalBranch(0);
            }
            AdLogger logger = AdLogger.INSTANCE;
            Throwable error = SessionHelper.extractError(response);
            // The failure's own throwable is logged, or a RuntimeException with a fixed message
            // when there is none. The log is tagged with the method name, and execution then falls
            // through to return null.
            Throwable reported = error == null ? new RuntimeException("Magic Word Recs search failed") : error;
            logger.log(LogLevel.ERROR, "MagicWordRecs::searchEntertainmentTitles", reported, new ErrorDetailsFactory(70));
        }
        // null is returned both after a logged failure and for a Success without payload or root,
        // so the value alone does not tell the caller which case occurred.
        return null;
    }

    /**
     * Returns a list of PodcastResult, with the same null, suspension and logging rules as
     * searchEntertainmentTitles.
     */
    public final Object searchPodcasts(UserSession session, String query, Continuation continuation) {
        // As in the title search, recs may hold a previous edge's fragment, and only hasRecs
        // allows it to be read.
        GraphQLNode recs = null;
        ContinuationImpl3 frame;
        int label;
        // Reuse the caller's frame when it is this function's resumed state machine
        if (continuation instanceof ContinuationImpl3 && (frame = (ContinuationImpl3) continuation).$t == 70
                && ((label = frame.label) & 0x80000000) != 0) {
            // Clears the resume bit the same way, turning 0x80000001 into state 1.
            frame.label = label - Integer.MIN_VALUE;
        } else {
            // Tag 70 keeps this method's frames apart from the title search's tag 69.
            frame = new ContinuationImpl3(this, continuation, 70);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        if (state != 0) {
            if (state != 1) {
                throw CollectionHelpers.illegalState();
            }
            ResultUnwrapper.throwOnFailure(result);
        } else {
            ParamsMap params = CoroutineHelper.createParams(result);
            ParamsMap variables = SessionHelper.createParamsMap(query);
            params.put("query", query);
            params.putKey("first");
            // The state advances to 1 before sending, so a resumed call goes straight to parsing.
            frame.label = 1;
            ItasContext context = ItasClientProvider.forApp("threads-android");
            TreeMap paramsMap = params.builder.toMap();
            TreeMap variablesMap = variables.builder.toMap();
            PodcastSearchOptions options = PodcastSearchOptions.INSTANCE;
            result = SessionGraphQL.execute(RequestBuilder.build(context, "MagicWordRecsPodcastSearchQuery", "xth_magic_recs_search",
                    new ArrayList<>(), paramsMap, variablesMap, options), session, frame);
            if (result == suspended) {
                return suspended;
            }
        }
        Result response = (Result) result;
        if (response instanceof Success) {
            GraphQLModel payload = SessionHelper.extractModel(response);
            if (payload != null) {
                GraphQLData payloadData = payload.innerData;
                Class payloadClass = payload.getClass();
                // Root, edges and nodes use the same lazy lookup as the title search, wrapped here
                // in podcast-specific models.
                Object root = payloadData.getCachedModel(715945823, payloadClass);
                PodcastRootModel createdRoot = null;
                if (root != null) {
                    if (root == NullSentinel.INSTANCE) {
                        root = null;
                    }
                } else {
                    GraphQLData data = payloadData.getTree(715945823);
                    if (data != null) {
                        createdRoot = new PodcastRootModel(data);
                    }
                    root = createdRoot;
                    payloadData.cacheModel(payloadClass, createdRoot, 715945823);
                }
                GraphQLModel rootModel = (GraphQLModel) root;
                if (rootModel != null) {
                    GraphQLData rootData = rootModel.innerData;
                    Class rootClass = rootModel.getClass();
                    Object cachedEdges = rootData.getCachedModel(96356950, rootClass);
                    Object edges;
                    if (cachedEdges != null) {
                        edges = CollectionHelpers.castCached(cachedEdges);
                    } else {
                        AbstractCollection trees = rootData.getTreeList(96356950);
                        AbstractCollection edgeModels = CollectionHelpers.newSizedList(trees);
                        for (GraphQLData data : (AbstractCollection<GraphQLData>) trees) {
                            edgeModels.add(new PodcastEdgeModel(data));
                        }
                        edges = GraphQLNode.cacheList(rootData, rootClass, edgeModels, 96356950);
                    }
                    // The edges must be non-null; an empty edge list yields an empty result list.
                    Preconditions.checkNotNull(edges);
                    AbstractCollection edgeList = (AbstractCollection) edges;
                    AbstractCollection podcasts = new ArrayList<>();
                    for (GraphQLModel edge : (AbstractCollection<GraphQLModel>) edgeList) {
                        GraphQLData edgeData = edge.innerData;
                        Class edgeClass = edge.getClass();
                        Object node = edgeData.getCachedModel(3386882, edgeClass);
                        PodcastModel createdNode = null;
                        if (node != null) {
                            if (node == NullSentinel.INSTANCE) {
                                node = null;
                            }
                        } else {
                            GraphQLData data = edgeData.getTree(3386882);
                            if (data != null) {
                                createdNode = new PodcastModel(data);
                            }
                            node = createdNode;
                            edgeData.cacheModel(edgeClass, createdNode, 3386882);
                        }
                        GraphQLModel podcastModel = (GraphQLModel) node;
                        if (podcastModel != null) {
                            // Without this fragment, title, subtitle and author stay null, so the
                            // non-blank title check below always drops that podcast.
                            GraphQLNode fragment = podcastModel.innerData.asFragment(723040640, "XDTTextAppMagicRecsPodcast");
                            int hasRecs = 0;
                            if (fragment != null) {
                                recs = fragment;
                                hasRecs = 1;
                            }
                            String name = ModelFields.getName(podcastModel);
                            String title;
                            String subtitle;
                            String author;
                            if (hasRecs != 0) {
                                title = recs.getOptionalString(110371416);
                                subtitle = recs.getOptionalString(-1374242613);
                                author = recs.getOptionalString(1685533348);
                            } else {
                                title = null;
                                subtitle = null;
                                author = null;
                            }
                            // A podcast is kept only when both name and title are non-blank; for
                            // example, a name of "  " drops it. A blank subtitle or author does
                            // not drop it but is stored as null.
                            if (name != null && !StringSplitter.isBlank(name) && title != null && !StringSplitter.isBlank(title)) {
                                if (subtitle == null || StringSplitter.isBlank(subtitle)) {
                                    subtitle = null;
                                }
                                if (author == null || StringSplitter.isBlank(author)) {
                                    author = null;
                                }
                                PodcastResult podcast = new PodcastResult();
                                podcast.name = name;
                                podcast.title = title;
                                podcast.subtitle = subtitle;
                                podcast.author = author;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                podcasts.add(podcast);
                            }
                        }
                    }
                    // Podcasts keep the edges' order in the list built by ListFactory.of.
                    return ListFactory.of(podcasts);
                }
            }
        } else {
            // Any Result other than Success or CaptionFailure raises IllegalBranch.
            if (!(response instanceof CaptionFailure)) {
                throw new IllegalBranch(0);
            }
            AdLogger logger = AdLogger.INSTANCE;
            Throwable error = SessionHelper.extractError(response);
            // The failure's throwable, or a fixed-message RuntimeException when there is none, is
            // logged under the searchPodcasts tag before returning null.
            Throwable reported = error == null ? new RuntimeException("Magic Word Recs search failed") : error;
            logger.log(LogLevel.ERROR, "MagicWordRecs::searchPodcasts", reported, new ErrorDetailsFactory(70));
        }
        // null is returned after a logged failure and also for a Success without payload or root.
        return null;
    }

    public ThreadsMagicWordRecsSearcher(int i) {
    }
}
