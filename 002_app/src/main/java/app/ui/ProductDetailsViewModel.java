/*
 * Holds a product details page's state in presentationState and changes it only through loops that
 * reread the current value and retry until compareAndSet succeeds, so concurrent writers do not
 * overwrite each other. Static helpers take a presentation or state together with the view model
 * and return changed copies: they derive the action buttons from the details key, the cart target,
 * links and variant selections. The atomic lifecycle flags decide when the catalog background job
 * and the one-time product fetch start or get cancelled. activeJob, pendingJob and requestCache
 * hold running jobs so they can be reused or cancelled. addToCart either rewrites an existing cart
 * line through cartRepository or launches a task that adds the resolved variant, logging analytics
 * first.
 */
package app.ui;

import com.meta.hatch.shopping.model.PdpAction;
import com.meta.hatch.shopping.model.PdpActionIntent;
import com.meta.hatch.shopping.model.PdpActionStyle;
import com.meta.hatch.shopping.model.PdpConfiguration;
import com.meta.hatch.shopping.model.PdpCouponPrice;
import com.meta.hatch.shopping.model.PdpHeader;
import com.meta.hatch.shopping.model.PdpVariantDetails;
import com.meta.hatch.shopping.model.ProductDetailsPresentation;
import com.meta.hatch.shopping.model.ShoppingAddToCartTarget;
import com.meta.hatch.shopping.model.ShoppingCart;
import com.meta.hatch.shopping.model.ShoppingCartItem;
import com.meta.hatch.shopping.model.ShoppingCartLineConfiguration;
import com.meta.hatch.shopping.model.ShoppingCartLineEdit;
import com.meta.hatch.shopping.model.ShoppingConnector;
import com.meta.hatch.shopping.model.ShoppingProductType;
import com.meta.hatch.shopping.model.ShoppingResultProduct;
import com.meta.hatch.shopping.model.ShoppingSecondaryAction;
import com.meta.hatch.ui.chat.actions.HatchProductDetailsKey;
import com.meta.hatch.ui.chat.actions.HatchProductRepository;
import com.meta.hatch.ui.chat.actions.HatchShoppingCartRepository;
import com.meta.hatch.ui.chat.media.HatchMediaStore;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import redex.$StoreFenceHelper;

public final class ProductDetailsViewModel extends BaseViewModel {
    public ProductDetailsPresentation presentation;
    public ShoppingResultProduct product;
    /**
     * When non-null, applyHeader returns the presentation with its header unchanged.
     */
    public ShoppingResultProduct variantProduct;
    /**
     * A non-null value stops fetchProductOnce, maybeRequestProduct, relaunchCatalogRequest and
     * hasCatalogDiscount, and hides the default open action in buildPdpActions.
     */
    public String lookupProductId;
    /**
     * Its addToCartTarget and cartLineEdit decide which actions are shown and which branch
     * addToCart takes; title, subtitle and showBadge feed applyHeader.
     */
    public HatchProductDetailsKey detailsKey;
    /**
     * Used as the add-to-cart target when detailsKey has none, and keeps add-to-cart actions in
     * buildPdpActions.
     */
    public ProductSourceParams productSourceParams;
    public ShoppingConnector connector;
    /**
     * Supplies sourceId as the seller id for add-to-cart logging, and builds the product-view
     * event parameters.
     */
    public ProductSearchKey eventParams;

    public HatchProductRepository productRepository;
    public AnalyticsLogger analyticsLogger;
    public ProductDetailsCache productDetailsCache;

    public HatchShoppingCartRepository cartRepository;

    public HatchMediaStore mediaStore;
    /**
     * Maps a variant key to the task launched for it; launchVariantTasks reuses an entry while it
     * is active and replaces it otherwise.
     */
    public ConcurrentHashMap requestCache;
    public boolean isPrefetchEnabled;

    public ChatClientHandle chatClientHandle;
    public ProductDetailsLogger logger;

    /**
     * Controls whether buildPdpActions prepends the share link and adds a default add-to-cart
     * action, and is passed to SelectionBuilder.
     */
    public boolean shouldShowAddToCart;
    public boolean isWarmupDone;
    public boolean hasPendingCart;
    /**
     * When true and selections exist, the variant resolved from the selections is used in place of
     * the base productId.
     */
    public boolean allowVariantSelection;

    /**
     * Every compare-and-set loop in this class writes here.
     */
    public MutableStateHolder presentationState;
    public MutableStateHolder stateHolder;
    /**
     * addToCart reads its state to check busy, resolved and readiness before acting.
     */
    public StateHolder secondaryState;
    public StateHolder productState;
    public EventFlow eventSink;

