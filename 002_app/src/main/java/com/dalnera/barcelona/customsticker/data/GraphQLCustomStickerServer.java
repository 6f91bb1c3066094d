/*
 * Sends custom-sticker requests to the GraphQL server and turns the replies into plain results: it
 * sets who may use a sticker, creates a sticker from an upload, checks a media id against an
 * eligibility query, and fetches one page of stickers. Each public method is a suspending state
 * machine. With label 0 it checks its arguments, fills a ParamsBuilder, builds a Pando request
 * with its processor, sets request purpose 2 and runs it through ApiCallKt.execute with the shared
 * userSession. If that suspends, the method returns COROUTINE_SUSPENDED and is entered again with
 * label 1. After the reply arrives, each method reads fields through cached lookups on GraphQLData
 * and returns a Boolean, a success or failure object, or a list.
 */
package com.dalnera.barcelona.customsticker.data;

import X.ApiCallKt;
import X.CardFieldReader;
import X.CollectionCasts;
import X.CollectionHelper;
import X.Continuation;
import X.ContinuationState1;
import X.ContinuationState2;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.CreateStickerField;
import X.CreateStickerPayloadNode;
import X.CreateStickerProcessor;
import X.CustomSticker;
import X.CustomStickerEdge;
import X.CustomStickerNode;
import X.CustomStickersConnection;
import X.CustomStickersData;
import X.CustomStickersEdgeParent;
import X.CustomStickersProcessor;
import X.EligibilityEdge;
import X.EligibilityItem;
import X.EligibilityProcessor;
import X.EmptyListHolder;
import X.GraphListResolver;
import X.GraphQLBooleanReader;
import X.GraphQLNode;
import X.GraphQLRequest;
import X.GraphQLRequestBuilder;
import X.GraphQLResult;
import X.ImmutableListFactory;
import X.Logger;
import X.LookupHelper;
import X.NullSentinel;
import X.ParamsBuilder;
import X.PayloadChecks;
import X.Preconditions;
import X.PrivacyStatus;
import X.RequestContext;
import X.ResultParamsHelper;
import X.ResultParser;
import X.ResultUtils;
import X.SetWhoCanUseProcessor;
import X.StickerError;
import X.StickerFailure;
import X.StickerFailureReason;
import X.StickerMediaField;
import X.StickerResponseField;
import X.StickerSuccess;
import X.StringFormatter;
import X.StringKeyTableTwo;
import X.StringTable;
import X.UserProfilePicResolver;
import X.UserSessionStore;
import X.WhoCanUse;
import X.WhoCanUseField;
import X.WhoCanUseValue;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import redex.$StoreFenceHelper;

public final class GraphQLCustomStickerServer {
    /**
     * Session passed to every request. createSticker also reads the current user's privacy status
     * from it and null-checks it before building anything; the other methods pass it on as is.
     */
    public UserSession userSession;

