/*
 * Renders content built by SlotLambda from ten callbacks. Each callback is null-checked, then one
 * change slot per callback is filled in i1 wherever the caller left it at zero, and the merged
 * bits decide between rendering and skipping. A SlotRestartBlock keeps all ten callbacks and the
 * original i for replay.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SlotContainer {
    public static final void renderSlotContainer(Composer composer, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function0 function07, Function0 function08, Function0 function09, Function1 function1, int i) {
        Preconditions.checkNotNullParameter(function0, 0);
        Preconditions.checkParameterNotNull(function02);
        NullChecks.checkAllNotNull(function03, function04, function05, function06, function07);
        Preconditions.checkArgumentNotNull(function08);
        Preconditions.checkValueNotNull(function1);
        Preconditions.checkInputNotNull(function09);
        composer.startRestartGroup(-1403640291);
        int i1;
        if ((i & 6) == 0) {
            i1 = ChangeBits.changedFirstSlot(composer, function0) | i;
        } else {
            i1 = i;
        }
        if ((i & 0x30) == 0) {
            i1 |= ComposeChangeBits.changedBitForObjectA(composer, function02);
        }
        if ((i & 0x180) == 0) {
            i1 |= ChangeBits.changedThirdSlot(composer, function03);
        }
        if ((i & 0xc00) == 0) {
            i1 |= ComposeChangeBits.changedFourthSlot(composer, function04);
        }
        if ((i & 0x6000) == 0) {
            i1 |= ChangeBits.changedFifthSlot(composer, function05);
        }
        if ((0x30000 & i) == 0) {
            i1 |= ComposeChangeBits.changedSixthSlot(composer, function06);
        }
        if ((0x180000 & i) == 0) {
            i1 |= ComposeChangeBits.changedSeventhSlot(composer, function07);
        }
        if ((0xc00000 & i) == 0) {
            i1 |= ComposeChangeBits.changedEighthSlot(composer, function08);
        }
        // function1 takes the ninth slot and function09 the tenth, so slot order differs from
        // parameter order, while SlotLambda and the restart block take parameter order.
        if ((0x6000000 & i) == 0) {
            i1 |= ComposeChangeBits.changedNinthSlot(composer, function1);
        }
        if ((0x30000000 & i) == 0) {
            i1 |= ComposeChangeBits.changedTenthSlot(composer, function09);
        }
        // 0x12492493 and 306783378 (0x12492492) differ only in bit 0, so the check holds when all
        // ten slots carry the unchanged pattern and bit 0 is clear.
        if (CollectionUtils4.shouldRecompose(composer, i1, CollectionUtils4.maskedEqualsTo(0x12492493 & i1, 306783378))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-1492646415);
            }
            if (ComposeHelpers.changedBlock(composer, UiHelpers3.rememberDefaultValue(composer), new SlotLambda(function0, function02, function03, function04, function05, function06, function07, function08, function09, function1), 303175597)) {
                ComposerTracing.endTracing(638830884);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new SlotRestartBlock(function0, function02, function03, function04, function05, function06, function07, function08, function09, function1, i);
        }
    }
}