    /**
     * Holds the running catalog background job; relaunchCatalogRequest swaps it and syncActiveJob
     * clears and cancels it.
     */
    public AtomicReference activeJob;
    public AtomicBoolean isVisible;
    public AtomicBoolean isAttached;
    /**
     * Together with isAttached, syncActiveJob reads this to decide whether loading should run.
     */
    public AtomicBoolean isResumed;
    /**
     * Flipped only by syncActiveJob's compareAndSet calls, so each start or stop of loading
     * happens once per change of lifecycle state.
     */
    public AtomicBoolean isLoading;
    /**
     * The first fetchProductOnce call that gets past the lookup-id check sets this, and later
     * calls then return early.
     */
    public AtomicBoolean fetchStarted;
    /**
     * Its current value is passed to each ProductBackgroundTask that relaunchCatalogRequest
     * starts.
     */
    public AtomicInteger requestId;

    /**
     * addToCart reads it once into a local, so the null check and the later use see the same
     * snapshot.
     */
    public volatile CartSnapshot cartSnapshot;
    /**
     * The job started by refreshVariantState; while it is active, further calls return without
     * doing anything.
     */
    public Cancellable pendingJob;

    /**
     * Either rebuilds the actions locally for a product that cannot be fetched, or resets the
     * state and launches a fetch task; an active pendingJob makes it a no-op.
     */
    public final void refreshVariantState() {
        Cancellable job = pendingJob;
        if (job != null && job.isActive()) return;
        // A product that cannot be fetched keeps its presentation: only the actions are rebuilt
        // and a load status is chosen.
        if (!HatchProductRepository.isFetchable(product, lookupProductId)) {
            while (true) {
                Object current = presentationState.getValue();
                ProductDetailsState state = (ProductDetailsState) current;
                ProductDetailsPresentation updatedPresentation = buildPdpActions(presentation, this);

                // An empty or null description counts as not yet loaded: for example a description
                // of "" gives STATE_PENDING, while any text gives STATE_FETCHED.
                Integer stateStatus = StringUtils.isNullOrEmpty(product.description)
                        ? LoadStates.STATE_PENDING
                        : LoadStates.STATE_FETCHED;

                ProductDetailsState newState = ProductDetailsState.copyWithPresentation(
                        updatedPresentation,
                        null,
                        state,
                        stateStatus,
                        null,
                        16777212,
                        false);

                // Fails when another writer changed the state after the read, and the loop then
                // retries with the fresh value.
                if (presentationState.compareAndSet(current, newState)) break;
            }
            return;
        }

        // Fetchable path: the state goes back to STATE_NONE and the discount flag is recorded
        // before the task launches.
        while (true) {
            Object current = presentationState.getValue();
            ProductDetailsState state = (ProductDetailsState) current;
            // Computed inside the loop, so each retry sees the current coupon state.
            boolean hasDiscount = hasCatalogDiscount(this);

            ProductDetailsState newState = ProductDetailsState.withStateAndDiscount(
                    state,
                    LoadStates.STATE_NONE,
                    null, null,
                    16742397,
                    hasDiscount);

            if (presentationState.compareAndSet(current, newState)) break;
        }
        ViewModelScope scope = ScopeProvider.scopeOf(this);
        LaunchedJob launched = SharedHelpers.launchJob(new ViewModelTask(this, null, 38), scope);
        // Storing the job lets the guard at the top of the method skip repeat calls while it runs.
        this.pendingJob = launched;
    }

    /**
     * True only for a resolved state that names a product: with variant selection on and
     * selections present, the selections must resolve to an id and be complete, otherwise the
     * presentation's productId must be non-null. Example: allowVariantSelection true with a
     * half-filled selection map returns false even if an id resolves.
     */
    public final boolean isReadyToAddToCart(ProductDetailsState state) {
        String selectedKey;

        if (!state.isResolved) return false;

        if (allowVariantSelection && !state.variantSelections.isEmpty()) {
            ProductDetailsPresentation prod = state.presentation;
            selectedKey = prod.resolvedVariantId(state.variantSelections);
            if (selectedKey == null || !prod.isSelectionComplete(state.variantSelections)) {
                return false;
            }
        } else {
            selectedKey = state.presentation.productId;
            if (selectedKey == null) return false;
        }

        return true;
    }

