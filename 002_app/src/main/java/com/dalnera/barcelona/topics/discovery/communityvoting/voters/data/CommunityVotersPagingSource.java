/*
 * Loads one page of voters for a tag by running the CommunityVotersQuery GraphQL request with an
 * "after" cursor and the tag id, then turns the response into VoterItem entries. The query result
 * is read down a chain of nested fields (items, items page, edges, each edge's node and user),
 * where every missing level yields an empty list and no next cursor. Users with an empty id or a
 * blank name are dropped. A success becomes a PageResult holding the voter list and an optional
 * next cursor, and an error result is passed back unchanged. load forwards to loadPage, and
 * getItemKey keys items by voter id.
 */
package com.dalnera.barcelona.topics.discovery.communityvoting.voters.data;

import X.CoroutineUtils;
import X.AnimationSpecs;
import X.CollectionHelper;
import X.CachedFieldReader;
import X.ResultUnwrapper;
import X.CoroutineUtils2;
import X.ErrorResult;
import X.NullSentinel;
import X.LookupHelper;
import X.AdLookup;
import X.CardFieldReader;
import X.PagingSource;
import X.Continuation;
import X.CoroutineSingletons;
import X.CreateStoryImageContinuation;
import X.ResultUtils;
import X.RequestContext;
import X.GraphListResolver;
import X.GraphQLNode;
import X.SuccessResult2;
import X.Result3;
import X.ParamsBuilder;
import X.GraphQLRequestBuilder;
import X.EmptyList2;
import X.PageResult;
import X.FollowState;
import X.Preconditions;
import X.StringUtils;
import X.PagingConfig2;
import X.ClientProvider;
import X.VoterItem;
import X.PageCursor;
import X.VoterUser;
import X.VoterNode;
import X.EdgeModel;
import X.PageInfoModel;
import X.ItemsPageModel;
import X.ItemsModel;
import X.FollowStatusModel;
import X.ModelFlags;
import X.EmptyParams;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.SimpleImageUrl;
import com.dalnera.graphql.IgGraphQLQueryExecutorExtensionsKt;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class CommunityVotersPagingSource implements PagingSource {
    /**
     * Used only to choose the GraphQL client that runs the query.
     */
    public UserSession session;
    /**
     * Sent as the tag_id variable on every page request.
     */
    public String tagId;

    /**
     * Works as a two-state suspending function: state 0 builds and sends the query, and state 1
     * resumes with the query result already in the continuation; both paths then share the code
     * that maps the result into a page.
     */
    public final Object loadPage(PageCursor pageCursor, Continuation continuation) {
        CreateStoryImageContinuation createStoryImageContinuation;
        int i;
        // Reuses the caller's continuation when it is resuming this call.
        if (continuation instanceof CreateStoryImageContinuation
                && (createStoryImageContinuation = (CreateStoryImageContinuation) continuation).$t == 69
                && ((i = createStoryImageContinuation.label) & Integer.MIN_VALUE) != 0) {
            // Clearing the sign bit leaves the real state number; the $t check matches the 69 this
            // method passes when it builds its own continuation, so continuations made elsewhere
            // are never reused.
            createStoryImageContinuation.label = i - Integer.MIN_VALUE;
        } else {
            createStoryImageContinuation = new CreateStoryImageContinuation(this, continuation, 69);
        }
        Object obj = createStoryImageContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = createStoryImageContinuation.label;
        PageCursor pageCursor2 = null;
        // Any state other than 0 or 1 throws; state 1 means the query already ran, so only its
        // stored result is checked for failure.
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.illegalCoroutineState();
            }
            ResultUtils.throwOnFailure(obj);
        } else {
            ParamsBuilder paramsBuilder = CachedFieldReader.newParamsBuilder(obj);
            ParamsBuilder extraParamsBuilder = CoroutineUtils.newParamsBuilder();
            paramsBuilder.putPageSize("first");
            // On the first page there is no cursor, so after is sent as null.
            paramsBuilder.putString("after", pageCursor != null ? pageCursor.cursor : null);
            paramsBuilder.putString("tag_id", this.tagId);
            RequestContext requestContext = CollectionHelper.requestContext();
            TreeMap params = CoroutineUtils.toTreeMap(paramsBuilder);
            TreeMap extraParams = CoroutineUtils.toTreeMap(extraParamsBuilder);
            EmptyParams emptyParams = EmptyParams.INSTANCE;
            ArrayList requestList = CoroutineUtils.newArrayList();
            PandoGraphQLRequest request = GraphQLRequestBuilder.build(requestContext, "CommunityVotersQuery", LookupHelper.get(7), requestList, params, extraParams, emptyParams);
            UserSession userSession = this.session;
            // The label is set before execute, so a resume after suspension lands in state 1 and
            // does not build or send the request again.
            createStoryImageContinuation.label = 1;
            obj = IgGraphQLQueryExecutorExtensionsKt.execute(ClientProvider.get(userSession), request, createStoryImageContinuation);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // The result must be a success or an error; any other subtype throws.
        Result3 result3 = (Result3) obj;
        if (result3 instanceof SuccessResult2) {
            GraphQLNode graphQLNode = CoroutineUtils2.successData(result3);
            GraphQLNode pageInfoModel;
            List list;
            String endCursor;
            if (graphQLNode != null) {
                // Each nested field is read from the model cache first; NullSentinel marks a cached null.
                GraphQLData innerData = graphQLNode.innerData;
                Class nodeClass = graphQLNode.getClass();
                Object itemsField = innerData.BTN(-1467749814, nodeClass);
                ItemsModel itemsModel = null;
                if (itemsField != null) {
                    if (itemsField == NullSentinel.INSTANCE) {
                        itemsField = null;
                    }
                } else {
                    // On a cache miss the field is read with C4R, wrapped in a model if present,
                    // and stored with EP8 even when null, so later reads of the same field hit the
                    // cache.
                    GraphQLData itemsData = innerData.C4R(-1467749814);
                    if (itemsData != null) {
                        itemsModel = new ItemsModel(itemsData);
                    }
                    itemsField = itemsModel;
                    innerData.EP8(nodeClass, itemsModel, -1467749814);
                }
                GraphQLNode items = (GraphQLNode) itemsField;
                if (items != null) {
                    GraphQLData itemsInnerData = items.innerData;
                    Class itemsClass = items.getClass();
                    Object itemsPageField = itemsInnerData.BTN(1424495553, itemsClass);
                    ItemsPageModel itemsPageModel = null;
                    if (itemsPageField != null) {
                        if (itemsPageField == NullSentinel.INSTANCE) {
                            itemsPageField = null;
                        }
                    } else {
                        GraphQLData itemsPageData = itemsInnerData.C4R(1424495553);
                        if (itemsPageData != null) {
                            itemsPageModel = new ItemsPageModel(itemsPageData);
                        }
                        itemsPageField = itemsPageModel;
                        itemsInnerData.EP8(itemsClass, itemsPageModel, 1424495553);
                    }
                    GraphQLNode itemsPage = (GraphQLNode) itemsPageField;
                    if (itemsPage != null) {
                        GraphQLData pageInnerData = itemsPage.innerData;
                        Class pageClass = itemsPage.getClass();
                        Object pageInfoField = pageInnerData.BTN(883555422, pageClass);
                        PageInfoModel pageInfo = null;
                        if (pageInfoField != null) {
                            if (pageInfoField == NullSentinel.INSTANCE) {
                                pageInfoField = null;
                            }
                        } else {
                            GraphQLData pageInfoData = pageInnerData.C4R(883555422);
                            if (pageInfoData != null) {
                                pageInfo = new PageInfoModel(pageInfoData);
                            }
                            pageInfoField = pageInfo;
                            pageInnerData.EP8(pageClass, pageInfo, 883555422);
                        }
                        pageInfoModel = (GraphQLNode) pageInfoField;
                        GraphQLData edgesInnerData = itemsPage.innerData;
                        // The edges list is cached on the same items-page data, keyed by the items
                        // page's class.
                        Object edgesField = edgesInnerData.BTN(96356950, pageClass);
                        Object edges;
                        if (edgesField != null) {
                            edges = CoroutineUtils.unwrapCached(edgesField);
                        } else {
                            // On a miss every raw edge is wrapped in an EdgeModel and the whole
                            // list is stored through GraphListResolver, which also supplies the
                            // value used below.
                            AbstractCollection edgeDataList = edgesInnerData.COm(96356950);
                            AbstractCollection edgeModels = CoroutineUtils.newArrayListSized(edgeDataList);
                            Iterator edgeDataIterator = edgeDataList.iterator();
                            while (edgeDataIterator.hasNext()) {
                                GraphQLData edgeData = CoroutineUtils.nextData(edgeDataIterator);
                                edgeModels.add(new EdgeModel(edgeData));
                            }
                            edges = GraphListResolver.cacheList(edgesInnerData, pageClass, edgeModels, 96356950);
                        }
                        AbstractCollection edgeCollection = ResultUnwrapper.asCollection(edges);
                        ArrayList voterItems = CoroutineUtils.newArrayList();
                        list = voterItems;
                        Iterator iterator = edgeCollection.iterator();
                        // An edge is skipped when its node is missing, its user id is empty, or
                        // its name is null or blank, so the list can be shorter than the number of
                        // edges.
                        while (iterator.hasNext()) {
                            GraphQLNode edgeModel = CollectionHelper.nextNode(iterator);
                            GraphQLData edgeInnerData = edgeModel.innerData;
                            Class edgeClass = edgeModel.getClass();
                            Object nodeField = edgeInnerData.BTN(3386882, edgeClass);
                            VoterNode voterNode = null;
                            if (nodeField != null) {
                                if (nodeField == NullSentinel.INSTANCE) {
                                    nodeField = null;
                                }
                            } else {
                                GraphQLData nodeData = edgeInnerData.C4R(3386882);
                                if (nodeData != null) {
                                    voterNode = new VoterNode(nodeData);
                                }
                                nodeField = voterNode;
                                edgeInnerData.EP8(edgeClass, voterNode, 3386882);
                            }
                            GraphQLNode node = (GraphQLNode) nodeField;
                            if (node != null) {
                                // Unlike the other nested fields, the user is wrapped directly
                                // without a cache lookup or null check.
                                GraphQLData userData = node.innerData.ERm_2(473498970);
                                GraphQLNode user = new VoterUser(userData);
                                String id = CardFieldReader.readId(user);
                                FollowState followState = null;
                                if (id.length() > 0) {
                                    String name = CardFieldReader.readName(user);
                                    if (name != null && !StringUtils.isBlank(name)) {
                                        GraphQLData userInnerData = user.innerData;
                                        Class userClass = user.getClass();
                                        Object followStatusField = userInnerData.BTN(-617021961, userClass);
                                        FollowStatusModel followStatus = null;
                                        if (followStatusField != null) {
                                            if (followStatusField == NullSentinel.INSTANCE) {
                                                followStatusField = null;
                                            }
                                        } else {
                                            GraphQLData followStatusData = userInnerData.C4R(-617021961);
                                            if (followStatusData != null) {
                                                followStatus = new FollowStatusModel(followStatusData);
                                            }
                                            followStatusField = followStatus;
                                            userInnerData.EP8(userClass, followStatus, -617021961);
                                        }
                                        GraphQLNode followStatusModel = (GraphQLNode) followStatusField;
                                        String subtitle = ResultUnwrapper.readSubtitle(user.innerData);
                                        // A blank subtitle is stored as null, so an item never
                                        // carries whitespace-only text.
                                        if (subtitle == null || StringUtils.isBlank(subtitle)) {
                                            subtitle = null;
                                        }
                                        String imageUrlString = user.innerData.C4O(-2040450956);
                                        String fallbackImageUrl = CachedFieldReader.readImageUrl(user.innerData);
                                        SimpleImageUrl simpleImageUrl = null;
                                        // The C4O field wins; readImageUrl is used only when that
                                        // field is null or empty, and if both are empty imageUrl
                                        // stays null. For example, an empty primary string with a
                                        // non-empty fallback yields a URL built from the fallback.
                                        if (imageUrlString == null || imageUrlString.length() <= 0) {
                                            if (fallbackImageUrl != null && fallbackImageUrl.length() > 0) {
                                                imageUrlString = fallbackImageUrl;
                                                simpleImageUrl = AnimationSpecs.imageUrl(imageUrlString);
                                            }
                                        } else {
                                            simpleImageUrl = AnimationSpecs.imageUrl(imageUrlString);
                                        }
                                        boolean flagged = ModelFlags.readFlag(user);
                                        Integer count = AdLookup.readInteger(user.innerData, -2107390546);
                                        // The following flag is checked before the requested flag,
                                        // so following wins when both are set; a model with
                                        // neither flag gives not-following, and no model leaves
                                        // followStatus null.
                                        if (followStatusModel != null) {
                                            followState = followStatusModel.innerData.B0I(765915793) ? FollowState.FOLLOWSTATUSFOLLOWING
                                                    : followStatusModel.innerData.B0I(59220156) ? FollowState.FOLLOWSTATUSREQUESTED
                                                    : FollowState.FOLLOWSTATUSNOTFOLLOWING;
                                        }
                                        // Both follow flags are false when the user has no
                                        // follow-status model.
                                        boolean followFlag = followStatusModel != null && followStatusModel.innerData.B0I(1601672934);
                                        boolean extraFollowFlag = followStatusModel != null && followStatusModel.innerData.B0I(-664572875);
                                        VoterItem voterItem = new VoterItem();
                                        voterItem.id = id;
                                        voterItem.name = name;
                                        voterItem.subtitle = subtitle;
                                        voterItem.imageUrl = simpleImageUrl;
                                        voterItem.flagged = flagged;
                                        voterItem.count = count;
                                        voterItem.followStatus = followState;
                                        voterItem.followFlag = followFlag;
                                        voterItem.extraFollowFlag = extraFollowFlag;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        voterItems.add(voterItem);
                                    }
                                }
                            }
                        }
                        // Without page info there is no end cursor to hand back.
                        if (pageInfoModel != null) {
                            endCursor = CardFieldReader.readEndCursor(pageInfoModel);
                        } else {
                            endCursor = null;
                        }
                    } else {
                        pageInfoModel = null;
                        list = EmptyList2.INSTANCE;
                        endCursor = null;
                    }
                } else {
                    pageInfoModel = null;
                    list = EmptyList2.INSTANCE;
                    endCursor = null;
                }
            } else {
                pageInfoModel = null;
                list = EmptyList2.INSTANCE;
                endCursor = null;
            }
            PageCursor pageCursor3 = new PageCursor();
            pageCursor3.cursor = endCursor;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // A next cursor is returned only when page info exists and its COg flag is true;
            // otherwise it is null. When the flag is true, the cursor's value can still be null if
            // no end cursor was read.
            PageCursor nextCursor = pageInfoModel != null && pageInfoModel.innerData.COg(-1575811850) ? pageCursor3 : pageCursor2;
            return ResultUnwrapper.success(new PageResult(nextCursor, list));
        }
        if (!(result3 instanceof ErrorResult)) {
            throw CoroutineUtils.noWhenBranchMatched();
        }
        // An error result is returned as it came from the query, not wrapped again.
        return result3;
    }

    @Override
    public final String getItemKey(Object obj) {
        // The cast assumes every item in the list is a VoterItem, and the keys rely on the
        // non-empty ids the mapping above enforces.
        VoterItem voterItem = (VoterItem) obj;
        Preconditions.checkNotNull(voterItem);
        return voterItem.id;
    }

    @Override
    public final Object load(PagingConfig2 pagingConfig2, Object obj, Continuation continuation, Function1 function1) {
        return loadPage((PageCursor) obj, continuation);
    }
}
