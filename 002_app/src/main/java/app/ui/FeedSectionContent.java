/*
 * Composes one of eight UI bodies (several paged list screens, a bottom sheet and a row of action
 * buttons) behind a single two-argument callable, picking the body from the integer variant fixed
 * at construction. invoke receives the composer and a change mask; each variant either skips to
 * the end of its group or emits its layout nodes, top bar, list, effects and empty or error
 * states. The thirteen untyped capture fields are cast differently per variant, so one field
 * carries unrelated kinds of value across variants. Item content and callbacks are remembered in
 * composer slots and rebuilt only when a captured input changes, and those slots are read in call
 * order, so every recomposition must repeat the same sequence.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import com.dalnera.common.session.UserSession;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Every field is final and invoke only reads them, so an instance behaves the same on each call.
 * Only variants 0 to 7 have bodies; for any other variant value invoke returns null without
 * reading its arguments or touching the composer.
 */
public final class FeedSectionContent extends LambdaBase implements SuspendFunction2 {
    /**
     * Chooses the switch branch in invoke; it is never changed after construction, so one instance
     * always composes the same body.
     */
    public final int variant;
    /**
     * Cast to PaddingSpec for the outer box in variants 0, 2, 4, 5 and 6, passed unchanged to the
     * item content in variant 1, cast to the footer lambda in variant 3 and to the secondary
     * callback in variant 7.
     */
    public final Object contentPadding;
    /**
     * Read as the model that refresh, load-more and retry lambdas are built from in the paged list
     * variants; it is the UserSession in variant 1, the SheetHost in variant 3 and the ActionItems
     * in variant 7.
     */
    public final Object viewModel;
    /**
     * Cast to MessageHostState in the paged list variants, to the LazyListState in variant 1, to
     * the dismiss callback in variant 3 and to a boxed Integer selection in variant 7.
     */
    public final Object messageHost;
    /**
     * Cast to the navigation click in variants 0, 4, 5 and 6, used as the item handler in variant
     * 2, the BundleController in variant 1, the ModalBottomSheetState in variant 3 and the primary
     * callback in variant 7.
     */
    public final Object onNavigate;
    /**
     * Holds the coroutine scope paired with the list state for the scroll lambda in the paged list
     * variants; it is the caller's modifier in variant 1, a plain screen argument in variant 3 and
     * the close callback in variant 7.
     */
    public final Object scope;
    /**
     * Cast to LazyListState everywhere except variant 1, where it is passed to the item content as
     * an instance checked for change, and variant 3, where it is the SheetNavigator.
     */
    public final Object listState;
    /**
     * Cast to UserSession in the paged list variants, to the observed screen state in variant 1,
     * to a second MutableState in variant 3 and to a ButtonStyle in variant 7.
     */
    public final Object session;
    /**
     * Cast to the observed screen state in the paged list variants, to MessageHostState in variant
     * 1, handed unchanged to ScreenContent in variant 3 and cast to ActionSheetState in variant 7.
     */
    public final Object screenState;
    /**
     * Used as the item handler in variants 0, 1, 5 and 6, as the navigation click in variant 2,
     * the footer click in variant 4, the MutableState in variant 3 and the row modifier in variant
     * 7.
     */
    public final Object itemHandler;
    /**
     * Passed to the item content in the list variants, but cast to BundleNavigator in variant 1,
     * to the result callback in variant 3 and to the trailing content lambda in variant 7.
     */
    public final Object itemContext;
    /**
     * Passed to the item content in the list variants; variant 3 casts it to SheetConfig and
     * variant 7 to the leading content lambda.
     */
    public final Object itemActions;
    /**
     * Passed to item or screen content in variants 0 to 6 and cast to the selection callback in
     * variant 7.
     */
    public final Object itemCallbacks;
    /**
     * Cast to the observed overlay state drawn last in the paged list variants, to the done
     * callback in variant 1, to the header lambda in variant 3 and to the open callback in variant
     * 7.
     */
    public final Object overlayState;

    /**
     * Arguments are positional and all but variant are typed Object, so a caller that swaps two of
     * them still compiles; the mistake surfaces only when invoke casts the field and throws
     * ClassCastException. Note the parameter order differs from the field declaration order.
     */
    public FeedSectionContent(int variant, Object listState, Object screenState, Object overlayState, Object viewModel,
            Object messageHost, Object itemActions, Object itemCallbacks, Object session, Object contentPadding,
            Object itemContext, Object onNavigate, Object scope, Object itemHandler) {
        // The 2 passed to the base matches the two parameters invoke takes.
        super(2);
        this.variant = variant;
        this.contentPadding = contentPadding;
        this.viewModel = viewModel;
        this.messageHost = messageHost;
        this.onNavigate = onNavigate;
        this.scope = scope;
        this.listState = listState;
        this.session = session;
        this.screenState = screenState;
        this.itemHandler = itemHandler;
        this.itemContext = itemContext;
        this.itemActions = itemActions;
        this.itemCallbacks = itemCallbacks;
        this.overlayState = overlayState;
    }

