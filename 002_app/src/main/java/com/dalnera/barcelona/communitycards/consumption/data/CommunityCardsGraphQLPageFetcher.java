/*
 * Fetches one page of community card items through a GraphQL query and turns the response into a
 * PageResult. fetchPage builds query parameters from the id and an optional cursor, then suspends
 * on ClientProvider.A01. An error result is logged and returns null. On success it walks from the
 * root node through three cached child nodes to a list of edges. Each edge's item becomes a media
 * item, then a CardItem with a template attachment, and only cards whose key or tag id equals the
 * requested id are kept. The kept cards, a string from the page info and a boolean from the page
 * info form the PageResult. Null is returned when the root, any of the three child nodes, or both
 * name strings are missing.
 */
package com.dalnera.barcelona.communitycards.consumption.data;

import X.AppIdProvider;
import X.AttachContinuation;
import X.BooleanConverter;
import X.CachedFieldReader;
import X.CardFieldReader;
import X.CardFlags;
import X.CardItem;
import X.CardPageFetcher;
import X.ClientProvider;
import X.CommunityTemplateFactory;
import X.ConnectionNode;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.CoroutineUtils2;
import X.DefaultOptions;
import X.EdgeNode;
import X.ErrorResult;
import X.FollowState;
import X.FragmentListFactory;
import X.GraphListResolver;
import X.GraphQLDataWrapper;
import X.GraphQLNode;
import X.GraphQLRequestBuilder;
import X.GraphUserItem;
import X.ImmutableList2;
import X.ImmutableListFactory;
import X.ItemNode;
import X.LazyValue;
import X.LikeCountConverter;
import X.LikeCountSource;
import X.LocationInfo;
import X.LogHelper;
import X.LookupHelper;
import X.MediaInfo;
import X.MediaItem3;
import X.MediaItemMapper;
import X.MediaNode;
import X.ModelInterface;
import X.NullChecks;
import X.NullSentinel;
import X.PageInfoNode;
import X.PageResult;
import X.ParamsBuilder;
import X.ParamsHelper;
import X.ProfileNode;
import X.QuickPromotionFactory;
import X.RequestContext;
import X.Result3;
import X.ResultUtils;
import X.SessionAccess;
import X.StringTable;
import X.StringUtils;
import X.SuccessResult2;
import X.TextPostAppInfo;
import X.UnexpectedResultException;
import X.UserConverter;
import X.UserInfo;
import X.AdFormatResolver;
import X.ViewerState;
import X.ViewerStateFactory;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.api.schemas.RelationshipInfoDict;
import com.dalnera.api.schemas.TextAppTextFragments;
import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardAttachment;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.user.model.TextAppTagDict;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.TreeMap;

import redex.$StoreFenceHelper;

public final class CommunityCardsGraphQLPageFetcher implements CardPageFetcher {
    /**
     * Used as the count only for a request without a cursor; requests with a cursor always ask for
     * 20.
     */
    public int pageSize;
    /**
     * Sent with the request, and also the source of the viewer's user id for the ownership and
     * viewer checks on each card.
     */
    public UserSession userSession;
    /**
     * Read through getValue once for each edge whose item is present, then passed to
     * MediaItemMapper.A00.
     */
    public LazyValue lazySessionAccess;

