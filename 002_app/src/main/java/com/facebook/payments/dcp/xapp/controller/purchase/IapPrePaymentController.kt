/*
 * Prepares a purchase before payment by loading product details and resolving upgrade parameters.
 * It logs an init event and then exactly one success or fail event on every path. createPrePayment
 * first checks whether the requested non-consumable SKU is already owned; if so, it completes the
 * purchase through purchaseController without loading anything. Otherwise it turns on the loading
 * indicator, builds upgrade parameters from the previous purchase, and calls createDcpPrePayment,
 * which fetches details for a single SKU. Every event is logged the same way: a typed event,
 * common params, log params with purchase info, then EventLogger.log with a
 * DcpPrePaymentLogFiller.
 */
package com.facebook.payments.dcp.xapp.controller.purchase

import com.facebook.payments.dcp.xapp.controller.productinfo.DcpProductDetailsLoader
import com.dalnera.common.coroutines.dispatchers.IgApplicationScope
import common.AnalyticsLogger
import common.CoroutineContexts
import common.CoroutineLauncher
import common.DcpPrePaymentLogFiller
import common.Either
import common.EmptyProductDetailsError
import common.EventLogger
import common.EventTracker
import common.ExperimentConfig
import common.GraphQlService
import common.IapConstant
import common.IapResult
import common.LoadingStateHolder
import common.LogKeys
import common.OfferCacheEntry
import common.PaymentDependencies
import common.PaymentRequest
import common.PaymentsError
import common.PaymentsErrorFactory
import common.PrePaymentRequest
import common.PrePaymentSuccess
import common.PrefetchRequest
import common.ProductDetailsLoaded
import common.ProductInfoLog
import common.ProductItem
import common.PurchaseAction
import common.PurchaseCompleted
import common.PurchaseError
import common.PurchaseItem
import common.PurchaseParams
import common.PurchaseState
import common.PurchaseStore
import common.ResultCode
import common.SkuListType
import common.TypedEvent

/**
 * Holds only collaborators passed in through the constructor; the class keeps no mutable state of
 * its own, so shared state lives in PurchaseStore, the cache and the loading holder.
 */
