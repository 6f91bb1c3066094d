/*
 * Turns a commerce page model into a parameterised GraphQL request for one of five surfaces and
 * hands it to a fetcher's RequestDispatcher under a cache key. It then wraps the parsed response
 * in a CommerceResult tagged with that surface. Each fetch method reads ad id, tracking token and
 * other fields from a node, fills a ParamsMap, converts it to a TreeMap and builds a
 * PandoGraphQLRequest through RequestBuilder. The two static helpers write shared params into that
 * map and return values the callers reuse for the cache key and the display uri. A resumed call
 * must receive the frame made on the first call so its label and saved holder are found.
 */
package com.dalnera.commercepage.fragment;

import X.GarvoriaFieldReader;
import X.BooleanHelpers;
import X.CallSite;
import X.CaptionFailure;
import X.ClusterAdHolder;
import X.ClusterNodeHolder;
import X.ClusterQueryHolder;
import X.ClusterResultHolder;
import X.CollectionGridNodeHolder;
import X.CollectionGridQueryHolder;
import X.CollectionGridResultHolder;
import X.CollectionHelpers;
import X.CommerceResult;
import X.CommerceSurface;
import X.Continuation;
import X.CoroutineHelper;
import X.CoroutineSingletons;
import X.DlpCollectionGridModel;
import X.DlpFetcher;
import X.DlpProductGridModel;
import X.DlpProductGridResultHolder;
import X.DlpSeClusterQueryOptions;
import X.DlpSeCollectionGridQueryOptions;
import X.DlpSeProductGridQueryOptions;
import X.EmptyList;
import X.EntryHelpers;
import X.FetchOptions;
import X.FieldKey;
import X.GraphQLHelpers;
import X.GraphQLNode;
import X.GraphQLUtils;
import X.ItasClientProvider;
import X.ItasContext;
import X.ItasInfo;
import X.MapToList;
import X.MiniPdpNodeHolder;
import X.MiniPdpResultHolder;
import X.ModelHolder;
import X.NullSentinel;
import X.ParamHelpers;
import X.ParamsMap;
import X.ProductGridFetcher;
import X.ProductGridHolder;
import X.ProductGridModel;
import X.ProductGridNodeHolder;
import X.ProductGridParams;
import X.ProductGridQueryHolder;
import X.ProductGridQueryOptions;
import X.ProductGridResultHolder;
import X.RegisterResult;
import X.RequestBuilder;
import X.RequestDispatcher;
import X.Result;
import X.ResultCallback;
import X.ResultKt;
import X.SharedContinuation;
import X.StringFormatter;
import X.StringTable;
import X.Success;
import X.SuspendHelpers;
import X.SuspendedResult;
import X.TrackingStrings;
import X.WatchAndMiniPdpQueryOptions;
import X.WatchFetcher;
import X.WatchModel;
import X.WatchQueryHolder;

import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.common.garvoria.GarvoriaParseResult;

import java.util.TreeMap;

/**
 * Builds and runs the Garvoria GraphQL queries behind the commerce page surfaces. Each fetch method
 * is a hand-laid suspend state machine. Label 0 builds and registers the request and may suspend,
 * label 1 resumes with the delivered value, and both paths end in the same result handling. A call
 * returns a CommerceResult, null, or COROUTINE_SUSPENDED.
 */
public final class CommercePageListItemProvider {

    /**
     * Shared instance built through the int constructor; neither constructor keeps any state, so
     * every instance behaves the same.
     */
    public static final CommercePageListItemProvider defaultInstance = new CommercePageListItemProvider(0);

    public CommercePageListItemProvider() {}

    /**
     * The int argument is not stored anywhere.
     */
    public CommercePageListItemProvider(int i) {}

    // Adds the given param plus the node's media id; returns the media id field code.
    public static int addMediaIdParams(GraphQLNode node, ParamsMap builder, String key, String value) {
        // Writes the caller's key/value pair first, then media_id from field 3355 of the node. The
        // returned 3355 is a field code that callers pass back to getString to build their cache
        // key.
        builder.addValue(key, value);
        String mediaId = node.getString(3355);
        builder.addValue("media_id", mediaId);
        return 3355;
    }

    // Adds the CTA uri param and returns the first available uri field of the node.
    public static String getCtaUri(GraphQLNode node, ParamsMap builder, String ctaUri) {
        // Records the caller's uri as cta_uri, then returns field 924848935 when it is present and
        // otherwise field 285928380, which may itself be null. For example, if the first field is
        // absent and the second holds "x", the result is "x" while cta_uri keeps the caller's
        // value.
        builder.addValue("cta_uri", ctaUri);
        String linkUri = node.getStringOrNull(924848935);
        return linkUri == null ? node.getStringOrNull(285928380) : linkUri;
    }

