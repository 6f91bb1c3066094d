/*
 * Builds a prefetch result for an in-app product or a subscription. prefetchData reads the user's
 * purchase history for the purchase type and the session's purchase country, then sends both in a
 * GraphQL prefetch query. It then loads product details for the returned product's id, or for the
 * request's id when no product comes back. queryPrefetchData throws when the query yields no
 * results, so that failure leaves prefetchData. loadProductDetails instead returns null when the
 * lookup fails. All work runs in suspend functions and uses only collaborators held from the
 * constructor.
 */
package com.facebook.payments.dcp.xapp.controller.prefetch

import X.BillingVersionProvider
import X.ClientNameFormatter
import X.CollectionUtils
import X.EventTracker
import X.ExperimentConfig
import X.GraphQlService
import X.IapClientApp
import X.IapGraphQlInput
import X.IapLogger
import X.IapResponseParser
import X.IapStatusTracker
import X.ListHelpers
import X.PrePaymentRequest
import X.PrefetchQueryFactory
import X.PrefetchRequest
import X.PrefetchResult
import X.PrefetchedProduct
import X.ProductDetails
import X.ProductStore
import X.PurchaseHistory
import X.PurchaseHistoryFactory
import X.PurchaseInputConverter
import X.PurchaseType
import X.ResultCode
import X.SuccessResult

import com.facebook.graphql.calls.GraphQlCallInput
import com.facebook.graphql.enums.EnumHelper
import com.facebook.payments.dcp.iap.internal.mutator.IapMutator
import com.facebook.payments.dcp.xapp.controller.IapSessionContextController
import com.facebook.payments.dcp.xapp.controller.productinfo.DcpProductDetailsLoader

class IapPrefetchDataController(
    private val mutator: IapMutator,
    private val config: EventTracker,
    graphQlService: GraphQlService,
    private val dataSource: ExperimentConfig,
    private val sessionController: IapSessionContextController,
    productStore: ProductStore,
    private val statusTracker: IapStatusTracker,
    private val logger: IapLogger,
) {

    /**
     * Built once from the injected GraphQL service and product store, then reused for every
     * details lookup.
     */
    private val productDetailsLoader = DcpProductDetailsLoader(graphQlService, productStore)

    suspend fun prefetchData(
        purchaseType: PurchaseType,
        request: PrefetchRequest,
        productId: String,
    ): PrefetchResult {
        // A failed purchases lookup gives a null history, which leaves the history fields out of
        // the query rather than stopping the prefetch.
        val purchaseHistory = purchaseType.fetchPurchaseHistory()
        val purchaseCountry = sessionController.getPurchaseCountry()
        val prefetchedProduct = queryPrefetchData(
            purchaseHistory,
            productId,
            purchaseCountry,
        )
        // Falls back to the request's id when the query returns no product; for example, a null
        // product and request id "p1" load details for "p1".
        val selectedProductId = prefetchedProduct?.id ?: request.productId
        val packageName: String = request.packageName
        val products: List<PrefetchedProduct> = CollectionUtils.toList(prefetchedProduct)

        val productDetails = loadProductDetails(
            purchaseType, selectedProductId, packageName, purchaseCountry, products
        )
        return PrefetchResult().also {
            it.productId = selectedProductId
            it.details = productDetails
            it.product = prefetchedProduct
        }
    }

    suspend fun loadProductDetails(
        purchaseType: PurchaseType,
        productId: String,
        packageName: String,
        purchaseCountry: String,
        products: List<PrefetchedProduct>,
    ): ProductDetails? {
        val subscriptionIds: List<String>
        val productIds: List<String>
        // The purchase type decides which list carries the single id: IAP puts it in the product
        // ids and SUBSCRIPTION in the subscription ids, leaving the other list empty.
        when (purchaseType) {
            PurchaseType.IAP -> {
                subscriptionIds = emptyList()
                productIds = listOf(productId)
            }

            PurchaseType.SUBSCRIPTION -> {
                subscriptionIds = listOf(productId)
                productIds = emptyList()
            }
        }
        val request = PrePaymentRequest(packageName, subscriptionIds, productIds, null)
        val result = productDetailsLoader.load(request, purchaseCountry, products)

        // Only an OK code with a non-empty details list yields a result, and that result is its
        // first item; any other code or an empty list gives null.
        if (result.response.code == ResultCode.OK) {
            val details = result.details
            if (!details.isEmpty()) {
                return ListHelpers.firstItem(details)
            }
        }
        return null
    }

    /**
     * Written as an extension so the purchase type is the receiver passed to getPurchases. A
     * non-success result gives null, and a success value that is not a List makes the cast throw.
     */
    suspend fun PurchaseType.fetchPurchaseHistory(): PurchaseHistory? {
        val result = sessionController.getPurchases(this)
        if (result is SuccessResult) {
            return PurchaseHistoryFactory.create(result.value as List<*>)
        }
        return null
    }

    suspend fun queryPrefetchData(
        purchaseHistory: PurchaseHistory?,
        productId: String,
        purchaseCountry: String,
    ): PrefetchedProduct? {
        val productIds = listOf(productId)
        val clientId = dataSource.current.clientId
        val prefetchPurchases = purchaseHistory?.purchases
        val billingInfo = dataSource.current.billingInfo
        // The Play billing version is derived only when billing info is present; otherwise that
        // field is left off the input.
        val billingVersion = if (billingInfo != null) BillingVersionProvider.versionOf(billingInfo) else null
        val historyPurchases = purchaseHistory?.purchases

        val input = IapGraphQlInput(ClientNameFormatter.format(clientId), productIds)
        input.setValue("purchase_country", purchaseCountry)
        input.setValue("developer_payload", null)
        var prefetchProductData: GraphQlCallInput? = null
        // When history exists, its purchases are sent twice: nested under "pre_fetch_product_data"
        // and again at the top level below. Without history, the nested input is passed as null.
        if (prefetchPurchases != null) {
            prefetchProductData = IapGraphQlInput(233)
            prefetchProductData.put("purchase_history", PurchaseInputConverter.convert(prefetchPurchases))
        }
        input.setNestedInput(prefetchProductData, "pre_fetch_product_data")

        // The app field is only sent when the enum value is recognized
        val unrecognizedApp = IapClientApp.UNSET_OR_UNRECOGNIZED_ENUM_VALUE
        val app = EnumHelper.fromString("THREADS", unrecognizedApp)
        if (app != unrecognizedApp) {
            val appName: String? = app.toString()
            if (appName != null) {
                input.setValue("app", appName)
            }
        }
        input.setNestedInput(IapGraphQlInput("ANDROID", 3, 238), "iap_client_version")
        if (billingVersion != null) {
            input.setValue("play_billing_version", billingVersion)
        }
        if (historyPurchases != null) {
            input.put("purchase_history", PurchaseInputConverter.convert(historyPurchases))
        }

        val queryBuilder = PrefetchQueryFactory.create()
        queryBuilder.params.setParam(input, "input")
        queryBuilder.inputSet = true
        val query = queryBuilder.build()
        IapMutator.prepareQuery(query, mutator)
        val response = IapMutator.executeQuery(query, mutator, IapResponseParser(25))

        val results = IapMutator.extractResults(response)
        // An empty result list throws instead of returning null. This means prefetchData fails
        // outright rather than falling back to the request's id.
        if (results.isEmpty()) {
            throw Throwable("Empty GraphQL results")
        }
        return ListHelpers.firstResult(results)
    }
}
