/*
 * Renders one item of a screen in Compose. It picks between a footer layout path and a
 * chain-builder path depending on whether the item's index matches the current page index. Every
 * collaborator arrives through the constructor and is held in final fields. invoke adapts the
 * two-argument lambda contract to compose. Inside compose, callbacks and lambdas are cached in the
 * composer's remembered slots and rebuilt only when their inputs change. Each branch opens as many
 * replaceable groups as it closes, so the slot table keeps the same shape across recompositions.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * Passes arity 2 to LambdaBase to match invoke's two arguments, the composer and the flags.
 */
public final class NuxScreenContent extends LambdaBase implements SuspendFunction2 {

    public final Function0 onEnter;
    public final Function0 onExit;
    public final Function0 onRetry;
    public final Function0 onDismiss;
    public final Function0 onContinue;
    public final Function1 onSkip;
    public final Function1 onResult;
    /**
     * Index 0 selects the header content and the placeholder case, and the index is compared with
     * the page index to choose the rendering path.
     */
    public final int tabIndex;
    public final ListItem9 model;
    public final java.util.Set pinnedKeys;
    public final java.util.Set visibleKeys;
    public final MutableState expandedState;
    public final MutableState loadingState;
    public final MutableState errorState;
    public final MutableState pendingState;
    public final MutableState dismissedState;
    public final Modifier3 leftFlow;
    public final Modifier3 rightFlow;
    public final FooterAction bridge;
    public final CommentsActionDelegate layout;
    public final LayoutState4 altLayout;
    public final ShareEventHandler toolbarState;
    public final ActionHandler15 styleConfig;
    public final FeedTtrcTracker menuBuilder;
    public final PlayerState6 uiFlags;
    public final ActiveSession fallbackContent;
    public final SuspendFunction2 primaryContent;
    public final SuspendFunction2 emptyContent;
    public final Function1 onPrimaryAction;
    public final Function1 onSecondaryAction;
    public final PermalinkModel flowState;
    public final Function3 itemContent;
    public final IntRange3 pageHolder;
    public final SubListableList params;
    public final UserSession session;
    public final ActionBarConfigurable moduleInfo;
    public final String headerText;
    public final String subtitleText;
    public final String entryPoint;
    public final String sourceTag;
    public final boolean isFirstRun;
    public final boolean isReturning;
    public final boolean isInteractive;
    public final BadgeStorage scrollState;
    public final MatrixTransformer navigator;
    public final boolean isEditable;

    public NuxScreenContent(MatrixTransformer navigator, MutableState expandedState, MutableState loadingState,
                            MutableState errorState, MutableState pendingState, MutableState dismissedState,
                            Modifier3 leftFlow, Modifier3 rightFlow, FooterAction bridge, ListItem9 model,
                            ActionHandler15 styleConfig, FeedTtrcTracker menuBuilder, PlayerState6 uiFlags,
                            ShareEventHandler toolbarState, CommentsActionDelegate layout, LayoutState4 altLayout,
                            PermalinkModel flowState, BadgeStorage scrollState, ActiveSession fallbackContent,
                            UserSession session, ActionBarConfigurable moduleInfo, String headerText, String subtitleText,
                            String entryPoint, String sourceTag, java.util.Set pinnedKeys, java.util.Set visibleKeys,
                            Function0 onEnter, Function0 onExit, Function0 onRetry, Function0 onDismiss, Function0 onContinue,
                            Function1 onSkip, Function1 onResult, Function1 onPrimaryAction, Function1 onSecondaryAction,
                            SuspendFunction2 primaryContent, SuspendFunction2 emptyContent, Function3 itemContent,
                            IntRange3 pageHolder, SubListableList params, int tabIndex, boolean isEditable,
                            boolean isFirstRun, boolean isReturning, boolean isInteractive) {
        super(2);
        this.tabIndex = tabIndex;
        this.model = model;
        this.onEnter = onEnter;
        this.onExit = onExit;
        this.pinnedKeys = pinnedKeys;
        this.visibleKeys = visibleKeys;
        this.onRetry = onRetry;
        this.onSkip = onSkip;
        this.session = session;
        this.moduleInfo = moduleInfo;
        this.navigator = navigator;
        this.flowState = flowState;
        this.altLayout = altLayout;
        this.layout = layout;
        this.fallbackContent = fallbackContent;
        this.primaryContent = primaryContent;
        this.onResult = onResult;
        this.onPrimaryAction = onPrimaryAction;
        this.emptyContent = emptyContent;
        this.pageHolder = pageHolder;
        this.params = params;
        this.isEditable = isEditable;
        this.uiFlags = uiFlags;
        this.headerText = headerText;
        this.subtitleText = subtitleText;
        this.styleConfig = styleConfig;
        this.toolbarState = toolbarState;
        this.entryPoint = entryPoint;
        this.sourceTag = sourceTag;
        this.onSecondaryAction = onSecondaryAction;
        this.onDismiss = onDismiss;
        this.onContinue = onContinue;
        this.itemContent = itemContent;
        this.isFirstRun = isFirstRun;
        this.isReturning = isReturning;
        this.isInteractive = isInteractive;
        this.scrollState = scrollState;
        this.expandedState = expandedState;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.pendingState = pendingState;
        this.dismissedState = dismissedState;
        this.leftFlow = leftFlow;
        this.rightFlow = rightFlow;
        this.bridge = bridge;
        this.menuBuilder = menuBuilder;
    }

