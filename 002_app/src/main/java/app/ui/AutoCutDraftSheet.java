/*
 * Shows a modal bottom sheet that announces a ready draft with a time value and one action button.
 * AutoCutDraftReadySheet remembers a scope holder, a boolean visibility state and a sheet state
 * that starts Hidden. From these three it builds a dismiss action, then passes the sheet state,
 * onAction, the dismiss action and a remembered content lambda built from onDismiss and timeMs to
 * the sheet. It also launches an effect remembered against the sheet state. DraftTimerContent
 * stacks a title, a line with the formatted time, a description and a full-width button that calls
 * onAction, separated by fixed spacers.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class AutoCutDraftSheet {
    /**
     * timeMs only feeds the content lambda, and onAction goes both to the sheet and into the dirty
     * bits passed along with it.
     */
    public static final void AutoCutDraftReadySheet(UiComposer composer, Function0 onAction, int timeMs, int changed) {
        composer.startRestartGroup(1204681246);
        int dirty;
        // A zero slot in changed makes the composer compare the value, and a non-zero slot is
        // copied into dirty as given.
        if ((changed & 6) == 0) {
            dirty = changed | ComposerSupport.changedIntFlag(composer, timeMs);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposerFlags.changedFunctionFlag(composer, onAction);
        }
        if (ComposerChecks.shouldExecute(composer, dirty, ComposerChecks.notEqual(dirty & 0x13, 18))) {
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceStart(-1590700863);
            }
            Object remembered = composer.rememberedValue();
            Object empty = RememberSlot.EMPTY;
            CoroutineScopeHolder scope = (CoroutineScopeHolder) ComposerSupport.rememberScope(composer, remembered, empty);
            // The visibility state is created with false and is captured by both the confirm
            // lambda and the dismiss action.
            MutableState visibleState = (MutableState) ComposerFlags.rememberMutableState(composer, composer.rememberedValue(), empty, false);
            SheetVisibility initialValue = SheetVisibility.Hidden;
            Object rememberedConfirm = composer.rememberedValue();
            // The confirm lambda is built only while its slot is EMPTY and is never rebuilt
            // afterwards. It keeps the first visibleState instance, which is itself remembered.
            ModalBottomSheetState sheetState = ModalBottomSheetStateFactory.createModalState(null, composer, initialValue, null,
                    (Function1) (rememberedConfirm == empty ? LayoutSupport.rememberStateLambda(composer, visibleState, 267) : rememberedConfirm), 390, 10);
            // The dismiss action captures the scope, the sheet state and visibleState, so it is
            // rebuilt whenever the scope or the sheet state changes.
            boolean dismissChanged = ComposerSupport.changedEither(composer, scope, sheetState);
            Object rememberedDismiss = composer.rememberedValue();
            if (dismissChanged || rememberedDismiss == empty) {
                rememberedDismiss = new SheetDismissAction(visibleState, sheetState, scope, 80);
                composer.updateRememberedValue(rememberedDismiss);
            }
            Function0 onDismiss = (Function0) rememberedDismiss;
            long scrimColor = SheetColors.SCRIM;
            // dirty << 6 & 0x1c00 moves dirty's 0x70 bits, the onAction slot, up to 0x1c00. For
            // example, 0x30 becomes 0xc00. The result is merged into the sheet's flag word.
            BottomSheets.BottomSheetWithCallbacks(composer, sheetState, "auto_cut_first_draft_ready", onAction, onDismiss,
                    ComposableLambdas.rememberLambda(composer, new ContentLambda(onDismiss, timeMs, 148), -1567853638), 0x36180046 | dirty << 6 & 0x1c00, 4168884, scrimColor,
                    true);
            Unit unit = Unit.INSTANCE;
            boolean sheetChanged = composer.changed(sheetState);
            Object rememberedEffect = composer.rememberedValue();
            // The effect function is rebuilt when sheetState changes, and the returned boolean
            // decides whether the trace section is closed.
            if (EffectSupport.launchEffectAndCheckTrace(composer, sheetChanged || rememberedEffect == empty ? EffectSupport.rememberSheetEffect(composer, sheetState, 35) : rememberedEffect, unit)) {
                CompositionTracing.traceEnd(-985790722);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new RestartLambda(onAction, timeMs, changed, 287);
        }
    }

    /**
     * Builds the sheet body. timeMs is split into whole minutes and leftover whole seconds, and
     * onAction is bound to the button.
     */
    public static final void DraftTimerContent(UiComposer composer, Function0 onAction, int timeMs, int changed) {
        composer.startRestartGroup(1705817047);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | ComposerSupport.changedIntFlag(composer, timeMs);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposerFlags.changedFunctionFlag(composer, onAction);
        }
        if (ComposerChecks.shouldExecute(composer, dirty, ComposerChecks.notEqual(dirty & 0x13, 18))) {
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceStart(-1474047327);
            }
            EmptyModifier modifierCompanion = UiModifier.NONE;
            FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
            // The content fills the width, with 16.0F of padding on the left and right and 24.0F
            // on the top and bottom.
            UiModifier padded = PaddingModifiers.paddingLtrb(fillWidth, 16.0F, 24.0F, 16.0F, 24.0F);
            LayoutPolicy columnPolicy = LayoutSupport.columnPolicy(composer, 0);
            int keyHash = ComposeNodes.currentKeyHash(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalMap localMap = UiComposerImpl.currentLocalMap(composerImpl);
            UiModifier materialized = ModifierMaterializer.materialize(composer, padded);
            Function0 factory = UiNodes.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                ComposeNodes.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            NodeCreation.createNode(composer, composerImpl, factory);
            NodeUpdates.setupNode(composer, columnPolicy, localMap, materialized, keyHash);
            String title = StringResources.get(composer, 2131952979);
            TextViews.styledText(composer, fillWidth, ThemeValues.headlineStyle(composer), title, ThemeTokens.primaryColor(composer));
            ThemeTokens.verticalSpacer(composer, modifierCompanion, 20.0F);
            composer.startReplaceGroup(333262049);
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceStart(-906033085);
            }
            // Integer division truncates. For example, timeMs 125000 gives minutes 2 and seconds
            // 5, and 45999 gives minutes 0 and seconds 45. A negative timeMs also lands in the
            // seconds branch, with a negative seconds value.
            int minutes = timeMs / 60000;
            int seconds = timeMs % 60000 / 1000;
            String timeText;
            int traceKey;
            // Under a minute only the seconds are shown, otherwise "m:ss".
            if (minutes <= 0) {
                composer.startReplaceGroup(-1754488749);
                // The seconds count selects the quantity form of the string resource, so the
                // wording can follow the number.
                timeText = ComposeExtras.quantityText(composer, seconds, 2131952984);
                if (CompositionTracing.endGroupAndCheckTrace(composerImpl, false)) {
                    traceKey = -867646755;
                    CompositionTracing.traceEnd(traceKey);
                }
            } else {
                composer.startReplaceGroup(-1754413791);
                UiComposerImpl.flushGroup(composerImpl);
                // Seconds are padded to two characters before joining. For example, 2 minutes and
                // 5 seconds give the minutes, a colon and the padded "5".
                timeText = StringJoin.concat(minutes, ":", TextPadding.padStart(String.valueOf(seconds), 2));
                if (CompositionTracing.isTraceInProgress()) {
                    traceKey = -712645211;
                    CompositionTracing.traceEnd(traceKey);
                }
            }
            // One end call closes whichever of the two replace groups was opened.
            UiComposerImpl.endReplaceGroup(composerImpl, false);
            // Both forms of timeText are placed into the same surrounding string resource.
            String timerLine = LayoutSupport.formattedString(composer, timeText, 2131952978);
            TextViews.styledText(composer, fillWidth, ThemeTokens.bodyStyle(composer), timerLine, ThemeTokens.primaryColor(composer));
            ThemeTokens.verticalSpacer(composer, modifierCompanion, 20.0F);
            String description = StringResources.get(composer, 2131952977);
            TextViews.styledText(composer, fillWidth, ThemeTokens.captionStyle(composer), description, ThemeTokens.secondaryColor(composer));
            ThemeTokens.verticalSpacer(composer, modifierCompanion, 36.0F);
            String buttonText = StringResources.get(composer, 2131952980);
            // The button calls onAction on tap, and its flag word is derived from this method's
            // dirty mask.
            ButtonViews.primaryButton(composer, fillWidth, UiDefaults.buttonColors(composer), ButtonSize.DEFAULT, buttonText, onAction, ButtonFlags.flagsForButton(dirty));
            if (CompositionTracing.endGroupAndCheckTrace(composerImpl, true)) {
                CompositionTracing.traceEnd(-2047292934);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda stores the original changed value, not dirty, together with
            // onAction and timeMs.
            restartScope.updateScope = new RestartLambda(onAction, timeMs, changed, 288);
        }
    }
}