    // Each variant composes a different screen; the captured fields are reused per variant.
    @Override
    public final Object invoke(Object arg, Object changedArg) {
        // Declared outside the switch so every case shares one composer variable and one trace key
        // slot.
        CompositionHandle composer;
        int traceKey;
        switch (variant) {
            case 0:
                {
                    // arg must be the composer and changedArg the change mask; a wrong type fails
                    // at this cast before anything is emitted.
                    composer = (CompositionHandle) arg;
                    int changed = ComposeHelpers.toInt(changedArg);
                    // Only the low two bits of the mask reach needsComposition. When shouldCompose
                    // returns false the whole body is bypassed and control falls to
                    // skipToGroupEnd, so the previously emitted nodes are kept as they are.
                    if (ComposeHelpers.shouldCompose(composer, changed, ComposeChecks.needsComposition(changed & 3))) {
                        if (CompositionTracing.isActive()) {
                            // Tracing begins only while it is active; the matching end below uses
                            // a different key and is gated on what finishScaffold returns.
                            CompositionTracing.begin(1157425076);
                        }
                        // Read once and reused as the horizontal inset for the top bar, the list
                        // content padding and the placeholder and error groups, so they all line
                        // up.
                        float spacing = SpacingTokens.current(composer);
                        UiModifierCompanion base = UiModifier.DEFAULT;
                        FillModifier fill = SizeModifiers.FILL;
                        PaddingSpec padding = (PaddingSpec) contentPadding;
                        // The outer box fills its parent and applies the scaffold's content
                        // padding; the same padding is handed to the overlay at the end of this
                        // case.
                        UiModifier rootModifier = PaddingModifiers.withPadding(fill, padding);
                        Object model = viewModel;
                        MessageHostState host = (MessageHostState) messageHost;
                        Function0 onNavigationClick = (Function0) onNavigate;
                        Object coroutineScope = scope;
                        LazyListState state = (LazyListState) listState;
                        UserSession userSession = (UserSession) session;
                        ObservedState uiState = (ObservedState) screenState;
                        Object handler = itemHandler;
                        Object context = itemContext;
                        Object actions = itemActions;
                        Object callbacks = itemCallbacks;
                        ObservedState overlay = (ObservedState) overlayState;
                        LayoutPolicy boxPolicy = LayoutHelpers.boxPolicy(false);
                        // The key hash for the outer node is derived from the composer's composite
                        // key, whereas the inner node reads its hash from currentKeyHash.
                        int keyHash = LayoutHelpers.keyHashOf(NodeHelpers.compositeKey(composer));
                        CompositionImpl composerImpl = (CompositionImpl) composer;
                        LocalsMap locals = CompositionImpl.currentLocals(composerImpl);
                        UiModifier materialized = ModifierMaterializer.materialize(composer, rootModifier);
                        Function0 constructor = NodeSetters.CONSTRUCTOR;
                        // Without an applier no node can be emitted, so this throws before
                        // startNode and no node is left half built.
                        if (composerImpl.applier == null) {
                            NodeHelpers.invalidApplier();
                            throw ExceptionFactory.createAndThrow();
                        }
                        // Starts the outer box node with the shared constructor; its properties
                        // are applied by the chained helpers that follow.
                        NodeEmitter.startNode(composer, composerImpl, constructor);
                        SuspendFunction2 setPolicy = NodeSetters.SET_POLICY;
                        // Each helper applies one property to the outer node and returns the
                        // setter handle for the next one: policy, then locals, then key hash, then
                        // modifier. The inner node reuses these same four handles, so the order
                        // here must not change.
                        SuspendFunction2 setLocals = LayoutHelpers.applyPolicy(composer, boxPolicy, setPolicy);
                        SuspendFunction2 setKeyHash = ComposeSupport.applyLocals(composer, locals, setLocals, keyHash);
                        Function1 keyHashCheck = NodeSetters.SET_KEY_HASH;
                        SuspendFunction2 setModifier = NodeSupport.applyModifier(composer, materialized, keyHashCheck);
                        BoxScopeImpl box = BoxScopeImpl.INSTANCE;
                        // The inner box fills the outer one and uses a remembered box policy,
                        // unlike the outer box, whose policy comes from boxPolicy(false).
                        UiModifier fullSize = ContainerModifiers.fullSize(base);
                        LayoutPolicy innerPolicy = ComposeUtils.rememberBoxPolicy(composer, 0);
                        int innerKeyHash = NodeSupport.currentKeyHash(composer);
                        LocalsMap innerLocals = CompositionImpl.currentLocals(composerImpl);
                        UiModifier innerMaterialized = ModifierMaterializer.materialize(composer, fullSize);
                        NodeEmitter.startNode(composer, composerImpl, constructor);
                        // Applies policy, locals, key hash and modifier to the inner node in the
                        // same order the outer node used.
                        NodeUpdater.set(composer, innerPolicy, setPolicy);
                        NodeUpdater.set(composer, innerLocals, setLocals);
                        NodeSupport.updateKeyHash(composer, keyHashCheck, setKeyHash, innerKeyHash);
                        NodeUpdater.set(composer, innerMaterialized, setModifier);
                        Integer barVariant = TopBarVariants.STANDARD;
                        // The title bar spans the width inset by spacing on both sides and calls
                        // onNavigationClick for its navigation action.
                        TopAppBars.titleBar(composer, PaddingHelpers.padHorizontal(SizeModifiers.FILL_WIDTH, spacing, 0.0F),
                                barVariant, onNavigationClick, BestOfThreadsTopBar.TITLE, BestOfThreadsTopBar.ACTIONS);
                        // The scroll lambda is rebuilt when either the coroutine scope or the list
                        // state changes, or when its slot is still empty; otherwise the remembered
                        // one is reused.
                        boolean scrollChanged = ComposeHelpers.changedPair(composer, coroutineScope, state);
                        Object rememberedScroll = composer.rememberedValue();
                        Function0 scrollAction = (Function0) (scrollChanged || rememberedScroll == EmptySlot.VALUE
                                ? LambdaFactory.scrollLambda(composer, state, coroutineScope, 8) : rememberedScroll);
                        boolean modelChanged = composer.changed(model);
                        Object rememberedRefresh = composer.rememberedValue();
                        // The refresh effect receives the scroll action, a model lambda rebuilt
                        // only when the model changes or its slot is empty, and a modifier built
                        // from the session.
                        RefreshEffects.install(composer, scrollAction,
                                (Function0) (modelChanged || rememberedRefresh == EmptySlot.VALUE
                                        ? LambdaFactory.modelLambda(composer, model, 8) : rememberedRefresh),
                                SessionModifiers.of(userSession));
                        // Shows the spinner only when there is no content and the status is
                        // Loading, Initial or NotLoading. Example: hasContent false with Loading
                        // gives the spinner; hasContent true gives the list whatever the status;
                        // hasContent false with any other status gives an empty list, and the
                        // empty-state switch below decides what else appears.
                        if (!((BestOfThreadsState) uiState.getValue()).hasContent()
                                && (((BestOfThreadsState) uiState.getValue()).pagination.status == LoadStatus.Loading
                                || ((BestOfThreadsState) uiState.getValue()).pagination.status == LoadStatus.Initial
                                || ((BestOfThreadsState) uiState.getValue()).pagination.status == LoadStatus.NotLoading)) {
                            // The spinner branch passes its own group key to paddedGroup, distinct
                            // from the key the list branch opens, so the composer can tell the two
                            // branches apart.
                            LoadingSpinners.show(composer, GroupHelpers.paddedGroup(composer, fill, spacing, 0.0F, -263606451),
                                    new LoadingConfig(null), 6);
                        } else {
                            composer.startReplaceGroup(-263181813);
                            ContentPadding listPadding = ScopeHelpers.horizontalPadding(spacing, 0.0F);
                            // The item content depends on five inputs: state, handler, context,
                            // actions and callbacks. A change to any one of them forces a rebuild.
                            boolean itemsChanged = ComposeHelpers.changedOrFlag(composer, callbacks,
                                    FeedHelpers.changedAll(composer, uiState, handler, context, actions));
                            Object itemContent = composer.rememberedValue();
                            if (itemsChanged || itemContent == EmptySlot.VALUE) {
                                // A new item content is built only when an input changed or the
                                // slot is empty, then stored so later recompositions reuse the
                                // same instance and the list is not handed a fresh lambda on each
                                // pass.
                                itemContent = new FeedItemsContent(2, actions, handler, uiState, context, callbacks);
                                composer.updateRememberedValue(itemContent);
                            }
                            // The list uses horizontal padding of spacing, fills the box and
                            // shares the list state with the scroll and load-more lambdas.
                            LazyFeedList.feedList(listPadding, state, composer, fill, "best-of-threads-feed-content",
                                    (Function1) itemContent, 48);
                            boolean loadChanged = composer.changed(model);
                            Object loadMore = composer.rememberedValue();
                            // The load-more effect watches the same list state; its model lambda
                            // sits in its own slot after the item content slot.
                            LoadMoreEffect.install(state, composer, (Function0) (loadChanged || loadMore == EmptySlot.VALUE
                                    ? LambdaFactory.modelLambda(composer, model, 9) : loadMore), 0);
                        }
                        // Closes the group opened by whichever branch ran above.
                        CompositionImpl.endGroup(composerImpl, false);
                        // The empty-state UI is considered only when hasContent is false; with
                        // content present an empty replace group is opened instead, so the group
                        // structure stays the same.
                        if (!((BestOfThreadsState) GroupHelpers.endGroupAndRead(composerImpl, uiState, true)).hasContent()) {
                            // Branches on the pagination status ordinal: 1 renders the
                            // placeholder, 4 renders a retry error, 0, 2, 3, 5 and 6 open an empty
                            // group, and any other ordinal throws.
                            switch (((BestOfThreadsState) GroupHelpers.startGroupAndRead(composer, uiState, -668741961))
                                    .pagination.status.ordinal()) {
                                case 0:
                                case 2:
                                case 3:
                                case 5:
                                case 6:
                                    composer.startReplaceGroup(394095550);
                                    break;
                                case 1:
                                    // The placeholder is padded like the list, so it sits in the
                                    // same column as the items would.
                                    BestOfThreadsPlaceholder.render(composer,
                                            GroupHelpers.paddedGroup(composer, fill, spacing, 0.0F, -668415159), 0, 0);
                                    break;
                                case 4:
                                    {
                                        UiModifier errorModifier = GroupHelpers.paddedGroup(composer, fill, spacing, 0.0F, -668679124);
                                        boolean retryChanged = composer.changed(model);
                                        Object retry = composer.rememberedValue();
                                        // Retry calls a model lambda remembered in its own slot
                                        // and rebuilt only when the model changes.
                                        RetryErrorState.render(composer, errorModifier,
                                                (Function0) (retryChanged || retry == EmptySlot.VALUE
                                                        ? LambdaFactory.modelLambda(composer, model, 10) : retry), 0, 0);
                                        break;
                                    }
                                default:
                                    // Reached only for an ordinal outside 0 to 6; fail receives
                                    // the composer and a key and its result is thrown.
                                    throw UnexpectedBranch.fail(composer, composerImpl, 394069675, false);
                            }
                            CompositionImpl.endGroup(composerImpl, false);
                        } else {
                            composer.startReplaceGroup(-667918136);
                        }
                        CompositionImpl.endGroup(composerImpl, false);
                        // Drawn after the list inside the same box, so the overlay sits above it,
                        // with the scaffold content padding applied.
                        FeedHelpers.overlay(box, composer, overlay, base, padding);
                        // Finishes the scaffold with the message host and a modifier filling the
                        // box; its boolean result decides whether the trace for this case is
                        // ended.
                        if (ScaffoldHelpers.finishScaffold(composer, composerImpl, box.fillParent(base), host, true)) {
                            traceKey = -657387255;
                            CompositionTracing.end(traceKey);
                        }
                        break;
                    }
                    // Reached when shouldCompose declined, so the nodes from the last composition
                    // stay in place.
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                {
                    composer = (CompositionHandle) arg;
                    int changed = ComposeHelpers.toInt(changedArg);
                    // Same mask check as variant 0: only the low two bits feed needsComposition.
                    if (ComposeHelpers.shouldCompose(composer, changed, ComposeChecks.needsComposition(changed & 3))) {
                        if (CompositionTracing.isActive()) {
                            CompositionTracing.begin(150923092);
                        }
                        float spacing = SpacingTokens.current(composer);
                        UiModifierCompanion base = UiModifier.DEFAULT;
                        FillModifier fill = SizeModifiers.FILL;
                        // The field roles differ here: scope holds the caller's modifier,
                        // messageHost the list state and screenState the message host.
                        UiModifier modifier = (UiModifier) scope;
                        LazyListState state = (LazyListState) messageHost;
                        BundleController controller = (BundleController) onNavigate;
                        ObservedState uiState = (ObservedState) session;
                        Object handler = itemHandler;
                        Object paddingArg = contentPadding;
                        BundleNavigator navigator = (BundleNavigator) itemContext;
                        Object actions = itemActions;
                        Object callbacks = itemCallbacks;
                        Object listArg = listState;
                        UserSession userSession = (UserSession) viewModel;
                        Function0 onDone = (Function0) overlayState;
                        MessageHostState host = (MessageHostState) screenState;
                        LayoutPolicy boxPolicy = LayoutHelpers.boxPolicy(false);
                        // This box takes its key hash from currentKeyHash, not from the composite
                        // key the paged list screens use.
                        int keyHash = NodeHelpers.currentKeyHash(composer);
                        CompositionImpl composerImpl = (CompositionImpl) composer;
                        LocalsMap locals = CompositionImpl.currentLocals(composerImpl);
                        UiModifier materialized = ModifierMaterializer.materialize(composer, fill);
                        Function0 constructor = NodeSetters.CONSTRUCTOR;
                        if (composerImpl.applier == null) {
                            NodeHelpers.invalidApplier();
                            throw ExceptionFactory.createAndThrow();
                        }
                        NodeEmitter.startNode(composer, composerImpl, constructor);
                        // initNode applies policy, locals, modifier and key hash in one call, in
                        // place of the chained setters used by the other box screens.
                        NodeUpdater.initNode(composer, boxPolicy, locals, materialized, keyHash);
                        BoxScopeImpl box = BoxScopeImpl.INSTANCE;
                        // The list combines the caller's modifier with fill and pads the last edge
                        // argument by 88, while the action bar below is bottom-aligned in the same
                        // box.
                        UiModifier listModifier = PaddingHelpers.padEdges(modifier.then(fill), 0.0F, 0.0F, 0.0F, 88.0F);
                        ContentPadding listPadding = ScopeHelpers.horizontalPadding(spacing, 0.0F);
                        // True only while loadState is the same value as BundleLoadState.Loading;
                        // it is passed as the final argument of fullList.
                        boolean loading = LambdaFactory.isSame(((FollowBundlesState) uiState.getValue()).loadState,
                                BundleLoadState.Loading);
                        // Eight inputs invalidate the item content here: list argument, actions,
                        // callbacks, screen state, handler, padding argument, controller and
                        // navigator.
                        boolean itemsChanged = ComposeHelpers.changedInstanceOrFlag(composer, listArg,
                                ComposeSupport.changedInstancesOr(composer, actions, callbacks,
                                        ComposeSupport.changedStateOr(composer, uiState, handler, paddingArg, composer.changed(controller)),
                                        composer.changed(navigator)));
                        Object itemContent = composer.rememberedValue();
                        if (itemsChanged || itemContent == EmptySlot.VALUE) {
                            // The rebuilt item content captures those eight inputs and is stored
                            // for reuse until one of them changes.
                            itemContent = new FollowBundlesItems(6, actions, listArg, navigator, controller, handler, uiState,
                                    paddingArg, callbacks);
                            composer.updateRememberedValue(itemContent);
                        }
                        // Most optional arguments of fullList are passed as null, with the list
                        // padding, list state, padded modifier and the loading flag supplied.
                        LazyFeedList.fullList(null, null, listPadding, state, composer, null, listModifier, null,
                                "barcelona_follow_bundles_screen", (Function1) itemContent, null, 6, 0, 1776, false, loading);
                        boolean showActions;
                        // Actions are shown when the bundle list is non-empty, or when it is empty
                        // but hasChanges is set. Example: empty bundles with hasChanges false
                        // gives false; one bundle gives true whatever hasChanges says.
                        if (((FollowBundlesState) uiState.getValue()).bundles.isEmpty()) {
                            boolean hasChanges = ((FollowBundlesState) uiState.getValue()).hasChanges;
                            showActions = false;
                            if (hasChanges) {
                                showActions = true;
                            }
                        } else {
                            showActions = true;
                        }
                        // The primary action depends on session, navigator, done callback and
                        // controller; a change in any rebuilds it.
                        boolean primaryChanged = FeedHelpers.changedAllOr(composer, userSession, navigator, onDone,
                                composer.changed(controller));
                        Object rememberedPrimary = composer.rememberedValue();
                        if (primaryChanged || rememberedPrimary == EmptySlot.VALUE) {
                            // The trailing 4 and 5 are all that separate the primary and secondary
                            // actions, which capture the same four values.
                            rememberedPrimary = new FollowBundleAction(controller, navigator, userSession, onDone, 4);
                            composer.updateRememberedValue(rememberedPrimary);
                        }
                        Function0 primaryAction = (Function0) rememberedPrimary;
                        // Although it captures the same values as the primary action, the
                        // secondary action has its own change check and its own slot, so both must
                        // stay in this order.
                        boolean secondaryChanged = FeedHelpers.changedAllOr(composer, navigator, controller, onDone,
                                composer.changed(userSession));
                        Object rememberedSecondary = composer.rememberedValue();
                        if (secondaryChanged || rememberedSecondary == EmptySlot.VALUE) {
                            rememberedSecondary = new FollowBundleAction(controller, navigator, userSession, onDone, 5);
                            composer.updateRememberedValue(rememberedSecondary);
                        }
                        Function0 secondaryAction = (Function0) rememberedSecondary;
                        // The action bar is bottom-aligned, spans the width inset by spacing, and
                        // receives showActions to decide whether the actions appear.
                        BundleActionBar.render(composer,
                                PaddingHelpers.padHorizontal(LayoutHelpers.fillWidth(ScopeHelpers.bottomAligned(box, base)), spacing, 0.0F),
                                primaryAction, secondaryAction, 0, 0, showActions);
                        // The message host is centered at the bottom and emitted after the action
                        // bar, so it draws above it.
                        MessageHosts.render(composer, ScopeHelpers.centerBottomAligned(box, base), host);
                        // Ends the box node; its result gates the trace end for this case.
                        if (CompositionTracing.endNodeAndCheck(composerImpl)) {
                            traceKey = 995328322;
                            CompositionTracing.end(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 2:
                {
                    composer = (CompositionHandle) arg;
                    int changed = ComposeHelpers.toInt(changedArg);
                    // Same low-two-bit mask check as the other list screens.
                    if (ComposeHelpers.shouldCompose(composer, changed, ComposeChecks.needsComposition(changed & 3))) {
                        if (CompositionTracing.isActive()) {
                            CompositionTracing.begin(-1787745546);
                        }
                        float spacing = SpacingTokens.current(composer);
                        UiModifierCompanion base = UiModifier.DEFAULT;
                        FillModifier fill = SizeModifiers.FILL;
                        PaddingSpec padding = (PaddingSpec) contentPadding;
                        UiModifier rootModifier = PaddingModifiers.withPadding(fill, padding);
                        Object model = viewModel;
                        MessageHostState host = (MessageHostState) messageHost;
                        // Here itemHandler holds the navigation click and onNavigate the item
                        // handler, the reverse of variant 0.
                        Function0 onNavigationClick = (Function0) itemHandler;
                        Object coroutineScope = scope;
                        LazyListState state = (LazyListState) listState;
                        UserSession userSession = (UserSession) session;
                        Object handler = onNavigate;
                        ObservedState uiState = (ObservedState) screenState;
                        Object context = itemContext;
                        Object actions = itemActions;
                        Object callbacks = itemCallbacks;
                        ObservedState overlay = (ObservedState) overlayState;
                        LayoutPolicy boxPolicy = LayoutHelpers.boxPolicy(false);
                        int keyHash = LayoutHelpers.keyHashOf(NodeHelpers.compositeKey(composer));
                        CompositionImpl composerImpl = (CompositionImpl) composer;
                        LocalsMap locals = CompositionImpl.currentLocals(composerImpl);
                        UiModifier materialized = ModifierMaterializer.materialize(composer, rootModifier);
                        Function0 constructor = NodeSetters.CONSTRUCTOR;
                        if (composerImpl.applier == null) {
                            NodeHelpers.invalidApplier();
                            throw ExceptionFactory.createAndThrow();
                        }
                        NodeEmitter.startNode(composer, composerImpl, constructor);
                        SuspendFunction2 setPolicy = NodeSetters.SET_POLICY;
                        SuspendFunction2 setLocals = LayoutHelpers.applyPolicy(composer, boxPolicy, setPolicy);
                        SuspendFunction2 setKeyHash = ComposeSupport.applyLocals(composer, locals, setLocals, keyHash);
                        Function1 keyHashCheck = NodeSetters.SET_KEY_HASH;
                        SuspendFunction2 setModifier = NodeSupport.applyModifier(composer, materialized, keyHashCheck);
                        BoxScopeImpl box = BoxScopeImpl.INSTANCE;
                        UiModifier fullSize = ContainerModifiers.fullSize(base);
                        LayoutPolicy innerPolicy = ComposeUtils.rememberBoxPolicy(composer, 0);
                        int innerKeyHash = NodeSupport.currentKeyHash(composer);
                        LocalsMap innerLocals = CompositionImpl.currentLocals(composerImpl);
                        UiModifier innerMaterialized = ModifierMaterializer.materialize(composer, fullSize);
                        NodeEmitter.startNode(composer, composerImpl, constructor);
                        NodeUpdater.set(composer, innerPolicy, setPolicy);
                        NodeUpdater.set(composer, innerLocals, setLocals);
                        NodeSupport.updateKeyHash(composer, keyHashCheck, setKeyHash, innerKeyHash);
                        NodeUpdater.set(composer, innerMaterialized, setModifier);
                        // This top bar adds a subtitle and actions, and its width is only inset
                        // from the default modifier, without the fill-width modifier the other
                        // bars use.
                        TopAppBars.titleBarWithActions(composer, PaddingHelpers.padHorizontal(base, spacing, 0.0F),
                                TopBarVariants.STANDARD, onNavigationClick, GhostPostTopBar.TITLE, GhostPostTopBar.SUBTITLE,
                                GhostPostTopBar.ACTIONS, 1794096, 8072, false);
                        boolean scrollChanged = ComposeHelpers.changedPair(composer, coroutineScope, state);
                        Object rememberedScroll = composer.rememberedValue();
                        Function0 scrollAction = (Function0) (scrollChanged || rememberedScroll == EmptySlot.VALUE
                                ? LambdaFactory.scrollLambda(composer, state, coroutineScope, 33) : rememberedScroll);
                        boolean modelChanged = composer.changed(model);
                        Object rememberedRefresh = composer.rememberedValue();
                        // Refresh is attached through attachRefresh with the session, a model
                        // lambda rebuilt when the model changes, and the scroll action remembered
                        // above.
                        ScaffoldHelpers.attachRefresh(composer, userSession, modelChanged || rememberedRefresh == EmptySlot.VALUE
                                ? LambdaFactory.modelLambda(composer, model, 56) : rememberedRefresh, scrollAction);
                        // Unlike variant 0 there is no spinner branch; the list is always composed
                        // and the empty-state switch alone handles an empty page.
                        ContentPadding listPadding = ScopeHelpers.horizontalPadding(spacing, 0.0F);
                        // The model joins handler, state, context, actions and callbacks as inputs
                        // that rebuild the item content.
                        boolean itemsChanged = ComposeHelpers.changedOrFlag(composer, callbacks,
                                ComposeHelpers.changedOrFlag(composer, actions,
                                        ComposeFlags.changedWithState(composer, handler, uiState, context, composer.changed(model))));
                        Object itemContent = composer.rememberedValue();
                        if (itemsChanged || itemContent == EmptySlot.VALUE) {
                            // PostItemsContent captures callbacks, model, state, handler, actions
                            // and context, and is stored until one of them changes.
                            itemContent = new PostItemsContent(0, callbacks, model, uiState, handler, actions, context);
                            composer.updateRememberedValue(itemContent);
                        }
                        LazyFeedList.feedList(listPadding, state, composer, fill, "ghost-post-feed-content",
                                (Function1) itemContent, 48);
                        boolean loadChanged = composer.changed(model);
                        Object loadMore = composer.rememberedValue();
                        // Load-more uses its own remembered model lambda, placed after the item
                        // content slot.
                        LoadMoreEffect.install(state, composer, (Function0) (loadChanged || loadMore == EmptySlot.VALUE
                                ? LambdaFactory.modelLambda(composer, model, 58) : loadMore), 0);
                        // The empty-state UI appears only when the items list is empty; otherwise
                        // an empty replace group keeps the group structure the same.
                        if (((GhostPostsState) GroupHelpers.endGroupAndRead(composerImpl, uiState, true)).items.isEmpty()) {
                            // Ordinal 1 renders the placeholder, 4 the retry error, 0, 2, 3, 5 and
                            // 6 an empty group, and any other ordinal throws.
                            switch (((GhostPostsState) GroupHelpers.startGroupAndRead(composer, uiState, 1598922072))
                                    .pagination.status.ordinal()) {
                                case 0:
                                case 2:
                                case 3:
                                case 5:
                                case 6:
                                    composer.startReplaceGroup(-1333872322);
                                    break;
                                case 1:
                                    GhostPostPlaceholder.render(composer,
                                            GroupHelpers.paddedGroup(composer, fill, spacing, 0.0F, 1598973997), 0, 0);
                                    break;
                                case 4:
                                    {
                                        // The error state is padded like the list and retries
                                        // through a model lambda remembered in its own slot.
                                        UiModifier errorModifier = GroupHelpers.paddedGroup(composer, fill, spacing, 0.0F, 1599209132);
                                        boolean retryChanged = composer.changed(model);
                                        Object retry = composer.rememberedValue();
                                        RetryErrorState.render(composer, errorModifier,
                                                (Function0) (retryChanged || retry == EmptySlot.VALUE
                                                        ? LambdaFactory.modelLambda(composer, model, 59) : retry), 0, 0);
                                        break;
                                    }
                                default:
                                    throw UnexpectedBranch.fail(composer, composerImpl, -1333895190, false);
                            }
                            CompositionImpl.endGroup(composerImpl, false);
                        } else {
                            composer.startReplaceGroup(1599652680);
                        }
                        CompositionImpl.endGroup(composerImpl, false);
                        // The overlay is emitted last in the box, after the list and any
                        // empty-state UI, with the scaffold content padding.
                        FeedHelpers.overlay(box, composer, overlay, base, padding);
                        // The trace end for this case is gated on finishScaffold's result.
                        if (ScaffoldHelpers.finishScaffold(composer, composerImpl, box.fillParent(base), host, true)) {
                            traceKey = -4145067;
                            CompositionTracing.end(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 3:
                {
                    composer = (CompositionHandle) arg;
                    int changed = ComposeHelpers.toInt(changedArg);
                    // This case passes the full mask to needsRecomposition instead of only its low
                    // two bits.
                    if (ComposeHelpers.shouldCompose(composer, changed, ComposeFlags.needsRecomposition(changed))) {
                        if (CompositionTracing.isActive()) {
                            CompositionTracing.begin(-1516885692);
                        }
                        // The coroutine scope comes from ScopeProvider at composition time rather
                        // than from a field, and is handed to the screen content.
                        ScopeHandle coroutine = ScopeProvider.current(composer);
                        // The sheet controller is remembered by the composer, so the same
                        // controller survives recomposition.
                        SheetController controller = (SheetController) ScopeHelpers.rememberSheetController(composer);
                        MutableState state = (MutableState) itemHandler;
                        ModalBottomSheetState sheetState = (ModalBottomSheetState) onNavigate;
                        SheetNavigator navigator = (SheetNavigator) listState;
                        Function1 onResult = (Function1) itemContext;
                        Function1 onDismiss = (Function1) messageHost;
                        SheetHost sheetHost = (SheetHost) viewModel;
                        SheetConfig config = (SheetConfig) itemActions;
                        SuspendFunction2 header = (SuspendFunction2) overlayState;
                        SuspendFunction2 footer = (SuspendFunction2) contentPadding;
                        MutableState secondState = (MutableState) session;
                        // The sheet content is remembered under its own key and captures both
                        // mutable states, config, host, sheet state, callbacks, header, footer and
                        // navigator.
                        ComposableContent sheetContent = ComposableLambdas.remember(composer,
                                new SheetContent(state, secondState, config, sheetHost, sheetState, onResult, onDismiss, header,
                                        footer, navigator),
                                -787641858);
                        Object callbacks = itemCallbacks;
                        Object scopeArg = scope;
                        Object screen = screenState;
                        // Shows the sheet layout with the remembered controller and the sheet
                        // state; the screen content is remembered under a second key and also
                        // receives the coroutine scope.
                        SheetLayout.show(composer, null, controller, sheetState,
                                ComposableLambdas.remember(composer, new ScreenContent(config, scopeArg, onResult, screen, callbacks,
                                        sheetHost, coroutine, state, navigator, sheetState, 4),
                                -48141483), sheetContent, 32774, 4076);
                        // Unlike the box screens, the trace end here depends only on whether
                        // tracing is still active.
                        if (CompositionTracing.isActive()) {
                            traceKey = 509229568;
                            CompositionTracing.end(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 4:
                {
                    composer = (CompositionHandle) arg;
                    int changed = ComposeHelpers.toInt(changedArg);
                    // Same low-two-bit mask check as the other list screens.
                    if (ComposeHelpers.shouldCompose(composer, changed, ComposeChecks.needsComposition(changed & 3))) {
                        if (CompositionTracing.isActive()) {
                            CompositionTracing.begin(-1972135631);
                        }
                        float spacing = SpacingTokens.current(composer);
                        UiModifierCompanion base = UiModifier.DEFAULT;
                        FillModifier fill = SizeModifiers.FILL;
                        PaddingSpec padding = (PaddingSpec) contentPadding;
                        UiModifier rootModifier = PaddingModifiers.withPadding(fill, padding);
                        Object model = viewModel;
                        // itemHandler carries the footer click here; it is passed only to the
                        // footer.
                        Function0 onFooterClick = (Function0) itemHandler;
                        MessageHostState host = (MessageHostState) messageHost;
                        Function0 onNavigationClick = (Function0) onNavigate;
                        Object coroutineScope = scope;
                        LazyListState state = (LazyListState) listState;
                        UserSession userSession = (UserSession) session;
                        ObservedState uiState = (ObservedState) screenState;
                        Object context = itemContext;
                        Object actions = itemActions;
                        Object callbacks = itemCallbacks;
                        ObservedState overlay = (ObservedState) overlayState;
                        LayoutPolicy boxPolicy = LayoutHelpers.boxPolicy(false);
                        int keyHash = LayoutHelpers.keyHashOf(NodeHelpers.compositeKey(composer));
                        CompositionImpl composerImpl = (CompositionImpl) composer;
                        LocalsMap locals = CompositionImpl.currentLocals(composerImpl);
                        UiModifier materialized = ModifierMaterializer.materialize(composer, rootModifier);
                        Function0 constructor = NodeSetters.CONSTRUCTOR;
                        if (composerImpl.applier == null) {
                            NodeHelpers.invalidApplier();
                            throw ExceptionFactory.createAndThrow();
                        }
                        NodeEmitter.startNode(composer, composerImpl, constructor);
                        SuspendFunction2 setPolicy = NodeSetters.SET_POLICY;
                        SuspendFunction2 setLocals = LayoutHelpers.applyPolicy(composer, boxPolicy, setPolicy);
                        SuspendFunction2 setKeyHash = ComposeSupport.applyLocals(composer, locals, setLocals, keyHash);
                        Function1 keyHashCheck = NodeSetters.SET_KEY_HASH;
                        SuspendFunction2 setModifier = NodeSupport.applyModifier(composer, materialized, keyHashCheck);
                        BoxScopeImpl box = BoxScopeImpl.INSTANCE;
                        UiModifier fullSize = ContainerModifiers.fullSize(base);
                        LayoutPolicy innerPolicy = ComposeUtils.rememberBoxPolicy(composer, 0);
                        int innerKeyHash = NodeSupport.currentKeyHash(composer);
                        LocalsMap innerLocals = CompositionImpl.currentLocals(composerImpl);
                        UiModifier innerMaterialized = ModifierMaterializer.materialize(composer, fullSize);
                        NodeEmitter.startNode(composer, composerImpl, constructor);
                        NodeUpdater.set(composer, innerPolicy, setPolicy);
                        NodeUpdater.set(composer, innerLocals, setLocals);
                        NodeSupport.updateKeyHash(composer, keyHashCheck, setKeyHash, innerKeyHash);
                        NodeUpdater.set(composer, innerMaterialized, setModifier);
                        // The title is a remembered composable that reads the observed state, so
                        // it can follow the screen's data.
                        TopAppBars.titleBar(composer, PaddingHelpers.padHorizontal(SizeModifiers.FILL_WIDTH, spacing, 0.0F),
                                TopBarVariants.STANDARD, onNavigationClick,
                                ComposableLambdas.remember(composer, new TitleContent(uiState, 19), -459190655),
                                ProfileGhostPostTopBar.ACTIONS);
                        boolean scrollChanged = ComposeHelpers.changedPair(composer, coroutineScope, state);
                        Object rememberedScroll = composer.rememberedValue();
                        Function0 scrollAction = (Function0) (scrollChanged || rememberedScroll == EmptySlot.VALUE
                                ? LambdaFactory.scrollLambda(composer, state, coroutineScope, 49) : rememberedScroll);
                        boolean modelChanged = composer.changed(model);
                        Object rememberedRefresh = composer.rememberedValue();
                        ScaffoldHelpers.attachRefresh(composer, userSession, modelChanged || rememberedRefresh == EmptySlot.VALUE
                                ? LambdaFactory.modelLambda(composer, model, 74) : rememberedRefresh, scrollAction);
                        ContentPadding listPadding = ScopeHelpers.horizontalPadding(spacing, 0.0F);
                        // The model is checked by instance alongside state, context, actions and
                        // callbacks to decide whether the item content is rebuilt.
                        boolean itemsChanged = ComposeHelpers.changedInstanceOrFlag(composer, model,
                                FeedHelpers.changedAll(composer, uiState, context, actions, callbacks));
                        Object itemContent = composer.rememberedValue();
                        if (itemsChanged || itemContent == EmptySlot.VALUE) {
                            // The arguments reach FeedItemsContent in a different order than in
                            // variants 0 and 5, together with a different leading number.
                            itemContent = new FeedItemsContent(12, actions, callbacks, model, context, uiState);
                            composer.updateRememberedValue(itemContent);
                        }
                        LazyFeedList.feedList(listPadding, state, composer, fill, "profile-ghost-post-content",
                                (Function1) itemContent, 48);
                        boolean loadChanged = composer.changed(model);
                        Object loadMore = composer.rememberedValue();
                        LoadMoreEffect.install(state, composer, (Function0) (loadChanged || loadMore == EmptySlot.VALUE
                                ? LambdaFactory.modelLambda(composer, model, 76) : loadMore), 0);
                        // The empty-state branch runs only when items is empty; otherwise an empty
                        // replace group keeps the group structure the same.
                        if (((ProfileGhostPostsState) GroupHelpers.endGroupAndRead(composerImpl, uiState, true)).items.isEmpty()) {
                            int groupKey;
                            // Only ordinal 4 renders anything, a retry error; ordinal 0 and
                            // ordinals 1, 2, 3, 5 and 6 both open empty groups that differ only by
                            // key, and any other ordinal throws.
                            switch (((ProfileGhostPostsState) GroupHelpers.startGroupAndRead(composer, uiState, 1385384821))
                                    .pagination.status.ordinal()) {
                                case 0:
                                    groupKey = 1385440714;
                                    composer.startReplaceGroup(groupKey);
                                    break;
                                case 1:
                                case 2:
                                case 3:
                                case 5:
                                case 6:
                                    groupKey = 183254298;
                                    composer.startReplaceGroup(groupKey);
                                    break;
                                case 4:
                                    {
                                        UiModifier errorModifier = GroupHelpers.paddedGroup(composer, fill, spacing, 0.0F, 1385498064);
                                        boolean retryChanged = composer.changed(model);
                                        Object retry = composer.rememberedValue();
                                        RetryErrorState.render(composer, errorModifier,
                                                (Function0) (retryChanged || retry == EmptySlot.VALUE
                                                        ? LambdaFactory.modelLambda(composer, model, 77) : retry), 0, 0);
                                        break;
                                    }
                                default:
                                    throw UnexpectedBranch.fail(composer, composerImpl, 183237165, false);
                            }
                            CompositionImpl.endGroup(composerImpl, false);
                        } else {
                            composer.startReplaceGroup(1385937644);
                        }
                        // The footer decision is separate from the empty check: showFooter alone
                        // controls it, so the footer can appear over an empty or a filled list.
                        if (((ProfileGhostPostsState) GroupHelpers.endGroupAndRead(composerImpl, uiState, false)).showFooter) {
                            composer.startReplaceGroup(1385981385);
                            // The footer is bottom-aligned in the box, inset horizontally by
                            // spacing and 45 high, and calls onFooterClick.
                            ProfileGhostPostFooter.render(composer,
                                    SizeModifiers.height(PaddingHelpers.padHorizontal(ScopeHelpers.bottomAligned(box, base), spacing, 0.0F), 45.0F),
                                    onFooterClick, 0, 0);
                        } else {
                            composer.startReplaceGroup(1386261036);
                        }
                        // Closes the group opened by the footer branch, whichever one ran.
                        CompositionImpl.endGroup(composerImpl, false);
                        // The overlay is emitted after the footer, so it draws above both the list
                        // and the footer.
                        FeedHelpers.overlay(box, composer, overlay, base, padding);
                        if (ScaffoldHelpers.finishScaffold(composer, composerImpl, box.fillParent(base), host, true)) {
                            traceKey = -1040829883;
                            CompositionTracing.end(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 5:
                {
                    composer = (CompositionHandle) arg;
                    int changed = ComposeHelpers.toInt(changedArg);
                    // Same low-two-bit mask check as the other list screens.
                    if (ComposeHelpers.shouldCompose(composer, changed, ComposeChecks.needsComposition(changed & 3))) {
                        if (CompositionTracing.isActive()) {
                            CompositionTracing.begin(1356780289);
                        }
                        float spacing = SpacingTokens.current(composer);
                        UiModifierCompanion base = UiModifier.DEFAULT;
                        FillModifier fill = SizeModifiers.FILL;
                        PaddingSpec padding = (PaddingSpec) contentPadding;
                        UiModifier rootModifier = PaddingModifiers.withPadding(fill, padding);
                        Object model = viewModel;
                        MessageHostState host = (MessageHostState) messageHost;
                        Function0 onNavigationClick = (Function0) onNavigate;
                        Object coroutineScope = scope;
                        LazyListState state = (LazyListState) listState;
                        UserSession userSession = (UserSession) session;
                        ObservedState uiState = (ObservedState) screenState;
                        Object handler = itemHandler;
                        Object context = itemContext;
                        Object actions = itemActions;
                        Object callbacks = itemCallbacks;
                        ObservedState overlay = (ObservedState) overlayState;
                        LayoutPolicy boxPolicy = LayoutHelpers.boxPolicy(false);
                        int keyHash = LayoutHelpers.keyHashOf(NodeHelpers.compositeKey(composer));
                        CompositionImpl composerImpl = (CompositionImpl) composer;
                        LocalsMap locals = CompositionImpl.currentLocals(composerImpl);
                        UiModifier materialized = ModifierMaterializer.materialize(composer, rootModifier);
                        Function0 constructor = NodeSetters.CONSTRUCTOR;
                        if (composerImpl.applier == null) {
                            NodeHelpers.invalidApplier();
                            throw ExceptionFactory.createAndThrow();
                        }
                        NodeEmitter.startNode(composer, composerImpl, constructor);
                        SuspendFunction2 setPolicy = NodeSetters.SET_POLICY;
                        SuspendFunction2 setLocals = LayoutHelpers.applyPolicy(composer, boxPolicy, setPolicy);
                        SuspendFunction2 setKeyHash = ComposeSupport.applyLocals(composer, locals, setLocals, keyHash);
                        Function1 keyHashCheck = NodeSetters.SET_KEY_HASH;
                        SuspendFunction2 setModifier = NodeSupport.applyModifier(composer, materialized, keyHashCheck);
                        BoxScopeImpl box = BoxScopeImpl.INSTANCE;
                        UiModifier fullSize = ContainerModifiers.fullSize(base);
                        LayoutPolicy innerPolicy = ComposeUtils.rememberBoxPolicy(composer, 0);
                        int innerKeyHash = NodeSupport.currentKeyHash(composer);
                        LocalsMap innerLocals = CompositionImpl.currentLocals(composerImpl);
                        UiModifier innerMaterialized = ModifierMaterializer.materialize(composer, fullSize);
                        NodeEmitter.startNode(composer, composerImpl, constructor);
                        NodeUpdater.set(composer, innerPolicy, setPolicy);
                        NodeUpdater.set(composer, innerLocals, setLocals);
                        NodeSupport.updateKeyHash(composer, keyHashCheck, setKeyHash, innerKeyHash);
                        NodeUpdater.set(composer, innerMaterialized, setModifier);
                        Integer barVariant = TopBarVariants.STANDARD;
                        // Same fill-width, inset title bar as variant 0, with its own title and
                        // actions.
                        TopAppBars.titleBar(composer, PaddingHelpers.padHorizontal(SizeModifiers.FILL_WIDTH, spacing, 0.0F),
                                barVariant, onNavigationClick, TrendsTopBar.TITLE, TrendsTopBar.ACTIONS);
                        boolean scrollChanged = ComposeHelpers.changedPair(composer, coroutineScope, state);
                        Object rememberedScroll = composer.rememberedValue();
                        Function0 scrollAction = (Function0) (scrollChanged || rememberedScroll == EmptySlot.VALUE
                                ? LambdaFactory.scrollLambda(composer, state, coroutineScope, 57) : rememberedScroll);
                        boolean modelChanged = composer.changed(model);
                        Object rememberedRefresh = composer.rememberedValue();
                        // Refresh is attached with the session and a model lambda rebuilt only
                        // when the model changes.
                        ScaffoldHelpers.attachRefresh(composer, userSession, modelChanged || rememberedRefresh == EmptySlot.VALUE
                                ? LambdaFactory.modelLambda(composer, model, 90) : rememberedRefresh, scrollAction);
                        ContentPadding listPadding = ScopeHelpers.horizontalPadding(spacing, 0.0F);
                        // Item content depends on state, handler, context, actions and callbacks,
                        // as in variant 0.
                        boolean itemsChanged = ComposeHelpers.changedOrFlag(composer, callbacks,
                                FeedHelpers.changedAll(composer, uiState, handler, context, actions));
                        Object itemContent = composer.rememberedValue();
                        if (itemsChanged || itemContent == EmptySlot.VALUE) {
                            itemContent = new FeedItemsContent(14, actions, handler, uiState, context, callbacks);
                            composer.updateRememberedValue(itemContent);
                        }
                        // The list is always composed; there is no spinner branch in this case.
                        LazyFeedList.feedList(listPadding, state, composer, fill, "trends-feed-content",
                                (Function1) itemContent, 48);
                        boolean loadChanged = composer.changed(model);
                        Object loadMore = composer.rememberedValue();
                        LoadMoreEffect.install(state, composer, (Function0) (loadChanged || loadMore == EmptySlot.VALUE
                                ? LambdaFactory.modelLambda(composer, model, 91) : loadMore), 0);
                        // Empty-state UI is chosen only when the trends list is empty.
                        if (((TrendsState) GroupHelpers.endGroupAndRead(composerImpl, uiState, true)).trends.isEmpty()) {
                            // Ordinal 1 renders the placeholder, 4 the retry error, 0, 2, 3, 5 and
                            // 6 an empty group, and any other ordinal throws.
                            switch (((TrendsState) GroupHelpers.startGroupAndRead(composer, uiState, -853603737))
                                    .pagination.status.ordinal()) {
                                case 0:
                                case 2:
                                case 3:
                                case 5:
                                case 6:
                                    composer.startReplaceGroup(-581702189);
                                    break;
                                case 1:
                                    TrendsPlaceholder.render(composer,
                                            GroupHelpers.paddedGroup(composer, fill, spacing, 0.0F, -853274021), 0, 0);
                                    break;
                                case 4:
                                    {
                                        UiModifier errorModifier = GroupHelpers.paddedGroup(composer, fill, spacing, 0.0F, -853537769);
                                        boolean retryChanged = composer.changed(model);
                                        Object retry = composer.rememberedValue();
                                        RetryErrorState.render(composer, errorModifier,
                                                (Function0) (retryChanged || retry == EmptySlot.VALUE
                                                        ? LambdaFactory.modelLambda(composer, model, 92) : retry), 0, 0);
                                        break;
                                    }
                                default:
                                    throw UnexpectedBranch.fail(composer, composerImpl, -581724933, false);
                            }
                            CompositionImpl.endGroup(composerImpl, false);
                        } else {
                            composer.startReplaceGroup(-852876973);
                        }
                        CompositionImpl.endGroup(composerImpl, false);
                        // The overlay is drawn last with the scaffold padding, above the list and
                        // empty-state UI.
                        FeedHelpers.overlay(box, composer, overlay, base, padding);
                        if (ScaffoldHelpers.finishScaffold(composer, composerImpl, box.fillParent(base), host, true)) {
                            traceKey = -181444147;
                            CompositionTracing.end(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 6:
                {
                    composer = (CompositionHandle) arg;
                    int changed = ComposeHelpers.toInt(changedArg);
                    // Same low-two-bit mask check as the other list screens.
                    if (ComposeHelpers.shouldCompose(composer, changed, ComposeChecks.needsComposition(changed & 3))) {
                        if (CompositionTracing.isActive()) {
                            CompositionTracing.begin(1714066700);
                        }
                        float spacing = SpacingTokens.current(composer);
                        UiModifierCompanion base = UiModifier.DEFAULT;
                        FillModifier fill = SizeModifiers.FILL;
                        PaddingSpec padding = (PaddingSpec) contentPadding;
                        UiModifier rootModifier = PaddingModifiers.withPadding(fill, padding);
                        Object model = viewModel;
                        MessageHostState host = (MessageHostState) messageHost;
                        Function0 onNavigationClick = (Function0) onNavigate;
                        Object coroutineScope = scope;
                        LazyListState state = (LazyListState) listState;
                        UserSession userSession = (UserSession) session;
                        Object context = itemContext;
                        ObservedState uiState = (ObservedState) screenState;
                        Object handler = itemHandler;
                        Object actions = itemActions;
                        Object callbacks = itemCallbacks;
                        ObservedState overlay = (ObservedState) overlayState;
                        LayoutPolicy boxPolicy = LayoutHelpers.boxPolicy(false);
                        int keyHash = LayoutHelpers.keyHashOf(NodeHelpers.compositeKey(composer));
                        CompositionImpl composerImpl = (CompositionImpl) composer;
                        LocalsMap locals = CompositionImpl.currentLocals(composerImpl);
                        UiModifier materialized = ModifierMaterializer.materialize(composer, rootModifier);
                        Function0 constructor = NodeSetters.CONSTRUCTOR;
                        if (composerImpl.applier == null) {
                            NodeHelpers.invalidApplier();
                            throw ExceptionFactory.createAndThrow();
                        }
                        NodeEmitter.startNode(composer, composerImpl, constructor);
                        SuspendFunction2 setPolicy = NodeSetters.SET_POLICY;
                        SuspendFunction2 setLocals = LayoutHelpers.applyPolicy(composer, boxPolicy, setPolicy);
                        SuspendFunction2 setKeyHash = ComposeSupport.applyLocals(composer, locals, setLocals, keyHash);
                        Function1 keyHashCheck = NodeSetters.SET_KEY_HASH;
                        SuspendFunction2 setModifier = NodeSupport.applyModifier(composer, materialized, keyHashCheck);
                        BoxScopeImpl box = BoxScopeImpl.INSTANCE;
                        UiModifier fullSize = ContainerModifiers.fullSize(base);
                        LayoutPolicy innerPolicy = ComposeUtils.rememberBoxPolicy(composer, 0);
                        int innerKeyHash = NodeSupport.currentKeyHash(composer);
                        LocalsMap innerLocals = CompositionImpl.currentLocals(composerImpl);
                        UiModifier innerMaterialized = ModifierMaterializer.materialize(composer, fullSize);
                        NodeEmitter.startNode(composer, composerImpl, constructor);
                        NodeUpdater.set(composer, innerPolicy, setPolicy);
                        NodeUpdater.set(composer, innerLocals, setLocals);
                        NodeSupport.updateKeyHash(composer, keyHashCheck, setKeyHash, innerKeyHash);
                        NodeUpdater.set(composer, innerMaterialized, setModifier);
                        Integer barVariant = TopBarVariants.STANDARD;
                        // The title content is remembered and built from the user session, not
                        // from the screen state.
                        TopAppBars.titleBarWithContent(composer, PaddingHelpers.padHorizontal(SizeModifiers.FILL_WIDTH, spacing, 0.0F),
                                barVariant, onNavigationClick,
                                ComposableLambdas.remember(composer, new TitleContent(userSession, 24), -535668363));
                        boolean scrollChanged = ComposeHelpers.changedPair(composer, coroutineScope, state);
                        Object rememberedScroll = composer.rememberedValue();
                        Function0 scrollAction = (Function0) (scrollChanged || rememberedScroll == EmptySlot.VALUE
                                ? LambdaFactory.scrollLambda(composer, state, coroutineScope, 66) : rememberedScroll);
                        boolean modelChanged = composer.changed(model);
                        Object rememberedRefresh = composer.rememberedValue();
                        ScaffoldHelpers.attachRefresh(composer, userSession, modelChanged || rememberedRefresh == EmptySlot.VALUE
                                ? LambdaFactory.modelLambda(composer, model, 94) : rememberedRefresh, scrollAction);
                        // The list modifier is a nested-scroll modifier tied to the list state,
                        // applied in place of the plain fill the other lists use.
                        UiModifier scrollModifier = ListModifiers.nestedScroll(state, composer, fill, 228006306, 390, 4, false);
                        ContentPadding listPadding = ScopeHelpers.horizontalPadding(spacing, 0.0F);
                        // Callbacks and model are both checked, together with state, handler,
                        // context and actions, before reusing the item content.
                        boolean itemsChanged = ComposeChecks.changedBoth(composer, callbacks, model,
                                FeedHelpers.changedAll(composer, uiState, handler, context, actions));
                        Object itemContent = composer.rememberedValue();
                        if (itemsChanged || itemContent == EmptySlot.VALUE) {
                            itemContent = new PostItemsContent(3, callbacks, model, uiState, handler, actions, context);
                            composer.updateRememberedValue(itemContent);
                        }
                        // A scrollable list is used here with the nested-scroll modifier, instead
                        // of feedList.
                        LazyFeedList.scrollableList(listPadding, state, composer, scrollModifier, "your-likes-content",
                                (Function1) itemContent);
                        boolean loadChanged = composer.changed(model);
                        Object loadMore = composer.rememberedValue();
                        LoadMoreEffect.install(state, composer, (Function0) (loadChanged || loadMore == EmptySlot.VALUE
                                ? LambdaFactory.modelLambda(composer, model, 96) : loadMore), 0);
                        // Empty-state UI is chosen only when the liked items list is empty.
                        if (((LikesState) GroupHelpers.endGroupAndRead(composerImpl, uiState, true)).items.isEmpty()) {
                            // Here ordinal 0 renders the placeholder, unlike the other lists where
                            // ordinal 1 does; 4 renders the retry error, 1, 2, 3, 5 and 6 an empty
                            // group, and any other ordinal throws.
                            switch (((LikesState) GroupHelpers.startGroupAndRead(composer, uiState, 1703471069))
                                    .pagination.status.ordinal()) {
                                case 0:
                                    LikesPlaceholder.render(composer,
                                            GroupHelpers.paddedGroup(composer, fill, spacing, 0.0F, 1578973571), 0, 0);
                                    break;
                                case 1:
                                case 2:
                                case 3:
                                case 5:
                                case 6:
                                    composer.startReplaceGroup(1578993860);
                                    break;
                                case 4:
                                    {
                                        UiModifier errorModifier = GroupHelpers.paddedGroup(composer, fill, spacing, 0.0F, 1703751526);
                                        boolean retryChanged = composer.changed(model);
                                        Object retry = composer.rememberedValue();
                                        RetryErrorState.render(composer, errorModifier,
                                                (Function0) (retryChanged || retry == EmptySlot.VALUE
                                                        ? LambdaFactory.modelLambda(composer, model, 97) : retry), 0, 0);
                                        break;
                                    }
                                default:
                                    throw UnexpectedBranch.fail(composer, composerImpl, 1578971333, false);
                            }
                            CompositionImpl.endGroup(composerImpl, false);
                        } else {
                            composer.startReplaceGroup(1704191106);
                        }
                        CompositionImpl.endGroup(composerImpl, false);
                        // The overlay follows the list and empty-state UI inside the box, with the
                        // scaffold padding.
                        FeedHelpers.overlay(box, composer, overlay, base, padding);
                        if (ScaffoldHelpers.finishScaffold(composer, composerImpl, box.fillParent(base), host, true)) {
                            traceKey = 2097433861;
                            CompositionTracing.end(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 7:
                {
                    composer = (CompositionHandle) arg;
                    int changed = ComposeHelpers.toInt(changedArg);
                    // The full mask goes to needsRecomposition, as in variant 3.
                    if (ComposeHelpers.shouldCompose(composer, changed, ComposeFlags.needsRecomposition(changed))) {
                        if (CompositionTracing.isActive()) {
                            CompositionTracing.begin(-337917793);
                        }
                        // The row fills the width of the modifier passed in through itemHandler.
                        UiModifier rowModifier = GroupHelpers.fillWidthOf((UiModifier) itemHandler);
                        SuspendFunction2 leading = (SuspendFunction2) itemActions;
                        SuspendFunction2 trailing = (SuspendFunction2) itemContext;
                        ButtonStyle buttonStyle = (ButtonStyle) session;
                        ActionSheetState sheet = (ActionSheetState) screenState;
                        Function1 onSelect = (Function1) itemCallbacks;
                        Integer selection = (Integer) messageHost;
                        Function0 onPrimary = (Function0) onNavigate;
                        ActionItems items = (ActionItems) viewModel;
                        Function0 onSecondary = (Function0) contentPadding;
                        LazyListState state = (LazyListState) listState;
                        Function1 onOpen = (Function1) overlayState;
                        Function1 onClose = (Function1) scope;
                        // The row uses the default arrangement and alignment.
                        LayoutPolicy rowPolicy = RowLayouts.policy(Arrangements.DEFAULT, composer, Alignments.DEFAULT, 0);
                        int keyHash = NodeHelpers.currentKeyHash(composer);
                        CompositionImpl composerImpl = (CompositionImpl) composer;
                        LocalsMap locals = CompositionImpl.currentLocals(composerImpl);
                        UiModifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
                        Function0 constructor = NodeSetters.CONSTRUCTOR;
                        if (composerImpl.applier == null) {
                            NodeHelpers.invalidApplier();
                            throw ExceptionFactory.createAndThrow();
                        }
                        NodeEmitter.startNode(composer, composerImpl, constructor);
                        // Applies policy, locals, modifier and key hash to the row node in one
                        // call.
                        NodeUpdater.initNode(composer, rowPolicy, locals, materialized, keyHash);
                        RowScopeImpl row = RowScopeImpl.INSTANCE;
                        // The leading content is invoked before the buttons, so it takes the first
                        // position in the row.
                        ComposeUtils.invokeContent(composer, leading, 0);
                        // The buttons take the remaining width through the row weight and receive
                        // the trailing content, style, items, selection and all five callbacks.
                        ActionSheetButtons.render(state, composer, row.weighted(UiModifier.DEFAULT), sheet, selection, onPrimary,
                                onSecondary, onSelect, onOpen, onClose, trailing, buttonStyle, items, 0, 0, 0);
                        // Ends the row node; its result gates the trace end for this case.
                        if (CompositionTracing.endNodeAndCheck(composerImpl)) {
                            traceKey = 949446531;
                            CompositionTracing.end(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                // Variants outside 0 to 7 return null instead of Unit, so a caller can tell that
                // nothing was composed.
                return null;
        }
        // Every handled variant, whether it composed or skipped, returns Unit.
        return Unit.INSTANCE;
    }
}
