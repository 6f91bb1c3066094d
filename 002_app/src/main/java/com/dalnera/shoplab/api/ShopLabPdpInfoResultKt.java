/*
 * Six suspending fetchers each send one named GraphQL query for a product detail page and turn the
 * response tree into plain result objects: basic product info, comparison lists, product pivot
 * sections, promotions, reviews, and reviews with user media. Each follows the same shape. On the
 * first pass it builds request parameters and calls executeQuery, returning the suspension marker
 * if that call suspends; on completion or on resumption with label 1 it reads the GraphQLResult.
 * Child nodes and lists are read through a cache-or-build step on the parent's innerData that uses
 * one key for lookup, read and store. A success yields a result object or null, an ErrorResult
 * yields null, and any other result type throws; addReview and addRatingCount are shared by the
 * two review fetchers.
 */
package com.dalnera.shoplab.api;

import X.AlternativeProductNode;
import X.AlternativeProductsNode;
import X.AttributeType;
import X.Badge;
import X.BadgeNode;
import X.BasicInfoQuery;
import X.BizAiOrigin;
import X.BoldRangeNode;
import X.BooleanFields;
import X.CallInputs;
import X.CallToAction;
import X.CallToActionNode;
import X.CheckoutMode;
import X.CheckoutType;
import X.CommonUtils;
import X.ComparisonInfo;
import X.ComparisonNode;
import X.ComparisonQuery;
import X.Continuation;
import X.CoroutineSingletons;
import X.DescriptionParagraphNode;
import X.DetailItemNode;
import X.DetailItems;
import X.Disclosure;
import X.DisclosureItemNode;
import X.DisclosureItems;
import X.DisclosureNode;
import X.DistinctUtils;
import X.EmptyList;
import X.ErrorResult;
import X.FieldUtils;
import X.GraphQLNode;
import X.GraphQLRequestBuilder;
import X.GraphQLResult;
import X.GraphQLSuccess;
import X.GraphQLUtils;
import X.ImageAttribute;
import X.ImageAttributeNode;
import X.ImageFields;
import X.ImageLink;
import X.ImageLinkNode;
import X.ImageNode;
import X.InfoSection;
import X.InfoSectionNode;
import X.InfoSections;
import X.IntegerValues;
import X.IteratorUtils;
import X.KeyUtils;
import X.LabelFields;
import X.LinkFields;
import X.LinkNode;
import X.ListFields;
import X.ListUtils;
import X.MediaContainerNode;
import X.MediaItemNode;
import X.NameFields;
import X.NodeFields;
import X.NodeUtils;
import X.NullSentinel;
import X.Offer;
import X.OfferNode;
import X.OfferSeller;
import X.OfferSellerNode;
import X.Pair;
import X.ParamKeys;
import X.ParamsBuilder;
import X.ParamsUtils;
import X.PdpContinuation;
import X.PdpQueryContinuation;
import X.PivotLayout;
import X.PivotProductNode;
import X.PivotSection;
import X.PivotSectionNode;
import X.PivotSectionType;
import X.PriceInfo;
import X.PriceNode;
import X.ProductAvailability;
import X.ProductCard;
import X.ProductCardGroup;
import X.ProductCardSection;
import X.ProductImage;
import X.ProductNode;
import X.ProductPivotQuery;
import X.ProductPivots;
import X.ProductPivotsNode;
import X.ProductSource;
import X.ProductVisibility;
import X.PromotionInfo;
import X.PromotionInfoNode;
import X.PromotionInfoQuery;
import X.PromotionNode;
import X.PromotionType;
import X.Promotions;
import X.QueryExecutors;
import X.RatingCount;
import X.RatingCountNode;
import X.RecommendedProductNode;
import X.RecommendedProductsNode;
import X.RequestContext;
import X.ResultUnwrapper;
import X.ResultUtils;
import X.Review;
import X.ReviewNode;
import X.ReviewsAndUgc;
import X.ReviewsAndUgcNode;
import X.ReviewsAndUgcQuery;
import X.ReviewsNode;
import X.ReviewsPage;
import X.ReviewsQuery;
import X.SellerInfo;
import X.SellerNode;
import X.ShopLabPdpInfo;
import X.SimilarProductNode;
import X.SimilarProductsNode;
import X.StringUtils;
import X.StyleNode;
import X.StyledText;
import X.TextFields;
import X.TextLink;
import X.TextRange;
import X.TreeData;
import X.UgcInfo;
import X.UgcMedia;
import X.UgcNode;
import X.UgcRatingCountNode;
import X.UgcReviewNode;
import X.ValueUtils;
import X.Voucher;
import X.VoucherNode;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.common.session.UserSession;
import com.dalnera.graphql.IgGraphQLQueryExecutorExtensionsKt;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import redex.$StoreFenceHelper;

