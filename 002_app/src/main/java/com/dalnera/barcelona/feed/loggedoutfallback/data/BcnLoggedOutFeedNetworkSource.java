/*
 * Requests the logged-out Threads feed over GraphQL and turns the response into a SeedPage of
 * entry nodes plus the next-page cursor. fetchFeed follows the Kotlin suspend convention as a
 * labeled state machine. The first pass builds the request and hands it to ApiCalls with
 * requestClient, and the resumed pass decodes the outcome. A success is parsed through the feed
 * node, its item list and its page-info node, with an empty list used where nodes are missing. An
 * error is turned into a throwable according to the kind of its error detail and returned in a new
 * ErrorResult.
 */
package com.dalnera.barcelona.feed.loggedoutfallback.data;

import X.ApiCalls;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.DeviceContext;
import X.EmptyItemLists;
import X.ErrorCauseInfo;
import X.ErrorDetail;
import X.ErrorInfo;
import X.ErrorResult;
import X.FeedDataNode;
import X.FeedEntryNode;
import X.FeedItemNode;
import X.GraphListResolver;
import X.GraphQLErrors;
import X.GraphQLHelpers;
import X.GraphQLNode;
import X.GraphQLRequestBuilder;
import X.GraphQLResults;
import X.GraphQLUtils;
import X.ImmutableItemList;
import X.ImmutableListFactory;
import X.ItemWrapperNode;
import X.LoggedOutFeedModelFactory;
import X.NetworkErrors;
import X.NetworkSourceContinuation;
import X.OperationResult;
import X.PageInfoNode;
import X.ParamsBuilder;
import X.ParamsFactory;
import X.RequestContext;
import X.ResultUtils;
import X.SeedPage;
import X.SuccessResult;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.TreeMap;

import redex.$StoreFenceHelper;

public final class BcnLoggedOutFeedNetworkSource {
    /**
     * Passed to ApiCalls.execute with each request this source sends.
     */
    public DeviceContext requestClient;