    /**
     * Sends the who-can-use mutation for sticker id str and resolves to the flag read back from
     * the reply. whoCanUse is stored in the continuation across the suspension so the warning log
     * can still name it after resuming.
     */
    public final Object setWhoCanUse(WhoCanUse whoCanUse, String str, Continuation continuation) {
        try {
            ContinuationState1 continuationState1;
            // The caller's continuation is reused only when it is this method's own state (tag 3)
            // and the high bit of label is set, which marks a re-entry; subtracting that bit
            // restores the real label. Otherwise a fresh state wraps the caller's continuation.
            if (continuation instanceof ContinuationState1 && ((ContinuationState1) continuation).tag == 3
                    && (((ContinuationState1) continuation).label & Integer.MIN_VALUE) != 0) {
                continuationState1 = (ContinuationState1) continuation;
                continuationState1.label -= Integer.MIN_VALUE;
            } else {
                continuationState1 = new ContinuationState1(this, continuation, 3);
            }
            Object obj = continuationState1.result;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            switch (continuationState1.label) {
                case 0:
                    // Rethrows if the state already carries a failure, before any request is
                    // built.
                    ResultUtils.throwOnFailure(obj);

                    Preconditions.checkNotNull(str, 0);
                    Preconditions.checkNotNull(whoCanUse, 1);
                    ParamsBuilder paramsbuilder = CoroutineUtils.newParamsBuilder();
                    ParamsBuilder paramsbuilder2 = CoroutineUtils.newParamsBuilder();
                    // The sticker id is stored under a key read from StringKeyTableTwo.
                    paramsbuilder.putString(StringKeyTableTwo.get(196), str);
                    // Maps the enum by ordinal: 0 becomes CREATOR_ONLY, 1 becomes EVERYONE, and
                    // any other ordinal throws. A new WhoCanUse constant therefore needs its own
                    // branch here.
                    int ordinal = whoCanUse.ordinal();
                    WhoCanUseValue whoCanUseValue;
                    if (ordinal == 0) {
                        whoCanUseValue = WhoCanUseValue.CREATOR_ONLY;
                    } else if (ordinal == 1) {
                        whoCanUseValue = WhoCanUseValue.EVERYONE;
                    } else {
                        throw CoroutineUtils.noWhenBranchMatched();
                    }
                    // The chosen value's name string, for example "EVERYONE", becomes the
                    // who_can_use parameter, and the same call returns the request context.
                    RequestContext requestContext = CardFieldReader.putStringAndCreateContext(paramsbuilder, "who_can_use", whoCanUseValue.name());

                    // The second builder stays empty and is passed as the second parameter map.
                    // SetWhoCanUseProcessor goes to the builder to handle this mutation's reply.
                    PandoGraphQLRequest request = GraphQLRequestBuilder.buildMutation(requestContext, "BcnSetStickerWhoCanUseMutation", "xth_set_sticker_who_can_use", CoroutineUtils.newArrayList(), paramsbuilder.getParamsCopy(), paramsbuilder2.getParamsCopy(), SetWhoCanUseProcessor.INSTANCE);
                    ((GraphQLRequest) request).setRequestPurpose(2);
                    UserSession userSession = this.userSession;
                    // The argument and label 1 are saved before the call, so a suspended call
                    // resumes in case 1 with whoCanUse restored.
                    continuationState1.data = whoCanUse;
                    continuationState1.label = 1;
                    obj = ApiCallKt.execute(request, userSession, continuationState1);
                    // COROUTINE_SUSPENDED means the result comes later. Returning it hands control
                    // back, and the method runs again through case 1.
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    break;
                case 1:
                    // Resumed path: restore the saved argument, then rethrow if the call failed.
                    whoCanUse = (WhoCanUse) continuationState1.data;
                    ResultUtils.throwOnFailure(obj);
                    break;
                default:
                    throw CoroutineUtils.illegalResumeState();
            }

            // Both the immediate and the resumed path arrive here with obj holding the
            // GraphQLResult.
            GraphQLNode graphQLNode = (GraphQLNode) ResultParser.getData((GraphQLResult) obj);

            // Cached field lookup; the sentinel stands for a cached null
            GraphQLData innerData = graphQLNode.innerData;
            Class nodeClass = graphQLNode.getClass();
            // BTN gives a non-null value when this field was read before. On a miss, C4R reads the
            // raw field, it is wrapped in WhoCanUseField only when present, and EP8 records the
            // outcome so later reads hit.
            Object cached = innerData.BTN(-327914651, nodeClass);
            WhoCanUseField whoCanUseField = null;
            if (cached != null) {
                if (cached == NullSentinel.VALUE) {
                    cached = null;
                }
            } else {
                GraphQLData data = innerData.C4R(-327914651);
                if (data != null) {
                    whoCanUseField = new WhoCanUseField(data);
                }
                cached = whoCanUseField;
                innerData.EP8(nodeClass, whoCanUseField, -327914651);
            }
            GraphQLNode result = (GraphQLNode) cached;

            // A missing mutation field throws the exception built by illegalState instead of
            // returning false.
            if (result == null) {
                throw CollectionHelper.illegalState("xth_set_sticker_who_can_use returned nothing");
            }
            // A false flag is only logged, with the enum name and a message field from the reply.
            // The flag is still returned, so the caller sees false rather than an exception.
            if (!result.innerData.B0I(-1867169789)) {
                Logger.warn("GraphQLCustomStickerServer", StringFormatter.concat("The server did not store who-can-use ", whoCanUse.name(), ": ", result.innerData.C4O(1635686852)));
            }

            // Reads the same flag key that was checked just above.
            return GraphQLBooleanReader.readBoolean(result.innerData, -1867169789);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Creates a sticker from an upload id and two more strings. It resolves to StickerSuccess
     * holding the parsed sticker, or to StickerFailure holding a StickerError. The who-can-use
     * value is not a parameter; it comes from the current user's privacy status.
     */
    public final Object createSticker(String str, String str2, String str3, Continuation continuation) {
        try {
            ContinuationState2 continuationState2;
            // Same re-entry check as in setWhoCanUse. Tag 44 tells this method's
            // ContinuationState2 apart from the one with tag 45 used by fetchCustomStickers.
            if (continuation instanceof ContinuationState2 && ((ContinuationState2) continuation).tag == 44
                    && (((ContinuationState2) continuation).label & Integer.MIN_VALUE) != 0) {
                continuationState2 = (ContinuationState2) continuation;
                continuationState2.label -= Integer.MIN_VALUE;
            } else {
                continuationState2 = new ContinuationState2(this, continuation, 44);
            }
            Object obj = continuationState2.result;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            switch (continuationState2.label) {
                case 0:
                    ResultUtils.throwOnFailure(obj);

                    UserSession userSession = this.userSession;
                    Preconditions.checkNotNull(userSession, 0);
                    WhoCanUse whoCanUse;
                    boolean isPublic;
                    // Any exception while reading the privacy status counts as not public. A
                    // failed lookup therefore yields ONLY_YOU instead of aborting the create.
                    try {
                        isPublic = UserProfilePicResolver.getPrivacyStatus(UserSessionStore.getInstance(userSession).getCurrentUser()) == PrivacyStatus.PrivacyStatusPublic;
                    } catch (Exception e) {
                        isPublic = false;
                    }
                    if (isPublic) {
                        whoCanUse = WhoCanUse.ANYONE;
                    } else {
                        whoCanUse = WhoCanUse.ONLY_YOU;
                    }
                    Preconditions.checkNotNull(str, 0);
                    Preconditions.checkNotNull(str2, 1);
                    Preconditions.checkNotNull(str3, 2);
                    ParamsBuilder paramsbuilder = CoroutineUtils.newParamsBuilder();
                    ParamsBuilder paramsbuilder2 = CoroutineUtils.newParamsBuilder();
                    paramsbuilder.putString("upload_id", str);
                    paramsbuilder.putString(StringTable.get(178), str2);
                    paramsbuilder.putString(StringTable.get(1705), str3);
                    // Unlike setWhoCanUse, only ordinal 0 maps to CREATOR_ONLY and every other
                    // ordinal maps to EVERYONE, so this branch cannot throw. Whether ANYONE or
                    // ONLY_YOU has ordinal 0 depends on the declaration order in WhoCanUse.
                    int ordinal = whoCanUse.ordinal();
                    WhoCanUseValue whoCanUseValue;
                    if (ordinal != 0) {
                        whoCanUseValue = WhoCanUseValue.EVERYONE;
                    } else {
                        whoCanUseValue = WhoCanUseValue.CREATOR_ONLY;
                    }
                    RequestContext requestContext = CardFieldReader.putStringAndCreateContext(paramsbuilder, "who_can_use", whoCanUseValue.name());

                    PandoGraphQLRequest request = GraphQLRequestBuilder.buildMutation(requestContext, "BcnCreateCustomStickerMutation", "xth_create_sticker", CoroutineUtils.newArrayList(), paramsbuilder.getParamsCopy(), paramsbuilder2.getParamsCopy(), CreateStickerProcessor.INSTANCE);
                    ((GraphQLRequest) request).setRequestPurpose(2);
                    // No argument is needed after the call, so only the label is saved before it.
                    continuationState2.label = 1;
                    obj = ApiCallKt.execute(request, userSession, continuationState2);
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    break;
                case 1:
                    ResultUtils.throwOnFailure(obj);
                    break;
                default:
                    throw CoroutineUtils.illegalResumeState();
            }

            GraphQLNode graphQLNode = (GraphQLNode) ResultParser.getData((GraphQLResult) obj);

            // Cached field lookup; the sentinel stands for a cached null
            GraphQLData innerData = graphQLNode.innerData;
            Class nodeClass = graphQLNode.getClass();
            // Same cache pattern as in setWhoCanUse, applied to the create mutation field and
            // wrapped as CreateStickerField.
            Object cachedMutation = innerData.BTN(-66011987, nodeClass);
            CreateStickerField createStickerField = null;
            if (cachedMutation != null) {
                if (cachedMutation == NullSentinel.VALUE) {
                    cachedMutation = null;
                }
            } else {
                GraphQLData data = innerData.C4R(-66011987);
                if (data != null) {
                    createStickerField = new CreateStickerField(data);
                }
                cachedMutation = createStickerField;
                innerData.EP8(nodeClass, createStickerField, -66011987);
            }
            GraphQLNode mutationData = (GraphQLNode) cachedMutation;
            if (mutationData == null) {
                throw CollectionHelper.illegalState("xth_create_sticker returned nothing");
            }

            // The payload node is built from a nested field without a cache check. isSuccess on it
            // chooses between the sticker path and the failure-reason path.
            GraphQLNode createStickerPayloadNode = new CreateStickerPayloadNode(mutationData.innerData.ERm_2(1978312030));
            if (PayloadChecks.isSuccess(createStickerPayloadNode)) {
                GraphQLData payloadData = createStickerPayloadNode.innerData;
                Class payloadClass = createStickerPayloadNode.getClass();
                // Cached lookup of the response field inside the payload, using the same hit,
                // sentinel and store steps as above.
                Object cachedResponse = payloadData.BTN(-1890252483, payloadClass);
                StickerResponseField stickerResponseField = null;
                if (cachedResponse != null) {
                    if (cachedResponse == NullSentinel.VALUE) {
                        cachedResponse = null;
                    }
                } else {
                    GraphQLData data = payloadData.C4R(-1890252483);
                    if (data != null) {
                        stickerResponseField = new StickerResponseField(data);
                    }
                    cachedResponse = stickerResponseField;
                    payloadData.EP8(payloadClass, stickerResponseField, -1890252483);
                }
                GraphQLNode successOrFailure = (GraphQLNode) cachedResponse;
                // A success payload still becomes STICKER_UNAVAILABLE when the response field is
                // absent or parseSticker returns null for its media.
                if (successOrFailure != null) {
                    GraphQLData sticker = successOrFailure.innerData.ERm_2(-262495905);
                    CustomSticker stickerModel = ResultParser.parseSticker(new StickerMediaField(sticker));
                    if (stickerModel != null) {
                        StickerSuccess stickerSuccess = new StickerSuccess();
                        stickerSuccess.sticker = stickerModel;
                        // Store fence after filling in the result
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return stickerSuccess;
                    }
                }
                StickerFailure stickerFailure = new StickerFailure();
                stickerFailure.reason = StickerError.STICKER_UNAVAILABLE;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return stickerFailure;
            }

            // C4L reads the failure reason enum, with UNSET_OR_UNRECOGNIZED_ENUM_VALUE passed as
            // the fallback value.
            StickerFailureReason stickerFailureReason = (StickerFailureReason) createStickerPayloadNode.innerData.C4L(StickerFailureReason.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1743941273);
            // Matches by name: the first StickerError in VALUES whose name equals the reason's
            // name is chosen. A null reason compares name() against null, which never matches.
            Iterator iterator = StickerError.VALUES.iterator();
            StickerError stickerError = null;
            while (iterator.hasNext()) {
                StickerError next = (StickerError) iterator.next();
                if (next.name().equals(stickerFailureReason != null ? stickerFailureReason.name() : null)) {
                    stickerError = next;
                    break;
                }
            }
            // An unmatched reason throws instead of returning a failure. This includes the
            // fallback value, unless StickerError has a constant with that name.
            if (stickerError == null) {
                throw CollectionHelper.illegalState("xth_create_sticker failed without a reason this client knows");
            }
            StickerFailure stickerFailure = new StickerFailure();
            stickerFailure.reason = stickerError;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return stickerFailure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs the eligibility query for one media id. It resolves to true only when some returned
     * item has an id string equal to str and its flag set; an empty list gives false.
     */
    public final Object checkCreateEligibility(String str, Continuation continuation) {
        ContinuationState1 continuationState1;
        if (continuation instanceof ContinuationState1 && ((ContinuationState1) continuation).tag == 2
                && (((ContinuationState1) continuation).label & Integer.MIN_VALUE) != 0) {
            continuationState1 = (ContinuationState1) continuation;
            continuationState1.label -= Integer.MIN_VALUE;
        } else {
            continuationState1 = new ContinuationState1(this, continuation, 2);
        }
        Object obj = continuationState1.data;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (continuationState1.label) {
            case 0:
                ResultUtils.throwOnFailure(obj);

                Preconditions.checkNotNull(str, 0);
                ParamsBuilder paramsbuilder = CoroutineUtils.newParamsBuilder();
                ParamsBuilder paramsbuilder2 = CoroutineUtils.newParamsBuilder();
                // The single id is sent as a one-element list under source_media_ids.
                paramsbuilder.putList("source_media_ids", Collections.singletonList(str));
                RequestContext requestContext = CollectionHelper.newRequestContext();

                PandoGraphQLRequest request = GraphQLRequestBuilder.buildQuery(requestContext, "BcnStickerCreateEligibilityQuery", "xth_sticker_create_eligibility", CoroutineUtils.newArrayList(), paramsbuilder.getParamsCopy(), paramsbuilder2.getParamsCopy(), EligibilityProcessor.INSTANCE);
                ((GraphQLRequest) request).setRequestPurpose(2);
                UserSession userSession = this.userSession;
                // str is saved in the state and restored on resume because the matching loop below
                // needs it.
                continuationState1.stringArg = str;
                continuationState1.label = 1;
                obj = ApiCallKt.execute(request, userSession, continuationState1);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                str = (String) continuationState1.stringArg;
                ResultUtils.throwOnFailure(obj);
                break;
            default:
                throw CoroutineUtils.illegalResumeState();
        }

        GraphQLNode graphQLNode = (GraphQLNode) ResultParser.getData((GraphQLResult) obj);

        // Cached list lookup; wraps and caches the raw entries on a miss
        GraphQLData innerData = graphQLNode.innerData;
        Class nodeClass = graphQLNode.getClass();
        // On a hit, the cached list is unwrapped. On a miss, each raw entry is wrapped as an
        // EligibilityEdge, and cacheList stores the list and returns the value used below.
        Object cachedEdges = innerData.BTN(-1503416769, nodeClass);
        Object edges;
        if (cachedEdges != null) {
            edges = CoroutineUtils.unwrapCached(cachedEdges);
        } else {
            AbstractCollection rawEdges = innerData.COm(-1503416769);
            AbstractCollection edgeNodes = CoroutineUtils.newArrayListSized(rawEdges);
            Iterator iterator = rawEdges.iterator();
            while (iterator.hasNext()) {
                GraphQLData data = CoroutineUtils.nextGraphQLData(iterator);
                edgeNodes.add(new EligibilityEdge(data));
            }
            edges = GraphListResolver.cacheList(innerData, nodeClass, edgeNodes, -1503416769);
        }

        AbstractCollection edgeCollection = CollectionCasts.asCollection(edges);
        // Each edge gives exactly one EligibilityItem built from its nested field, so three edges
        // yield three items.
        ArrayList eligibilityList = CoroutineUtils.newArrayListSized(edgeCollection);
        Iterator edgeIterator = edgeCollection.iterator();
        while (edgeIterator.hasNext()) {
            GraphQLData data = CollectionHelper.nextNode(edgeIterator).innerData.ERm_2(132718209);
            eligibilityList.add(new EligibilityItem(data));
        }

        // Checked again here because on the resumed path str was read back from the saved state.
        Preconditions.checkNotNull(str, 1);
        Iterator iterator = eligibilityList.iterator();
        while (iterator.hasNext()) {
            GraphQLNode eligibilityItem = CollectionHelper.nextNode(iterator);
            // equals is called on str, so an item without an id simply fails to match. The first
            // matching item ends the search with true.
            if (str.equals(eligibilityItem.innerData.C4O(-2133328134)) && eligibilityItem.innerData.B0I(-1712606133)) {
                return Boolean.valueOf(true);
            }
        }
        return Boolean.valueOf(false);
    }

    /**
     * Requests custom stickers with first set to 30 and resolves to an immutable list of the
     * stickers that parse. A missing top-level data field throws. A missing connection, or a null
     * from the copy, gives EmptyListHolder.INSTANCE.
     */
    public final Object fetchCustomStickers(Continuation continuation) {
        try {
            ContinuationState2 continuationState2;
            // Same re-entry check as the other methods, with tag 45 identifying this method's
            // state.
            if (continuation instanceof ContinuationState2 && ((ContinuationState2) continuation).tag == 45
                    && (((ContinuationState2) continuation).label & Integer.MIN_VALUE) != 0) {
                continuationState2 = (ContinuationState2) continuation;
                continuationState2.label -= Integer.MIN_VALUE;
            } else {
                continuationState2 = new ContinuationState2(this, continuation, 45);
            }
            Object obj = continuationState2.stringArg;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            switch (continuationState2.label) {
                case 0:
                    ParamsBuilder paramsbuilder = ResultParamsHelper.checkResultAndCreateParams(obj);
                    ParamsBuilder paramsbuilder2 = CoroutineUtils.newParamsBuilder();
                    // No cursor parameter is set, so each call asks for the same first page of 30.
                    paramsbuilder.putInt("first", 30);
                    RequestContext requestContext = CollectionHelper.newRequestContext();

                    // The root field name comes from LookupHelper rather than a literal.
                    PandoGraphQLRequest request = GraphQLRequestBuilder.buildQuery(requestContext, "BcnCustomStickersQuery", LookupHelper.get(9), CoroutineUtils.newArrayList(), paramsbuilder.getParamsCopy(), paramsbuilder2.getParamsCopy(), CustomStickersProcessor.INSTANCE);
                    ((GraphQLRequest) request).setRequestPurpose(2);
                    UserSession userSession = this.userSession;
                    continuationState2.label = 1;
                    obj = ApiCallKt.execute(request, userSession, continuationState2);
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    break;
                case 1:
                    ResultUtils.throwOnFailure(obj);
                    break;
                default:
                    throw CoroutineUtils.illegalResumeState();
            }

            GraphQLNode graphQLNode = (GraphQLNode) ResultParser.getData((GraphQLResult) obj);

            // Cached field lookups; the sentinel stands for a cached null
            GraphQLData innerData = graphQLNode.innerData;
            Class nodeClass = graphQLNode.getClass();
            Object cachedData = innerData.BTN(-1416436965, nodeClass);
            CustomStickersData customStickersData = null;
            if (cachedData != null) {
                if (cachedData == NullSentinel.VALUE) {
                    cachedData = null;
                }
            } else {
                GraphQLData data = innerData.C4R(-1416436965);
                if (data != null) {
                    customStickersData = new CustomStickersData(data);
                }
                cachedData = customStickersData;
                innerData.EP8(nodeClass, customStickersData, -1416436965);
            }
            GraphQLNode stickerData = (GraphQLNode) cachedData;
            // A missing data field throws with a message from StringTable. A missing connection
            // below returns the empty list instead.
            if (stickerData == null) {
                throw CollectionHelper.illegalState(StringTable.get(2091));
            }

            GraphQLData stickerDataInner = stickerData.innerData;
            Class stickerDataClass = stickerData.getClass();
            Object cachedConnection = stickerDataInner.BTN(1531715286, stickerDataClass);
            CustomStickersConnection customStickersConnection = null;
            if (cachedConnection != null) {
                if (cachedConnection == NullSentinel.VALUE) {
                    cachedConnection = null;
                }
            } else {
                GraphQLData data = stickerDataInner.C4R(1531715286);
                if (data != null) {
                    customStickersConnection = new CustomStickersConnection(data);
                }
                cachedConnection = customStickersConnection;
                stickerDataInner.EP8(stickerDataClass, customStickersConnection, 1531715286);
            }
            GraphQLNode customStickers = (GraphQLNode) cachedConnection;
            if (customStickers != null) {
                // The edges node is built from the connection's nested field without caching. Its
                // list field is then read through the list cache, as in checkCreateEligibility.
                GraphQLNode edges = new CustomStickerEdge(customStickers.innerData.ERm_2(360775325));

                GraphQLData edgesData = edges.innerData;
                Class edgesClass = edges.getClass();
                Object cachedList = edgesData.BTN(96356950, edgesClass);
                Object edgeList;
                if (cachedList != null) {
                    edgeList = CoroutineUtils.unwrapCached(cachedList);
                } else {
                    AbstractCollection rawEdges = edgesData.COm(96356950);
                    AbstractCollection edgeNodes = CoroutineUtils.newArrayListSized(rawEdges);
                    Iterator iterator = rawEdges.iterator();
                    while (iterator.hasNext()) {
                        GraphQLData data = CoroutineUtils.nextGraphQLData(iterator);
                        edgeNodes.add(new CustomStickersEdgeParent(data));
                    }
                    edgeList = GraphListResolver.cacheList(edgesData, edgesClass, edgeNodes, 96356950);
                }

                AbstractCollection edgeCollection = CollectionCasts.asCollection(edgeList);
                // A plain list rather than a sized one, since edges with no node or with media
                // that fails to parse are dropped.
                AbstractCollection stickers = CoroutineUtils.newArrayList();
                Iterator iterator = edgeCollection.iterator();
                while (iterator.hasNext()) {
                    GraphQLNode edgeParent = CollectionHelper.nextNode(iterator);
                    GraphQLData edgeParentData = edgeParent.innerData;
                    Class edgeParentClass = edgeParent.getClass();
                    // Cached lookup of each edge's node field, wrapped as CustomStickerNode when
                    // present.
                    Object cachedNode = edgeParentData.BTN(3386882, edgeParentClass);
                    CustomStickerNode customStickerNode = null;
                    if (cachedNode != null) {
                        if (cachedNode == NullSentinel.VALUE) {
                            cachedNode = null;
                        }
                    } else {
                        GraphQLData data = edgeParentData.C4R(3386882);
                        if (data != null) {
                            customStickerNode = new CustomStickerNode(data);
                        }
                        cachedNode = customStickerNode;
                        edgeParentData.EP8(edgeParentClass, customStickerNode, 3386882);
                    }
                    GraphQLNode sticker = (GraphQLNode) cachedNode;
                    // Edges with no node, or whose media parseSticker turns into null, are
                    // skipped. For example, 30 edges with 2 unparseable give a list of 28
                    // stickers.
                    if (sticker != null) {
                        GraphQLData model = sticker.innerData.ERm_2(-262495905);
                        CustomSticker stickerModel = ResultParser.parseSticker(new StickerMediaField(model));
                        if (stickerModel != null) {
                            stickers.add(stickerModel);
                        }
                    }
                }
                // copyOf turns the collected stickers into the returned list. A null result falls
                // through to the empty list.
                Object stickerList = ImmutableListFactory.copyOf(stickers);
                if (stickerList != null) {
                    return stickerList;
                }
            }

            return EmptyListHolder.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is to a type variable, so it is unchecked: no ClassCastException can occur and
        // the original throwable propagates. At call sites T is inferred as an unchecked type,
        // which lets checked exceptions pass without a throws clause.
        throw (T) thrown;
    }
}
