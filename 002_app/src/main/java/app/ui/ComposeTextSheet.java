/*
 * Composable that shows a bottom-aligned text sheet whose visibility is animated with spring
 * slides. On the first composition it remembers sheet, toggle, visibility, text and offset state,
 * plus callbacks built from them, and launches two effects under the same lifecycle key. The
 * visible flag drives VisibilityAnimator. The sheet content receives the text state, onDismiss,
 * the toggle state and the sheet state. The restart group lets the body be skipped when no
 * argument changed, and re-run later with the same arguments.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ComposeTextSheet {
    public static final void showComposeSheet(LayoutScope scope, AppComposer composer, Function0 onDismiss, Function1 primaryAction, Function1 secondaryAction, int changed) {
        ParamChecks.checkNotNullFrom(1, primaryAction, secondaryAction, onDismiss);
        // Opens a restart group with a fixed key, which the endRestartGroup call below closes on
        // both the compose path and the skip path.
        composer.startRestartGroup(-951797709);
        int iChanged;
        // Each argument has its own bit slot in changed: 6 for scope, 0x30 for primaryAction,
        // 0x180 for secondaryAction and 0xc00 for onDismiss. A zero slot means the caller supplied
        // no change information, so the composer is asked.
        if ((changed & 6) == 0) {
            iChanged = CommonHelpers.changedFlagLow(composer, scope) | changed;
        } else {
            iChanged = changed;
        }
        if ((changed & 0x30) == 0) {
            iChanged |= ChangeFlags.instanceChangedSecond(composer, primaryAction);
        }
        if ((changed & 0x180) == 0) {
            iChanged |= CommonHelpers.changedFlagThird(composer, secondaryAction);
        }
        if ((changed & 0xc00) == 0) {
            iChanged |= ChangeFlags.instanceChangedFourth(composer, onDismiss);
        }
        // When no argument changed and skipping is allowed, the whole body is skipped and the
        // values remembered earlier are kept.
        if (ObjectHelpers.shouldCompose(composer, iChanged, ChangeFlags.skipMaskFour(iChanged))) {
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart(1540707772);
            }
            Object keyboardController = KeyboardAccess.current(composer);
            // rememberedValue reads the next slot in order, so the sequence of remember reads
            // below must be identical on every composition. The EMPTY sentinel marks the first
            // composition.
            Object sheetState = composer.rememberedValue();
            Object empty = RememberSentinel.EMPTY;
            if (sheetState == empty) {
                sheetState = CommonHelpers.rememberValue(composer, StateKey.INITIAL);
            }
            Object rememberedSheetCallback = composer.rememberedValue();
            Function1 sheetCallback = (Function1) (rememberedSheetCallback == empty
                    ? RememberHelpers.rememberLambda(composer, sheetState, 90) : rememberedSheetCallback);
            Object toggleState = ChangeFlags.rememberState(composer, empty, false);
            Object rememberedToggleCallback = composer.rememberedValue();
            Function1 toggleCallback = (Function1) (rememberedToggleCallback == empty
                    ? RememberHelpers.rememberCallback(composer, toggleState, 91) : rememberedToggleCallback);
            StateKey effectKey = StateKey.LIFECYCLE;
            Object registration = composer.rememberedValue();
            if (registration == empty) {
                // Created only on the first composition. It pairs the sheet and toggle callbacks
                // and is launched as an effect under the lifecycle key.
                registration = new PairLambda(sheetCallback, toggleCallback, 9);
                composer.updateRememberedValue(registration);
            }
            EffectHelpers.launchEffect(composer, registration, effectKey);
            MutableState visibleState = (MutableState) ChangeFlags.rememberState(composer, empty, false);
            Object textState = composer.rememberedValue();
            if (textState == empty) {
                textState = CommonHelpers.rememberValue(composer, TextDefaults.emptyValue());
            }
            Object offsetState = ChangeFlags.rememberState(composer, empty, true);
            Object rememberedEnterOffset = composer.rememberedValue();
            Function1 enterOffset = (Function1) (rememberedEnterOffset == empty
                    ? LambdaFactory.rememberSetter(composer, offsetState, 16) : rememberedEnterOffset);
            Object rememberedExitOffset = composer.rememberedValue();
            if (rememberedExitOffset == empty) {
                rememberedExitOffset = new SimpleLambda(16);
                composer.updateRememberedValue(rememberedExitOffset);
            }
            Function1 exitOffset = (Function1) rememberedExitOffset;
            Object stateWatcher = composer.rememberedValue();
            if (stateWatcher == empty) {
                // Watcher over the visibility and offset states, later combined with the text
                // holder and the dismiss handler.
                stateWatcher = new StateLambda(5, visibleState, offsetState);
                composer.updateRememberedValue(stateWatcher);
            }
            Object textHolder = composer.rememberedValue();
            if (textHolder == empty) {
                textHolder = new HolderLambda(textState, 37);
                composer.updateRememberedValue(textHolder);
            }
            Object dismissHandler = composer.rememberedValue();
            if (dismissHandler == empty) {
                // Stored only once, so it captures the secondary action, primary action and
                // keyboard controller present at the first composition.
                dismissHandler = new DismissLambda(7, secondaryAction, primaryAction, keyboardController);
                composer.updateRememberedValue(dismissHandler);
            }
            Object combinedHandler = composer.rememberedValue();
            if (combinedHandler == empty) {
                combinedHandler = new CompositeLambda(0, textHolder, dismissHandler, stateWatcher);
                composer.updateRememberedValue(combinedHandler);
            }
            // Second effect under the same lifecycle key, this time running the combined text,
            // dismiss and watcher handler.
            EffectHelpers.launchEffect(composer, combinedHandler, effectKey);
            boolean visible = CommonHelpers.readBoolean(visibleState);
            EmptyModifier emptyModifier = UiModifier.EMPTY;
            // The sheet is aligned by the scope and padded vertically by the dialog padding
            // dimension resource.
            UiModifier sheetModifier = Paddings.vertical(scope.align(Alignments.SHEET_ALIGNMENT, emptyModifier),
                    DimenResources.get(composer, R.dimen.abc_dialog_padding_material));
            EnterAnimation enterAnimation = Transitions.enterBase();
            long threshold = StateHelpers.visibilityThreshold();
            // Enter and exit each add a slide to a base transition, using the same spring settings
            // (visibility threshold, 1.0, 400.0). The enter slide takes its offset from the
            // remembered setter over offsetState.
            VisibilityAnimator.show(
                    enterAnimation.plus(Transitions.slideIn(EffectHelpers.springSpec(new PackedSize(threshold), 1.0F, 400.0F), enterOffset)),
                    Transitions.exitBase().plus(Transitions.slideOut(EffectHelpers.springSpec(new PackedSize(threshold), 1.0F, 400.0F), exitOffset)),
                    composer, sheetModifier,
                    ComposableLambdas.create(composer, new ComposeSheetContent(3, textState, onDismiss, toggleState, sheetState), 1515844699),
                    visible);
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventEnd(-1849556067);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope gets an update block that re-runs this sheet with the original
        // arguments and changed flags.
        RestartScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateBlock = new GroupRestartLambda(changed, 10, primaryAction, onDismiss, secondaryAction, scope);
        }
    }
}
