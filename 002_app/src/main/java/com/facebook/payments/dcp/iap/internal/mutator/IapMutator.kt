/*
 * Reports completed in-app purchases to the server through a GraphQL mutation that creates
 * purchased orders, and turns GraphQL responses into quote and product objects. Each instance
 * reads the user id, query executor, component, registry and a main-thread handler from its
 * dependencies once, at construction. createPurchasedOrder builds one nested call input per
 * purchase, creates the mutation through reflection, lets maybeOverrideRequestUrl choose the
 * endpoint, and suspends in executeRequest until the response arrives. Response trees are read
 * through a per-model cache: each nested field is wrapped on first read and stored for reuse.
 * parseQuoteResult and parseProducts are static and only read a result that has already been
 * received.
 */
package com.facebook.payments.dcp.iap.internal.mutator

import X.AlternateOfferDetailsModel
import X.BillingConfigModel
import X.CallInputFactory
import X.CallInputParams
import X.CancellationHandler
import X.CompletionCallback
import X.CompletionHandlerAdapter
import X.CreatePurchasedOrderInput
import X.DCPCreatePurchasedOrderMutation
import X.DCPCreatePurchasedOrderMutationBuilder
import X.DcpQuote
import X.FailureCallback
import X.GraphQLProrationMode
import X.GraphQLQueryExecutor
import X.GraphQLQueryRequest
import X.GraphQLResult
import X.IapComponent
import X.IapDependencies
import X.IapDependenciesImpl
import X.IapGraphQLException
import X.IapProduct
import X.IapPurchaseWithPrice
import X.IapRegistry
import X.MobileConfigs
import X.MutationIdGenerator
import X.NullSentinel
import X.OfferDetails
import X.OfferDetailsModel
import X.OrderError
import X.OrderErrorDetailsModel
import X.OrderErrorModel
import X.OrderFieldKeys
import X.OrderResult
import X.OrderResultModel
import X.OrderStatus
import X.PaymentsEndpoints
import X.PriceEntry
import X.PriceList
import X.PriceModel
import X.PricingCategory
import X.PricingConfig
import X.PricingConfigs
import X.PricingMode
import X.ProductConfigModel
import X.ProductModel
import X.ProductPricesModel
import X.PurchaseStates
import X.PurchasedOrderModel
import X.PurchasedOrderResult
import X.QuoteErrorModel
import X.QuoteModel
import X.QuoteProductConfigModel
import X.ReplacementModes
import X.RequestSubscriber
import X.ResponseHandler
import X.ResumeCallback
import X.StringCallInput
import X.TextEncodings
import X.TreeModel
import X.UserSessionServices

import android.os.Handler
import android.os.Looper
import android.util.Base64

import com.facebook.graphql.calls.GraphQlCallInput
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext
import com.google.common.collect.ImmutableList

import java.lang.reflect.InvocationTargetException
import java.util.AbstractCollection
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Every field is assigned once in init. The static helpers receive an instance as an argument so
 * they can reach its dependencies and session.
 */
class IapMutator(@JvmField val dependencies: IapDependencies) {

  @JvmField val userId: String
  @JvmField val queryExecutor: GraphQLQueryExecutor
  @JvmField val component: IapComponent
  @JvmField val registry: IapRegistry
  @JvmField val mainHandler: Handler

  init {
    // The cast throws ClassCastException for any other IapDependencies implementation.
    // Construction therefore requires IapDependenciesImpl, which also supplies the session and the
    // registry.
    val dependenciesImpl = dependencies as IapDependenciesImpl
    val session = dependenciesImpl.userSession
    // A session without a user id falls back to an empty string. That string is what later goes
    // into every CreatePurchasedOrderInput.
    userId = session.userId ?: ""
    queryExecutor = UserSessionServices.getService(session, 163858) as GraphQLQueryExecutor
    component = dependencies.provideComponent()
    registry = dependenciesImpl.registry
    // The handler is bound to the main looper, so anything posted through it runs on the Android
    // main thread.
    mainHandler = Handler(Looper.getMainLooper())
  }

