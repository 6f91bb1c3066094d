/*
 * Runs three product-detail GraphQL queries and turns their response trees into plain models: a
 * single-product prefetch, a product-info fetch, and a batched prefetch of up to six products.
 * buildProductRequest assembles the single-product requests with key-sorted query and client
 * parameters and an extra cache key. The three fetch methods are suspend state machines: each
 * saves what it needs in a continuation frame, executes its request, and resumes at label 1 with a
 * Result. Node and list reads go through a per-class cache on GraphQLData, where a null sentinel
 * marks a field that was read and found absent. toProductIdentifier is shared by every identifier
 * loop, and mergeProductInfo joins a prefetch PdpResponse with the PdpPrefetchState from
 * fetchProductInfo into one PdpProductInfo.
 */
package com.dalnera.shoplab.api;

import X.AdLookup;
import X.AdsEntrypointHolder;
import X.AttributeModel;
import X.BannerModel;
import X.BatchAttributeModel;
import X.BatchDimensionModel;
import X.BatchEntryModel;
import X.BatchIdentifierModel;
import X.BatchMapper;
import X.BatchOptionModel;
import X.BatchProductModel;
import X.BatchSectionModel;
import X.BatchSellerModel;
import X.BatchShippingModel;
import X.BatchSummaryItemModel;
import X.BatchSummaryModel;
import X.BatchVariantIdentifierModel;
import X.BatchVariantModel;
import X.BoldRangeModel;
import X.BoolHelper;
import X.BooleanHelpers;
import X.CacheAgeProvider;
import X.CacheKeySource;
import X.CardFieldReader;
import X.Category;
import X.CategoryValue;
import X.CheckoutInfoMapper;
import X.CheckoutMethod;
import X.CheckoutModel;
import X.ClientProvider;
import X.CollectionHelpers;
import X.CollectionUtils;
import X.CollectionUtils2;
import X.Continuation;
import X.Converters;
import X.CoroutineSingletons;
import X.CtaInfo;
import X.CtaInfoModel;
import X.DimensionKind;
import X.DimensionModel;
import X.EmptyList;
import X.EmptyMap;
import X.EnumNames;
import X.ErrorResult;
import X.FieldFlags;
import X.FormattedText;
import X.GraphQLInputFactory;
import X.GraphQLModel;
import X.GraphQLNode;
import X.GraphQLRequest;
import X.IdentifierModel;
import X.IdentifierType;
import X.IntentDispatcher;
import X.ItemType;
import X.LinkRangeModel;
import X.ListCopy;
import X.ListMerger;
import X.LogLevel;
import X.MessageTable;
import X.ModelIterators;
import X.MuseCtaDetails;
import X.MuseCtaDetailsModel;
import X.MuseCtaInfo;
import X.MuseCtaItem;
import X.MuseCtaItemModel;
import X.MuseCtaModel;
import X.NullChecks;
import X.NullSentinel;
import X.NumberParser;
import X.OptionModel;
import X.ParamKeys;
import X.ParamsMap;
import X.PdpBatchContinuation;
import X.PdpContinuation;
import X.PdpPrefetchState;
import X.PdpProductInfo;
import X.PdpResponse;
import X.PrefetchMapper;
import X.PrefetchProductModel;
import X.ProductAttribute;
import X.ProductIdentifier;
import X.ProductInfoContinuation;
import X.ProductInfoMapper;
import X.ProductInfoModel;
import X.ProductOption;
import X.ProductVariant;
import X.QueryConfig;
import X.RequestBuilder;
import X.RequestContext;
import X.ResponseHolder;
import X.Result;
import X.ResultHelper;
import X.ResultUnwrapper;
import X.SectionMapper;
import X.SectionModel;
import X.SellerInfo;
import X.SellerModel;
import X.SetFactory2;
import X.ShippingDetails;
import X.ShippingInfo;
import X.ShippingModel;
import X.ShopHelper;
import X.SnapshotHelper;
import X.SourceType;
import X.StringBuilderHelper;
import X.StringSplitter;
import X.StringTable;
import X.Success;
import X.SummaryItemMapper;
import X.SummaryItemModel;
import X.SummaryModel;
import X.TextBlockModel;
import X.TextFieldReader;
import X.TextLink;
import X.TextRange;
import X.TextStylingModel;
import X.ValueHelpers;
import X.VariantDimension;
import X.VariantIdentifierModel;
import X.VariantModel;
import X.VariantSummary;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.google.common.collect.ImmutableCollection;
import com.dalnera.common.session.UserSession;
import com.dalnera.graphql.IgGraphQLQueryExecutorExtensionsKt;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * Abstract with only static members, so it works as a holder of functions; no field here keeps
 * state between calls, and all data passes through arguments, continuation frames and return
 * values.
 */
public abstract class NativePdpSplitQueryResultsKt {

    /**
     * Builds the request that fetchPdpPrefetch and fetchProductInfo send, but does not execute it.
     * Query parameters carry the product item id, the optional parameter and the Muse flags.
     * Client parameters carry the context, entrypoint and optional ad token. Both maps are sorted
     * before RequestBuilder.build. The request then gets the fresh cache age and the
     * ensure-cache-write flag, plus an extra cache key joined from the organic or ads label,
     * cacheKeyPart and the current cache key source.
     */
    public static final PandoGraphQLRequest buildProductRequest(Long productItemId, String queryName, String queryId,
            String adTrackingTokenId, String contextValue, String entrypoint, String cacheKeyPart,
            String optionalParam, Function1 responseMapper, long freshCacheAgeMs, boolean museInstalled,
            boolean optionalParamFlag) {
        // The query config comes from Converters.defaultConfig here, while the batch request takes
        // its config from RequestContext.putAndGetConfig instead.
        QueryConfig config = Converters.defaultConfig();
        ParamsMap queryParams = CollectionHelpers.newParams();
        // A null product item id leaves the key out entirely, so a request identified only by the
        // ad tracking token carries that token in the client parameters and sends no product id at
        // all.
        if (productItemId != null) {
            // The numeric id is passed through AdLookup.idString and stored with putId, as an id
            // entry rather than through the plain putString used for client values.
            queryParams.putId("product_item_id", AdLookup.idString(productItemId));
        }
        // The boolean flag is handed on as 1 or 0 together with optionalParam; whether and how
        // anything is stored is decided inside IntentDispatcher.putOptionalParam.
        IntentDispatcher.putOptionalParam(queryParams, optionalParam, optionalParamFlag ? 1 : 0);
        // Both Muse keys are set together and only when museInstalled is true; fetchProductInfo
        // passes false, so among the single-product requests only the prefetch can carry them.
        if (museInstalled) {
            queryParams.putTrue("is_muse_installed");
            queryParams.putTrue("fetch_muse_cta");
        }
        // Copying into a TreeMap orders entries by key, so the parameter order that RequestBuilder
        // sees depends only on which keys are present, not on the order of the put calls above.
        TreeMap queryParamMap = CollectionHelpers.toSortedMap(queryParams);
        ParamsMap clientParams = CollectionHelpers.newParams();
        // Context and entrypoint are written even when their values are null; the ad tracking
        // token is the only client parameter that is added conditionally.
        clientParams.putString(ParamKeys.contextKey(), contextValue);
        clientParams.putString("entrypoint_enum", entrypoint);
        if (adTrackingTokenId != null) {
            clientParams.putString("ad_tracking_token_id", adTrackingTokenId);
        }
        // The client map is sorted only after the optional ad token has been put, so the token is
        // part of the sorted copy when present.
        TreeMap clientParamMap = CollectionHelpers.toSortedMap(clientParams);
        // responseMapper is the caller's mapper, PrefetchMapper.INSTANCE or
        // ProductInfoMapper.INSTANCE in this class, and the freshly created empty list fills the
        // argument between the query id and the parameter maps.
        PandoGraphQLRequest request = RequestBuilder.build(config, queryName, queryId, CollectionHelpers.newList(),
                queryParamMap, clientParamMap, responseMapper);
        ((GraphQLRequest) request).setFreshCacheAgeMs(freshCacheAgeMs);
        ((GraphQLRequest) request).setEnsureCacheWrite(true);
        // The cache key source is read when the request is built, so two requests with identical
        // arguments built under different sources end up with different extra cache keys.
        String cacheKeySource = ValueHelpers.asString(CacheKeySource.current());
        // entrypoint is checked against null here, just before the organic lookup below uses it;
        // the putString call earlier accepted it without any check.
        NullChecks.checkParameter(entrypoint, 0);
        // Organic and ad traffic are cached under separate keys
        request.setAdditionalCacheKeyValue(ListMerger.join(":",
                SetFactory2.listOf(new String[]{CollectionUtils.contains(AdsEntrypointHolder.ORGANIC_ENTRYPOINTS,
                        entrypoint) ? "organic" : "ads", cacheKeyPart, cacheKeySource})));
        // Example of the extra key set just above: an entrypoint listed in ORGANIC_ENTRYPOINTS
        // with cacheKeyPart "p1" and source "s" gives "organic:p1:s", and any other entrypoint
        // gives "ads:p1:s". The caller still has to execute the returned request.
        return request;
    }

