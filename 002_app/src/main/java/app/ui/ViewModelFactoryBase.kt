/*
 * Builds a view model for whichever concrete factory subtype this object is: `createViewModel`
 * checks the runtime type of `this`. Each branch reads that subtype's own fields (keys, caches,
 * repositories, clients, loggers) and fills a new view model inside `apply`. Shared caches are
 * read or emptied under their `lock` objects, and `MutableStateFlow` values are changed through
 * `update`. Derived flows read the current value of fields set just before them, so the order of
 * assignments inside each `apply` block matters. A factory type that no branch matches falls back
 * to `createDefault`, which throws unless a subclass overrides it.
 */
package app.ui

import com.meta.hatch.shopping.model.PdpHeader
import com.meta.hatch.shopping.model.ShoppingConnector
import com.meta.hatch.shopping.model.ShoppingConnectorCapabilities
import com.meta.hatch.shopping.model.ShoppingFormat
import com.meta.hatch.shopping.model.ShoppingProductSource
import com.meta.hatch.shopping.model.ShoppingResultKind
import com.meta.hatch.shopping.model.ShoppingResultProduct
import com.meta.hatch.ui.chat.actions.HatchProductRepository
import com.meta.hatch.ui.chat.view.HatchChatViewModel

import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.flow.update

/**
 * Its subclasses are the factory types that `createViewModel` matches, so a new view model kind
 * needs both a subclass and a new `when` branch.
 */
