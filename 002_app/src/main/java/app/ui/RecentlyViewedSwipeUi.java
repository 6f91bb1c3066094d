/*
 * Draws the recently-viewed swipe-up hint row and the animated swipe-up content area.
 * RecentlyViewedSwipeUpHint picks a text from the readiness flag and count, launches an effect
 * built from that text, and lays out a check icon beside it. RecentlyViewedSwipeUpContent
 * remembers four holders: an overlay value, a boolean flag, a float and an animator. It hands them
 * to three launched effects keyed on the incoming state and the skip flag. It then reveals the
 * content only while the flag is set and the state is a ContentState, and draws a colour overlay
 * while the overlay holds a value and animation is not skipped.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class RecentlyViewedSwipeUi {
    /**
     * Renders one row: a check icon followed by a subtitle-styled text; registers a restart lambda
     * so it can be recomposed alone with the same count and flag.
     */
    public static final void RecentlyViewedSwipeUpHint(ComposerHandle composer, int count, int changed, boolean isReady) {
        composer.startRestartGroup(-375135683);
        int dirty;
        // Bits 0x6 of changed carry the caller's change state for count; when both are clear the
        // composer is asked and its answer is merged in, otherwise the caller's bits are trusted.
        if ((changed & 6) == 0) {
            dirty = ComposeChanges.changedIntBits(composer, count) | changed;
        } else {
            dirty = changed;
        }
        // Same idea for isReady in the 0x30 slot.
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChanges.changedBooleanBits(composer, isReady);
        }
        // dirty & 0x13 equals 18 only when both argument slots carry the unchanged bit (0x2 and
        // 0x10) and the lowest bit is clear; only in that case is skipping allowed.
        if (ComposeConditions.shouldExecute(composer, dirty, ComposeConditions.differs(dirty & 0x13, 18))) {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(1091319622);
            }
            String text;
            // Each branch opens its own replace group with a distinct key, so switching branches
            // swaps the slot contents instead of reusing the other branch's.
            if (!isReady) {
                composer.startReplaceGroup(-162110476);
                text = RecentlyViewedHintText.forCount(composer, count);
            } else if (count > 5) {
                // Counts above five are shown with the capped plural
                composer.startReplaceGroup(-162006905);
                // Worked example: count 8 with isReady true asks the capped plural for quantity 5,
                // so the form for five is used; count 3 uses the uncapped plural with quantity 3.
                text = ComposeUtils3.pluralString(composer, 5, R.plurals.recently_viewed_ready_swipe_up_capped);
            } else {
                composer.startReplaceGroup(-161813434);
                text = ComposeUtils3.pluralString(composer, count, R.plurals.recently_viewed_ready_swipe_up);
            }
            // Closes whichever replace group the branch opened and returns the composer instance
            // used for the node calls below.
            ComposerInstance composerInstance = ImageUrlFactory.endReplaceGroupAndGet(composer, false);
            // Reads the current value of the Android composition local A05.
            Object context = CompositionLocalReader.current(AndroidCompositionLocals_androidKt.A05, composerInstance);
            Unit unit = Unit.INSTANCE;
            // The effect object is rebuilt only when the local value or the chosen text changes;
            // otherwise the remembered instance is reused, and it is launched with Unit as its
            // key.
            boolean invalid = ComposeChanges.changedEither(composer, context, text);
            Object effect = composer.rememberedValue();
            if (invalid || effect == ComposerEmpty.EMPTY_VALUE) {
                effect = new SearchEffectLambda(context, text, null, 4);
                composer.updateRememberedValue(effect);
            }
            ImageUrlFactory.launchedEffect(composer, effect, unit);
            AlignmentValue alignment = AlignmentConstants.rowAlignment;
            UiModifierCompanion modifierCompanion = UiModifier.EMPTY;
            // Top padding of space2 is applied first, then styling and background, then the outer
            // padding of space3 and space1_5, so the background sits inside the top gap.
            UiModifier rowModifier = PaddingModifiers.padding(ThemedModifiers.background(composer, ImageUrlFactory.styledModifier(PaddingModifiers.paddingTop(modifierCompanion, TdsSpacing.space2))), TdsSpacing.space3,
                    TdsSpacing.space1_5);
            LayoutPolicy measurePolicy = ImageUrlFactory.measurePolicyFor(composer, alignment);
            int keyHash = ComposeNodeHelper.compositeKeyHash(composer);
            LocalValueMap localMap = ComposerInstance.currentLocalMap(composerInstance);
            UiModifier materialized = ModifierChain.materialize(composer, rowModifier);
            Function0 factory = EmptyLambda.NODE_FACTORY;
            // A node cannot be inserted without an applier, so the call fails here by throwing
            // instead of building a detached row.
            if (composerInstance.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            // The node must exist before its measure policy, locals, modifier and key hash are
            // written onto it.
            ComposerSetter.createNode(composer, composerInstance, factory);
            NodeUpdater3.setNodeProperties(composer, measurePolicy, localMap, materialized, keyHash);
            IconPainter painter = PainterResources.painterResource(composer, R.drawable.threads_icons_cotton_check_outline_24, 0, false);
            // The icon uses the theme's colorOnNeutralInset with a horizontal pad of 16; the text
            // follows with only a start pad of space1.
            long iconColor = ThemeProvider2.current(composer).colorOnNeutralInset;
            ButtonHelper.drawIcon(composer, SheetModifiers.padHorizontal16(modifierCompanion), painter, iconColor);
            TextStyleSpec style = ImageUrlFactory.subtitleStyle(composer);
            long textColor = ImageUrlFactory.primaryTextColor(composer);
            TextComposables.text(composer, PaddingModifiers.paddingStart(modifierCompanion, TdsSpacing.space1), style, text, textColor);
            // Closes the row node; the trace end event is emitted only if tracing reports it is
            // active.
            if (ComposeTracing.endNodeAndIsTracing(composerInstance, true)) {
                ComposeTracing.traceEventEnd(2142415335);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Lets the runtime restart this composable with the same arguments
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.restartBlock = new CountFlagRestartLambda(count, changed, isReady, 1);
        }
    }

    /**
     * Builds the swipe-up content column; state drives which effects run, skipAnimation turns off
     * both the enter transition and the overlay, and interactive is passed through to the content
     * lambda.
     */
    public static final void RecentlyViewedSwipeUpContent(ComposerHandle composer, UiModifier modifier, RecentlyViewedState state, int changed, int defaults, boolean skipAnimation, boolean interactive) {
        UiModifier resolvedModifier = modifier;
        RecentlyViewedState contentState = state;
        Preconditions.checkIndex(state, 0);
        composer.startRestartGroup(-493001060);
        int dirty;
        // Change bits per argument: state in 0x6, skipAnimation in 0x30, interactive in 0x180,
        // modifier in 0xc00.
        if ((changed & 6) == 0) {
            dirty = ComposeInts.changedFlag(ComposeChangeBits.changedWithFlags(composer, state, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChanges.changedBooleanBits(composer, skipAnimation);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeChanges.changedBooleanBitsShifted(composer, interactive);
        }
        int modifierDefault = defaults & 8;
        // Bit 8 of defaults means the caller omitted modifier; its slot is then marked static
        // (0xc00), and the modifier is replaced by EMPTY once the body runs.
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectI(composer, modifier);
        }
        if (ComposeConditions.shouldExecute(composer, dirty, ComposeChangeBits.isChangedBitsDifferentE(dirty))) {
            if (modifierDefault != 0) {
                resolvedModifier = UiModifier.EMPTY;
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(789563652);
            }
            Object remembered = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY_VALUE;
            // These four remembered holders survive recomposition and are shared by the reset,
            // state and content effects and the overlay draw callback; the overlay value starts as
            // null and the flag as false.
            MutableState overlayState = (MutableState) ComposeUtils3.rememberNullableState(composer, remembered, empty, null);
            MutableState flagState = (MutableState) ComposeChangeBits.rememberBooleanStateCached(composer, empty, false);
            FloatStateHolder floatState = (FloatStateHolder) ComposeChangeBits.rememberFloatState(composer, composer.rememberedValue(), empty);
            Animator4 animator = (Animator4) ComposeChangeBits.rememberObjectOrCompute(composer, empty);
            boolean isIdle = state.equals(IdleState.INSTANCE);
            // The reset effect is launched only when the state is ResetState and there is
            // something to clear, that is, an overlay value is present or the flag is true; a
            // reset with both already cleared launches nothing.
            if (state.equals(ResetState.INSTANCE) && (overlayState.getValue() != null || HashUtils3.isTrue(flagState))) {
                Unit unit = IteratorUtils.dispatchUnit(composer, 1794109356);
                boolean animatorChanged = composer.changedObject(animator);
                Object resetEffect = composer.rememberedValue();
                if (animatorChanged || resetEffect == empty) {
                    // Rebuilt only when the animator instance changes, so repeated recompositions
                    // in the reset state keep one effect object.
                    resetEffect = new BannerActionEffect(animator, floatState, overlayState, flagState, null, 15);
                    composer.updateRememberedValue(resetEffect);
                }
                ImageUrlFactory.launchedEffect(composer, resetEffect, unit);
            } else {
                // This empty replace group keeps group structure for the non-reset path, with its
                // own key distinct from the reset path's key.
                composer.startReplaceGroup(1794226598);
            }
            ComposerInstance composerInstance = ImageUrlFactory.endReplaceGroupAndGet(composer, false);
            Boolean idleKey = isIdle;
            Boolean skipKey = skipAnimation;
            boolean idleChanged = ComposeHelpers2.changedBoolFirst(composer, animator, isIdle);
            // dirty & 0x70 equals 32 when the skipAnimation slot reports a new value; for example,
            // flipping skipAnimation from false to true sets bit 0x20 and forces the state effect
            // to be rebuilt.
            int skipBits = dirty & 0x70;
            boolean stateInvalid = idleChanged | ComposeConditions.equalsInt(skipBits, 32);
            Object stateEffect = composer.rememberedValue();
            if (stateInvalid || stateEffect == empty) {
                stateEffect = new SwipeStateEffect(animator, floatState, flagState, overlayState, null, isIdle, skipAnimation);
                composer.updateRememberedValue(stateEffect);
            }
            // isIdle and skipAnimation are passed as the effect's two keys.
            ImageUrlFactory.launchedEffect2(composer, stateEffect, idleKey, skipKey);
            boolean hasContent;
            // contentState is nulled for every state other than ContentState, so the content
            // effect, the visibility check and the content lambda all see null outside the content
            // state.
            if (state instanceof ContentState) {
                hasContent = true;
            } else {
                contentState = null;
                hasContent = false;
            }
            Boolean contentKey = hasContent;
            // The content effect is rebuilt when the animator, the content state object or the
            // skip flag changes.
            boolean contentInvalid = ComposeConditions.changedAny(composer, animator, composer.changedObject(contentState), ComposeConditions.equalsInt(skipBits, 32));
            Object contentEffect = composer.rememberedValue();
            if (contentInvalid || contentEffect == empty) {
                contentEffect = new SheetEffectHandler(animator, flagState, floatState, contentState, overlayState, null, 1, skipAnimation);
                composer.updateRememberedValue(contentEffect);
            }
            ImageUrlFactory.launchedEffect2(composer, contentEffect, contentKey, skipKey);
            FillModifier fillModifier = SheetModifiers.scaleLarge;
            // scaleLarge is appended after the caller's modifier; the same fill modifier is reused
            // as the base of the overlay below.
            UiModifier boxModifier = resolvedModifier.then(fillModifier);
            LayoutPolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(AlignmentHelper.topArrangement, composer, AlignmentConstants.columnAlignment);
            int keyHash = ComposeInts.currentKeyHash(composer);
            LocalValueMap localMap = ComposerInstance.currentLocalMap(composerInstance);
            UiModifier materialized = ModifierChain.materialize(composer, boxModifier);
            Function0 factory = EmptyLambda.NODE_FACTORY;
            if (composerInstance.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.createNode(composer, composerInstance, factory);
            NodeUpdater3.setNodeProperties(composer, measurePolicy, localMap, materialized, keyHash);
            ColumnScopeHolder columnScope = ColumnScopeHolder.INSTANCE;
            boolean visible;
            // Visible only when both hold: the remembered flag is true and contentState is
            // non-null. For example, a true flag while the state is idle still hides the content.
            if (HashUtils3.isTrue(flagState)) {
                visible = true;
                if (contentState == null) {
                    visible = false;
                }
            } else {
                visible = false;
            }
            AnimatedEnterTransition transition;
            // With skipAnimation the transition is NONE; otherwise the base transition is combined
            // with an offset, using the remembered offset lambda, or a new one when the slot is
            // still empty.
            if (skipAnimation) {
                composer.startReplaceGroup(-326426486);
                ComposerInstance.endGroup(composerInstance, false);
                transition = AnimatedEnterTransition.NONE;
            } else {
                composer.startReplaceGroup(-326426135);
                AnimatedEnterTransition baseTransition = PagingBuilder.baseTransition();
                Object offsetLambda = composer.rememberedValue();
                transition = baseTransition.plus(PagingBuilder.withOffset((Function1) (offsetLambda == empty ? SessionProvider5.rememberLambda(composer, 79) : offsetLambda), 1));
                ComposerInstance.endGroup(composerInstance, false);
            }
            // The reveal wraps a lambda capturing contentState and interactive; the visible flag
            // computed above decides whether it is shown.
            AnimatedReveal.show(transition, null, columnScope, composer, ComposableLambdaFactory.create(composer, new SwipeContentLambda(3, contentState, interactive), 76269838), 26, visible);
            long backgroundColor = BannerTokens.current(composer).offlineBackgroundNeutral;
            long insetColor = ThemeProvider2.current(composer).colorOnNeutralInset;
            // The overlay is drawn only while the overlay holds a value and animation is not
            // skipped; its draw callback is rebuilt when the animator or either colour changes.
            if (overlayState.getValue() != null && !skipAnimation) {
                composer.startReplaceGroup(-1528998110);
                // The fill modifier is padded by 22 and 0, given 9 on its last side, then a top
                // pad of 4.
                UiModifier overlayModifier = SheetModifiers.padTop4(PaddingModifiers.paddingSides(PaddingModifiers.padding(fillModifier, 22.0F, 0.0F), 0.0F, 0.0F, 0.0F, 9.0F));
                boolean drawInvalid = ComposeConditions.changedAny(composer, animator, composer.changedLong(backgroundColor), composer.changedLong(insetColor));
                Object drawCallback = composer.rememberedValue();
                if (drawInvalid || drawCallback == empty) {
                    drawCallback = new ColorDrawCallback(2, backgroundColor, insetColor, animator, floatState);
                    composer.updateRememberedValue(drawCallback);
                }
                ComposeModifiers.drawCallbackBox(composer, overlayModifier, drawCallback, 6);
            } else {
                // The no-overlay path opens an empty group with its own key so both paths keep the
                // same group structure.
                composer.startReplaceGroup(-1528204324);
            }
            if (ComposeChangeBits.rememberSkipFrameCached(composerInstance, false)) {
                ComposeTracing.traceEventEnd(-740091750);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the resolved modifier, which is already EMPTY when the
            // default bit was set, along with the original changed and defaults values.
            scope.restartBlock = new ContentRestartLambda(state, resolvedModifier, changed, defaults, 11, skipAnimation, interactive);
        }
    }
}