    /**
     * Merges a prefetch PdpResponse with the optional PdpPrefetchState from fetchProductInfo. Most
     * fields come straight from the response. Banner texts, CTA info, Muse CTA info, shipping info
     * and text blocks come only from productInfo. Headline and tags prefer productInfo when its
     * headline is set. A null productInfo yields a result built from the response alone, with
     * those fields null and text blocks empty.
     */
    public static final PdpProductInfo mergeProductInfo(PdpResponse response, PdpPrefetchState productInfo) {
        String name = response.name;
        // Scans response.identifiers for the first entry whose type is LogLevel.PRIMARY; that
        // entry's value becomes the primary identifier string handed to PdpProductInfo.
        Iterator iterator = response.identifiers.iterator();
        String sellerHandle;
        Object match;
        // The do-while resets sellerHandle to null on every pass, so the variable is definitely
        // assigned before the seller branch below, which overwrites it only when sellerInfo is
        // present.
        do {
            boolean hasNext = iterator.hasNext();
            sellerHandle = null;
            // With an empty identifier list, or one without any PRIMARY entry, the loop ends here
            // with match null, and primaryValue below becomes null too.
            if (!hasNext) {
                match = null;
                break;
            }
            match = iterator.next();
        } while (((ProductIdentifier) match).type != LogLevel.PRIMARY);
        ProductIdentifier primaryIdentifier = (ProductIdentifier) match;
        // Example: identifiers SECONDARY "a", PRIMARY "b", PRIMARY "c" give primaryValue "b",
        // because the loop stops at the first PRIMARY entry and ignores the rest.
        String primaryValue = primaryIdentifier != null ? primaryIdentifier.value : null;
        String infoName;
        String bannerTitle;
        String bannerSubtitle;
        CtaInfo ctaInfo;
        // These four values exist only on productInfo; when it is null they stay null and nothing
        // from the response is used in their place.
        if (productInfo != null) {
            infoName = productInfo.name;
            bannerTitle = productInfo.bannerTitle;
            bannerSubtitle = productInfo.bannerSubtitle;
            ctaInfo = productInfo.ctaInfo;
        } else {
            infoName = null;
            bannerTitle = null;
            bannerSubtitle = null;
            ctaInfo = null;
        }
        // Variants, sections, rating, rating count, dimensions and seller info are taken from the
        // response unchanged, whatever productInfo holds.
        List variants = response.variants;
        List sections = response.sections;
        // This shipping info is the CheckoutInfoMapper result that fetchProductInfo stores in
        // productInfo.shippingInfo, and it also drives the checkout-type choice below.
        ShippingInfo shippingInfo = productInfo != null ? productInfo.shippingInfo : null;
        Double rating = response.rating;
        Integer ratingCount = response.ratingCount;
        // One EmptyList instance fills both a fixed list argument of the result and the text-block
        // fallback below.
        EmptyList emptyList = EmptyList.INSTANCE;
        List dimensions = response.dimensions;
        SellerInfo sellerInfo = response.sellerInfo;
        MuseCtaInfo museCtaInfo;
        String checkoutType;
        if (productInfo != null) {
            // Worked cases for the checkout rule that follows: productInfo with shipping info,
            // response.category null and response.checkoutType "WEB" gives "AGENTIC_CHECKOUT"; the
            // same with "MUSE" keeps "MUSE"; a non-null category keeps the response value. A null
            // checkoutType in the first case is also replaced.
            museCtaInfo = productInfo.museCtaInfo;
            // Checkout info without a category switches to agentic checkout, unless Muse handles it
            if (productInfo.shippingInfo != null && response.category == null && !"MUSE".equals(response.checkoutType)) {
                checkoutType = "AGENTIC_CHECKOUT";
            } else {
                checkoutType = response.checkoutType;
            }
        } else {
            museCtaInfo = null;
            // Without productInfo there is no shipping info that could trigger the switch, so the
            // response's checkout type is used as it is.
            checkoutType = response.checkoutType;
        }
        Category category = response.category;
        String sellerName;
        // Seller handle and name are copied out of sellerInfo, so the result holds them as
        // separate strings besides sellerInfo itself; with no seller both stay null.
        if (sellerInfo != null) {
            sellerHandle = sellerInfo.handle;
            sellerName = sellerInfo.name;
        } else {
            sellerName = null;
        }
        ShippingDetails shippingDetails = response.shippingDetails;
        List textBlocks;
        // The assignment inside the condition reads productInfo.textBlocks once; the empty list is
        // used when productInfo is missing or its list is null.
        if (productInfo == null || (textBlocks = productInfo.textBlocks) == null) {
            textBlocks = emptyList;
        }
        ItemType itemType = response.itemType;
        VariantSummary variantSummary = response.variantSummary;
        String headline;
        List tags;
        // The labeled block picks headline and tags from one source. With productInfo null, both
        // come from the response and the block is left early by the break. With
        // productInfo.headline "Sale", both come from productInfo. With productInfo present but
        // its headline null, both come from the response.
        pickHeadline: {
            if (productInfo == null || (headline = productInfo.headline) == null) {
                headline = response.headline;
                if (productInfo == null) {
                    tags = response.tags;
                    break pickHeadline;
                }
            }
            // This repeats the headline test so that tags come from productInfo only when its
            // headline was the one chosen, keeping headline and tags from the same source.
            if (productInfo.headline != null) {
                tags = productInfo.tags;
            } else {
                tags = response.tags;
            }
        }
        // Both texts come only from the response; productInfo has no say in them.
        String primaryText = response.primaryText;
        String secondaryText = response.secondaryText;
        // The two null arguments, the emptyList argument and the two trailing false values are
        // fixed here and do not depend on either input.
        return new PdpProductInfo(itemType, shippingInfo, ctaInfo, sellerInfo, category, variantSummary,
                shippingDetails, museCtaInfo, rating, ratingCount, name, primaryValue, infoName, null, null,
                bannerTitle, bannerSubtitle, checkoutType, primaryText, secondaryText, sellerHandle, sellerName,
                headline, null, variants, sections, emptyList, dimensions, textBlocks, tags, false, false);
    }

