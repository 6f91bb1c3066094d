/*
 * Renders one thread row: it collects change bits for its many arguments, decides whether to skip,
 * then builds the row's state objects and hands everything to ThreadRowContent. A
 * MagicWordRecsController is created from str, str2 and i2, and a triple slot and a coroutine
 * result are cached against it. Two sheet states are remembered under movable groups keyed by str,
 * and a menu state comes from str and z. The restart block captures all arguments, with z3 and
 * function02 as they stand at the end.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ThreadRow {
    public static final void renderThreadRow(Composer composer, Modifier3 modifier, ContentSlot contentSlot, String str, String str2, Function0 function0, Function1 function1, SuspendFunction2 suspendFunction2, int i, int i2, int i3, int i4, int i5, boolean z, boolean z2, boolean z3) {
        Modifier3 modifier2 = modifier;
        Function0 function02 = function0;
        Preconditions.checkIndex(str, 0);
        Preconditions.requireNotNull(contentSlot);
        Preconditions.checkArgumentNotNull(suspendFunction2);
        Preconditions.checkParameterNotNull(function1);
        composer.startRestartGroup(-219880545);
        int i6;
        // i3 has room for ten slots: str, i, i2, str2, z, contentSlot's ordinal, z2,
        // suspendFunction2, function1 and modifier; z3 and function0 spill into i4.
        if ((i3 & 6) == 0) {
            i6 = ChangedFlags.changedSlot0Text(composer, str) | i3;
        } else {
            i6 = i3;
        }
        if ((i3 & 48) == 0) {
            i6 |= ComposeHelpers.changedSlot1Int(composer, i);
        }
        if ((i3 & 384) == 0) {
            i6 |= ComposeHelpers.changedSlot2Int(composer, i2);
        }
        if ((i3 & 3072) == 0) {
            i6 |= ComposeChangeBits.changedSlot3(composer, str2);
        }
        if ((i3 & 24576) == 0) {
            i6 |= ComposeHelpers.changedSlot4Flag(composer, z);
        }
        if ((196608 & i3) == 0) {
            i6 |= ComposeHelpers.changedSlot5Int(composer, contentSlot.ordinal());
        }
        if ((1572864 & i3) == 0) {
            i6 |= ComposeHelpers.changedSlot6Flag(composer, z2);
        }
        if ((i3 & 12582912) == 0) {
            i6 |= ComposeChangeBits.changedSlot7(composer, suspendFunction2);
        }
        if ((i3 & 100663296) == 0) {
            i6 |= ComposeChangeBits.changedSlot8(composer, function1);
        }
        // Bit 512 of i5 marks modifier as defaulted, and its slot (bits 28-29, 805306368) is then
        // filled without comparison.
        int i7 = i5 & 512;
        int i8 = 805306368;
        if (i7 == 0) {
            if ((i3 & 805306368) == 0) {
                i8 = ComposeChangeBits.changedSlot9(composer, modifier);
                i6 |= i8;
            }
        } else {
            i6 |= i8;
        }
        int i9 = i5 & 1024;
        int i10;
        // Bits 1024 and 2048 of i5 do the same for z3 and function0 in i4, whose first two slots
        // take 6 and 48.
        if (i9 != 0) {
            i10 = i4 | 6;
        } else {
            i9 = 0;
            if ((i4 & 6) == 0) {
                i10 = i4 | ComposeHelpers.changedSlot0Flag(composer, z3);
            } else {
                i10 = i4;
            }
        }
        int i11 = i5 & 2048;
        if (i11 != 0) {
            i10 |= 48;
        } else {
            i11 = 0;
            if ((i4 & 48) == 0) {
                i10 |= ComposeChangeBits.changedBitForObjectA(composer, function0);
            }
        }
        boolean shouldRun;
        // 306783378 is 0x12492492, so the first test holds only when bit 0 of i6 is clear and the
        // lowest bit of each of its ten slots is set; shouldRun is false only if i10 under mask 19
        // also equals 18.
        if ((i6 & 0x12492493) == 306783378) {
            shouldRun = false;
            if ((i10 & 19) != 18) {
                shouldRun = true;
            }
        } else {
            shouldRun = true;
        }
        if (CollectionUtils4.shouldExecute(composer, i6, shouldRun)) {
            if (i7 != 0) {
                modifier2 = Modifier3.Companion;
            }
            // Defaults are resolved here, after the skip decision, using the flags i9 and i11 kept
            // from the checks above.
            z3 = ImageUrlFactory.resolveBoolDefault(i9, z3);
            function02 = ComposeUtils.rememberCallbackWithKey(function0, i11);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-19298709);
            }
            Object scopeValue = ComposeUtils2.getScopeValue(composer);
            ViewConfig viewConfig = ViewConfig.PRIMARY;
            // i12 moves str's change bits from slot 0 (bits 1-3) to slot 1 (bits 4-6); for example
            // 4 becomes 32.
            int i12 = (i6 << 3) & 112;
            MagicWordRecsController magicWordRecsController = MagicWordRecsRowHelper.createRowState(composer, viewConfig, str, str2, i2, 0, ComposeUtils.combineKeyBits(i6, i12), 16);
            Object rememberedValue = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            Object session = ComposeHelpers.rememberSessionOr(composer, rememberedValue, empty);
            boolean changedTriple = UiHelpers.changedTriple(composer, session, magicWordRecsController, scopeValue);
            Object rememberedValue2 = composer.rememberedValue();
            // Rebuilt when the session, the controller or scopeValue compare unequal, or when the
            // slot still holds EMPTY.
            Object tripleSlot = changedTriple || rememberedValue2 == empty ? ComposeHelpers2.rememberTripleSlot(composer, session, scopeValue, magicWordRecsController, 14) : rememberedValue2;
            Object defaultLocal = ComposeModifierHelpers.getLocalDefault(composer);
            boolean localChanged = ComposeHelpers.changedObjectAndInt(composer, defaultLocal, magicWordRecsController);
            Object rememberedValue3 = composer.rememberedValue();
            // startCoroutine runs only when defaultLocal or the controller changes or the slot is
            // EMPTY; otherwise the remembered value is passed on.
            ImageUrlFactory.storeCoroutineResult(composer, localChanged || rememberedValue3 == empty ? CoroutineTask4.startCoroutine(composer, defaultLocal, magicWordRecsController, 25) : rememberedValue3, magicWordRecsController, defaultLocal);
            composer.startMovableGroup(-851770149, str);
            BottomSheetController bottomSheetController = BottomSheetComponents.rememberSheetState(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            ComposerImpl.endGroupInline(composerImpl);
            composer.startMovableGroup(-851767395, str);
            SheetHolder sheetHolder = BottomSheetComposables3.rememberSheetState(composer);
            ComposerImpl.endGroupInline(composerImpl);
            // z's bits 13-15 shift down to 1-3 and join str's relocated bits as the menu state's
            // change mask.
            SearchFunction rememberMenuState = ReportMenuComposables.rememberMenuState(composer, str, ((i6 >> 12) & 14) | i12, 0, z);
            // traceEnd runs only when applyWithKey returns true, with the menu state's key as that
            // call's key.
            if (ComposeHelpers.applyWithKey(composer, ReportMenuComposables.stateKey.keyOf(rememberMenuState), new ThreadRowContent(modifier2, contentSlot, sheetHolder, bottomSheetController, magicWordRecsController, rememberMenuState, suspendFunction2, tripleSlot, function1, function02, str, i2, i, 0, z3, z2), -1638700961)) {
                ComposerTracing.traceEnd(-1515787914);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ThreadRowUpdateBlock(modifier2, contentSlot, function02, function1, suspendFunction2, str, str2, i, i2, i3, i4, i5, 0, z, z2, z3);
        }
    }
}