    /**
     * Derives the action list: picks a link action, drops add-to-cart actions that have no target,
     * and either prepends the link to the remaining actions or, when none remain, builds defaults
     * of add-to-cart, open and link.
     */
    public static final ProductDetailsPresentation buildPdpActions(ProductDetailsPresentation presentation, ProductDetailsViewModel viewModel) {
        PdpAction itemPdpAction;
        PdpAction shareHelpLinkAction;
        // An explicit secondary action wins; otherwise the product link URL becomes a link action
        // whose label is null for MARKETPLACE products and whose link flag is true.
        ShoppingSecondaryAction secondaryAction = presentation.secondaryAction;

        if (secondaryAction != null) {
            PdpAction pdpAction = new PdpAction(
                    new ShareHelpLink(secondaryAction.url),
                    PdpActionStyle.SECONDARY,
                    secondaryAction.label,
                    false);
            shareHelpLinkAction = pdpAction;
        } else {
            String str = presentation.productInfo.linkUrl;
            if (str != null) {
                ShoppingProductType productType = presentation.productType;
                PdpAction pdpAction = new PdpAction(
                        new ShareHelpLink(str),
                        PdpActionStyle.SECONDARY,
                        productType == ShoppingProductType.MARKETPLACE ? null : presentation.linkLabel,
                        true);
                shareHelpLinkAction = pdpAction;
            } else {
                shareHelpLinkAction = null;
            }
        }

        // Add-to-cart actions are dropped when there is nothing to add to.
        List pdpActions = CommonUtils.newArrayList();
        for (Object obj : presentation.actions) {
            PdpAction action = (PdpAction) obj;
            if (Equality.areEqual(action.intent, AddToCartIntent.INSTANCE)) {
                HatchProductDetailsKey key = viewModel.detailsKey;
                // An add-to-cart action survives if any one of the three targets exists.
                if (key.addToCartTarget == null && viewModel.productSourceParams == null && key.cartLineEdit == null) {
                    continue;
                }
            }
            pdpActions.add(action);
        }

        // The link is prepended only when shouldShowAddToCart is set and no remaining action
        // already has a ShareHelpLink intent, which avoids a second link.
        if (!pdpActions.isEmpty()) {
            if (shareHelpLinkAction != null && viewModel.shouldShowAddToCart) {
                boolean hasLink = false;
                for (Object obj : pdpActions) {
                    if (((PdpAction) obj).intent instanceof ShareHelpLink) {
                        hasLink = true;
                        break;
                    }
                }
                if (!hasLink) {
                    itemPdpAction = shareHelpLinkAction;
                } else {
                    itemPdpAction = null;
                }
                if (itemPdpAction != null) {
                    return ProductDetailsPresentation.copy(
                            null, null, null, null, presentation, null, null, null, null, null, null,
                            CollectionExtensions.plus(ListBuilders.listOfNullable(shareHelpLinkAction), pdpActions),
                            null, null, null, null, null, null,
                            -1073742081, 7, true);
                }
            }
            // Any other case keeps the filtered actions with no link in front.
            return ProductDetailsPresentation.copy(
                    null, null, null, null, presentation, null, null, null, null, null, null,
                    CollectionExtensions.plus(ListBuilders.listOfNullable(null), pdpActions),
                    null, null, null, null, null, null,
                    -1073742081, 7, true);

        } else {
            // The default open action needs canOpen with no checkout notice and no lookup id.
            boolean hasPdpAction = (presentation.checkoutNotice != null || viewModel.lookupProductId != null)
                    ? false
                    : presentation.canOpen;

            PdpAction openAction = new PdpAction(OpenIntent.INSTANCE, PdpActionStyle.PRIMARY,
                    presentation.primaryActionLabel, false);
            PdpAction addToCartAction = new PdpAction(AddToCartIntent.INSTANCE, PdpActionStyle.PRIMARY,
                    null, false);

            // Nulls are dropped from the defaults: add-to-cart appears only when a target exists
            // and shouldShowAddToCart is false. Example: a target, shouldShowAddToCart false,
            // canOpen true and a link URL give add-to-cart, open and then the link, in that order.
            List pdpActionList = CoreHelpers.listOfNonNull(new PdpAction[]{
                    (viewModel.detailsKey.addToCartTarget == null || viewModel.shouldShowAddToCart)
                            ? null : addToCartAction,
                    hasPdpAction ? openAction : null,
                    shareHelpLinkAction
            });

            // Returns the same object only when both lists are empty; if every original action was
            // dropped, a copy is still made so the dropped actions disappear.
            if (presentation.actions.isEmpty() && pdpActionList.isEmpty()) {
                return presentation;
            }
            return ProductDetailsPresentation.copy(
                    null, null, null, null, presentation, null, null, null, null, null, null,
                    pdpActionList,
                    null, null, null, null, null, null,
                    -257, 7, false);
        }
    }

    /**
     * Without an add-to-cart target or a cart line edit it returns a copy built with all-null
     * overrides; otherwise it returns the presentation itself.
     */
    public static final ProductDetailsPresentation applyKeyGuard(ProductDetailsPresentation presentation,
                                                                 ProductDetailsViewModel viewModel) {
        HatchProductDetailsKey key = viewModel.detailsKey;

        if (key.addToCartTarget == null && key.cartLineEdit == null) {
            return ProductDetailsPresentation.copy(null, null, null, null, presentation,
                    null, null, null, null, null, null, null,
                    null, null, null, null, null, null,
                    -1, 3, false);
        } else {
            return presentation;
        }
    }

