/*
 * Compose functions for a product-details screen. PagerWithDots draws a rounded, bordered box with
 * a row of page dots. ProductDetailsContent resolves a ProductListViewModel for the given key:
 * while that model's state flow reads false it only launches an effect, and otherwise it builds
 * pager state, picks the current product and renders a toolbar around the pager content. Both
 * compute per-argument change bits, skip the body when nothing relevant changed, and end by
 * storing a restart block built from their own arguments.
 */
package app.ui;

import androidx.compose.foundation.pager.PagerState;

import com.meta.hatch.ui.chat.actions.HatchProductDetailsKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public abstract class ProductDetailsComposables {
    /**
     * The change bits use one slot per argument: dotCount in mask 6, pagerState in 0x30 and
     * modifier in 0x180. A slot is computed here only when the caller passed it as unknown (all
     * zero).
     */
    public static final void PagerWithDots(PagerState pagerState, Composer composer, Modifier3 modifier, int dotCount, int changed, int defaults) {
        Modifier3 modifier2 = modifier;
        composer.startRestartGroup(2114655893);
        int i;
        if ((changed & 6) == 0) {
            i = ChangeFlags.changedIntBits(composer, dotCount) | changed;
        } else {
            i = changed;
        }
        if ((changed & 0x30) == 0) {
            i |= ChangeBitHelpers.changedInstanceBits(composer, pagerState);
        }
        // Bit 4 in defaults means no modifier was passed; its slot is then marked 0x180 so it
        // counts as fixed, and the body substitutes Modifier3.Companion.
        if ((defaults & 4) != 0) {
            i |= 0x180;
        } else if ((changed & 0x180) == 0) {
            i |= ComposeChangeBits.changedBits(composer, modifier);
        }
        // Masking with 0x93 keeps bit 0 and one bit per argument slot; 146 (0x92) is the value
        // when each of the three slots reports unchanged and bit 0 is clear, so any other value
        // lets the body run.
        if (CollectionUtils4.shouldExecute(composer, i, CollectionUtils4.notEqual(i & 0x93, 146))) {
            if ((defaults & 4) != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1065678045);
            }
            ImageHelper2 imageHelper2 = SessionProvider5.getImageHelper(composer);
            // Corner radius is 48 / 2 = 24.
            RoundedShape shape = ShapeFactory.createCornerShape(48.0F / 2.0F);
            // One shape drives clip, border and background, applied in that order on top of the
            // caller's modifier, with colors taken from the composer's image helper.
            Modifier3 boxModifier = BackgroundModifiers.background(BorderModifiers.border(ClipModifiers.clip(modifier2, shape), shape, imageHelper2.borderColor), shape, imageHelper2.backgroundColor);
            MeasurePolicy measurePolicy = ComposeShortcuts.boxMeasurePolicy(false);
            int compositeKeyHash = ComposeNodeHelpers.currentCompositeKeyHash(composer);
            ComposerBackend backend = (ComposerBackend) composer;
            LocalValues localValues = ComposerBackend.currentLocalValues(backend);
            Modifier3 materializedModifier = ModifierMaterializer.materialize(composer, boxModifier);
            Function0 function = NodeFactories.nodeConstructor;
            // A node can only be emitted while an applier is attached.
            if (backend.applier == null) {
                ComposeNodeHelpers.invalidApplier();
                throw UnreachableHelper.createAndThrow();
            }
            // The node is emitted first, and only then are the measure policy, locals,
            // materialized modifier and key hash written to it; applying them earlier would have
            // no node to target.
            NodeEmitter.emitNode(composer, backend, function);
            NodeUpdater.applyProperties(composer, measurePolicy, localValues, materializedModifier, compositeKeyHash);
            // The dots row gets a padded modifier and the value 8, and its change bits reuse this
            // call's dotCount and pagerState slots (masks 0xe and 0x70) plus the fixed bits 0xd80
            // for the arguments that never vary here.
            PagerDotsIndicator.DotsRow(pagerState, composer, PaddingModifiers.padding(Modifier3.Companion, 24.0F, 20.0F), dotCount, 8, i & 0xe | 0xd80 | i & 0x70, 0);
            if (ComposerTracing.shouldTraceEnd(backend)) {
                ComposerTracing.traceEventEnd(1129574071);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // When the group can be restarted, it stores a block holding the same arguments and the
        // resolved modifier, so a later restart repeats this call.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new CartItemListRenderer(dotCount, changed, defaults, 24, pagerState, modifier2);
        }
    }

    /**
     * hatchProductDetailsKey uses slot mask 6 and modifier uses 0x30; bit 2 in defaults means no
     * modifier was passed, in which case Modifier3.Companion is substituted.
     */
    public static final void ProductDetailsContent(Composer composer, Modifier3 modifier, HatchProductDetailsKey hatchProductDetailsKey, int changed, int defaults) {
        Modifier3 modifier2 = modifier;
        composer.startRestartGroup(2095285556);
        int i;
        if ((changed & 6) == 0) {
            i = ChangeBitHelpers.changedObjectBits(composer, hatchProductDetailsKey) | changed;
        } else {
            i = changed;
        }
        if ((defaults & 2) != 0) {
            i |= 0x30;
        } else if ((changed & 0x30) == 0) {
            i |= ChangeBitHelpers.changedInstanceBits(composer, modifier);
        }
        ScopeUpdate endRestartGroup;
        KeyedRestartBlock restartBlock;
        if (CollectionUtils4.shouldExecute(composer, i, ChangeBitHelpers.hasUnskippedBits(i))) {
            if ((defaults & 2) != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(806451015);
            }
            ChatActionRouter router = UiHelpers.getChatActionRouter(composer);
            Object navigator = ComposeSupport.getNavigator(composer);
            ProductDetailsCache productDetailsCache = router.productDetailsCache;
            // The ProductListFactory is rebuilt and cached on first composition or when the key or
            // the product-details cache changes; otherwise the remembered instance is reused, so
            // the view model factory stays stable across recompositions.
            boolean changedKeyAndSession = ComposerHelpers.changedKeyAndSession(composer, hatchProductDetailsKey, productDetailsCache);
            Object it = composer.rememberedValue();
            if (changedKeyAndSession || it == EmptyMarker19.INSTANCE) {
                Preconditions.requireNonNullValue(productDetailsCache);
                ProductListFactory productListFactory = new ProductListFactory();
                it = productListFactory;
                productListFactory.key = hatchProductDetailsKey;
                productListFactory.cache = productDetailsCache;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ((ComposerBackend) composer).updateCachedValue(it);
            }
            ViewModelFactoryBase viewModelFactory = (ViewModelFactoryBase) it;
            StoreOwner storeOwner = LocalStoreOwner.current(composer);
            // Without a store owner in the composition there is nowhere to keep the view model, so
            // the call throws.
            if (storeOwner == null) {
                throw ComposeShortcuts.noStoreOwnerError();
            }
            ProductListViewModel productListViewModel = (ProductListViewModel) ViewModelResolver.resolve(viewModelFactory, storeOwner, ComposeChangeBits.resolveCreationExtras(storeOwner), null, ObjectHelpers.kotlinClass(ProductListViewModel.class));
            // While the list view model's flow reads false, nothing is drawn: a launched effect
            // runs a callback remembered per navigator, and the function ends its restart group
            // and stores its restart block itself, because the early return skips the shared tail.
            if (!ChangeBitHelpers.isTrue(SnapshotState2.collectAsState(composer, null, null, productListViewModel.stateFlow, 0, 7))) {
                Unit unit = ComposeSupport.startGroupReturningUnit(composer, 1892824593);
                boolean invalid = composer.changed(navigator);
                Object it3 = composer.rememberedValue();
                if (invalid || it3 == EmptyMarker19.INSTANCE) {
                    it3 = new SwitchCallback2(navigator, 46);
                    composer.updateRememberedValue(it3);
                }
                ComposeShortcuts.launchedEffect(composer, it3, unit);
                if (ComposerHelpers.isSkipped(composer, false)) {
                    ComposerTracing.traceEventEnd(-110070040);
                }
                endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    restartBlock = ComposeSupport.restartBlock(modifier2, hatchProductDetailsKey, changed, defaults, 212);
                    endRestartGroup.updateBlock = restartBlock;
                    return;
                }
                return;
            }
            // The path below builds the pager and toolbar.
            ComposerBackend replaceGroup = ComposerHelpers.startReplaceGroup(composer, 1892913966, false);
            SubListableList items = productListViewModel.items;
            int initialIndex = productListViewModel.initialIndex;
            boolean itemsChanged = composer.changedInstance(items);
            Object pageCountProvider = composer.rememberedValue();
            // The page count provider is remembered per items instance, so the pager sees a new
            // count only when the list object changes.
            if (itemsChanged || pageCountProvider == EmptyMarker19.INSTANCE) {
                pageCountProvider = new StateSelectorFunction(items, 143);
                composer.updateRememberedValue(pageCountProvider);
            }
            // The pager starts at the view model's initialIndex.
            PagerState rememberPagerState = PagerStates.rememberPagerState(composer, (Function0) pageCountProvider, initialIndex, 0, 2);
            Object snapshotsValue = composer.rememberedValue();
            Object empty = EmptyMarker19.INSTANCE;
            // The snapshot map is created once on first composition and kept for the life of this
            // composable; both the scroll callback and the page content lambda receive this same
            // instance.
            if (snapshotsValue == empty) {
                snapshotsValue = new LayerMap<>();
                ((ComposerBackend) composer).updateCachedValue(snapshotsValue);
            }
            LayerMap productPageSnapshots = (LayerMap) snapshotsValue;
            // 240 density units are converted to pixels here, and the scroll callback below is
            // rebuilt if that pixel value changes.
            float productDetailsContent_dpToPx = SessionProvider5.getDensity(composer).toPx(240.0F);
            int currentPageIndex = rememberPagerState.A07();
            // The pager's current page is coerced into the items' index range before indexing;
            // with three items, page 5 becomes 2.
            int pageIndex = CoerceKt.coerceIntInRange(CollectionIndices.indicesOf(items), currentPageIndex);
            ItemWrapper4 productDetailsContent_product = (ItemWrapper4) items.get(pageIndex);
            // Each page gets its own key, built from the "product_details_page_" prefix and the
            // page index, which keys both the product view model and the cart state.
            String productDetailsContent_viewModelKey = StringUtils.buildPageKey("product_details_page_", pageIndex);
            HatchProductDetailsKey productKey = productDetailsContent_product.key;
            Preconditions.checkNotNullAt(productKey, 0);
            if (ComposeShortcuts.startGroupTraced(composer, -641462406)) {
                ComposerTracing.traceEventStart(-561632829);
            }
            ProductDetailsViewModel rememberProductViewModel = LabelRow.rememberProductViewModel(composer, productKey, productDetailsContent_viewModelKey);
            CartState cartState = LabelRow.rememberCartState(composer, productKey, rememberProductViewModel, productDetailsContent_viewModelKey);
            boolean cartVisible;
            int traceKey;
            // With a cart state, visibility comes from that state; without one, it comes from the
            // enabled value in the product view model's details flow.
            if (cartState != null) {
                composer.startReplaceableGroup(-1496778607);
                cartVisible = CartStateHelper.cartStateVisible(composer, cartState);
                if (ComposerTracing.shouldTraceChange(replaceGroup, false)) {
                    traceKey = 20599982;
                    ComposerTracing.traceEventEnd(traceKey);
                }
            } else {
                composer.startReplaceableGroup(-1496725752);
                ComposerBackend.endGroup(replaceGroup, false);
                cartVisible = CollectionUtils4.asBoolean(UiHelpers.unwrapState(SnapshotState2.collectAsState(composer, null, null, rememberProductViewModel.detailsStateFlow, 0, 7)).stateData.enabled);
                if (ComposerTracing.isTracingActive()) {
                    traceKey = 503403128;
                    ComposerTracing.traceEventEnd(traceKey);
                }
            }
            ComposerBackend.endGroup(replaceGroup, false);
            Modifier3 fillMaxWidthModifier = SharedUtils.fillMaxWidth(modifier2);
            IconKind iconKind = IconKind.DEFAULT;
            Modifier3 toolbarModifier;
            // A product key with a variantId wraps the toolbar in a shared-bounds transition;
            // without one, a plain modifier is used.
            if (hatchProductDetailsKey.variantId != null) {
                toolbarModifier = ComposeShortcuts.startGroupWithModifier(composer, 1893692841);
                if (ComposeShortcuts.startGroupTraced(composer, 1416201980)) {
                    ComposerTracing.traceEventStart(-1524751308);
                }
                LocalKey transitionLocal = TransitionLocals.sharedScope;
                ComposerBackend backend = (ComposerBackend) composer;
                SharedScopeHolder scopeHolder = (SharedScopeHolder) CompositionLocals.currentValue(transitionLocal, backend);
                TransitionScope transitionScope;
                // Shared element transition only when a transition scope is provided.
                if (scopeHolder != null && (transitionScope = scopeHolder.scope) != null) {
                    SharedElementScope elementScope = (SharedElementScope) CompositionLocals.currentValue(AnimatedScopeLocals.animatedScope, backend);
                    // Enter and exit share one tween with standard easing, duration 350 and delay
                    // 0.
                    TimedSpec spec = ComposeShortcuts.tweenSpec(Easings.standard, 350, 0);
                    ScopeCallback callback = new ScopeCallback(transitionScope, 0);
                    TransitionScopeImpl scopeImpl = (TransitionScopeImpl) transitionScope;
                    SharedContentState contentState = new SharedContentState();
                    contentState.scope = scopeImpl;
                    contentState.callback = callback;
                    contentState.fraction = 1.0F;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    toolbarModifier = elementScope.sharedBounds(Transitions.enterTransition(spec), Transitions.exitTransition(spec), contentState);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(-1073989756);
                    }
                    ComposerBackend.endGroup(replaceGroup, false);
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(-1114478555);
                    }
                    ComposerBackend.endGroup(replaceGroup, false);
                }
                ComposerBackend.endGroup(replaceGroup, false);
            } else {
                toolbarModifier = ComposeFactory.buildModifier(composer, replaceGroup, 1893796908, false);
            }
            ChatScreenName chatScreenName = ChatScreenName.SHOPPING;
            ChatEntryPoint chatEntryPoint = ChatEntryPoint.PRODUCT_DETAILS;
            // The screen config marks this screen as the shopping chat screen reached from the
            // product-details entry point.
            ScreenConfig screenConfig = new ScreenConfig(chatEntryPoint, chatScreenName);
            boolean navigatorChanged = composer.changed(navigator);
            Object it2 = composer.rememberedValue();
            // The navigation callback is rebuilt only when the navigator changes, and is reused
            // otherwise.
            Function0 navigatorCallback = (Function0) (navigatorChanged || it2 == empty ? ComposerHelpers.rememberCallback(composer, navigator, 101) : it2);
            ComposableBlock titleContent = ComposableLambdaFactory.composableLambda(composer, new ProductTitleLambda(productDetailsContent_viewModelKey, productDetailsContent_product, 25), -1487662087);
            // The scroll callback is recreated when either the pixel threshold or the pager state
            // instance changes.
            boolean pagerChanged = ComposeShortcuts.changedFloatOr(composer, productDetailsContent_dpToPx, composer.changedInstance(rememberPagerState));
            Object it4 = composer.rememberedValue();
            if (pagerChanged || it4 == empty) {
                it4 = new PageScrollCallback(rememberPagerState, productPageSnapshots, productDetailsContent_dpToPx, 7);
                composer.updateRememberedValue(it4);
            }
            // The toolbar receives an empty title string together with a composable title lambda,
            // and its body lambda gets the pager, snapshot map, current product, page key, items
            // and cart visibility.
            Toolbar2.renderToolbar(composer, fillMaxWidthModifier, toolbarModifier, null, null, iconKind, screenConfig, "", null, navigatorCallback, (Function0) it4, null, titleContent,
                    ComposableLambdaFactory.composableLambda(composer, new ProductListLambda(rememberPagerState, productPageSnapshots, productDetailsContent_product, productDetailsContent_viewModelKey, items, cartVisible), -920561648), 0.0F, 0, 100862982, 12582960, 90832,
                    false, true, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-1093118642);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The normal path ends the same way as the early return, storing a restart block with this
        // call's modifier, key, change bits and defaults.
        endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        restartBlock = ComposeSupport.restartBlock(modifier2, hatchProductDetailsKey, changed, defaults, 213);
        endRestartGroup.updateBlock = restartBlock;
    }
}
