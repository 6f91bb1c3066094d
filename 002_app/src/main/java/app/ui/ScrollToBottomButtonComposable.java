/*
 * Animated floating button over a LazyListState that appears either as a prompt button or as a
 * scroll-to-bottom button, and is visible whenever either of two derived states is true. Six
 * inputs are recorded into dirty, and the modifier may fall back to Modifier3.NONE. The two
 * derived states, the click handler and the enter and exit specs are kept across compositions as
 * remembered values. The click handler receives the scope, context, list state, prompt state and
 * onClick, and a ScrollButtonRestarter reruns the call with the caller's flags.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ScrollToBottomButtonComposable {
    public static final void showScrollToBottomButton(LazyListState lazyListState, UiComposer composer, Modifier3 modifier, Integer targetIndex, Function0 onClick, int changed,
            int defaults, boolean enabled, boolean reversed) {
        Modifier3 resolvedModifier = modifier;
        // onClick must be non-null; lazyListState and targetIndex are not checked here.
        Checks.checkArgumentNotNull(onClick);
        composer.startRestartGroup(-1012242833);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeFlags.changedFirstObject(composer, lazyListState) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeFlags.changedSecondObject(composer, targetIndex);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeSlots.changedThirdBoolean(composer, enabled);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeSlots.changedFourthBoolean(composer, reversed);
        }
        // Bit 0x10 of defaults means the modifier was not passed.
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeChanges.changedFifthObject(composer, modifier);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ComposeChanges.changedSixthInstance(composer, onClick);
        }
        boolean noChange = false;
        // The body runs when shouldExecute allows it, given whether dirty masked with 0x12493
        // differs from 74898; otherwise the composer skips to the group end.
        if (CommonUtils.shouldExecute(composer, dirty, CommonUtils.notEqual(0x12493 & dirty, 74898))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier3.NONE;
            }
            if (ComposeTrace.isTracing()) {
                ComposeTrace.beginSection(-1926117922);
            }
            // stateBits holds lazyListState's change flags, and a value of 4 forces each
            // state-dependent remembered value below to be rebuilt.
            int stateBits = dirty & 0xe;
            boolean stateChanged = CommonUtils.isEqual(stateBits, 4);
            Object rememberedValue = composer.rememberedValue();
            DerivedState isScrolledAway = (DerivedState) (stateChanged || rememberedValue == ComposerEmpty.EMPTY ? ComposeSlots.rememberDerived(composer, new LazyStateFunction(lazyListState, 14)) : rememberedValue);
            // The prompt state also depends on reversed, enabled and targetIndex, so a change in
            // any of their slots rebuilds it too.
            boolean inputsChanged = CommonUtils.isEqual(stateBits, 4) | ComposeSlots.isFourthSlotChanged(dirty) | ComposeChanges.isThirdSlotChanged(dirty) | ComposeChanges.isSecondSlotChanged(dirty);
            Object rememberedValue2 = composer.rememberedValue();
            DerivedState showPromptButton = (DerivedState) (inputsChanged || rememberedValue2 == ComposerEmpty.EMPTY ? ComposeSlots.rememberDerived(composer, new PromptButtonVisibility(lazyListState, targetIndex, 6, reversed, enabled)) : rememberedValue2);
            Object rememberedScope = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            Object scope = ComposeSlots.rememberScope(composer, rememberedScope, empty);
            Object context = ComposeLocals.currentContext(composer);
            boolean visible;
            // visible is true when either state reads true: with the prompt state false and
            // scrolled-away true the button still shows, and only when both are false is it
            // hidden.
            if (!ComposeFlags.readBoolean(showPromptButton)) {
                boolean scrolledAway = ComposeFlags.readBoolean(isScrolledAway);
                visible = false;
                if (scrolledAway) {
                    visible = true;
                }
            } else {
                visible = true;
            }
            // The test tag is chosen from the prompt state on each run, and the shadow elevation
            // is 50.
            Modifier3 shadowedModifier = ShadowModifier.shadow(TagModifier.withTag(resolvedModifier,
                    ComposeFlags.readBoolean(showPromptButton) ? "thread_view_meta_ai_scroll_to_prompt_button"
                    : "thread_view_scroll_to_bottom_button"), 50.0F);
            ShapeHolder shapeHolder = ShapeHolder.BUTTON;
            RoundedShape shape = ComposeSupport.roundedShape(0);
            boolean contextChanged = ComposeSlots.changedBoth(composer, context, showPromptButton);
            // The handler is rebuilt when the scope or onClick slot changes, when the context or
            // prompt state changes, or when stateBits is 4; otherwise the remembered handler is
            // reused.
            boolean clickChanged = CommonUtils.changedWith(composer, scope, ComposeChanges.isLambdaSlotChanged(dirty), contextChanged) | (stateBits == 4 ? true : noChange);
            Object clickHandler = composer.rememberedValue();
            if (clickChanged || clickHandler == empty) {
                clickHandler = new ScrollClickHandler(4, scope, context, lazyListState, showPromptButton, onClick);
                composer.updateRememberedValue(clickHandler);
            }
            Modifier3 clickableModifier = ClickModifiers.clickable(shapeHolder, shadowedModifier, shape, (Function0) clickHandler);
            Object enterSpec = composer.rememberedValue();
            // Enter and exit specs are taken from remembered values and are built through
            // TransitionSpecs.rememberSpec only while the slot is still empty; each is then
            // combined with a fade.
            TransitionSpec enterTransition = AnimateSpecHelper.enterTransition((Function1) (enterSpec == empty ? TransitionSpecs.rememberSpec(composer, 147) : enterSpec), 1).plus(AnimateSpecHelper.fadeIn());
            Object exitSpec = composer.rememberedValue();
            AnimatedVisibilityHelper.animatedVisibility(enterTransition, AnimateSpecHelper.exitTransition((Function1) (exitSpec == empty ? TransitionSpecs.rememberSpec(composer, 148) : exitSpec), 1).plus(AnimateSpecHelper.fadeOut()), composer, clickableModifier,
                    ComposableLambdas.rememberLambda(composer, new ScrollButtonContent(showPromptButton, 11), -1365980345), visible);
            if (ComposeTrace.isTracing()) {
                ComposeTrace.endSection(-1449929184);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // When the body ran with the default modifier, the restarter is given Modifier3.NONE
            // rather than the caller's argument.
            endRestartGroup.updateBlock = new ScrollButtonRestarter(onClick, lazyListState, targetIndex, resolvedModifier, changed, defaults, 14, reversed, enabled);
        }
    }
}