  /**
   * Makes two passes over purchases. The first pass builds a product-to-order-id map and the
   * second builds one order input per purchase. Purchases whose productId is null are skipped in
   * both passes, so they produce neither an input nor a lookup entry. The method throws when the
   * response carries no root or no order tree.
   */
  suspend fun createPurchasedOrder(
    purchaseState: Int?,
    fulfillmentType: Int,
    productType: String,
    source: String,
    purchases: List<IapPurchaseWithPrice>,
  ): PurchasedOrderResult {
    val orderIdPairs = ArrayList<Pair<String?, String?>>()
    for (item in purchases) {
      val details = item.purchase
      val productId = details.productId
      if (productId != null) {
        orderIdPairs.add(Pair(productId, details.orderId))
      }
    }
    // toMap keeps the last pair for a repeated key. If two purchases share a productId, the later
    // order id is the one attached to errors matched back by product id.
    val orderIdsByProduct = orderIdPairs.toMap()

    // These are declared outside the loop, so the factory and the params built for one purchase
    // stay set while later purchases are processed.
    var paramsFactory: CallInputFactory? = null
    var localAmount: CallInputParams? = null
    val orderInputs = ArrayList<GraphQlCallInput>()
    for (item in purchases) {
      val details = item.purchase
      val productId = details.productId
      if (productId != null) {
        val localPrice = item.localPrice
        val hasLocalPrice: Boolean
        // Each purchase with a local price gets freshly built params. They hold its amount in
        // hundredths and its currency, both passed through unchanged.
        if (localPrice != null) {
          val amount = localPrice.amountInHundredths
          val currency = localPrice.currency
          hasLocalPrice = true
          paramsFactory = GraphQlCallInput.FACTORY
          localAmount = paramsFactory.newParams()
          CallInputParams.putValue(localAmount, amount, "amount_in_hundredths")
          CallInputParams.putValue(localAmount, currency, "currency")
        } else {
          hasLocalPrice = false
        }
        val quoteId = details.quoteInfo.quoteId
        val orderId = details.orderId
        // The same purchase state, converted to its GraphQL value, is applied to every purchase in
        // the call.
        val state = PurchaseStates.toGraphQLValue(purchaseState)
        // Flag 2 is Base64.NO_WRAP, so the encoded original purchase JSON stays on a single line
        // with no newline characters. The bytes use the charset from TextEncodings.
        val encodedPurchase =
          Base64.encodeToString(details.originalJson.toByteArray(TextEncodings.PAYLOAD_CHARSET), 2)
        val orderInput: GraphQlCallInput = StringCallInput(orderId, productId, state, encodedPurchase, 245)
        orderInput.putString(OrderFieldKeys.sourceKey(), source)
        orderInput.putString("external_purchase_token", details.purchaseToken)
        orderInput.putString("developer_payload", details.developerPayload)
        orderInput.putString("product_type", productType)
        orderInput.putString("data_signature", details.signature)
        // An empty or missing quote id is sent as null, not as an empty string.
        orderInput.putString("quote_id", if (quoteId != null && quoteId.length > 0) quoteId else null)
        // Integer division converts milliseconds to whole seconds, so 5,999 ms becomes 5. toInt
        // then keeps only 32 bits.
        orderInput.putInt("transaction_time", (details.purchaseTimeMillis / 1000L).toInt())
        // local_amount is attached only to purchases that had a local price. The null check
        // rebuilds empty params from the saved factory if none exist.
        if (hasLocalPrice) {
          val orderParams = orderInput.params()
          if (localAmount == null) {
            localAmount = paramsFactory!!.newParams()
          }
          orderParams.putNested(localAmount, "local_amount")
        }
        orderInputs.add(orderInput)
      }
    }

    // All per-purchase inputs go into one mutation input with a fresh id from MutationIdGenerator,
    // so a single call covers every purchase.
    val input: GraphQlCallInput =
      CreatePurchasedOrderInput(userId, MutationIdGenerator.newId().toString(), orderInputs)
    // Only 1 and 2 have their own values. Any other number, for example 0 or 5, is sent as
    // USER_PURCHASE.
    input.putString(
      "fulfillment_type",
      when (fulfillmentType) {
        1 -> "ASYNCHRONOUS"
        2 -> "ASYNCHRONOUS_BATCHED"
        else -> "USER_PURCHASE"
      }
    )
    // The billing library version comes from the first purchase only and applies to the whole
    // request. An empty purchase list leaves out android_data entirely.
    val firstPurchase = purchases.firstOrNull()
    if (firstPurchase != null) {
      val billingVersion = firstPurchase.purchase.billingLibraryVersion
      val androidData = GraphQlCallInput.FACTORY.newParams()
      CallInputParams.putValue(androidData, billingVersion, "play_billing_version")
      input.params().putNested(androidData, "android_data")
    }

    // The mutation builder is created reflectively through its static "create" method.
    val builder = try {
      DCPCreatePurchasedOrderMutation::class.java.getMethod("create").invoke(null)
        as DCPCreatePurchasedOrderMutationBuilder
    } catch (e: Exception) {
      // The five reflection exception types are wrapped in RuntimeException. Any other exception
      // is rethrown unchanged.
      if (e !is ClassNotFoundException && e !is IllegalAccessException &&
        e !is InstantiationException && e !is InvocationTargetException &&
        e !is NoSuchMethodException
      ) {
        throw e
      }
      throw RuntimeException(e)
    }
    // The input variable is set and flagged before build() so that the request build produces
    // carries it.
    builder.queryParams.setVariable(input, "input")
    builder.hasInputVariable = true
    val request = builder.build()
    // The endpoint override is applied to the same request object after build and before
    // execution.
    maybeOverrideRequestUrl(request, this)

    // The method suspends until executeRequest resumes with the response, which is then cast to
    // GraphQLResult.
    val result = executeRequest(request, this, CompletionCallback(25)) as GraphQLResult
    val root = result.responseData() as TreeModel?
    if (root != null) {
      val innerData = root.innerData
      val rootClass = root.javaClass
      // Cached field values; NullSentinel marks a cached null.
      var orderValue = innerData.getCachedTree(-403827596, rootClass)
      if (orderValue != null) {
        if (orderValue === NullSentinel.VALUE) {
          orderValue = null
        }
      } else {
        val data = innerData.getTree(-403827596)
        orderValue = if (data != null) PurchasedOrderModel(data) else null
        innerData.putCachedTree(rootClass, orderValue, -403827596)
      }
      val orderModel = orderValue as TreeModel?
      if (orderModel != null) {
        val orderData = orderModel.innerData
        val orderClass = orderModel.javaClass
        // The order results list uses the same read-through cache. The mapped list is copied into
        // an ImmutableList before it is cached.
        var resultsValue = orderData.getCachedTree(-1791517806, orderClass)
        if (resultsValue != null) {
          if (resultsValue === NullSentinel.VALUE) {
            resultsValue = null
          }
        } else {
          val resultTrees = orderData.getTreeList(-1791517806)
          resultsValue = ImmutableList.copyOf(resultTrees.map { OrderResultModel(it) })
          orderData.putCachedTree(orderClass, resultsValue, -1791517806)
        }
        // Each result becomes an OrderResult with order id, product id and the status enum as a
        // string. UNSET_OR_UNRECOGNIZED_ENUM_VALUE is the fallback passed to getEnumValue for the
        // status.
        val orderResults = (resultsValue as AbstractCollection<*>).map { entry ->
          val resultModel = entry as TreeModel
          val orderId = resultModel.innerData.getString(1053318137)
          val resultProductId = resultModel.innerData.getString(-947395312)
          val status = resultModel.innerData.getEnumValue(OrderStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -2029982654)
          val statusText = status?.toString()
          val orderResult = OrderResult()
          orderResult.orderId = orderId
          orderResult.productId = resultProductId
          orderResult.status = statusText
          orderResult
        }

        var errorsValue = orderData.getCachedTree(-1308756887, orderClass)
        if (errorsValue != null) {
          if (errorsValue === NullSentinel.VALUE) {
            errorsValue = null
          }
        } else {
          val errorTrees = orderData.getTreeList(-1308756887)
          errorsValue = ImmutableList.copyOf(errorTrees.map { OrderErrorModel(it) })
          orderData.putCachedTree(orderClass, errorsValue, -1308756887)
        }
        // Errors use the same cached-list pattern, and each error's details subtree is cached on
        // its own error model.
        val orderErrors = (errorsValue as AbstractCollection<*>).map { entry ->
          val errorModel = entry as TreeModel
          val errorData = errorModel.innerData
          val errorClass = errorModel.javaClass
          var detailsValue = errorData.getCachedTree(204466727, errorClass)
          if (detailsValue != null) {
            if (detailsValue === NullSentinel.VALUE) {
              detailsValue = null
            }
          } else {
            val data = errorData.getTree(204466727)
            detailsValue = if (data != null) OrderErrorDetailsModel(data) else null
            errorData.putCachedTree(errorClass, detailsValue, 204466727)
          }
          val detailsModel = detailsValue as TreeModel?
          val detailFields = detailsModel?.innerData?.getRequiredTree(574169626)
          val code = errorData.getIntValue(1635686852)
          val errorProductId = errorData.getString(-947395312)
          val message = errorData.getString(954925063)
          val detailCode: Int
          val detailTitle: String?
          val detailMessage: String?
          val detailRetryable: Boolean?
          if (detailFields != null) {
            detailCode = detailFields.getIntValue(3059181)
            detailTitle = detailFields.getString(-1724546052)
            detailMessage = detailFields.getString(-1857640538)
            detailRetryable = detailFields.getBooleanValue(-258359883)
          } else {
            detailCode = 0
            detailTitle = null
            detailMessage = null
            detailRetryable = null
          }
          // The error tree carries no order id. It is looked up by the error's product id in the
          // map built at the start, so an unknown product id gives a null order id.
          val orderId = orderIdsByProduct[errorData.getString(-947395312)]
          // consumable stays null when the field is absent rather than defaulting to false, so a
          // missing value stays distinguishable from false.
          val consumable =
            if (errorData.hasFieldValue(2103858544)) errorData.getBooleanValue(2103858544) else null
          val orderError = OrderError()
          orderError.code = code
          orderError.productId = errorProductId
          orderError.message = message
          orderError.detailCode = detailCode
          orderError.detailTitle = detailTitle
          orderError.detailMessage = detailMessage
          orderError.detailRetryable = detailRetryable
          orderError.orderId = orderId
          orderError.consumable = consumable
          orderError
        }

        val orderResult = PurchasedOrderResult()
        orderResult.results = orderResults
        orderResult.errors = orderErrors
        return orderResult
      }
    }
    // Reached when the response has no root or no order tree. The method throws a plain Throwable,
    // not an Exception.
    throw Throwable("Empty GraphQL results")
  }