    /**
     * For a base product, keeps the header's highlightAttribute and caption but takes title,
     * subtitle and showBadge from the details key, with title and subtitle passed through
     * PdpPresentations.trimmedOrNull.
     */
    public static final ProductDetailsPresentation applyHeader(ProductDetailsPresentation presentation, ProductDetailsViewModel viewModel) {
        if (viewModel.variantProduct != null) return presentation;

        PdpHeader program = presentation.header;
        HatchProductDetailsKey pdpQueryProgram = viewModel.detailsKey;

        return ProductDetailsPresentation.copy(
                new PdpHeader(program.highlightAttribute,
                        PdpPresentations.trimmedOrNull(pdpQueryProgram.title),
                        PdpPresentations.trimmedOrNull(pdpQueryProgram.subtitle),
                        program.caption,
                        pdpQueryProgram.showBadge),
                null, null, null, presentation,
                null, null, null, null, null, null, null,
                null, null, null, null, null, null,
                -3, 7, false);
    }

    /**
     * Collects featured variant keys that the repository excludes for the product's merchant and,
     * if any, passes them with the map to MapFactory.copyOf for the featuredVariants argument. The
     * product's own id is never collected. Example: keys p1, v2 and v3 with productId p1 and v3
     * excluded give the set containing only v3.
     */
    public static final ProductDetailsPresentation filterVariantKeys(ProductDetailsPresentation presentation,
                                                                     ProductDetailsViewModel viewModel) {
        Map featuredVariantKeys = presentation.featuredVariants;
        AbstractCollection variantsToRemove = SharedHelpers.newHashSet();

        for (Object obj : featuredVariantKeys.keySet()) {
            String key = (String) obj;
            if (!Equality.areEqual(key, presentation.productId) &&
                    viewModel.productRepository.isVariantExcluded(key, viewModel.product.merchantId)) {
                variantsToRemove.add(obj);
            }
        }

        // No exclusions means the original presentation is returned with no copy.
        if (variantsToRemove.isEmpty()) {
            return presentation;
        }

        return ProductDetailsPresentation.copy(
                null, null, null, null, presentation,
                null, null, null, null, null, null, null,
                null, null, null, null,
                MapFactory.copyOf(variantsToRemove, featuredVariantKeys),
                null, Integer.MAX_VALUE, 7, false);
    }