    /**
     * i is added to the params through putInt and bool becomes use_request_country; the variables
     * map stays empty.
     */
    public final Object fetchFeed(Boolean bool, Continuation continuation, int i) {
        NetworkSourceContinuation cont;
        int label;
        // The continuation is reused only when it carries tag 31 and its label has the resume bit
        // set; clearing the bit restores the state number. Otherwise a new continuation wraps the
        // caller's.
        if (continuation instanceof NetworkSourceContinuation && (cont = (NetworkSourceContinuation) continuation).$t == 31 && ((label = cont.label) & 0x80000000) != 0) {
            cont.label = label - Integer.MIN_VALUE;
        } else {
            cont = NetworkSourceContinuation.create(this, continuation, 31);
        }
        Object obj = cont.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = cont.label;
        // Label 1 is the resumed pass, which rethrows a failure and then decodes; label 0 sends
        // the request, and any other label throws.
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.illegalStateException();
            }
            ResultUtils.throwOnFailure(obj);
        } else {
            ParamsBuilder newParams = ParamsFactory.create(obj);
            ParamsBuilder newParams2 = CoroutineUtils.newParams();
            GraphQLUtils.putInt(newParams, i);
            newParams.putBoolean("use_request_country", bool);
            RequestContext context = GraphQLHelpers.defaultRequestContext();
            TreeMap map = CoroutineUtils.toTreeMap(newParams);
            TreeMap map1 = CoroutineUtils.toTreeMap(newParams2);
            LoggedOutFeedModelFactory factory = LoggedOutFeedModelFactory.INSTANCE;
            PandoGraphQLRequest request = GraphQLRequestBuilder.build(context, "BcnLoggedOutFeedQuery", "xdt_threads_logged_out_feed",
                    CoroutineUtils.newList(), map, map1, factory);
            DeviceContext client = requestClient;
            // Setting the label before the call makes a suspension resume at the decoding step
            // rather than resending the request.
            cont.label = 1;
            obj = ApiCalls.execute(request, client, cont);
            if (obj == suspended) {
                return suspended;
            }
        }
        OperationResult result = (OperationResult) obj;
        if (result instanceof SuccessResult) {
            GraphQLNode model = GraphQLResults.getModel(result);
            String str = null;
            ImmutableItemList items;
            // Two labeled blocks steer parsing. A non-null item list breaks out of itemsParsed
            // straight to the page-info read. Otherwise items becomes EMPTY, and only a missing
            // feed node breaks out of pageParsed, which skips the cursor and leaves it null.
            pageParsed: {
                GraphQLNode feedData;
                itemsParsed: {
                    if (model != null) {
                        GraphQLData innerData = model.innerData;
                        Class modelClass = model.getClass();
                        // Node lookup asks BTN first and passes a non-null answer through
                        // fromCache. On a null answer it builds the node from COz and gives it to
                        // EP8 under the same key.
                        Object cached = innerData.BTN(126841151, modelClass);
                        Object feedObject;
                        if (cached != null) {
                            feedObject = CoroutineUtils.fromCache(cached);
                        } else {
                            GraphQLData data = innerData.COz(126841151);
                            feedObject = new FeedDataNode(data);
                            innerData.EP8(modelClass, feedObject, 126841151);
                        }
                        feedData = (GraphQLNode) feedObject;
                        if (feedData != null) {
                            GraphQLData feedInnerData = feedData.innerData;
                            Class feedClass = feedData.getClass();
                            Object cachedItems = feedInnerData.BTN(96356950, feedClass);
                            Object itemsObject;
                            if (cachedItems != null) {
                                itemsObject = CoroutineUtils.fromCache(cachedItems);
                            } else {
                                // When BTN returns nothing, each raw item is wrapped as a
                                // FeedItemNode and the list is passed through GraphListResolver.
                                AbstractCollection collection = feedInnerData.COm(96356950);
                                AbstractCollection collection1 = CoroutineUtils.newSizedList(collection);
                                Iterator iterator = collection.iterator();
                                while (iterator.hasNext()) {
                                    GraphQLData data = CoroutineUtils.nextData(iterator);
                                    collection1.add(new FeedItemNode(data));
                                }
                                itemsObject = GraphListResolver.resolve(feedInnerData, feedClass, collection1, 96356950);
                            }
                            AbstractCollection collection = GraphQLUtils.asCollection(itemsObject);
                            AbstractCollection entries = CoroutineUtils.newList();
                            Iterator iterator = collection.iterator();
                            // Each item is unwrapped through its wrapper node, and ERm_2 on the
                            // wrapper supplies the data for one FeedEntryNode, so entries keeps
                            // the items' order and count.
                            while (iterator.hasNext()) {
                                GraphQLNode item = GraphQLHelpers.nextNode(iterator);
                                GraphQLData itemData = item.innerData;
                                Class itemClass = item.getClass();
                                Object cachedWrapper = itemData.BTN(3386882, itemClass);
                                Object wrapper;
                                if (cachedWrapper != null) {
                                    wrapper = CoroutineUtils.fromCache(cachedWrapper);
                                } else {
                                    GraphQLData data = itemData.COz(3386882);
                                    wrapper = new ItemWrapperNode(data);
                                    itemData.EP8(itemClass, wrapper, 3386882);
                                }
                                GraphQLData data = ((GraphQLNode) wrapper).innerData.ERm_2(-320919545);
                                entries.add(new FeedEntryNode(data));
                            }
                            items = ImmutableListFactory.fromList(entries);
                            if (items != null) {
                                break itemsParsed;
                            }
                        }
                    } else {
                        // No model means no feed node, so items end up EMPTY and the cursor stays
                        // null.
                        feedData = null;
                    }
                    items = EmptyItemLists.EMPTY;
                    if (feedData == null) {
                        break pageParsed;
                    }
                }
                GraphQLData innerData = feedData.innerData;
                Class feedClass = feedData.getClass();
                Object cachedPageInfo = innerData.BTN(883555422, feedClass);
                Object pageInfoObject;
                if (cachedPageInfo != null) {
                    pageInfoObject = CoroutineUtils.fromCache(cachedPageInfo);
                } else {
                    GraphQLData data = innerData.COz(883555422);
                    pageInfoObject = new PageInfoNode(data);
                    innerData.EP8(feedClass, pageInfoObject, 883555422);
                }
                GraphQLNode pageInfo = (GraphQLNode) pageInfoObject;
                // The cursor is read only when a page-info node exists; for a feed that has items
                // but no page info, nextCursor stays null.
                if (pageInfo != null) {
                    str = GraphQLUtils.getTree(pageInfo.innerData, -1554725990).C4O(-77796550);
                }
            }
            // Every success yields a SeedPage, even one with no items and no cursor.
            SeedPage seedPage = new SeedPage();
            seedPage.items = items;
            seedPage.nextCursor = str;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            result = GraphQLUtils.success(seedPage);
        } else if (!(result instanceof ErrorResult)) {
            throw CoroutineUtils.unexpectedResultType();
        }
        if (result instanceof SuccessResult) {
            return result;
        }
        if (!(result instanceof ErrorResult)) {
            throw CoroutineUtils.unexpectedResultType();
        }
        // Error details are handled by kind: ErrorInfo goes through NetworkErrors, ErrorCauseInfo
        // through GraphQLErrors, and any other kind throws.
        ErrorDetail errorDetail = GraphQLUtils.getError(result);
        Throwable throwable;
        if (errorDetail instanceof ErrorInfo) {
            throwable = NetworkErrors.toThrowable(errorDetail);
        } else {
            if (!(errorDetail instanceof ErrorCauseInfo)) {
                throw CoroutineUtils.unexpectedResultType();
            }
            throwable = GraphQLErrors.toThrowable(errorDetail);
        }
        // The failure is returned as a new ErrorResult wrapping the converted throwable, not as
        // the result received from ApiCalls.
        return new ErrorResult(throwable);
    }
}
