/*
 * Builds a browser task view in Jetpack Compose. It has a header destination row, a content box
 * that holds the caller's body and an optional animated overlay, a footer and an optional overlay
 * slot. A status-text helper and a stop-task dialog sit beside it. BrowserTakeoverScreen drives an
 * isVisible transition that animates a vertical offset between 8 and 0 dp, remembers the system
 * AccessibilityManager and its enabled state, and keeps a chrome toggle plus that state in a
 * remembered BrowserChromeState, which decides whether the body gets a toggle modifier and whether
 * BrowserTaskFooter is shown. Each composable opens a restart group, derives change bits to decide
 * whether to run or skip, and registers a lambda that re-runs it with the same arguments.
 */
package app.ui;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.Snapshot;

import com.meta.hatch.model.BrowserTaskPresentation;
import com.meta.hatch.ui.chat.actions.BrowserChromeVisibilityKt;
import com.meta.hatch.ui.chat.actions.HatchBrowserDestinationKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * Abstract and holding only static functions, each taking the Composer as its first argument.
 */
public abstract class BrowserTakeoverKt {
    /**
     * Picks one status line from a presentation, treating blank primary or secondary text as
     * absent. With primaryOnly it returns the primary text, or an empty string. Otherwise a
     * present secondary text wins while the status is QUEUED, STARTING or WORKING. Failing that, a
     * non-blank state label is returned alone when there is no primary text, or formatted together
     * with it. The last fallback is the primary text or an empty string. Example: status WORKING
     * with secondary "3 of 5" returns "3 of 5".
     */
    public static final String getTaskStatusText(Composer composer, BrowserTaskPresentation presentation, boolean primaryOnly) {
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventStart(-1984665924);
        }
        String text = presentation.primaryText;
        String progressText = null;
        if (text == null || StringUtils2.isBlankString(text)) {
            text = null;
        }
        String secondary = presentation.secondaryText;
        if (secondary != null && !StringUtils2.isBlankString(secondary)) {
            progressText = secondary;
        }
        // The label is computed before the primaryOnly check, so this composable call runs on
        // every path, including those that do not use it.
        String BrowserTaskStateLabel = BrowserTaskComposables.BrowserTaskStateLabel(composer, presentation);
        // Each branch that settles the text breaks out of this block, which skips the shared
        // empty-group and empty-string fallback at its end.
        resolved: {
            int groupKey;
            if (primaryOnly) {
                groupKey = 325108114;
            } else {
                if (progressText != null) {
                    BrowserTaskStatus status = presentation.getStatus();
                    // Secondary text replaces the primary only while the task is queued, starting
                    // or working; for any other status the code falls through to the label check.
                    if (status == BrowserTaskStatus.QUEUED || status == BrowserTaskStatus.STARTING
                            || status == BrowserTaskStatus.WORKING) {
                        // Each outcome emits a replace group under its own key, whether empty or
                        // holding the formatting call.
                        ComposerGroups.emptyReplaceGroup(composer, 325110353, false);
                        text = progressText;
                        break resolved;
                    }
                }
                if (!StringUtils2.isBlankString(BrowserTaskStateLabel)) {
                    if (text == null) {
                        ComposerGroups.emptyReplaceGroup(composer, 325112527, false);
                        text = BrowserTaskStateLabel;
                        break resolved;
                    }
                    // Both label and primary text are present, so they are combined by
                    // formatString inside a replace group that is closed right after.
                    composer.startReplaceGroup(325113528);
                    text = SessionProvider2.formatString(composer, BrowserTaskStateLabel, text, 2131962170);
                    ComposerExtras.endReplaceGroup(composer, false);
                    break resolved;
                }
                groupKey = 325111570;
            }
            // Reached for primaryOnly or for a blank label; a null primary text becomes an empty
            // string so the result is non-null.
            ComposerGroups.emptyReplaceGroup(composer, groupKey, false);
            if (text == null) {
                text = "";
            }
        }
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventEnd(318751011);
        }
        return text;
    }

    /**
     * Lays out the takeover screen. changed and changed1 carry per-parameter change bits from the
     * caller. defaults marks which optional parameters were omitted, with bits 0x400 to 0x8000
     * covering modifier, isFullscreen, headerExtra, overlaySlot, footerContent and
     * animatedOverlay. The five lambdas passed to the checks run before any group is opened.
     */
    public static final void BrowserTakeoverScreen(Composer composer, Modifier3 modifier, String title, String subtitle,
            Function0 onDestinationClick, Function0 onHeaderStart, Function0 onFooterAction, Function0 onHeaderEnd,
            Function0 onHeaderMenu, Function0 onHeaderOverflow, Function0 headerExtra, Function3 overlaySlot,
            Function3 footerContent, Function3 animatedOverlay, Function3 bodyContent, int changed, int changed1,
            int defaults, boolean isVisible, boolean footerActionsEnabled, boolean isFullscreen) {
        Modifier3 resolvedModifier = modifier;
        Function0 resolvedHeaderExtra = headerExtra;
        Function3 resolvedOverlaySlot = overlaySlot;
        Function3 resolvedFooterContent = footerContent;
        Function3 resolvedAnimatedOverlay = animatedOverlay;
        String subtitleText = subtitle;
        // textsEqual is 1 when title equals subtitle. It seeds the chrome toggle's initial value,
        // is passed as an end-group flag and goes into the restart lambda.
        int textsEqual = CollectionUtils4.stringsEqual(title, subtitle) ? 1 : 0;
        ImageUrlFactory.checkNotNull(onDestinationClick, onHeaderStart, onFooterAction);
        Preconditions.checkNotNull(onHeaderMenu);
        Preconditions.checkNotNullB(onHeaderOverflow);
        composer.startRestartGroup(878092770);
        // Change-tracking bits for each parameter, skipped where the caller already supplied them
        int dirty;
        // Each parameter owns a field in dirty, and fields step by three bits: title 0x6, subtitle
        // 0x30, isVisible 0x180, footerActionsEnabled 0xc00 and so on. A field's change state is
        // computed here only when the caller left it zero; otherwise the caller's bits are kept.
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedStringParam(composer, title) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= HashUtils3.changedStringParam2(composer, subtitle);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposerFlags.boolChangeFlag128(composer, isVisible);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposerFlags.boolChangeFlag1024(composer, footerActionsEnabled);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= HashUtils3.changedFunction(composer, onDestinationClick);
        }
        if ((changed & 0x30000) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectB(composer, onHeaderStart);
        }
        if ((changed & 0x180000) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectC(composer, onFooterAction);
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectD(composer, onHeaderEnd);
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectE(composer, onHeaderMenu);
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectF(composer, onHeaderOverflow);
        }
        // Later parameters use dirty1, whose fields restart at 0x6. For an omitted optional
        // parameter the field is forced to its full mask instead of comparing the argument, since
        // the default will be used.
        int modifierDefault = defaults & 0x400;
        int dirty1;
        if (modifierDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | HashUtils3.changedStringParam(composer, modifier);
        } else {
            dirty1 = changed1;
        }
        int fullscreenDefault = defaults & 0x800;
        if (fullscreenDefault != 0) {
            dirty1 |= 0x30;
        } else {
            fullscreenDefault = 0;
            if ((changed1 & 0x30) == 0) {
                dirty1 |= ComposerFlags.boolChangeFlag16(composer, isFullscreen);
            }
        }
        int headerExtraDefault = defaults & 0x1000;
        if (headerExtraDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= HashUtils3.changedFunctionField(composer, headerExtra);
        }
        int overlayDefault = defaults & 0x2000;
        if (overlayDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= ComposerFlags.changedFlag1024(composer, overlaySlot);
        }
        int footerDefault = defaults & 0x4000;
        // dirty2 first assumes footerContent was omitted (0x6000 set) and falls back to dirty1
        // when it was not. The fields for animatedOverlay and bodyContent build on the result.
        int dirty2 = dirty1 | 0x6000;
        if (footerDefault == 0) {
            dirty2 = dirty1;
            if ((changed1 & 0x6000) == 0) {
                dirty2 = ImageUrlFactory.changedInstanceFlag(composer, footerContent) | dirty1;
            }
        }
        int animatedDefault = defaults & 0x8000;
        if (animatedDefault != 0) {
            dirty2 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty2 |= ComposeChangeBits.changedBitForObjectB(composer, animatedOverlay);
        }
        // bodyContent has no defaults bit, so its change state is computed whenever the caller
        // left 0x180000 clear.
        if ((changed1 & 0x180000) == 0) {
            dirty2 |= ComposeChangeBits.changedBitForObjectC(composer, bodyContent);
        }
        boolean paramsChanged;
        // paramsChanged is false only when both masked words equal their fixed patterns, and true
        // otherwise. shouldExecute uses it together with dirty to decide between running the body
        // and skipping to the group end.
        if ((dirty & 0x12492493) == 306783378) {
            paramsChanged = false;
            if ((0x92493 & dirty2) != 599186) {
                paramsChanged = true;
            }
        } else {
            paramsChanged = true;
        }
        if (CollectionUtils4.shouldExecute(composer, dirty, paramsChanged)) {
            // Defaults are applied only in the executing branch. The modifier becomes
            // Modifier3.Companion, isFullscreen falls back to false when omitted, headerExtra
            // passes through memoizeCallback with its defaults bit, and the three optional slot
            // lambdas become null.
            if (modifierDefault != 0) {
                resolvedModifier = Modifier3.Companion;
            }
            isFullscreen = ComposerExtras.falseIfDefault(fullscreenDefault, isFullscreen);
            resolvedHeaderExtra = ComposeUtils.memoizeCallback(headerExtra, headerExtraDefault);
            if (overlayDefault != 0) {
                resolvedOverlaySlot = null;
            }
            if (footerDefault != 0) {
                resolvedFooterContent = null;
            }
            if (animatedDefault != 0) {
                resolvedAnimatedOverlay = null;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(784528606);
            }
            Boolean visibleKey = isVisible;
            // Shifting by 6 moves isVisible's field from 0x180 down to 0x6, the first-parameter
            // bits handed to rememberTransition. The same shifted word later supplies header and
            // footer flags.
            int dirtyShifted = dirty >> 6;
            // The transition is keyed on isVisible. It drives both the offset animation below and
            // the animated overlay's visibility.
            ViewConfig3 transition = AnimationUtils2.rememberTransition(composer, visibleKey, "browserTakeover",
                    dirtyShifted & 0xe | 0x30, 0);
            SpringSpecProvider springSpecProvider = SpringSpecProvider.spring;
            AnimationSpec3 animationSpec3 = AnimationSpecsHolder.slowFadeSpec;
            Object initialState;
            ComposerImpl composerImpl;
            // When the transition is not seeking, its current state is cached and re-read only
            // when the transition object changes or nothing is stored yet. While seeking, it is
            // read live through currentState.
            if (!transition.isSeeking()) {
                boolean transitionChanged = ImageUrlFactory.changedObject(composer, transition);
                initialState = composer.rememberedValue();
                if (transitionChanged || initialState == EmptySlot.VALUE) {
                    // Read the transition state without recording snapshot reads
                    Snapshot snapshot = Snapshot.A04();
                    Function1 readObserver = ComposeSlots.readObserver(snapshot);
                    Snapshot nonObservable = Snapshot.A05(snapshot);
                    // The read happens in a non-observable snapshot derived from the current one.
                    // If it throws, the snapshot, the derived snapshot and the observer go to
                    // Snapshot.A08 before the exception is rethrown.
                    try {
                        initialState = ComposeChangeBits.readCurrentState(transition, composer, snapshot, nonObservable,
                                readObserver);
                    } catch (Throwable e) {
                        Snapshot.A08(snapshot, nonObservable, readObserver);
                        throw e;
                    }
                }
                composerImpl = ComposerExtras.endReplaceGroupImpl(composer, false);
            } else {
                composerImpl = ComposerGroups.emptyReplaceGroupImpl(composer, 1666827533, false);
                initialState = ComposeScopes.currentState(transition);
            }
            boolean initiallyVisible = CollectionUtils4.asBoolean(initialState);
            if (ComposerExtras.startReplaceGroupIsTracing(composer, 1024417485)) {
                ComposerTracing.traceEventStart(-1590680079);
            }
            // Start offset in dp: 0 when the transition starts visible, 8 when it starts hidden.
            // Example: hidden to visible animates from 8 dp to 0 dp.
            float initialOffset = 8.0F;
            if (initiallyVisible) {
                initialOffset = 0.0F;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(137492363);
            }
            ComposerImpl.endGroup(composerImpl, false);
            DpValue initialDp = ComposerExtras.dp(initialOffset);
            boolean targetInputsChanged = composer.changed(transition);
            Object rememberedTarget = composer.rememberedValue();
            // The target state is remembered per transition, and rememberDerived recomputes it
            // when the transition changes or no value is stored.
            boolean targetVisible = BooleanCasts.asBoolean(targetInputsChanged || rememberedTarget == EmptySlot.VALUE
                    ? TransitionStates.rememberDerived(composer, transition, 31) : rememberedTarget);
            boolean tracing = ComposerExtras.startReplaceGroupIsTracing(composer, 1024417485);
            int zero = 0;
            if (tracing) {
                ComposerTracing.traceEventStart(-1403738360);
            }
            // Same mapping for the target: hidden gives 8 dp, visible gives 0 dp.
            float targetOffset = !targetVisible ? 8 : zero;
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-1246764909);
            }
            ComposerImpl.endGroup(composerImpl, false);
            DpValue targetDp = ComposerExtras.dp(targetOffset);
            boolean segmentInputsChanged = composer.changed(transition);
            Object rememberedSegment = composer.rememberedValue();
            // Builds the animated Dp value between the two offsets. The spring provider picks a
            // spec from the remembered segment state, and slowFadeSpec is passed alongside it. The
            // current value sizes the spacer under the header.
            TransitionAnimation offsetAnimation = AnimationUtils2.createTransitionAnimation(
                    (TransitionSpec) springSpecProvider.invoke(CollectionUtils4.asTargetState(segmentInputsChanged
                            || rememberedSegment == EmptySlot.VALUE
                                    ? TransitionStates.rememberDerived(composer, transition, 32) : rememberedSegment),
                            composer, 0),
                    transition, animationSpec3, composer, initialDp, targetDp);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1168267151);
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1207559186);
            }
            Context context = SessionProvider2.localContext(composer);
            boolean contextChanged = composer.changed(context);
            Object rememberedManager = composer.rememberedValue();
            if (contextChanged || rememberedManager == EmptySlot.VALUE) {
                // The accessibility service is looked up once per Context and remembered; a result
                // that is not an AccessibilityManager is stored as null.
                Object systemService = context.getSystemService("accessibility");
                if (systemService instanceof AccessibilityManager) {
                    rememberedManager = (AccessibilityManager) systemService;
                } else {
                    rememberedManager = null;
                }
                composer.updateRememberedValue(rememberedManager);
            }
            AccessibilityManager manager = (AccessibilityManager) rememberedManager;
            boolean managerChanged = composer.changed(manager);
            Object rememberedEnabled = composer.rememberedValue();
            // enabledState is remembered per manager and seeded from readEnabledState on that
            // manager.
            MutableState enabledState = (MutableState) (managerChanged || rememberedEnabled == EmptySlot.VALUE
                    ? UiHelpers.rememberNewState(composer, AccessibilityStates.readEnabledState(manager))
                    : rememberedEnabled);
            boolean effectInputsChanged = CollectionUtils4.changedEither(composer, enabledState, manager);
            Object effect = composer.rememberedValue();
            // The effect object holds the manager and enabledState. It is rebuilt when either one
            // changes and is run by disposableEffect keyed on the manager.
            if (effectInputsChanged || effect == EmptySlot.VALUE) {
                effect = new ManagerStateLambda(15, manager, enabledState);
                composer.updateRememberedValue(effect);
            }
            ComposerExtras.disposableEffect(composer, effect, manager);
            Object enabledValue = enabledState.getValue();
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-877551246);
            }
            // The latest enabled value is wrapped in an updated state, and that state is what
            // BrowserChromeState reads.
            MutableState accessibilityEnabled = UpdatedStates.rememberUpdated(composer, enabledValue);
            boolean visibleChanged = composer.changed(visibleKey);
            Object rememberedToggle = composer.rememberedValue();
            boolean forceVisible = true;
            // The chrome toggle is re-created whenever isVisible changes, starting from whether
            // title equals subtitle.
            MutableState chromeToggle = (MutableState) (visibleChanged || rememberedToggle == EmptySlot.VALUE
                    ? UiHelpers.rememberNewState(composer, textsEqual != 0) : rememberedToggle);
            boolean toggleChanged = composer.changed(chromeToggle);
            Object rememberedChrome = composer.rememberedValue();
            // A new BrowserChromeState is built only when the toggle state object changes or none
            // is stored. It links the toggle and the accessibility state.
            if (toggleChanged || rememberedChrome == EmptySlot.VALUE) {
                Preconditions.checkNotNullAt(chromeToggle, 0);
                BrowserChromeState newChromeState = new BrowserChromeState();
                rememberedChrome = newChromeState;
                newChromeState.toggleState = chromeToggle;
                newChromeState.accessibilityState = accessibilityEnabled;
                // The volatile write orders the two field stores before the object is cached with
                // updateCachedValue.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ((ComposerImpl) composer).updateCachedValue(rememberedChrome);
            }
            BrowserChromeState chromeState = (BrowserChromeState) rememberedChrome;
            // The chrome is forced visible when accessibility is enabled or the screen is
            // fullscreen. Example: accessibility off and not fullscreen gives false.
            boolean chromeVisible = !HashUtils3.isTrue(accessibilityEnabled) && !isFullscreen ? false : forceVisible;
            boolean toggleLambdaChanged = composer.changed(chromeToggle);
            Object rememberedToggleLambda = composer.rememberedValue();
            // The lambda that flips the toggle is remembered per toggle state and handed to
            // BrowserChromeVisibility along with the chrome state.
            BrowserChromeVisibilityKt.BrowserChromeVisibility(composer, chromeState,
                    (Function0) (toggleLambdaChanged || rememberedToggleLambda == EmptySlot.VALUE
                            ? ComposerGroups.rememberToggleLambda(composer, chromeToggle, 510) : rememberedToggleLambda),
                    0, chromeVisible);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-10306372);
            }
            // Outer column node
            VerticalArrangement arrangement = Arrangements.top;
            HorizontalAlign horizontalAlignment = Alignments.start;
            LayoutMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(arrangement, composer,
                    horizontalAlignment, 0);
            // Emits the outer column node. Its measure policy, composition locals, key hash and
            // materialized modifier go through node setters, which are reused for the nested box
            // and inner column.
            int keyHash = ComposerExtras.toIntHash(Composables.currentCompositeKeyHash(composer));
            CompositionLocals locals = ComposerImpl.currentLocals(composerImpl);
            Modifier3 materialized = ModifierMaterializer.materializeModifier(composer, resolvedModifier);
            Function0 nodeFactory = UiNodeOps.Constructor;
            // A node can be started only when the composer has an applier; otherwise an error is
            // raised before startNode.
            if (composerImpl.applier == null) {
                Composables.invalidApplier();
                throw Throwers.createAndThrow();
            }
            NodeEmitter.startNode(composer, composerImpl, nodeFactory);
            NodeSetter setPolicy = UiNodeOps.SetMeasurePolicy;
            NodeSetter setLocals = ComposerExtras.setMeasurePolicy(composer, columnPolicy, setPolicy);
            NodeSetter setKeyHash = ComposeChangeBits.setLocalsWithHash(composer, locals, setLocals, keyHash);
            Function1 keyHashSetter = UiNodeOps.SetCompositeKeyHash;
            NodeSetter setModifier = ComposerGroups.applyModifierSetter(composer, materialized, keyHashSetter);
            LayoutScopeRef layoutScope = LayoutScopeRef.INSTANCE;
            // An empty subtitle reaches the destination as null.
            String shownSubtitle = subtitle.length() > 0 ? subtitleText : null;
            ModifierCompanion companion = Modifier3.Companion;
            // The header destination gets 8 dp padding and a header lambda that bundles
            // headerExtra, the header callbacks and isVisible. Its flags combine title and
            // subtitle bits from dirty with isVisible's shifted bits.
            HatchBrowserDestinationKt.HatchBrowserDestination(composer,
                    ComposeModifiers.paddingSides(companion, 8.0F, 8.0F, 8.0F), title, shownSubtitle,
                    onDestinationClick,
                    ComposableLambdaFactory.composableLambda(composer,
                            new BrowserHeaderLambda(resolvedHeaderExtra, onHeaderStart, onHeaderEnd, onHeaderMenu,
                                    onHeaderOverflow, 8, isVisible),
                            1654139041),
                    ComposerExtras.combineFlags(dirty << 9, dirty & 0xe | 0x6c00 | dirtyShifted & 0x380), 0,
                    isVisible);
            // The spacer height is the animated offset: 8 dp while hidden, 0 dp once visible.
            ComposerExtras.verticalSpacer(composer, companion,
                    ((DpValue) offsetAnimation.valueState.getValue()).value);
            // Content box node
            BoxAlignment alignment = SizeModifiers.scaleLarge;
            // The content box fills the width and is aligned with scaleLarge. Its node stays open
            // while the inner column, body and overlay are emitted inside it.
            Modifier3 boxModifier = WidthModifiers.fillMaxWidth(layoutScope.align(alignment));
            LayoutMeasurePolicy boxPolicy = ComposerExtras.boxMeasurePolicy(false);
            int boxKeyHash = ComposerGroups.currentKeyHash(composer);
            CompositionLocals boxLocals = ComposerImpl.currentLocals(composerImpl);
            Modifier3 boxMaterialized = ModifierMaterializer.materializeModifier(composer, boxModifier);
            NodeEmitter.startNode(composer, composerImpl, nodeFactory);
            NodeUpdater.set(composer, boxPolicy, setPolicy);
            NodeUpdater.set(composer, boxLocals, setLocals);
            ComposerGroups.updateKeyHash(composer, keyHashSetter, setKeyHash, boxKeyHash);
            NodeScopeRef nodeScope = NodeScopes.setModifierScope(composer, boxMaterialized, setModifier);
            // Inner column node
            Modifier3 innerModifier = InsetModifiers.insetPadding(SizeModifiers.fullSize);
            boolean footerShownByDefault = false;
            LayoutMeasurePolicy innerPolicy = ColumnLayout.columnMeasurePolicy(arrangement, composer,
                    horizontalAlignment, 0);
            int innerKeyHash = ComposerGroups.currentKeyHash(composer);
            CompositionLocals innerLocals = ComposerImpl.currentLocals(composerImpl);
            Modifier3 innerMaterialized = ModifierMaterializer.materializeModifier(composer, innerModifier);
            NodeEmitter.startNode(composer, composerImpl, nodeFactory);
            NodeUpdater.set(composer, innerPolicy, setPolicy);
            NodeUpdater.set(composer, innerLocals, setLocals);
            ComposerGroups.updateKeyHash(composer, keyHashSetter, setKeyHash, innerKeyHash);
            NodeUpdater.set(composer, innerMaterialized, setModifier);
            // The body modifier gets the toggle attached through withToggle only while the chrome
            // state's accessibility state is false.
            Modifier3 bodyModifier = SessionProvider2.alignInScope(layoutScope, companion, alignment);
            Preconditions.checkNotNullAt(bodyModifier, 0);
            Preconditions.checkNotNullAt(chromeState, textsEqual);
            if (!HashUtils3.booleanValue(chromeState.accessibilityState)) {
                MutableState toggle = chromeState.toggleState;
                bodyModifier = GestureModifiers.withToggle(bodyModifier, new ToggleStateLambda(toggle, 7), toggle);
            }
            // bodyContent's bits sit at 0x180000 in dirty2; shifting right by 15 moves them to
            // 0x30 for the slot call.
            ComposeSlots.invokeSlot(bodyModifier, composer, bodyContent, dirty2 >> 15);
            // The animated overlay follows the same isVisible transition. It enters with fade-in
            // plus expand-in, exits with fade-out plus shrink-out, and matches the box's size.
            // Without an overlay, a replace group is started under another key.
            if (resolvedAnimatedOverlay != null) {
                Object rememberedTransform = ComposerExtras.startGroupRememberedValue(composer, -607691509);
                // The size-transform lambda is remembered in this group and reused on later
                // compositions.
                Function1 sizeTransform = (Function1) (rememberedTransform == EmptySlot.VALUE
                        ? SessionProvider2.rememberIndexedLambda(composer, 5) : rememberedTransform);
                Modifier3 overlayModifier = ComposeScopes.matchParentSize(layoutScope, companion);
                VisibilityAnimations.animatedVisibility(
                        EnterExitFactory.fadeIn(null, 15).plus(EnterExitFactory.expandIn()),
                        EnterExitFactory.fadeOut(null, 15).plus(EnterExitFactory.shrinkOut()), transition, composer,
                        overlayModifier, sizeTransform,
                        ComposableLambdaFactory.composableLambda(composer, new SlotLambda(resolvedAnimatedOverlay, 20),
                                -938199234),
                        224304, 0);
            } else {
                composer.startReplaceGroup(-607346510);
            }
            // These two endGroup calls close the inner column and then the content box. The footer
            // and overlay slot are emitted in the outer column afterward.
            ComposerImpl.endGroup(composerImpl, false);
            ComposerImpl.endGroup(composerImpl, textsEqual != 0);
            // The footer is shown when the chrome state reports visible and isVisible is false; in
            // every other case footerShownByDefault, which is false, applies.
            boolean showFooter = chromeState.isVisible() && !isVisible ? true : footerShownByDefault;
            // The footer takes the remaining weight of the outer column. Its flags merge dirty2
            // with footerActionsEnabled's bits moved to 0x30 and onFooterAction's moved to 0x180,
            // matching BrowserTaskFooter's fields.
            BrowserTaskFooter(composer, InsetModifiers.insetPadding(NodeScopes.fillWeight(nodeScope, companion)),
                    onFooterAction, resolvedFooterContent,
                    ComposeScopes.mergeFlags(dirty2, dirtyShifted & 0x70 | dirty >> 12 & 0x380), 0, showFooter,
                    footerActionsEnabled);
            // When present, the overlay slot is aligned in the outer column with 16, 8 and 16 dp
            // padding. It receives overlaySlot's bits shifted from 0xc00 down to 0x30.
            if (resolvedOverlaySlot == null) {
                composer.startReplaceGroup(1001456608);
            } else {
                composer.startReplaceGroup(1279231041);
                ComposeSlots.invokeSlot(
                        ComposeModifiers.paddingSides(
                                ScopedModifiers.scopedModifier(nodeScope, companion).align(alignment), 16.0F, 8.0F,
                                16.0F),
                        composer, resolvedOverlaySlot, dirty2 >> 6);
            }
            if (ComposeChangeBits.endGroupIsTracing(composerImpl, textsEqual != 0)) {
                ComposerTracing.traceEventEnd(-1687098832);
            }
        } else {
            // Skipping reuses the previous output of this group without running the body.
            composer.skipToGroupEnd();
        }
        // When a restart scope exists, its update lambda captures the resolved values and the
        // original change and defaults bits, so recomposition calls this screen again.
        ChangeTracker2 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new AddDraggableBlock(onHeaderStart, resolvedOverlaySlot, resolvedModifier,
                    onFooterAction, onHeaderOverflow, onHeaderEnd, resolvedFooterContent, resolvedAnimatedOverlay,
                    onHeaderMenu, resolvedHeaderExtra, bodyContent, onDestinationClick, title, subtitle, changed,
                    changed1, defaults, textsEqual, footerActionsEnabled, isVisible, isFullscreen);
        }
    }

    /**
     * Shows a MessageTextBubble whose message is built from the url of the collected pending
     * handoff state. That state comes from the ChatActionRouter read from a composition local. The
     * action lambda holds onConfirm and isVisible. Fields: isVisible 0x6, onConfirm 0x30, modifier
     * 0x180, with defaults bit 4 for the modifier.
     */
    public static final void StopTaskDialog(Composer composer, Modifier3 modifier, Function0 onConfirm, int changed,
            int defaults, boolean isVisible) {
        Modifier3 modifier2 = modifier;
        composer.startRestartGroup(-261112223);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposerFlags.boolChangeFlag2(composer, isVisible) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChangeBits.changedBit(composer, onConfirm);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectH(composer, modifier);
        }
        // differs compares the masked change bits of all three fields with a fixed pattern, and
        // shouldExecute decides from that whether to run or skip.
        if (CollectionUtils4.shouldExecute(composer, dirty, CollectionUtils4.differs(dirty & 0x93, 146))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1995418910);
            }
            // pendingHandoffUrl is collected as state; its value is cast to AuthConfig and the url
            // is passed into the message.
            CollectedState collectState = StateCollector2.collectState(composer, null, null,
                    ((ChatActionRouter) CompositionLocalReader.consume(ValueHolderV.value,
                            (ComposerImpl) composer)).authenticationHandler.pendingHandoffUrl,
                    0, 7);
            Modifier3 contentModifier = UiHelpers.clipToBounds(SizeModifiers.padHorizontal36(Modifier3.Companion));
            String message = ComposeUtils.stringRes(composer, ((AuthConfig) collectState.getValue()).url, 2131961907);
            // The content lambda holds the padded, clipped contentModifier and the collected
            // state. dirty & 0x380 forwards the modifier's change bits.
            MessageTextBubble.MessageTextBubble(composer, modifier2, ShapeFactory.sized(50), message, null,
                    ComposableLambdaFactory.composableLambda(composer,
                            new AltTextContentLambda(8, contentModifier, collectState), -1637198118),
                    ComposableLambdaFactory.composableLambda(composer, new ActionLambda19(onConfirm, 22, isVisible),
                            -874465609),
                    0, dirty & 0x380 | 0x6030, 72);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(1456178997);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ChangeTracker2 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda re-invokes the dialog with the resolved modifier and the original
            // bits.
            endRestartGroup.updateScope = new DeferredAction2(modifier2, onConfirm, changed, defaults, 96, isVisible);
        }
    }

    /**
     * Places a box aligned with scaleLarge and padded, and hands BrowserFooterWrapper a lambda
     * holding onFooterAction, footerContent and actionsEnabled; isVisible goes to the wrapper
     * directly. Fields: isVisible 0x6, actionsEnabled 0x30, onFooterAction 0x180, footerContent
     * 0xc00, modifier 0x6000, with defaults bit 0x10 for the modifier.
     */
    public static final void BrowserTaskFooter(Composer composer, Modifier3 modifier, Function0 onFooterAction,
            Function3 footerContent, int changed, int defaults, boolean isVisible, boolean actionsEnabled) {
        Modifier3 modifier3 = modifier;
        composer.startRestartGroup(-1550767373);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposerFlags.boolChangeFlag2(composer, isVisible) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposerFlags.boolChangeFlag16(composer, actionsEnabled);
        }
        if ((changed & 0x180) == 0) {
            dirty |= HashUtils3.changedFunctionField(composer, onFooterAction);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectA(composer, footerContent);
        }
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectI(composer, modifier);
        }
        // The body runs unless the masked bits of the four non-modifier fields match the fixed
        // pattern and shouldExecute allows a skip.
        if (CollectionUtils4.shouldExecute(composer, dirty, CollectionUtils4.differs(dirty & 0x2493, 9362))) {
            if (modifierDefault != 0) {
                modifier3 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1661766080);
            }
            BoxAlignment alignment = SizeModifiers.scaleLarge;
            Modifier3 padHorizontalVertical = ComposeModifiers.padHorizontalVertical(modifier3.align(alignment));
            LayoutMeasurePolicy boxPolicy = ComposeUtils.defaultBoxPolicy(composer);
            int keyHash = Composables.compositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocals locals = ComposerImpl.currentLocals(composerImpl);
            Modifier3 materialized = ModifierMaterializer.materializeModifier(composer, padHorizontalVertical);
            Function0 nodeFactory = UiNodeOps.Constructor;
            if (composerImpl.applier == null) {
                Composables.invalidApplier();
                throw Throwers.createAndThrow();
            }
            NodeEmitter.startNode(composer, composerImpl, nodeFactory);
            // setAll applies the policy, locals, modifier and key hash in one call, where the
            // screen used separate setters.
            NodeUpdater.setAll(composer, boxPolicy, locals, materialized, keyHash);
            // Only isVisible's bits (0x6) are forwarded from dirty, combined with the constant
            // 0x1b0.
            BrowserFooterWrapperNew.BrowserFooterWrapper(composer, alignment,
                    ComposableLambdaFactory.composableLambda(composer,
                            new BrowserActionLambda(onFooterAction, footerContent, 19, actionsEnabled), -2023782833),
                    dirty & 0xe | 0x1b0, 0, isVisible);
            // endNodeIsTracing closes the box node and reports whether tracing is active.
            if (ComposerTracing.endNodeIsTracing(composerImpl)) {
                ComposerTracing.traceEventEnd(-1031456939);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ChangeTracker2 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures the resolved modifier, both booleans and the original
            // bits so recomposition calls the footer again.
            endRestartGroup.updateScope = new FooterRecomposeLambda(modifier3, onFooterAction, footerContent, changed,
                    defaults, 22, isVisible, actionsEnabled);
        }
    }
}