    /**
     * Builds the action bar state: works out the actions with their links pointing at the chosen
     * variant, runs SelectionBuilder, falls back to a default action if needed, then sets the
     * editing and adding flags.
     */
    public static final ProductDetailsState computeActionState(ProductDetailsState state, ProductDetailsViewModel viewModel) {
        List actions;
        boolean variantSelectionEnabled = viewModel.chatClientHandle.getSessionSettings().variantSelectionEnabled;
        boolean isStateNone = CommonUtils.isSame(state.state, LoadStates.STATE_NONE);
        ProductDetailsPresentation presentation = state.presentation;
        String selectedVariant = presentation.selectedVariantId(state.variantSelections);

        // Locked actions are used as they are, with no link rewriting.
        if (presentation.actionsLocked) {
            actions = presentation.actions;
        } else {
            // A variant's details are looked up only when the selected id differs from the base
            // productId.
            PdpVariantDetails variant = selectedVariant != null &&
                    !selectedVariant.equals(presentation.productId)
                    ? (PdpVariantDetails) presentation.variantDetails.get(selectedVariant)
                    : null;

            String variantLink = variant != null ? variant.linkUrl : null;
            // The variant's link takes priority over the product's link.
            String source = variantLink != null ? variantLink : presentation.productInfo.linkUrl;

            if (source == null) {
                actions = presentation.actions;
            } else {
                List actionUtilsList = presentation.actions;
                ArrayList list = ListFactory.newSizedList(actionUtilsList);

                // Each link action keeps its style, label and flag, but its intent is replaced by
                // a ShareHelpLink to the chosen URL.
                for (PdpAction action : (List<PdpAction>) actionUtilsList) {
                    if (action.isLinkAction) {
                        PdpAction pdpAction2 = new PdpAction(
                                new ShareHelpLink(source),
                                action.style,
                                action.label,
                                action.isLinkAction);
                        action = pdpAction2;
                    }
                    list.add(action);
                }
                List list1 = list;
                // Only a variant link adds a secondary link action, and only when no action
                // already links; the label is null for MARKETPLACE products.
                if (variantLink != null) {
                    boolean hasLink = false;
                    for (Object obj : list1) {
                        if (((PdpAction) obj).intent instanceof ShareHelpLink) {
                            hasLink = true;
                            break;
                        }
                    }
                    if (!hasLink) {
                        list1 = CollectionExtensions.prepend(
                                new PdpAction(
                                        new ShareHelpLink(source),
                                        PdpActionStyle.SECONDARY,
                                        presentation.productType == ShoppingProductType.MARKETPLACE ? null : presentation.linkLabel,
                                        true),
                                list1);
                    }
                }

                actions = list1;
            }
        }

        ShoppingProductType productType = presentation.productType;
        boolean shouldShowAddToCart = viewModel.shouldShowAddToCart;

        PdpActionState selectionState = SelectionBuilder.build(
                productType,
                actions,
                variantSelectionEnabled,
                shouldShowAddToCart);

        // The fallback runs only when the builder found neither a primary nor a secondary action,
        // the load state is STATE_NONE and variant selection is enabled in the session settings.
        boolean canAddToCart = selectionState.primaryAction == null
                && selectionState.secondaryAction == null
                && isStateNone
                && variantSelectionEnabled;

        if (canAddToCart) {
            // Fall back to the first open or add-to-cart action of the default action set.
            ProductDetailsPresentation pdp = buildPdpActions(presentation, viewModel);

            Iterator iterator = pdp.actions.iterator();
            PdpAction pdpAction = null;

            while (iterator.hasNext()) {
                PdpAction item = (PdpAction) iterator.next();

                PdpActionIntent itemIntent = item.intent;

                if (itemIntent instanceof OpenIntent
                        || itemIntent instanceof AddToCartIntent) {
                    pdpAction = item;
                    break;
                }
            }

            if (pdpAction != null) {
                List singles = Collections.singletonList(pdpAction);

                // Rebuilt with the fallback action appended to the builder's items and variant
                // selection forced on.
                selectionState = SelectionBuilder.build(
                        productType,
                        CollectionExtensions.plus(selectionState.items, singles),
                        true,
                        shouldShowAddToCart);
            }
        }

        boolean isEditing = CommonUtils.isNotNull(viewModel.detailsKey.cartLineEdit);
        PdpAction primaryAction = selectionState.primaryAction;
        String title = selectionState.title;
        String subtitle = selectionState.subtitle;
        String subtitleLink = selectionState.subtitleLink;
        String assetId = selectionState.assetId;
        ActionList items = selectionState.items;
        boolean enabled = selectionState.enabled;
        boolean hidden = selectionState.hidden;
        boolean expanded = selectionState.expanded;
        PdpAction secondaryAction = selectionState.secondaryAction;
        boolean clickable = selectionState.clickable;
        boolean selected = selectionState.selected;

        // A copy of the builder result that also carries isEditing, which is true whenever the key
        // has a cart line edit.
        PdpActionState updatedSelectionState = new PdpActionState();
        updatedSelectionState.primaryAction = primaryAction;
        updatedSelectionState.title = title;
        updatedSelectionState.subtitle = subtitle;
        updatedSelectionState.subtitleLink = subtitleLink;
        updatedSelectionState.assetId = assetId;
        updatedSelectionState.items = items;
        updatedSelectionState.enabled = enabled;
        updatedSelectionState.hidden = hidden;
        updatedSelectionState.expanded = expanded;
        updatedSelectionState.secondaryAction = secondaryAction;
        updatedSelectionState.clickable = clickable;
        updatedSelectionState.selected = selected;
        updatedSelectionState.isEditing = isEditing;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        boolean isAdding = false;

        // isAdding stays false in STATE_NONE. With an add-to-cart secondary action it follows
        // isReadyToAddToCart; otherwise it needs a state that is not loading and a complete
        // selection.
        if (!isStateNone) {
            PdpAction secondary = selectionState.secondaryAction;
            if (Equality.areEqual(secondary != null ? secondary.intent : null, AddToCartIntent.INSTANCE)) {
                boolean readyToAddToCart = viewModel.isReadyToAddToCart(state);
                isAdding = readyToAddToCart;
            } else if (!state.isLoading && state.presentation.isSelectionComplete(state.variantSelections)) {
                isAdding = true;
            }
        }

        // Returns the input state copied with the new selection state and the isAdding flag.
        return ProductDetailsState.copy(null, null, state, updatedSelectionState, null, null, null, null, null, null,
                null, null, 4194303, false, false, false, false, false,
                false, false, false, false, false, false, false,
                isAdding);
    }

    /**
     * Returns one task for each variant key that still lacks details, in key order. An active
     * cached task is reused; a missing or finished one is replaced by a new launch stored in
     * requestCache. Example: if the task for v2 has finished, a new one is launched and cached
     * under v2.
     */
    public static final List launchVariantTasks(ProductDetailsState state, ProductDetailsViewModel viewModel) {
        Set variantKeys = getVariantKeys(state.presentation, state.variantSelections);
        List tasks = CommonUtils.newArrayList();

        for (Iterator iterator = variantKeys.iterator(); iterator.hasNext();) {
            String variantKey = CommonUtils.nextString(iterator);
            Map requestCache = viewModel.requestCache;
            Cancellable cachedTask = (Cancellable) requestCache.get(variantKey);

            if (cachedTask == null || !cachedTask.isActive()) {
                cachedTask = SuspendTask.launchTask(viewModel, variantKey, null,
                        ScopeProvider.scopeOf(viewModel), 43);
                requestCache.put(variantKey, cachedTask);
            }
            tasks.add(cachedTask);
        }
        return tasks;
    }

