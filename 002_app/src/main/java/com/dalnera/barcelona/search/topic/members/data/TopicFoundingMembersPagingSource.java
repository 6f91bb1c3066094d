/*
 * Loads pages of a topic's founding members for a paging source, each page holding at most 10
 * users fetched with a GraphQL query. loadPage runs as a two-step resumable routine: step 0 builds
 * the request from the page cursor and topicId and sends it, and step 1 picks up the delivered
 * result after the call suspended. A successful response is walked from topic data through getTag
 * and getFoundingMembers down to the edges, whose nodes are mapped to GraphUserItem values keyed
 * by id. The end cursor becomes the next key only when the page info allows it; an ErrorResult is
 * handed back unchanged.
 */
package com.dalnera.barcelona.search.topic.members.data;

import X.CoroutineUtils;
import X.CachedFieldReader;
import X.ResultUnwrapper;
import X.ErrorResult;
import X.NullSentinel;
import X.LoadPageContinuation;
import X.CardFieldReader;
import X.PagingSource;
import X._02bn;
import X._02ed;
import X.SessionAccess;
import X._03jb;
import X.GraphQLNode;
import X.GraphUserItem;
import X.QuerySuccess;
import X.QueryResult;
import X.ParamsBuilder;
import X._06mN;
import X.PageResult;
import X.ResponseWrapper;
import X.MemberMapper;
import X.Preconditions;
import X.PagingLoadParams;
import X.MemberNodeWrapper;
import X.EdgeNode;
import X.ConnectionNode;
import X.ConnectionEdges;
import X.TopicData;
import X.PageKey;
import X.RequestFactory;
import X.ClientProvider;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.common.session.UserSession;
import com.dalnera.graphql.IgGraphQLQueryExecutorExtensionsKt;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class TopicFoundingMembersPagingSource implements PagingSource {
    /**
     * Sent as the "id" query variable, so it must be set before the first load.
     */
    public String topicId;
    /**
     * Picks both the GraphQL client and the SessionAccess used to map member nodes.
     */
    public UserSession session;

    @Override
    public final String getKey(Object item) {
        // Items must be non-null GraphUserItem values; anything else fails here or in the cast
        // below.
        Preconditions.checkNotNull(item);
        return ((GraphUserItem) item).getId();
    }

    @Override
    public final Object load(PagingLoadParams pagingConfig, Object obj, _02bn continuation, Function1 function1) {
        // Only the key and continuation are used; obj must be a PageKey or null, and null requests
        // the first page.
        return loadPage((PageKey) obj, continuation);
    }

    public final Object loadPage(PageKey pageKey, _02bn continuation) {
        LoadPageContinuation loadPageContinuation;
        int pendingLabel;
        // Reuse the caller's continuation when it is being resumed, otherwise start a new one
        if (continuation instanceof LoadPageContinuation
                && (loadPageContinuation = (LoadPageContinuation) continuation).$t == 59
                && ((pendingLabel = loadPageContinuation.label) & 0x80000000) != 0) {
            // A resumed continuation carries the high bit in its label, so subtracting
            // Integer.MIN_VALUE clears it, for example 0x80000001 becomes 1, and the switch below
            // resumes at step 1; the $t value 59 ties the continuation to this method.
            loadPageContinuation.label = pendingLabel - Integer.MIN_VALUE;
        } else {
            loadPageContinuation = new LoadPageContinuation(this, continuation, 59);
        }
        Object item = loadPageContinuation.result;
        _02ed coroutineSingletons = _02ed.COROUTINE_SUSPENDED;
        switch (loadPageContinuation.label) {
            case 0:
                ParamsBuilder params = CachedFieldReader.checkResultAndNewParams(item);
                ParamsBuilder extraParams = CoroutineUtils.newParamsBuilder();
                ResultUnwrapper.putPageSize(params, 10);
                // A null key or cursor sends a null "after", which asks for the first page.
                params.putString("after", pageKey != null ? pageKey.cursor : null);
                params.putString("id", topicId);
                PandoGraphQLRequest request = RequestFactory.create(params, extraParams);
                UserSession userSession = session;
                loadPageContinuation.label = 1;
                item = IgGraphQLQueryExecutorExtensionsKt.execute(ClientProvider.get(userSession), request, loadPageContinuation);
                // The query suspended, so the marker is returned and this method is re-entered
                // later at label 1 with the result.
                if (item == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                // On resumption the delivered result is passed to _03jb.A01 before use.
                _03jb.A01(item);
                break;
            default:
                throw CoroutineUtils.illegalResumeState();
        }
        QueryResult queryResult = (QueryResult) item;
        if (queryResult instanceof QuerySuccess) {
            ResponseWrapper response = (ResponseWrapper) ((QuerySuccess) queryResult).value;
            SessionAccess sessionAccess = SessionAccess.get(session);
            TopicData topicData = (TopicData) response.data;
            ConnectionEdges foundingMembers;
            ConnectionNode connection;
            GraphQLNode pageInfo;
            List members;
            String endCursor;
            // If the data, tag or founding-members connection is missing, the page falls back to
            // _06mN.A00 with no next key.
            if (topicData != null && (foundingMembers = topicData.getTag()) != null
                    && (connection = foundingMembers.getFoundingMembers()) != null) {
                GraphQLData innerData = connection.innerData;
                Class connectionClass = connection.getClass();
                // A value cached by BTN is reused, with NullSentinel.INSTANCE standing for a
                // cached absence; on a miss the C4R subtree is wrapped, possibly as null, and
                // stored through EP8 under the same id and class.
                Object cachedPageInfo = innerData.BTN(883555422, connectionClass);
                MemberNodeWrapper newPageInfo = null;
                if (cachedPageInfo != null) {
                    if (cachedPageInfo == NullSentinel.INSTANCE) {
                        cachedPageInfo = null;
                    }
                } else {
                    GraphQLData data = innerData.C4R(883555422);
                    if (data != null) {
                        newPageInfo = new MemberNodeWrapper(data);
                    }
                    cachedPageInfo = newPageInfo;
                    innerData.EP8(connectionClass, newPageInfo, 883555422);
                }
                pageInfo = (GraphQLNode) cachedPageInfo;
                AbstractCollection edges = connection.getEdges();
                ArrayList mappedMembers = CoroutineUtils.newArrayList();
                members = mappedMembers;
                for (EdgeNode edge : (AbstractCollection<EdgeNode>) edges) {
                    GraphQLNode node = edge.getNode();
                    // Edges without a node are skipped, and so are nodes the mapper turns into
                    // null, so a page can hold fewer than 10 items.
                    if (node != null) {
                        GraphQLData data = ResultUnwrapper.getRequiredTree(node.innerData, -369880476);
                        Preconditions.checkNotNull(sessionAccess);
                        GraphUserItem userItem = MemberMapper.toUserItem(data, sessionAccess, true);
                        if (userItem != null) {
                            mappedMembers.add(userItem);
                        }
                    }
                }
                if (pageInfo != null) {
                    endCursor = CardFieldReader.getEndCursor(pageInfo);
                } else {
                    endCursor = null;
                }
            } else {
                pageInfo = null;
                members = _06mN.A00;
                endCursor = null;
            }
            // The key is filled in before the volatile write below, which orders the cursor store
            // ahead of publishing the key.
            PageKey nextKey = new PageKey();
            nextKey.cursor = endCursor;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // Only hand out a next key when the page info reports more pages
            PageKey key = pageInfo != null && pageInfo.innerData.COg(-1575811850) ? nextKey : null;
            return ResultUnwrapper.toLoadResult(new PageResult(key, members));
        }
        // Any result that is neither a success nor an ErrorResult is rejected with an exception.
        if (!(queryResult instanceof ErrorResult)) {
            throw CoroutineUtils.noWhenBranchMatched();
        }
        return queryResult;
    }
}