public abstract class ShopLabPdpInfoResultKt {
    /**
     * Suspending fetch of the basic product details. The first pass fills request parameters from
     * the arguments and starts the query; on resumption the bizAiOrigin stored before the call
     * comes back from the continuation. It returns the suspension marker while waiting, a
     * ShopLabPdpInfo when the response holds a product node, and null when it holds none or the
     * result is an ErrorResult; it throws for any other result type. fetchMuseCta and
     * includeArAsset only change request parameters, while bizAiOrigin changes both the request
     * and how the summary and image visibility are read.
     */
    public static final Object fetchBasicProductInfo(UserSession session, BizAiOrigin bizAiOrigin, Long productItemId,
            String entrypointEnum, String productId, String entrypoint, String adTrackingTokenId, String requestSource,
            Continuation continuation, boolean fetchMuseCta, boolean includeArAsset) {
        // origin starts as the argument but is replaced by the continuation's savedState on
        // resumption. All response reading below therefore uses origin and never bizAiOrigin
        // directly, so the value that was in force when the request was built is the one that
        // decides the summary and image visibility.
        Object origin = bizAiOrigin;
        PdpContinuation pdpContinuation;
        int label;
        // A continuation is reused only when it was built here, which the typeId 41 check
        // confirms, and its label carries the sign bit. Any other continuation, including the
        // caller's own, is wrapped in a fresh PdpContinuation so this method's state never
        // overwrites someone else's.
        if (continuation instanceof PdpContinuation && (pdpContinuation = (PdpContinuation) continuation).typeId == 41
                && ((label = pdpContinuation.label) & 0x80000000) != 0) {
            // Subtracting Integer.MIN_VALUE clears the sign bit. For example, a stored label of
            // 0x80000001 becomes 1, which selects the resume branch below.
            pdpContinuation.label = label - Integer.MIN_VALUE;
        } else {
            pdpContinuation = new PdpContinuation(41, continuation);
        }
        // result holds whatever the continuation received when it was resumed. On the first pass
        // it is still checked for a failure before the parameters are built.
        Object result = pdpContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = pdpContinuation.label;
        // Starts true on every entry, resumption included, and is only cleared further down when
        // the offer node's flag reads false. It is read only when building an Offer, so a product
        // without an offer node never uses it.
        boolean offerAvailable = true;
        // Label 0 is the first pass and label 1 is the return after executeQuery suspended. Any
        // other value means the continuation was resumed in a state this method never sets, so it
        // throws instead of guessing where to continue.
        if (state != 0) {
            if (state != 1) {
                throw CommonUtils.illegalState();
            }
            // Restores the origin that was saved before the query. The arguments passed in on
            // resumption are not relied on for reading the response.
            origin = pdpContinuation.savedState;
            // Rethrows a failure delivered to the continuation instead of casting it to a
            // GraphQLResult below.
            ResultUnwrapper.throwOnFailure(result);
        } else {
            ParamsBuilder params = ParamsUtils.checkResultAndNewParams(result);
            // requestSource and includeArAsset, the latter turned into 1 or 0, go in through a
            // shared helper before any product-specific key.
            FieldUtils.putCommonParams(params, requestSource, includeArAsset ? 1 : 0);
            // Optional ids, the entrypoint and the tracking token are added only when present, so
            // the request omits the key rather than carrying a null. entrypoint_enum is the one
            // string here written without a null check.
            if (productItemId != null) {
                long longValue = productItemId.longValue();
                params.putNumber("product_item_id", new Long(longValue));
            }
            if (productId != null) {
                params.putString(ParamKeys.productIdKey(), productId);
            }
            if (entrypoint != null) {
                params.putString("entrypoint", entrypoint);
            }
            params.putString("entrypoint_enum", entrypointEnum);
            if (adTrackingTokenId != null) {
                params.putString("ad_tracking_token_id", adTrackingTokenId);
            }
            // Only the origin's value goes into the request; the BizAiOrigin object itself is kept
            // for reading the response.
            if (bizAiOrigin != null) {
                params.putValue(bizAiOrigin.getValue(), "bizai_origin");
            }
            // Both flags are written together and only as true. When fetchMuseCta is false neither
            // key is written at all.
            if (fetchMuseCta) {
                params.putTrue("is_muse_installed");
                params.putTrue("fetch_muse_cta");
            }
            // Every fetcher builds its request the same way: a new request context, the argument
            // map, a second map from an empty builder, an empty list, and its own query singleton.
            RequestContext requestContext = GraphQLUtils.newRequestContext();
            TreeMap paramMap = CommonUtils.toTreeMap(params);
            // The second map comes from a fresh builder with nothing added, unlike paramMap, which
            // holds the arguments.
            TreeMap emptyParamMap = CommonUtils.toTreeMap(CommonUtils.newParamsBuilder());
            BasicInfoQuery query = BasicInfoQuery.INSTANCE;
            // The two name strings and the query singleton are fixed for this fetcher; only
            // paramMap varies with the arguments.
            PandoGraphQLRequest request = GraphQLRequestBuilder.create(requestContext, "IGShopLabPdpBasicProductInfoQuery",
                    "ig_shop_lab_pdp_basic_product_info_query", CommonUtils.newArrayList(), paramMap, emptyParamMap, query);
            // Order matters here: savedState and label must be written before executeQuery,
            // because a suspended call comes back into this method with the same continuation and
            // reads both at the top. Without savedState the origin would be lost after resumption.
            pdpContinuation.savedState = bizAiOrigin;
            pdpContinuation.label = 1;
            // The executor is chosen by QueryExecutors.forSession for the given session, and the
            // continuation is handed over so the call can come back into this method.
            result = IgGraphQLQueryExecutorExtensionsKt.executeQuery(QueryExecutors.forSession(session), request,
                    pdpContinuation);
            // When the query suspends, the marker goes straight back to the caller. When it
            // completes at once, result already holds the GraphQLResult and reading continues
            // without a second entry.
            if (result == suspended) {
                return suspended;
            }
        }
        // Both paths meet here with result holding the GraphQLResult; the cast would fail for any
        // other object.
        GraphQLResult queryResult = (GraphQLResult) result;
        if (queryResult instanceof GraphQLSuccess) {
            // A success whose data or product node is missing falls through to return null, the
            // same as an ErrorResult.
            GraphQLNode responseNode = ResultUtils.getData(queryResult);
            if (responseNode != null) {
                GraphQLData innerData = responseNode.innerData;
                Class responseClass = responseNode.getClass();
                // Cache-or-build step used for every single child node in this file. A non-null
                // BTN result is used directly, with NullSentinel turned into null; otherwise the
                // raw data from C4R is wrapped in a ProductNode when present, and the result is
                // handed to EP8 under the same class and key, even when it is null. All three
                // calls must use the same key.
                Object cachedProduct = innerData.BTN(1647777813, responseClass);
                ProductNode newProduct = null;
                if (cachedProduct != null) {
                    if (cachedProduct == NullSentinel.INSTANCE) {
                        cachedProduct = null;
                    }
                } else {
                    // When C4R gives null, newProduct stays null and EP8 is still called with that
                    // null.
                    GraphQLData data = innerData.C4R(1647777813);
                    if (data != null) {
                        newProduct = new ProductNode(data);
                    }
                    cachedProduct = newProduct;
                    innerData.EP8(responseClass, newProduct, 1647777813);
                }
                // From here on every value of the result comes from this product node or from
                // nodes below it.
                ProductNode product = (ProductNode) cachedProduct;
                if (product != null) {
                    String id = GraphQLUtils.readId(product);
                    String name = product.innerData.C4O(1376594443);
                    String imageUrl = ImageFields.readImageUrl(product);
                    String brandName = product.innerData.C4O(1758449215);
                    // mediaUrls is read here as a plain string list and passed on untouched; it is
                    // separate from the images built below.
                    List mediaUrls = ListFields.readStringList(product.innerData, 917418246);
                    String currency = product.innerData.C4O(-1284445987);
                    String formattedPrice = product.innerData.C4O(157002818);
                    // Each flag is turned into 1 or 0 and compared with 1 through
                    // CommonUtils.intEquals before being stored in the result.
                    boolean isOnSale = CommonUtils.intEquals(product.innerData.B0I(1724928140) ? 1 : 0, 1);
                    boolean isSoldOut = CommonUtils.intEquals(product.innerData.B0I(-45743080) ? 1 : 0, 1);
                    String bizAiSummary = product.innerData.C4O(897490114);
                    // Only kept when the request came with a BizAI origin.
                    if (bizAiSummary == null || origin == null || StringUtils.isBlank(bizAiSummary)) {
                        // A blank summary is dropped too: even with an origin set, a summary made
                        // only of spaces becomes null.
                        bizAiSummary = null;
                    }
                    // The product and checkout URLs are passed on as read, with no blank check,
                    // unlike the summary and the video URL.
                    String productUrl = product.innerData.C4O(1824075553);
                    String checkoutUrl = product.innerData.C4O(1504066830);
                    GraphQLData productData = product.innerData;
                    Class productClass = product.getClass();
                    // Same cache-or-build step as for the product, one level down. priceNode may
                    // be null, which leaves priceInfo null rather than a PriceInfo with empty
                    // fields.
                    Object cachedPrice = productData.BTN(-631078539, productClass);
                    PriceNode newPrice = null;
                    if (cachedPrice != null) {
                        if (cachedPrice == NullSentinel.INSTANCE) {
                            cachedPrice = null;
                        }
                    } else {
                        GraphQLData data = productData.C4R(-631078539);
                        if (data != null) {
                            newPrice = new PriceNode(data);
                        }
                        cachedPrice = newPrice;
                        productData.EP8(productClass, newPrice, -631078539);
                    }
                    GraphQLNode priceNode = (GraphQLNode) cachedPrice;
                    PriceInfo priceInfo;
                    if (priceNode != null) {
                        // Each of the four amounts is read as an optional Integer, so any of them
                        // may be null independently of the others.
                        Integer primaryLow = FieldUtils.readOptionalInt(priceNode, priceNode.innerData, -1368578524);
                        Integer secondaryLow = FieldUtils.readOptionalInt(priceNode, priceNode.innerData, 407618130);
                        Integer primaryHigh = FieldUtils.readOptionalInt(priceNode, priceNode.innerData, -1368578693);
                        Integer secondaryHigh = FieldUtils.readOptionalInt(priceNode, priceNode.innerData, 407617961);
                        priceInfo = new PriceInfo();
                        priceInfo.primaryLow = primaryLow;
                        priceInfo.secondaryLow = secondaryLow;
                        priceInfo.primaryHigh = primaryHigh;
                        priceInfo.secondaryHigh = secondaryHigh;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    } else {
                        priceInfo = null;
                    }
                    // Lists use a parallel cache-or-build step. A cached value is unwrapped;
                    // otherwise every raw entry from COm is wrapped in an ImageNode in order, and
                    // the wrapped list goes to TreeData.cacheList, whose return value is what gets
                    // read.
                    Object cachedImages = productData.BTN(-1249574770, productClass);
                    Object imageList;
                    if (cachedImages != null) {
                        imageList = CommonUtils.unwrapCachedList(cachedImages);
                    } else {
                        // Each raw entry is taken through CommonUtils.nextData and wrapped in
                        // turn, so wrappedImages keeps the raw order.
                        AbstractCollection rawImages = productData.COm(-1249574770);
                        AbstractCollection wrappedImages = CommonUtils.newSizedArrayList(rawImages);
                        Iterator rawImageIterator = rawImages.iterator();
                        while (rawImageIterator.hasNext()) {
                            GraphQLData data = CommonUtils.nextData(rawImageIterator);
                            wrappedImages.add(new ImageNode(data));
                        }
                        // The value returned by TreeData.cacheList, not wrappedImages itself, is
                        // what is read next through GraphQLUtils.asCollection.
                        imageList = TreeData.cacheList(productData, productClass, wrappedImages, -1249574770);
                    }
                    // Each image node becomes one ProductImage in the same order, so images has
                    // one entry per node and none are filtered out.
                    AbstractCollection imageNodes = GraphQLUtils.asCollection(imageList);
                    ArrayList images = CommonUtils.newSizedArrayList(imageNodes);
                    Iterator imageIterator = imageNodes.iterator();
                    while (imageIterator.hasNext()) {
                        // The image name is read with the same key the product name used, but from
                        // the image node.
                        GraphQLNode imageNode = IteratorUtils.nextNode(imageIterator);
                        String url = imageNode.innerData.C4O(261607031);
                        String imageName = imageNode.innerData.C4O(1376594443);
                        List imageTags = ListFields.readStringList(imageNode.innerData, -275245112);
                        GraphQLData imageData = imageNode.innerData;
                        Class imageClass = imageNode.getClass();
                        Object cachedAttributes = imageData.BTN(1380053140, imageClass);
                        Object attributeList;
                        if (cachedAttributes != null) {
                            attributeList = CommonUtils.unwrapCachedList(cachedAttributes);
                        } else {
                            // The attribute list of each image goes through its own cache-or-build
                            // step on imageData, keyed on the image's class, not the product's.
                            AbstractCollection rawAttributes = imageData.COm(1380053140);
                            AbstractCollection wrappedAttributes = CommonUtils.newSizedArrayList(rawAttributes);
                            Iterator rawAttributeIterator = rawAttributes.iterator();
                            while (rawAttributeIterator.hasNext()) {
                                GraphQLData data = CommonUtils.nextData(rawAttributeIterator);
                                wrappedAttributes.add(new ImageAttributeNode(data));
                            }
                            attributeList = TreeData.cacheList(imageData, imageClass, wrappedAttributes, 1380053140);
                        }
                        AbstractCollection attributeNodes = GraphQLUtils.asCollection(attributeList);
                        // attributes can end up shorter than the attribute nodes: a node is
                        // skipped when its value is null, its type is null, or its type ordinal is
                        // neither 1 nor 2.
                        ArrayList attributes = CommonUtils.newArrayList();
                        Iterator attributeIterator = attributeNodes.iterator();
                        while (attributeIterator.hasNext()) {
                            GraphQLNode attributeNode = IteratorUtils.nextNode(attributeIterator);
                            String attributeValue = NodeUtils.readStringValue(attributeNode);
                            if (attributeValue != null) {
                                AttributeType attributeType = FieldUtils.readAttributeType(attributeNode);
                                if (attributeType != null) {
                                    // Only two enum ordinals are kept: ordinal 1 gives
                                    // IntegerValues.FIRST and ordinal 2 gives
                                    // IntegerValues.SECOND. For example, an attribute whose type
                                    // has ordinal 3 hits continue and is never added. The mapping
                                    // follows declaration order in AttributeType, so reordering
                                    // that enum changes which attributes survive.
                                    int ordinal = attributeType.ordinal();
                                    Integer attributeKind;
                                    if (ordinal != 1) {
                                        if (ordinal != 2) {
                                            continue;
                                        }
                                        attributeKind = IntegerValues.SECOND;
                                    } else {
                                        attributeKind = IntegerValues.FIRST;
                                    }
                                    // selected may be null when the node has no value for it;
                                    // ImageAttribute takes it as a Boolean alongside the kind and
                                    // the value.
                                    Boolean selected = FieldUtils.readBooleanOrNull(attributeNode, attributeNode.innerData,
                                            897424523);
                                    attributes.add(new ImageAttribute(selected, attributeKind, attributeValue));
                                }
                            }
                        }
                        // Identity, price, currency and display fields come straight from the
                        // image node, independent of the product-level price and currency read
                        // earlier.
                        String imageId = GraphQLUtils.readId(imageNode);
                        String price = imageNode.innerData.C4O(106934601);
                        String imageCurrency = imageNode.innerData.C4O(-1284445987);
                        // sortIndex here and displayOrder further down are both Integers read
                        // through readInt; they go second and third in the ProductImage
                        // constructor, after isPrimary.
                        Integer sortIndex = FieldUtils.readInt(imageNode, imageNode.innerData, -1528601198);
                        String mediaType = imageNode.innerData.C4O(1463037686);
                        String caption = imageNode.innerData.C4O(-1491291617);
                        String altText = imageNode.innerData.C4O(-691099840);
                        // Presence of the visibility field is checked apart from its value,
                        // because an absent field is treated differently depending on origin.
                        boolean hasVisibility = imageNode.innerData.hasFieldValue(-2045008396);
                        boolean isVisible;
                        // With an origin, an image is visible only when the field is present and
                        // true; without one, it is visible unless the field is present and false.
                        // Traced: field absent gives false with an origin and true without; field
                        // present and false gives false in both cases; present and true gives true
                        // in both.
                        if (origin != null) {
                            if (!hasVisibility || !BooleanFields.readBoolean(imageNode, -2045008396)) {
                                isVisible = false;
                            } else {
                                isVisible = true;
                            }
                        } else if (hasVisibility) {
                            isVisible = BooleanFields.readBoolean(imageNode, -2045008396);
                        } else {
                            isVisible = true;
                        }
                        // A missing or blank video URL is stored as null, so ProductImage gets
                        // null for it instead of blank text.
                        String videoUrl = imageNode.innerData.C4O(1612467101);
                        if (videoUrl == null || StringUtils.isBlank(videoUrl)) {
                            videoUrl = null;
                        }
                        // Image links use the same cache-or-build step on imageData with their own
                        // key, wrapping each entry in an ImageLinkNode.
                        Object cachedLinks = imageData.BTN(405645655, imageClass);
                        Object linkList;
                        if (cachedLinks != null) {
                            linkList = CommonUtils.unwrapCachedList(cachedLinks);
                        } else {
                            AbstractCollection rawLinks = imageData.COm(405645655);
                            AbstractCollection wrappedLinks = CommonUtils.newSizedArrayList(rawLinks);
                            Iterator rawLinkIterator = rawLinks.iterator();
                            while (rawLinkIterator.hasNext()) {
                                GraphQLData data = CommonUtils.nextData(rawLinkIterator);
                                wrappedLinks.add(new ImageLinkNode(data));
                            }
                            linkList = TreeData.cacheList(imageData, imageClass, wrappedLinks, 405645655);
                        }
                        // Every link node yields one ImageLink, whether or not its url or label is
                        // null.
                        AbstractCollection linkNodes = GraphQLUtils.asCollection(linkList);
                        ArrayList links = CommonUtils.newSizedArrayList(linkNodes);
                        Iterator linkIterator = linkNodes.iterator();
                        while (linkIterator.hasNext()) {
                            GraphQLNode linkNode = IteratorUtils.nextNode(linkIterator);
                            String linkUrl = NodeFields.readUrl(linkNode);
                            String linkLabel = LabelFields.readLabel(linkNode);
                            ImageLink imageLink = new ImageLink();
                            imageLink.url = linkUrl;
                            imageLink.label = linkLabel;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            links.add(imageLink);
                        }
                        // isPrimary stays a nullable Boolean, unlike isVisible, which is always
                        // decided above.
                        Boolean isPrimary = FieldUtils.readBooleanOrNull(imageNode, imageNode.innerData, 2065986081);
                        Integer displayOrder = FieldUtils.readInt(imageNode, imageNode.innerData, 24254135);
                        // Argument order is fixed: the two Integers and the Boolean first, then
                        // ten strings, then tags, attributes and links, and isVisible last;
                        // swapping two strings would compile and silently mix the values.
                        images.add(new ProductImage(isPrimary, sortIndex, displayOrder, url, imageName, imageId, price,
                                imageCurrency, mediaType, caption, altText, videoUrl, imageTags, attributes, links,
                                isVisible));
                    }
                    // disclosure stays null unless the product has a disclosure node, which is
                    // handled near the end.
                    Disclosure disclosure = null;
                    // Detail items use the list form of the cache-or-build step, wrapping raw
                    // entries in DetailItemNode.
                    Object cachedDetails = productData.BTN(-1187123333, productClass);
                    Object detailList;
                    if (cachedDetails != null) {
                        detailList = CommonUtils.unwrapCachedList(cachedDetails);
                    } else {
                        AbstractCollection rawDetails = productData.COm(-1187123333);
                        AbstractCollection wrappedDetails = CommonUtils.newSizedArrayList(rawDetails);
                        Iterator rawDetailIterator = rawDetails.iterator();
                        while (rawDetailIterator.hasNext()) {
                            GraphQLData data = CommonUtils.nextData(rawDetailIterator);
                            wrappedDetails.add(new DetailItemNode(data));
                        }
                        detailList = TreeData.cacheList(productData, productClass, wrappedDetails, -1187123333);
                    }
                    AbstractCollection detailNodes = GraphQLUtils.asCollection(detailList);
                    ArrayList detailItems = CommonUtils.newSizedArrayList(detailNodes);
                    Iterator detailIterator = detailNodes.iterator();
                    while (detailIterator.hasNext()) {
                        // Detail items are filled by a helper. This loop only ends if addNext
                        // advances detailIterator, so it has to take the next element on each
                        // call.
                        DetailItems.addNext(detailItems, detailIterator);
                    }
                    // The info section uses the single-node cache-or-build step; a NullSentinel
                    // here is turned into null before it reaches InfoSections.fromNode.
                    Object cachedInfoSection = productData.BTN(-986009945, productClass);
                    InfoSectionNode newInfoSection = null;
                    if (cachedInfoSection != null) {
                        if (cachedInfoSection == NullSentinel.INSTANCE) {
                            cachedInfoSection = null;
                        }
                    } else {
                        GraphQLData data = productData.C4R(-986009945);
                        if (data != null) {
                            newInfoSection = new InfoSectionNode(data);
                        }
                        cachedInfoSection = newInfoSection;
                        productData.EP8(productClass, newInfoSection, -986009945);
                    }
                    // The node passed may be null when the product has no info section;
                    // InfoSections.fromNode receives it either way.
                    InfoSection infoSection = InfoSections.fromNode(cachedInfoSection);
                    // Rating and review count come from the product itself. The same two reads are
                    // used again for every product card in the comparison and pivot fetchers.
                    Double rating = FieldUtils.readRating(product);
                    Integer reviewCount = FieldUtils.readInt(product, product.innerData, -807286424);
                    // imageUrls is a string list separate from mediaUrls and from the images built
                    // above.
                    List imageUrls = ListFields.readStringList(product.innerData, 1808133294);
                    // Vouchers use the list form of the cache-or-build step, wrapping raw entries
                    // in VoucherNode.
                    Object cachedVouchers = productData.BTN(-1925943300, productClass);
                    Object voucherList;
                    if (cachedVouchers != null) {
                        voucherList = CommonUtils.unwrapCachedList(cachedVouchers);
                    } else {
                        AbstractCollection rawVouchers = productData.COm(-1925943300);
                        AbstractCollection wrappedVouchers = CommonUtils.newSizedArrayList(rawVouchers);
                        Iterator rawVoucherIterator = rawVouchers.iterator();
                        while (rawVoucherIterator.hasNext()) {
                            GraphQLData data = CommonUtils.nextData(rawVoucherIterator);
                            wrappedVouchers.add(new VoucherNode(data));
                        }
                        voucherList = TreeData.cacheList(productData, productClass, wrappedVouchers, -1925943300);
                    }
                    AbstractCollection voucherNodes = GraphQLUtils.asCollection(voucherList);
                    ArrayList vouchers = CommonUtils.newSizedArrayList(voucherNodes);
                    Iterator voucherIterator = voucherNodes.iterator();
                    // The loop is written with an explicit break so that voucherSubtitle is reset
                    // to the empty string before each voucher. A voucher with no subtitle
                    // therefore gets "" rather than the previous voucher's text.
                    while (true) {
                        boolean hasNext = voucherIterator.hasNext();
                        String voucherSubtitle = "";
                        if (!hasNext) {
                            break;
                        }
                        GraphQLNode voucherNode = IteratorUtils.nextNode(voucherIterator);
                        // Title and subtitle fall back to empty strings, while detail falls back
                        // to null and is also nulled when blank. A Voucher's detail can thus be
                        // null, but its title and subtitle cannot.
                        String voucherTitle = voucherNode.innerData.C4O(673104497);
                        if (voucherTitle == null) {
                            voucherTitle = "";
                        }
                        String rawSubtitle = voucherNode.innerData.C4O(-1649494120);
                        if (rawSubtitle != null) {
                            voucherSubtitle = rawSubtitle;
                        }
                        String voucherDetail = voucherNode.innerData.C4O(-112132711);
                        if (voucherDetail == null || StringUtils.isBlank(voucherDetail)) {
                            voucherDetail = null;
                        }
                        Voucher voucher = new Voucher();
                        voucher.title = voucherTitle;
                        voucher.subtitle = voucherSubtitle;
                        voucher.detail = voucherDetail;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        vouchers.add(voucher);
                    }
                    // getSeller is called again below for the username and name passed separately
                    // to ShopLabPdpInfo, so those two values are present as top-level fields
                    // whether or not sellerInfo is used.
                    GraphQLNode sellerNode = product.getSeller();
                    SellerInfo sellerInfo;
                    if (sellerNode != null) {
                        String sellerName = NameFields.readName(sellerNode);
                        String sellerImageUrl = sellerNode.innerData.C4O(1782764648);
                        String sellerUsername = sellerNode.innerData.C4O(574223090);
                        String sellerProfileUrl = sellerNode.innerData.C4O(1567794158);
                        // verified is a plain boolean built from a flag read through LabelFields,
                        // turned into 1 or 0 and compared with 1.
                        boolean sellerVerified = CommonUtils.intEquals(LabelFields.readFlag(sellerNode) ? 1 : 0, 1);
                        String sellerSubtitle = sellerNode.innerData.C4O(1374225475);
                        String sellerLabel = sellerNode.innerData.C4O(196208952);
                        String sellerDescription = sellerNode.innerData.C4O(1495919207);
                        sellerInfo = new SellerInfo();
                        sellerInfo.name = sellerName;
                        sellerInfo.imageUrl = sellerImageUrl;
                        sellerInfo.username = sellerUsername;
                        sellerInfo.profileUrl = sellerProfileUrl;
                        sellerInfo.verified = sellerVerified;
                        sellerInfo.subtitle = sellerSubtitle;
                        sellerInfo.label = sellerLabel;
                        sellerInfo.description = sellerDescription;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    } else {
                        sellerInfo = null;
                    }
                    // The offer uses the single-node cache-or-build step; without an offer node,
                    // offer is null and offerAvailable is never read.
                    Object cachedOffer = productData.BTN(-823445795, productClass);
                    OfferNode newOffer = null;
                    if (cachedOffer != null) {
                        if (cachedOffer == NullSentinel.INSTANCE) {
                            cachedOffer = null;
                        }
                    } else {
                        GraphQLData data = productData.C4R(-823445795);
                        if (data != null) {
                            newOffer = new OfferNode(data);
                        }
                        cachedOffer = newOffer;
                        productData.EP8(productClass, newOffer, -823445795);
                    }
                    GraphQLNode offerNode = (GraphQLNode) cachedOffer;
                    Offer offer;
                    // An offer node always yields an Offer, even when its price fields are null.
                    // isAvailable is false only when the node's flag reads false, and otherwise
                    // keeps the true it started with.
                    if (offerNode != null) {
                        Integer offerPrice = NodeFields.readIntOrNull(offerNode.innerData, -1678204667);
                        String offerFormattedPrice = offerNode.innerData.C4O(-381863897);
                        boolean offerIsFree = CommonUtils.intEquals(offerNode.innerData.B0I(-2028589498) ? 1 : 0, 1);
                        if (!offerNode.innerData.B0I(464673406)) {
                            offerAvailable = false;
                        }
                        // The offer's seller sits one level below the offer, so its cache-or-build
                        // step runs on offerData with the offer node's class.
                        GraphQLData offerData = offerNode.innerData;
                        Class offerClass = offerNode.getClass();
                        Object cachedOfferSeller = offerData.BTN(108481962, offerClass);
                        OfferSellerNode newOfferSeller = null;
                        if (cachedOfferSeller != null) {
                            if (cachedOfferSeller == NullSentinel.INSTANCE) {
                                cachedOfferSeller = null;
                            }
                        } else {
                            GraphQLData data = offerData.C4R(108481962);
                            if (data != null) {
                                newOfferSeller = new OfferSellerNode(data);
                            }
                            cachedOfferSeller = newOfferSeller;
                            offerData.EP8(offerClass, newOfferSeller, 108481962);
                        }
                        // The offer seller is optional. With it, each badge node yields one Badge
                        // holding text, name and image URL, in node order.
                        GraphQLNode offerSellerNode = (GraphQLNode) cachedOfferSeller;
                        OfferSeller offerSeller;
                        if (offerSellerNode != null) {
                            Integer offerSellerCount = NodeFields.readIntOrNull(offerSellerNode.innerData, 94851343);
                            String offerSellerName = offerSellerNode.innerData.C4O(1882622287);
                            GraphQLData offerSellerData = offerSellerNode.innerData;
                            Class offerSellerClass = offerSellerNode.getClass();
                            Object cachedBadges = offerSellerData.BTN(1650178475, offerSellerClass);
                            Object badgeList;
                            if (cachedBadges != null) {
                                badgeList = CommonUtils.unwrapCachedList(cachedBadges);
                            } else {
                                AbstractCollection rawBadges = offerSellerData.COm(1650178475);
                                AbstractCollection wrappedBadges = CommonUtils.newSizedArrayList(rawBadges);
                                Iterator rawBadgeIterator = rawBadges.iterator();
                                while (rawBadgeIterator.hasNext()) {
                                    GraphQLData data = CommonUtils.nextData(rawBadgeIterator);
                                    wrappedBadges.add(new BadgeNode(data));
                                }
                                badgeList = TreeData.cacheList(offerSellerData, offerSellerClass, wrappedBadges,
                                        1650178475);
                            }
                            AbstractCollection badgeNodes = GraphQLUtils.asCollection(badgeList);
                            ArrayList badges = CommonUtils.newSizedArrayList(badgeNodes);
                            Iterator badgeIterator = badgeNodes.iterator();
                            while (badgeIterator.hasNext()) {
                                GraphQLNode badgeNode = IteratorUtils.nextNode(badgeIterator);
                                String badgeText = badgeNode.innerData.C4O(100132828);
                                String badgeName = NameFields.readName(badgeNode);
                                String badgeImageUrl = badgeNode.innerData.C4O(1782764648);
                                Badge badge = new Badge();
                                badge.text = badgeText;
                                badge.name = badgeName;
                                badge.imageUrl = badgeImageUrl;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                badges.add(badge);
                            }
                            // OfferSeller takes the nullable count, the name and the badge list,
                            // which may be empty but is always a list.
                            offerSeller = new OfferSeller();
                            offerSeller.count = offerSellerCount;
                            offerSeller.name = offerSellerName;
                            offerSeller.badges = badges;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        } else {
                            offerSeller = null;
                        }
                        offer = new Offer();
                        offer.price = offerPrice;
                        offer.formattedPrice = offerFormattedPrice;
                        offer.isFree = offerIsFree;
                        offer.isAvailable = offerAvailable;
                        offer.seller = offerSeller;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    } else {
                        offer = null;
                    }
                    // The UNSET_OR_UNRECOGNIZED_ENUM_VALUE constant is handed to C4L with each
                    // enum key. The result is passed on as its name(), and as null only when C4L
                    // returns null.
                    ProductAvailability availability = (ProductAvailability) product.innerData
                            .C4L(ProductAvailability.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 2122072303);
                    String availabilityName = availability != null ? availability.name() : null;
                    CheckoutType checkoutType = (CheckoutType) product.innerData
                            .C4L(CheckoutType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 212932296);
                    String checkoutTypeName = checkoutType != null ? checkoutType.name() : null;
                    // CheckoutMode is found by name, not by ordinal. The loop walks values() in
                    // declaration order, stops at the first mode for which ValueUtils.nameEquals
                    // holds with checkoutTypeName, and leaves checkoutMode null once the index
                    // reaches modeCount. For example, a CheckoutType whose name no CheckoutMode
                    // shares gives null.
                    CheckoutMode[] checkoutModes = CheckoutMode.values();
                    int modeCount = checkoutModes.length;
                    int modeIndex = 0;
                    CheckoutMode checkoutMode;
                    // Look up the mode whose name matches the checkout type.
                    while (true) {
                        if (modeIndex >= modeCount) {
                            checkoutMode = null;
                            break;
                        }
                        checkoutMode = checkoutModes[modeIndex];
                        if (ValueUtils.nameEquals(checkoutMode, checkoutTypeName)) {
                            break;
                        }
                        modeIndex++;
                    }
                    // productType is plain text, while visibility goes through the enum default
                    // and name() like availability above.
                    String productType = product.innerData.C4O(-1278900728);
                    ProductVisibility visibility = (ProductVisibility) product.innerData
                            .C4L(ProductVisibility.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1303750238);
                    String visibilityName = visibility != null ? visibility.name() : null;
                    // Reads the seller again rather than reusing sellerInfo, so the username and
                    // name reach ShopLabPdpInfo as their own fields.
                    GraphQLNode usernameSeller = product.getSeller();
                    String sellerUsername = usernameSeller != null ? usernameSeller.innerData.C4O(574223090) : null;
                    SellerNode namedSeller = product.getSeller();
                    String sellerName = namedSeller != null ? NameFields.readName(namedSeller) : null;
                    // The call to action uses the single-node cache-or-build step on productData.
                    Object cachedCallToAction = productData.BTN(-1791837890, productClass);
                    CallToActionNode newCallToAction = null;
                    if (cachedCallToAction != null) {
                        if (cachedCallToAction == NullSentinel.INSTANCE) {
                            cachedCallToAction = null;
                        }
                    } else {
                        GraphQLData data = productData.C4R(-1791837890);
                        if (data != null) {
                            newCallToAction = new CallToActionNode(data);
                        }
                        cachedCallToAction = newCallToAction;
                        productData.EP8(productClass, newCallToAction, -1791837890);
                    }
                    GraphQLNode callToActionNode = (GraphQLNode) cachedCallToAction;
                    CallToAction callToAction;
                    // A call to action is built only when title, uri and label are all non-null. A
                    // node missing any one of them gives null, the same as having no node.
                    if (callToActionNode != null) {
                        String ctaTitle = callToActionNode.innerData.C4O(496760491);
                        String ctaUri = LinkFields.readUri(callToActionNode.innerData);
                        String ctaLabel = callToActionNode.innerData.C4O(-1637153045);
                        if (ctaTitle != null && ctaUri != null && ctaLabel != null) {
                            callToAction = new CallToAction();
                            callToAction.title = ctaTitle;
                            callToAction.uri = ctaUri;
                            callToAction.label = ctaLabel;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        } else {
                            callToAction = null;
                        }
                    } else {
                        callToAction = null;
                    }
                    // Description paragraphs use the list form of the cache-or-build step,
                    // wrapping raw entries in DescriptionParagraphNode.
                    Object cachedParagraphs = productData.BTN(702091478, productClass);
                    Object paragraphList;
                    if (cachedParagraphs != null) {
                        paragraphList = CommonUtils.unwrapCachedList(cachedParagraphs);
                    } else {
                        AbstractCollection rawParagraphs = productData.COm(702091478);
                        AbstractCollection wrappedParagraphs = CommonUtils.newSizedArrayList(rawParagraphs);
                        Iterator rawParagraphIterator = rawParagraphs.iterator();
                        while (rawParagraphIterator.hasNext()) {
                            GraphQLData data = CommonUtils.nextData(rawParagraphIterator);
                            wrappedParagraphs.add(new DescriptionParagraphNode(data));
                        }
                        paragraphList = TreeData.cacheList(productData, productClass, wrappedParagraphs, 702091478);
                    }
                    AbstractCollection paragraphNodes = GraphQLUtils.asCollection(paragraphList);
                    // Paragraphs with null or empty text are left out, so paragraphs can be
                    // shorter than the paragraph nodes.
                    ArrayList paragraphs = CommonUtils.newArrayList();
                    Iterator paragraphIterator = paragraphNodes.iterator();
                    while (paragraphIterator.hasNext()) {
                        GraphQLNode paragraphNode = IteratorUtils.nextNode(paragraphIterator);
                        String paragraphText = TextFields.readText(paragraphNode.innerData);
                        if (paragraphText != null && paragraphText.length() > 0) {
                            GraphQLData paragraphData = paragraphNode.innerData;
                            Class paragraphClass = paragraphNode.getClass();
                            // Each paragraph may carry a style node, fetched by the single-node
                            // step on the paragraph's own data; both bold ranges and links hang
                            // off it.
                            Object cachedStyle = paragraphData.BTN(109780401, paragraphClass);
                            StyleNode newStyle = null;
                            if (cachedStyle != null) {
                                if (cachedStyle == NullSentinel.INSTANCE) {
                                    cachedStyle = null;
                                }
                            } else {
                                GraphQLData data = paragraphData.C4R(109780401);
                                if (data != null) {
                                    newStyle = new StyleNode(data);
                                }
                                cachedStyle = newStyle;
                                paragraphData.EP8(paragraphClass, newStyle, 109780401);
                            }
                            // Without a style node, both bold ranges and links fall back to
                            // EmptyList.INSTANCE, so the paragraph is still kept, just with no
                            // styling.
                            GraphQLNode styleNode = (GraphQLNode) cachedStyle;
                            List boldNodes;
                            if (styleNode != null) {
                                GraphQLData styleData = styleNode.innerData;
                                Class styleClass = styleNode.getClass();
                                Object cachedBold = styleData.BTN(3029637, styleClass);
                                Object boldList;
                                if (cachedBold != null) {
                                    boldList = CommonUtils.unwrapCachedList(cachedBold);
                                } else {
                                    AbstractCollection rawBold = styleData.COm(3029637);
                                    AbstractCollection wrappedBold = CommonUtils.newSizedArrayList(rawBold);
                                    Iterator rawBoldIterator = rawBold.iterator();
                                    while (rawBoldIterator.hasNext()) {
                                        GraphQLData data = CommonUtils.nextData(rawBoldIterator);
                                        wrappedBold.add(new BoldRangeNode(data));
                                    }
                                    boldList = TreeData.cacheList(styleData, styleClass, wrappedBold, 3029637);
                                }
                                // The cached list is turned into a List through
                                // IteratorUtils.asList, which the for loop over links further down
                                // also needs.
                                boldNodes = IteratorUtils.asList(boldList);
                            } else {
                                boldNodes = EmptyList.INSTANCE;
                            }
                            // TextRange.addFromNode turns each bold node into a range and adds it
                            // to boldRanges, in node order.
                            ArrayList boldRanges = CommonUtils.newSizedArrayList(boldNodes);
                            Iterator boldIterator = boldNodes.iterator();
                            while (boldIterator.hasNext()) {
                                TextRange.addFromNode(IteratorUtils.nextNode(boldIterator), boldRanges);
                            }
                            List linkNodes;
                            if (styleNode != null) {
                                GraphQLData styleData = styleNode.innerData;
                                Class styleClass = styleNode.getClass();
                                Object cachedLinks = styleData.BTN(751294566, styleClass);
                                Object linkList;
                                if (cachedLinks != null) {
                                    linkList = CommonUtils.unwrapCachedList(cachedLinks);
                                } else {
                                    AbstractCollection rawLinks = styleData.COm(751294566);
                                    AbstractCollection wrappedLinks = CommonUtils.newSizedArrayList(rawLinks);
                                    Iterator rawLinkIterator = rawLinks.iterator();
                                    while (rawLinkIterator.hasNext()) {
                                        GraphQLData data = CommonUtils.nextData(rawLinkIterator);
                                        wrappedLinks.add(new LinkNode(data));
                                    }
                                    linkList = TreeData.cacheList(styleData, styleClass, wrappedLinks, 751294566);
                                }
                                linkNodes = IteratorUtils.asList(linkList);
                            } else {
                                linkNodes = EmptyList.INSTANCE;
                            }
                            // A link becomes a TextLink only when its range has both a start and
                            // an end and its URL is non-empty; any other link is left out without
                            // notice.
                            ArrayList textLinks = CommonUtils.newArrayList();
                            for (LinkNode link : (List<LinkNode>) linkNodes) {
                                // getRange is read once for the start and once for the end. Either
                                // value can be null on its own, and a missing range gives null for
                                // both.
                                GraphQLNode startNode = link.getRange();
                                Number start;
                                if (startNode != null) {
                                    start = NodeFields.readIntOrNull(startNode.innerData, -1532887371);
                                } else {
                                    start = null;
                                }
                                GraphQLNode endNode = link.getRange();
                                Number end;
                                if (endNode != null) {
                                    end = NodeFields.readIntOrNull(endNode.innerData, 1942471790);
                                } else {
                                    end = null;
                                }
                                String linkUrl = NodeUtils.readStringValue(link);
                                // An empty URL string is treated as missing.
                                if (linkUrl == null || linkUrl.length() <= 0) {
                                    linkUrl = null;
                                }
                                if (start != null && end != null && linkUrl != null) {
                                    // Start and end are copied without checking their order or the
                                    // paragraph's length. For example, start 4 and end 10 give a
                                    // TextRange from 4 to 10 over paragraphText, even if the text
                                    // is shorter.
                                    int startValue = start.intValue();
                                    int endValue = end.intValue();
                                    TextRange range = new TextRange();
                                    range.start = startValue;
                                    range.end = endValue;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    // Link text falls back to the empty string when absent, while
                                    // the URL cannot be null at this point.
                                    String linkText = TextFields.readText(link.innerData);
                                    if (linkText == null) {
                                        linkText = "";
                                    }
                                    TextLink textLink = new TextLink();
                                    textLink.range = range;
                                    textLink.text = linkText;
                                    textLink.url = linkUrl;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    textLinks.add(textLink);
                                }
                            }
                            // Each kept paragraph yields one StyledText holding its full text plus
                            // the bold ranges and links found above.
                            StyledText styledText = new StyledText();
                            styledText.text = paragraphText;
                            styledText.boldRanges = boldRanges;
                            styledText.links = textLinks;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            paragraphs.add(styledText);
                        }
                    }
                    // productSource is passed on as the enum itself, with no null check and no
                    // name() step, unlike availability and visibility.
                    ProductSource productSource = (ProductSource) product.innerData
                            .C4L(ProductSource.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 351608024);
                    // The disclosure uses the single-node cache-or-build step; only this branch
                    // can set the disclosure declared earlier.
                    Object cachedDisclosure = productData.BTN(840070731, productClass);
                    DisclosureNode newDisclosure = null;
                    if (cachedDisclosure != null) {
                        if (cachedDisclosure == NullSentinel.INSTANCE) {
                            cachedDisclosure = null;
                        }
                    } else {
                        GraphQLData data = productData.C4R(840070731);
                        if (data != null) {
                            newDisclosure = new DisclosureNode(data);
                        }
                        cachedDisclosure = newDisclosure;
                        productData.EP8(productClass, newDisclosure, 840070731);
                    }
                    GraphQLNode disclosureNode = (GraphQLNode) cachedDisclosure;
                    // Without a disclosure node, disclosure stays null. With one, its title, body
                    // and footer are read even when null, and its items go through
                    // DisclosureItems.add.
                    if (disclosureNode != null) {
                        String disclosureTitle = disclosureNode.innerData.C4O(469211141);
                        String disclosureBody = disclosureNode.innerData.C4O(1013718904);
                        String disclosureFooter = disclosureNode.innerData.C4O(-979805852);
                        GraphQLData disclosureData = disclosureNode.innerData;
                        Class disclosureClass = disclosureNode.getClass();
                        Object cachedItems = disclosureData.BTN(1619802260, disclosureClass);
                        Object itemList;
                        if (cachedItems != null) {
                            itemList = CommonUtils.unwrapCachedList(cachedItems);
                        } else {
                            AbstractCollection rawItems = disclosureData.COm(1619802260);
                            AbstractCollection wrappedItems = CommonUtils.newSizedArrayList(rawItems);
                            Iterator rawItemIterator = rawItems.iterator();
                            while (rawItemIterator.hasNext()) {
                                GraphQLData data = CommonUtils.nextData(rawItemIterator);
                                wrappedItems.add(new DisclosureItemNode(data));
                            }
                            itemList = TreeData.cacheList(disclosureData, disclosureClass, wrappedItems, 1619802260);
                        }
                        AbstractCollection itemNodes = GraphQLUtils.asCollection(itemList);
                        ArrayList disclosureItems = CommonUtils.newArrayList();
                        Iterator itemIterator = itemNodes.iterator();
                        while (itemIterator.hasNext()) {
                            GraphQLNode itemNode = IteratorUtils.nextNode(itemIterator);
                            // Each item node is passed with one text field and its URL, together
                            // with the list the helper adds to.
                            DisclosureItems.add(itemNode, itemNode.innerData.C4O(-2093663224), NodeFields.readUrl(itemNode),
                                    disclosureItems);
                        }
                        disclosure = Disclosure.create(disclosureTitle, disclosureBody, disclosureFooter, disclosureItems);
                    }
                    // The constructor takes 32 values in a fixed order: enums and nested objects
                    // first, then rating and count, then the strings, then the six lists, then the
                    // two sale flags. Adding a field means matching this order exactly, since many
                    // neighbouring arguments share a type.
                    return new ShopLabPdpInfo(productSource, infoSection, priceInfo, sellerInfo, checkoutMode, disclosure,
                            callToAction, offer, rating, reviewCount, id, name, imageUrl, currency, formattedPrice,
                            productUrl, checkoutUrl, availabilityName, productType, visibilityName, sellerUsername,
                            sellerName, brandName, bizAiSummary, images, detailItems, imageUrls, vouchers, paragraphs,
                            mediaUrls, isOnSale, isSoldOut);
                }
            }
            // Reached for a success with no data or no product node.
            return null;
        }
        // suspended is reused as the return value, so an ErrorResult returns null.
        suspended = null;
        // Any GraphQLResult that is neither a success nor an ErrorResult throws instead of
        // returning null.
        if (!(queryResult instanceof ErrorResult)) {
            throw CommonUtils.unexpectedResult();
        }
        return suspended;
    }