    /**
     * Gathers the selected variant id and the secondary variant id (skipped when it equals
     * productId), removes duplicates while keeping their order, and keeps only ids absent from
     * variantDetails. Example: selected v2 and secondary p1 with productId p1 give v2 alone, or an
     * empty set if v2 already has details.
     */
    public static final Set getVariantKeys(ProductDetailsPresentation presentation, Map selections) {
        String selectedKey = presentation.selectedVariantId(selections);
        String secondaryKey = ProductDetailsPresentation.secondaryVariantId(presentation, selections);

        String[] rawKeys = new String[]{
                selectedKey,
                secondaryKey != null && !secondaryKey.equals(presentation.productId) ? secondaryKey : null
        };

        Set keys = SharedHelpers.newLinkedHashSet();
        ArrayHelpers.addAll(keys, rawKeys);

        Map featuredKeys = presentation.variantDetails;
        Collection desiredKeys = CommonUtils.newArrayList();

        for (Object key : keys) {
            if (!featuredKeys.containsKey(key)) {
                desiredKeys.add(key);
            }
        }

        return CollectionExtensions.toSet(desiredKeys);
    }

    private void fetchProductOnce() {
        // The lookup-id check comes first so it does not use up the flag; once the flag is set, a
        // failing productId or fetchable check still leaves it set, so later calls return early.
        if (lookupProductId != null || !fetchStarted.compareAndSet(false, true)) {
            return;
        }

        HatchProductRepository productRepository = this.productRepository;
        ShoppingResultProduct product = this.product;

        String productId = product.productId;
        if (productId == null || !HatchProductRepository.isFetchable(product, null)) return;

        // Launched in the repository's own scope rather than the view model's.
        CoroutineScopeHolder scopeHolder = productRepository.scope;
        CommonUtils.launchInScope(
                ConversationAction.create(product, productRepository, productId, null, 31),
                scopeHolder);
    }

    /**
     * Stops loading when detached or paused, and starts it when attached and resumed. Only the
     * call whose compareAndSet flips isLoading acts, so repeated calls in the same lifecycle state
     * do nothing.
     */
    public static final void syncActiveJob(ProductDetailsViewModel viewModel) {
        if (!viewModel.isAttached.get() || !viewModel.isResumed.get()) {
            if (!viewModel.isLoading.compareAndSet(true, false)) return;
            // Clearing before cancelling means no other reader picks up the job being cancelled.
            Cancellable job = (Cancellable) viewModel.activeJob.getAndSet(null);
            if (job != null) job.cancel(null);
        } else if (viewModel.isLoading.compareAndSet(false, true)) {
            relaunchCatalogRequest(viewModel);
            maybeRequestProduct(viewModel);
        }
    }

    /**
     * Requests the product only when visible, without a lookup id and fetchable. A CATALOG product
     * also needs the state STATE_PENDING, or STATE_FETCHED while the state is not loading and the
     * view model's isLoading is set. Example: STATE_NONE returns early.
     */
    public static final void maybeRequestProduct(ProductDetailsViewModel viewModel) {
        if (!viewModel.isVisible.get() || viewModel.lookupProductId != null ||
                !HatchProductRepository.isFetchable(viewModel.product, null)) {
            return;
        }

        ProductDetailsState presentationState = (ProductDetailsState) viewModel.presentationState.getValue();
        if (viewModel.product.productType == ShoppingProductType.CATALOG) {
            Integer state = presentationState.state;
            if (state != LoadStates.STATE_PENDING
                    && (state != LoadStates.STATE_FETCHED ||
                    presentationState.isLoading ||
                    !viewModel.isLoading.get())) {
                return;
            }
        }
        viewModel.fetchProductOnce();
    }

    /**
     * While loading a catalog product without a lookup id, starts a background task tagged with
     * the current requestId and makes it the active job, cancelling the one before; otherwise it
     * cancels and clears the active job.
     */
    public static final void relaunchCatalogRequest(ProductDetailsViewModel viewModel) {
        if (viewModel.isLoading.get() && viewModel.lookupProductId == null &&
                viewModel.product.productType == ShoppingProductType.CATALOG) {

            int requestId = viewModel.requestId.get();
            ViewModelScope scope = ScopeProvider.scopeOf(viewModel);

            LaunchedJob newJob = SharedHelpers.launchJob(
                    new ProductBackgroundTask(viewModel, null, requestId),
                    scope);

            Cancellable previousJob = (Cancellable) viewModel.activeJob.getAndSet(newJob);
            CoreHelpers.cancelQuietly(previousJob);
            // If another call replaced activeJob, or loading stopped during the swap, the new job
            // is cancelled so it does not run stale.
            if (viewModel.activeJob.get() != newJob || !viewModel.isLoading.get()) {
                newJob.cancel(null);
            }
        } else {
            Cancellable previousJob = (Cancellable) viewModel.activeJob.getAndSet(null);
            if (previousJob != null) {
                previousJob.cancel(null);
            }
        }
    }

