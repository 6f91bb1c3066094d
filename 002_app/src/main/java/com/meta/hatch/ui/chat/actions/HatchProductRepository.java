/*
 * Loads product detail presentations and keeps a shared, observable map of coupon prices keyed by
 * product id and currency. A details request flows from fetchProductDetails through
 * requestShoppingEnvelope to postShoppingRequest, then back up as a decoded envelope that is
 * turned into a presentation with coupon prices for the product, its variants and its related
 * products. The result is cached in an LruCache with a lifetime capped at five minutes and by the
 * earliest coupon expiry. The prices are merged into couponPriceState, and
 * pruneExpiredCouponPrices schedules a PruneExpiredPricesJob for the next expiry. Changes to the
 * cache, the price state, activeCouponKeys and pruneJob happen inside blocks synchronized on the
 * repository.
 */
package com.meta.hatch.ui.chat.actions;

import X._0000;
import X.ActorFactory;
import X.AdLogger;
import X.AsyncOutcome;
import X.AsyncResult;
import X.BrowserTryOnLambda;
import X.CachedFieldReader;
import X.CachedPresentation;
import X.ChatDispatcher;
import X.CollectionHelper;
import X.ConnectorNotConnectedException;
import X.ContextSwitcher;
import X.Continuation;
import X.CoroutineHelper;
import X.CoroutineScopeHolder;
import X.CoroutineScopeHolder2;
import X.CoroutineSingletons;
import X.CoroutineUtils2;
import X.CoroutineUtils3;
import X.CouponPriceKey;
import X.CouponPriceResolver;
import X.CouponPriceRowSerializer;
import X.CouponPriceState;
import X.Counter;
import X.DecimalParser;
import X.DelayHelper;
import X.EmptyList2;
import X.EmptyMap;
import X.EmptySet;
import X.EnvelopeRequestContinuation;
import X.FetchDetailsContinuation;
import X.FetchDetailsLambda;
import X.FetchPresentationLambda;
import X.FetchResultProductLambda;
import X.Function2;
import X.GraphQLBooleanReader;
import X.HatchException;
import X.HttpRequest2;
import X.HttpResponse2;
import X.IntUtils;
import X.JsonFormat;
import X.JsonListSerializer;
import X.JsonObjectHelper;
import X.JsonParser;
import X.ListHelper2;
import X.Logger;
import X.MapBuilder;
import X.MapHelper;
import X.ObservableState;
import X.PdpCouponJsonSerializer;
import X.PredicateWrapper;
import X.Preconditions;
import X.ProductKey;
import X.ProductRepositoryFactory;
import X.RequestContinuation;
import X.ResultSuccess;
import X.ResultUtils;
import X.ResultWrapper;
import X.RpcTracer;
import X.ScopeUtils;
import X.SessionStore;
import X.SetHelper;
import X.ShoppingEnvelopeSerializer;
import X.ShoppingListingNotFoundException;
import X.ShoppingService;
import X.StringFormatter;
import X.StringUtils;

import android.os.SystemClock;
import android.util.LruCache;

import com.meta.hatch.network.HatchNoiseNetworkClient;
import com.meta.hatch.shopping.model.CouponMoneyJson;
import com.meta.hatch.shopping.model.PdpCouponJson;
import com.meta.hatch.shopping.model.PdpCouponPrice;
import com.meta.hatch.shopping.model.PdpPrice;
import com.meta.hatch.shopping.model.ProductDetailsPresentation;
import com.meta.hatch.shopping.model.ShoppingProductType;
import com.meta.hatch.shopping.model.ShoppingResultProduct;
import com.meta.hatch.shopping.model.VariantCouponPriceJson;
import com.meta.hatch.ui.chat.client.HatchChatClient;

import java.io.Closeable;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.StandaloneCoroutine;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonObject;

public final class HatchProductRepository implements Closeable {
    private static final String LOG_TAG = "HatchProductRepository";
    /**
     * Five minutes in milliseconds. It is the upper bound on a cache entry's expiresAt offset and
     * the maximum age, measured from fetchedAt, that isCachedFresh accepts.
     */
    private static final long MAX_CACHE_TTL_MS = 300000L;
    private static final String PRODUCT_DETAILS_TYPE = "product_details";
    /**
     * Timeout in milliseconds passed with the product details request.
     */
    private static final long REQUEST_TIMEOUT_MS = 65000L;

    public HatchChatClient chatClient;

    public CoroutineScopeHolder coroutineContext;

    public Closeable resource;

    public ShoppingService shoppingService;

    /**
     * Price-state keys whose price was set from a product's own presented details. A
     * related-product price from another fetch does not overwrite such a key while its existing
     * price is still unexpired. The set is trimmed to keys still present after each prune.
     */
    public ConcurrentHashMap.KeySetView activeCouponKeys;

    /**
     * Holds a CouponPriceState whose prices map goes from CouponPriceKey to PdpCouponPrice. Every
     * update publishes a new state object rather than changing the map in place.
     */
    public ObservableState couponPriceState;

    /**
     * Maps ProductKey to CachedPresentation. expiresAt and fetchedAt use
     * SystemClock.elapsedRealtime milliseconds, while couponExpiry uses the seconds scale of the
     * coupon prices.
     */
    public LruCache cache;