    /**
     * Fetches three product card lists for comparison: similar, recommended and alternative
     * products. The request takes optional ids and entry values but no common parameters, and
     * writes every key, entrypoint_enum included, only when non-null. A success always returns a
     * ComparisonInfo, with each list left null when its node is missing; an ErrorResult returns
     * null. No state needs to survive suspension, so nothing is saved in the continuation.
     */
    public static final Object fetchComparison(UserSession session, BizAiOrigin bizAiOrigin, Long productItemId,
            String productId, String entrypoint, String adTrackingTokenId, String entrypointEnum,
            Continuation continuation) {
        PdpQueryContinuation queryContinuation;
        int label;
        // Same continuation reuse as the basic fetch, with typeId 3 marking continuations built
        // here.
        if (continuation instanceof PdpQueryContinuation
                && (queryContinuation = (PdpQueryContinuation) continuation).typeId == 3
                && ((label = queryContinuation.label) & 0x80000000) != 0) {
            queryContinuation.label = label - Integer.MIN_VALUE;
        } else {
            queryContinuation = new PdpQueryContinuation(3, continuation);
        }
        Object result = queryContinuation.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = queryContinuation.label;
        if (state != 0) {
            if (state != 1) {
                throw CommonUtils.illegalState();
            }
            ResultUnwrapper.throwOnFailure(result);
        } else {
            ParamsBuilder params = ParamsUtils.checkResultAndNewParams(result);
            if (productItemId != null) {
                // productItemId is written as the Long itself, with no conversion.
                params.putNumber("product_item_id", productItemId);
            }
            if (adTrackingTokenId != null) {
                params.putString("ad_tracking_token_id", adTrackingTokenId);
            }
            if (productId != null) {
                params.putString(ParamKeys.productIdKey(), productId);
            }
            if (entrypoint != null) {
                params.putString("entrypoint", entrypoint);
            }
            if (entrypointEnum != null) {
                params.putString("entrypoint_enum", entrypointEnum);
            }
            if (bizAiOrigin != null) {
                params.putValue(bizAiOrigin.getValue(), "bizai_origin");
            }
            RequestContext requestContext = GraphQLUtils.newRequestContext();
            TreeMap paramMap = CommonUtils.toTreeMap(params);
            TreeMap emptyParamMap = CommonUtils.toTreeMap(CommonUtils.newParamsBuilder());
            ComparisonQuery query = ComparisonQuery.INSTANCE;
            PandoGraphQLRequest request = GraphQLRequestBuilder.create(requestContext, "IGShopLabPdpComparisonQuery",
                    "ig_shop_lab_pdp_comparison_query", CommonUtils.newArrayList(), paramMap, emptyParamMap, query);
            // Only the label needs setting before the call, since nothing after the suspension
            // reads the arguments.
            queryContinuation.label = 1;
            result = IgGraphQLQueryExecutorExtensionsKt.executeQuery(QueryExecutors.forSession(session), request,
                    queryContinuation);
            if (result == suspended) {
                return suspended;
            }
        }
        GraphQLResult queryResult = (GraphQLResult) result;
        // suspended is cleared after the result is read and serves as the return value only for an
        // ErrorResult.
        boolean isSuccess = queryResult instanceof GraphQLSuccess;
        // alternatives starts null and is only set when an alternatives node exists, so the
        // fallback below can reuse it as null.
        ProductCardGroup alternatives = null;
        suspended = null;
        if (isSuccess) {
            GraphQLNode responseNode = ResultUtils.getData(queryResult);
            ComparisonInfo comparisonInfo;
            if (responseNode != null) {
                GraphQLData innerData = responseNode.innerData;
                Class responseClass = responseNode.getClass();
                // The comparison node uses the single-node cache-or-build step on the response
                // data.
                Object cachedComparison = innerData.BTN(-7735505, responseClass);
                ComparisonNode newComparison = null;
                if (cachedComparison != null) {
                    if (cachedComparison == NullSentinel.INSTANCE) {
                        cachedComparison = null;
                    }
                } else {
                    GraphQLData data = innerData.C4R(-7735505);
                    if (data != null) {
                        newComparison = new ComparisonNode(data);
                    }
                    cachedComparison = newComparison;
                    innerData.EP8(responseClass, newComparison, -7735505);
                }
                GraphQLNode comparisonNode = (GraphQLNode) cachedComparison;
                if (comparisonNode != null) {
                    GraphQLData comparisonData = comparisonNode.innerData;
                    Class comparisonClass = comparisonNode.getClass();
                    // The three child groups each use the single-node step on comparisonData with
                    // their own key; any of them may be absent.
                    Object cachedSimilar = comparisonData.BTN(100962522, comparisonClass);
                    SimilarProductsNode newSimilar = null;
                    if (cachedSimilar != null) {
                        if (cachedSimilar == NullSentinel.INSTANCE) {
                            cachedSimilar = null;
                        }
                    } else {
                        GraphQLData data = comparisonData.C4R(100962522);
                        if (data != null) {
                            newSimilar = new SimilarProductsNode(data);
                        }
                        cachedSimilar = newSimilar;
                        comparisonData.EP8(comparisonClass, newSimilar, 100962522);
                    }
                    GraphQLNode similarNode = (GraphQLNode) cachedSimilar;
                    ProductCardGroup similarProducts;
                    if (similarNode != null) {
                        // The group title is read with the same key for the similar, recommended
                        // and alternative nodes.
                        String similarTitle = similarNode.innerData.C4O(2027472167);
                        GraphQLData similarData = similarNode.innerData;
                        Class similarClass = similarNode.getClass();
                        Object cachedProducts = similarData.BTN(-1003761308, similarClass);
                        Object productList;
                        if (cachedProducts != null) {
                            productList = CommonUtils.unwrapCachedList(cachedProducts);
                        } else {
                            AbstractCollection rawProducts = similarData.COm(-1003761308);
                            AbstractCollection wrappedProducts = CommonUtils.newSizedArrayList(rawProducts);
                            Iterator rawProductIterator = rawProducts.iterator();
                            while (rawProductIterator.hasNext()) {
                                GraphQLData data = CommonUtils.nextData(rawProductIterator);
                                wrappedProducts.add(new SimilarProductNode(data));
                            }
                            productList = TreeData.cacheList(similarData, similarClass, wrappedProducts, -1003761308);
                        }
                        AbstractCollection productNodes = GraphQLUtils.asCollection(productList);
                        ArrayList cards = CommonUtils.newSizedArrayList(productNodes);
                        Iterator productIterator = productNodes.iterator();
                        while (productIterator.hasNext()) {
                            // Comparison cards fill only rating, count, title, image, caption,
                            // first image URL and link. mediaType, badge, discount and subtitle
                            // are passed as null and sponsored as false, unlike the pivot cards.
                            GraphQLNode cardNode = IteratorUtils.nextNode(productIterator);
                            String title = cardNode.innerData.C4O(1753008747);
                            String image = cardNode.innerData.C4O(100313435);
                            String caption = cardNode.innerData.C4O(-1491291617);
                            // Only one URL is kept from the image list, taken through
                            // ListUtils.firstOrNull.
                            String firstImageUrl = (String) ListUtils.firstOrNull(cardNode.innerData.COl(1808133294));
                            String linkUrl = cardNode.innerData.C4O(1014375387);
                            Double rating = FieldUtils.readRating(cardNode);
                            Integer reviewCount = FieldUtils.readInt(cardNode, cardNode.innerData, -807286424);
                            cards.add(new ProductCard(rating, reviewCount, title, image, caption, null, firstImageUrl,
                                    linkUrl, null, null, null, false));
                        }
                        // Similar products become a ProductCardGroup holding just the title and
                        // the cards.
                        similarProducts = new ProductCardGroup();
                        similarProducts.title = similarTitle;
                        similarProducts.products = cards;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    } else {
                        similarProducts = null;
                    }
                    Object cachedRecommended = comparisonData.BTN(-288138623, comparisonClass);
                    RecommendedProductsNode newRecommended = null;
                    if (cachedRecommended != null) {
                        if (cachedRecommended == NullSentinel.INSTANCE) {
                            cachedRecommended = null;
                        }
                    } else {
                        GraphQLData data = comparisonData.C4R(-288138623);
                        if (data != null) {
                            newRecommended = new RecommendedProductsNode(data);
                        }
                        cachedRecommended = newRecommended;
                        comparisonData.EP8(comparisonClass, newRecommended, -288138623);
                    }
                    GraphQLNode recommendedNode = (GraphQLNode) cachedRecommended;
                    ProductCardSection recommendedProducts;
                    // Recommended products differ from the other two groups: they become a
                    // ProductCardSection, which carries a heading from NameFields.readTitle as
                    // well as the title.
                    if (recommendedNode != null) {
                        String recommendedHeading = NameFields.readTitle(recommendedNode);
                        String recommendedTitle = recommendedNode.innerData.C4O(2027472167);
                        GraphQLData recommendedData = recommendedNode.innerData;
                        Class recommendedClass = recommendedNode.getClass();
                        Object cachedProducts = recommendedData.BTN(-1003761308, recommendedClass);
                        Object productList;
                        if (cachedProducts != null) {
                            productList = CommonUtils.unwrapCachedList(cachedProducts);
                        } else {
                            AbstractCollection rawProducts = recommendedData.COm(-1003761308);
                            AbstractCollection wrappedProducts = CommonUtils.newSizedArrayList(rawProducts);
                            Iterator rawProductIterator = rawProducts.iterator();
                            while (rawProductIterator.hasNext()) {
                                GraphQLData data = CommonUtils.nextData(rawProductIterator);
                                wrappedProducts.add(new RecommendedProductNode(data));
                            }
                            productList = TreeData.cacheList(recommendedData, recommendedClass, wrappedProducts,
                                    -1003761308);
                        }
                        AbstractCollection productNodes = GraphQLUtils.asCollection(productList);
                        ArrayList cards = CommonUtils.newSizedArrayList(productNodes);
                        Iterator productIterator = productNodes.iterator();
                        while (productIterator.hasNext()) {
                            // Same card mapping as for similar products, applied to
                            // RecommendedProductNode entries.
                            GraphQLNode cardNode = IteratorUtils.nextNode(productIterator);
                            String title = cardNode.innerData.C4O(1753008747);
                            String image = cardNode.innerData.C4O(100313435);
                            String caption = cardNode.innerData.C4O(-1491291617);
                            String firstImageUrl = (String) ListUtils.firstOrNull(cardNode.innerData.COl(1808133294));
                            String linkUrl = cardNode.innerData.C4O(1014375387);
                            Double rating = FieldUtils.readRating(cardNode);
                            Integer reviewCount = FieldUtils.readInt(cardNode, cardNode.innerData, -807286424);
                            cards.add(new ProductCard(rating, reviewCount, title, image, caption, null, firstImageUrl,
                                    linkUrl, null, null, null, false));
                        }
                        recommendedProducts = new ProductCardSection();
                        recommendedProducts.heading = recommendedHeading;
                        recommendedProducts.title = recommendedTitle;
                        recommendedProducts.products = cards;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    } else {
                        recommendedProducts = null;
                    }
                    Object cachedAlternatives = comparisonData.BTN(144233929, comparisonClass);
                    AlternativeProductsNode newAlternatives = null;
                    if (cachedAlternatives != null) {
                        if (cachedAlternatives == NullSentinel.INSTANCE) {
                            cachedAlternatives = null;
                        }
                    } else {
                        GraphQLData data = comparisonData.C4R(144233929);
                        if (data != null) {
                            newAlternatives = new AlternativeProductsNode(data);
                        }
                        cachedAlternatives = newAlternatives;
                        comparisonData.EP8(comparisonClass, newAlternatives, 144233929);
                    }
                    // Alternatives are built into the outer alternatives variable, so a comparison
                    // with no alternatives node keeps it null.
                    GraphQLNode alternativesNode = (GraphQLNode) cachedAlternatives;
                    if (alternativesNode != null) {
                        String alternativesTitle = alternativesNode.innerData.C4O(2027472167);
                        GraphQLData alternativesData = alternativesNode.innerData;
                        Class alternativesClass = alternativesNode.getClass();
                        Object cachedProducts = alternativesData.BTN(-1003761308, alternativesClass);
                        Object productList;
                        if (cachedProducts != null) {
                            productList = CommonUtils.unwrapCachedList(cachedProducts);
                        } else {
                            AbstractCollection rawProducts = alternativesData.COm(-1003761308);
                            AbstractCollection wrappedProducts = CommonUtils.newSizedArrayList(rawProducts);
                            Iterator rawProductIterator = rawProducts.iterator();
                            while (rawProductIterator.hasNext()) {
                                GraphQLData data = CommonUtils.nextData(rawProductIterator);
                                wrappedProducts.add(new AlternativeProductNode(data));
                            }
                            productList = TreeData.cacheList(alternativesData, alternativesClass, wrappedProducts,
                                    -1003761308);
                        }
                        AbstractCollection productNodes = GraphQLUtils.asCollection(productList);
                        ArrayList cards = CommonUtils.newSizedArrayList(productNodes);
                        Iterator productIterator = productNodes.iterator();
                        while (productIterator.hasNext()) {
                            GraphQLNode cardNode = IteratorUtils.nextNode(productIterator);
                            String title = cardNode.innerData.C4O(1753008747);
                            String image = cardNode.innerData.C4O(100313435);
                            String caption = cardNode.innerData.C4O(-1491291617);
                            String firstImageUrl = (String) ListUtils.firstOrNull(cardNode.innerData.COl(1808133294));
                            String linkUrl = cardNode.innerData.C4O(1014375387);
                            Double rating = FieldUtils.readRating(cardNode);
                            Integer reviewCount = FieldUtils.readInt(cardNode, cardNode.innerData, -807286424);
                            cards.add(new ProductCard(rating, reviewCount, title, image, caption, null, firstImageUrl,
                                    linkUrl, null, null, null, false));
                        }
                        alternatives = new ProductCardGroup();
                        suspended = alternatives;
                        alternatives.title = alternativesTitle;
                        alternatives.products = cards;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }
                    // ComparisonInfo carries all three lists, each of which may be null
                    // independently.
                    comparisonInfo = new ComparisonInfo();
                    comparisonInfo.similarProducts = similarProducts;
                    comparisonInfo.recommendedProducts = recommendedProducts;
                    comparisonInfo.alternativeProducts = alternatives;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return comparisonInfo;
                }
            }
            // A success without data or without a comparison node still returns a ComparisonInfo
            // with all three lists null, rather than null itself.
            comparisonInfo = new ComparisonInfo();
            comparisonInfo.similarProducts = null;
            comparisonInfo.recommendedProducts = null;
            comparisonInfo.alternativeProducts = alternatives;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return comparisonInfo;
        }
        // An ErrorResult returns null here because suspended was cleared above; other result types
        // throw.
        if (!(queryResult instanceof ErrorResult)) {
            throw CommonUtils.unexpectedResult();
        }
        return suspended;
    }