    /**
     * True only for a catalog product without a lookup id that has a coupon price whose expiresAt
     * is later than the current time in seconds. Example: expiresAt 1000 and now 999.5 gives true;
     * equal values give false.
     */
    public static final boolean hasCatalogDiscount(ProductDetailsViewModel viewModel) {
        if (viewModel.lookupProductId != null ||
                viewModel.product.productType != ShoppingProductType.CATALOG) {
            return false;
        }

        ProductsPayload payload = (ProductsPayload) viewModel.productRepository.couponState.getValue();
        ShoppingResultProduct product = viewModel.product;
        double now = TimeUtils.currentTimeSeconds();
        CouponKey couponKey = CatalogProductMapper.buildCatalogItem(product);

        // A product that maps to no coupon key has no discount.
        if (couponKey != null) {
            PdpCouponPrice couponPrice = (PdpCouponPrice) payload.coupons.get(couponKey);
            if (couponPrice != null && couponPrice.expiresAt > now) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onResume() {
        boolean visible = isVisible.get();
        if (visible) {
            // Safe to repeat: fetchProductOnce fetches at most once thanks to fetchStarted.
            fetchProductOnce();
        }
    }

    /**
     * Logs a product-view event once the state is fetched, not loading, not yet submitted and has
     * a complete selection. The state is then updated through a retry loop, and a follow-up action
     * is launched with the state read before that update.
     */
    public final void trackProductView() {
        MutableStateHolder presentationState = this.presentationState;
        ProductDetailsState state = (ProductDetailsState) presentationState.getValue();

        if (!state.isSubmitted && state.state == LoadStates.STATE_FETCHED &&
                !state.isLoading && state.presentation.isSelectionComplete(state.variantSelections)) {
            ProductDetailsPresentation presentation = state.presentation;
            String selectedKey = presentation.resolvedVariantId(state.variantSelections);
            AnalyticsLogger analyticsLogger = this.analyticsLogger;
            AnalyticsEventName eventName = AnalyticsEventName.PRODUCT_VIEW;
            String sellerId = this.detailsKey.sellerId;

            ProductSearchKey searchKey = this.eventParams;
            String presentationKey = presentation.productInfo.linkUrl;

            // resolved_product_id is sent only when both a seller id and a resolved variant id
            // exist; otherwise the parameters are empty.
            Map resolvedParams = sellerId != null && selectedKey != null
                    ? MapUtils.singletonMap("resolved_product_id", selectedKey)
                    : EmptyParams.INSTANCE;

            Map eventParams = searchKey.buildEventParams(
                    presentation.productType,
                    presentationKey,
                    resolvedParams);

            analyticsLogger.logEvent(eventName, sellerId, eventParams);

            while (true) {
                Object current = presentationState.getValue();
                ProductDetailsState newState = ProductDetailsState.copy(null, null, (ProductDetailsState) current, null, null, null, null, null, null, null, null, null, 16777191, true, false, false, false, false, false, false, false, false, false, false, false, false);

                if (presentationState.compareAndSet(current, newState)) break;
            }

            ViewModelScope scope = ScopeProvider.scopeOf(this);
            CommonUtils.launchInScope(
                    ConversationAction.create(state, this, selectedKey, null, 32),
                    scope);
        }
    }

    /**
     * Has two paths: one rewrites an existing cart line using the cached cart snapshot, the other
     * launches a task that adds the resolved variant to the key's target or to
     * productSourceParams.
     */
    public final void addToCart() {
        ShoppingCartLineEdit edit = detailsKey.cartLineEdit;

        if (edit != null) {  // editing an existing cart line
            ProductDetailsState state = (ProductDetailsState) secondaryState.getValue();
            // The event is logged before the cart is checked, so an edit that fails later is still
            // logged.
            if (state.isBusy || !state.isResolved) return;

            AnalyticsLogger analyticsLogger = this.analyticsLogger;
            String sellerId = eventParams.sourceId;
            AnalyticsLogger.logCartAction(
                    AnalyticsEventName.ADD_TO_CART,
                    analyticsLogger,
                    state.presentation,
                    eventParams,
                    sellerId);

            CartSnapshot snapshot = cartSnapshot;
            ShoppingCart cart = (snapshot != null) ? snapshot.cart : null;
            List cartItems = (cart != null) ? cart.items : null;

            ShoppingCartItem item = null;
            Number quantity = null;
            if (cartItems != null) {
                // The line being edited is found by matching itemId; if none matches, quantity
                // stays null.
                for (Object o : cartItems) {
                    ShoppingCartItem cartItem = (ShoppingCartItem) o;
                    if (Equality.areEqual(cartItem.itemId, edit.itemId)) {
                        item = cartItem;
                        break;
                    }
                }

                quantity = (item != null)
                        ? ShoppingCartHelper.getItemQuantity(item)
                        : null;
            }

            ProductDetailsPresentation presentation = state.presentation;
            PdpConfiguration config = presentation.configuration;

            // Missing snapshot, line or configuration leaves an error in the state and stops. A
            // non-null quantity implies that item was found, so item is set below.
            if (snapshot == null || quantity == null || config == null) {
                while (true) {
                    Object curr = presentationState.getValue();
                    if (presentationState.compareAndSet(curr, ProductDetailsState.withErrorMessage((ProductDetailsState) curr, 2131962911))) break;
                }
                return;
            }

            String itemId = item.itemId;
            int qty = quantity.intValue();

            // The line keeps its current quantity but takes the option selections now chosen on
            // the page.
            List selections = ProductVariantHelper.buildSelections("", config.options, state.optionSelections);

            String str = config.configurationId;

            ShoppingCartLineConfiguration configuration = new ShoppingCartLineConfiguration();
            configuration.configurationId = str;
            configuration.selections = selections;

            $StoreFenceHelper.DUMMY_VOLATILE = 0;

            CartLineUpdate update = new CartLineUpdate();
            update.itemId = itemId;
            update.quantity = qty;
            update.configuration = configuration;

            $StoreFenceHelper.DUMMY_VOLATILE = 0;

            HatchShoppingCartRepository cartRepository = this.cartRepository;

            CartUpdateResult result = cartRepository.updateLines(
                    snapshot,
                    edit.cartId,
                    detailsKey.threadId,
                    Collections.singletonList(update));

            // A null result from the repository sets the same error message id and stops.
            if (result == null) {
                while (true) {
                    Object curr = presentationState.getValue();
                    if (presentationState.compareAndSet(curr, ProductDetailsState.withErrorMessage(
                            (ProductDetailsState) curr,
                            2131962911))) break;
                }
                return;
            }

            while (true) {
                Object curr = presentationState.getValue();
                if (presentationState.compareAndSet(curr, ProductDetailsState.withFlags((ProductDetailsState) curr, 16777151))) break;
            }

            ViewModelScope scope = ScopeProvider.scopeOf(this);
            // The follow-up task is launched only after the state update has been written.
            CommonUtils.launchInScope(ViewModelTask.create(result, this, null, 37), scope);
            return;
        }

        // The key's target takes priority, then productSourceParams; with neither, nothing
        // happens.
        ShoppingAddToCartTarget target = detailsKey.addToCartTarget;
        if (target == null) {
            target = productSourceParams;
            if (target == null) return;
        }

        ProductDetailsState state = (ProductDetailsState) secondaryState.getValue();
        if (!isReadyToAddToCart(state)) return;

        boolean wasBusy;
        // Only a call that reads isBusy as false writes the withFlags copy; a call that reads it
        // true returns below without launching.
        while (true) {
            Object current = presentationState.getValue();
            ProductDetailsState presentationState = (ProductDetailsState) current;
            wasBusy = presentationState.isBusy;
            if (!wasBusy) {
                presentationState = ProductDetailsState.withFlags(presentationState, 16777023);
            }
            if (this.presentationState.compareAndSet(current, presentationState)) {
                break;
            }
        }
        if (wasBusy) return;

        String variantKey;
        Map selections = state.variantSelections;

        if (allowVariantSelection && !selections.isEmpty()) {
            ProductDetailsPresentation presentation = state.presentation;
            String selectedKey = presentation.resolvedVariantId(selections);

            variantKey = selectedKey != null && presentation.isSelectionComplete(selections)
                    ? selectedKey : null;
        } else {
            variantKey = state.presentation.productId;
        }

        // A key equal to the base productId is sent as null, so only a distinct variant id reaches
        // the task. Example: productId p1 with resolved p1 sends null, and v2 sends v2.
        if (variantKey != null && variantKey.equals(state.presentation.productId)) {
            variantKey = null;
        }

        AnalyticsLogger analyticsLogger = this.analyticsLogger;
        AnalyticsEventName eventName = AnalyticsEventName.ADD_TO_CART;
        ProductSearchKey searchKey = eventParams;
        String sellerId = searchKey.sourceId;
        ProductDetailsPresentation presentation = state.presentation;
        AnalyticsLogger.logCartAction(
                eventName,
                analyticsLogger,
                presentation,
                searchKey,
                sellerId);

        PdpConfiguration config = presentation.configuration;

        // Without a configuration or options, no option selections are sent.
        List selectedOptions = config != null && config.options != null
                ? ProductVariantHelper.buildSelections("", config.options, state.optionSelections)
                : EmptyOptions.INSTANCE;

        ViewModelScope scope = ScopeProvider.scopeOf(this);
        CommonUtils.launchInScope(new AddToCartTask(
                config, state, selectedOptions, target, this,
                variantKey, null, 1), scope);
    }
}