    @Override
    public final Object fetchPage(String str, String str2, Continuation continuation) {
        // A local copy is kept because on resume the id is restored from the continuation, not
        // from the parameter.
        String requestedId = str;
        AttachContinuation attachContinuation;
        if (continuation instanceof AttachContinuation
                && ((AttachContinuation) continuation).$t == 12
                && (((AttachContinuation) continuation).A00 & Integer.MIN_VALUE) != 0) {
            attachContinuation = (AttachContinuation) continuation;
            attachContinuation.A00 -= Integer.MIN_VALUE;
        } else {
            attachContinuation = new AttachContinuation(this, continuation, 12, 42);
        }
        Object obj2 = attachContinuation.A02;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i3 = attachContinuation.A00;
        if (i3 != 0) {
            if (i3 != 1) {
                throw CoroutineUtils.A0b();
            }
            // Label 1: the request already ran, and obj2 now holds its result, which is handled
            // below just like an immediate return.
            requestedId = (String) attachContinuation.A01;
            ResultUtils.A01(obj2);
        } else {
            ParamsBuilder paramsBuilderA0T = CachedFieldReader.A0T(obj2);
            // A second builder is created from the id, and its map is passed as the second
            // parameter map of the request.
            ParamsBuilder paramsBuilderA0M = CoroutineUtils2.A0M(str);
            paramsBuilderA0T.A06("id", str);
            // First page versus later page: with pageSize 10, a request with no cursor asks for 10
            // items, and any request with a cursor asks for 20.
            ParamsHelper.A1M(paramsBuilderA0T, str2 != null ? 20 : this.pageSize);
            if (str2 != null) {
                // The after parameter is added only when a cursor is given, so the first request
                // carries no cursor.
                paramsBuilderA0T.A06("after", str2);
            }
            UserSession userSession = this.userSession;
            // The id is saved and label 1 is set before the request, so a suspended call can
            // continue with the filtering after it resumes.
            attachContinuation.A01 = str;
            attachContinuation.A00 = 1;
            RequestContext requestContextA00 = AppIdProvider.A00("threads-android");
            TreeMap treeMapA04 = paramsBuilderA0T.A00.A04();
            TreeMap treeMapA042 = paramsBuilderA0M.A00.A04();
            DefaultOptions defaultOptions = DefaultOptions.A00;
            ArrayList arrayList = new ArrayList<>();
            // The request is named CommunityCardsPostsQuery and carries both parameter maps and an
            // empty list; the call may suspend and return the suspension marker.
            obj2 = ClientProvider.A01(GraphQLRequestBuilder.A02(requestContextA00, "CommunityCardsPostsQuery", StringTable.A00(7), arrayList, treeMapA04, treeMapA042, defaultOptions), userSession, attachContinuation);
            if (obj2 == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        Result3 result32 = (Result3) obj2;
        // Result handling: SuccessResult2 continues, ErrorResult logs its payload and yields null,
        // and any other type throws UnexpectedResultException.
        if (!(result32 instanceof SuccessResult2)) {
            if (!(result32 instanceof ErrorResult)) {
                throw new UnexpectedResultException(0);
            }
            Object[] objArr = {((ErrorResult) result32).A00};
            LogHelper.A0J(StringTable.A00(65), "Community Cards query failed", objArr);
            return null;
        }
        GraphQLNode graphQLNodeA0K = CoroutineUtils2.A0K(result32);
        if (graphQLNodeA0K != null) {
            // Child nodes are cached on the parent's data; NullSentinel marks a cached absent child.
            GraphQLData innerData = graphQLNodeA0K.innerData;
            Class cls = graphQLNodeA0K.getClass();
            // BTN returns a previously cached child, or null if nothing is cached yet; a sentinel
            // hit is turned into null without reading the data again.
            Object objProfile = innerData.BTN(-1467749814, cls);
            ProfileNode profileNode = null;
            if (objProfile != null) {
                if (objProfile == NullSentinel.A00) {
                    objProfile = null;
                }
            } else {
                // On a cache miss, the raw data is read with C4R and wrapped in a ProfileNode. The
                // result is stored with EP8 even when it is null, so later lookups go through the
                // cache branch.
                GraphQLData data = innerData.C4R(-1467749814);
                if (data != null) {
                    profileNode = new ProfileNode(data);
                }
                objProfile = profileNode;
                innerData.EP8(cls, profileNode, -1467749814);
            }
            GraphQLNode graphQLNode = (GraphQLNode) objProfile;
            if (graphQLNode != null) {
                String strC4O = graphQLNode.innerData.C4O(1751687733);
                // A null or A1B-true string falls back to CardFieldReader.A0f; if that is also
                // null or A1B-true, the whole page is dropped as null.
                if (strC4O == null || StringUtils.A1B(strC4O)) {
                    strC4O = CardFieldReader.A0f(graphQLNode);
                    if (strC4O == null || StringUtils.A1B(strC4O)) {
                        return null;
                    }
                }
                GraphQLData innerData1 = graphQLNode.innerData;
                Class cls1 = graphQLNode.getClass();
                // The same cached-child lookup is repeated on the profile node to reach the media
                // node.
                Object objMedia = innerData1.BTN(-1153821495, cls1);
                MediaNode mediaNode = null;
                if (objMedia != null) {
                    if (objMedia == NullSentinel.A00) {
                        objMedia = null;
                    }
                } else {
                    GraphQLData data = innerData1.C4R(-1153821495);
                    if (data != null) {
                        mediaNode = new MediaNode(data);
                    }
                    objMedia = mediaNode;
                    innerData1.EP8(cls1, mediaNode, -1153821495);
                }
                GraphQLNode graphQLNode2 = (GraphQLNode) objMedia;
                if (graphQLNode2 != null) {
                    GraphQLData innerData2 = graphQLNode2.innerData;
                    Class cls2 = graphQLNode2.getClass();
                    // A third cached-child lookup, this time on the media node, reaches the
                    // connection node that holds the edges and the page info.
                    Object objConnection = innerData2.BTN(106855379, cls2);
                    ConnectionNode connectionNode = null;
                    if (objConnection != null) {
                        if (objConnection == NullSentinel.A00) {
                            objConnection = null;
                        }
                    } else {
                        GraphQLData data = innerData2.C4R(106855379);
                        if (data != null) {
                            connectionNode = new ConnectionNode(data);
                        }
                        objConnection = connectionNode;
                        innerData2.EP8(cls2, connectionNode, 106855379);
                    }
                    ConnectionNode graphQLNode3 = (ConnectionNode) objConnection;
                    if (graphQLNode3 != null) {
                        GraphQLData innerData3 = graphQLNode3.innerData;
                        Class cls3 = graphQLNode3.getClass();
                        Object objEdges = innerData3.BTN(96356950, cls3);
                        Object edges;
                        if (objEdges != null) {
                            // A cached edge list is used through A0g; otherwise each raw entry is
                            // wrapped in an EdgeNode, and the list is stored through
                            // GraphListResolver.A00.
                            edges = CoroutineUtils.A0g(objEdges);
                        } else {
                            AbstractCollection edgeData = innerData3.COm(96356950);
                            AbstractCollection edgeNodes = CoroutineUtils.A0w(edgeData);
                            for (GraphQLData data : (AbstractCollection<GraphQLData>) edgeData) {
                                edgeNodes.add(new EdgeNode(data));
                            }
                            edges = GraphListResolver.A00(innerData3, cls3, edgeNodes, 96356950);
                        }
                        // After this point the code treats the edges as a non-null collection.
                        NullChecks.A0L(edges);
                        AbstractCollection edgeList = (AbstractCollection) edges;
                        // Collects the cards that pass every check below, in the same order as the
                        // edges.
                        AbstractCollection arrayList = new ArrayList<>();
                        for (GraphQLNode edgeNode : (AbstractCollection<GraphQLNode>) edgeList) {
                            GraphQLData innerData4 = edgeNode.innerData;
                            Class cls4 = edgeNode.getClass();
                            // Each edge caches its own item child in the same way, so an edge
                            // without an item is skipped.
                            Object objItem = innerData4.BTN(3386882, cls4);
                            ItemNode itemNode = null;
                            if (objItem != null) {
                                if (objItem == NullSentinel.A00) {
                                    objItem = null;
                                }
                            } else {
                                GraphQLData data = innerData4.C4R(3386882);
                                if (data != null) {
                                    itemNode = new ItemNode(data);
                                }
                                objItem = itemNode;
                                innerData4.EP8(cls4, itemNode, 3386882);
                            }
                            GraphQLNode itemGraphQLNode = (GraphQLNode) objItem;
                            if (itemGraphQLNode != null) {
                                // ERm_2 reads the item's nested data, and NullChecks.A0b is then
                                // applied to it.
                                GraphQLData graphQLDataERm_2 = itemGraphQLNode.innerData.ERm_2(2082915709);
                                NullChecks.A0b(graphQLDataERm_2, 0);
                                SessionAccess sessionAccess = (SessionAccess) this.lazySessionAccess.getValue();
                                NullChecks.A0b(sessionAccess, 0);
                                // A null mapping drops only this edge, not the page.
                                MediaItem3 mediaItem3A00 = MediaItemMapper.A00(graphQLDataERm_2, sessionAccess, true);
                                if (mediaItem3A00 != null) {
                                    UserSession userSession2 = this.userSession;
                                    GraphUserItem graphUserItemA0O = AdFormatResolver.A0O(userSession2, mediaItem3A00);
                                    MediaInfo mediaInfo = mediaItem3A00.A09;
                                    String str3 = mediaInfo.AAG;
                                    TextAppTextFragments fragments = null;
                                    // A missing user gives an empty author key, so the A1B checks
                                    // below reject the edge instead of failing on null.
                                    String strA08 = graphUserItemA0O != null ? graphUserItemA0O.A08() : null;
                                    String viewerUserKey = "";
                                    if (strA08 == null) {
                                        strA08 = "";
                                    }
                                    String str4;
                                    String imageUrlString;
                                    if (graphUserItemA0O != null) {
                                        UserInfo userInfo = graphUserItemA0O.A08;
                                        str4 = userInfo.A7S;
                                        ImageUrl imageUrl = userInfo.A1b;
                                        // The avatar URL string is null when there is no user or
                                        // the user has no image.
                                        imageUrlString = imageUrl != null ? imageUrl.getUrl() : null;
                                    } else {
                                        str4 = null;
                                        imageUrlString = null;
                                    }
                                    LocationInfo locationInfo = mediaInfo.A2m;
                                    String locationName = locationInfo != null ? locationInfo.CnZ() : null;
                                    // The converted like count is kept as an int so that it can be
                                    // range-checked before it is shown.
                                    int iA00 = LikeCountConverter.A00(LikeCountSource.A00(mediaItem3A00));
                                    Integer likeCount = iA00;
                                    TextPostAppInfo textPostAppInfo = mediaInfo.A2t;
                                    Integer replyCount = textPostAppInfo != null ? textPostAppInfo.BDM() : null;
                                    TextPostAppInfo textPostAppInfo2 = mediaInfo.A2t;
                                    // flag is 1 only when post info is present and A1a(AvL(),
                                    // true) is true; otherwise it is 0.
                                    int flag = textPostAppInfo2 != null ? CoroutineUtils.A1a(textPostAppInfo2.AvL(), true) ? 1 : 0 : 0;
                                    String strUserId = userSession2.userId;
                                    FollowState followStateA01;
                                    Boolean boolBRF;
                                    if (graphUserItemA0O != null) {
                                        // viewerUserKey stays empty when there is no user, and the
                                        // follow state and relationship flag stay null.
                                        viewerUserKey = graphUserItemA0O.A08();
                                        followStateA01 = QuickPromotionFactory.A01(UserConverter.A00(graphUserItemA0O));
                                        RelationshipInfoDict relationshipInfoDict = graphUserItemA0O.A08.A17;
                                        boolBRF = relationshipInfoDict != null ? relationshipInfoDict.BRF() : null;
                                    } else {
                                        followStateA01 = null;
                                        boolBRF = null;
                                    }
                                    // The viewer state combines the follow state, the relationship
                                    // flag, the viewer's own id and the author key.
                                    ViewerState viewerStateA01 = ViewerStateFactory.A01(followStateA01, boolBRF, strUserId, viewerUserKey);
                                    TextPostAppInfo textPostAppInfo3 = mediaInfo.A2t;
                                    ModelInterface modelInterfaceCHX = textPostAppInfo3 != null ? textPostAppInfo3.CHX() : null;
                                    TextPostAppInfo textPostAppInfo4 = mediaInfo.A2t;
                                    if (textPostAppInfo4 != null) {
                                        fragments = textPostAppInfo4.Co3();
                                    }
                                    // FragmentListFactory.A00 receives null when there is no post
                                    // info.
                                    ImmutableList2 fragmentList = FragmentListFactory.A00(fragments);
                                    String strUserId2 = userSession2.userId;
                                    String strC4O2 = graphQLNode.innerData.C4O(307282032);
                                    String strC4O3 = graphQLNode.innerData.C4O(892044654);
                                    Integer integerA0a = LookupHelper.A0a(graphQLNode.innerData, 1423954696);
                                    NullChecks.A0b(strUserId2, 1);
                                    // A card needs a non-blank str3, a non-blank author key and a
                                    // model interface; otherwise this edge is skipped.
                                    if (!StringUtils.A1B(str3) && !StringUtils.A1B(strA08) && modelInterfaceCHX != null) {
                                        boolean isOtherUser = false;
                                        GraphQLData graphQLDataADy = modelInterfaceCHX.ADy(-598913542, "itas-android");
                                        // The template attachment is built from the nested data
                                        // and from strings on the profile node; a null attachment
                                        // drops the edge.
                                        CommunityTemplateCardAttachment attachment = CommunityTemplateFactory.A00(new GraphQLDataWrapper(graphQLDataADy),
                                                integerA0a, strC4O, strC4O3, strA08, str4, imageUrlString, strC4O2, false);
                                        if (attachment != null) {
                                            // A blank or null location name is stored as null.
                                            if (locationName == null || StringUtils.A1B(locationName)) {
                                                locationName = null;
                                            }
                                            Integer shownLikeCount = null;
                                            // Negative like counts are hidden: -1 becomes null,
                                            // and 0 stays 0.
                                            if (iA00 >= 0) {
                                                shownLikeCount = likeCount;
                                            }
                                            // A reply count that is null or negative becomes null,
                                            // so a count of 3 is kept and -2 is dropped.
                                            if (replyCount == null || replyCount.intValue() < 0) {
                                                replyCount = null;
                                            }
                                            int differentUser;
                                            // Ownership check: viewer id "7" with author "9" gives
                                            // 1; equal ids give 0, and a blank id on either side
                                            // also gives 0.
                                            if (!StringUtils.A1B(strA08) && !StringUtils.A1B(strUserId2)) {
                                                boolean equals = strUserId2.equals(strA08);
                                                differentUser = 1;
                                                if (equals) {
                                                    differentUser = 0;
                                                }
                                            } else {
                                                differentUser = 0;
                                            }
                                            boolean A1S = CoroutineUtils.A1S(viewerStateA01);
                                            boolean flagSet = BooleanConverter.A1Z(flag);
                                            if (differentUser != 0) {
                                                isOtherUser = true;
                                            }
                                            // The flags combine the viewer state, the A1S result,
                                            // the flag bit and the other-user result with fixed
                                            // true and false values.
                                            CardFlags cardFlags = new CardFlags(viewerStateA01, true, false, A1S, false, flagSet, isOtherUser);
                                            Integer attachmentValue = attachment.A03;
                                            // str3 fills two positions of the card.
                                            CardItem cardItem = new CardItem(cardFlags, attachment, attachmentValue, shownLikeCount, replyCount,
                                                    str3, str3, locationName, fragmentList);
                                            // The card key is read from the built attachment and
                                            // matched against the requested id below.
                                            String cardKey = cardItem.A01.A05;
                                            TextPostAppInfo textPostAppInfo5 = mediaInfo.A2t;
                                            TextAppTagDict tagDict;
                                            String tagId;
                                            // The tag id is null when there is no post info or no
                                            // tag dictionary.
                                            if (textPostAppInfo5 != null && (tagDict = textPostAppInfo5.Cld()) != null) {
                                                tagId = tagDict.getId();
                                            } else {
                                                tagId = null;
                                            }
                                            NullChecks.A0b(requestedId, 0);
                                            // Keep only cards that belong to the requested id.
                                            if (!StringUtils.A1B(requestedId) && (cardKey.equals(requestedId) || requestedId.equals(tagId))) {
                                                arrayList.add(cardItem);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // The list is built only after all edges are processed, so an empty result
                        // is still returned as a page and not as null.
                        ImmutableList2 immutableListA00 = ImmutableListFactory.A00(arrayList);
                        PageInfoNode pageInfoNodeA00 = graphQLNode3.A00();
                        String strA0b = null;
                        if (pageInfoNodeA00 != null) {
                            strA0b = CardFieldReader.A0b(pageInfoNodeA00);
                        }
                        GraphQLNode graphQLNodeA002 = graphQLNode3.A00();
                        // The flag defaults to false when there is no page info node.
                        boolean zCOg = graphQLNodeA002 != null ? graphQLNodeA002.innerData.COg(-1575811850) : false;
                        NullChecks.A0X(immutableListA00);
                        PageResult pageResult = new PageResult();
                        pageResult.A01 = immutableListA00;
                        pageResult.A00 = strA0b;
                        pageResult.A02 = zCOg;
                        // This volatile write follows the three field stores, so under the Java
                        // memory model those stores are ordered before any later read of that
                        // volatile.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return pageResult;
                    }
                }
            }
        }
        // This is reached when the root or one of the three child nodes along the path is absent.
        return null;
    }
}