    /**
     * The low two bits of flags drive the skip check. With flags 2, the second argument to
     * shouldExecute is false. With 0, 1 or 3 it is true. When execution is refused, the group is
     * skipped as a whole.
     */
    public final void compose(Composer composer, int flags) {
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-897242722);
            }
            int index = this.tabIndex;
            // For a placeholder at index 0, onEnter and then onExit are invoked directly on every
            // composition that runs this body. The attachment is also suppressed, and the same
            // flag is passed to ChainBuilder at the end.
            boolean isTabItem = index == 0 && this.model instanceof PlaceholderItem;
            if (isTabItem) {
                this.onEnter.invoke();
                this.onExit.invoke();
            }
            ModifierCompanion modifierCompanion = Modifier3.Companion;
            ScaleSpec modifierNode = SheetModifiers.scaleLarge;
            // The changes are combined with non-short-circuit or, so every changed call runs and
            // records its slot on every pass even after an earlier one returns true.
            boolean localScopeChanged = composer.changed(this.model)
                            | composer.changedInstance(this.pinnedKeys)
                            | composer.changedInstance(this.visibleKeys)
                            | composer.changed(this.onRetry)
                            | composer.changed(this.onSkip)
                            | composer.changed(this.onEnter)
                            | composer.changed(this.onExit);
            // rememberedValue reads the next slot in order. Adding or reordering remembered reads
            // anywhere in this method shifts every later slot.
            Object localScope = composer.rememberedValue();
            // Rebuilt when any captured input changes or on first composition, when the slot still
            // holds the Empty marker.
            if (localScopeChanged || localScope == EmptyMarker19.Empty) {
                localScope = new LocalScope(this.errorState, this.pendingState, this.dismissedState,
                                                   this.model, this.pinnedKeys, this.visibleKeys,
                                                   this.onRetry, this.onEnter, this.onExit, this.onSkip);
                composer.updateRememberedValue(localScope);
            }
            Modifier3 combinedModifier = DerivedStateHelper.remember(modifierNode, (Function0) localScope);

            // Builds a chain: a menu modifier, wrapped by a lifecycle tracker that reads the
            // LifecycleOwner from the composition local, then wrapped with tracking.
            Modifier3 menuModifier = MenuModifierFactory.create(
                    MenuArgsFactory.createArgs(modifierCompanion, this.model, this.session,
                            Constants2.DEFAULT_VALUE, index),
                    this.model, this.session, Constants2.DEFAULT_VALUE,
                    this.model.getStyle().key, "permalink", index);

            ActionBarConfigurable moduleInfo = this.moduleInfo;
            ComposerImpl impl = (ComposerImpl) composer;
            Modifier3 trackerModifier = LifecycleTracker.create(
                    menuModifier,
                    ((LifecycleOwner) CompositionLocalConsumer.read(LifecycleOwnerLocals.localLifecycleOwner,
                                                                    ComposerImpl.localScope(impl))).getLifecycle(),
                    this.model, this.session, moduleInfo, null, Constants2.DEFAULT_VALUE, index);

            String sessionKey = this.model.getSessionKey();
            // The muted flag comes from a per-session config lookup, and the numeric key is passed
            // through unchanged.
            boolean muted = ((MobileConfigUnsafeContext) MobileConfigProvider.forSession(this.session, false)).As7(36323564919473794L);
            Modifier3 trackedModifier = TrackingModifierFactory.withTracking(
                    trackerModifier, this.session, sessionKey, moduleInfo.getModuleName(), muted);

            // Only ThreadItem models get the padding modifier. Others use the bare companion.
            Modifier3 paddedModifier = this.model instanceof ThreadItem
                    ? PaddingModifierFactory.create(null, modifierCompanion, 7)
                    : modifierCompanion;

            // The attachment is shown by default. It is hidden for a primary-type model whose flow
            // is neither expanded nor visible, and always hidden for the placeholder tab item.
            boolean hasAttachment = true;
            if (HeaderFormatter.resolveType(this.model) == Constants2.PRIMARY_TYPE
                    && !this.flowState.isExpanded && !this.flowState.isVisible) {
                hasAttachment = false;
            }
            if (isTabItem) hasAttachment = false;

            boolean hidden = this.model.getState().isHidden;
            PermalinkModel flow = this.flowState;
            // altLayout handles clicks only when the model is hidden and the flow is expanded. In
            // every other case layout does.
            AmaCaptionHandler clickTarget = (AmaCaptionHandler)
                    ((hidden && flow.isExpanded) ? this.altLayout : this.layout);

            // The header content appears only at index 0 and when copyWithTitle is 0. Otherwise an
            // empty group keeps the structure balanced.
            if (index == 0 && flow.copyWithTitle == 0) {
                composer.startReplaceableGroup(383013539);
                // Fallback content takes precedence. Empty content is invoked only when there is
                // no fallback, and when it is null too, only an empty group is opened.
                if (this.fallbackContent != null) {
                    composer.startReplaceableGroup(383054862);
                    ConversationRowLayout.bind(composer, this.fallbackContent,
                                               this.onResult, this.onPrimaryAction,
                                               this.primaryContent, 0, 16, false);
                } else {
                    composer.startReplaceableGroup(383374782);
                    SuspendFunction2 emptyFn = this.emptyContent;
                    if (emptyFn == null) {
                        composer.startReplaceableGroup(383374781);
                    } else {
                        composer.startReplaceableGroup(-403275068);
                        emptyFn.invoke(composer, 0);
                    }
                    ComposerImpl.endGroupFrame(impl, false);
                }
                ComposerImpl.endGroupFrame(impl, false);
            } else {
                composer.startReplaceableGroup(383416198);
            }
            ComposerImpl.endGroupFrame(impl, false);

            IntRange3 pageHolder = this.pageHolder;
            // A null page holder, or an index that differs from the holder's index, takes the
            // footer path. For example, index 2 with a page index of 0 takes this branch, and
            // index 0 with a page index of 0 takes the ChainBuilder branch.
            if (pageHolder == null || index != ((PageIndex) pageHolder).index) {
                composer.startReplaceableGroup(385957547);
                SessionEffects.runSessionEffect(composer, this.model, this.toolbarState, 0);

                Function0 dismissAction = this.onDismiss;
                Function0 continueAction = this.onContinue;
                Function1 secondaryAction = this.onSecondaryAction;
                // Fails fast if neither layout was supplied for the click target.
                Preconditions.requireNonNullArg(clickTarget, 0);

                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventStart(315058364);
                }
                // Any of the four changes sets the result to 1. Every changed call still runs,
                // because bitwise or does not short-circuit.
                int pairChanged = (!composer.changed(clickTarget) ? 0 : 1)
                               | (!composer.changed(dismissAction) ? 0 : 1)
                               | (!composer.changed(continueAction) ? 0 : 1)
                               | (composer.changed(secondaryAction) ? 1 : 0);

                Object rememberedPair = composer.rememberedValue();
                if (pairChanged != 0 || rememberedPair == EmptyMarker19.Empty) {
                    AmaCaptionHandler onClickAction;
                    ViewConfig2 dismissInfo;
                    // With a dismiss action, the click target is wrapped so a click runs the
                    // dismiss action, and the menu config carries all three actions with every
                    // flag false.
                    if (dismissAction != null) {
                        ClickWrapper fallbackMenuItem = new ClickWrapper();
                        fallbackMenuItem.dispatcher = clickTarget;
                        fallbackMenuItem.onClick = dismissAction;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        onClickAction = fallbackMenuItem;
                        dismissInfo = new ViewConfig2(dismissAction, continueAction, secondaryAction, false, false, false, false);
                    } else {
                        // Without a dismiss action, the raw target is used. A config is built only
                        // when a secondary action exists, and it sets the first and third flags.
                        // Otherwise it is null.
                        onClickAction = clickTarget;
                        dismissInfo = secondaryAction != null
                                 ? new ViewConfig2(null, null, secondaryAction, true, false, true, false)
                                 : null;
                    }
                    // Pairs the click handler with the config, so FooterContent receives both as a
                    // single remembered value.
                    rememberedPair = new SearchPair(onClickAction, dismissInfo);
                    composer.updateRememberedValue(rememberedPair);
                }
                SearchPair userMenuItem = (SearchPair) rememberedPair;

                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventEnd(913023501);
                }

                // Provides true to the content block. The footer is composed as a remembered
                // composable lambda under a fixed key, with its captured values passed to
                // FooterContent.
                ProvidedValue providedValue = ProvidedValues.instance.provide(true);
                ComposeContentHost.setContent(composer, providedValue,
                        ComposableLambdaFactory.create(composer,
                                new FooterContent(this.leftFlow, this.rightFlow, combinedModifier, trackedModifier,
                                                  paddedModifier, this.bridge, this.model, this.styleConfig, this.menuBuilder,
                                                  this.uiFlags, userMenuItem, this.flowState, this.moduleInfo,
                                                  this.entryPoint, this.sourceTag, dismissAction, continueAction,
                                                  hasAttachment),
                                -143392576),
                        56);

                // The tooltip requires all of the following: a PriorityItem, pinned, at PRIORITY,
                // on a first run, returning and interactive. If any one is false, an empty group
                // is opened instead.
                boolean isPinnedItem = this.model instanceof PriorityItem
                        && ((PriorityItem) this.model).isPinned
                        && ((PriorityItem) this.model).priority == ItemPriority.PRIORITY
                        && this.isFirstRun;

                if (isPinnedItem && this.isReturning && this.isInteractive) {
                    composer.startReplaceableGroup(388451807);
                    BadgeStorage shadowRef = this.scrollState;
                    // Two remembered callbacks share the scroll state and expanded state. The
                    // visibility callback also depends on loading state, so it is rebuilt when
                    // that changes.
                    boolean tooltipActionChanged = composer.changedInstance(shadowRef)
                                    | composer.changed(this.expandedState);
                    Object tooltipAction = composer.rememberedValue();
                    if (tooltipActionChanged || tooltipAction == EmptyMarker19.Empty) {
                        tooltipAction = new ActionRunner10(
                                45, this.expandedState, shadowRef);
                        composer.updateRememberedValue(tooltipAction);
                    }
                    boolean visibilityCallbackChanged = composer.changed(this.loadingState)
                                    | composer.changedInstance(shadowRef)
                                    | composer.changed(this.expandedState);
                    Object visibilityCallback = composer.rememberedValue();
                    if (visibilityCallbackChanged || visibilityCallback == EmptyMarker19.Empty) {
                        visibilityCallback = new DispatchingLambda4(
                                8, this.loadingState, this.expandedState, shadowRef);
                        composer.updateRememberedValue(visibilityCallback);
                    }
                    // The clickable modifier carries the visibility callback and STARTED, while
                    // the tooltip action is the tooltip's own callback.
                    TooltipHost.show(composer,
                            ClickableModifier.clickable(modifierCompanion, null,
                                                        LifecycleState.STARTED,
                                                        (Function1) visibilityCallback, 0.0f, 0L, false),
                            (Function0) tooltipAction, 0, 0);
                } else {
                    composer.startReplaceableGroup(389319590);
                }
                ComposerImpl.endGroupFrame(impl, false);

                FooterEntry footerEntry = this.flowState.footer;
                // The item content receives the footer entry only when its key equals this model's
                // key. A null footer or a different key renders nothing here.
                if (footerEntry != null && Preconditions.areEqual(this.model.getKey(), footerEntry.key)) {
                    composer.startReplaceableGroup(-403074855);
                    Function3 itemContent = this.itemContent;
                    // A null itemContent still opens a group, so the group count matches the
                    // non-null case.
                    if (itemContent == null) {
                        composer.startReplaceableGroup(389581384);
                    } else {
                        composer.startReplaceableGroup(-403074855);
                        itemContent.invoke(footerEntry, composer, 0);
                    }
                    ComposerImpl.endGroupFrame(impl, false);
                } else {
                    composer.startReplaceableGroup(389627110);
                }
                ComposerImpl.endGroupFrame(impl, false);
            } else {
                // ChainBuilder path, taken when this item's index equals the page holder's index.
                composer.startReplaceableGroup(383572438);
                SubListableList nativeListRef = this.params;
                boolean notEditable = !this.isEditable;
                PlayerState6 menuState = this.uiFlags;
                boolean menuOpen = menuState.menuOpen;
                boolean menuClosed = menuState.menuClosed;
                String menuId = this.headerText;
                String menuLabel = this.subtitleText;
                String menuContainer = this.moduleInfo.getModuleName();
                CommentsActionDelegate scrollHost = this.layout;
                LayoutState4 menuRecycler = this.altLayout;
                PermalinkModel scrollFlow = this.flowState;
                boolean feedFlag1 = scrollFlow.isExpanded;
                boolean feedFlag2 = scrollFlow.isVisible;
                BodyConfig scrollConfig = scrollFlow.copyWithBody;
                String menuIdKey = this.entryPoint;
                String menuIdSuffix = this.sourceTag;
                boolean menuClose = menuState.menuClose;
                Object expandAction = composer.rememberedValue();
                Object emptyKey = EmptyMarker19.Empty;
                // Created only on first composition and never rebuilt, so later changes to
                // errorState do not replace this action or the collapse action below.
                if (expandAction == emptyKey) {
                    expandAction = new ClickProducer(this.errorState, 35);
                    composer.updateRememberedValue(expandAction);
                }

                Object collapseAction = composer.rememberedValue();
                if (collapseAction == emptyKey) {
                    collapseAction = new ClickProducer(this.errorState, 36);
                    composer.updateRememberedValue(collapseAction);
                }

                Function1 secondaryAction = this.onSecondaryAction;
                boolean hideActionChanged = composer.changed(scrollHost);
                Object hideAction = composer.rememberedValue();
                // Rebuilt only when the scroll host changes, unlike the two error-state actions
                // above.
                if (hideActionChanged || hideAction == emptyKey) {
                    hideAction = new ComposeLambda21(scrollHost, 17);
                    composer.updateRememberedValue(hideAction);
                }
                Function0 dismissAction = this.onDismiss;
                // The combined negated isEditable value fills two argument positions. The
                // placeholder flag is passed last, so ChainBuilder sees the same tab-item decision
                // made at the top of compose.
                ChainBuilder.build(composer, scrollHost, menuRecycler, scrollConfig,
                        this.styleConfig, this.toolbarState, scrollFlow.footer,
                        menuId, menuLabel, menuContainer, menuIdKey, menuIdSuffix,
                        (Function0) expandAction, (Function0) collapseAction,
                        this.onEnter, dismissAction, this.onContinue,
                        secondaryAction, (Function1) hideAction, this.itemContent,
                        pageHolder, nativeListRef, 0,
                        805568512, 6, 0, notEditable,
                        menuOpen, notEditable, menuClosed,
                        feedFlag1, feedFlag2, menuClose, isTabItem);
            }
            // Closes whichever group the page-index branch opened.
            ComposerImpl.endGroupFrame(impl, false);

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(367841649);
            }
            return;
        }
        // Reached only when shouldExecute refused, and then the body's groups are skipped as a
        // unit.
        composer.skipToGroupEnd();
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // flags must be a Number, and only its int value is used. The result is always Unit.
        compose((Composer) composer, ((Number) flags).intValue());
        return Unit.INSTANCE;
    }
}
