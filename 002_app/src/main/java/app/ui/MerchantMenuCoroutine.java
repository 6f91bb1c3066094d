/*
 * Runs one of two suspending bodies, picked by variant, from a single two-argument lambda class.
 * Variant 0, built with a BcnMDSyncManager, sends a participants pagination GraphQL query for a
 * thread, waits for the outcome and passes it to a callback; the callback gets null when the
 * manager's fetcher is of another type. Variant 1, built with a HatchProductRepository, posts a
 * merchant_details request to api/shopping and checks that the reply belongs to the requested
 * merchant and connector. It returns a MenuReadSuccess holding menu items rebound to that
 * connector, or a MenuReadFailure whose retryable flag comes from the reply or the thrown error.
 * The shared fields mean different things per variant, label marks whether the body is resuming
 * after its single network suspension, and create copies the fields into a fresh instance that
 * invoke then starts.
 */
package app.ui;

import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.barcelona.messaging.modularsync.ignition.BcnMDSyncManager;
import com.dalnera.barcelona.messaging.modularsync.networkfetcher.BcnMDCoreNetworkFetcher;
import com.meta.hatch.network.HatchNoiseNetworkClient;
import com.meta.hatch.shopping.model.MenuMerchantJson;
import com.meta.hatch.shopping.model.MerchantDetailsEnvelopeJson;
import com.meta.hatch.shopping.model.MerchantDetailsJson;
import com.meta.hatch.shopping.model.MerchantMenuItemJson;
import com.meta.hatch.shopping.model.PdpPartnerSeller;
import com.meta.hatch.shopping.model.ShoppingConnector;
import com.meta.hatch.shopping.model.ShoppingFulfillmentSummary;
import com.meta.hatch.shopping.model.ShoppingHighlightAttribute;
import com.meta.hatch.shopping.model.ShoppingPrimaryAction;
import com.meta.hatch.shopping.model.ShoppingProductType;
import com.meta.hatch.shopping.model.ShoppingResultKind;
import com.meta.hatch.shopping.model.ShoppingResultProduct;
import com.meta.hatch.shopping.model.ShoppingResultProductJson;
import com.meta.hatch.shopping.model.ShoppingSecondaryAction;
import com.meta.hatch.ui.chat.actions.HatchProductRepository;
import com.meta.hatch.ui.chat.actions.HatchShoppingEventsKt;
import com.meta.mdcore.intf.MDCoreNetworkFetcher;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import redex.$StoreFenceHelper;

public final class MerchantMenuCoroutine extends SuspendLambda2 implements BiInvokable {
    /**
     * Stays 0 until the body suspends on its network call, then becomes 1, so the next
     * invokeSuspend skips straight to handling the result.
     */
    public int label;
    /**
     * Fixed by the constructor: 0 for the participants query and 1 for the merchant menu read.
     * Both invokeSuspend and create switch on it.
     */
    public final int variant;
    /**
     * Holds the BcnMDSyncManager in variant 0 and the HatchProductRepository in variant 1, and is
     * cast back to the matching type in each branch.
     */
    public final Object owner;
    /**
     * Holds the thread id in variant 0 and the widget id in variant 1.
     */
    public final String threadOrWidgetId;
    /**
     * Holds the count sent with the participants query in variant 0 and the page offset in variant
     * 1. In variant 1 it is also the lower bound a reported total must exceed.
     */
    public final int offset;
    /**
     * Not final. Holds the roles list in variant 0; in variant 1 it holds the lambda receiver set
     * by create, which is written back before suspending.
     */
    public Object listOrReceiver;
    /**
     * Holds the page key in variant 0 and the merchant id in variant 1.
     */
    public final String merchantOrPageKey;
    /**
     * Holds the Function1 callback in variant 0 and the ShoppingConnector in variant 1.
     */
    public final Object connectorOrCallback;