  companion object {
    /**
     * Bridges the callback-based request to a suspending call. The resumed, responseReceived and
     * cancelled flags and the response reference are shared by the subscriber, the response
     * handler and the cancellation handler, so each sees the others' progress. guardedResume pairs
     * the resume callback with the resumed flag.
     */
    @JvmStatic
    suspend fun executeRequest(
      request: GraphQLQueryRequest,
      mutator: IapMutator,
      onFailure: () -> Any?,
    ): Any? = suspendCancellableCoroutine { continuation ->
      try {
        val resumeCallback = ResumeCallback(1, onFailure, continuation)
        val failureCallback = FailureCallback(0, onFailure, continuation)
        val resumed = AtomicBoolean()
        val responseReceived = AtomicBoolean()
        val cancelled = AtomicBoolean()
        val responseReference = AtomicReference<Any?>()
        val guardedResume = ResumeCallback(0, resumeCallback, resumed)
        val subscriber = RequestSubscriber(1, cancelled, request, guardedResume, responseReference, mutator)
        val responseHandler = ResponseHandler(mutator, resumed, cancelled, subscriber, failureCallback)
        val cancellationHandler = CancellationHandler(mutator, responseHandler, cancelled, responseReference)
        // The cancellation handler is registered before subscribing. A cancellation that arrives
        // during subscription therefore still reaches it, together with the shared cancelled flag
        // and response reference.
        continuation.invokeOnCancellation(CompletionHandlerAdapter(cancellationHandler, 0))
        // The outer subscriber is invoked with an inner one that carries the response handler, the
        // failure callback and the responseReceived flag.
        subscriber.invoke(
          RequestSubscriber(0, resumed, responseHandler, failureCallback, responseReceived, mutator)
        )
      } catch (e: Throwable) {
        // A synchronous exception while wiring or subscribing runs onFailure once and is then
        // rethrown, so the caller fails with the original error.
        onFailure.invoke()
        throw e
      }
    }

    /**
     * Turns a quote response into a Result. Every failure is produced inside the run block and
     * wrapped in Result.failure, while the one success path returns directly from the function.
     * With checkErrors false, an error tree on the quote is ignored and parsing continues.
     */
    @JvmStatic
    fun parseQuoteResult(response: GraphQLResult, checkErrors: Boolean): Result<DcpQuote> {
      val root = response.responseData() as TreeModel?
      val error: Throwable = run {
        if (root != null) {
          val innerData = root.innerData
          val rootClass = root.javaClass
          var quoteValue = innerData.getCachedTree(2082487907, rootClass)
          if (quoteValue != null) {
            if (quoteValue === NullSentinel.VALUE) {
              quoteValue = null
            }
          } else {
            val data = innerData.getTree(2082487907)
            quoteValue = if (data != null) QuoteModel(data) else null
            innerData.putCachedTree(rootClass, quoteValue, 2082487907)
          }
          val quote = quoteValue as QuoteModel?
          if (quote != null) {
            val quoteData = quote.innerData
            val quoteClass = quote.javaClass
            var quoteErrorValue = quoteData.getCachedTree(1089382021, quoteClass)
            if (quoteErrorValue != null) {
              if (quoteErrorValue === NullSentinel.VALUE) {
                quoteErrorValue = null
              }
            } else {
              val data = quoteData.getTree(1089382021)
              quoteErrorValue = if (data != null) QuoteErrorModel(data) else null
              quoteData.putCachedTree(quoteClass, quoteErrorValue, 1089382021)
            }
            val quoteError = quoteErrorValue as TreeModel?
            if (checkErrors && quoteError != null) {
              // The server code and message are packed into an IapGraphQLException, with "Quote
              // request failed" used when the message is null. The code goes in as a string, so 17
              // becomes "17".
              val code = quoteError.innerData.getIntValue(1635686852)
              val message = quoteError.innerData.getString(954925063) ?: "Quote request failed"
              val errorInput = StringCallInput("GRAPHQL", message, "CREATE_DCPQUOTE", code.toString(), 240)
              errorInput.putString("domain", "IAP_GRAPHQL_ERROR_DOMAIN")
              return@run IapGraphQLException(errorInput)
            }
            // Both the field later read as quoteId and the field read as productId must be
            // non-null. If either is missing, the quote fails as "Wrong GraphQL response" even
            // when there is no error tree.
            if (quote.innerData.getString(-879111746) != null && quote.innerData.getString(756285279) != null) {
              val configData = quote.innerData
              var configValue = configData.getCachedTree(2020430508, quoteClass)
              if (configValue != null) {
                if (configValue === NullSentinel.VALUE) {
                  configValue = null
                }
              } else {
                val data = configData.getTree(2020430508)
                configValue = if (data != null) QuoteProductConfigModel(data) else null
                configData.putCachedTree(quoteClass, configValue, 2020430508)
              }
              val configModel = configValue as TreeModel?
              val billingConfig: BillingConfigModel?
              val pricingConfig: PricingConfig?
              if (configModel != null) {
                // The billing config read from the product config is converted to a PricingConfig.
                // Both stay null when the quote has no product config.
                val data = configModel.innerData.getRequiredTree(-468248031)
                billingConfig = BillingConfigModel(data)
                pricingConfig = PricingConfigs.fromModel(billingConfig)
              } else {
                billingConfig = null
                pricingConfig = null
              }
              val productId = quote.innerData.getString(756285279) ?: ""
              val quoteId = quote.innerData.getString(-879111746) ?: ""
              // A custom price in the pricing config switches the price source to the billing
              // config's price model; otherwise the quote's own price field is used. The !! holds
              // because pricingConfig is non-null only when billingConfig was set.
              val price: String? = if (pricingConfig != null && pricingConfig.customPrice != null) {
                billingConfig!!.priceModel()?.innerData?.getString(-768546338)
              } else {
                quote.innerData.getString(-768546338)
              }
              // subscriptionUpdate() is read separately for each field. When it is absent, the
              // previous product id, the proration mode and the previous token are all null.
              val previousProductId = quote.subscriptionUpdate()?.innerData?.getString(-1077981273)
              val prorationMode = quote.subscriptionUpdate()
                ?.innerData?.getEnumValue(GraphQLProrationMode.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 436389203)
              // A null proration mode gives a null replacement mode. Prorated refunds map to
              // UNSPECIFIED, the same value used for unrecognized modes.
              val replacementMode: Int? = if (prorationMode != null) {
                when (prorationMode) {
                  GraphQLProrationMode.DEFERRED -> ReplacementModes.DEFERRED
                  GraphQLProrationMode.IMMEDIATE_AND_CHARGE_FULL_PRICE -> ReplacementModes.CHARGE_FULL_PRICE
                  GraphQLProrationMode.IMMEDIATE_SWITCH_WITH_PRORATED_CHARGE -> ReplacementModes.CHARGE_PRORATED_PRICE
                  GraphQLProrationMode.IMMEDIATE_SWITCH_WITH_PRORATED_REFUNDS -> ReplacementModes.UNSPECIFIED
                  GraphQLProrationMode.IMMEDIATE_WITHOUT_PRORATION -> ReplacementModes.WITHOUT_PRORATION
                  GraphQLProrationMode.IMMEDIATE_SWITCH_WITH_TIME_PRORATION -> ReplacementModes.TIME_PRORATION
                  else -> ReplacementModes.UNSPECIFIED
                }
              } else {
                null
              }
              val offerId = quote.innerData.getString(-213741368)
              val previousPurchaseToken = quote.subscriptionUpdate()?.innerData?.getString(-2098519623)
              val quoteResult = DcpQuote()
              quoteResult.productId = productId
              quoteResult.quoteId = quoteId
              quoteResult.previousProductId = previousProductId
              quoteResult.replacementMode = replacementMode
              quoteResult.price = price
              quoteResult.offerId = offerId
              quoteResult.previousPurchaseToken = previousPurchaseToken
              quoteResult.pricingConfig = pricingConfig
              return Result.success(quoteResult)
            }
            return@run Throwable("Wrong GraphQL response")
          }
        }
        // Reached when there is no root or no quote tree.
        Throwable("Empty GraphQL results")
      }
      return Result.failure(error)
    }

    /**
     * Builds one IapProduct per product tree, and a missing root gives an empty list. A missing
     * name, product id or description becomes an empty string, while the icon URI, prices and
     * offers stay null.
     */
    @JvmStatic
    fun parseProducts(response: GraphQLResult): List<IapProduct> {
      val root = response.responseData() as TreeModel?
      val products: List<IapProduct>
      if (root != null) {
        val innerData = root.innerData
        val rootClass = root.javaClass
        var productsValue = innerData.getCachedTree(966576963, rootClass)
        if (productsValue != null) {
          if (productsValue === NullSentinel.VALUE) {
            productsValue = null
          }
        } else {
          val productTrees = innerData.getTreeList(966576963)
          productsValue = ImmutableList.copyOf(productTrees.map { ProductModel(it) })
          innerData.putCachedTree(rootClass, productsValue, 966576963)
        }
        products = (productsValue as AbstractCollection<*>).map { entry ->
          val product = entry as TreeModel
          val name = product.innerData.getString(1753008747) ?: ""
          val productId = product.innerData.getString(756285279) ?: ""
          val productData = product.innerData
          val productClass = product.javaClass
          var pricesValue = productData.getCachedTree(-1019793001, productClass)
          if (pricesValue != null) {
            if (pricesValue === NullSentinel.VALUE) {
              pricesValue = null
            }
          } else {
            val data = productData.getTree(-1019793001)
            pricesValue = if (data != null) ProductPricesModel(data) else null
            productData.putCachedTree(productClass, pricesValue, -1019793001)
          }
          val pricesModel = pricesValue as TreeModel?
          var alternateOfferDetails: OfferDetails? = null
          val priceList: PriceList?
          if (pricesModel != null) {
            val pricesData = pricesModel.innerData
            val pricesClass = pricesModel.javaClass
            var priceEntriesValue = pricesData.getCachedTree(-257111303, pricesClass)
            if (priceEntriesValue != null) {
              if (priceEntriesValue === NullSentinel.VALUE) {
                priceEntriesValue = null
              }
            } else {
              val priceTrees = pricesData.getTreeList(-257111303)
              priceEntriesValue = ImmutableList.copyOf(priceTrees.map { PriceModel(it) })
              pricesData.putCachedTree(pricesClass, priceEntriesValue, -257111303)
            }
            val priceEntries = (priceEntriesValue as AbstractCollection<*>).map { priceItem ->
              val priceModel = priceItem as TreeModel
              // A missing price or currency becomes an empty string instead of dropping the entry,
              // so the list keeps one entry per price tree.
              val price = priceModel.innerData.getString(-768546338) ?: ""
              val currency = priceModel.innerData.getString(960023506) ?: ""
              val priceEntry = PriceEntry()
              priceEntry.price = price
              priceEntry.currency = currency
              priceEntry
            }
            priceList = PriceList(0)
            priceList.prices = priceEntries
          } else {
            priceList = null
          }
          val description = product.innerData.getString(366905478) ?: ""
          val iconUri = product.innerData.getString(1282546590)
          val configData = product.innerData
          var configValue = configData.getCachedTree(2020430508, productClass)
          if (configValue != null) {
            if (configValue === NullSentinel.VALUE) {
              configValue = null
            }
          } else {
            val data = configData.getTree(2020430508)
            configValue = if (data != null) ProductConfigModel(data) else null
            configData.putCachedTree(productClass, configValue, 2020430508)
          }
          val configModel = configValue as TreeModel?
          val pricingConfig: PricingConfig
          // With a product config, pricing comes from its billing config. Without one, it is
          // assembled from the product's own fields: mode falls back to PRE_SET when the read
          // yields null, category may stay null, and custom price and currency are cleared.
          if (configModel != null) {
            val data = configModel.innerData.getRequiredTree(-468248031)
            pricingConfig = PricingConfigs.fromModel(BillingConfigModel(data))
          } else {
            val pricingMode = product.innerData.getEnumValue(PricingMode.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1497087374)
              as PricingMode? ?: PricingMode.PRE_SET
            val pricingCategory = product.innerData.getEnumValue(PricingCategory.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 537844207)
              as PricingCategory?
            pricingConfig = PricingConfig()
            pricingConfig.pricingMode = pricingMode
            pricingConfig.pricingCategory = pricingCategory
            pricingConfig.customPrice = null
            pricingConfig.customCurrency = null
          }
          val offerData = product.innerData
          var offerValue = offerData.getCachedTree(-480056719, productClass)
          if (offerValue != null) {
            if (offerValue === NullSentinel.VALUE) {
              offerValue = null
            }
          } else {
            val data = offerData.getTree(-480056719)
            offerValue = if (data != null) OfferDetailsModel(data) else null
            offerData.putCachedTree(productClass, offerValue, -480056719)
          }
          val offerModel = offerValue as TreeModel?
          val offerDetails: OfferDetails?
          if (offerModel != null) {
            val title = offerModel.innerData.getString(-1413853096)
            val offerDescription = offerModel.innerData.getString(-565489467)
            val priceText = offerModel.innerData.getString(575402001)
            val periodText = offerModel.innerData.getString(1814466875)
            offerDetails = OfferDetails(0)
            offerDetails.title = title
            offerDetails.description = offerDescription
            offerDetails.priceText = priceText
            offerDetails.periodText = periodText
          } else {
            offerDetails = null
          }
          val alternateOfferData = product.innerData
          var alternateOfferValue = alternateOfferData.getCachedTree(754431350, productClass)
          if (alternateOfferValue != null) {
            if (alternateOfferValue === NullSentinel.VALUE) {
              alternateOfferValue = null
            }
          } else {
            val data = alternateOfferData.getTree(754431350)
            alternateOfferValue = if (data != null) AlternateOfferDetailsModel(data) else null
            alternateOfferData.putCachedTree(productClass, alternateOfferValue, 754431350)
          }
          val alternateOfferModel = alternateOfferValue as TreeModel?
          if (alternateOfferModel != null) {
            val title = alternateOfferModel.innerData.getString(-1413853096)
            val offerDescription = alternateOfferModel.innerData.getString(-565489467)
            val priceText = alternateOfferModel.innerData.getString(575402001)
            val periodText = alternateOfferModel.innerData.getString(1814466875)
            alternateOfferDetails = OfferDetails(0)
            alternateOfferDetails.title = title
            alternateOfferDetails.description = offerDescription
            alternateOfferDetails.priceText = priceText
            alternateOfferDetails.periodText = periodText
          }
          val iapProduct = IapProduct()
          iapProduct.name = name
          iapProduct.productId = productId
          iapProduct.priceList = priceList
          iapProduct.description = description
          iapProduct.iconUri = iconUri
          iapProduct.pricingConfig = pricingConfig
          iapProduct.offerDetails = offerDetails
          iapProduct.alternateOfferDetails = alternateOfferDetails
          iapProduct
        }
      } else {
        products = emptyList()
      }
      return products
    }

    // Sends the request to the payments GraphQL endpoint unless the config keeps the default one.
    @JvmStatic
    fun maybeOverrideRequestUrl(request: GraphQLQueryRequest, mutator: IapMutator) {
      // The session comes from the same IapDependenciesImpl cast used in init.
      val session = (mutator.dependencies as IapDependenciesImpl).userSession
      // Only a false value changes the request. A true value leaves whatever URL the request
      // already had.
      if (!(MobileConfigs.get(session, false) as MobileConfigUnsafeContext).getBoolean(36328998053175908L)) {
        request.setOverrideRequestURL(PaymentsEndpoints.X_GRAPH_INSTAGRAM_PAYMENTS_GRAPHQL_URL)
      }
    }
  }
}