    /**
     * Builds the product grid request from model.node but saves the params holder, so the node id
     * and ad id in the result come from params, not from model. Returns a PRODUCT_GRID
     * CommerceResult, or null when the parse result is null or the outcome is a CaptionFailure, or
     * COROUTINE_SUSPENDED while waiting.
     */
    public final Object fetchProductGrid(CallSite callSite, ProductGridModel model, ProductGridFetcher fetcher, ProductGridParams params, Continuation continuation) {
        ModelHolder savedModel = params;
        SharedContinuation frame;
        int label;
        // A frame is reused only when it carries type tag 19 and has its sign bit set. Subtracting
        // Integer.MIN_VALUE clears that bit, so a stored label of 0x80000001 becomes 1. Any other
        // continuation is wrapped in a new frame tagged 19.
        if (continuation instanceof SharedContinuation && (frame = (SharedContinuation) continuation).type == 19 && ((label = frame.label) & Integer.MIN_VALUE) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = SharedContinuation.create(this, continuation, 19);
        }
        Object deferred;
        // In this method the delivered value lives in firstSlot and the saved holder in
        // secondSlot; the other four methods use the opposite slots, so the roles must not be
        // swapped when editing one method from another.
        Object result = frame.firstSlot;
        Object outerResult = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                String callSiteString = callSite.toString();
                CommerceSurface surface = CommerceSurface.PRODUCT_GRID;
                // Saving params and moving the label to 1 before the request is built means a
                // re-entry after suspension lands in case 1 with the holder restored from
                // secondSlot.
                frame.secondSlot = params;
                frame.label = 1;
                GraphQLNode node = model.node;
                // Field 274 supplies the token only when field 273 is present; otherwise
                // getTrackingToken reads it from the node. A null token is later replaced by "" so
                // the key is always written.
                String trackingToken = GraphQLHelpers.hasField(node, 273)
                    ? GraphQLUtils.getStringField(node, 274)
                    : GraphQLUtils.getTrackingToken(node);
                ParamsMap paramsBuilder = CollectionHelpers.newParamsMap();
                ParamsMap rawArgsBuilder = CollectionHelpers.newParamsMap();
                // Every request built here starts with garvoria_versioning_id taken from
                // StringTable entry 2.
                paramsBuilder.addValue("garvoria_versioning_id", StringTable.getString(2));
                Class modelClass = model.getClass();
                // Cached child model; NullSentinel marks a cached absence
                Object recordingModel = node.getCached(283678192, modelClass);
                // A non-null lookup is either NullSentinel, meaning the child is already known to
                // be absent, or the cached holder itself. Only a miss (null) reads child
                // 283678192, wraps it in a ProductGridHolder when present, and caches the outcome
                // under the model class.
                if (recordingModel != null) {
                    if (recordingModel == NullSentinel.INSTANCE) {
                        recordingModel = null;
                    }
                } else {
                    GraphQLNode recordingNode = node.getChild(283678192);
                    recordingModel = recordingNode != null ? new ProductGridHolder(null, recordingNode) : null;
                    node.putCached(modelClass, recordingModel, 283678192);
                }
                // ad_id falls back to "" when there is no child holder or extractId yields null.
                String adId = recordingModel != null ? MapToList.extractId((ModelHolder) recordingModel) : null;
                if (adId == null) {
                    adId = "";
                }
                // fieldCode is always 3355 here, so the cache key below reads the same field of
                // the same node that supplied media_id.
                int fieldCode = addMediaIdParams(node, paramsBuilder, "ad_id", adId);
                if (trackingToken == null) {
                    trackingToken = "";
                }
                paramsBuilder.addValue("tracking_token", trackingToken);
                paramsBuilder.addValue("callsite", callSiteString);
                String surfaceString = surface.toString();
                // The surface string goes under module, and the same call yields the ItasContext
                // that RequestBuilder receives; the DLP and watch methods get their context from
                // ItasClientProvider instead.
                ItasContext itasContext = ParamHelpers.putAndCreateContext(paramsBuilder, "module", surfaceString);
                TreeMap pandoParams = CollectionHelpers.toTreeMap(paramsBuilder);
                TreeMap pandoArgs = CollectionHelpers.toTreeMap(rawArgsBuilder);
                ProductGridQueryOptions options = ProductGridQueryOptions.INSTANCE;
                PandoGraphQLRequest request = RequestBuilder.build(itasContext, "IGCommercePageProductGridComponentQuery", "commerce_page_product_grid", CollectionHelpers.emptyArgs(), pandoParams, pandoArgs, options);
                // The cache key is the prefix "product_grid_" joined with field 3355 of the node.
                // With a media id of "42" this gives "product_grid_42", so fetches for the same
                // media share one key.
                String cacheKey = StringFormatter.concat("product_grid_", node.getString(fieldCode));
                // The suspended result is tied to this frame; the callback completes it, and
                // getResult either returns a value that has already arrived or
                // COROUTINE_SUSPENDED.
                SuspendedResult suspendedResult = SuspendHelpers.createSuspendedResult(frame);
                ResultCallback resultCallback = new ResultCallback(suspendedResult, 0);
                RequestDispatcher dispatcher = fetcher.dispatcher;
                // The request is dispatched only when registration reports NOT_STARTED. For any
                // other register result, this call sends no request and the callback stays
                // registered against the cache key. Both calls receive equal FetchOptions values.
                if (dispatcher.register(resultCallback, new FetchOptions(300000L, false, false, false), cacheKey) == RegisterResult.NOT_STARTED) {
                    dispatcher.dispatch(request, resultCallback, new FetchOptions(300000L, false, false, false), cacheKey, null, null);
                }
                deferred = suspendedResult.getResult();
                // When nothing has arrived yet, the method returns COROUTINE_SUSPENDED and is
                // later re-entered at case 1. A value that is already present falls straight
                // through to the shared result handling below.
                if (deferred == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outerResult;
                }
                break;
            case 1:
                // Locals from case 0 do not survive re-entry, so the holder saved before
                // suspension is read back from the frame. The delivered value goes through
                // throwOnFailure before it is used.
                savedModel = (ModelHolder) frame.secondSlot;
                ResultKt.throwOnFailure(result);
                deferred = result;
                break;
            default:
                // Any label other than 0 or 1 means the frame is in an unknown state, and the call
                // fails at once.
                throw CollectionHelpers.illegalState();
        }
        // The deferred value must be a Result. A Success is unwrapped, a CaptionFailure maps to
        // null, and any other subtype throws.
        Result resultWrapper = (Result) deferred;
        if (resultWrapper instanceof Success) {
            GarvoriaParseResult parseResult = (GarvoriaParseResult) ((Success) resultWrapper).value;
            // A Success that carries a null parse result also yields null, just as a failure does.
            if (parseResult == null) return null;
            GraphQLNode responseNode = savedModel.node;
            String nodeId = CoroutineHelper.getNodeId(responseNode);

            // The same child cache runs on the saved holder's node, but a miss builds a
            // ProductGridResultHolder, and the ad id is read with extractValue rather than
            // extractId. It may stay null in the result.
            Class respModelClass = savedModel.getClass();
            Object respRecordingModel = responseNode.getCached(283678192, respModelClass);
            if (respRecordingModel != null) {
                if (respRecordingModel == NullSentinel.INSTANCE) {
                    respRecordingModel = null;
                }
            } else {
                GraphQLNode respChild = responseNode.getChild(283678192);
                respRecordingModel = respChild != null ? new ProductGridResultHolder(null, respChild) : null;
                responseNode.putCached(respModelClass, respRecordingModel, 283678192);
            }

            String respAdId = respRecordingModel != null ? GraphQLNode.extractValue((ModelHolder) respRecordingModel) : null;

            return new CommerceResult(CommerceSurface.PRODUCT_GRID, parseResult, nodeId, respAdId);
        } else if (resultWrapper instanceof CaptionFailure) {
            return null;
        } else {
            throw CollectionHelpers.unexpectedResult();
        }
    }

    /**
     * Starts from child -444739835 of the holder's node and builds a ClusterQueryHolder from its
     * child 1409734031. All params are read from that query node. Frame tag 20 keeps the holder in
     * firstSlot and the delivered value in secondSlot.
     */
    public final Object fetchDlpSeCluster(ClusterNodeHolder holder, DlpFetcher fetcher, Continuation continuation) {
        ModelHolder savedModel = holder;
        SharedContinuation frame;
        int label;
        // Each fetch method uses its own tag, 19 through 23, so a frame left by a different fetch
        // method never matches here and is wrapped in a new frame instead.
        if (continuation instanceof SharedContinuation && (frame = (SharedContinuation) continuation).type == 20 && ((label = frame.label) & Integer.MIN_VALUE) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = SharedContinuation.create(this, continuation, 20);
        }
        Object deferred;
        Object result = frame.secondSlot;
        Object outerResult = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Get target node
                GraphQLNode targetNode = holder.node.getChildNode(-444739835);
                EmptyList emptyList = EmptyList.INSTANCE;
                // The holder is stored and the label advanced before any request work, so a
                // re-entry at case 1 can restore the holder that the result is built from.
                frame.firstSlot = holder;
                frame.label = 1;

                GraphQLNode trackingNode = BooleanHelpers.getChildNode(targetNode, 1409734031, 0);
                // The query info pairs the schema name and an empty list with id 1708360340; the
                // tracking child taken at index 0 of the target node becomes the query holder's
                // node.
                ItasInfo queryInfo = EntryHelpers.createQueryInfo("ig4a-instagram-schema", emptyList, 1708360340);
                ClusterQueryHolder clusterQuery = new ClusterQueryHolder(queryInfo, trackingNode);

                ParamsMap paramsBuilder = CollectionHelpers.newParamsMap();
                ParamsMap argsBuilder = CollectionHelpers.newParamsMap();
                paramsBuilder.addValue("garvoria_versioning_id", StringTable.getString(2));

                GraphQLNode clusterNode = clusterQuery.node;
                Class clusterClass = clusterQuery.getClass();
                // Same three-way cache lookup as in the other methods: NullSentinel becomes null,
                // any other hit is reused, and only a miss reads child 283678192 and builds a
                // ClusterAdHolder.
                Object recordingHolder = clusterNode.getCached(283678192, clusterClass);
                if (recordingHolder != null) {
                    if (recordingHolder == NullSentinel.INSTANCE) {
                        recordingHolder = null;
                    }
                } else {
                    GraphQLNode recordingNode = clusterNode.getChild(283678192);
                    recordingHolder = recordingNode != null ? new ClusterAdHolder(null, recordingNode) : null;
                    clusterNode.putCached(clusterClass, recordingHolder, 283678192);
                }
                String adId = recordingHolder != null ? MapToList.extractId((ModelHolder) recordingHolder) : null;
                if (adId == null) {
                    adId = "";
                }
                paramsBuilder.addValue("ad_id", adId);

                // The token comes from GarvoriaFieldReader with FieldKey 271 and field
                // -1938614671, and null becomes "". addMediaIdParams then writes it as
                // tracking_token next to media_id and returns field code 3355.
                String trackingToken = GarvoriaFieldReader.getString(clusterNode, FieldKey.keyFor(271), -1938614671);
                if (trackingToken == null) {
                    trackingToken = "";
                }
                int fieldCode = addMediaIdParams(clusterNode, paramsBuilder, "tracking_token", trackingToken);

                // display_uri begins as field 3321850, or "" when that field is absent. getCtaUri
                // records it as cta_uri, and the uri it returns is what display_uri receives. For
                // example, if 3321850 holds "a" and 924848935 holds "b", cta_uri is "a" and
                // display_uri is "b". If both link fields are absent, display_uri is written as
                // null.
                String displayUri = clusterNode.getStringOrNull(3321850);
                if (displayUri == null) {
                    displayUri = "";
                }
                String finalUri = getCtaUri(clusterNode, paramsBuilder, displayUri);
                paramsBuilder.addValue("display_uri", finalUri);

                // No module param is added on this path; the context comes from ItasClientProvider
                // for the schema name alone.
                ItasContext itasContext = ItasClientProvider.get("ig4a-instagram-schema");
                TreeMap pandoParams = CollectionHelpers.toTreeMap(paramsBuilder);
                TreeMap pandoArgs = CollectionHelpers.toTreeMap(argsBuilder);
                DlpSeClusterQueryOptions options = DlpSeClusterQueryOptions.INSTANCE;
                PandoGraphQLRequest request = RequestBuilder.build(itasContext, "IGDLPSEClusterQuery", "ig_dlp_se_cluster", CollectionHelpers.emptyArgs(), pandoParams, pandoArgs, options);

                // The cache key reads field 3355 from child 1582949920 of the target node, not
                // from the query node that supplied media_id, so the two values need not match.
                // The key combines "dlp_", "cluster_" and that string.
                GraphQLNode cacheNode = BooleanHelpers.getChildNode(targetNode, 1582949920, 0);
                String cacheKey = StringFormatter.concatThree("dlp_", "cluster_", cacheNode.getString(fieldCode));
                SuspendedResult suspendedResult = SuspendHelpers.createSuspendedResult(frame);
                // Each fetch method passes a different index, 0 to 4, to its ResultCallback; this
                // one uses 1.
                ResultCallback resultCallback = new ResultCallback(suspendedResult, 1);
                RequestDispatcher dispatcher = fetcher.dispatcher;
                // As in the other methods, only a NOT_STARTED registration sends the request, and
                // register and dispatch receive matching FetchOptions.
                if (dispatcher.register(resultCallback, new FetchOptions(300000L, false, false, false), cacheKey) == RegisterResult.NOT_STARTED) {
                    dispatcher.dispatch(request, resultCallback, new FetchOptions(300000L, false, false, false), cacheKey, null, null);
                }
                deferred = suspendedResult.getResult();
                if (deferred == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outerResult;
                }
                break;
            case 1:
                // Restores the holder saved in firstSlot before suspension; the delivered value
                // came from secondSlot above.
                savedModel = (ModelHolder) frame.firstSlot;
                ResultKt.throwOnFailure(result);
                deferred = result;
                break;
            default:
                throw CollectionHelpers.illegalState();
        }
        Result resultWrapper = (Result) deferred;
        // A null parse result or a CaptionFailure gives null, and any other Result subtype throws.
        if (resultWrapper instanceof Success) {
            GarvoriaParseResult parseResult = (GarvoriaParseResult) ((Success) resultWrapper).value;
            if (parseResult == null) return null;
            GraphQLNode node = savedModel.node;
            String nodeId = CoroutineHelper.getNodeId(node);

            Class modelClass = savedModel.getClass();
            Object recordingModel = node.getCached(283678192, modelClass);
            if (recordingModel != null) {
                if (recordingModel == NullSentinel.INSTANCE) {
                    recordingModel = null;
                }
            } else {
                GraphQLNode recordingNode = node.getChild(283678192);
                // On a cache miss the child becomes a ClusterResultHolder; when the child is
                // absent, the result carries a null ad id.
                recordingModel = recordingNode != null ? new ClusterResultHolder(null, recordingNode) : null;
                node.putCached(modelClass, recordingModel, 283678192);
            }

            String resultAdId = recordingModel != null ? GraphQLNode.extractValue((ModelHolder) recordingModel) : null;
            // The node id and ad id come from the saved holder's node, and the surface is
            // DLP_SE_CLUSTER.
            return new CommerceResult(CommerceSurface.DLP_SE_CLUSTER, parseResult, nodeId, resultAdId);
        } else if (resultWrapper instanceof CaptionFailure) {
            return null;
        } else {
            throw CollectionHelpers.unexpectedResult();
        }
    }

    /**
     * Follows the same flow as the cluster fetch, with different fields: the target is child
     * -141604715, the tracking child is 1233881049, the query id is 934256300, FieldKey is 272,
     * and the frame tag is 21. The result is tagged DLP_SE_COLLECTION_GRID.
     */
    public final Object fetchDlpSeCollectionGrid(DlpCollectionGridModel model, DlpFetcher fetcher, Continuation continuation) {
        ModelHolder savedModel = model;
        SharedContinuation frame;
        int label;
        // The frame is reused only when it has tag 21 and its sign bit set. Clearing the bit
        // recovers label 0 or 1.
        if (continuation instanceof SharedContinuation && (frame = (SharedContinuation) continuation).type == 21 && ((label = frame.label) & Integer.MIN_VALUE) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = SharedContinuation.create(this, continuation, 21);
        }
        Object deferred;
        Object result = frame.secondSlot;
        Object outerResult = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Get target node
                GraphQLNode targetNode = model.node.getChildNode(-141604715);
                EmptyList emptyList = EmptyList.INSTANCE;
                // The model is saved in firstSlot before the label moves to 1, so case 1 can
                // restore it after suspension.
                frame.firstSlot = model;
                frame.label = 1;

                GraphQLNode trackingNode = BooleanHelpers.getChildNode(targetNode, 1233881049, 0);
                ItasInfo queryInfo = EntryHelpers.createQueryInfo("ig4a-instagram-schema", emptyList, 934256300);
                CollectionGridQueryHolder collectionQuery = new CollectionGridQueryHolder(queryInfo, trackingNode);

                ParamsMap paramsBuilder = CollectionHelpers.newParamsMap();
                ParamsMap argsBuilder = CollectionHelpers.newParamsMap();
                paramsBuilder.addValue("garvoria_versioning_id", StringTable.getString(2));

                GraphQLNode collectionNode = collectionQuery.node;
                Class collectionClass = collectionQuery.getClass();
                // On a cache miss, child 283678192 of the query node is wrapped in a
                // CollectionGridNodeHolder; a cached NullSentinel means no child.
                Object recordingHolder = collectionNode.getCached(283678192, collectionClass);
                if (recordingHolder != null) {
                    if (recordingHolder == NullSentinel.INSTANCE) {
                        recordingHolder = null;
                    }
                } else {
                    GraphQLNode recordingNode = collectionNode.getChild(283678192);
                    recordingHolder = recordingNode != null ? new CollectionGridNodeHolder(null, recordingNode) : null;
                    collectionNode.putCached(collectionClass, recordingHolder, 283678192);
                }
                String adId = recordingHolder != null ? MapToList.extractId((ModelHolder) recordingHolder) : null;
                if (adId == null) {
                    adId = "";
                }
                paramsBuilder.addValue("ad_id", adId);

                // FieldKey 272 is specific to this method; the cluster path uses 271 and the DLP
                // product grid path uses 275. The field id is the same in all three.
                String trackingToken = GarvoriaFieldReader.getString(collectionNode, FieldKey.keyFor(272), -1938614671);
                if (trackingToken == null) {
                    trackingToken = "";
                }
                int fieldCode = addMediaIdParams(collectionNode, paramsBuilder, "tracking_token", trackingToken);

                String displayUri = collectionNode.getStringOrNull(3321850);
                if (displayUri == null) {
                    displayUri = "";
                }
                // display_uri receives the link field that getCtaUri returns, while cta_uri keeps
                // the value of field 3321850 (or "").
                String finalUri = getCtaUri(collectionNode, paramsBuilder, displayUri);
                paramsBuilder.addValue("display_uri", finalUri);

                ItasContext itasContext = ItasClientProvider.get("ig4a-instagram-schema");
                TreeMap pandoParams = CollectionHelpers.toTreeMap(paramsBuilder);
                TreeMap pandoArgs = CollectionHelpers.toTreeMap(argsBuilder);
                DlpSeCollectionGridQueryOptions options = DlpSeCollectionGridQueryOptions.INSTANCE;
                PandoGraphQLRequest request = RequestBuilder.build(itasContext, "IGDLPSECollectionGridQuery", "ig_dlp_se_collection_grid", CollectionHelpers.emptyArgs(), pandoParams, pandoArgs, options);

                GraphQLNode cacheNode = BooleanHelpers.getChildNode(targetNode, 1582949920, 0);
                // The key is built from "dlp_", "collection_grid_" and field 3355 of child
                // 1582949920 of the target node.
                String cacheKey = StringFormatter.concatThree("dlp_", "collection_grid_", cacheNode.getString(fieldCode));
                SuspendedResult suspendedResult = SuspendHelpers.createSuspendedResult(frame);
                ResultCallback resultCallback = new ResultCallback(suspendedResult, 2);
                RequestDispatcher dispatcher = fetcher.dispatcher;
                if (dispatcher.register(resultCallback, new FetchOptions(300000L, false, false, false), cacheKey) == RegisterResult.NOT_STARTED) {
                    dispatcher.dispatch(request, resultCallback, new FetchOptions(300000L, false, false, false), cacheKey, null, null);
                }
                // COROUTINE_SUSPENDED is passed up unchanged; a value that has already arrived
                // goes straight to the shared result handling.
                deferred = suspendedResult.getResult();
                if (deferred == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outerResult;
                }
                break;
            case 1:
                savedModel = (ModelHolder) frame.firstSlot;
                ResultKt.throwOnFailure(result);
                deferred = result;
                break;
            default:
                throw CollectionHelpers.illegalState();
        }
        Result resultWrapper = (Result) deferred;
        // As in the cluster fetch, a null parse result or a CaptionFailure yields null, and any
        // other Result subtype throws.
        if (resultWrapper instanceof Success) {
            GarvoriaParseResult parseResult = (GarvoriaParseResult) ((Success) resultWrapper).value;
            if (parseResult == null) return null;
            GraphQLNode node = savedModel.node;
            String nodeId = CoroutineHelper.getNodeId(node);

            Class modelClass = savedModel.getClass();
            Object recordingModel = node.getCached(283678192, modelClass);
            if (recordingModel != null) {
                if (recordingModel == NullSentinel.INSTANCE) {
                    recordingModel = null;
                }
            } else {
                GraphQLNode recordingNode = node.getChild(283678192);
                // The result-side holder type here is CollectionGridResultHolder, cached under the
                // saved model's class.
                recordingModel = recordingNode != null ? new CollectionGridResultHolder(null, recordingNode) : null;
                node.putCached(modelClass, recordingModel, 283678192);
            }

            String resultAdId = recordingModel != null ? GraphQLNode.extractValue((ModelHolder) recordingModel) : null;
            return new CommerceResult(CommerceSurface.DLP_SE_COLLECTION_GRID, parseResult, nodeId, resultAdId);
        } else if (resultWrapper instanceof CaptionFailure) {
            return null;
        } else {
            throw CollectionHelpers.unexpectedResult();
        }
    }

    /**
     * Follows the same flow again, with its own fields: the target is child 1466069984, the
     * tracking child is 1369317354, the query id is 1336030169, FieldKey is 275, and the frame tag
     * is 22. The result is tagged DLP_SE_PRODUCT_GRID.
     */
    public final Object fetchDlpSeProductGrid(DlpProductGridModel model, DlpFetcher fetcher, Continuation continuation) {
        ModelHolder savedModel = model;
        SharedContinuation frame;
        int label;
        // Only a tag-22 frame with its sign bit set counts as a resume; anything else gets a new
        // frame wrapping the given continuation.
        if (continuation instanceof SharedContinuation && (frame = (SharedContinuation) continuation).type == 22 && ((label = frame.label) & Integer.MIN_VALUE) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = SharedContinuation.create(this, continuation, 22);
        }
        Object deferred;
        Object result = frame.secondSlot;
        Object outerResult = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Get target node
                GraphQLNode targetNode = model.node.getChildNode(1466069984);
                EmptyList emptyList = EmptyList.INSTANCE;
                frame.firstSlot = model;
                frame.label = 1;

                GraphQLNode trackingNode = BooleanHelpers.getChildNode(targetNode, 1369317354, 0);
                ItasInfo queryInfo = EntryHelpers.createQueryInfo("ig4a-instagram-schema", emptyList, 1336030169);
                ProductGridQueryHolder productGridQuery = new ProductGridQueryHolder(queryInfo, trackingNode);

                ParamsMap paramsBuilder = CollectionHelpers.newParamsMap();
                ParamsMap argsBuilder = CollectionHelpers.newParamsMap();
                paramsBuilder.addValue("garvoria_versioning_id", StringTable.getString(2));

                GraphQLNode productNode = productGridQuery.node;
                Class productClass = productGridQuery.getClass();
                // A miss builds a ProductGridNodeHolder from child 283678192; later calls with the
                // same query class reuse the cached entry, including a cached absence.
                Object recordingHolder = productNode.getCached(283678192, productClass);
                if (recordingHolder != null) {
                    if (recordingHolder == NullSentinel.INSTANCE) {
                        recordingHolder = null;
                    }
                } else {
                    GraphQLNode recordingNode = productNode.getChild(283678192);
                    recordingHolder = recordingNode != null ? new ProductGridNodeHolder(null, recordingNode) : null;
                    productNode.putCached(productClass, recordingHolder, 283678192);
                }
                String adId = recordingHolder != null ? MapToList.extractId((ModelHolder) recordingHolder) : null;
                if (adId == null) {
                    adId = "";
                }
                paramsBuilder.addValue("ad_id", adId);

                String trackingToken = GarvoriaFieldReader.getString(productNode, FieldKey.keyFor(275), -1938614671);
                if (trackingToken == null) {
                    trackingToken = "";
                }
                // tracking_token and media_id are written together here; the returned 3355 is the
                // field later read from the cache node.
                int fieldCode = addMediaIdParams(productNode, paramsBuilder, "tracking_token", trackingToken);

                String displayUri = productNode.getStringOrNull(3321850);
                if (displayUri == null) {
                    displayUri = "";
                }
                String finalUri = getCtaUri(productNode, paramsBuilder, displayUri);
                paramsBuilder.addValue("display_uri", finalUri);

                ItasContext itasContext = ItasClientProvider.get("ig4a-instagram-schema");
                TreeMap pandoParams = CollectionHelpers.toTreeMap(paramsBuilder);
                TreeMap pandoArgs = CollectionHelpers.toTreeMap(argsBuilder);
                DlpSeProductGridQueryOptions options = DlpSeProductGridQueryOptions.INSTANCE;
                PandoGraphQLRequest request = RequestBuilder.build(itasContext, "IGDLPSEProductGridQuery", "ig_dlp_se_product_grid", CollectionHelpers.emptyArgs(), pandoParams, pandoArgs, options);

                GraphQLNode cacheNode = BooleanHelpers.getChildNode(targetNode, 1582949920, 0);
                // The key is built from "dlp_", "product_grid_" and field 3355 of child
                // 1582949920. The extra "dlp_" part keeps it distinct from the "product_grid_"
                // keys that fetchProductGrid builds from the same field.
                String cacheKey = StringFormatter.concatThree("dlp_", "product_grid_", cacheNode.getString(fieldCode));
                SuspendedResult suspendedResult = SuspendHelpers.createSuspendedResult(frame);
                ResultCallback resultCallback = new ResultCallback(suspendedResult, 3);
                RequestDispatcher dispatcher = fetcher.dispatcher;
                // The callback uses index 3. As elsewhere, a request goes out only when
                // registration reports NOT_STARTED.
                if (dispatcher.register(resultCallback, new FetchOptions(300000L, false, false, false), cacheKey) == RegisterResult.NOT_STARTED) {
                    dispatcher.dispatch(request, resultCallback, new FetchOptions(300000L, false, false, false), cacheKey, null, null);
                }
                deferred = suspendedResult.getResult();
                if (deferred == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outerResult;
                }
                break;
            case 1:
                // Restores the model from firstSlot, since the locals built in case 0 are gone
                // when the method is re-entered.
                savedModel = (ModelHolder) frame.firstSlot;
                ResultKt.throwOnFailure(result);
                deferred = result;
                break;
            default:
                throw CollectionHelpers.illegalState();
        }
        Result resultWrapper = (Result) deferred;
        if (resultWrapper instanceof Success) {
            GarvoriaParseResult parseResult = (GarvoriaParseResult) ((Success) resultWrapper).value;
            if (parseResult == null) return null;
            GraphQLNode node = savedModel.node;
            String nodeId = CoroutineHelper.getNodeId(node);

            Class modelClass = savedModel.getClass();
            Object recordingModel = node.getCached(283678192, modelClass);
            if (recordingModel != null) {
                if (recordingModel == NullSentinel.INSTANCE) {
                    recordingModel = null;
                }
            } else {
                GraphQLNode recordingNode = node.getChild(283678192);
                // On a cache miss the child becomes a DlpProductGridResultHolder; its extracted
                // value becomes the result's ad id, or null when the child is absent.
                recordingModel = recordingNode != null ? new DlpProductGridResultHolder(null, recordingNode) : null;
                node.putCached(modelClass, recordingModel, 283678192);
            }

            String resultAdId = recordingModel != null ? GraphQLNode.extractValue((ModelHolder) recordingModel) : null;
            return new CommerceResult(CommerceSurface.DLP_SE_PRODUCT_GRID, parseResult, nodeId, resultAdId);
        } else if (resultWrapper instanceof CaptionFailure) {
            return null;
        } else {
            throw CollectionHelpers.unexpectedResult();
        }
    }

    /**
     * Reads directly from the model's node rather than from a target child. It writes only
     * versioning id, ad_id and tracking_token, with no media_id, cta_uri or display_uri. Frame tag
     * 23 keeps the model in firstSlot, and the result is tagged DLP_MINI_PDP.
     */
    public final Object fetchWatchAndMiniPdp(WatchFetcher fetcher, WatchModel model, Continuation continuation) {
        ModelHolder savedModel = model;
        SharedContinuation frame;
        int label;
        // The resume check is the same as in the other fetch methods but requires tag 23.
        if (continuation instanceof SharedContinuation && (frame = (SharedContinuation) continuation).type == 23 && ((label = frame.label) & Integer.MIN_VALUE) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = SharedContinuation.create(this, continuation, 23);
        }
        Object deferred;
        Object result = frame.secondSlot;
        Object outerResult = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Get target node
                GraphQLNode parentNode = model.node;
                // The destination child is read up front because its node id, not field 3355,
                // forms this method's cache key.
                GraphQLNode destinationNode = parentNode.getChildNode(-710470536);
                EmptyList emptyList = EmptyList.INSTANCE;

                // The tracking child sits at index 0 of child 942581901 of the parent node itself,
                // and it becomes the WatchQueryHolder's node.
                GraphQLNode trackingNode = BooleanHelpers.getChildNode(parentNode, 942581901, 0);
                ItasInfo queryInfo = EntryHelpers.createQueryInfo("ig4a-instagram-schema", emptyList, 1681018002);
                WatchQueryHolder watchQuery = new WatchQueryHolder(queryInfo, trackingNode);

                // The token is read from the parent node through TrackingStrings rather than from
                // the query node; a null token becomes "" before it is written.
                String trackingToken = TrackingStrings.readTrackingToken(parentNode);
                frame.firstSlot = model;
                frame.label = 1;

                ParamsMap paramsBuilder = CollectionHelpers.newParamsMap();
                ParamsMap argsBuilder = CollectionHelpers.newParamsMap();
                paramsBuilder.addValue("garvoria_versioning_id", StringTable.getString(2));

                GraphQLNode queryNode = watchQuery.node;
                Class queryClass = watchQuery.getClass();
                // A miss builds a MiniPdpNodeHolder from child 283678192 of the query node; a
                // cached NullSentinel means the child is absent, and ad_id then falls back to "".
                Object recordingHolder = queryNode.getCached(283678192, queryClass);
                if (recordingHolder != null) {
                    if (recordingHolder == NullSentinel.INSTANCE) {
                        recordingHolder = null;
                    }
                } else {
                    GraphQLNode recordingNode = queryNode.getChild(283678192);
                    recordingHolder = recordingNode != null ? new MiniPdpNodeHolder(null, recordingNode) : null;
                    queryNode.putCached(queryClass, recordingHolder, 283678192);
                }
                String adId = recordingHolder != null ? MapToList.extractId((ModelHolder) recordingHolder) : null;
                if (adId == null) {
                    adId = "";
                }
                paramsBuilder.addValue("ad_id", adId);
                if (trackingToken == null) {
                    trackingToken = "";
                }
                paramsBuilder.addValue("tracking_token", trackingToken);

                ItasContext itasContext = ItasClientProvider.get("ig4a-instagram-schema");
                TreeMap pandoParams = CollectionHelpers.toTreeMap(paramsBuilder);
                TreeMap pandoArgs = CollectionHelpers.toTreeMap(argsBuilder);
                WatchAndMiniPdpQueryOptions options = WatchAndMiniPdpQueryOptions.INSTANCE;
                // The request goes out under the IGWatchAndMiniPDPQuery name with the watch
                // options; the args map stays empty, as in the other methods.
                PandoGraphQLRequest request = RequestBuilder.build(itasContext, "IGWatchAndMiniPDPQuery", "ig_watch_and_mini_pdp", CollectionHelpers.emptyArgs(), pandoParams, pandoArgs, options);

                String nodeId = CoroutineHelper.getNodeId(destinationNode);
                // The key is "watch_and_mini_pdp_" followed by the destination node's id; for a
                // node id "17" that gives "watch_and_mini_pdp_17".
                String cacheKey = StringFormatter.concat("watch_and_mini_pdp_", nodeId);
                SuspendedResult suspendedResult = SuspendHelpers.createSuspendedResult(frame);
                // The callback index here is 4, the last of the five values 0 to 4 used across the
                // fetch methods.
                ResultCallback resultCallback = new ResultCallback(suspendedResult, 4);
                RequestDispatcher dispatcher = fetcher.dispatcher;
                if (dispatcher.register(resultCallback, new FetchOptions(300000L, false, false, false), cacheKey) == RegisterResult.NOT_STARTED) {
                    dispatcher.dispatch(request, resultCallback, new FetchOptions(300000L, false, false, false), cacheKey, null, null);
                }
                deferred = suspendedResult.getResult();
                if (deferred == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outerResult;
                }
                break;
            case 1:
                // Restores the model saved before suspension, so the result is built from the same
                // model that was passed in.
                savedModel = (ModelHolder) frame.firstSlot;
                ResultKt.throwOnFailure(result);
                deferred = result;
                break;
            default:
                throw CollectionHelpers.illegalState();
        }
        Result resultWrapper = (Result) deferred;
        // A null parse result or a CaptionFailure yields null, and any other Result subtype
        // throws.
        if (resultWrapper instanceof Success) {
            GarvoriaParseResult parseResult = (GarvoriaParseResult) ((Success) resultWrapper).value;
            if (parseResult == null) return null;
            GraphQLNode node = savedModel.node;
            String nodeId = CoroutineHelper.getNodeId(node);

            Class modelClass = savedModel.getClass();
            Object recordingModel = node.getCached(283678192, modelClass);
            if (recordingModel != null) {
                if (recordingModel == NullSentinel.INSTANCE) {
                    recordingModel = null;
                }
            } else {
                GraphQLNode recordingNode = node.getChild(283678192);
                // On a cache miss the child becomes a MiniPdpResultHolder, and its extracted value
                // is the ad id placed in the result.
                recordingModel = recordingNode != null ? new MiniPdpResultHolder(null, recordingNode) : null;
                node.putCached(modelClass, recordingModel, 283678192);
            }

            String resultAdId = recordingModel != null ? GraphQLNode.extractValue((ModelHolder) recordingModel) : null;
            // The surface tag is DLP_MINI_PDP; it is set here, not derived from the query name.
            return new CommerceResult(CommerceSurface.DLP_MINI_PDP, parseResult, nodeId, resultAdId);
        } else if (resultWrapper instanceof CaptionFailure) {
            return null;
        } else {
            throw CollectionHelpers.unexpectedResult();
        }
    }
}
