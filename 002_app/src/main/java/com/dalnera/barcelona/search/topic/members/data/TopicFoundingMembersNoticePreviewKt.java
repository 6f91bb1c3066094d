/*
 * Fetches a topic's founding-member notices in one GraphQL request and returns them as a list of
 * FoundingNotice. It returns null after logging when the request fails. The function is a two-step
 * suspend state machine: label 0 builds the request with the topic id and a limit of 100, and
 * label 1 resumes with the Result3. On success, each edge node whose nested text is non-empty
 * becomes a notice holding that text and a body string. Nodes with no text, empty text or no node
 * are skipped.
 */
package com.dalnera.barcelona.search.topic.members.data;

import X.CoroutineUtils;
import X.IntConstants;
import X.CachedFieldReader;
import X.ResultUnwrapper;
import X.ErrorResult;
import X.ErrorInfo;
import X.Continuation;
import X.CoroutineSingletons;
import X.LoggerHolder;
import X.ResultUtils;
import X.GraphListResolver;
import X.GraphQLNode;
import X.SuccessResult2;
import X.Result3;
import X.ParamsBuilder;
import X.ErrorDetailsFactory;
import X.EmptyList2;
import X.ResponseWrapper;
import X.Preconditions;
import X.FetchContinuation;
import X.TopicData;
import X.ConnectionEdges;
import X.ConnectionNode;
import X.EdgeNode;
import X.FoundingNotice;
import X.RequestFactory;
import X.ClientProvider;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.common.session.UserSession;
import com.dalnera.graphql.IgGraphQLQueryExecutorExtensionsKt;

import java.util.AbstractCollection;
import java.util.ArrayList;

import redex.$StoreFenceHelper;

public abstract class TopicFoundingMembersNoticePreviewKt {
    public static final Object fetchFoundingMembersNotice(UserSession session, String topicId, Continuation continuation) {
        FetchContinuation fetchContinuation;
        int label;
        // When the continuation is this function's own (kind 1) with the sign bit of its label
        // set, this is a resume and the bit is cleared. Otherwise a new FetchContinuation starts
        // at label 0.
        if (continuation instanceof FetchContinuation && (fetchContinuation = (FetchContinuation) continuation).kind == 1 && ((label = fetchContinuation.label) & 0x80000000) != 0) {
            fetchContinuation.label = label - Integer.MIN_VALUE;
        } else {
            fetchContinuation = new FetchContinuation(1, continuation);
        }
        Object obj = fetchContinuation.result;
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = fetchContinuation.label;
        // Label 1 resumes after the query and rethrows any failure carried in the result. Labels
        // other than 0 and 1 are illegal.
        if (i != 0) {
            if (i != 1) {
                throw CoroutineUtils.resumeBeforeInvoke();
            }
            ResultUtils.throwOnFailure(obj);
        } else {
            ParamsBuilder variables = CachedFieldReader.startParams(obj);
            ParamsBuilder extensions = CoroutineUtils.newParams();
            // At most 100 entries are requested, and no cursor is sent, so only the first batch is
            // read.
            ResultUnwrapper.setFirst(variables, 100);
            variables.putString("id", topicId);
            PandoGraphQLRequest request = RequestFactory.createNoticeRequest(variables, extensions);
            // The label is set before the call so that a resume goes straight to result handling.
            fetchContinuation.label = 1;
            obj = IgGraphQLQueryExecutorExtensionsKt.A01(ClientProvider.forSession(session), request, fetchContinuation);
            if (obj == coroutineSingletons2) {
                return coroutineSingletons2;
            }
        }
        Result3 result = (Result3) obj;
        if (!(result instanceof SuccessResult2)) {
            // A failed query is logged under the fetch tag with the error message, and the caller
            // gets null rather than an empty list.
            if (result instanceof ErrorResult) {
                ErrorInfo errorInfo = (ErrorInfo) ((ErrorResult) result).error;
                LoggerHolder.INSTANCE.report(IntConstants.DEFAULT_LEVEL, "TopicFoundingMembersNotice::fetch", errorInfo.getMessage(), ErrorDetailsFactory.create());
                return null;
            }
            throw CoroutineUtils.noWhenBranchMatched();
        }
        TopicData topicData = (TopicData) ((ResponseWrapper) ((SuccessResult2) result).value).data;
        ConnectionNode connectionNode;
        ConnectionEdges connectionEdges;
        Object list;
        // If the topic, its connection node or its edges are missing, the result is an empty list,
        // which still counts as success.
        if (topicData != null && (connectionNode = topicData.getConnectionNode()) != null && (connectionEdges = connectionNode.getConnectionEdges()) != null) {
            AbstractCollection edgeList = connectionEdges.getEdges();
            ArrayList nodeList = CoroutineUtils.newArrayList();
            list = nodeList;
            for (EdgeNode edge : (AbstractCollection<EdgeNode>) edgeList) {
                GraphQLNode node = edge.getNode();
                if (node != null) {
                    // The text and body are read from a grandchild of the node, two levels down.
                    GraphQLData data = ResultUnwrapper.getChild(ResultUnwrapper.getChild(node.innerData, -369880476), -1357811234);
                    String text = CachedFieldReader.readText(data);
                    // Only entries with non-empty text become notices
                    if (text != null && text.length() > 0) {
                        String noticeBody = GraphListResolver.readStringField(data, 1782139044);
                        Preconditions.checkNotNullValue(noticeBody, 1);
                        FoundingNotice foundingNotice = new FoundingNotice();
                        foundingNotice.primaryText = text;
                        foundingNotice.secondaryText = noticeBody;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        nodeList.add(foundingNotice);
                    }
                }
            }
        } else {
            list = EmptyList2.INSTANCE;
        }
        // The list is wrapped and unwrapped through the same success and error handling as the
        // query result. A success yields the list itself, and an error is logged with the same tag
        // and yields null.
        Result3 resultUnwrapper = ResultUnwrapper.wrapSuccess(list);
        if (resultUnwrapper instanceof SuccessResult2) {
            return ((SuccessResult2) resultUnwrapper).value;
        }
        if (resultUnwrapper instanceof ErrorResult) {
            ErrorInfo errorInfo2 = (ErrorInfo) ((ErrorResult) resultUnwrapper).error;
            LoggerHolder.INSTANCE.report(IntConstants.DEFAULT_LEVEL, "TopicFoundingMembersNotice::fetch", errorInfo2.getMessage(), ErrorDetailsFactory.create());
            return null;
        }
        throw CoroutineUtils.noWhenBranchMatched();
    }
}