    /**
     * The single pending prune job. Every reschedule swaps in the new job with getAndSet and
     * cancels the one it replaces, so at most one job from this repository waits at a time.
     */
    public AtomicReference pruneJob;

    public SessionStore sessionStore;

    /**
     * Looks up the repository service registered on the chat client, handing over a
     * ProductRepositoryFactory for the case where the service has to be created.
     */
    public static final HatchProductRepository fromClient(HatchChatClient hatchChatClient) {
        return (HatchProductRepository) hatchChatClient.getOrCreateService(HatchProductRepository.class,
                new ProductRepositoryFactory(hatchChatClient, 1));
    }

    /**
     * A cached presentation is returned only when both clocks agree it is live: elapsedRealtime is
     * before expiresAt, and any coupon expiry is still after nowSeconds. For example, a
     * couponExpiry of 1000.0 with nowSeconds at 1000.0 fails the check, so the method returns null
     * and the caller fetches again.
     */
    public static final ProductDetailsPresentation getCachedPresentation(ProductKey productKey, HatchProductRepository hatchProductRepository) {
        CachedPresentation cachedPresentation = (CachedPresentation) hatchProductRepository.cache.get(productKey);
        if (cachedPresentation != null && SystemClock.elapsedRealtime() < cachedPresentation.expiresAt) {
            Number couponExpiry = cachedPresentation.couponExpiry;
            if (couponExpiry == null || !(couponExpiry.doubleValue() <= ActorFactory.nowSeconds())) {
                return cachedPresentation.presentation;
            }
        }
        return null;
    }

