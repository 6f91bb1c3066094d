/*
 * Fetches content-understanding debug data for one identifier through a GraphQL query and maps the
 * response into a ContentUnderstandingDebugData object. fetchDebugData is a Kotlin suspend
 * function laid out as a state machine. The first pass builds the parameters and starts the query,
 * and the resumed pass or an immediate result goes on to decode the response. An error response
 * becomes a failed result carrying an exception. A success is walked through three nested nodes
 * before its fields are copied out, and a missing node at any level yields a success holding null
 * rather than an error.
 */
package com.dalnera.barcelona.feed.internal.contentunderstanding.data;

import X.ContentDataNode;
import X.ContentDetailNode;
import X.ContentNode;
import X.ContentUnderstandingDebugData;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.DebugQueryModelFactory;
import X.ErrorResult;
import X.ErrorResults;
import X.GraphQLBooleanReader;
import X.GraphQLExecutor;
import X.GraphQLHelpers;
import X.GraphQLListReader;
import X.GraphQLNode;
import X.GraphQLRequestBuilder;
import X.GraphQLResults;
import X.GraphQLUtils;
import X.ImmutableItemList;
import X.NullChecks;
import X.NullSentinel;
import X.OperationResult;
import X.ParamsBuilder;
import X.ParamsFactory;
import X.Preconditions;
import X.RepositoryContinuation;
import X.RequestContext;
import X.ResultUtils;
import X.StringTable;
import X.StringUtils;
import X.SuccessResult;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.common.session.UserSession;

import java.util.TreeMap;

import redex.$StoreFenceHelper;

public final class ContentUnderstandingDebugRepository {
    /**
     * Read once per query and passed to the executor along with the request.
     */
    public UserSession userSession;

