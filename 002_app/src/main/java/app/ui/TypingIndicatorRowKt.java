/*
 * Composes the typing indicator row by passing everything to TypingIndicatorView.render. The
 * renderer gets the caller's list and function1, plus several callbacks that are built once and
 * kept in the slot table. The modifier is optional: when i2 has bit 4 set, Modifier2.Companion is
 * used instead, and the chosen modifier gets a test tag before it is passed on. Change bits for
 * the list, the callback and the modifier are merged into one flag word that decides whether the
 * body runs. The restart block calls the function again with the chosen modifier and the original
 * i and i2.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class TypingIndicatorRowKt {
    public static final void TypingIndicatorRow(Composer composer, Modifier2 modifier2, Function1 function1, ItemList2 itemList2, int i, int i2) {
        Modifier2 companion = modifier2;
        boolean changedPair = ComposerUtils.changedPair(itemList2, function1);
        composer.startRestartGroup(-19716401);
        int changedList;
        // Each parameter has its own slot of bits in the flags (masks 6, 48 and 384); a slot the
        // caller left at zero is filled by checking that argument here.
        if ((i & 6) == 0) {
            changedList = SharedHelpers.changedList(composer, itemList2) | i;
        } else {
            changedList = i;
        }
        if ((i & 48) == 0) {
            changedList |= ChangeFlags.changedBitForObjectA(composer, function1);
        }
        int defaultModifierMask = i2 & 4;
        // A defaulted modifier sets its slot to 384 without comparing the argument, because the
        // value used is fixed.
        if (defaultModifierMask != 0) {
            changedList |= 384;
        } else if ((i & 384) == 0) {
            changedList |= ChangeFlags.changedBitForObjectH(composer, modifier2);
        }
        // If nothing relevant changed and skipping is allowed, the else branch keeps the earlier
        // output through skipToGroupEnd.
        if (ComposerUtils.shouldRun(composer, changedList, ChangeFlags.isChangedBitsDifferentD(changedList))) {
            if (defaultModifierMask != 0) {
                companion = Modifier2.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1380010797);
            }
            UploadState5 uploaded = UploadState5.UPLOADED;
            // Each lambda below is created on first composition and then read back from the slot
            // table by position, so these remembered reads must stay in this order or stored
            // values would end up in the wrong variables.
            Object rememberedValue = composer.rememberedValue();
            Object companion2 = Composer1.Companion;
            if (rememberedValue == companion2) {
                rememberedValue = DispatchLambda6.createFunction0(composer, 839);
            }
            Function0 function0 = (Function0) rememberedValue;
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == companion2) {
                rememberedValue2 = DispatchLambda6.createFunction0(composer, 840);
            }
            Function0 function02 = (Function0) rememberedValue2;
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == companion2) {
                rememberedValue3 = DispatchLambda6.createFunction0(composer, 841);
            }
            Function0 function03 = (Function0) rememberedValue3;
            Object rememberedValue4 = composer.rememberedValue();
            if (rememberedValue4 == companion2) {
                rememberedValue4 = DispatchLambda6.createFunction0(composer, 842);
            }
            Function0 function04 = (Function0) rememberedValue4;
            Object rememberedValue5 = composer.rememberedValue();
            if (rememberedValue5 == companion2) {
                rememberedValue5 = DispatchLambda6.createFunction1(composer, 114);
            }
            Function1 function12 = (Function1) rememberedValue5;
            Object rememberedValue6 = composer.rememberedValue();
            if (rememberedValue6 == companion2) {
                rememberedValue6 = DispatchLambda6.createFunction0(composer, 843);
            }
            Function0 function05 = (Function0) rememberedValue6;
            Object rememberedValue7 = composer.rememberedValue();
            if (rememberedValue7 == companion2) {
                rememberedValue7 = DispatchLambda6.createFunction1(composer, 115);
            }
            Function1 function13 = (Function1) rememberedValue7;
            // The tag goes on the chosen modifier, so a modifier passed by the caller carries it
            // too.
            Modifier2 tag = TestTags.tag(companion, "messaging_typing_indicator_row");
            Object rememberedValue8 = composer.rememberedValue();
            if (rememberedValue8 == companion2) {
                rememberedValue8 = DispatchLambda6.createFunction0(composer, 844);
            }
            // (changedList & 14) passes on the list's change bits, and ((changedList >> 3) & 14)
            // moves function1's bits into a slot of the callee's second flag word.
            TypingIndicatorView.render(composer, tag, null, uploaded, function0, function02, function03, function04, function05, (Function0) rememberedValue8, null, function1, function12, function13, null, null, null, null, null, null, DefaultModifiers.NONE, null, null, itemList2, (changedList & 14) | 0x36db6db0, ((changedList >> 3) & 14) | 0x30006db0, 221238, 12582912, 2093416448, 63, changedPair, changedPair, changedPair, changedPair, changedPair, changedPair, changedPair, changedPair, changedPair, changedPair, changedPair, changedPair, changedPair, changedPair, changedPair);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1579977382);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The block captures the modifier after defaulting, together with the caller's
            // original i and i2 flags.
            endRestartGroup.updateBlock = new RestartLambda(companion, function1, itemList2, i, i2, 101);
        }
    }
}