    /**
     * Fetches paged sections of related products. It writes productId and entrypoint_enum
     * unconditionally and adds section_type, page_number and page_size only when given. A success
     * returns ProductPivots with its sections and total count. When data or the pivots node is
     * missing, it returns an empty section list and a null count instead of null; an ErrorResult
     * returns null.
     */
    public static final Object fetchProductPivots(UserSession session, Integer pageNumber, Integer pageSize,
            Long productItemId, String productId, String entrypointEnum, String adTrackingTokenId, String sectionType,
            String requestSource, Continuation continuation, boolean includeArAsset) {
        PdpQueryContinuation queryContinuation;
        int label;
        // Same continuation reuse as the other fetchers, with typeId 2 marking continuations built
        // here.
        if (continuation instanceof PdpQueryContinuation
                && (queryContinuation = (PdpQueryContinuation) continuation).typeId == 2
                && ((label = queryContinuation.label) & 0x80000000) != 0) {
            queryContinuation.label = label - Integer.MIN_VALUE;
        } else {
            queryContinuation = new PdpQueryContinuation(2, continuation);
        }
        Object result = queryContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = queryContinuation.label;
        if (state != 0) {
            if (state != 1) {
                throw CommonUtils.illegalState();
            }
            ResultUnwrapper.throwOnFailure(result);
        } else {
            // On the first pass the incoming result is checked for a failure before the parameter
            // builder is created.
            ResultUnwrapper.throwOnFailure(result);
            ParamsBuilder params = CommonUtils.newParamsBuilder();
            FieldUtils.putCommonParams(params, requestSource, includeArAsset ? 1 : 0);
            if (productItemId != null) {
                // The Long id goes through ValueUtils.toNumber before being written.
                params.putNumber("product_item_id", ValueUtils.toNumber(productItemId));
            }
            if (adTrackingTokenId != null) {
                params.putString("ad_tracking_token_id", adTrackingTokenId);
            }
            params.putString(ParamKeys.productIdKey(), productId);
            params.putString("entrypoint_enum", entrypointEnum);
            if (sectionType != null) {
                params.putString("section_type", sectionType);
            }
            // Paging values are written as ints; leaving either null sends the request without
            // that key.
            if (pageNumber != null) {
                params.putNumber("page_number", pageNumber.intValue());
            }
            if (pageSize != null) {
                params.putNumber("page_size", pageSize.intValue());
            }
            RequestContext requestContext = GraphQLUtils.newRequestContext();
            TreeMap paramMap = CommonUtils.toTreeMap(params);
            TreeMap emptyParamMap = CommonUtils.toTreeMap(CommonUtils.newParamsBuilder());
            ProductPivotQuery query = ProductPivotQuery.INSTANCE;
            PandoGraphQLRequest request = GraphQLRequestBuilder.create(requestContext, "IGNativePdpProductPivotQuery",
                    "ig_native_pdp_product_pivot_query", CommonUtils.newArrayList(), paramMap, emptyParamMap, query);
            queryContinuation.label = 1;
            result = IgGraphQLQueryExecutorExtensionsKt.executeQuery(QueryExecutors.forSession(session), request,
                    queryContinuation);
            if (result == suspended) {
                return suspended;
            }
        }
        GraphQLResult queryResult = (GraphQLResult) result;
        boolean isSuccess = queryResult instanceof GraphQLSuccess;
        suspended = null;
        if (isSuccess) {
            GraphQLNode responseNode = ResultUtils.getData(queryResult);
            ProductPivots pivots;
            if (responseNode != null) {
                GraphQLData innerData = responseNode.innerData;
                Class responseClass = responseNode.getClass();
                // The pivots node uses the single-node cache-or-build step on the response data.
                Object cachedPivots = innerData.BTN(153358993, responseClass);
                ProductPivotsNode newPivots = null;
                if (cachedPivots != null) {
                    if (cachedPivots == NullSentinel.INSTANCE) {
                        cachedPivots = null;
                    }
                } else {
                    GraphQLData data = innerData.C4R(153358993);
                    if (data != null) {
                        newPivots = new ProductPivotsNode(data);
                    }
                    cachedPivots = newPivots;
                    innerData.EP8(responseClass, newPivots, 153358993);
                }
                GraphQLNode pivotsNode = (GraphQLNode) cachedPivots;
                if (pivotsNode != null) {
                    // totalCount is read from the pivots node, not computed from the sections. It
                    // may therefore differ from sections.size(), all the more so since sections of
                    // unknown type are dropped.
                    Integer totalCount = FieldUtils.readInt(pivotsNode, pivotsNode.innerData, 1550511618);
                    GraphQLData pivotsData = pivotsNode.innerData;
                    Class pivotsClass = pivotsNode.getClass();
                    Object cachedSections = pivotsData.BTN(947936814, pivotsClass);
                    Object sectionList;
                    if (cachedSections != null) {
                        sectionList = CommonUtils.unwrapCachedList(cachedSections);
                    } else {
                        AbstractCollection rawSections = pivotsData.COm(947936814);
                        AbstractCollection wrappedSections = CommonUtils.newSizedArrayList(rawSections);
                        Iterator rawSectionIterator = rawSections.iterator();
                        while (rawSectionIterator.hasNext()) {
                            GraphQLData data = CommonUtils.nextData(rawSectionIterator);
                            wrappedSections.add(new PivotSectionNode(data));
                        }
                        sectionList = TreeData.cacheList(pivotsData, pivotsClass, wrappedSections, 947936814);
                    }
                    AbstractCollection sectionNodes = GraphQLUtils.asCollection(sectionList);
                    ArrayList sections = CommonUtils.newArrayList();
                    Iterator sectionIterator = sectionNodes.iterator();
                    while (sectionIterator.hasNext()) {
                        GraphQLNode sectionNode = IteratorUtils.nextNode(sectionIterator);
                        TreeData sectionTree = sectionNode.innerData;
                        // The unset constant is passed to C4L and then compared by identity. A
                        // null read or that exact constant excludes the section, so sections can
                        // be fewer than section nodes.
                        PivotSectionType unsetType = PivotSectionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                        Enum sectionTypeValue = sectionTree.C4L(unsetType, 650530900);
                        // Sections with an unknown type are skipped.
                        if (sectionTypeValue != null && sectionTypeValue != unsetType) {
                            // The type is kept as its toString text in PivotSection.type, while
                            // the layout stays an enum and may be null or its own unset constant.
                            String typeName = sectionTypeValue.toString();
                            String sectionTitle = sectionNode.innerData.C4O(1615086568);
                            PivotLayout layout = (PivotLayout) sectionNode.innerData
                                    .C4L(PivotLayout.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -199716742);
                            GraphQLData sectionData = sectionNode.innerData;
                            Class sectionClass = sectionNode.getClass();
                            // Products of each section use the list form of the cache-or-build
                            // step, wrapping raw entries in PivotProductNode.
                            Object cachedProducts = sectionData.BTN(-1003761308, sectionClass);
                            Object productList;
                            if (cachedProducts != null) {
                                productList = CommonUtils.unwrapCachedList(cachedProducts);
                            } else {
                                AbstractCollection rawProducts = sectionData.COm(-1003761308);
                                AbstractCollection wrappedProducts = CommonUtils.newSizedArrayList(rawProducts);
                                Iterator rawProductIterator = rawProducts.iterator();
                                while (rawProductIterator.hasNext()) {
                                    GraphQLData data = CommonUtils.nextData(rawProductIterator);
                                    wrappedProducts.add(new PivotProductNode(data));
                                }
                                productList = TreeData.cacheList(sectionData, sectionClass, wrappedProducts, -1003761308);
                            }
                            AbstractCollection productNodes = GraphQLUtils.asCollection(productList);
                            ArrayList cards = CommonUtils.newSizedArrayList(productNodes);
                            Iterator productIterator = productNodes.iterator();
                            while (productIterator.hasNext()) {
                                GraphQLNode cardNode = IteratorUtils.nextNode(productIterator);
                                String title = cardNode.innerData.C4O(1753008747);
                                String image = cardNode.innerData.C4O(100313435);
                                String caption = cardNode.innerData.C4O(-1491291617);
                                // Pivot cards also carry mediaType, badge text, discount text and
                                // subtitle, which comparison cards leave null.
                                String mediaType = cardNode.innerData.C4O(1463037686);
                                String firstImageUrl = (String) ListUtils.firstOrNull(cardNode.innerData.COl(1808133294));
                                String linkUrl = cardNode.innerData.C4O(1014375387);
                                Double rating = FieldUtils.readRating(cardNode);
                                Integer reviewCount = FieldUtils.readInt(cardNode, cardNode.innerData, -807286424);
                                String badgeText = cardNode.innerData.C4O(1648155526);
                                String discountText = cardNode.innerData.C4O(-503704593);
                                String subtitle = cardNode.innerData.C4O(1374225475);
                                boolean isSponsored;
                                // isSponsored is true only when the field is present and reads
                                // true; an absent field gives false without being read.
                                if (cardNode.innerData.hasFieldValue(868002556)) {
                                    boolean sponsoredValue = BooleanFields.readBoolean(cardNode, 868002556);
                                    isSponsored = true;
                                    if (!sponsoredValue) {
                                        isSponsored = false;
                                    }
                                } else {
                                    isSponsored = false;
                                }
                                cards.add(new ProductCard(rating, reviewCount, title, image, caption, mediaType,
                                        firstImageUrl, linkUrl, badgeText, discountText, subtitle, isSponsored));
                            }
                            // Each kept section yields one PivotSection with its card list, which
                            // may be empty when the section has no products.
                            PivotSection section = new PivotSection();
                            section.type = typeName;
                            section.title = sectionTitle;
                            section.layout = layout;
                            section.products = cards;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            sections.add(section);
                        }
                    }
                    // The sections list may be empty when every node had an unknown type; the
                    // result is still returned, not null.
                    pivots = new ProductPivots();
                    pivots.sections = sections;
                    pivots.totalCount = totalCount;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return pivots;
                }
            }
            // Fallback for a success without data or without a pivots node: an empty section list
            // and a null total count.
            EmptyList emptySections = EmptyList.INSTANCE;
            pivots = new ProductPivots();
            pivots.sections = emptySections;
            pivots.totalCount = null;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return pivots;
        }
        if (!(queryResult instanceof ErrorResult)) {
            throw CommonUtils.unexpectedResult();
        }
        return suspended;
    }