    public final Object fetchDebugData(String str, Continuation continuation) {
        RepositoryContinuation cont;
        int label;
        // The continuation is reused only when it carries tag 21 and its label has the high bit
        // set, which is the Kotlin marker for a resume. Clearing the bit restores the plain state
        // number. Any other continuation is wrapped in a new one.
        if (continuation instanceof RepositoryContinuation && (cont = (RepositoryContinuation) continuation).$t == 21 && ((label = cont.label) & 0x80000000) != 0) {
            cont.label = label - Integer.MIN_VALUE;
        } else {
            cont = RepositoryContinuation.create(this, continuation, 21);
        }
        Object result = cont.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = cont.label;
        // Label 0 starts the request. Label 1 means the executor resumed with its result, which is
        // checked for failure and then decoded below. Any other label is an invalid state and
        // throws.
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.illegalStateException();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ParamsBuilder params = ParamsFactory.create(result);
            ParamsBuilder variables = GraphQLResults.newParams(str);
            // The identifier goes into the params, under a key taken from the string table, and
            // also into the variables built from it.
            params.putString(StringTable.get(1074), str);
            UserSession session = userSession;
            // The label is set to 1 before the call, so a suspension resumes at the decoding step.
            cont.label = 1;
            RequestContext context = GraphQLHelpers.requestContext();
            TreeMap map = CoroutineUtils.toTreeMap(params);
            TreeMap map1 = CoroutineUtils.toTreeMap(variables);
            DebugQueryModelFactory factory = DebugQueryModelFactory.INSTANCE;
            result = GraphQLExecutor.execute(GraphQLRequestBuilder.build(context, "BarcelonaContentUnderstandingDebugQuery", "fetch__XDTMediaDict",
                    CoroutineUtils.newList(), map, map1, factory), session, cont);
            // If the executor suspends, the marker is returned up the stack, and this method is
            // entered again later with label 1.
            if (result == suspended) {
                return suspended;
            }
        }
        OperationResult response = (OperationResult) result;
        if (response instanceof ErrorResult) {
            // An error response becomes a failed result whose exception message has the query name
            // prefixed; it is returned, not thrown.
            String message = StringUtils.concat("BarcelonaContentUnderstandingDebugQuery failed: ", ((ErrorResult) response).error);
            return ErrorResults.fromThrowable(new Exception(message));
        }
        if (!(response instanceof SuccessResult)) {
            // Any result type other than success or error throws.
            throw CoroutineUtils.unexpectedResultType();
        }
        GraphQLNode model = GraphQLResults.getModel(response);
        ContentUnderstandingDebugData debugData = null;
        if (model != null) {
            GraphQLData innerData = model.innerData;
            Class modelClass = model.getClass();
            // Each nested node is obtained the same way. BTN is consulted first, and a
            // NullSentinel from it means the node is absent. A null from BTN leads to building the
            // node from C4R and passing it to EP8 under the same key, even when the built value is
            // null.
            Object cached = innerData.BTN(1842078924, modelClass);
            ContentNode contentNode = null;
            if (cached != null) {
                if (cached == NullSentinel.INSTANCE) {
                    cached = null;
                }
            } else {
                GraphQLData data = innerData.C4R(1842078924);
                if (data != null) {
                    contentNode = new ContentNode(data);
                }
                cached = contentNode;
                innerData.EP8(modelClass, contentNode, 1842078924);
            }
            GraphQLNode content = (GraphQLNode) cached;
            // If the content node, its detail node or the data node is absent, debugData stays
            // null and the method still returns success. For example, a model whose detail lookup
            // is empty produces a success with no data.
            if (content != null) {
                GraphQLData contentData = content.innerData;
                Class contentClass = content.getClass();
                Object cachedDetail = contentData.BTN(-1198382791, contentClass);
                ContentDetailNode detailNode = null;
                if (cachedDetail != null) {
                    if (cachedDetail == NullSentinel.INSTANCE) {
                        cachedDetail = null;
                    }
                } else {
                    GraphQLData data = contentData.C4R(-1198382791);
                    if (data != null) {
                        detailNode = new ContentDetailNode(data);
                    }
                    cachedDetail = detailNode;
                    contentData.EP8(contentClass, detailNode, -1198382791);
                }
                GraphQLNode detail = (GraphQLNode) cachedDetail;
                if (detail != null) {
                    GraphQLData detailData = detail.innerData;
                    Class detailClass = detail.getClass();
                    Object cachedData = detailData.BTN(-350158670, detailClass);
                    ContentDataNode dataNode = null;
                    if (cachedData != null) {
                        if (cachedData == NullSentinel.INSTANCE) {
                            cachedData = null;
                        }
                    } else {
                        GraphQLData data = detailData.C4R(-350158670);
                        if (data != null) {
                            dataNode = new ContentDataNode(data);
                        }
                        cachedData = dataNode;
                        detailData.EP8(detailClass, dataNode, -350158670);
                    }
                    GraphQLNode node = (GraphQLNode) cachedData;
                    if (node != null) {
                        // Strings come from COw and C4O, string lists from readStringList, the
                        // flag from readBoolean and the integers through toInteger, each addressed
                        // by a numeric field key.
                        String s1 = node.innerData.COw(-896505829);
                        String s2 = node.innerData.C4O(-1857640538);
                        ImmutableItemList e1 = GraphQLListReader.readStringList(node.innerData, -1307811327);
                        ImmutableItemList e2 = GraphQLListReader.readStringList(node.innerData, 1167921570);
                        ImmutableItemList e3 = GraphQLListReader.readStringList(node.innerData, 3565938);
                        ImmutableItemList e4 = GraphQLListReader.readStringList(node.innerData, -1183762788);
                        ImmutableItemList e5 = GraphQLListReader.readStringList(node.innerData, 2048605165);
                        ImmutableItemList e6 = GraphQLListReader.readStringList(node.innerData, -268570307);
                        ImmutableItemList e7 = GraphQLListReader.readStringList(node.innerData, -748332238);
                        ImmutableItemList e8 = GraphQLListReader.readStringList(node.innerData, 371653149);
                        ImmutableItemList e9 = GraphQLListReader.readStringList(node.innerData, 1731555645);
                        Boolean b = GraphQLBooleanReader.readBoolean(node.innerData, -1267167688);
                        String s3 = node.innerData.C4O(-1686936880);
                        Integer integer = GraphQLHelpers.toInteger(node.innerData.B0M(2009002928));
                        String s4 = node.innerData.C4O(1417724239);
                        Integer integer1 = GraphQLHelpers.toInteger(node.innerData.B0M(-1835043262));
                        String s5 = node.innerData.C4O(1687467361);
                        String s6 = node.innerData.C4O(-1731985038);
                        String s7 = node.innerData.C4O(631833745);
                        String s8 = node.innerData.C4O(-2005826016);
                        String s9 = node.innerData.C4O(2092627775);
                        ImmutableItemList e10 = GraphQLListReader.readStringList(node.innerData, -1425551063);
                        String s10 = node.innerData.C4O(2045590595);
                        String s11 = node.innerData.C4O(-1691724968);
                        // The id s1 and all ten string lists go through null checks before the
                        // object is built; the caption, flag, integers and remaining strings are
                        // assigned without such checks.
                        CoroutineUtils.checkAllNotNull(s1, e1, e2);
                        NullChecks.checkNotNull(e3, e4, e5);
                        Preconditions.requireNonNull(e6);
                        NullChecks.requireNotNull(e7, e8, e9);
                        Preconditions.checkNotNullAt(e10, 21);
                        debugData = new ContentUnderstandingDebugData();
                        debugData.id = s1;
                        debugData.caption = s2;
                        debugData.topics = e1;
                        debugData.entities = e2;
                        debugData.tags = e3;
                        debugData.keywords = e4;
                        debugData.concepts = e5;
                        debugData.labels = e6;
                        debugData.interests = e7;
                        debugData.signals = e8;
                        debugData.objects = e9;
                        debugData.isSensitive = b;
                        debugData.summary = s3;
                        debugData.score = integer;
                        debugData.modelName = s4;
                        debugData.rank = integer1;
                        debugData.language = s5;
                        debugData.category = s6;
                        debugData.subcategory = s7;
                        debugData.contentType = s8;
                        debugData.debugInfo = s9;
                        debugData.clusters = e10;
                        debugData.mediaType = s10;
                        debugData.locale = s11;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }
                }
            }
        }
        // Success is returned both for a filled object and for null.
        return GraphQLUtils.success(debugData);
    }
}