    /**
     * Suspending fetch of one product's details. When retryOnExpiredCoupon is true and the
     * returned coupon has expired since it was issued, the method waits 3 seconds and fetches once
     * more with retries disabled, so there are at most two requests.
     */
    public static final Object fetchProductDetails(ProductKey key, HatchProductRepository repository,
            Continuation continuation, boolean retryOnExpiredCoupon) {
        ProductKey currentKey = key;
        FetchDetailsContinuation state;
        resolveState: {
            // A continuation of this kind with the high bit of its label set is a resumption of
            // this same call. The bit is cleared to recover the real label; any other continuation
            // gets fresh state.
            if (continuation instanceof FetchDetailsContinuation) {
                state = (FetchDetailsContinuation) continuation;
                int pendingLabel = state.label;
                if ((pendingLabel & Integer.MIN_VALUE) != 0) {
                    state.label = pendingLabel - Integer.MIN_VALUE;
                    break resolveState;
                }
            }
            state = new FetchDetailsContinuation(repository, continuation);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        double now;
        boolean couponExpired;
        // Label 0: request, 1: response received, 2: retry delay finished, 3: retried fetch finished.
        retryAfterDelay: {
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        if (label != 3) {
                            throw CollectionHelper.illegalResumeException();
                        }
                        ResultUtils.throwOnFailure(result);
                        return result;
                    }
                    couponExpired = state.couponExpired;
                    now = state.now;
                    retryOnExpiredCoupon = state.retryAllowed;
                    currentKey = (ProductKey) state.productKey;
                    ResultUtils.throwOnFailure(result);
                    break retryAfterDelay;
                }
                retryOnExpiredCoupon = state.retryAllowed;
                currentKey = (ProductKey) state.productKey;
                ResultUtils.throwOnFailure(result);
            } else {
                ResultUtils.throwOnFailure(result);
                // Request parameters for a product_details lookup. currency is sent only when the
                // key has one, and the developer-message flag and action button list are fixed
                // values.
                MapBuilder request = CoroutineHelper.newMapBuilder();
                request.put("type", PRODUCT_DETAILS_TYPE);
                request.put("product_id", key.productId);
                String requestCurrency = key.currency;
                if (requestCurrency != null) {
                    request.put("currency", requestCurrency);
                }
                request.put("insert_developer_message", "false");
                request.put("action_buttons", "buy,website");
                MapBuilder builtRequest = request.build();
                // The key and the retry flag are saved in the state before suspending, because the
                // locals are lost when the call suspends and are read back in the label 1 branch.
                state.productKey = key;
                state.retryAllowed = retryOnExpiredCoupon;
                state.label = 1;
                result = requestShoppingEnvelope(repository, "catalog details request failed", builtRequest, state,
                        REQUEST_TIMEOUT_MS);
                if (result == suspended) {
                    return suspended;
                }
            }
            ShoppingResponseEnvelopeJson envelope = (ShoppingResponseEnvelopeJson) result;
            ProductDetailsResponseJson details = envelope.productDetails;
            if (details == null) {
                // An envelope with no productDetails is treated as a failed lookup rather than an
                // empty product.
                throw CachedFieldReader.missingValue();
            }
            now = ActorFactory.nowSeconds();
            String currency = currentKey.currency;
            JsonElement couponElement = details.pdpCoupon;
            String productId = details.product.id;
            // The main product's coupon price is resolved at the current time. A null result means
            // there is no usable coupon, and then no variant prices are built either.
            PdpCouponPrice couponPrice = CouponPriceResolver.resolve(productId, currency, couponElement, now);
            Map couponPrices;
            if (couponPrice == null) {
                couponPrices = EmptyMap.INSTANCE;
            } else {
                JsonElement variantElement = details.variantCouponPrices;
                String selectedCouponId = null;
                // The coupon id selects which variant rows apply. A malformed coupon JSON is
                // logged and leaves the id null, and rows are then matched against null.
                if (couponElement != null) {
                    try {
                        PdpCouponJson couponJson = (PdpCouponJson) JsonParser.DEFAULT.decode(PdpCouponJsonSerializer.INSTANCE,
                                couponElement);
                        if (couponJson != null) {
                            selectedCouponId = couponJson.couponId;
                        }
                    } catch (IllegalArgumentException e) {
                        Logger.warn("PdpCouponJson", _0000.A00(1317), e);
                    }
                }
                String normalizedCouponId = IntUtils.trimToNull(selectedCouponId);
                // Invoked with a variant id, it returns that variant's regular PdpPrice from
                // details, or null; the coupon price is compared against this value.
                PredicateWrapper variantPriceById = new PredicateWrapper(details, 302);
                List rows = null;
                // A malformed variant list is logged and treated as empty, so the main product's
                // coupon still applies.
                if (variantElement != null) {
                    try {
                        JsonFormat jsonFormat = JsonParser.DEFAULT;
                        JsonElementSerializer serializer = JsonElementSerializer.INSTANCE;
                        rows = (List) jsonFormat.decode(new JsonListSerializer(serializer), variantElement);
                    } catch (IllegalArgumentException e) {
                        Logger.warn("PdpCouponJson", "Dropped malformed variant_coupon_prices", e);
                    }
                }
                if (rows == null) {
                    rows = EmptyList2.INSTANCE;
                }
                ArrayList variantRows = CollectionHelper.newArrayList();
                Iterator rowIterator = rows.iterator();
                while (rowIterator.hasNext()) {
                    JsonElement row = CoroutineHelper.nextElement(rowIterator);
                    Object decodedRow;
                    // Rows are decoded one by one, so a single malformed row is logged and skipped
                    // without losing the others.
                    try {
                        decodedRow = JsonParser.DEFAULT.decode(CouponPriceRowSerializer.INSTANCE, row);
                    } catch (IllegalArgumentException e) {
                        Logger.warn("PdpCouponJson", "Dropped malformed variant_coupon_prices row", e);
                        continue;
                    }
                    if (decodedRow != null) {
                        variantRows.add(decodedRow);
                    }
                }
                // Variant ids listed more than once are ambiguous and get no coupon price.
                AbstractMap rowCounts = CollectionHelper.newLinkedHashMap();
                // Counts rows per variant label. For example, labels [v1, v2, v1] give v1=2 and
                // v2=1, and the next loops turn these counts into plain integers and collect v1 as
                // the only duplicate.
                Iterator countIterator = variantRows.iterator();
                while (countIterator.hasNext()) {
                    String variantId = ((VariantCouponPriceJson) countIterator.next()).label;
                    Object counted = rowCounts.get(variantId);
                    if (counted == null && !rowCounts.containsKey(variantId)) {
                        counted = new Counter(0);
                    }
                    Counter counter = (Counter) counted;
                    counter.count++;
                    rowCounts.put(variantId, counter);
                }
                Iterator countEntries = CollectionHelper.mutableEntryIterator(rowCounts);
                while (countEntries.hasNext()) {
                    Map.Entry entry = CollectionHelper.nextEntry(countEntries);
                    entry.setValue(((Counter) entry.getValue()).count);
                }
                AbstractMap duplicates = CollectionHelper.newLinkedHashMap();
                Iterator duplicateEntries = CollectionHelper.entryIterator(rowCounts);
                while (duplicateEntries.hasNext()) {
                    Map.Entry entry = CollectionHelper.nextEntry(duplicateEntries);
                    if (CollectionHelper.toInt(entry.getValue()) > 1) {
                        CoroutineUtils2.putEntry(duplicates, entry);
                    }
                }
                Set duplicateIds = duplicates.keySet();
                ArrayList variantPairs = CollectionHelper.newArrayList();
                for (VariantCouponPriceJson row : (ArrayList<VariantCouponPriceJson>) variantRows) {
                    // A row yields a variant price only if every check passes. Its trimmed type
                    // must equal the normalized coupon id, where two nulls count as equal. Its
                    // label must be non-empty, differ from the main product id and not be
                    // duplicated. Its money must convert in the main coupon currency, and that
                    // variant's regular price must exist in the same currency. Finally, the coupon
                    // amount must be strictly lower. For example, 8.00 against 10.00 USD is kept,
                    // while 10.00 against 10.00, or any unparseable amount, is dropped.
                    if (Preconditions.areEqual(IntUtils.trimToNull(row.variantType), normalizedCouponId)) {
                        String variantId = row.label;
                        if (variantId != null && variantId.length() > 0 && !variantId.equals(productId)
                                && !duplicateIds.contains(variantId)) {
                            CouponMoneyJson money = row.money;
                            if (money != null) {
                                PdpPrice variantCouponPrice = money.toPrice(couponPrice.couponPrice.currency);
                                if (variantCouponPrice != null) {
                                    PdpPrice variantRegularPrice = (PdpPrice) variantPriceById.invoke(variantId);
                                    if (variantRegularPrice != null
                                            && Preconditions.areEqual(variantRegularPrice.currency, variantCouponPrice.currency)) {
                                        BigDecimal couponAmount = DecimalParser.parseOrNull(variantCouponPrice.amount);
                                        if (couponAmount != null) {
                                            BigDecimal regularAmount = DecimalParser.parseOrNull(variantRegularPrice.amount);
                                            if (regularAmount != null && couponAmount.compareTo(regularAmount) < 0) {
                                                // Variant prices take their timing and threshold
                                                // from the main coupon price, so all variants expire
                                                // together with it.
                                                double expiresAt = couponPrice.expiresAt;
                                                Double startsAt = couponPrice.startsAt;
                                                PdpPrice thresholdPrice = couponPrice.thresholdPrice;
                                                PdpCouponPrice variantPrice = new PdpCouponPrice();
                                                variantPrice.couponPrice = variantCouponPrice;
                                                variantPrice.originalPrice = variantRegularPrice;
                                                variantPrice.expiresAt = expiresAt;
                                                variantPrice.startsAt = startsAt;
                                                variantPrice.thresholdPrice = thresholdPrice;
                                                GraphQLBooleanReader.addPair(variantId, variantPrice, variantPairs);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The main product's price sits under productId, alongside one entry per accepted
                // variant.
                couponPrices = AdLogger.mapOfWith(productId, couponPrice, ListHelper2.toMap(variantPairs));
            }
            ProductDetailsPresentation basePresentation = details.toPresentation(currency);
            String selectedId = details.product.id;
            // The inner copy attaches couponPrices and a set holding selectedId only when that id
            // has a coupon price. The outer copy attaches the envelope metadata, and every other
            // field is taken from basePresentation.
            ProductDetailsPresentation presentation = ProductDetailsPresentation.copy(null, null, null, null,
                    ProductDetailsPresentation.copy(null, null, null, null, basePresentation, null, null, null, null, null,
                    null, null, null, null, null, null, couponPrices,
                    couponPrices.containsKey(selectedId) && selectedId != null ? Collections.singleton(selectedId)
                            : EmptySet.INSTANCE, Integer.MAX_VALUE, 6, false), envelope.metadata, null, null, null, null,
                    null, null, null, null, null, null, null, null, -1, 5, false);
            JsonElement expiryElement = details.pdpCoupon;
            String expiryProductId = details.product.id;
            // A coupon that only resolves without the expiry bound has expired since it was issued.
            if (CouponPriceResolver.resolve(expiryProductId, currency, expiryElement, now) == null) {
                PdpCouponPrice anyCouponPrice = CouponPriceResolver.resolve(expiryProductId, currency, expiryElement,
                        Double.NEGATIVE_INFINITY);
                couponExpired = anyCouponPrice != null;
            } else {
                couponExpired = false;
            }
            List relatedProducts = details.relatedProducts;
            ArrayList relatedPairs = CollectionHelper.newArrayList();
            // Related products contribute coupon prices only to the shared price state, not to the
            // presentation's own map. Any related product whose coupon does not resolve at the
            // current time is skipped.
            for (RelatedProductJson related : (List<RelatedProductJson>) relatedProducts) {
                JsonElement relatedCoupon = related.pdpCoupon;
                String relatedId = related.productId;
                PdpCouponPrice relatedPrice = CouponPriceResolver.resolve(relatedId, currency, relatedCoupon, now);
                if (relatedPrice != null) {
                    GraphQLBooleanReader.addPair(relatedId, relatedPrice, relatedPairs);
                }
            }
            Map relatedPrices = ListHelper2.toMap(relatedPairs);
            // A presentation with an expired coupon is never cached, and any older cache entry for
            // this key is removed so it cannot be served.
            boolean cacheable = !couponExpired;
            synchronized (repository) {
                Map presentationPrices = presentation.mAttributeMap;
                // The earliest expiry is taken across related and presentation prices. It is null
                // when neither map has an entry.
                AbstractMap allPrices = ListHelper2.plus(relatedPrices, presentationPrices);
                Iterator valueIterator = allPrices.values().iterator();
                Double earliestExpiry;
                if (!valueIterator.hasNext()) {
                    earliestExpiry = null;
                } else {
                    double minExpiry = ((PdpCouponPrice) valueIterator.next()).expiresAt;
                    while (valueIterator.hasNext()) {
                        minExpiry = Math.min(minExpiry, ((PdpCouponPrice) valueIterator.next()).expiresAt);
                    }
                    earliestExpiry = minExpiry;
                }
                // The lifetime is five minutes, shortened to the time left before the earliest
                // coupon expiry and never negative. For example, expiry 120 s away gives 120000
                // ms, and 10 minutes away gives 300000. An expiry already past gives 0, which
                // makes getCachedPresentation reject the entry immediately.
                long ttl = MAX_CACHE_TTL_MS;
                if (earliestExpiry != null) {
                    long untilExpiry = (long) ((earliestExpiry.doubleValue() - System.currentTimeMillis() / 1000.0) * 1000.0);
                    ttl = Math.min(MAX_CACHE_TTL_MS, untilExpiry < 0L ? 0L : untilExpiry);
                }
                long elapsedRealtime = SystemClock.elapsedRealtime();
                LruCache presentationCache = repository.cache;
                if (cacheable) {
                    CachedPresentation cachedPresentation = new CachedPresentation();
                    cachedPresentation.presentation = presentation;
                    cachedPresentation.expiresAt = ttl + elapsedRealtime;
                    cachedPresentation.couponExpiry = earliestExpiry;
                    cachedPresentation.fetchedAt = elapsedRealtime;
                    presentationCache.put(currentKey, cachedPresentation);
                } else {
                    presentationCache.remove(currentKey);
                }
                String presentedId = presentation.mSelectedVariantId;
                String keyCurrency = currentKey.currency;
                // The presented id's entry is always removed first, so a presentation without a
                // price clears any stale price left for that key.
                CouponPriceKey presentedKey = new CouponPriceKey(presentedId, keyCurrency);
                PdpCouponPrice presentedPrice = (PdpCouponPrice) presentationPrices.get(presentedId);
                // Every price except the presented id's own, with related and variant prices in
                // one map.
                Map otherPrices = ListHelper2.minus(presentedId, allPrices);
                double nowSeconds = ActorFactory.nowSeconds();
                ObservableState stateFlow = repository.couponPriceState;
                Map currentPrices = ((CouponPriceState) stateFlow.getValue()).prices;
                AbstractMap updatedPrices = new LinkedHashMap<>(currentPrices);
                AbstractCollection replacedKeys = CoroutineUtils3.newArrayList();
                updatedPrices.remove(presentedKey);
                if (presentedPrice != null) {
                    updatedPrices.put(presentedKey, presentedPrice);
                }
                Iterator otherIterator = CollectionHelper.entryIterator(otherPrices);
                while (otherIterator.hasNext()) {
                    Map.Entry entry = CollectionHelper.nextEntry(otherIterator);
                    String otherId = CoroutineUtils3.keyAsString(entry);
                    PdpCouponPrice otherPrice = (PdpCouponPrice) entry.getValue();
                    CouponPriceKey otherKey = new CouponPriceKey(otherId, keyCurrency);
                    ProductKey otherProductKey = new ProductKey();
                    otherProductKey.productId = otherId;
                    otherProductKey.currency = keyCurrency;
                    // An id whose own details are freshly cached keeps its current state entry,
                    // and only ids without a fresh cache are overwritten from this response.
                    if (!isCachedFresh(otherProductKey, repository, elapsedRealtime)) {
                        // Keep a still-valid price that was set from the product's own details.
                        if (repository.activeCouponKeys.contains(otherKey)) {
                            PdpCouponPrice existingPrice = (PdpCouponPrice) updatedPrices.get(otherKey);
                            if (existingPrice != null && existingPrice.expiresAt > nowSeconds) {
                                continue;
                            }
                        }
                        updatedPrices.put(otherKey, otherPrice);
                        // An overwritten key no longer holds a price from its own details, so it
                        // is collected here and removed from activeCouponKeys after the state is
                        // published.
                        replacedKeys.add(otherKey);
                    }
                }
                CouponPriceState updatedState = new CouponPriceState(0);
                updatedState.prices = updatedPrices;
                // Publishes a new state object, so observers see all of this fetch's price changes
                // at once.
                stateFlow.setValue(updatedState);
                ConcurrentHashMap.KeySetView activeKeys = repository.activeCouponKeys;
                activeKeys.removeAll(replacedKeys);
                // The presented key is marked active only when it actually got a price, which lets
                // later related-price updates respect it.
                if (presentedPrice != null) {
                    activeKeys.add(presentedKey);
                } else {
                    activeKeys.remove(presentedKey);
                }
                // Drops prices already past their expiry and reschedules the prune job for the new
                // earliest expiry. It runs while the lock is still held.
                pruneExpiredCouponPrices(repository);
            }
            // A non-expired coupon, or a call that was itself the retry, returns at once.
            // Otherwise the state is saved, because the 3000 ms delay suspends.
            if (!couponExpired || !retryOnExpiredCoupon) {
                return presentation;
            }
            state.productKey = currentKey;
            state.retryAllowed = retryOnExpiredCoupon;
            state.now = now;
            state.couponExpired = couponExpired;
            state.label = 2;
            if (DelayHelper.delay(state, 3000L) == suspended) {
                return suspended;
            }
        }
        // The retry calls this method with the same state object as its continuation and retry
        // disabled. Label 3 then returns whatever that call produced.
        state.productKey = null;
        state.retryAllowed = retryOnExpiredCoupon;
        state.now = now;
        state.couponExpired = couponExpired;
        state.label = 3;
        return fetchProductDetails(currentKey, repository, state, false);
    }

    /**
     * Returns a cached presentation when one is live. Otherwise it starts FetchDetailsLambda as an
     * async job in the repository's scope and awaits its outcome.
     */
    public static final Object fetchProduct(HatchProductRepository repository, String productId, String currency,
            Continuation continuation) {
        try {
            RequestContinuation state;
            int pendingLabel;
            if (continuation instanceof RequestContinuation && (state = (RequestContinuation) continuation).kind == 44
                    && ((pendingLabel = state.label) & Integer.MIN_VALUE) != 0) {
                state.label = pendingLabel - Integer.MIN_VALUE;
            } else {
                state = RequestContinuation.create(repository, continuation, 44);
            }
            Object result = state.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = state.label;
            if (label != 0) {
                if (label != 1) {
                    throw CollectionHelper.illegalResumeException();
                }
                ResultUtils.throwOnFailure(result);
            } else {
                ResultUtils.throwOnFailure(result);
                // A blank or null product id fails with product_request_failed before the cache or
                // the network is used. A blank currency becomes null, so it matches keys built
                // without a currency.
                String normalizedId = IntUtils.trimToNull(productId);
                if (normalizedId == null) {
                    throw new HatchException(null, null, "hatch.product_request_failed", null, null, null);
                }
                String normalizedCurrency = IntUtils.trimToNull(currency);
                ProductKey productKey = new ProductKey();
                productKey.productId = normalizedId;
                productKey.currency = normalizedCurrency;
                ProductDetailsPresentation cached = getCachedPresentation(productKey, repository);
                if (cached != null) {
                    return cached;
                }
                CoroutineScopeHolder scope = repository.coroutineContext;
                // The fetch runs as its own async job in the repository's scope rather than in the
                // caller's context, and this call only awaits it.
                AsyncResult deferred = CoroutineHelper.async(new FetchDetailsLambda(repository, null, productKey, 7), scope);
                state.label = 1;
                result = deferred.await(state);
                if (result == suspended) {
                    return suspended;
                }
            }
            AsyncOutcome outcome = (AsyncOutcome) result;
            // Only a ResultSuccess carrying a non-null wrapper yields a value, and a failure
            // stored in the wrapper is rethrown. Every other outcome throws missingValue.
            if (outcome instanceof ResultSuccess) {
                ResultWrapper wrapper = (ResultWrapper) ((ResultSuccess) outcome).result;
                if (wrapper != null) {
                    Object value = wrapper.value;
                    ResultUtils.throwOnFailure(value);
                    return value;
                }
            }
            throw CachedFieldReader.missingValue();
        } catch (Throwable thrown) {
            // Rethrows any failure unchanged, including checked exceptions, without wrapping them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Posts params and decodes the response into a ShoppingResponseEnvelopeJson. A failure is
     * logged with errorPrefix and then rethrown, except cancellation, which is rethrown without
     * logging.
     */
    public static final Object requestShoppingEnvelope(HatchProductRepository repository, String errorPrefix, Map params,
            Continuation continuation, long timeoutMs) {
        try {
            EnvelopeRequestContinuation state;
            // A matching continuation is reused only when its kind is 33 and the high bit of its
            // label is set; otherwise new state wraps the caller's continuation.
            if (continuation instanceof EnvelopeRequestContinuation
                    && ((EnvelopeRequestContinuation) continuation).kind == 33) {
                state = (EnvelopeRequestContinuation) continuation;
                int pendingLabel = state.label;
                if ((pendingLabel & Integer.MIN_VALUE) != 0) {
                    state.label = pendingLabel - Integer.MIN_VALUE;
                } else {
                    state = EnvelopeRequestContinuation.create(repository, continuation, 33);
                }
            } else {
                state = EnvelopeRequestContinuation.create(repository, continuation, 33);
            }
            Object result = state.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = state.label;
            if (label != 0) {
                if (label != 1) {
                    throw CollectionHelper.illegalResumeException();
                }
                // errorPrefix is read back from the state after resuming, because the local was
                // lost across the suspension.
                errorPrefix = (String) state.saved;
            } else {
                ResultUtils.throwOnFailure(result);
            }
            try {
                if (label != 0) {
                    ResultUtils.throwOnFailure(result);
                } else {
                    state.saved = errorPrefix;
                    state.label = 1;
                    result = postShoppingRequest(repository, params, state, timeoutMs);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                JsonObject response = (JsonObject) result;
                return (ShoppingResponseEnvelopeJson) JsonParser.DEFAULT.decode(ShoppingEnvelopeSerializer.INSTANCE, response);
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
                // The log line takes the form "prefix: message"; for example, "catalog details
                // request failed: timeout".
                Logger.error(LOG_TAG, StringFormatter.concat3(errorPrefix, ": ", CollectionHelper.messageOf(e)));
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sends params to api/shopping with the given timeout, then maps known error codes in the body
     * to specific exceptions. It returns the body's "result" object, or the whole body when there
     * is no "result".
     */
    public static final Object postShoppingRequest(HatchProductRepository repository, Map params, Continuation continuation,
            long timeoutMs) {
        try {
            RequestContinuation state;
            int pendingLabel;
            if (continuation instanceof RequestContinuation && (state = (RequestContinuation) continuation).kind == 45
                    && ((pendingLabel = state.label) & Integer.MIN_VALUE) != 0) {
                state.label = pendingLabel - Integer.MIN_VALUE;
            } else {
                state = RequestContinuation.create(repository, continuation, 45);
            }
            Object result = state.result;
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = state.label;
            if (label != 0) {
                if (label != 1) {
                    throw CollectionHelper.illegalResumeException();
                }
                ResultUtils.throwOnFailure(result);
            } else {
                ResultUtils.throwOnFailure(result);
                HatchNoiseNetworkClient client = repository.chatClient.networkClient;
                RpcTracer.trace("api/shopping");
                HttpRequest2 request = new HttpRequest2(null, null, "api/shopping", null, params, null, 4058, timeoutMs, 0L,
                        0L, false, false, false);
                state.label = 1;
                result = client.execute(request, state);
                if (result == suspended) {
                    return suspended;
                }
            }
            HttpResponse2 response = (HttpResponse2) result;
            JsonObject body = HttpResponse2.bodyJson(response);
            JsonObject error = JsonObjectHelper.getObject("error", body);
            // The error codes are checked before ensureSuccess, so a known code produces its
            // specific exception whatever the HTTP status. A missing error code reads as an empty
            // string.
            if ("connector_not_connected".equals(error != null ? JsonObjectHelper.getString("code", "", error) : null)) {
                throw new ConnectorNotConnectedException(0);
            }
            if (error != null) {
                int statusCode = response.statusCode;
                String code = JsonObjectHelper.getString("code", "", error);
                if ("shopping_listing_not_found".equals(code)) {
                    throw new ShoppingListingNotFoundException(0);
                }
                // This code counts as not-found only when its message mentions HTTP 404. A blank
                // message is replaced by "api/shopping: HTTP " plus the status, so for example an
                // empty message with status 404 becomes "api/shopping: HTTP 404" and matches.
                if ("stefi_product_details_failed".equals(code)) {
                    String message = JsonObjectHelper.getString("message", "", error);
                    if (StringUtils.contains(StringUtils.isBlank(message)
                            ? StringFormatter.concatWithInt("api/shopping: HTTP ", statusCode) : message, "HTTP 404")) {
                        throw new ShoppingListingNotFoundException(0);
                    }
                }
            }
            response.ensureSuccess();
            // A missing "ok" field defaults to true; only an explicit false fails with
            // product_request_failed.
            if (!JsonObjectHelper.getBoolean("ok", body, true)) {
                throw new HatchException(null, null, "hatch.product_request_failed", null, null, null);
            }
            JsonObject resultObject = JsonObjectHelper.getObject("result", body);
            if (resultObject != null) {
                return resultObject;
            }
            return body;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Keeps only prices whose expiresAt is after now and publishes them. It then trims
     * activeCouponKeys to the remaining keys and schedules one job for the earliest remaining
     * expiry. When nothing remains, no job is scheduled, and the previous job is still cancelled.
     */
    public static final void pruneExpiredCouponPrices(HatchProductRepository hatchProductRepository) {
        synchronized (hatchProductRepository) {
            double now = ActorFactory.nowSeconds();
            ObservableState stateFlow = hatchProductRepository.couponPriceState;
            while (true) {
                Object currentState = stateFlow.getValue();
                Map prices = ((CouponPriceState) currentState).prices;
                LinkedHashMap remaining = CollectionHelper.newLinkedHashMap();
                Iterator entryIterator = CollectionHelper.entryIterator(prices);
                while (entryIterator.hasNext()) {
                    Map.Entry entry = CollectionHelper.nextEntry(entryIterator);
                    if (((PdpCouponPrice) entry.getValue()).expiresAt > now) {
                        CoroutineUtils2.putEntry(remaining, entry);
                    }
                }
                CouponPriceState updatedState = new CouponPriceState(0);
                updatedState.prices = remaining;
                // compareAndSet fails when the state changed between the read and the write, and
                // the loop then filters the newer state again instead of discarding that change.
                if (!stateFlow.compareAndSet(currentState, updatedState)) {
                    continue;
                }
                ConcurrentHashMap.KeySetView activeKeys = hatchProductRepository.activeCouponKeys;
                Map updatedPrices = updatedState.prices;
                activeKeys.retainAll(updatedPrices.keySet());
                Iterator valueIterator = MapHelper.valuesIterator(updatedPrices);
                StandaloneCoroutine job = null;
                if (valueIterator.hasNext()) {
                    double earliestExpiry = ((PdpCouponPrice) valueIterator.next()).expiresAt;
                    while (valueIterator.hasNext()) {
                        earliestExpiry = Math.min(earliestExpiry, ((PdpCouponPrice) valueIterator.next()).expiresAt);
                    }
                    CoroutineScopeHolder scope = hatchProductRepository.coroutineContext;
                    // The job waits until the earliest expiry and then calls this method again,
                    // which keeps pruning going for as long as prices remain.
                    job = CoroutineUtils3.launch(new PruneExpiredPricesJob(hatchProductRepository, null, earliestExpiry),
                            scope);
                }
                AdLogger.cancelIfActive(hatchProductRepository.pruneJob.getAndSet(job));
                return;
            }
        }
    }

    /**
     * With a selected id, only a non-blank productId is required. Without one, the product must
     * also have no listing and be of type CATALOG or MARKETPLACE.
     */
    public static final boolean supportsProductDetails(ShoppingResultProduct product, String selectedId) {
        if (selectedId != null) {
            String productId = product.productId;
            if (productId == null || StringUtils.isBlank(productId)) {
                return false;
            }
        } else {
            if (product.listing != null) {
                return false;
            }
            String productId = product.productId;
            if (productId == null || StringUtils.isBlank(productId) || !SetHelper.setOf(new ShoppingProductType[]{
                    ShoppingProductType.CATALOG, ShoppingProductType.MARKETPLACE}).contains(product.productType)) {
                return false;
            }
        }
        return true;
    }

    /**
     * An entry is fresh when it was fetched less than five minutes before j, which is an
     * elapsedRealtime value in milliseconds, even if its expiresAt has already passed. Its
     * selected variant id must also equal the key's product id, and that id must be absent from
     * the presentation's option set.
     */
    public static final boolean isCachedFresh(ProductKey productKey, HatchProductRepository hatchProductRepository, long j) {
        CachedPresentation cachedPresentation = (CachedPresentation) hatchProductRepository.cache.get(productKey);
        boolean fresh = false;
        if (cachedPresentation != null && j - cachedPresentation.fetchedAt < MAX_CACHE_TTL_MS) {
            ProductDetailsPresentation presentation = cachedPresentation.presentation;
            String presentedId = presentation.mSelectedVariantId;
            String productId = productKey.productId;
            if (Preconditions.areEqual(presentedId, productId) && !presentation.mOptionSet.contains(productId)) {
                fresh = true;
            }
        }
        return fresh;
    }

    /**
     * A non-null variantId always goes through FetchPresentationLambda on the chat client's
     * dispatcher. Without one, a CATALOG product uses fetchProduct and its cache unless
     * skipCatalogCache is set. Every other case runs FetchResultProductLambda on the dispatcher.
     */
    public final Object loadProductDetails(ShoppingResultProduct product, String productId, String variantId,
            Continuation continuation, boolean skipCatalogCache, boolean refreshVariant) {
        ChatDispatcher dispatcher;
        Function2 block;
        if (variantId != null) {
            dispatcher = CoroutineScopeHolder2.dispatcherFor(chatClient);
            block = new FetchPresentationLambda(this, variantId, productId, null, 0, refreshVariant);
        } else {
            if (!skipCatalogCache && product.productType == ShoppingProductType.CATALOG) {
                return fetchProduct(this, productId, product.currency, continuation);
            }
            dispatcher = CoroutineScopeHolder2.dispatcherFor(chatClient);
            block = new FetchResultProductLambda(this, product, productId, null, 4, skipCatalogCache);
        }
        return ContextSwitcher.withContext(continuation, dispatcher, block);
    }

    @Override
    public final synchronized void close() throws IOException {
        this.resource.close();
        ScopeUtils.cancel(null, this.coroutineContext);
        this.sessionStore.release();
        this.cache.evictAll();
        AdLogger.cancelIfActive(this.pruneJob.getAndSet(null));
        this.activeCouponKeys.clear();
        CouponPriceState emptyState = new CouponPriceState(0);
        emptyState.prices = EmptyMap.INSTANCE;
        this.couponPriceState.setValue(emptyState);
    }

    /**
     * Returns the eligibility Boolean produced by BrowserTryOnLambda on the chat client's
     * dispatcher. It returns null for a blank second argument and for any failure other than
     * cancellation, which is rethrown.
     */
    public final Object fetchBrowserTryOnEligibility(String str, String str2, String str3, Continuation continuation) {
        RequestContinuation state;
        if (continuation instanceof RequestContinuation && ((RequestContinuation) continuation).kind == 43) {
            state = (RequestContinuation) continuation;
            int pendingLabel = state.label;
            if ((pendingLabel & Integer.MIN_VALUE) != 0) {
                state.label = pendingLabel - Integer.MIN_VALUE;
            } else {
                state = RequestContinuation.create(this, continuation, 43);
            }
        } else {
            state = RequestContinuation.create(this, continuation, 43);
        }
        Object obj = state.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        if (label != 0) {
            if (label != 1) {
                throw CollectionHelper.illegalResumeException();
            }
            // A failure delivered on resume is handled here, with the same logging and null result
            // as a failure thrown before suspension.
            try {
                ResultUtils.throwOnFailure(obj);
                return (Boolean) obj;
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e2) {
                Logger.error(LOG_TAG, StringFormatter.concat2("fetchBrowserTryOnEligibility failed: ", e2.getMessage()));
                return null;
            }
        }
        ResultUtils.throwOnFailure(obj);
        String normalizedId = IntUtils.trimToNull(str2);
        if (normalizedId == null) {
            return null;
        }
        try {
            ChatDispatcher dispatcher = CoroutineScopeHolder2.dispatcherFor(this.chatClient);
            BrowserTryOnLambda block = new BrowserTryOnLambda(this, str, normalizedId, str3, null, 7);
            state.label = 1;
            Object eligibility = ContextSwitcher.withContext(state, dispatcher, block);
            if (eligibility == coroutineSingletons) {
                return coroutineSingletons;
            }
            return (Boolean) eligibility;
        } catch (CancellationException e3) {
            throw e3;
        } catch (Exception e22) {
            Logger.error(LOG_TAG, StringFormatter.concat2("fetchBrowserTryOnEligibility failed: ", e22.getMessage()));
            return null;
        }
    }

    /**
     * Synchronized, so the check sees the cache in a consistent state with the writes made under
     * the same lock. A blank id gives false, and a blank currency is normalized to null as in
     * fetchProduct.
     */
    public final synchronized boolean hasFreshPresentation(String str, String str2) {
        boolean fresh = false;
        String normalizedId = IntUtils.trimToNull(str);
        if (normalizedId != null) {
            String normalizedCurrency = IntUtils.trimToNull(str2);
            ProductKey productKey = new ProductKey();
            productKey.productId = normalizedId;
            productKey.currency = normalizedCurrency;
            fresh = isCachedFresh(productKey, this, SystemClock.elapsedRealtime());
        }
        return fresh;
    }

    // Rethrows checked exceptions from suspending calls without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