    /**
     * Fetches the promotions listed for a product. Parameters go into a GraphQlCallInput created
     * with 249 rather than a ParamsBuilder, with every key added only when its argument is
     * non-null. The product item id is turned into a string by GraphQLUtils.toIdString first.
     * Returns a PromotionInfo when the response holds the promotion info node, null when it does
     * not or on an ErrorResult, and throws for other result types.
     */
    public static final Object fetchPromotionInfo(UserSession session, Long productItemId, String adTrackingTokenId,
            String productId, String entrypoint, String entrypointEnum, Continuation continuation) {
        PdpQueryContinuation queryContinuation;
        int label;
        // Same continuation reuse as the other fetchers, with typeId 4 marking continuations built
        // here.
        if (continuation instanceof PdpQueryContinuation
                && (queryContinuation = (PdpQueryContinuation) continuation).typeId == 4
                && ((label = queryContinuation.label) & 0x80000000) != 0) {
            queryContinuation.label = label - Integer.MIN_VALUE;
        } else {
            queryContinuation = new PdpQueryContinuation(4, continuation);
        }
        Object result = queryContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = queryContinuation.label;
        if (state != 0) {
            if (state != 1) {
                throw CommonUtils.illegalState();
            }
            ResultUnwrapper.throwOnFailure(result);
        } else {
            ResultUnwrapper.throwOnFailure(result);
            GraphQlCallInput input = CallInputs.create(249);
            if (productItemId != null) {
                // The id is written as text produced by GraphQLUtils.toIdString, not as a number
                // as in the other fetchers.
                input.A0B("product_item_id", GraphQLUtils.toIdString(productItemId));
            }
            if (adTrackingTokenId != null) {
                input.A0B("ad_tracking_token_id", adTrackingTokenId);
            }
            if (productId != null) {
                input.A0B(ParamKeys.productIdKey(), productId);
            }
            if (entrypoint != null) {
                input.A0B("entrypoint", entrypoint);
            }
            if (entrypointEnum != null) {
                input.A0B("entrypoint_enum", entrypointEnum);
            }
            RequestContext requestContext = GraphQLUtils.newRequestContext();
            // The argument map comes from the call input itself; the second map comes from a fresh
            // input created the same way with nothing added.
            TreeMap paramMap = input.A04();
            TreeMap emptyParamMap = CallInputs.create(249).A04();
            PromotionInfoQuery query = PromotionInfoQuery.INSTANCE;
            PandoGraphQLRequest request = GraphQLRequestBuilder.create(requestContext, "IGShopLabPdpPromotionInfoQuery",
                    "ig_shop_lab_pdp_promotion_info_query", CommonUtils.newArrayList(), paramMap, emptyParamMap, query);
            queryContinuation.label = 1;
            result = IgGraphQLQueryExecutorExtensionsKt.executeQuery(QueryExecutors.forSession(session), request,
                    queryContinuation);
            if (result == suspended) {
                return suspended;
            }
        }
        GraphQLResult queryResult = (GraphQLResult) result;
        if (queryResult instanceof GraphQLSuccess) {
            GraphQLNode responseNode = ResultUtils.getData(queryResult);
            if (responseNode != null) {
                GraphQLData innerData = responseNode.innerData;
                Class responseClass = responseNode.getClass();
                // The promotion info node uses the single-node cache-or-build step on the response
                // data.
                Object cachedInfo = innerData.BTN(-1469157712, responseClass);
                PromotionInfoNode newInfo = null;
                if (cachedInfo != null) {
                    if (cachedInfo == NullSentinel.INSTANCE) {
                        cachedInfo = null;
                    }
                } else {
                    GraphQLData data = innerData.C4R(-1469157712);
                    if (data != null) {
                        newInfo = new PromotionInfoNode(data);
                    }
                    cachedInfo = newInfo;
                    innerData.EP8(responseClass, newInfo, -1469157712);
                }
                GraphQLNode infoNode = (GraphQLNode) cachedInfo;
                if (infoNode != null) {
                    GraphQLData infoData = infoNode.innerData;
                    Class infoClass = infoNode.getClass();
                    // Promotions use the list form of the cache-or-build step, wrapping raw
                    // entries in PromotionNode.
                    Object cachedPromotions = infoData.BTN(994220080, infoClass);
                    Object promotionList;
                    if (cachedPromotions != null) {
                        promotionList = CommonUtils.unwrapCachedList(cachedPromotions);
                    } else {
                        AbstractCollection rawPromotions = infoData.COm(994220080);
                        AbstractCollection wrappedPromotions = CommonUtils.newSizedArrayList(rawPromotions);
                        Iterator rawPromotionIterator = rawPromotions.iterator();
                        while (rawPromotionIterator.hasNext()) {
                            GraphQLData data = CommonUtils.nextData(rawPromotionIterator);
                            wrappedPromotions.add(new PromotionNode(data));
                        }
                        promotionList = TreeData.cacheList(infoData, infoClass, wrappedPromotions, 994220080);
                    }
                    AbstractCollection promotionNodes = GraphQLUtils.asCollection(promotionList);
                    ArrayList promotions = CommonUtils.newSizedArrayList(promotionNodes);
                    Iterator promotionIterator = promotionNodes.iterator();
                    while (promotionIterator.hasNext()) {
                        GraphQLNode promotionNode = IteratorUtils.nextNode(promotionIterator);
                        // Each promotion node gives one entry from Promotions.create, which
                        // receives the type read with its unset default, the node itself, a
                        // nullable flag, an Integer value and the text, in that argument order.
                        PromotionType promotionType = (PromotionType) promotionNode.innerData
                                .C4L(PromotionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 791753);
                        String promotionText = promotionNode.innerData.C4O(1728427622);
                        Integer promotionValue = FieldUtils.readInt(promotionNode, promotionNode.innerData, 1725551537);
                        promotions.add(Promotions.create(promotionType, promotionNode,
                                FieldUtils.readBooleanOrNull(promotionNode, promotionNode.innerData, -617376645),
                                promotionValue, promotionText));
                    }
                    // The promotions list may be empty; a PromotionInfo is still returned as long
                    // as the info node exists.
                    PromotionInfo promotionInfo = new PromotionInfo();
                    promotionInfo.promotions = promotions;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return promotionInfo;
                }
            }
        } else if (!(queryResult instanceof ErrorResult)) {
            throw CommonUtils.unexpectedResult();
        }
        // Reached both for a success with no usable node and for an ErrorResult.
        return null;
    }