    /**
     * Maps a raw identifier type and value into a ProductIdentifier, or null when it cannot. A
     * null value or type gives null. Ordinal 1 gives type LogLevel.PRIMARY, ordinal 2 gives
     * LogLevel.SECONDARY, and any other ordinal, 0 included, gives null. The flag is passed
     * through as is and may itself be null. Callers drop null results, so identifiers of other
     * types never reach their lists.
     */
    public static final ProductIdentifier toProductIdentifier(IdentifierType identifierType, Boolean flag,
            String value) {
        ProductIdentifier identifier = null;
        if (value != null && identifierType != null) {
            // The mapping keys on the enum ordinal, not the constant name, so reordering
            // IdentifierType constants would change which identifiers count as primary or
            // secondary.
            int ordinal = identifierType.ordinal();
            Integer type;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    // identifier is still null at this point, so any ordinal other than 1 or 2
                    // returns null.
                    return identifier;
                }
                type = LogLevel.SECONDARY;
            } else {
                type = LogLevel.PRIMARY;
            }
            identifier = new ProductIdentifier(flag, type, value);
        }
        return identifier;
    }

    /**
     * Suspend function that fetches the prefetch query for one product and maps it into a
     * PdpResponse. It returns the suspended marker while the request is in flight. It returns null
     * when there is no id, no product node or an error, and the response otherwise. onComplete,
     * when given, is invoked once per finished call. It gets true only if a product node came back
     * and the response reports itself complete, and false for a missing id, a missing product or
     * an error.
     */
    public static final Object fetchPdpPrefetch(UserSession session, Long productItemId, String entrypoint,
            String contextValue, String adTrackingTokenId, String cacheKeyPart, String optionalParam,
            Continuation continuation, Function1 onComplete, boolean museInstalled, boolean optionalParamFlag) {
        // callback starts as the argument and is replaced from the frame on resume, because the
        // locals of the first invocation do not survive the suspension.
        Function1 callback = onComplete;
        PdpContinuation frame;
        int label;
        // Reuse the caller's frame when resuming, otherwise start a new one
        if (continuation instanceof PdpContinuation && (frame = (PdpContinuation) continuation).$t == 40
                && ((label = frame.label) & 0x80000000) != 0) {
            // On resume, coroutine machinery hands the frame back with the high bit of label set.
            // Subtracting Integer.MIN_VALUE clears that bit, so 0x80000001 becomes 1 and execution
            // continues at state 1. Any other continuation, or a frame with a different $t tag,
            // gets a fresh frame wrapping it.
            frame.label = label - Integer.MIN_VALUE;
        } else {
            // The new frame is created with tag 40, the same value tested above, so a frame is
            // reused only when this method made it.
            frame = new PdpContinuation(40, continuation);
        }
        // frame.result holds what the executor delivered on resume; on a first call it is whatever
        // the new frame starts with.
        Object outcome = frame.result;
        // Compared with the return value of execute to tell that the request has suspended.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        // defaultFlag is the fallback for the seller's verified flag, and variantSummary stays
        // null unless a summary node is found further down.
        boolean defaultFlag = false;
        VariantSummary variantSummary = null;
        // Label 0 is the first entry and label 1 is the resume after execute. Any other label
        // means a state this method never sets, and it is rejected with an exception.
        if (state != 0) {
            if (state != 1) {
                throw CollectionHelpers.illegalResume();
            }
            // The callback saved in the frame before execute is restored here, before the result
            // is read.
            callback = (Function1) frame.callback;
            // Rethrows when the resumed value is a failure, so a failed execute surfaces as an
            // exception rather than reaching the ErrorResult branch.
            ResultUnwrapper.throwOnFailure(outcome);
        } else {
            ResultUnwrapper.throwOnFailure(outcome);
            // Without a product item id and without an ad tracking token there is nothing to
            // query: the callback, if any, gets false, null is returned, and no request is built.
            if (productItemId == null && adTrackingTokenId == null) {
                if (onComplete != null) {
                    CollectionHelpers.invokeWith(false, onComplete);
                    return null;
                }
                return null;
            }
            // The prefetch query uses PrefetchMapper, the session's fresh cache age, and passes
            // museInstalled on, so the Muse flags reach the query only when the caller asks for
            // them.
            PandoGraphQLRequest request = buildProductRequest(productItemId, "IGNativePdpPrefetchQuery",
                    "ig_native_pdp_prefetch_query", adTrackingTokenId, contextValue, entrypoint, cacheKeyPart,
                    optionalParam, PrefetchMapper.INSTANCE, CacheAgeProvider.freshCacheAgeMs(session),
                    museInstalled, optionalParamFlag);
            // Callback and label are stored before execute, because execute may suspend and later
            // re-enter this method through the frame at label 1.
            frame.callback = onComplete;
            frame.label = 1;
            // execute either returns the suspended marker, which this method passes straight back
            // so it can be re-entered later, or returns the Result at once, in which case control
            // falls through.
            outcome = IgGraphQLQueryExecutorExtensionsKt.execute(ClientProvider.get(session), request, frame);
            if (outcome == suspended) {
                return suspended;
            }
        }
        // From here on the code runs both after an immediate result and after resuming; the result
        // is expected to be a Success or an ErrorResult.
        Result result = (Result) outcome;
        if (result instanceof Success) {
            // The success value is a ResponseHolder; its data is the root model, and its
            // isComplete answer feeds the callback below.
            ResponseHolder response = (ResponseHolder) ((Success) result).value;
            GraphQLModel root = (GraphQLModel) response.data;
            GraphQLModel product;
            if (root != null) {
                GraphQLData rootData = root.innerData;
                Class rootClass = root.getClass();
                // This cached node read is repeated for every single-object field below.
                // getCachedValue returns null when the field has never been read for this class,
                // and the null sentinel means it was read and absent. Otherwise the node is
                // wrapped in its model, and the result, null included, is stored through
                // putCachedValue so later reads reuse it.
                Object cachedProduct = rootData.getCachedValue(-312122518, rootClass);
                PrefetchProductModel productModel = null;
                if (cachedProduct != null) {
                    if (cachedProduct == NullSentinel.INSTANCE) {
                        cachedProduct = null;
                    }
                } else {
                    GraphQLData data = rootData.getNode(-312122518);
                    if (data != null) {
                        productModel = new PrefetchProductModel(data);
                    }
                    cachedProduct = productModel;
                    rootData.putCachedValue(rootClass, productModel, -312122518);
                }
                product = (GraphQLModel) cachedProduct;
            } else {
                product = null;
            }
            // The callback fires before the product check below, so a success without a product
            // node still reports false to it.
            if (callback != null) {
                boolean complete;
                // complete starts true and is reset when isComplete is false. A product node plus
                // a complete response gives true; any other combination gives false.
                if (product != null) {
                    boolean isComplete = response.isComplete();
                    complete = true;
                    if (!isComplete) {
                        complete = false;
                    }
                } else {
                    complete = false;
                }
                CollectionHelpers.invokeWith(complete, callback);
            }
            // No product node means no PdpResponse; by now the callback has already been told
            // false.
            if (product == null) {
                return null;
            }
            // Name, headline and tags are read straight from the product node; tags come back as a
            // string list from ListCopy.readStringList.
            String name = Converters.readName(product);
            String headline = product.innerData.getString(1758449215);
            List tags = ListCopy.readStringList(product.innerData, 917418246);
            GraphQLData productData = product.innerData;
            Class productClass = product.getClass();
            // This cached list read is repeated for every list field below. A cached value is
            // reused through asCachedList. Otherwise each child node is wrapped in its model type
            // and collected into a list sized to the node count. That list is stored with
            // GraphQLNode.cacheList, and cacheList's return value is what the code uses
            // afterwards.
            Object cachedIdentifiers = productData.getCachedValue(1380053140, productClass);
            Object identifierNodes;
            if (cachedIdentifiers != null) {
                identifierNodes = CollectionHelpers.asCachedList(cachedIdentifiers);
            } else {
                AbstractCollection nodes = productData.getNodeList(1380053140);
                AbstractCollection models = CollectionHelpers.newListSized(nodes);
                Iterator nodeIterator = nodes.iterator();
                while (nodeIterator.hasNext()) {
                    GraphQLData data = CollectionHelpers.nextData(nodeIterator);
                    models.add(new IdentifierModel(data));
                }
                identifierNodes = GraphQLNode.cacheList(productData, productClass, models, 1380053140);
            }
            AbstractCollection identifierModels = Converters.asCollection(identifierNodes);
            // Only identifiers that toProductIdentifier accepts are kept: an entry with a null
            // value, or with a type whose ordinal is not 1 or 2, is dropped, so this list can be
            // shorter than the node list.
            ArrayList identifiers = CollectionHelpers.newList();
            Iterator identifierIterator = identifierModels.iterator();
            while (identifierIterator.hasNext()) {
                GraphQLModel identifierModel = ModelIterators.nextModel(identifierIterator);
                String value = BooleanHelpers.readValue(identifierModel);
                // Here the flag comes from IntentDispatcher.readBoolean; the batch path reads the
                // same field only when it has a value and passes null otherwise.
                ProductIdentifier identifier = toProductIdentifier(IntentDispatcher.readIdentifierType(identifierModel),
                        IntentDispatcher.readBoolean(identifierModel, identifierModel.innerData, 897424523), value);
                if (identifier != null) {
                    identifiers.add(identifier);
                }
            }
            GraphQLData sellerSource = product.innerData;
            // The seller node is read with the same cached-node steps; a missing seller leaves
            // sellerInfo null, and mergeProductInfo then has no seller handle or name.
            Object cachedSeller = sellerSource.getCachedValue(2072588485, productClass);
            SellerModel sellerModel = null;
            if (cachedSeller != null) {
                if (cachedSeller == NullSentinel.INSTANCE) {
                    cachedSeller = null;
                }
            } else {
                GraphQLData data = sellerSource.getNode(2072588485);
                if (data != null) {
                    sellerModel = new SellerModel(data);
                }
                cachedSeller = sellerModel;
                sellerSource.putCachedValue(productClass, sellerModel, 2072588485);
            }
            GraphQLModel seller = (GraphQLModel) cachedSeller;
            SellerInfo sellerInfo;
            if (seller != null) {
                String sellerName = CardFieldReader.readString(seller);
                String sellerSubtitle = seller.innerData.getString(1782764648);
                String sellerHandle = seller.innerData.getString(574223090);
                String sellerImageUrl = seller.innerData.getString(1567794158);
                // A true readFlag gives true; anything else falls back to defaultFlag, which is
                // false.
                boolean sellerVerified = BoolHelper.readFlag(seller) ? true : defaultFlag;
                String profileId = seller.innerData.getString(1374225475);
                String profileUrl = seller.innerData.getString(196208952);
                String sellerDescription = seller.innerData.getString(1495919207);
                // SellerInfo is constructed empty and its eight fields are filled one by one from
                // the strings and flag read above.
                sellerInfo = new SellerInfo();
                sellerInfo.name = sellerName;
                sellerInfo.subtitle = sellerSubtitle;
                sellerInfo.handle = sellerHandle;
                sellerInfo.imageUrl = sellerImageUrl;
                sellerInfo.isVerified = sellerVerified;
                sellerInfo.profileId = profileId;
                sellerInfo.profileUrl = profileUrl;
                sellerInfo.description = sellerDescription;
                // The volatile write after the field stores orders those stores before it under
                // the Java memory model; the same write follows each object assembled field by
                // field below.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            } else {
                sellerInfo = null;
            }
            GraphQLData dimensionSource = product.innerData;
            // Dimensions keep one entry per node with no filtering, so the result list has the
            // same length as the node list.
            Object cachedDimensions = dimensionSource.getCachedValue(994220080, productClass);
            Object dimensionNodes;
            if (cachedDimensions != null) {
                dimensionNodes = CollectionHelpers.asCachedList(cachedDimensions);
            } else {
                AbstractCollection nodes = dimensionSource.getNodeList(994220080);
                AbstractCollection models = CollectionHelpers.newListSized(nodes);
                Iterator nodeIterator = nodes.iterator();
                while (nodeIterator.hasNext()) {
                    GraphQLData data = CollectionHelpers.nextData(nodeIterator);
                    models.add(new DimensionModel(data));
                }
                dimensionNodes = GraphQLNode.cacheList(dimensionSource, productClass, models, 994220080);
            }
            AbstractCollection dimensionModels = Converters.asCollection(dimensionNodes);
            ArrayList dimensions = CollectionHelpers.newListSized(dimensionModels);
            Iterator dimensionIterator = dimensionModels.iterator();
            while (dimensionIterator.hasNext()) {
                GraphQLModel dimensionModel = ModelIterators.nextModel(dimensionIterator);
                // The enum read is given UNSET_OR_UNRECOGNIZED_ENUM_VALUE as its fallback, so the
                // kind handed to VariantDimension.create comes from that read, fallback included.
                DimensionKind kind = (DimensionKind) dimensionModel.innerData.getEnum(
                        DimensionKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 791753);
                String dimensionLabel = dimensionModel.innerData.getString(1728427622);
                // The count is a boxed Integer read through IntentDispatcher.readInt; the batch
                // path uses readOptionalInt for the same field.
                Integer dimensionCount = IntentDispatcher.readInt(dimensionModel, dimensionModel.innerData, 1725551537);
                dimensions.add(VariantDimension.create(kind, dimensionModel,
                        IntentDispatcher.readBoolean(dimensionModel, dimensionModel.innerData, -617376645),
                        dimensionCount, dimensionLabel));
            }
            // Rating and rating count are boxed values passed straight into PdpResponse without
            // any range check.
            Double rating = IntentDispatcher.readDouble(product);
            Integer ratingCount = IntentDispatcher.readInt(product, product.innerData, -807286424);
            GraphQLData optionSource = product.innerData;
            // Options keep one entry per node. A null label or value becomes "", and a null or
            // blank description becomes null, so a description of "  " is dropped while " x " is
            // kept as it is.
            Object cachedOptions = optionSource.getCachedValue(-1925943300, productClass);
            Object optionNodes;
            if (cachedOptions != null) {
                optionNodes = CollectionHelpers.asCachedList(cachedOptions);
            } else {
                AbstractCollection nodes = optionSource.getNodeList(-1925943300);
                AbstractCollection models = CollectionHelpers.newListSized(nodes);
                Iterator nodeIterator = nodes.iterator();
                while (nodeIterator.hasNext()) {
                    GraphQLData data = CollectionHelpers.nextData(nodeIterator);
                    models.add(new OptionModel(data));
                }
                optionNodes = GraphQLNode.cacheList(optionSource, productClass, models, -1925943300);
            }
            AbstractCollection optionModels = Converters.asCollection(optionNodes);
            ArrayList options = CollectionHelpers.newListSized(optionModels);
            Iterator optionIterator = optionModels.iterator();
            while (optionIterator.hasNext()) {
                GraphQLModel optionModel = ModelIterators.nextModel(optionIterator);
                String optionLabel = optionModel.innerData.getString(673104497);
                // optionValue starts as "" and is replaced only by a non-null raw value; the batch
                // path reaches the same result by checking after the read.
                String optionValue = "";
                if (optionLabel == null) {
                    optionLabel = "";
                }
                String rawValue = optionModel.innerData.getString(-1649494120);
                if (rawValue != null) {
                    optionValue = rawValue;
                }
                String optionDescription = optionModel.innerData.getString(-112132711);
                if (optionDescription == null || StringSplitter.isBlank(optionDescription)) {
                    optionDescription = null;
                }
                ProductOption option = new ProductOption();
                option.label = optionLabel;
                option.value = optionValue;
                option.description = optionDescription;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                options.add(option);
            }
            GraphQLData variantSource = product.innerData;
            // Each variant carries its own identifier and attribute lists, read from the variant
            // node with the variant class as cache owner. They are therefore cached apart from the
            // product-level identifiers even though they use the same field key.
            Object cachedVariants = variantSource.getCachedValue(-1249574770, productClass);
            Object variantNodes;
            if (cachedVariants != null) {
                variantNodes = CollectionHelpers.asCachedList(cachedVariants);
            } else {
                AbstractCollection nodes = variantSource.getNodeList(-1249574770);
                AbstractCollection models = CollectionHelpers.newListSized(nodes);
                Iterator nodeIterator = nodes.iterator();
                while (nodeIterator.hasNext()) {
                    GraphQLData data = CollectionHelpers.nextData(nodeIterator);
                    models.add(new VariantModel(data));
                }
                variantNodes = GraphQLNode.cacheList(variantSource, productClass, models, -1249574770);
            }
            AbstractCollection variantModels = Converters.asCollection(variantNodes);
            ArrayList variants = CollectionHelpers.newListSized(variantModels);
            Iterator variantIterator = variantModels.iterator();
            while (variantIterator.hasNext()) {
                GraphQLModel variantModel = ModelIterators.nextModel(variantIterator);
                String variantId = variantModel.innerData.getString(261607031);
                String variantTitle = variantModel.innerData.getString(1376594443);
                List variantTags = ListCopy.readStringList(variantModel.innerData, -275245112);
                GraphQLData variantData = variantModel.innerData;
                Class variantClass = variantModel.getClass();
                Object cachedVariantIdentifiers = variantData.getCachedValue(1380053140, variantClass);
                Object variantIdentifierNodes;
                if (cachedVariantIdentifiers != null) {
                    variantIdentifierNodes = CollectionHelpers.asCachedList(cachedVariantIdentifiers);
                } else {
                    AbstractCollection nodes = variantData.getNodeList(1380053140);
                    AbstractCollection models = CollectionHelpers.newListSized(nodes);
                    Iterator nodeIterator = nodes.iterator();
                    while (nodeIterator.hasNext()) {
                        GraphQLData data = CollectionHelpers.nextData(nodeIterator);
                        models.add(new VariantIdentifierModel(data));
                    }
                    variantIdentifierNodes = GraphQLNode.cacheList(variantData, variantClass, models, 1380053140);
                }
                AbstractCollection variantIdentifierModels = Converters.asCollection(variantIdentifierNodes);
                // Variant identifiers go through the same toProductIdentifier filter as the
                // product-level ones, so unknown types and null values are dropped here as well.
                ArrayList variantIdentifiers = CollectionHelpers.newList();
                Iterator variantIdentifierIterator = variantIdentifierModels.iterator();
                while (variantIdentifierIterator.hasNext()) {
                    GraphQLModel variantIdentifierModel = ModelIterators.nextModel(variantIdentifierIterator);
                    String value = BooleanHelpers.readValue(variantIdentifierModel);
                    ProductIdentifier identifier = toProductIdentifier(
                            IntentDispatcher.readIdentifierType(variantIdentifierModel),
                            IntentDispatcher.readBoolean(variantIdentifierModel, variantIdentifierModel.innerData,
                                    897424523), value);
                    if (identifier != null) {
                        variantIdentifiers.add(identifier);
                    }
                }
                String variantName = Converters.readName(variantModel);
                String variantLabel = variantModel.innerData.getString(106934601);
                String variantDetail = variantModel.innerData.getString(-1284445987);
                Integer variantQuantity = IntentDispatcher.readInt(variantModel, variantModel.innerData, -1528601198);
                String variantImageUrl = variantModel.innerData.getString(1463037686);
                String variantPrice = variantModel.innerData.getString(-1491291617);
                String variantCaption = variantModel.innerData.getString(-691099840);
                // Availability defaults to true when the field carries no value, and the boolean
                // is read only when it does.
                boolean variantAvailable = variantModel.innerData.hasFieldValue(-2045008396)
                        ? FieldFlags.readBoolean(variantModel, -2045008396) : true;
                String variantNote = variantModel.innerData.getString(1612467101);
                // A null or blank note becomes null, the same rule that applies to option
                // descriptions.
                if (variantNote == null || StringSplitter.isBlank(variantNote)) {
                    variantNote = null;
                }
                GraphQLData attributeSource = variantModel.innerData;
                // Attributes keep one entry per node, with name and value set to whatever
                // ShopHelper.readString and BoolHelper.readString return.
                Object cachedAttributes = attributeSource.getCachedValue(405645655, variantClass);
                Object attributeNodes;
                if (cachedAttributes != null) {
                    attributeNodes = CollectionHelpers.asCachedList(cachedAttributes);
                } else {
                    AbstractCollection nodes = attributeSource.getNodeList(405645655);
                    AbstractCollection models = CollectionHelpers.newListSized(nodes);
                    Iterator nodeIterator = nodes.iterator();
                    while (nodeIterator.hasNext()) {
                        GraphQLData data = CollectionHelpers.nextData(nodeIterator);
                        models.add(new AttributeModel(data));
                    }
                    attributeNodes = GraphQLNode.cacheList(attributeSource, variantClass, models, 405645655);
                }
                AbstractCollection attributeModels = Converters.asCollection(attributeNodes);
                ArrayList attributes = CollectionHelpers.newListSized(attributeModels);
                Iterator attributeIterator = attributeModels.iterator();
                while (attributeIterator.hasNext()) {
                    GraphQLModel attributeModel = ModelIterators.nextModel(attributeIterator);
                    String attributeName = ShopHelper.readString(attributeModel);
                    String attributeValue = BoolHelper.readString(attributeModel);
                    ProductAttribute attribute = new ProductAttribute();
                    attribute.name = attributeName;
                    attribute.value = attributeValue;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    attributes.add(attribute);
                }
                // The selected flag and limit are boxed reads through IntentDispatcher here, while
                // the batch path reads the flag only when the field has a value.
                Boolean variantSelected = IntentDispatcher.readBoolean(variantModel, variantModel.innerData, 2065986081);
                Integer variantLimit = IntentDispatcher.readInt(variantModel, variantModel.innerData, 24254135);
                // ProductVariant takes the boxed selected flag, quantity and limit first and
                // availability last, so its argument order differs from the order of the reads
                // above.
                variants.add(new ProductVariant(variantSelected, variantQuantity, variantLimit, variantId, variantTitle,
                        variantName, variantLabel, variantDetail, variantImageUrl, variantPrice, variantCaption,
                        variantNote, variantTags, variantIdentifiers, attributes, variantAvailable));
            }
            GraphQLData sectionSource = product.innerData;
            // Sections are appended by SectionMapper.addNext while the iterator has elements; the
            // loop relies on addNext advancing the iterator, since nothing else in the loop does.
            Object cachedSections = sectionSource.getCachedValue(-1187123333, productClass);
            Object sectionNodes;
            if (cachedSections != null) {
                sectionNodes = CollectionHelpers.asCachedList(cachedSections);
            } else {
                AbstractCollection nodes = sectionSource.getNodeList(-1187123333);
                AbstractCollection models = CollectionHelpers.newListSized(nodes);
                Iterator nodeIterator = nodes.iterator();
                while (nodeIterator.hasNext()) {
                    GraphQLData data = CollectionHelpers.nextData(nodeIterator);
                    models.add(new SectionModel(data));
                }
                sectionNodes = GraphQLNode.cacheList(sectionSource, productClass, models, -1187123333);
            }
            AbstractCollection sectionModels = Converters.asCollection(sectionNodes);
            ArrayList sections = CollectionHelpers.newListSized(sectionModels);
            Iterator sectionIterator = sectionModels.iterator();
            while (sectionIterator.hasNext()) {
                SectionMapper.addNext(sections, sectionIterator);
            }
            GraphQLData shippingSource = product.innerData;
            // The shipping node is read with the cached-node steps; without it, or without any of
            // its three strings, shippingDetails stays null.
            Object cachedShipping = shippingSource.getCachedValue(-1791837890, productClass);
            ShippingModel shippingModel = null;
            if (cachedShipping != null) {
                if (cachedShipping == NullSentinel.INSTANCE) {
                    cachedShipping = null;
                }
            } else {
                GraphQLData data = shippingSource.getNode(-1791837890);
                if (data != null) {
                    shippingModel = new ShippingModel(data);
                }
                cachedShipping = shippingModel;
                shippingSource.putCachedValue(productClass, shippingModel, -1791837890);
            }
            GraphQLModel shipping = (GraphQLModel) cachedShipping;
            ShippingDetails shippingDetails;
            if (shipping != null) {
                String shippingLabel = shipping.innerData.getString(496760491);
                String shippingValue = SnapshotHelper.readString(shipping.innerData);
                String shippingDetail = shipping.innerData.getString(-1637153045);
                // All three strings are required: a label and a value with a null detail give no
                // ShippingDetails at all rather than a partly filled one.
                if (shippingLabel != null && shippingValue != null && shippingDetail != null) {
                    shippingDetails = new ShippingDetails();
                    shippingDetails.label = shippingLabel;
                    shippingDetails.value = shippingValue;
                    shippingDetails.detail = shippingDetail;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } else {
                    shippingDetails = null;
                }
            } else {
                shippingDetails = null;
            }
            // Primary text comes from the product node, while source type, checkout method and
            // category are reduced to enum names before use.
            String primaryText = product.innerData.getString(-1278900728);
            SourceType sourceType = (SourceType) product.innerData.getEnum(SourceType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
                    -1303750238);
            String sourceName = sourceType != null ? sourceType.name() : null;
            CheckoutMethod checkoutMethod = (CheckoutMethod) product.innerData.getEnum(
                    CheckoutMethod.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 2122072303);
            String checkoutMethodName = checkoutMethod != null ? checkoutMethod.name() : null;
            CategoryValue categoryValue = (CategoryValue) product.innerData.getEnum(
                    CategoryValue.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 212932296);
            String categoryName = categoryValue != null ? categoryValue.name() : null;
            // A linear scan of Category.values() keeps the first constant that
            // AdLookup.nameMatches accepts for categoryName; when none matches, category ends as
            // null.
            Category[] categories = Category.values();
            int categoryCount = categories.length;
            int index = 0;
            Category category;
            while (true) {
                if (index >= categoryCount) {
                    category = null;
                    break;
                }
                category = categories[index];
                if (AdLookup.nameMatches(category, categoryName)) {
                    break;
                }
                index++;
            }
            // itemType is kept as the enum itself, unlike source type and checkout method, which
            // are passed on as names.
            ItemType itemType = (ItemType) product.innerData.getEnum(ItemType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 351608024);
            GraphQLData summarySource = product.innerData;
            // When the summary node is absent, variantSummary keeps the null it was given at the
            // start of the method.
            Object cachedSummary = summarySource.getCachedValue(840070731, productClass);
            SummaryModel summaryModel = null;
            if (cachedSummary != null) {
                if (cachedSummary == NullSentinel.INSTANCE) {
                    cachedSummary = null;
                }
            } else {
                GraphQLData data = summarySource.getNode(840070731);
                if (data != null) {
                    summaryModel = new SummaryModel(data);
                }
                cachedSummary = summaryModel;
                summarySource.putCachedValue(productClass, summaryModel, 840070731);
            }
            GraphQLModel summary = (GraphQLModel) cachedSummary;
            if (summary != null) {
                String summaryTitle = summary.innerData.getString(469211141);
                String summarySubtitle = summary.innerData.getString(1013718904);
                String summaryDetail = summary.innerData.getString(-979805852);
                GraphQLData summaryData = summary.innerData;
                Class summaryClass = summary.getClass();
                Object cachedSummaryItems = summaryData.getCachedValue(1619802260, summaryClass);
                Object summaryItemNodes;
                if (cachedSummaryItems != null) {
                    summaryItemNodes = CollectionHelpers.asCachedList(cachedSummaryItems);
                } else {
                    AbstractCollection nodes = summaryData.getNodeList(1619802260);
                    AbstractCollection models = CollectionHelpers.newListSized(nodes);
                    Iterator nodeIterator = nodes.iterator();
                    while (nodeIterator.hasNext()) {
                        GraphQLData data = CollectionHelpers.nextData(nodeIterator);
                        models.add(new SummaryItemModel(data));
                    }
                    summaryItemNodes = GraphQLNode.cacheList(summaryData, summaryClass, models, 1619802260);
                }
                AbstractCollection summaryItemModels = Converters.asCollection(summaryItemNodes);
                ArrayList summaryItems = CollectionHelpers.newList();
                Iterator summaryItemIterator = summaryItemModels.iterator();
                while (summaryItemIterator.hasNext()) {
                    GraphQLModel summaryItem = ModelIterators.nextModel(summaryItemIterator);
                    // SummaryItemMapper.addItem receives the item model, one string field and the
                    // ShopHelper string, and is handed summaryItems so it can add what it builds.
                    SummaryItemMapper.addItem(summaryItem, summaryItem.innerData.getString(-2093663224),
                            ShopHelper.readString(summaryItem), summaryItems);
                }
                // VariantSummary.create combines title, subtitle, detail and the item list into
                // the summary that PdpResponse carries.
                variantSummary = VariantSummary.create(summaryTitle, summarySubtitle, summaryDetail, summaryItems);
            }
            // Here primaryText and sourceName fill the two slots that the batch path leaves null,
            // so only single fetches carry them.
            return new PdpResponse(itemType, sellerInfo, category, variantSummary, shippingDetails, rating, ratingCount,
                    name, checkoutMethodName, headline, primaryText, sourceName, identifiers, dimensions, options,
                    variants, sections, tags);
        }
        // A Result that is neither Success nor ErrorResult has no branch and throws.
        if (!(result instanceof ErrorResult)) {
            throw CollectionHelpers.noBranchMatched();
        }
        // An ErrorResult returns null either way; the branch only decides whether the callback is
        // told false first.
        if (callback != null) {
            CollectionHelpers.invokeWith(false, callback);
            return null;
        }
        return null;
    }

    /**
     * Suspend function that fetches product info for one product and maps it into a
     * PdpPrefetchState, the second input of mergeProductInfo. It uses the same frame, label and
     * resume steps as fetchPdpPrefetch, but saves nothing else in the frame, takes no callback and
     * never sets the Muse query flags. It returns the suspended marker, a PdpPrefetchState, or
     * null when there is no id, an error, or no root or product info node.
     */
    public static final Object fetchProductInfo(UserSession session, Long productItemId, String entrypoint,
            String contextValue, String adTrackingTokenId, String cacheKeyPart, String optionalParam,
            Continuation continuation, boolean optionalParamFlag) {
        ProductInfoContinuation frame;
        int label;
        // Reuse the caller's frame when resuming, otherwise start a new one
        if (continuation instanceof ProductInfoContinuation && (frame = (ProductInfoContinuation) continuation).$t == 0
                && ((label = frame.label) & 0x80000000) != 0) {
            // Clears the resume bit as fetchPdpPrefetch does; here the tag that is tested and
            // given to new frames is 0.
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new ProductInfoContinuation(0, continuation);
        }
        // Result and label are read from the frame on both the first entry and the resume.
        Object outcome = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        // museVisible starts true and is lowered only when a Muse node's visibility field is
        // false; without a Muse node it is never used.
        boolean museVisible = true;
        // ctaInfo stays null unless a banner node with a CTA node is found.
        CtaInfo ctaInfo = null;
        // Same state check as fetchPdpPrefetch; nothing needs restoring on resume because no
        // argument is read after the request.
        if (state != 0) {
            if (state != 1) {
                throw CollectionHelpers.illegalResume();
            }
            ResultUnwrapper.throwOnFailure(outcome);
        } else {
            ResultUnwrapper.throwOnFailure(outcome);
            // Without either id there is nothing to query, and null is returned without building a
            // request.
            if (productItemId == null && adTrackingTokenId == null) {
                return null;
            }
            // museInstalled is fixed at false for this query, so its parameters never carry the
            // Muse flags.
            PandoGraphQLRequest request = buildProductRequest(productItemId, "IGNativePdpProductInfoFetchQuery",
                    "ig_native_pdp_product_info_fetch_query", adTrackingTokenId, contextValue, entrypoint,
                    cacheKeyPart, optionalParam, ProductInfoMapper.INSTANCE, CacheAgeProvider.freshCacheAgeMs(session),
                    false, optionalParamFlag);
            // Label 1 is set before execute so that a resume lands after the request instead of
            // repeating it.
            frame.label = 1;
            outcome = IgGraphQLQueryExecutorExtensionsKt.execute(ClientProvider.get(session), request, frame);
            if (outcome == suspended) {
                return suspended;
            }
        }
        Result result = (Result) outcome;
        // An ErrorResult skips all mapping and reaches the final null return, while any other
        // non-success type throws.
        if (result instanceof Success) {
            // ResultHelper.successModel takes the root model out of the success value; a null root
            // ends the method with null.
            GraphQLModel root = ResultHelper.successModel(result);
            if (root != null) {
                GraphQLData rootData = root.innerData;
                Class rootClass = root.getClass();
                // The product info node holds every field below; when it is absent the method
                // returns null.
                Object cachedInfo = rootData.getCachedValue(-1765913428, rootClass);
                ProductInfoModel infoModel = null;
                if (cachedInfo != null) {
                    if (cachedInfo == NullSentinel.INSTANCE) {
                        cachedInfo = null;
                    }
                } else {
                    GraphQLData data = rootData.getNode(-1765913428);
                    if (data != null) {
                        infoModel = new ProductInfoModel(data);
                    }
                    cachedInfo = infoModel;
                    rootData.putCachedValue(rootClass, infoModel, -1765913428);
                }
                GraphQLModel info = (GraphQLModel) cachedInfo;
                if (info != null) {
                    GraphQLData bannerSource = info.innerData;
                    Class infoClass = info.getClass();
                    // The banner node is read here but used only after the text blocks have been
                    // built.
                    Object cachedBanner = bannerSource.getCachedValue(754696707, infoClass);
                    BannerModel bannerModel = null;
                    if (cachedBanner != null) {
                        if (cachedBanner == NullSentinel.INSTANCE) {
                            cachedBanner = null;
                        }
                    } else {
                        GraphQLData data = bannerSource.getNode(754696707);
                        if (data != null) {
                            bannerModel = new BannerModel(data);
                        }
                        cachedBanner = bannerModel;
                        bannerSource.putCachedValue(infoClass, bannerModel, 754696707);
                    }
                    GraphQLModel banner = (GraphQLModel) cachedBanner;
                    // Name here comes from StringBuilderHelper.readString, while headline and tags
                    // use the same field keys as the prefetch path.
                    String name = StringBuilderHelper.readString(info);
                    String headline = info.innerData.getString(1758449215);
                    List tags = ListCopy.readStringList(info.innerData, 917418246);
                    GraphQLData checkoutSource = info.innerData;
                    Object cachedCheckout = checkoutSource.getCachedValue(-986009945, infoClass);
                    CheckoutModel checkoutModel = null;
                    if (cachedCheckout != null) {
                        if (cachedCheckout == NullSentinel.INSTANCE) {
                            cachedCheckout = null;
                        }
                    } else {
                        GraphQLData data = checkoutSource.getNode(-986009945);
                        if (data != null) {
                            checkoutModel = new CheckoutModel(data);
                        }
                        cachedCheckout = checkoutModel;
                        checkoutSource.putCachedValue(infoClass, checkoutModel, -986009945);
                    }
                    // The checkout node goes through CheckoutInfoMapper and is stored as
                    // shippingInfo; in mergeProductInfo a non-null value can switch the checkout
                    // type to "AGENTIC_CHECKOUT".
                    ShippingInfo checkoutInfo = CheckoutInfoMapper.fromModel(cachedCheckout);
                    GraphQLData museSource = info.innerData;
                    // The Muse CTA node is optional; when it is absent, museCtaInfo is null and
                    // none of its count, label, flags or details are read.
                    Object cachedMuse = museSource.getCachedValue(-823445795, infoClass);
                    MuseCtaModel museModel = null;
                    if (cachedMuse != null) {
                        if (cachedMuse == NullSentinel.INSTANCE) {
                            cachedMuse = null;
                        }
                    } else {
                        GraphQLData data = museSource.getNode(-823445795);
                        if (data != null) {
                            museModel = new MuseCtaModel(data);
                        }
                        cachedMuse = museModel;
                        museSource.putCachedValue(infoClass, museModel, -823445795);
                    }
                    GraphQLModel museCta = (GraphQLModel) cachedMuse;
                    MuseCtaInfo museCtaInfo;
                    if (museCta != null) {
                        // Count and label are read straight from the Muse node by their field
                        // keys.
                        Integer museCount = ShopHelper.readInt(museCta.innerData, -1678204667);
                        String museLabel = museCta.innerData.getString(-381863897);
                        // enabled is computed by comparing the boolean field, as 1 or 0, with 1
                        // through CollectionHelpers.sameInt.
                        boolean museEnabled = CollectionHelpers.sameInt(
                                museCta.innerData.getBoolean(-2028589498) ? 1 : 0, 1);
                        // Only a false visibility field changes museVisible; a true one leaves the
                        // starting true in place.
                        if (!museCta.innerData.getBoolean(464673406)) {
                            museVisible = false;
                        }
                        GraphQLData detailsSource = museCta.innerData;
                        Class museClass = museCta.getClass();
                        // The details node is nested under the Muse node and cached against the
                        // Muse model's class; without it, details is null.
                        Object cachedDetails = detailsSource.getCachedValue(108481962, museClass);
                        MuseCtaDetailsModel detailsModel = null;
                        if (cachedDetails != null) {
                            if (cachedDetails == NullSentinel.INSTANCE) {
                                cachedDetails = null;
                            }
                        } else {
                            GraphQLData data = detailsSource.getNode(108481962);
                            if (data != null) {
                                detailsModel = new MuseCtaDetailsModel(data);
                            }
                            cachedDetails = detailsModel;
                            detailsSource.putCachedValue(museClass, detailsModel, 108481962);
                        }
                        GraphQLModel detailsNode = (GraphQLModel) cachedDetails;
                        MuseCtaDetails details;
                        if (detailsNode != null) {
                            // Details carry a count, a text and an item list that keeps one entry
                            // per node with kind, title and subtitle.
                            Integer detailsCount = ShopHelper.readInt(detailsNode.innerData, 94851343);
                            String detailsText = detailsNode.innerData.getString(1882622287);
                            GraphQLData itemSource = detailsNode.innerData;
                            Class detailsClass = detailsNode.getClass();
                            Object cachedItems = itemSource.getCachedValue(1650178475, detailsClass);
                            Object itemNodes;
                            if (cachedItems != null) {
                                itemNodes = CollectionHelpers.asCachedList(cachedItems);
                            } else {
                                AbstractCollection nodes = itemSource.getNodeList(1650178475);
                                AbstractCollection models = CollectionHelpers.newListSized(nodes);
                                Iterator nodeIterator = nodes.iterator();
                                while (nodeIterator.hasNext()) {
                                    GraphQLData data = CollectionHelpers.nextData(nodeIterator);
                                    models.add(new MuseCtaItemModel(data));
                                }
                                itemNodes = GraphQLNode.cacheList(itemSource, detailsClass, models, 1650178475);
                            }
                            AbstractCollection itemModels = Converters.asCollection(itemNodes);
                            ArrayList items = CollectionHelpers.newListSized(itemModels);
                            Iterator itemIterator = itemModels.iterator();
                            while (itemIterator.hasNext()) {
                                GraphQLModel itemModel = ModelIterators.nextModel(itemIterator);
                                String itemKind = itemModel.innerData.getString(100132828);
                                String itemTitle = CardFieldReader.readString(itemModel);
                                String itemSubtitle = itemModel.innerData.getString(1782764648);
                                MuseCtaItem item = new MuseCtaItem();
                                item.kind = itemKind;
                                item.title = itemTitle;
                                item.subtitle = itemSubtitle;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                items.add(item);
                            }
                            details = new MuseCtaDetails();
                            details.count = detailsCount;
                            details.text = detailsText;
                            details.items = items;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        } else {
                            details = null;
                        }
                        // MuseCtaInfo gathers count, label, the enabled and visible flags, and the
                        // optional details.
                        museCtaInfo = new MuseCtaInfo();
                        museCtaInfo.count = museCount;
                        museCtaInfo.label = museLabel;
                        museCtaInfo.enabled = museEnabled;
                        museCtaInfo.visible = museVisible;
                        museCtaInfo.details = details;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    } else {
                        museCtaInfo = null;
                    }
                    // Text blocks: a block whose text is null or empty is skipped, and its styling
                    // is never read, so textBlocks can be shorter than the node list.
                    GraphQLData blockSource = info.innerData;
                    Object cachedBlocks = blockSource.getCachedValue(702091478, infoClass);
                    Object blockNodes;
                    if (cachedBlocks != null) {
                        blockNodes = CollectionHelpers.asCachedList(cachedBlocks);
                    } else {
                        AbstractCollection nodes = blockSource.getNodeList(702091478);
                        AbstractCollection models = CollectionHelpers.newListSized(nodes);
                        Iterator nodeIterator = nodes.iterator();
                        while (nodeIterator.hasNext()) {
                            GraphQLData data = CollectionHelpers.nextData(nodeIterator);
                            models.add(new TextBlockModel(data));
                        }
                        blockNodes = GraphQLNode.cacheList(blockSource, infoClass, models, 702091478);
                    }
                    AbstractCollection blockModels = Converters.asCollection(blockNodes);
                    ArrayList textBlocks = CollectionHelpers.newList();
                    Iterator blockIterator = blockModels.iterator();
                    while (blockIterator.hasNext()) {
                        GraphQLModel blockModel = ModelIterators.nextModel(blockIterator);
                        String blockText = TextFieldReader.readText(blockModel.innerData);
                        // length() > 0 lets whitespace-only text through, unlike the blank checks
                        // applied to notes and descriptions.
                        if (blockText != null && blockText.length() > 0) {
                            GraphQLData blockData = blockModel.innerData;
                            Class blockClass = blockModel.getClass();
                            // The styling node is read per block; without it, both the bold list
                            // and the link list of that block are empty.
                            Object cachedStyling = blockData.getCachedValue(109780401, blockClass);
                            TextStylingModel stylingModel = null;
                            if (cachedStyling != null) {
                                if (cachedStyling == NullSentinel.INSTANCE) {
                                    cachedStyling = null;
                                }
                            } else {
                                GraphQLData data = blockData.getNode(109780401);
                                if (data != null) {
                                    stylingModel = new TextStylingModel(data);
                                }
                                cachedStyling = stylingModel;
                                blockData.putCachedValue(blockClass, stylingModel, 109780401);
                            }
                            GraphQLModel styling = (GraphQLModel) cachedStyling;
                            List boldModels;
                            if (styling != null) {
                                GraphQLData stylingData = styling.innerData;
                                Class stylingClass = styling.getClass();
                                Object cachedBold = stylingData.getCachedValue(3029637, stylingClass);
                                Object boldNodes;
                                if (cachedBold != null) {
                                    boldNodes = CollectionHelpers.asCachedList(cachedBold);
                                } else {
                                    AbstractCollection nodes = stylingData.getNodeList(3029637);
                                    AbstractCollection models = CollectionHelpers.newListSized(nodes);
                                    Iterator nodeIterator = nodes.iterator();
                                    while (nodeIterator.hasNext()) {
                                        GraphQLData data = CollectionHelpers.nextData(nodeIterator);
                                        models.add(new BoldRangeModel(data));
                                    }
                                    boldNodes = GraphQLNode.cacheList(stylingData, stylingClass, models, 3029637);
                                }
                                // asList turns the bold nodes into a List for the sizing and
                                // iteration below.
                                boldModels = ModelIterators.asList(boldNodes);
                            } else {
                                boldModels = EmptyList.INSTANCE;
                            }
                            // Bold ranges are built by TextRange.addFromModel, which is handed
                            // boldRanges with each model; this loop itself filters nothing.
                            ArrayList boldRanges = CollectionHelpers.newListSized(boldModels);
                            Iterator boldIterator = boldModels.iterator();
                            while (boldIterator.hasNext()) {
                                TextRange.addFromModel(ModelIterators.nextModel(boldIterator), boldRanges);
                            }
                            List linkModels;
                            if (styling != null) {
                                GraphQLData stylingData = styling.innerData;
                                Class stylingClass = styling.getClass();
                                Object cachedLinks = stylingData.getCachedValue(751294566, stylingClass);
                                Object linkNodes;
                                if (cachedLinks != null) {
                                    linkNodes = CollectionHelpers.asCachedList(cachedLinks);
                                } else {
                                    AbstractCollection nodes = stylingData.getNodeList(751294566);
                                    AbstractCollection models = CollectionHelpers.newListSized(nodes);
                                    Iterator nodeIterator = nodes.iterator();
                                    while (nodeIterator.hasNext()) {
                                        GraphQLData data = CollectionHelpers.nextData(nodeIterator);
                                        models.add(new LinkRangeModel(data));
                                    }
                                    linkNodes = GraphQLNode.cacheList(stylingData, stylingClass, models, 751294566);
                                }
                                linkModels = ModelIterators.asList(linkNodes);
                            } else {
                                linkModels = EmptyList.INSTANCE;
                            }
                            // Links are kept only when offset, length and target are all present
                            // and the target is non-empty. Example: offset 4, length 6 and a
                            // target give a TextRange of 4 and 6 with that target, while a missing
                            // length or an empty target drops the link.
                            ArrayList links = CollectionHelpers.newList();
                            for (LinkRangeModel linkModel : (List<LinkRangeModel>) linkModels) {
                                // Offset and length both come from the same range node, fetched by
                                // two separate getRange calls.
                                GraphQLModel offsetSource = linkModel.getRange();
                                Number offset;
                                if (offsetSource != null) {
                                    offset = ShopHelper.readInt(offsetSource.innerData, -1532887371);
                                } else {
                                    offset = null;
                                }
                                GraphQLModel lengthSource = linkModel.getRange();
                                Number length;
                                if (lengthSource != null) {
                                    length = ShopHelper.readInt(lengthSource.innerData, 1942471790);
                                } else {
                                    length = null;
                                }
                                // target becomes null when the value read is null or empty, which
                                // makes the check below drop the link.
                                String target = BooleanHelpers.readValue(linkModel);
                                if (target == null || target.length() <= 0) {
                                    target = null;
                                }
                                // Offset and length are boxed Numbers and are turned into ints
                                // only after all three checks pass.
                                if (offset != null && length != null && target != null) {
                                    int offsetValue = offset.intValue();
                                    int lengthValue = length.intValue();
                                    TextRange range = new TextRange();
                                    range.offset = offsetValue;
                                    range.length = lengthValue;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    // The link text is read only for links that survive the
                                    // checks, and it may be null.
                                    String linkText = GraphQLNode.readString(linkModel.innerData, 3556653);
                                    TextLink link = new TextLink();
                                    link.range = range;
                                    link.text = linkText;
                                    link.target = target;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    links.add(link);
                                }
                            }
                            // Each kept block carries its text together with its bold ranges and
                            // links.
                            FormattedText block = new FormattedText();
                            block.text = blockText;
                            block.boldRanges = boldRanges;
                            block.links = links;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            textBlocks.add(block);
                        }
                    }
                    String bannerTitle;
                    String bannerSubtitle;
                    // Banner title and subtitle are read only from the banner node; without it
                    // both are null and no CTA is read.
                    if (banner != null) {
                        bannerTitle = banner.innerData.getString(1824075553);
                        bannerSubtitle = banner.innerData.getString(1504066830);
                        GraphQLData bannerData = banner.innerData;
                        Class bannerClass = banner.getClass();
                        Object cachedCta = bannerData.getCachedValue(-631078539, bannerClass);
                        CtaInfoModel ctaModel = null;
                        if (cachedCta != null) {
                            if (cachedCta == NullSentinel.INSTANCE) {
                                cachedCta = null;
                            }
                        } else {
                            GraphQLData data = bannerData.getNode(-631078539);
                            if (data != null) {
                                ctaModel = new CtaInfoModel(data);
                            }
                            cachedCta = ctaModel;
                            bannerData.putCachedValue(bannerClass, ctaModel, -631078539);
                        }
                        GraphQLModel cta = (GraphQLModel) cachedCta;
                        if (cta != null) {
                            // Four integers are read from the CTA node by separate field keys and
                            // stored on CtaInfo unchanged.
                            Integer primaryValue = IntentDispatcher.readInt(cta, cta.innerData, -1368578524);
                            Integer secondaryValue = IntentDispatcher.readInt(cta, cta.innerData, 407618130);
                            Integer primaryAltValue = IntentDispatcher.readInt(cta, cta.innerData, -1368578693);
                            Integer secondaryAltValue = IntentDispatcher.readInt(cta, cta.innerData, 407617961);
                            ctaInfo = new CtaInfo();
                            ctaInfo.primaryValue = primaryValue;
                            ctaInfo.secondaryValue = secondaryValue;
                            ctaInfo.primaryAltValue = primaryAltValue;
                            ctaInfo.secondaryAltValue = secondaryAltValue;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        }
                    } else {
                        bannerTitle = null;
                        bannerSubtitle = null;
                    }
                    // tags is checked against null before being stored, unlike name and headline.
                    NullChecks.checkNotNull(tags);
                    // The state is filled field by field; mergeProductInfo reads each of these
                    // fields later.
                    PdpPrefetchState productInfo = new PdpPrefetchState();
                    productInfo.name = name;
                    productInfo.shippingInfo = checkoutInfo;
                    productInfo.museCtaInfo = museCtaInfo;
                    productInfo.bannerTitle = bannerTitle;
                    productInfo.bannerSubtitle = bannerSubtitle;
                    productInfo.ctaInfo = ctaInfo;
                    productInfo.textBlocks = textBlocks;
                    productInfo.headline = headline;
                    productInfo.tags = tags;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // A state is returned only when both the root and the product info node were
                    // present.
                    return productInfo;
                }
            }
        } else if (!(result instanceof ErrorResult)) {
            // A Result that is neither Success nor ErrorResult has no branch and throws.
            throw CollectionHelpers.noBranchMatched();
        }
        // Reached for an ErrorResult, a missing root, or a missing product info node.
        return null;
    }

    /**
     * Suspend function that prefetches up to six products in one query and returns a map from
     * product item id to PdpResponse. ids are deduplicated and cut to six, and each becomes one
     * identifier input carrying the shared ad tracking token. After the request, each entry with a
     * parseable id and a product node is mapped much as fetchPdpPrefetch does, with optional reads
     * for booleans and counts. onResult gets a message, the requested count and the received count
     * on failure, on a missing root, or on a short result.
     */
    public static final Object fetchPdpPrefetchBatch(UserSession session, String entrypoint, String contextValue,
            String adTrackingTokenId, List ids, Continuation continuation, Function3 onResult,
            boolean museInstalled) {
        Function3 callback = onResult;
        PdpBatchContinuation frame;
        int label;
        // Reuse the caller's frame when resuming, otherwise start a new one
        if (continuation instanceof PdpBatchContinuation && (frame = (PdpBatchContinuation) continuation).$t == 48
                && ((label = frame.label) & 0x80000000) != 0) {
            // Clears the resume bit as the other fetches do; the tag tested and given to new
            // frames is 48 here.
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new PdpBatchContinuation(48, continuation);
        }
        Object outcome = frame.result;
        // returned first holds the suspended marker for the check after execute and is later
        // reused to hold the result map.
        Object returned = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        List productIds;
        if (state != 0) {
            if (state != 1) {
                throw CollectionHelpers.illegalResume();
            }
            // Ids and callback are restored from the frame; productIds is the trimmed list, so
            // every count reported later refers to at most six products.
            productIds = (List) frame.ids;
            callback = (Function3) frame.callback;
            ResultUnwrapper.throwOnFailure(outcome);
        } else {
            ResultUnwrapper.throwOnFailure(outcome);
            // ids is checked against null before distinct and take use it.
            NullChecks.checkParameter(ids, 0);
            // Example: ids 5, 5, 7, 8, 9, 10, 11, 12 become 5, 7, 8, 9, 10, 11, 12 after distinct
            // and 5, 7, 8, 9, 10, 11 after take, so 12 is never requested.
            productIds = CollectionUtils.take(CollectionUtils.distinct(ids), 6);
            // An empty id list returns an empty map with no request and no callback.
            if (productIds.isEmpty()) {
                return EmptyMap.INSTANCE;
            }
            ParamsMap queryParams = CollectionHelpers.newParams();
            // One input is built per trimmed id, so the input list has the same length as
            // productIds.
            ArrayList identifierInputs = CollectionUtils2.newListSized(productIds);
            for (Object id : productIds) {
                // Each id goes through CollectionHelpers.toLong and then String.valueOf, so it is
                // sent as a decimal string.
                long productItemId = CollectionHelpers.toLong(id);
                GraphQlCallInput input = GraphQLInputFactory.create(77);
                // The same adTrackingTokenId goes on every input, null included; the client
                // parameters of this request carry no token.
                input.setString("ad_tracking_token_id", adTrackingTokenId);
                input.setString("product_item_id", String.valueOf(productItemId));
                identifierInputs.add(input);
            }
            // All inputs travel under one product_identifiers list in a single request.
            queryParams.putList("product_identifiers", identifierInputs);
            // The Muse flags are added on the same condition as in buildProductRequest.
            if (museInstalled) {
                queryParams.putTrue("is_muse_installed");
                queryParams.putTrue("fetch_muse_cta");
            }
            ParamsMap clientParams = CollectionHelpers.newParams();
            clientParams.putString(ParamKeys.contextKey(), contextValue);
            // entrypoint is stored in the client parameters by putAndGetConfig, which also yields
            // the config used to build the request.
            QueryConfig config = RequestContext.putAndGetConfig(clientParams, "entrypoint_enum", entrypoint);
            TreeMap queryParamMap = CollectionHelpers.toSortedMap(queryParams);
            TreeMap clientParamMap = CollectionHelpers.toSortedMap(clientParams);
            BatchMapper mapper = BatchMapper.INSTANCE;
            // Unlike buildProductRequest, this request gets no fresh cache age, no
            // ensure-cache-write flag and no extra cache key.
            PandoGraphQLRequest request = RequestBuilder.build(config, "IGNativePdpPrefetchBatchQuery",
                    "ig_native_pdp_prefetch_batch_query", CollectionHelpers.newList(), queryParamMap, clientParamMap,
                    mapper);
            // Callback and trimmed ids are saved before execute, because after a suspension they
            // can only be recovered from the frame.
            frame.callback = onResult;
            frame.ids = productIds;
            frame.label = 1;
            outcome = IgGraphQLQueryExecutorExtensionsKt.execute(ClientProvider.get(session), request, frame);
            if (outcome == returned) {
                return returned;
            }
        }
        Result result = (Result) outcome;
        // Failure path. A Throwable error supplies the message through messageOf, and anything
        // else uses a message from StringTable. Example: three requested ids give
        // onResult(message, 3, 0), and the method then returns an empty map.
        if (!(result instanceof Success)) {
            ErrorResult errorResult;
            Object cause;
            if (result instanceof ErrorResult && (errorResult = (ErrorResult) result) != null) {
                cause = errorResult.error;
            } else {
                cause = null;
            }
            String message = cause instanceof Throwable && cause != null ? CollectionHelpers.messageOf(cause)
                    : StringTable.get(122);
            int size = productIds.size();
            callback.invoke(message, new Integer(size), new Integer(0));
        } else {
            // The root model is taken from the success value; a null root skips to the report
            // below.
            GraphQLModel root = ResultHelper.successModel(result);
            if (root != null) {
                GraphQLData rootData = root.innerData;
                Class rootClass = root.getClass();
                Object cachedEntries = rootData.getCachedValue(1842530469, rootClass);
                Object entryNodes;
                if (cachedEntries != null) {
                    entryNodes = CollectionHelpers.asCachedList(cachedEntries);
                } else {
                    AbstractCollection nodes = rootData.getNodeList(1842530469);
                    AbstractCollection models = CollectionHelpers.newListSized(nodes);
                    Iterator nodeIterator = nodes.iterator();
                    while (nodeIterator.hasNext()) {
                        GraphQLData data = CollectionHelpers.nextData(nodeIterator);
                        models.add(new BatchEntryModel(data));
                    }
                    entryNodes = GraphQLNode.cacheList(rootData, rootClass, models, 1842530469);
                }
                // The entry list is checked against null before the cast to ImmutableCollection.
                NullChecks.requireNonNull(entryNodes);
                ImmutableCollection entries = (ImmutableCollection) entryNodes;
                HashMap resultsById = ModelIterators.newHashMap();
                // From here the variable holds the map, and both returns in this branch hand it
                // back, full or partial.
                returned = resultsById;
                Iterator entryIterator = ValueHelpers.iteratorOf(entries);
                while (entryIterator.hasNext()) {
                    GraphQLModel entry = ModelIterators.nextModel(entryIterator);
                    // The entry id is parsed as a base-10 long; a null or unparsable id skips the
                    // entry, so it is never counted as received.
                    String rawId = entry.innerData.getString(261607031);
                    if (rawId != null) {
                        Number parsedId = NumberParser.parseLong(rawId, 10);
                        if (parsedId != null) {
                            long idValue = parsedId.longValue();
                            GraphQLData entryData = entry.innerData;
                            Class entryClass = entry.getClass();
                            // The product node is read with the cached-node steps; an entry
                            // without one is skipped just like an entry with a bad id.
                            Object cachedProduct = entryData.getCachedValue(-1288666633, entryClass);
                            BatchProductModel productModel = null;
                            if (cachedProduct != null) {
                                if (cachedProduct == NullSentinel.INSTANCE) {
                                    cachedProduct = null;
                                }
                            } else {
                                GraphQLData data = entryData.getNode(-1288666633);
                                if (data != null) {
                                    productModel = new BatchProductModel(data);
                                }
                                cachedProduct = productModel;
                                entryData.putCachedValue(entryClass, productModel, -1288666633);
                            }
                            GraphQLModel product = (GraphQLModel) cachedProduct;
                            if (product != null) {
                                // The key comes from the id in the response, not from the
                                // requested list, and a later entry with the same id replaces an
                                // earlier one in the map.
                                Long key = new Long(idValue);
                                String name = Converters.readName(product);
                                String headline = product.innerData.getString(1758449215);
                                List tags = ListCopy.readStringList(product.innerData, 917418246);
                                GraphQLData productData = product.innerData;
                                Class productClass = product.getClass();
                                Object cachedIdentifiers = productData.getCachedValue(1380053140, productClass);
                                Object identifierNodes;
                                if (cachedIdentifiers != null) {
                                    identifierNodes = CollectionHelpers.asCachedList(cachedIdentifiers);
                                } else {
                                    AbstractCollection nodes = productData.getNodeList(1380053140);
                                    AbstractCollection models = CollectionHelpers.newListSized(nodes);
                                    Iterator nodeIterator = nodes.iterator();
                                    while (nodeIterator.hasNext()) {
                                        GraphQLData data = CollectionHelpers.nextData(nodeIterator);
                                        models.add(new BatchIdentifierModel(data));
                                    }
                                    identifierNodes = GraphQLNode.cacheList(productData, productClass, models,
                                            1380053140);
                                }
                                AbstractCollection identifierModels = Converters.asCollection(identifierNodes);
                                ArrayList identifiers = CollectionHelpers.newList();
                                Iterator identifierIterator = identifierModels.iterator();
                                while (identifierIterator.hasNext()) {
                                    GraphQLModel identifierModel = ModelIterators.nextModel(identifierIterator);
                                    String value = BooleanHelpers.readValue(identifierModel);
                                    // The identifier flag is read only when the field has a value
                                    // and is null otherwise, where the single-product path uses
                                    // IntentDispatcher.readBoolean.
                                    ProductIdentifier identifier = toProductIdentifier(
                                            IntentDispatcher.readIdentifierType(identifierModel),
                                            identifierModel.innerData.hasFieldValue(897424523)
                                            ? BooleanHelpers.readBoolean(identifierModel.innerData, 897424523)
                                            : null, value);
                                    if (identifier != null) {
                                        identifiers.add(identifier);
                                    }
                                }
                                GraphQLData sellerSource = product.innerData;
                                Object cachedSeller = sellerSource.getCachedValue(2072588485, productClass);
                                BatchSellerModel sellerModel = null;
                                if (cachedSeller != null) {
                                    if (cachedSeller == NullSentinel.INSTANCE) {
                                        cachedSeller = null;
                                    }
                                } else {
                                    GraphQLData data = sellerSource.getNode(2072588485);
                                    if (data != null) {
                                        sellerModel = new BatchSellerModel(data);
                                    }
                                    cachedSeller = sellerModel;
                                    sellerSource.putCachedValue(productClass, sellerModel, 2072588485);
                                }
                                GraphQLModel seller = (GraphQLModel) cachedSeller;
                                SellerInfo sellerInfo;
                                if (seller != null) {
                                    String sellerName = CardFieldReader.readString(seller);
                                    String sellerSubtitle = seller.innerData.getString(1782764648);
                                    String sellerHandle = seller.innerData.getString(574223090);
                                    String sellerImageUrl = seller.innerData.getString(1567794158);
                                    // verified is computed by comparing readFlag, as 1 or 0, with
                                    // 1, instead of the defaultFlag fallback used in the
                                    // single-product path.
                                    boolean sellerVerified = CollectionHelpers.sameInt(
                                            BoolHelper.readFlag(seller) ? 1 : 0, 1);
                                    String profileId = seller.innerData.getString(1374225475);
                                    String profileUrl = seller.innerData.getString(196208952);
                                    String sellerDescription = seller.innerData.getString(1495919207);
                                    sellerInfo = new SellerInfo();
                                    sellerInfo.name = sellerName;
                                    sellerInfo.subtitle = sellerSubtitle;
                                    sellerInfo.handle = sellerHandle;
                                    sellerInfo.imageUrl = sellerImageUrl;
                                    sellerInfo.isVerified = sellerVerified;
                                    sellerInfo.profileId = profileId;
                                    sellerInfo.profileUrl = profileUrl;
                                    sellerInfo.description = sellerDescription;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                } else {
                                    sellerInfo = null;
                                }
                                GraphQLData dimensionSource = product.innerData;
                                Object cachedDimensions = dimensionSource.getCachedValue(994220080, productClass);
                                Object dimensionNodes;
                                if (cachedDimensions != null) {
                                    dimensionNodes = CollectionHelpers.asCachedList(cachedDimensions);
                                } else {
                                    AbstractCollection nodes = dimensionSource.getNodeList(994220080);
                                    AbstractCollection models = CollectionHelpers.newListSized(nodes);
                                    Iterator nodeIterator = nodes.iterator();
                                    while (nodeIterator.hasNext()) {
                                        GraphQLData data = CollectionHelpers.nextData(nodeIterator);
                                        models.add(new BatchDimensionModel(data));
                                    }
                                    dimensionNodes = GraphQLNode.cacheList(dimensionSource, productClass, models,
                                            994220080);
                                }
                                AbstractCollection dimensionModels = Converters.asCollection(dimensionNodes);
                                ArrayList dimensions = CollectionHelpers.newListSized(dimensionModels);
                                Iterator dimensionIterator = dimensionModels.iterator();
                                while (dimensionIterator.hasNext()) {
                                    GraphQLModel dimensionModel = ModelIterators.nextModel(dimensionIterator);
                                    DimensionKind kind = (DimensionKind) dimensionModel.innerData.getEnum(
                                            DimensionKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 791753);
                                    String dimensionLabel = dimensionModel.innerData.getString(1728427622);
                                    // Counts here go through readOptionalInt, and the dimension
                                    // flag below is read only when present.
                                    Integer dimensionCount = IntentDispatcher.readOptionalInt(dimensionModel,
                                            dimensionModel.innerData, 1725551537);
                                    dimensions.add(VariantDimension.create(kind, dimensionModel,
                                            dimensionModel.innerData.hasFieldValue(-617376645)
                                            ? BooleanHelpers.readBoolean(dimensionModel.innerData, -617376645)
                                            : null, dimensionCount, dimensionLabel));
                                }
                                Double rating;
                                // Rating is boxed only when the field has a value; otherwise it
                                // stays null.
                                if (product.innerData.hasFieldValue(2031429119)) {
                                    double ratingValue = product.innerData.getDouble(2031429119);
                                    rating = new Double(ratingValue);
                                } else {
                                    rating = null;
                                }
                                Integer ratingCount = IntentDispatcher.readOptionalInt(product, product.innerData,
                                        -807286424);
                                GraphQLData optionSource = product.innerData;
                                Object cachedOptions = optionSource.getCachedValue(-1925943300, productClass);
                                Object optionNodes;
                                if (cachedOptions != null) {
                                    optionNodes = CollectionHelpers.asCachedList(cachedOptions);
                                } else {
                                    AbstractCollection nodes = optionSource.getNodeList(-1925943300);
                                    AbstractCollection models = CollectionHelpers.newListSized(nodes);
                                    Iterator nodeIterator = nodes.iterator();
                                    while (nodeIterator.hasNext()) {
                                        GraphQLData data = CollectionHelpers.nextData(nodeIterator);
                                        models.add(new BatchOptionModel(data));
                                    }
                                    optionNodes = GraphQLNode.cacheList(optionSource, productClass, models,
                                            -1925943300);
                                }
                                AbstractCollection optionModels = Converters.asCollection(optionNodes);
                                ArrayList options = CollectionHelpers.newListSized(optionModels);
                                Iterator optionIterator = optionModels.iterator();
                                while (optionIterator.hasNext()) {
                                    GraphQLModel optionModel = ModelIterators.nextModel(optionIterator);
                                    String optionLabel = optionModel.innerData.getString(673104497);
                                    if (optionLabel == null) {
                                        optionLabel = "";
                                    }
                                    // A null value becomes "", matching the single-product result;
                                    // only the order of the check differs.
                                    String optionValue = optionModel.innerData.getString(-1649494120);
                                    if (optionValue == null) {
                                        optionValue = "";
                                    }
                                    String optionDescription = optionModel.innerData.getString(-112132711);
                                    if (optionDescription == null || StringSplitter.isBlank(optionDescription)) {
                                        optionDescription = null;
                                    }
                                    ProductOption option = new ProductOption();
                                    option.label = optionLabel;
                                    option.value = optionValue;
                                    option.description = optionDescription;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    options.add(option);
                                }
                                GraphQLData variantSource = product.innerData;
                                Object cachedVariants = variantSource.getCachedValue(-1249574770, productClass);
                                Object variantNodes;
                                if (cachedVariants != null) {
                                    variantNodes = CollectionHelpers.asCachedList(cachedVariants);
                                } else {
                                    AbstractCollection nodes = variantSource.getNodeList(-1249574770);
                                    AbstractCollection models = CollectionHelpers.newListSized(nodes);
                                    Iterator nodeIterator = nodes.iterator();
                                    while (nodeIterator.hasNext()) {
                                        GraphQLData data = CollectionHelpers.nextData(nodeIterator);
                                        models.add(new BatchVariantModel(data));
                                    }
                                    variantNodes = GraphQLNode.cacheList(variantSource, productClass, models,
                                            -1249574770);
                                }
                                AbstractCollection variantModels = Converters.asCollection(variantNodes);
                                ArrayList variants = CollectionHelpers.newListSized(variantModels);
                                Iterator variantIterator = variantModels.iterator();
                                while (variantIterator.hasNext()) {
                                    GraphQLModel variantModel = ModelIterators.nextModel(variantIterator);
                                    String variantId = variantModel.innerData.getString(261607031);
                                    String variantTitle = variantModel.innerData.getString(1376594443);
                                    List variantTags = ListCopy.readStringList(variantModel.innerData, -275245112);
                                    GraphQLData variantData = variantModel.innerData;
                                    Class variantClass = variantModel.getClass();
                                    Object cachedVariantIdentifiers = variantData.getCachedValue(1380053140,
                                            variantClass);
                                    Object variantIdentifierNodes;
                                    if (cachedVariantIdentifiers != null) {
                                        variantIdentifierNodes = CollectionHelpers.asCachedList(
                                                cachedVariantIdentifiers);
                                    } else {
                                        AbstractCollection nodes = variantData.getNodeList(1380053140);
                                        AbstractCollection models = CollectionHelpers.newListSized(nodes);
                                        Iterator nodeIterator = nodes.iterator();
                                        while (nodeIterator.hasNext()) {
                                            GraphQLData data = CollectionHelpers.nextData(nodeIterator);
                                            models.add(new BatchVariantIdentifierModel(data));
                                        }
                                        variantIdentifierNodes = GraphQLNode.cacheList(variantData, variantClass,
                                                models, 1380053140);
                                    }
                                    AbstractCollection variantIdentifierModels = Converters.asCollection(
                                            variantIdentifierNodes);
                                    ArrayList variantIdentifiers = CollectionHelpers.newList();
                                    Iterator variantIdentifierIterator = variantIdentifierModels.iterator();
                                    while (variantIdentifierIterator.hasNext()) {
                                        GraphQLModel variantIdentifierModel = ModelIterators.nextModel(
                                                variantIdentifierIterator);
                                        String value = BooleanHelpers.readValue(variantIdentifierModel);
                                        ProductIdentifier identifier = toProductIdentifier(
                                                IntentDispatcher.readIdentifierType(variantIdentifierModel),
                                                variantIdentifierModel.innerData.hasFieldValue(897424523)
                                                ? BooleanHelpers.readBoolean(variantIdentifierModel.innerData,
                                                        897424523) : null, value);
                                        if (identifier != null) {
                                            variantIdentifiers.add(identifier);
                                        }
                                    }
                                    String variantName = Converters.readName(variantModel);
                                    String variantLabel = variantModel.innerData.getString(106934601);
                                    String variantDetail = variantModel.innerData.getString(-1284445987);
                                    Integer variantQuantity = IntentDispatcher.readOptionalInt(variantModel,
                                            variantModel.innerData, -1528601198);
                                    String variantImageUrl = variantModel.innerData.getString(1463037686);
                                    String variantPrice = variantModel.innerData.getString(-1491291617);
                                    String variantCaption = variantModel.innerData.getString(-691099840);
                                    // Availability again defaults to true when the field carries
                                    // no value.
                                    boolean variantAvailable = variantModel.innerData.hasFieldValue(-2045008396)
                                            ? FieldFlags.readBoolean(variantModel, -2045008396) : true;
                                    String variantNote = variantModel.innerData.getString(1612467101);
                                    if (variantNote == null || StringSplitter.isBlank(variantNote)) {
                                        variantNote = null;
                                    }
                                    GraphQLData attributeSource = variantModel.innerData;
                                    Object cachedAttributes = attributeSource.getCachedValue(405645655, variantClass);
                                    Object attributeNodes;
                                    if (cachedAttributes != null) {
                                        attributeNodes = CollectionHelpers.asCachedList(cachedAttributes);
                                    } else {
                                        AbstractCollection nodes = attributeSource.getNodeList(405645655);
                                        AbstractCollection models = CollectionHelpers.newListSized(nodes);
                                        Iterator nodeIterator = nodes.iterator();
                                        while (nodeIterator.hasNext()) {
                                            GraphQLData data = CollectionHelpers.nextData(nodeIterator);
                                            models.add(new BatchAttributeModel(data));
                                        }
                                        attributeNodes = GraphQLNode.cacheList(attributeSource, variantClass, models,
                                                405645655);
                                    }
                                    AbstractCollection attributeModels = Converters.asCollection(attributeNodes);
                                    ArrayList attributes = CollectionHelpers.newListSized(attributeModels);
                                    Iterator attributeIterator = attributeModels.iterator();
                                    while (attributeIterator.hasNext()) {
                                        GraphQLModel attributeModel = ModelIterators.nextModel(attributeIterator);
                                        String attributeName = ShopHelper.readString(attributeModel);
                                        String attributeValue = BoolHelper.readString(attributeModel);
                                        ProductAttribute attribute = new ProductAttribute();
                                        attribute.name = attributeName;
                                        attribute.value = attributeValue;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        attributes.add(attribute);
                                    }
                                    // The selected flag is null when the field has no value,
                                    // instead of a value from IntentDispatcher.readBoolean.
                                    Boolean variantSelected = variantModel.innerData.hasFieldValue(2065986081)
                                            ? BooleanHelpers.readBoolean(variantModel.innerData, 2065986081) : null;
                                    Integer variantLimit = IntentDispatcher.readOptionalInt(variantModel,
                                            variantModel.innerData, 24254135);
                                    variants.add(new ProductVariant(variantSelected, variantQuantity, variantLimit,
                                            variantId, variantTitle, variantName, variantLabel, variantDetail,
                                            variantImageUrl, variantPrice, variantCaption, variantNote, variantTags,
                                            variantIdentifiers, attributes, variantAvailable));
                                }
                                GraphQLData sectionSource = product.innerData;
                                Object cachedSections = sectionSource.getCachedValue(-1187123333, productClass);
                                Object sectionNodes;
                                if (cachedSections != null) {
                                    sectionNodes = CollectionHelpers.asCachedList(cachedSections);
                                } else {
                                    AbstractCollection nodes = sectionSource.getNodeList(-1187123333);
                                    AbstractCollection models = CollectionHelpers.newListSized(nodes);
                                    Iterator nodeIterator = nodes.iterator();
                                    while (nodeIterator.hasNext()) {
                                        GraphQLData data = CollectionHelpers.nextData(nodeIterator);
                                        models.add(new BatchSectionModel(data));
                                    }
                                    sectionNodes = GraphQLNode.cacheList(sectionSource, productClass, models,
                                            -1187123333);
                                }
                                AbstractCollection sectionModels = Converters.asCollection(sectionNodes);
                                ArrayList sections = CollectionHelpers.newListSized(sectionModels);
                                Iterator sectionIterator = sectionModels.iterator();
                                while (sectionIterator.hasNext()) {
                                    // As in the single-product path, the loop relies on addNext
                                    // advancing the iterator.
                                    SectionMapper.addNext(sections, sectionIterator);
                                }
                                GraphQLData shippingSource = product.innerData;
                                Object cachedShipping = shippingSource.getCachedValue(-1791837890, productClass);
                                BatchShippingModel shippingModel = null;
                                if (cachedShipping != null) {
                                    if (cachedShipping == NullSentinel.INSTANCE) {
                                        cachedShipping = null;
                                    }
                                } else {
                                    GraphQLData data = shippingSource.getNode(-1791837890);
                                    if (data != null) {
                                        shippingModel = new BatchShippingModel(data);
                                    }
                                    cachedShipping = shippingModel;
                                    shippingSource.putCachedValue(productClass, shippingModel, -1791837890);
                                }
                                GraphQLModel shipping = (GraphQLModel) cachedShipping;
                                ShippingDetails shippingDetails;
                                if (shipping != null) {
                                    String shippingLabel = shipping.innerData.getString(496760491);
                                    String shippingValue = SnapshotHelper.readString(shipping.innerData);
                                    String shippingDetail = shipping.innerData.getString(-1637153045);
                                    // Shipping details again need all three strings, or the
                                    // product gets none.
                                    if (shippingLabel != null && shippingValue != null && shippingDetail != null) {
                                        shippingDetails = new ShippingDetails();
                                        shippingDetails.label = shippingLabel;
                                        shippingDetails.value = shippingValue;
                                        shippingDetails.detail = shippingDetail;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    } else {
                                        shippingDetails = null;
                                    }
                                } else {
                                    shippingDetails = null;
                                }
                                CheckoutMethod checkoutMethod = (CheckoutMethod) product.innerData.getEnum(
                                        CheckoutMethod.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 2122072303);
                                String checkoutMethodName = checkoutMethod != null ? checkoutMethod.name() : null;
                                // EnumNames.nameOrNull turns the category enum into its name
                                // before the same linear Category scan as in fetchPdpPrefetch.
                                String categoryName = EnumNames.nameOrNull((CategoryValue) product.innerData.getEnum(
                                        CategoryValue.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 212932296));
                                Category[] categories = Category.values();
                                int categoryCount = categories.length;
                                int index = 0;
                                Category category;
                                while (true) {
                                    if (index >= categoryCount) {
                                        category = null;
                                        break;
                                    }
                                    category = categories[index];
                                    if (AdLookup.nameMatches(category, categoryName)) {
                                        break;
                                    }
                                    index++;
                                }
                                // itemType is kept as the enum itself with the unrecognized value
                                // as fallback.
                                ItemType itemType = (ItemType) product.innerData.getEnum(
                                        ItemType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 351608024);
                                GraphQLData summarySource = product.innerData;
                                Object cachedSummary = summarySource.getCachedValue(840070731, productClass);
                                BatchSummaryModel summaryModel = null;
                                if (cachedSummary != null) {
                                    if (cachedSummary == NullSentinel.INSTANCE) {
                                        cachedSummary = null;
                                    }
                                } else {
                                    GraphQLData data = summarySource.getNode(840070731);
                                    if (data != null) {
                                        summaryModel = new BatchSummaryModel(data);
                                    }
                                    cachedSummary = summaryModel;
                                    summarySource.putCachedValue(productClass, summaryModel, 840070731);
                                }
                                GraphQLModel summary = (GraphQLModel) cachedSummary;
                                VariantSummary variantSummary;
                                // The summary is built as in fetchPdpPrefetch but is declared per
                                // product here, so one product's summary never carries over to the
                                // next.
                                if (summary != null) {
                                    String summaryTitle = summary.innerData.getString(469211141);
                                    String summarySubtitle = summary.innerData.getString(1013718904);
                                    String summaryDetail = summary.innerData.getString(-979805852);
                                    GraphQLData summaryData = summary.innerData;
                                    Class summaryClass = summary.getClass();
                                    Object cachedSummaryItems = summaryData.getCachedValue(1619802260, summaryClass);
                                    Object summaryItemNodes;
                                    if (cachedSummaryItems != null) {
                                        summaryItemNodes = CollectionHelpers.asCachedList(cachedSummaryItems);
                                    } else {
                                        AbstractCollection nodes = summaryData.getNodeList(1619802260);
                                        AbstractCollection models = CollectionHelpers.newListSized(nodes);
                                        Iterator nodeIterator = nodes.iterator();
                                        while (nodeIterator.hasNext()) {
                                            GraphQLData data = CollectionHelpers.nextData(nodeIterator);
                                            models.add(new BatchSummaryItemModel(data));
                                        }
                                        summaryItemNodes = GraphQLNode.cacheList(summaryData, summaryClass, models,
                                                1619802260);
                                    }
                                    AbstractCollection summaryItemModels = Converters.asCollection(summaryItemNodes);
                                    ArrayList summaryItems = CollectionHelpers.newList();
                                    Iterator summaryItemIterator = summaryItemModels.iterator();
                                    while (summaryItemIterator.hasNext()) {
                                        GraphQLModel summaryItem = ModelIterators.nextModel(summaryItemIterator);
                                        SummaryItemMapper.addItem(summaryItem,
                                                summaryItem.innerData.getString(-2093663224),
                                                ShopHelper.readString(summaryItem), summaryItems);
                                    }
                                    variantSummary = VariantSummary.create(summaryTitle, summarySubtitle,
                                            summaryDetail, summaryItems);
                                } else {
                                    variantSummary = null;
                                }
                                // The null primary text and source name mean batch responses never
                                // carry those two values.
                                resultsById.put(key,
                                        new PdpResponse(itemType, sellerInfo, category, variantSummary,
                                        shippingDetails, rating, ratingCount, name, checkoutMethodName, headline,
                                        null, null, identifiers, dimensions, options, variants, sections, tags));
                            }
                        }
                    }
                }
                // Report when fewer products came back than were requested
                if (resultsById.size() < productIds.size()) {
                    // Example: four ids requested and three products mapped give
                    // onResult("partial", 4, 3), and the three-entry map is still returned.
                    int size = productIds.size();
                    Integer requested = new Integer(size);
                    int received = resultsById.size();
                    callback.invoke("partial", requested, new Integer(received));
                    return returned;
                }
                // With every requested product received, the map is returned and onResult is not
                // called.
                return returned;
            }
            // A success without a root reports the full requested count with zero received, using
            // a message from MessageTable.
            int size = productIds.size();
            Integer requested = new Integer(size);
            Integer received = new Integer(0);
            callback.invoke(MessageTable.get(41), requested, received);
        }
        // Reached after the failure report or a missing root, so the caller gets an empty map
        // instead of null.
        return EmptyMap.INSTANCE;
    }
}