abstract class ViewModelFactoryBase :
    ViewModelFactory2 {
  /**
   * Ignores `modelClass` and returns `createDefault()`, so on a subclass without an override this
   * overload throws `AppError`.
   */
  override fun create(
      modelClass: Class<*>
  ): BaseViewModel {
    return createDefault()
  }

  /**
   * Hands this factory, the context and the key to `CreationExtrasFactory`, which decides what
   * gets built.
   */
  override fun create(
      context: RequestContext3,
      configKey: ClassKey2
  ): BaseViewModel {
    return CreationExtrasFactory.create(
        this,
        context,
        configKey,
    )
  }

  /**
   * `modelClass` is ignored here as well; only the concrete type of this factory selects the view
   * model.
   */
  override fun create(
      context: RequestContext3,
      modelClass: Class<*>
  ): BaseViewModel {
    return createViewModel(context)
  }

  /**
   * The `else` branch of `createViewModel` also ends here, so an unmatched factory type fails
   * unless this is overridden.
   */
  open fun createDefault(): BaseViewModel {
    // Base type is not instantiable on its own.
    throw AppError("Must be implemented by subclass")
  }

  /**
   * Each branch smart-casts `this` to its factory subtype, so names such as `key`, `cache`,
   * `client` and `chatClient` refer to that subtype's members.
   */
  fun createViewModel(context: RequestContext3): BaseViewModel {
    return when (this) {
      is ChatViewModelFactory -> HatchChatViewModel(application, RequestParamsFactory.forContext(context), chatClient)
      is FlightFareFactory -> {
        // Find the row matching the requested key whose segment index is in range.
        val repo = ClientServices.get(client, FlightDataRepository::class.java, 523) as FlightDataRepository
        // `findGroup` may give no group; the nullable cast carries that through, and then `row` is
        // also null.
        val result =
            repo.groups.findGroup(groupId) as FlightResultGroup?
        val row = result?.let { group ->
          group.rows?.firstOrNull { item ->
            if (item.rowKey != rowKey) return@firstOrNull false
            // A null `segmentIndex` is treated as 0, so the row must have at least one segment.
            // With 3 segments, null or 2 matches, but 3 does not.
            val segment = segmentIndex ?: 0
            segment in item.segments.indices
          }
        }
        // A selection exists only when both the group and the row were found; the original
        // `segmentIndex`, possibly null, is stored rather than the defaulted 0.
        val selection = if (result != null && row != null) {
          FlightSelection(result, row, segmentIndex)
        } else {
          null
        }

        val fareId = fareId
        // Other view models that get this same service see the same `selections` and `counts`,
        // keyed by `fareId`.
        val state = ClientServices.get(client, FareSelectionState::class.java, 522) as FareSelectionState
        val positionLogger = positionLogger
        val analytics = RequestParamsFactory.forContext(context)

        FlightFareViewModel().apply {
          this.fareId = fareId
          this.selection = selection
          this.state = state
          this.positionLogger = PositionLoggerHolder(positionLogger)

          // Seeds a fare choice from the request parameters only when `fareId` has no entry yet,
          // so an existing selection is kept. `update` reapplies the lambda if the value changes
          // while it runs.
          analytics.lookup("selected_fare_id")?.let { selectedFareId ->
            state.selections.update { selections ->
              if (selections.containsKey(fareId)) selections else selections + (fareId to selectedFareId)
            }
          }
          // Counts how many view models were built for this `fareId`; a missing entry counts as 0,
          // so the first creation stores 1.
          state.counts[fareId] = (state.counts[fareId] ?: 0) + 1

          // Starts from the fare currently stored for `fareId`, which may be null, and is then
          // driven by a de-duplicated flow of the shared selections map.
          resultFlow =
              state.selections.value[fareId]
                  .flowWith(
                      scopeProvider = ScopeProvider2.scopeFor(this@apply),
                      transform =
                          FareSelectionCollector(
                              SavedStateSuspendLambda.create(analytics, null, 9),
                              FlowUtils.dedupe(FareSelectionFlow(fareId, state.selections, 7)),
                              12,
                          ),
                      launchConfig = DispatcherHolder2.dispatcher,
                  )
          // Reads `resultFlow.value` at creation, so `resultFlow` must be assigned first. When
          // `selection` is null, the receiver of `flowWith` is null.
          priceFlow =
              selection?.select(resultFlow.value as String?).flowWith(
                  scopeProvider = ScopeProvider2.scopeFor(this@apply),
                  transform = ViewModelMappedFlow(9, this@apply, resultFlow),
                  launchConfig = DispatcherHolder2.dispatcher,
              )
        }
      }
      is ProductListFactory -> {
        val list = key
        val repo = cache
        // Comparing with `== true` treats a null result like false.
        val shouldShowList = CollectionUtils4.isCached(list, repo)
        ProductListViewModel().apply {
          flag = ComposeLambdaFactory.createFlag(
              shouldShowList == true
          )
          // Wraps the same `flag` object created just above, so both fields refer to one flag.
          flagHolder = ObjectHelpers.newCoroutineHolder(flag)
          // Takes the pending search result for this key out of the cache, if any.
          val searchData = list.searchId?.let { searchId ->
            synchronized(repo.lock) {
              // Reading and clearing the entry happen in one locked block, so a pending search
              // result goes to one view model only. An entry with another `searchId` is left for
              // its owner.
              val cached = repo.cacheEntry
              if (cached != null && searchId == cached.searchId) {
                repo.cacheEntry = null
                cached
              } else {
                null
              }
            }
          }
          // Pairs each result with its original position before filtering, so later keys and the
          // selected index still use the unfiltered numbering. An empty filtered list becomes
          // null, which selects the fallback below.
          val supported = searchData
              ?.results
              ?.indexed()
              ?.filterTo(CollectionUtils4.newArrayList()) { (_, result) ->
                PresentationMapper.isSupported(result as ShoppingResultProduct)
              }
              ?.takeIf { entries -> entries.isNotEmpty() }
          // Builds one item per supported result, keeping the original index inside each details
          // key.
          items = if (supported != null) {
            ImmutableListFactory.buildList(
                supported
                    .mapTo(ListFactory2.newCollection(supported)) { (index, result) ->
                      val productResult = result as ShoppingResultProduct
                      val source = list.source
                      val format = list.format
                      ItemWrapper4(
                          ProductDetailsCache.buildDetailsKey(
                              null,
                              format,
                              source?.let {
                                // Copies the list's source but takes the quantity from this
                                // product and the index from the original result list.
                                ShoppingProductSource(
                                    quantity = productResult.quantity,
                                    sourceName = it.sourceName,
                                    sourceLabel = it.sourceLabel,
                                    sourceLink = it.sourceLink,
                                    merchantId = it.merchantId,
                                    merchantName = it.merchantName,
                                    merchantCode = it.merchantCode,
                                    index = index,
                                )
                              },
                              productResult,
                              repo,
                              list.variantKey,
                              list.productId,
                              list.sourceId,
                              if (list.lookupId != null && format != null) {
                                // The format key is built only when both `lookupId` and `format`
                                // are present; otherwise null is passed.
                                ProductFormatter.formatKey(
                                    format,
                                    source?.sourceName,
                                    index,
                                )
                              } else {
                                null
                              },
                              list.searchId,
                              null,
                          )
                      )
                    }
            )
          } else {
            // With no usable search data, shows one item built from the list key alone.
            ImmutableListFactory.ofArray(ItemWrapper4(list))
          }
          // Turns the original selected index into a position in the filtered list. With kept
          // indices [0, 2, 5], a selected index of 2 gives 1; a selected index of 3 was filtered
          // out, gives -1, and falls back to 0.
          selectedIndex =
              supported
                  ?.indexOfFirst { (index, _) -> index == searchData?.selectedIndex }
                  ?.takeIf { it >= 0 }
                  ?: 0
          // Prefetches only when there was no search data and no cached product for this key, so
          // cached content is never fetched again here.
          if (searchData == null && repo.getCachedProduct(list) == null) {
            val scope = ScopeProvider2.scopeFor(this@apply)
            CollectionUtils4.launchTask(ProductPrefetchSuspendLambda(this@apply, null, list, repo, 36), scope)
          }
        }
      }

      is ProductDetailsFactory2 -> {
        // Copies the factory's fields to locals before `apply`, because inside it the same names
        // resolve to the controller's properties.
        val sheetKey = key
        val productRepository = repository
        val productCache = cache
        val logger = logger
        val chatClient = chatClient
        ProductDetailsController().apply {
          val productKey = sheetKey.productKey
          this.key = sheetKey
          this.repository = productRepository
          this.logger = logger
          this.chatClient = chatClient
          searchKey =
              ProductSearchKey(
                  productId = sheetKey.productId,
                  format = sheetKey.format,
                  sourceId = sheetKey.sourceId,
                  connectorId = sheetKey.connectorId,
              )
          // Reads the shared product map under its lock; a missing key gives null.
          product =
              synchronized(productCache.lock) {
                productCache.productsByKey[productKey] as ShoppingResultProduct?
              }
          // Null when there is no cached product, which leads to the fallback built from the key
          // below.
          val cachedPresentation = product?.let { PresentationMapper.toPresentation(it) }
          // Without a cached product, a minimal one is built from the key.
          val resolved =
              cachedPresentation
                  ?: PresentationMapper.toPresentation(
                      ShoppingResultProduct(
                          null, null, null, null, null,
                          this.key.productType,
                          ShoppingResultKind.PRODUCT,
                          this.key.secondaryAction,
                          null, null,
                          this.key.connectorId,
                          "",
                          this.key.title,
                          null, null, null, null,
                          this.key.imageUrl,
                          null, null, null, null, null,
                          false, false, false, true,
                      )
                  ).copy(
                      header =
                          PdpHeader(
                              productId = null,
                              brandName = this.key.brand.trimmedOrNull(),
                              subtitle = this.key.subtitle.trimmedOrNull(),
                              headline = this.key.title.trimmedOrNull(),
                              isAvailable = this.key.isAvailable,
                          ),
                  )
          // Presentation data comes from either the cached product or the minimal one built from
          // the key.
          val pdp = resolved.productInfo
          // Keeps only each image's URL, in the same order as `pdp.images`.
          val images =
              ImmutableListFactory.buildList(
                  pdp.images
                      .mapTo(ListFactory2.newCollection(pdp.images)) { it.url }
              )
          val options =
              createVariantSelection(
                  pdp.options,
              )
          // The first state is never loading, expanded or selected.
          val initial =
              ProductDetailsBuilder2(
                  presentation = resolved,
                  itemsByIndex = images,
                  selection = options,
                  isLoading = false,
                  isExpanded = false,
                  isSelected = false,
              )
          // `presentationFlow` below reads this holder, so the holder must be set first.
          stateHolder = ViewUtils.newState(initial)
          // Seeded with the holder's current value and mapped from the holder as it changes.
          presentationFlow =
              stateHolder.value.flowWith(
                  scopeProvider = ScopeProvider2.scopeFor(this@apply),
                  transform = ViewModelMappedFlow(8, this@apply, stateHolder),
                  launchConfig = DispatcherHolder2.dispatcher,
              )
        }
      }

      is HatchProductFactory -> {
        val productKey = key
        val mappingRepo = repository
        val productCache = cache
        val mediaStore = mediaStore
        val cartRepository = cartRepository
        val logger = logger
        val chatClient = chatClient
        // This one result feeds several fields: the last flag of the fallback product, the
        // capability of a new connector, `hasAnyItem`, and the `allowVariantSelection` check.
        val usesDomainFlows = ComposeUtils3.isEligible(
            key = productKey,
            hatchProductRepository = mappingRepo,
            hatchProductCache = productCache,
        )
        ProductDetailsViewModel().apply {
          detailsKey = productKey
          maybeRequestProduct = mappingRepo
          hasCatalogDiscount = productCache
          this.analytics = RequestParamsFactory.forContext(context)
          this.logger = logger
          this.chatClient = chatClient
          this.mediaStore = mediaStore
          this.cartRepository = cartRepository
          eventParams =
              ProductSearchKey(
                  productId = productKey.productId,
                  format = productKey.format,
                  sourceId = productKey.sourceId,
                  connectorId = productKey.connectorId,
              )
          // May be null; `variantProduct` keeps the cached value, null included, while
          // `resolvedProduct` always gets a product.
          val cachedProduct = productCache.getCachedProduct(productKey)
          variantProduct = cachedProduct
          // Without a cache hit, a product is built from the key's fields, with `usesDomainFlows`
          // as its final flag.
          resolvedProduct =
              cachedProduct
                  ?: ShoppingResultProduct(
                      null, null, null, null,
                      productKey.primaryAction,
                      productKey.productType,
                      ShoppingResultKind.PRODUCT,
                      productKey.secondaryAction,
                      null, null,
                      productKey.connectorId,
                      "",
                      productKey.title,
                      null, null, null, null,
                      productKey.imageUrl,
                      null, null, null, null, null,
                      false, false, false, usesDomainFlows,
                  )
          presentation = applyHeader(PresentationMapper.toPresentation(resolvedProduct))
          val lookupId = productKey.lookupProductId
          lookupProductId = lookupId
          // Reuse the cached connector only when it belongs to the requested id.
          val resolvedConnector =
              if (lookupId == null) {
                null
              } else {
                val cachedConnector = cachedProduct?.connector
                // If the ids differ, a new connector replaces the cached one, so a connector is
                // never reused for another id.
                if (cachedProduct != null &&
                    cachedConnector != null &&
                    lookupId == cachedConnector.id
                ) {
                  cachedConnector
                } else {
                  // The new connector's first capability flag is `usesDomainFlows`; the second is
                  // always false.
                  ShoppingConnector(
                      ShoppingConnectorCapabilities(usesDomainFlows, false),
                      lookupId,
                      null,
                      null,
                  )
                }
              }
          connector = resolvedConnector
          // Marked done as soon as a connector, cached or new, is present.
          isWarmupDone = CollectionUtils4.isPresent(resolvedConnector)
          val cartPending = productKey.isCartPending
          hasPendingCart = cartPending
          // Add-to-cart is shown when a cart action is pending or the cached product is a menu
          // item; a missing cached product counts as not a menu item.
          shouldShowAddToCart = cartPending ||
              cachedProduct?.kind == ShoppingResultKind.MENU_ITEM
          // Enabled for one exact lookup id string only; any other id, or null, disables it.
          isPrefetchEnabled = lookupId == "walmart"
          // `cartSupported` must equal `usesDomainFlows`. With no connector the safe call gives
          // null, which equals neither true nor false, so it is false.
          allowVariantSelection = resolvedConnector?.capabilities?.cartSupported == usesDomainFlows
          // No source params when there is no lookup id or the format is `CART`, nor when
          // `trimmedOrNull` gives null for `connectorId`.
          sourceParams =
              if (lookupId == null || productKey.format == ShoppingFormat.CART) {
                null
              } else {
                productKey.connectorId
                    .trimmedOrNull()
                    ?.let { sourceId ->
                      ProductSourceParams(
                          connectorId = lookupId,
                          sourceId = sourceId,
                      )
                    }
              }
          // A blank title or a match with the lookup id uses the presentation unchanged with
          // quantity one. Otherwise the presentation is prepared first, the quantity is zero and
          // variants are off.
          presentationState =
              if (resolvedProduct.title.isNullOrBlank() ||
                  HatchProductRepository.matchesConnector(
                      resolvedProduct,
                      lookupId,
                  )
              ) {
                val target = presentation
                // Selections passed through the request parameters are reused; if absent, an empty
                // map is used. The cast is unchecked, so a value of another type only fails where
                // it is read.
                val mappedSelections = analytics.lookup("selections")
                  as HashMap<SelectionValue, List<ButtonItem>>?
                val isVariantsEnabled = ProductDetailsViewModel.hasCatalogDiscount(this@apply)
                val actionState = SelectionBuilder.build(
                  optionsState = target.options,
                  optionGroups = target.optionGroups,
                  isSelectionEmpty = false,
                  isSelectionOptional = false,
                )
                ConnectorUiState2(
                    presentation = target,
                    selections = mappedSelections ?: EmptyMapHolder.instance,
                    quantity = Constants2.countOne,
                    isVariantsEnabled = isVariantsEnabled,
                    actionState = actionState,
                    isLoading = false,
                    isError = false,
                    extras = EmptyMapHolder.instance,
                    hasAnyItem = usesDomainFlows,
                    isRefreshing = false,
                    hasDiscount = false,
                    note = Alignment7.empty,
                    showBanner = false,
                    selectedOption = null,
                    focusedKey = null,
                    expandedKeys = KeySetDefaults.empty,
                    isRetrying = false,
                    isDismissed = false,
                    isBusy = false,
                    isFrozen = false,
                    errorMessage = null,
                    highlightedItem = null,
                    isPending = false,
                    isSubmitted = false,
                ).let { ObjectHelpers.newWrapper(it) }
              } else {
                // Differs from the branch above in its prepared presentation, its quantity of zero
                // and its disabled variants.
                val target = ProductDetailsViewModel.preparePresentation(presentation, this@apply)
                val mappedSelections = analytics.lookup("selections")
                  as HashMap<SelectionValue, List<ButtonItem>>?
                val actionState = SelectionBuilder.build(
                  optionsState = target.options,
                  optionGroups = target.optionGroups,
                  isSelectionEmpty = false,
                  isSelectionOptional = false,
                )
                ConnectorUiState2(
                    presentation = target,
                    selections = mappedSelections ?: EmptyMapHolder.instance,
                    quantity = Constants2.countZero,
                    isVariantsEnabled = false,
                    actionState = actionState,
                    isLoading = false,
                    isError = false,
                    extras = EmptyMapHolder.instance,
                    hasAnyItem = usesDomainFlows,
                    isRefreshing = false,
                    hasDiscount = false,
                    note = Alignment7.empty,
                    showBanner = false,
                    selectedOption = null,
                    focusedKey = null,
                    expandedKeys = KeySetDefaults.empty,
                    isRetrying = false,
                    isDismissed = false,
                    isBusy = false,
                    isFrozen = false,
                    errorMessage = null,
                    highlightedItem = null,
                    isPending = false,
                    isSubmitted = false,
                ).let { ObjectHelpers.newWrapper(it) }
              }
          // Starts from a discount state built from the current payload, the current presentation
          // state and the current time, so `presentationState` must already be set. After that it
          // is recomputed whenever either source flow emits.
          secondaryState =
              computeActionState(
                  ProductVariantHelper.buildChoiceGroups(
                      ProductVariantHelper.buildDiscountState(
                          payload = mappingRepo.payloadFlow.value,
                          currentState = presentationState.value,
                          productId = resolvedProduct.productId,
                          currentTimeSeconds = ComposeUtils3.currentTimeSeconds(),
                      ),
                      hasPendingCart = cartPending,
                      hasCartKey = productKey.cartKey != null,
                  ),
              ).flowWith(
                  scopeProvider = ScopeProvider2.scopeFor(this@apply),
                  transform =
                      FlowCombiner.combine(
                          ClipsCreationSuspendLambda(this@apply, null, 12),
                          presentationState,
                          mappingRepo.payloadFlow,
                      ),
                  launchConfig = DispatcherHolder2.dispatcher,
              )
          // Each view model gets its own source flow; `productFlow` wraps this same instance.
          productFlowSource = kotlinx.coroutines.flow.MutableStateFlow(ProductEmptyDefaults.defaults)
          productFlow = ObjectHelpers.newCoroutineHolder(productFlowSource)
          // Request bookkeeping begins empty: no cached requests, a request counter at 0, no
          // active job, and every status flag false.
          requestCache = IteratorUtils.newConcurrentMap()
          isVisible = ObjectHelpers.newAtomicBoolean(false)
          fetchStarted = ObjectHelpers.newAtomicBoolean(false)
          requestId = AtomicInteger(0)
          activeJob = AtomicReference(null)
          isLoading = ObjectHelpers.newAtomicBoolean(false)
          isAttached = ObjectHelpers.newAtomicBoolean(false)
          isResumed = ObjectHelpers.newAtomicBoolean(false)
          // The event sink is a lambda-based flow tied to this view model.
          eventSink =
              LambdaFlow(HatchMultiSuspendLambda(this@apply, null, 23, 42, 42))
          // Launched only after every field above is assigned, so the coroutine never sees an
          // unset property. It runs in this view model's scope with the chat client's session.
          launchCoroutine(
              this@apply,
              chatClient.session(),
              ScopeProvider2.scopeFor(this@apply),
              13,
          )
          // A second coroutine in the same scope, also started after all fields are set.
          launchDetached(this@apply, ScopeProvider2.scopeFor(this@apply), 14)
        }
      }

      else -> createDefault()
    }
  }
}