    /**
     * Fetches one page of reviews plus rating counts. productItemId is a primitive long and is
     * always written, as are productId and entrypoint; cursor, keyword and entrypoint_enum are
     * optional. The cursor argument and the nextCursor and hasMore values of the reply are passed
     * through as plain values, and this method keeps no paging state of its own. Returns a
     * ReviewsPage, or null when the reviews node is missing or the result is an ErrorResult.
     */
    public static final Object fetchReviews(UserSession session, String productId, String entrypoint, String cursor,
            String keyword, String entrypointEnum, Continuation continuation, long productItemId) {
        PdpQueryContinuation queryContinuation;
        int label;
        // Same continuation reuse as the other fetchers, with typeId 6 marking continuations built
        // here.
        if (continuation instanceof PdpQueryContinuation
                && (queryContinuation = (PdpQueryContinuation) continuation).typeId == 6
                && ((label = queryContinuation.label) & 0x80000000) != 0) {
            queryContinuation.label = label - Integer.MIN_VALUE;
        } else {
            queryContinuation = new PdpQueryContinuation(6, continuation);
        }
        Object result = queryContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = queryContinuation.label;
        if (state != 0) {
            if (state != 1) {
                throw CommonUtils.illegalState();
            }
            ResultUnwrapper.throwOnFailure(result);
        } else {
            ParamsBuilder params = ParamsUtils.checkResultAndNewParams(result);
            // A primitive long has no null case, so the id is boxed and always written.
            params.putNumber("product_item_id", new Long(productItemId));
            params.putString(ParamKeys.productIdKey(), productId);
            params.putString("entrypoint", entrypoint);
            if (cursor != null) {
                params.putString("cursor", cursor);
            }
            if (keyword != null) {
                params.putString("keyword", keyword);
            }
            if (entrypointEnum != null) {
                params.putString("entrypoint_enum", entrypointEnum);
            }
            RequestContext requestContext = GraphQLUtils.newRequestContext();
            TreeMap paramMap = CommonUtils.toTreeMap(params);
            TreeMap emptyParamMap = CommonUtils.toTreeMap(CommonUtils.newParamsBuilder());
            ReviewsQuery query = ReviewsQuery.INSTANCE;
            PandoGraphQLRequest request = GraphQLRequestBuilder.create(requestContext, "IGShopLabPdpReviewsQuery",
                    "ig_shop_lab_pdp_reviews_query", CommonUtils.newArrayList(), paramMap, emptyParamMap, query);
            queryContinuation.label = 1;
            result = IgGraphQLQueryExecutorExtensionsKt.executeQuery(QueryExecutors.forSession(session), request,
                    queryContinuation);
            if (result == suspended) {
                return suspended;
            }
        }
        GraphQLResult queryResult = (GraphQLResult) result;
        if (queryResult instanceof GraphQLSuccess) {
            GraphQLNode responseNode = ResultUtils.getData(queryResult);
            if (responseNode != null) {
                GraphQLData innerData = responseNode.innerData;
                Class responseClass = responseNode.getClass();
                // The reviews node uses the single-node cache-or-build step on the response data.
                Object cachedReviews = innerData.BTN(-610356569, responseClass);
                ReviewsNode newReviews = null;
                if (cachedReviews != null) {
                    if (cachedReviews == NullSentinel.INSTANCE) {
                        cachedReviews = null;
                    }
                } else {
                    GraphQLData data = innerData.C4R(-610356569);
                    if (data != null) {
                        newReviews = new ReviewsNode(data);
                    }
                    cachedReviews = newReviews;
                    innerData.EP8(responseClass, newReviews, -610356569);
                }
                GraphQLNode reviewsNode = (GraphQLNode) cachedReviews;
                if (reviewsNode != null) {
                    GraphQLData reviewsData = reviewsNode.innerData;
                    Class reviewsClass = reviewsNode.getClass();
                    // Reviews use the list form of the cache-or-build step, wrapping raw entries
                    // in ReviewNode.
                    Object cachedReviewList = reviewsData.BTN(1099953179, reviewsClass);
                    Object reviewList;
                    if (cachedReviewList != null) {
                        reviewList = CommonUtils.unwrapCachedList(cachedReviewList);
                    } else {
                        AbstractCollection rawReviews = reviewsData.COm(1099953179);
                        AbstractCollection wrappedReviews = CommonUtils.newSizedArrayList(rawReviews);
                        Iterator rawReviewIterator = rawReviews.iterator();
                        while (rawReviewIterator.hasNext()) {
                            GraphQLData data = CommonUtils.nextData(rawReviewIterator);
                            wrappedReviews.add(new ReviewNode(data));
                        }
                        reviewList = TreeData.cacheList(reviewsData, reviewsClass, wrappedReviews, 1099953179);
                    }
                    AbstractCollection reviewNodes = GraphQLUtils.asCollection(reviewList);
                    ArrayList reviews = CommonUtils.newSizedArrayList(reviewNodes);
                    Iterator reviewIterator = reviewNodes.iterator();
                    while (reviewIterator.hasNext()) {
                        // addReview pulls the next node from reviewIterator itself, so each pass
                        // of this loop consumes exactly one review.
                        addReview(reviews, reviewIterator);
                    }
                    // Rating counts use the list form of the cache-or-build step, wrapping raw
                    // entries in RatingCountNode.
                    Object cachedCounts = reviewsData.BTN(-272429758, reviewsClass);
                    Object countList;
                    if (cachedCounts != null) {
                        countList = CommonUtils.unwrapCachedList(cachedCounts);
                    } else {
                        AbstractCollection rawCounts = reviewsData.COm(-272429758);
                        AbstractCollection wrappedCounts = CommonUtils.newSizedArrayList(rawCounts);
                        Iterator rawCountIterator = rawCounts.iterator();
                        while (rawCountIterator.hasNext()) {
                            GraphQLData data = CommonUtils.nextData(rawCountIterator);
                            wrappedCounts.add(new RatingCountNode(data));
                        }
                        countList = TreeData.cacheList(reviewsData, reviewsClass, wrappedCounts, -272429758);
                    }
                    AbstractCollection countNodes = GraphQLUtils.asCollection(countList);
                    ArrayList ratingCounts = CommonUtils.newSizedArrayList(countNodes);
                    Iterator countIterator = countNodes.iterator();
                    while (countIterator.hasNext()) {
                        // Each count node is taken here and passed whole to addRatingCount, which
                        // reads its stars and count.
                        addRatingCount(IteratorUtils.nextNode(countIterator), ratingCounts);
                    }
                    String nextCursor = reviewsNode.innerData.C4O(1046535714);
                    // hasMore is a plain boolean read from the node, independent of whether
                    // nextCursor is null.
                    boolean hasMore = reviewsNode.innerData.B0I(140636634);
                    ReviewsPage reviewsPage = new ReviewsPage();
                    reviewsPage.reviews = reviews;
                    reviewsPage.ratingCounts = ratingCounts;
                    reviewsPage.nextCursor = nextCursor;
                    reviewsPage.hasMore = hasMore;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return reviewsPage;
                }
            }
        } else if (!(queryResult instanceof ErrorResult)) {
            throw CommonUtils.unexpectedResult();
        }
        return null;
    }

