/*
 * Composes a confirmation dialog and hands a button config, several strings and a callback to
 * ActionRowRenderer2.renderConfirm. A remembered boolean state starts false and is kept across
 * recompositions. While that state is set, a remembered wrapper around function0 is passed to
 * EffectHelpers.dispatchUnit with a Unit key. function02 becomes the confirm button's action, and
 * function03 is a callback built over the same state. The restart scope registered at the end lets
 * the runtime call this function again with the same two callbacks and flags.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class ConfirmationDialogKt {
    public static final void ConfirmationDialog(Composer composer, final Function0 function0, final Function0 function02, int i) {
        boolean changedPair = ComposerUtils.changedFunctionPair(function0, function02);
        composer.startRestartGroup(232620022);
        // The caller's bits under mask 6 carry function0's change state; only when they are zero
        // is the change checked here and merged into the flags.
        int changedFunction = (i & 6) == 0 ? SharedHelpers.changedFunction(composer, function0) | i : i;
        // Bits under mask 48 do the same job for function02.
        if ((i & 48) == 0) {
            changedFunction |= ChangeFlags.changedBitForObjectA(composer, function02);
        }
        // When the change bits allow skipping, skipToGroupEnd keeps the earlier output and the
        // body below does not run.
        if (!ComposerUtils.shouldRun(composer, changedFunction, ComposerUtils.maskEquals(changedFunction & 19, 18))) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1601598805);
            }
            String stringRes = ResStrings.stringRes(composer, 2131969791);
            String stringRes2 = ResStrings.stringRes(composer, 2131969790);
            Object rememberedValue = composer.rememberedValue();
            Object companion = Composer1.Companion;
            MutableState rememberBooleanStateNoInline = (MutableState) ChangeFlags.rememberBooleanStateNoInline(composer, rememberedValue, companion, false);
            // The two branches open different replaceable groups so the slot layout stays
            // consistent whether or not the state is set; the endReplaceable call below closes
            // either one.
            if (SharedHelpers.isStateSet(rememberBooleanStateNoInline)) {
                Unit unit = GroupHelpers.startReplaceableGroupUnit(composer, -2093674472);
                boolean isChanged = ChangedHelpers.isChanged(changedFunction);
                Object rememberedValue2 = composer.rememberedValue();
                // The wrapper around function0 is rebuilt only when function0's change bit is set
                // or nothing is stored yet; otherwise the stored wrapper is reused.
                EffectHelpers.dispatchUnit(composer, isChanged || rememberedValue2 == companion ? ChangedHelpers.rememberFunctionWithKey(composer, function0, 100) : rememberedValue2, unit);
            } else {
                composer.startReplaceableGroup(-2093593748);
            }
            EffectHelpers.endReplaceable(composer, false);
            Object rememberedValue3 = composer.rememberedValue();
            // The state callback is created on first composition and read back from the slot table
            // after that.
            if (rememberedValue3 == companion) {
                rememberedValue3 = DispatchLambda6.createStateFunction(composer, rememberBooleanStateNoInline, 235);
            }
            Function0 function03 = (Function0) rememberedValue3;
            String stringRes3 = ResStrings.stringRes(composer, 2131969789);
            Integer num = IntConstants.STATUS_B;
            ActionRowRenderer2.renderConfirm(composer, new ButtonConfig(num, stringRes3, null, function02, changedPair, false), StringResources3.stringFromRes(composer, 2131969712), stringRes, stringRes2, function03);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1679729911);
            }
        }
        // A non-null scope gets a block that calls this function again with function0, function02
        // and the original flags.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            ActionRowUpdater.attachRestart(endRestartGroup, function0, function02, i, 105);
        }
    }
}
