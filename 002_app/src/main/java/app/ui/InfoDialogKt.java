/*
 * Composes an informational dialog with a single callback and otherwise follows the same shape as
 * the confirmation dialog. A remembered boolean state starts false. While that state is set, a
 * wrapper around function0 is dispatched through EffectHelpers with a Unit key. The renderer gets
 * a button config, two strings and a callback built over the same state. A restart scope calls the
 * function again with function0 and the original flags.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class InfoDialogKt {
    public static final void InfoDialog(Composer composer, Function0 function0, int i) {
        Preconditions.checkIndex(function0, 0);
        composer.startRestartGroup(-1504404754);
        // The caller's bits under mask 6 carry function0's change state; when they are zero the
        // change is checked here.
        int changedFunction = (i & 6) == 0 ? SharedHelpers.changedFunction(composer, function0) | i : i;
        // When the change bits allow skipping, the earlier output is kept and the body is skipped.
        if (!ComposerUtils.shouldRun(composer, changedFunction, ComposerUtils.maskEquals(changedFunction & 3, 2))) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(39984965);
            }
            String stringRes = ResStrings.stringRes(composer, 2131970107);
            String stringRes2 = ResStrings.stringRes(composer, 2131970106);
            Object rememberedValue = composer.rememberedValue();
            Object companion = Composer1.Companion;
            MutableState rememberBooleanStateNoInline = (MutableState) ChangeFlags.rememberBooleanStateNoInline(composer, rememberedValue, companion, false);
            // Each branch opens its own replaceable group so the slot layout stays stable when the
            // state flips; one endReplaceable call closes either group.
            if (SharedHelpers.isStateSet(rememberBooleanStateNoInline)) {
                Unit unit = GroupHelpers.startReplaceableGroupUnit(composer, 262114688);
                boolean isChanged = ChangedHelpers.isChanged(changedFunction);
                Object rememberedValue2 = composer.rememberedValue();
                // The function0 wrapper is rebuilt only when its change bit is set or nothing is
                // remembered yet.
                EffectHelpers.dispatchUnit(composer, isChanged || rememberedValue2 == companion ? ChangedHelpers.rememberFunctionWithKey(composer, function0, 101) : rememberedValue2, unit);
            } else {
                composer.startReplaceableGroup(262195412);
            }
            EffectHelpers.endReplaceable(composer, false);
            Object rememberedValue3 = composer.rememberedValue();
            // The state callback is built once and then reused from the slot table.
            if (rememberedValue3 == companion) {
                rememberedValue3 = DispatchLambda6.createStateFunction(composer, rememberBooleanStateNoInline, 236);
            }
            ActionRowRenderer2.renderInfo(composer, new ButtonConfig(null, ResStrings.stringRes(composer, 2131970104), 62, false), stringRes, stringRes2, (Function0) rememberedValue3, 6);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(83560635);
            }
        }
        // When a scope is returned, it gets a block that calls the function again with function0
        // and i.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            DispatchLambda6.attachRestart(endRestartGroup, function0, i, 4);
        }
    }
}