    /**
     * Fetches reviews, rating counts, a user content header and user media in one query. The
     * request is a GraphQlCallInput in which product_item_id is always put as a Long and the three
     * strings only when non-null. A success with the container node returns ReviewsAndUgc, whose
     * ugc part may be null and whose media list has blank URLs removed and repeated URLs dropped.
     * A missing node or an ErrorResult returns null.
     */
    public static final Object fetchReviewsAndUgc(UserSession session, String productId, String entrypoint,
            String entrypointEnum, Continuation continuation, long productItemId) {
        PdpQueryContinuation queryContinuation;
        int label;
        // Same continuation reuse as the other fetchers, with typeId 5 marking continuations built
        // here.
        if (continuation instanceof PdpQueryContinuation
                && (queryContinuation = (PdpQueryContinuation) continuation).typeId == 5
                && ((label = queryContinuation.label) & 0x80000000) != 0) {
            queryContinuation.label = label - Integer.MIN_VALUE;
        } else {
            queryContinuation = new PdpQueryContinuation(5, continuation);
        }
        Object result = queryContinuation.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = queryContinuation.label;
        if (state != 0) {
            if (state != 1) {
                throw CommonUtils.illegalState();
            }
            ResultUnwrapper.throwOnFailure(result);
        } else {
            ResultUnwrapper.throwOnFailure(result);
            GraphQlCallInput input = CallInputs.create(249);
            // This key is written with put and a boxed Long, while the optional string keys below
            // go through A0B.
            input.put("product_item_id", new Long(productItemId));
            if (productId != null) {
                input.A0B(ParamKeys.productIdKey(), productId);
            }
            if (entrypoint != null) {
                input.A0B("entrypoint", entrypoint);
            }
            if (entrypointEnum != null) {
                input.A0B("entrypoint_enum", entrypointEnum);
            }
            RequestContext requestContext = GraphQLUtils.newRequestContext();
            TreeMap paramMap = input.A04();
            TreeMap emptyParamMap = CallInputs.create(249).A04();
            ReviewsAndUgcQuery query = ReviewsAndUgcQuery.INSTANCE;
            PandoGraphQLRequest request = GraphQLRequestBuilder.create(requestContext, "IGShopLabPdpReviewsAndUgcQuery",
                    "ig_shop_lab_pdp_reviews_and_ugc_query", CommonUtils.newArrayList(), paramMap, emptyParamMap, query);
            queryContinuation.label = 1;
            result = IgGraphQLQueryExecutorExtensionsKt.executeQuery(QueryExecutors.forSession(session), request,
                    queryContinuation);
            if (result == suspended) {
                return suspended;
            }
        }
        GraphQLResult queryResult = (GraphQLResult) result;
        boolean isSuccess = queryResult instanceof GraphQLSuccess;
        UgcInfo ugcInfo = null;
        // suspended doubles as the return value. It is null here and is set to ugcInfo only on a
        // path that goes on to return reviewsAndUgc, so any other way out of the method returns
        // null.
        suspended = null;
        if (isSuccess) {
            GraphQLNode responseNode = ResultUtils.getData(queryResult);
            if (responseNode != null) {
                GraphQLData innerData = responseNode.innerData;
                Class responseClass = responseNode.getClass();
                // The container node uses the single-node cache-or-build step on the response
                // data; everything below reads from it.
                Object cachedContainer = innerData.BTN(1864945041, responseClass);
                ReviewsAndUgcNode newContainer = null;
                if (cachedContainer != null) {
                    if (cachedContainer == NullSentinel.INSTANCE) {
                        cachedContainer = null;
                    }
                } else {
                    GraphQLData data = innerData.C4R(1864945041);
                    if (data != null) {
                        newContainer = new ReviewsAndUgcNode(data);
                    }
                    cachedContainer = newContainer;
                    innerData.EP8(responseClass, newContainer, 1864945041);
                }
                GraphQLNode containerNode = (GraphQLNode) cachedContainer;
                if (containerNode != null) {
                    GraphQLData containerData = containerNode.innerData;
                    Class containerClass = containerNode.getClass();
                    Object cachedReviews = containerData.BTN(1099953179, containerClass);
                    Object reviewList;
                    if (cachedReviews != null) {
                        reviewList = CommonUtils.unwrapCachedList(cachedReviews);
                    } else {
                        AbstractCollection rawReviews = containerData.COm(1099953179);
                        AbstractCollection wrappedReviews = CommonUtils.newSizedArrayList(rawReviews);
                        Iterator rawReviewIterator = rawReviews.iterator();
                        while (rawReviewIterator.hasNext()) {
                            GraphQLData data = CommonUtils.nextData(rawReviewIterator);
                            wrappedReviews.add(new UgcReviewNode(data));
                        }
                        reviewList = TreeData.cacheList(containerData, containerClass, wrappedReviews, 1099953179);
                    }
                    AbstractCollection reviewNodes = GraphQLUtils.asCollection(reviewList);
                    ArrayList reviews = CommonUtils.newSizedArrayList(reviewNodes);
                    Iterator reviewIterator = reviewNodes.iterator();
                    while (reviewIterator.hasNext()) {
                        // Review nodes here are UgcReviewNode, yet addReview reads them through
                        // the same keys as in fetchReviews.
                        addReview(reviews, reviewIterator);
                    }
                    Object cachedUgc = containerData.BTN(115729, containerClass);
                    UgcNode newUgc = null;
                    if (cachedUgc != null) {
                        if (cachedUgc == NullSentinel.INSTANCE) {
                            cachedUgc = null;
                        }
                    } else {
                        GraphQLData data = containerData.C4R(115729);
                        if (data != null) {
                            newUgc = new UgcNode(data);
                        }
                        cachedUgc = newUgc;
                        containerData.EP8(containerClass, newUgc, 115729);
                    }
                    GraphQLNode ugcNode = (GraphQLNode) cachedUgc;
                    // ugcInfo stays null without a user content node; with one, all four fields
                    // are read even when null.
                    if (ugcNode != null) {
                        String ugcTitle = ugcNode.innerData.C4O(2140787348);
                        List ugcMediaUrls = ListFields.readStringList(ugcNode.innerData, 1939898463);
                        String ugcHeading = NameFields.readTitle(ugcNode);
                        String ugcImageUrl = ImageFields.readImageUrl(ugcNode);
                        ugcInfo = new UgcInfo();
                        suspended = ugcInfo;
                        ugcInfo.title = ugcTitle;
                        ugcInfo.mediaUrls = ugcMediaUrls;
                        ugcInfo.heading = ugcHeading;
                        ugcInfo.imageUrl = ugcImageUrl;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }
                    Object cachedCounts = containerData.BTN(-272429758, containerClass);
                    Object countList;
                    if (cachedCounts != null) {
                        countList = CommonUtils.unwrapCachedList(cachedCounts);
                    } else {
                        AbstractCollection rawCounts = containerData.COm(-272429758);
                        AbstractCollection wrappedCounts = CommonUtils.newSizedArrayList(rawCounts);
                        Iterator rawCountIterator = rawCounts.iterator();
                        while (rawCountIterator.hasNext()) {
                            GraphQLData data = CommonUtils.nextData(rawCountIterator);
                            wrappedCounts.add(new UgcRatingCountNode(data));
                        }
                        countList = TreeData.cacheList(containerData, containerClass, wrappedCounts, -272429758);
                    }
                    AbstractCollection countNodes = GraphQLUtils.asCollection(countList);
                    ArrayList ratingCounts = CommonUtils.newSizedArrayList(countNodes);
                    Iterator countIterator = countNodes.iterator();
                    while (countIterator.hasNext()) {
                        // Counts are wrapped as UgcRatingCountNode but mapped by the same
                        // addRatingCount helper.
                        addRatingCount(IteratorUtils.nextNode(countIterator), ratingCounts);
                    }
                    Object cachedMediaContainer = containerData.BTN(523149226, containerClass);
                    MediaContainerNode newMediaContainer = null;
                    if (cachedMediaContainer != null) {
                        if (cachedMediaContainer == NullSentinel.INSTANCE) {
                            cachedMediaContainer = null;
                        }
                    } else {
                        GraphQLData data = containerData.C4R(523149226);
                        if (data != null) {
                            newMediaContainer = new MediaContainerNode(data);
                        }
                        cachedMediaContainer = newMediaContainer;
                        containerData.EP8(containerClass, newMediaContainer, 523149226);
                    }
                    GraphQLNode mediaContainerNode = (GraphQLNode) cachedMediaContainer;
                    List mediaNodes;
                    // Without a media container, the pairs list is empty and so is the final media
                    // list.
                    if (mediaContainerNode != null) {
                        GraphQLData mediaContainerData = mediaContainerNode.innerData;
                        Class mediaContainerClass = mediaContainerNode.getClass();
                        Object cachedMedia = mediaContainerData.BTN(100526016, mediaContainerClass);
                        Object mediaList;
                        if (cachedMedia != null) {
                            mediaList = CommonUtils.unwrapCachedList(cachedMedia);
                        } else {
                            AbstractCollection rawMedia = mediaContainerData.COm(100526016);
                            AbstractCollection wrappedMedia = CommonUtils.newSizedArrayList(rawMedia);
                            Iterator rawMediaIterator = rawMedia.iterator();
                            while (rawMediaIterator.hasNext()) {
                                GraphQLData data = CommonUtils.nextData(rawMediaIterator);
                                wrappedMedia.add(new MediaItemNode(data));
                            }
                            mediaList = TreeData.cacheList(mediaContainerData, mediaContainerClass, wrappedMedia,
                                    100526016);
                        }
                        mediaNodes = IteratorUtils.asList(mediaList);
                    } else {
                        mediaNodes = EmptyList.INSTANCE;
                    }
                    ArrayList mediaPairs = CommonUtils.newSizedArrayList(mediaNodes);
                    Iterator mediaNodeIterator = mediaNodes.iterator();
                    while (mediaNodeIterator.hasNext()) {
                        GraphQLNode mediaNode = IteratorUtils.nextNode(mediaNodeIterator);
                        // Each media node contributes one pair of strings through
                        // NodeUtils.addPair; the loop below reads pair.first as the media URL and
                        // pair.second as the preview URL.
                        NodeUtils.addPair(mediaNode.innerData.C4O(-814408215), mediaNode.innerData.C4O(493807791),
                                mediaPairs);
                    }
                    ArrayList mediaItems = CommonUtils.newArrayList();
                    Iterator pairIterator = mediaPairs.iterator();
                    while (pairIterator.hasNext()) {
                        Pair pair = IteratorUtils.nextPair(pairIterator);
                        String mediaUrl = (String) pair.first;
                        String previewUrl = (String) pair.second;
                        // Entries whose media URL is null or blank are dropped, while a null
                        // preview URL is kept.
                        if (mediaUrl != null && !StringUtils.isBlank(mediaUrl)) {
                            UgcMedia ugcMedia = new UgcMedia();
                            ugcMedia.mediaUrl = mediaUrl;
                            ugcMedia.previewUrl = previewUrl;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            mediaItems.add(ugcMedia);
                        }
                    }
                    // Drop media whose normalized URL was already seen.
                    HashSet seenKeys = IteratorUtils.newHashSet();
                    ArrayList distinctMedia = CommonUtils.newArrayList();
                    Iterator mediaIterator = mediaItems.iterator();
                    // The key is built from the normalized media URL, so two items whose URLs
                    // normalize to the same text count as one; the preview URL plays no part in
                    // the key.
                    while (mediaIterator.hasNext()) {
                        Object media = mediaIterator.next();
                        DistinctUtils.addIfKeyNew(KeyUtils.toKey(StringUtils.normalize(((UgcMedia) media).mediaUrl)),
                                media, seenKeys, distinctMedia);
                    }
                    // reviews, ratingCounts and media come from lists built above, while ugc is
                    // the only part that can be null.
                    ReviewsAndUgc reviewsAndUgc = new ReviewsAndUgc();
                    reviewsAndUgc.reviews = reviews;
                    reviewsAndUgc.ugc = ugcInfo;
                    reviewsAndUgc.ratingCounts = ratingCounts;
                    reviewsAndUgc.media = distinctMedia;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return reviewsAndUgc;
                }
            }
        } else if (!(queryResult instanceof ErrorResult)) {
            throw CommonUtils.unexpectedResult();
        }
        return suspended;
    }