    /**
     * Variant 0 constructor. The 2 given to super matches invoke taking a receiver and a
     * completion.
     */
    public MerchantMenuCoroutine(BcnMDSyncManager bcnMDSyncManager, String threadId, String pageKey, List list, CoroutineContinuation continuation, Function1 callback, int count) {
        super(2, continuation);
        this.variant = 0;
        this.owner = bcnMDSyncManager;
        this.threadOrWidgetId = threadId;
        this.offset = count;
        this.listOrReceiver = list;
        this.merchantOrPageKey = pageKey;
        this.connectorOrCallback = callback;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result = obj;
        // Each constructor fixes variant, so a given instance always runs the same branch.
        switch (this.variant) {
            case 0:
                CoroutineMarkers coroutineSingletons = CoroutineMarkers.COROUTINE_SUSPENDED;
                // A non-zero label means the coroutine resumed with the collected result in obj.
                // throwOnFailure rethrows if that result is a failure; otherwise result keeps the
                // value for the callback.
                if (this.label != 0) {
                    ResultChecks.throwOnFailure(obj);
                } else {
                    ResultChecks.throwOnFailure(obj);
                    BcnMDSyncManager bcnMDSyncManager = (BcnMDSyncManager) this.owner;
                    AtomicInteger sharedCounter = BcnMDSyncManager.sharedCounter;
                    MDCoreNetworkFetcher mDCoreNetworkFetcher = bcnMDSyncManager.networkFetcher;
                    // Only a BcnMDCoreNetworkFetcher can run the query. For any other fetcher,
                    // result stays null and the callback below receives null.
                    boolean isBcnFetcher = mDCoreNetworkFetcher instanceof BcnMDCoreNetworkFetcher;
                    result = null;
                    if (isBcnFetcher) {
                        BcnMDCoreNetworkFetcher bcnMDCoreNetworkFetcher = (BcnMDCoreNetworkFetcher) mDCoreNetworkFetcher;
                        if (bcnMDCoreNetworkFetcher != null) {
                            String threadId = this.threadOrWidgetId;
                            int count = this.offset;
                            List roles = (List) this.listOrReceiver;
                            String pageKey = this.merchantOrPageKey;
                            // Label is set before any suspension, so a resume lands in the branch
                            // above instead of building and sending the query again.
                            this.label = 1;
                            DeferredResult ofType = new EmptyResult3(null);
                            // The first holder collects the query variables, while the second
                            // stays empty and supplies the extra parameter map.
                            QueryParamMap newEmptyHolder = ObjectHelpers.newEmptyHolder();
                            QueryParamMap newEmptyHolder2 = ObjectHelpers.newEmptyHolder();
                            Preconditions.checkIndex(threadId, 0);
                            newEmptyHolder.putString("thread_fbid", threadId);
                            Integer boxedCount = count;
                            newEmptyHolder.putInt(StringTable.getString(628), boxedCount);
                            Preconditions.checkIndex(roles, 0);
                            newEmptyHolder.putList("roles", roles);
                            // The page key enters the request only through this config, not
                            // through the variable map.
                            QueryConfig queryConfig = QueryHelpers.buildConfig(newEmptyHolder, StringTable.getString(532), pageKey);
                            TreeMap params = newEmptyHolder.builder.build();
                            TreeMap extraParams = newEmptyHolder2.builder.build();
                            ParticipantsResponseFactory responseFactory = ParticipantsResponseFactory.INSTANCE;
                            PandoGraphQLRequest request = PandoRequests.create(queryConfig, "ParticipantsPagination", "get_slide_thread", CollectionUtils4.newArrayList(), params, extraParams, responseFactory);
                            MigIntentFilter migIntentFilter = new MigIntentFilter(request, bcnMDCoreNetworkFetcher, 0);
                            CoroutineScopeHolder coroutineScopeHolder = RetryPolicy11.defaultScope;
                            boolean isReady = BcnMDCoreNetworkFetcher.isReady(bcnMDCoreNetworkFetcher);
                            // ofType is handed to both EventFactory2 handlers, and collect below
                            // waits on that same object, which is the only link between execute
                            // and this coroutine.
                            RetryPolicy11.execute(migIntentFilter, new EventFactory2(ofType, bcnMDCoreNetworkFetcher, threadId, 6), new EventFactory2(ofType, bcnMDCoreNetworkFetcher, threadId, 7), isReady);
                            result = ofType.collect(this);
                            // COROUTINE_SUSPENDED means the value is not ready yet. Returning it
                            // lets the caller resume this instance later with label 1.
                            if (result == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        }
                    }
                }
                // Reached on the direct path, on the resumed path and on the null-fetcher path.
                // The callback's return value is ignored and Unit is returned.
                ObjectHelpers.invokeFunction1(this.connectorOrCallback, result);
                return Unit.INSTANCE;
            default:
                // The receiver captured by create, kept so it can be written back before
                // suspending.
                Object receiver = this.listOrReceiver;
                CoroutineMarkers coroutineSingletons2 = CoroutineMarkers.COROUTINE_SUSPENDED;
                int state = this.label;
                JsonObject errorObject = null;
                // Default retryable value for thrown failures. Only a ComputerEventException
                // carrying a non-null flag changes it.
                boolean retryable = true;
                Throwable failure;
                // Any non-cancellation exception from the request or its result breaks out of this
                // block to the logging path at its end. CancellationException is always rethrown
                // so that cancellation still reaches the caller.
                readFailed:
                {
                    CancellationException cancellation;
                    // Resumed after send: throwOnFailure turns a failed send into an exception,
                    // which is handled like one thrown directly.
                    if (state != 0) {
                        try {
                            ResultChecks.throwOnFailure(obj);
                        } catch (CancellationException e) {
                            cancellation = e;
                            throw cancellation;
                        } catch (Exception e) {
                            failure = e;
                            break readFailed;
                        }
                    } else {
                        ResultChecks.throwOnFailure(obj);
                        try {
                            HatchNoiseNetworkClient hatchNoiseNetworkClient = ((HatchProductRepository) this.owner).networkHolder.networkClient;
                            PathChecks.checkPath("api/shopping");
                            ShoppingConnector connector = (ShoppingConnector) this.connectorOrCallback;
                            String merchantId = this.merchantOrPageKey;
                            int pageOffset = this.offset;
                            String widgetId = this.threadOrWidgetId;
                            JsonMapBuilder body = MapBuilders.newJsonMapBuilder();
                            body.put("type", "merchant_details");
                            body.put("connector", connector.connectorId);
                            body.put(StringTable.getString(307), merchantId);
                            UiHelpers.putInt("offset", body, pageOffset);
                            // widget_id is only added when normalizeOrNull returns a non-null
                            // value.
                            String normalizedWidgetId = StringHelpers.normalizeOrNull(widgetId);
                            if (normalizedWidgetId != null) {
                                body.put("widget_id", normalizedWidgetId);
                            }
                            JsonMapBuilder builtBody = body.build();
                            NoiseRequest request = new NoiseRequest(null, null, "api/shopping", null, builtBody, null, null, 8186, 0L, 0L, 0L, false,
                                    false, false);
                            // The receiver and label 1 are stored before send, so a resumption
                            // skips building the request and continues with the response.
                            this.listOrReceiver = receiver;
                            this.label = 1;
                            result = hatchNoiseNetworkClient.send(request, this);
                            if (result == coroutineSingletons2) {
                                return coroutineSingletons2;
                            }
                        } catch (CancellationException e) {
                            cancellation = e;
                            throw cancellation;
                        } catch (Exception e) {
                            failure = e;
                            break readFailed;
                        }
                    }
                    NoiseHttpResponse noiseHttpResponse;
                    try {
                        // The cast sits in its own try with the same handlers, so a result of the
                        // wrong type takes the logging path and, not being a
                        // ComputerEventException, ends retryable.
                        noiseHttpResponse = (NoiseHttpResponse) result;
                    } catch (CancellationException e) {
                        cancellation = e;
                        throw cancellation;
                    } catch (Exception e) {
                        failure = e;
                        break readFailed;
                    }
                    Object decodedBody;
                    // A body that does not decode becomes a failure value instead of throwing, and
                    // responseJson below is then null.
                    try {
                        decodedBody = UiHelpers.decodeBody(noiseHttpResponse, HatchJson.INSTANCE);
                    } catch (Throwable e) {
                        decodedBody = ObjectHelpers.createFailure(e);
                    }
                    JsonObject responseJson = (JsonObject) (decodedBody instanceof Failure4 ? null : decodedBody);
                    handleError:
                    {
                        // A successful response ends either in a page or in a non-retryable
                        // failure, except when ok is not true, which jumps to the error
                        // classification below. Unsuccessful responses go straight there.
                        if (noiseHttpResponse.isSuccessful()) {
                            Object outcome;
                            notUsable:
                            {
                                // A successful response without a decodable JSON body is not
                                // usable and ends in the non-retryable failure.
                                if (responseJson != null) {
                                    if (!JsonFieldUtils.isFieldTrue("ok", responseJson, true)) {
                                        break handleError;
                                    }
                                    int pageOffset = this.offset;
                                    ShoppingConnector connector = (ShoppingConnector) this.connectorOrCallback;
                                    String merchantId = this.merchantOrPageKey;
                                    // The payload may sit under result or be the top-level object
                                    // itself, and both are decoded the same way.
                                    JsonObject objectOrNull = JsonFieldUtils.getObjectOrNull("result", responseJson);
                                    if (objectOrNull != null) {
                                        responseJson = objectOrNull;
                                    }
                                    Object decodedEnvelope;
                                    // A decode error is caught and turned into null. This leads to
                                    // the non-retryable failure, not to the logging path.
                                    try {
                                        decodedEnvelope = (MerchantDetailsEnvelopeJson) HatchJson.INSTANCE.decodeFromElement(MerchantDetailsEnvelopeSerializer.INSTANCE, responseJson);
                                    } catch (Throwable e) {
                                        decodedEnvelope = ObjectHelpers.createFailure(e);
                                    }
                                    MerchantDetailsEnvelopeJson envelope = (MerchantDetailsEnvelopeJson) (decodedEnvelope instanceof Failure4
                                            ? null : decodedEnvelope);
                                    if (envelope != null) {
                                        MerchantDetailsJson details = envelope.details;
                                        if (details != null) {
                                            MenuMerchantJson merchant = details.merchant;
                                            Integer noTotal = null;
                                            // The reply must name the requested merchant and a
                                            // connector matching the requested connector id,
                                            // compared through matchesIgnoreCase. A reply for
                                            // another merchant, or with no merchant, is rejected.
                                            if (merchantId.equals(merchant != null ? merchant.merchantId : null)
                                                    && SearchStringUtils.matchesIgnoreCase(merchant.connectorName, connector.connectorId, true)) {
                                                List<MerchantMenuItemJson> items = details.items;
                                                // More than 20 items makes the page unusable.
                                                if (items.size() <= 20) {
                                                    // Example: with offset 20, a total of 20 is
                                                    // rejected, 35 is kept and 2001 is rejected. A
                                                    // missing total skips the check.
                                                    Integer num = details.totalCount;
                                                    if (num != null) {
                                                        int total = num.intValue();
                                                        // The total must reach past the requested page and stay within the cap
                                                        if (total <= pageOffset || total > 2000) {
                                                            break notUsable;
                                                        }
                                                    }
                                                    // Items are filtered one by one. Any item that fails
                                                    // a check is skipped rather than failing the page.
                                                    ArrayList results = CollectionUtils4.newArrayList();
                                                    for (MerchantMenuItemJson item : items) {
                                                        ShoppingResultProductJson productJson = item.product;
                                                        // Products that are missing, give null from
                                                        // toProduct, are not MENU_ITEM or lack a menu item
                                                        // id are dropped without error.
                                                        if (productJson != null) {
                                                            ShoppingResultProduct shoppingProduct = productJson.toProduct();
                                                            if (shoppingProduct != null) {
                                                                ShoppingResultKind kind = shoppingProduct.kind;
                                                                if (kind == ShoppingResultKind.MENU_ITEM) {
                                                                    String menuItemId = shoppingProduct.menuItemId;
                                                                    if (menuItemId != null) {
                                                                        String ownerId = shoppingProduct.ownerId;
                                                                        // A null owner id or connector id is accepted. Only
                                                                        // a value naming a different merchant or connector
                                                                        // excludes the item.
                                                                        if (ownerId != null && !merchantId.equals(ownerId)) {
                                                                            continue;
                                                                        }
                                                                        String connectorId = shoppingProduct.connectorId;
                                                                        if (connectorId != null
                                                                                && !connectorId.equalsIgnoreCase(connector.connectorId)) {
                                                                            continue;
                                                                        }
                                                                        boolean available;
                                                                        // An item counts as available if either the product
                                                                        // flag or the item's own available flag is true. A
                                                                        // null item flag counts as false.
                                                                        if (!shoppingProduct.isAvailable) {
                                                                            boolean itemAvailable = CollectionUtils4.booleanOrDefault(item.available, false);
                                                                            available = false;
                                                                            if (itemAvailable) {
                                                                                available = true;
                                                                            }
                                                                        } else {
                                                                            available = true;
                                                                        }
                                                                        String title = shoppingProduct.title;
                                                                        String subtitle = shoppingProduct.subtitle;
                                                                        String description = shoppingProduct.description;
                                                                        String imageUrl = shoppingProduct.imageUrl;
                                                                        String originalPriceText = shoppingProduct.originalPriceText;
                                                                        String priceText = shoppingProduct.priceText;
                                                                        String productUrl = shoppingProduct.productUrl;
                                                                        ShoppingProductType productType = shoppingProduct.productType;
                                                                        boolean isOnSale = shoppingProduct.isOnSale;
                                                                        boolean isSponsored = shoppingProduct.isSponsored;
                                                                        String currency = shoppingProduct.currency;
                                                                        Integer reviewCount = shoppingProduct.reviewCount;
                                                                        boolean isFavorite = shoppingProduct.isFavorite;
                                                                        String categoryLabel = shoppingProduct.categoryLabel;
                                                                        ShoppingPrimaryAction primaryAction = shoppingProduct.primaryAction;
                                                                        ShoppingSecondaryAction secondaryAction = shoppingProduct.secondaryAction;
                                                                        ShoppingHighlightAttribute highlightAttribute = shoppingProduct.highlightAttribute;
                                                                        Boolean isFeatured = shoppingProduct.isFeatured;
                                                                        ShoppingFulfillmentSummary fulfillmentSummary = shoppingProduct.fulfillmentSummary;
                                                                        String trackingToken = shoppingProduct.trackingToken;
                                                                        PdpPartnerSeller partnerSeller = shoppingProduct.partnerSeller;
                                                                        // Same product, bound to the requested connector
                                                                        ShoppingResultProduct connectedProduct = new ShoppingResultProduct(partnerSeller,
                                                                                connector, fulfillmentSummary, highlightAttribute, primaryAction, productType,
                                                                                kind, secondaryAction, isFeatured, reviewCount, menuItemId, title, subtitle,
                                                                                description, imageUrl, originalPriceText, priceText, productUrl, currency,
                                                                                connectorId, categoryLabel, ownerId, trackingToken, isOnSale, isSponsored,
                                                                                available, isFavorite);
                                                                        // Label and caption go through normalizeOrNull
                                                                        // before being attached to the rebuilt product.
                                                                        String itemLabel = StringHelpers.normalizeOrNull(item.label);
                                                                        String itemCaption = StringHelpers.normalizeOrNull(item.caption);
                                                                        results.add(new HatchRealNScaleProductItem(connectedProduct, itemLabel, itemCaption));
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                    // A page is accepted if it kept at least one item,
                                                    // had no items to begin with, or reported a total.
                                                    // Example: three items all filtered out with no
                                                    // total gives a non-retryable failure. The same
                                                    // reply with a total of 40 at offset 0 returns a
                                                    // page with no results and total 40.
                                                    if (!results.isEmpty() || items.isEmpty() || num != null) {
                                                        String headerText = StringHelpers.normalizeOrNull(merchant.headerText);
                                                        // The total is only kept when the reply held items.
                                                        // An empty items list always yields a null total,
                                                        // even if the server sent one.
                                                        Integer pageTotal = num != null && !items.isEmpty() ? num
                                                                : noTotal;
                                                        MenuPage menuPage = new MenuPage();
                                                        menuPage.headerText = headerText;
                                                        menuPage.results = results;
                                                        menuPage.totalCount = pageTotal;
                                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                        MenuReadSuccess success = new MenuReadSuccess();
                                                        outcome = success;
                                                        success.page = menuPage;
                                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                        return outcome;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Reached through notUsable whenever a successful response fails any
                            // check above. This outcome is treated as final, so retryable is
                            // false.
                            MenuReadFailure notRetryable = new MenuReadFailure();
                            outcome = notRetryable;
                            notRetryable.retryable = false;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            return outcome;
                        }
                    }
                    // Error classification, reached for unsuccessful responses and for successful
                    // ones whose ok field is not true.
                    int code = noiseHttpResponse.code;
                    if (responseJson != null) {
                        errorObject = JsonFieldUtils.getObjectOrNull("error", responseJson);
                    }
                    String missingCode = null;
                    JsonElement jsonElementByKey;
                    // An explicit boolean error.retryable from the server takes precedence over
                    // the status-based rules.
                    if (errorObject != null) {
                        jsonElementByKey = ComposeModifierHelpers.getJsonElementByKey("retryable", errorObject);
                    } else {
                        jsonElementByKey = null;
                    }
                    JsonPrimitive jsonPrimitive;
                    Boolean retryableFlag;
                    boolean isRetryable;
                    if (jsonElementByKey instanceof JsonPrimitive && (jsonPrimitive = (JsonPrimitive) jsonElementByKey) != null
                            && (retryableFlag = JsonPrimitives.booleanOrNull(jsonPrimitive)) != null) {
                        isRetryable = retryableFlag;
                    } else if (400 <= code && code < 500 && !HatchShoppingEventsKt.nonRetryableStatusCodes.contains(code)) {
                        boolean busy = ListUtils4.containsValue(SelectionJsonBuilder.busyErrorCodes, errorObject != null ? JsonFieldUtils.getStringOrDefault("code", "", errorObject) : missingCode);
                        isRetryable = false;
                        if (busy) {
                            isRetryable = true;
                        }
                    } else {
                        // Every other case is retryable. Example: a 200 reply with ok false and no
                        // retryable flag returns retryable true.
                        isRetryable = true;
                    }
                    MenuReadFailure errorResult = new MenuReadFailure();
                    errorResult.retryable = isRetryable;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return errorResult;
                }
                // Only exceptions reach this point. The message is logged under the repository tag
                // before retryability is decided.
                StringBuilder sb = new StringBuilder("merchant menu read failed: ");
                sb.append(failure.getMessage());
                Logger9.logError("HatchProductRepository", sb.toString());
                // A ComputerEventException may carry its own retryable flag, and a null flag keeps
                // the default true.
                if (failure instanceof ComputerEventException) {
                    Boolean bool = ((ComputerEventException) failure).retryable;
                    if (bool != null) {
                        retryable = bool;
                    }
                }
                MenuReadFailure readFailure = new MenuReadFailure();
                readFailure.retryable = retryable;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return readFailure;
        }
    }

    /**
     * Variant 1 constructor. listOrReceiver is left unset here and filled in by create.
     */
    public MerchantMenuCoroutine(ShoppingConnector shoppingConnector, HatchProductRepository hatchProductRepository, String merchantId, String widgetId, CoroutineContinuation continuation, int pageOffset) {
        super(2, continuation);
        this.variant = 1;
        this.owner = hatchProductRepository;
        this.connectorOrCallback = shoppingConnector;
        this.merchantOrPageKey = merchantId;
        this.offset = pageOffset;
        this.threadOrWidgetId = widgetId;
    }

    /**
     * Obtains a fresh instance from createLambda and starts it with Unit as the initial result, so
     * the body begins at label 0.
     */
    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((MerchantMenuCoroutine) CollectionUtils4.createLambda(completion, receiver, this)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Copies the fields into a new instance tied to the given continuation, so each run keeps its
     * own label.
     */
    @Override
    public final CoroutineContinuation create(Object receiver, CoroutineContinuation continuation) {
        switch (this.variant) {
            // Variant 1 stores the incoming receiver, while variant 0 ignores it and carries over
            // the roles list.
            case 1:
                HatchProductRepository hatchProductRepository = (HatchProductRepository) this.owner;
                MerchantMenuCoroutine merchantMenuCoroutine = new MerchantMenuCoroutine((ShoppingConnector) this.connectorOrCallback, hatchProductRepository, this.merchantOrPageKey, this.threadOrWidgetId, continuation, this.offset);
                merchantMenuCoroutine.listOrReceiver = receiver;
                return merchantMenuCoroutine;
            default:
                BcnMDSyncManager bcnMDSyncManager = (BcnMDSyncManager) this.owner;
                return new MerchantMenuCoroutine(bcnMDSyncManager, this.threadOrWidgetId, this.merchantOrPageKey, (List) this.listOrReceiver, continuation, (Function1) this.connectorOrCallback, this.offset);
        }
    }
}