class IapPrePaymentController(
    @JvmField val paymentDependencies: PaymentDependencies,
    @JvmField val loadingStateHolder: LoadingStateHolder,
    @JvmField val eventTracker: EventTracker,
    @JvmField val purchaseCache: GraphQlService,
    @JvmField val experimentConfig: ExperimentConfig,
    @JvmField val productDetailsLoader: DcpProductDetailsLoader,
    @JvmField val purchaseController: IapPurchaseController,
    @JvmField val purchaseStore: PurchaseStore,
) {

    /**
     * Returns Unit when the call was fully handled here (owned item or upgrade error), the
     * Either.Failure from createDcpPrePayment as is, or Either.Success wrapping PrePaymentSuccess,
     * so callers must check the runtime type.
     */
    suspend fun createPrePayment(
        purchaseState: PurchaseState,
        request: PrefetchRequest,
        requestData: PaymentRequest,
        products: List<ProductItem>,
    ): Any {
        // A null or empty value means no upgrade parameters are built further down.
        val previousPurchaseId = requestData.upgradeFromSKU
        val logger = eventTracker.logger as AnalyticsLogger
        val loggerConfig = logger.config
        val initEvent =
            TypedEvent(logger.createEvent(loggerConfig, "client_create_dcpprepayment_init"), 143)
        val initCommonParams = eventTracker.buildCommonParams(request, requestData, null)
        val initLogParams = eventTracker.createLogParams(null)
        initLogParams.addPurchaseInfo(null, request, requestData, null, products)
        EventLogger.log(
            initEvent,
            DcpPrePaymentLogFiller(6, initLogParams.values, initCommonParams, request, eventTracker),
        )

        // Check if item is already owned before proceeding
        val existingPurchase =
            products.find { product ->
                // Upgrades compare against the SKU being upgraded from when one is set
                val requestedSku =
                    if (requestData.flowType == IapConstant.UPGRADE) {
                        // Example: with flowType UPGRADE, upgradeFromSKU "a" and skuId "b", the
                        // search looks for an owned "a"; if upgradeFromSKU is null it looks for
                        // "b".
                        requestData.upgradeFromSKU ?: requestData.skuId
                    } else {
                        requestData.skuId
                    }
                // A purchased consumable never matches, so it does not short-circuit and goes on
                // to the normal detail load.
                product.skuId == requestedSku &&
                    product.state == IapConstant.PURCHASED &&
                    !product.isConsumable
            }
        if (existingPurchase != null) {
            // Item already owned - mark as completed
            val successEvent =
                TypedEvent(logger.createEvent(loggerConfig, "client_create_dcpprepayment_success"), 144)
            val successCommonParams = eventTracker.buildCommonParams(request, requestData, null)
            val successLogParams = eventTracker.createLogParams(null)
            // This owned-item success log passes true where the freshly loaded success path passes
            // false.
            successLogParams.addPurchaseInfo(null, request, requestData, true, products)
            EventLogger.log(
                successEvent,
                DcpPrePaymentLogFiller(7, successLogParams.values, successCommonParams, request, eventTracker),
            )
            // The state is marked processed before the store is read, whichever action is chosen
            // next.
            PurchaseStore.markProcessed(purchaseState, "CREATE_DCPPREPAYMENT")
            val currentState = purchaseStore.currentState
            // Completion happens only when the store's current purchase is this one; any mismatch,
            // including a different current purchase, becomes a PurchaseError for the request SKU
            // and session.
            val completedAction: PurchaseAction =
                if (currentState?.purchaseId == purchaseState.purchaseId) {
                    PurchaseCompleted(purchaseState)
                } else {
                    PurchaseError(request.skuId, eventTracker.sessionId)
                }
            val skuId = existingPurchase.skuId
            val cacheEntry = purchaseCache.getEntry(skuId)
            // Stays null when no cache entry exists for the SKU or the entry does not yield a
            // valid item.
            val graphQlProductItem = cacheEntry?.getProductItemIfValid()
            val purchaseItem =
                PurchaseItem(
                    productItem = existingPurchase,
                    graphQlProductItem = graphQlProductItem,
                )

            // The same SKU is looked up again and removed only if it is an offer entry; this
            // happens after the purchase item has already read from the cache.
            val offerEntry = purchaseCache.getEntry(skuId)
            if (offerEntry is OfferCacheEntry) {
                purchaseCache.remove(offerEntry)
            }
            // The owned item is delivered as a one-element list together with the chosen action.
            purchaseController.updatePurchases(
                delegate = completedAction,
                purchases = listOf(purchaseItem),
            )
            return Unit
        }

        val loadingToggle = loadingStateHolder.state.loadingToggle
        CoroutineLauncher.launch(
            CoroutineContexts.DEFAULT,
            { loadingToggle.update(true) },
            IgApplicationScope.get(1398813872),
        )
        // Set directly as well as through the launched update, so the flag is true at once even
        // before the coroutine runs.
        loadingToggle.isShowing = true

        val upgradeOpt =
            if (previousPurchaseId.isNullOrEmpty()) {
                null
            } else {
                val previousProduct =
                    products.find { purchase ->
                        previousPurchaseId == purchase.skuId
                    }
                val obfuscatedAccountId = previousProduct?.accountIdentifiers?.obfuscatedAccountId
                if (previousProduct != null && !obfuscatedAccountId.isNullOrEmpty()) {
                    PurchaseParams(
                        oldObfuscatedAccountId = obfuscatedAccountId,
                        oldObfuscatedProfileId = previousProduct.obfuscatedProfileId,
                    )
                } else {
                    val (errorCode, errorMessage) =
                        if (previousProduct != null) {
                            Pair(
                                ResultCode.XGRADE_NO_OBFUSCATED_ACCOUNT_ID,
                                "No original obfuscatedAccountId found",
                            )
                        } else {
                            Pair(ResultCode.XGRADE_NO_PREVIOUS_PURCHASE, "No previous purchase found")
                        }
                    val purchaseError =
                        PaymentsError(
                            "BILLINGCLIENT",
                            errorMessage,
                            "CREATE_DCPPREPAYMENT",
                            errorCode.name,
                        )
                    purchaseError.putExtra("domain", "IAP_BILLING_ERROR_DOMAIN")
                    val failEvent =
                        TypedEvent(logger.createEvent(loggerConfig, "client_create_dcpprepayment_fail"), 142)
                    val failCommonParams = eventTracker.buildCommonParams(request, requestData, null)
                    val failLogParams = eventTracker.createLogParams(null)
                    failLogParams.addPurchaseInfo(null, request, requestData, null, products)
                    failLogParams.setError(purchaseError)
                    EventLogger.log(
                        failEvent,
                        DcpPrePaymentLogFiller(5, failLogParams.values, failCommonParams, request, eventTracker),
                    )
                    // The failure goes to purchaseController rather than being returned; the
                    // loading indicator was already turned on before this check.
                    purchaseController.reportFailure(purchaseState, Either.Failure(purchaseError))
                    return Unit
                }
            }
        // Passed both to the fetch and to the success log's common params, while the init and
        // owned-item logs pass null.
        val startTime = System.currentTimeMillis()
        // A Failure is returned unchanged because createDcpPrePayment has already logged the fail
        // event.
        return when (val result = createDcpPrePayment(request, requestData, products, startTime)) {
            is Either.Failure -> result
            is Either.Success -> {
                val loadedDetails = result.value
                val isCached: Boolean = loadedDetails.isCached
                val productDetailsResponse = loadedDetails.productDetailsResponse
                val productDetails = requestData.productDetails
                val productData = productDetails?.productData
                val resultLogger = eventTracker.logger as AnalyticsLogger
                val successEvent =
                    TypedEvent(
                        resultLogger.createEvent(resultLogger.config, "client_create_dcpprepayment_success"),
                        144,
                    )
                val successCommonParams = eventTracker.buildCommonParams(request, requestData, startTime)
                val successLogParams =
                    eventTracker.createLogParams(
                        if (productData != null) {
                            ProductInfoLog.create(
                                productDetails?.priceInfo,
                                productData.offerId,
                                emptyList(),
                                emptyList(),
                                productDetailsResponse.unfetchedProducts,
                                productDetailsResponse.productDetailsList.size,
                            )
                        } else {
                            null
                        },
                    )
                successLogParams.addPurchaseInfo(null, request, requestData, false, products)
                val values = successLogParams.values
                // Added to the map after addPurchaseInfo, so it appears in the logged values as
                // "true" or "false".
                values[LogKeys.keyOf(IapConstant.IS_CACHED)] = isCached.toString()
                EventLogger.log(
                    successEvent,
                    DcpPrePaymentLogFiller(7, values, successCommonParams, request, eventTracker),
                )
                // Marked processed only on success; a fetch failure leaves the state unmarked.
                PurchaseStore.markProcessed(purchaseState, "CREATE_DCPPREPAYMENT")

                Either.Success(
                    PrePaymentSuccess(
                        productDetails = loadedDetails.productDetails,
                        cacheEntry = loadedDetails.cacheEntry,
                        offerEntry = loadedDetails.offerEntry,
                        purchaseParams = upgradeOpt,
                        request = request,
                        products = products,
                        requestData = requestData,
                    ),
                )
            }
        }
    }

    /**
     * Requests details for the single requested SKU and succeeds only when the loader returns
     * ProductDetailsLoaded; any other result is logged as a failure and returned as
     * Either.Failure.
     */
    suspend fun createDcpPrePayment(
        request: PrefetchRequest,
        requestData: PaymentRequest,
        products: List<ProductItem>,
        startTime: Long,
    ): Either<PaymentsError, ProductDetailsLoaded> {
        val skuId = requestData.skuId
        val offerId = requestData.productDetails?.productData?.offerId
        val skuIds = listOf(skuId)
        // The SKU goes into exactly one list depending on type. Example: SUBS with SKU "s" gives
        // subs ["s"] and inapp empty; INAPP gives the reverse.
        val prePaymentRequest =
            when (request.skuListType) {
                SkuListType.INAPP ->
                    PrePaymentRequest(request.eventValue, emptyList(), skuIds, offerId)
                SkuListType.SUBS ->
                    PrePaymentRequest(request.eventValue, skuIds, emptyList(), offerId)
            }
        val result = productDetailsLoader.fetchProductDetails(prePaymentRequest)
        if (result is ProductDetailsLoaded) {
            return Either.Success(result)
        }
        // Any non-loaded result still carries a response whose result code decides the error.
        val productDetailsResponse = result.productDetailsResponse
        var iapResult: IapResult = productDetailsResponse.iapResult
        // An OK response that still produced no loaded details means the list came back empty
        val isEmptyList = iapResult.responseCode == ResultCode.OK
        if (isEmptyList) {
            // Replaces the OK result so the created error does not carry a success code.
            iapResult = EmptyProductDetailsError("Empty product details list")
        }
        val error = PaymentsErrorFactory.create(iapResult, "CREATE_DCPPREPAYMENT")
        // SKU lists are logged only in the empty-list case; for other error codes both are empty,
        // so hasProductInfo depends on productData alone. For example, an error code other than OK
        // with no productData logs null product info.
        val subsSkuIds = if (isEmptyList) prePaymentRequest.subsSkuIds else emptyList()
        val inappSkuIds = if (isEmptyList) prePaymentRequest.inappSkuIds else emptyList()
        val productDetails = requestData.productDetails
        val productData = productDetails?.productData
        val hasProductInfo =
            productData != null || subsSkuIds.isNotEmpty() || inappSkuIds.isNotEmpty()

        val logger = eventTracker.logger as AnalyticsLogger
        val failEvent =
            TypedEvent(logger.createEvent(logger.config, "client_create_dcpprepayment_fail"), 142)
        val commonParams = eventTracker.buildCommonParams(request, requestData, startTime)
        val logParams =
            eventTracker.createLogParams(
                if (hasProductInfo) {
                    ProductInfoLog.create(
                        productDetails?.priceInfo,
                        productData?.offerId,
                        subsSkuIds,
                        inappSkuIds,
                        productDetailsResponse.unfetchedProducts,
                        productDetailsResponse.productDetailsList.size,
                    )
                } else {
                    null
                },
            )
        logParams.addPurchaseInfo(null, request, requestData, null, products)
        logParams.setError(error)
        EventLogger.log(
            failEvent,
            DcpPrePaymentLogFiller(5, logParams.values, commonParams, request, eventTracker),
        )
        // Logging is done before returning, so callers must not log this failure again.
        return Either.Failure(error)
    }
}