    /**
     * Maps one rating-count node to a RatingCount and adds it to target. Both values are read as
     * primitive ints with B0M, so the entry always holds numbers, never nulls. Shared by
     * fetchReviews and fetchReviewsAndUgc, whose count nodes are different wrapper classes read
     * through the same two keys.
     */
    public static void addRatingCount(GraphQLNode node, AbstractCollection target) {
        int stars = node.innerData.B0M(2141287748);
        int count = node.innerData.B0M(94851343);
        RatingCount ratingCount = new RatingCount();
        ratingCount.stars = stars;
        ratingCount.count = count;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        target.add(ratingCount);
    }

    /**
     * Takes exactly one node from iterator and appends one Review to target, so the caller must
     * check hasNext first; on an exhausted iterator, next() throws. The rating is read as a
     * primitive double and boxed, so it is never null, while the five strings may each be null.
     * Both review fetchers use it, so a key change here affects both.
     */
    public static void addReview(AbstractCollection target, Iterator iterator) {
        GraphQLNode node = (GraphQLNode) iterator.next();
        double ratingValue = node.innerData.B0L(-938102371);
        Double rating = new Double(ratingValue);
        String reviewerName = node.innerData.C4O(1359928756);
        String text = node.innerData.C4O(-2106548091);
        String createdAt = node.innerData.C4O(2128943838);
        String imageUrl = node.innerData.C4O(1782764648);
        String title = node.innerData.C4O(-1365210740);
        Review review = new Review();
        review.rating = rating;
        review.reviewerName = reviewerName;
        review.text = text;
        review.createdAt = createdAt;
        review.imageUrl = imageUrl;
        review.title = title;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        target.add(review);
    }
}
