/*
 * Renders a settings screen through an explicit Composer. renderSettingsScreenEntry picks a branch
 * by the runtime type of the setting model, and renderSettingsEntry splits thread rows into
 * boolean, choice and link forms. renderBooleanSetting draws a switch row and then a list of text
 * rows, built through renderSettingList and renderSettingItemFlagged down to renderSettingRow.
 * Every function follows one protocol: open a restart group, fold each parameter's change state
 * into a bitmask, run or skip the body, then give the composer an update block built from the same
 * arguments. Each parameter owns a three-bit slot in the mask (slot 0 is masked by 6 or 14, slot 1
 * by 48 or 112, slot 2 by 384 or 896, and so on), and callers shift these slots when they pass
 * masks down so that each callee reads its own argument positions.
 */
package app.ui;

import com.dalnera.settings2.core.model.FbtModel;
import com.dalnera.settings2.core.viewmodel.SettingsScreenViewModel;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static render functions and keeps no state of its own, so anything shared between
 * calls lives in the Composer's remembered values.
 */
public abstract class SettingsRenderer {

    /**
     * Renders one text row for fbtModel by delegating to renderSettingRow with the flag fixed to
     * false. Parameter slots are fbtModel 0, function1 1 and modifier 2, and bit 4 of i2 asks for
     * the default modifier.
     */
    public static final void renderSettingItem(Composer composer, Modifier3 modifier3, FbtModel fbtModel, Function1 function1, int i, int i2) {
        Modifier3 modifier = modifier3;
        Preconditions.checkIndex(fbtModel, 0);
        composer.startRestartGroup(-2068993421);
        int i3;
        // A zero slot means the caller did not say whether fbtModel changed, so the composer is
        // asked; otherwise the caller's bits are kept as they are.
        if ((i & 6) == 0) {
            i3 = HashUtils3.changedValue(composer, fbtModel) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= ComposeChangeBits.changedBitForObjectA(composer, function1);
        }
        int i4 = i2 & 4;
        // When the default is requested, slot 2 is filled with 384 so the modifier argument is not
        // compared, since it is about to be replaced.
        if (i4 != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= ComposeChangeBits.changedBitForObjectH(composer, modifier3);
        }
        // The body runs when this check returns true; otherwise the branch below skips the whole
        // group and keeps its previous output.
        if (CollectionUtils4.isSkippable(composer, i3, ComposeChangeBits.isChangedBitsDifferentD(i3))) {
            // Fall back to the default modifier when none was passed
            if (i4 != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1761738625);
            }
            // Shifting the mask left by 3 moves function1 from slot 1 to slot 2 and the modifier
            // from slot 2 to slot 3, which matches renderSettingRow's layout. The fbtModel bits
            // (i3 & 14) stay in slot 0, and 48 fills slot 1 because the flag argument is the
            // constant false.
            renderSettingRow(composer, modifier, fbtModel, function1, ComposeUtils.combineFlags(i3 << 3, (i3 & 14) | 48), 0, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-22796171);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The update block captures the resolved modifier, so a later restart reuses
            // Modifier3.Companion rather than the null or original argument.
            scopeUpdateEndRestartGroup.updateBlock = new DispatchLambda6(i, i2, 206, modifier, fbtModel, function1);
        }
    }

    /**
     * Works like renderSettingItem but takes a caller-chosen flag z, so its slots already match
     * renderSettingRow: fbtModel 0, z 1, function1 2 and modifier 3. Bit 8 of i2 requests the
     * default modifier.
     */
    public static final void renderSettingItemFlagged(Composer composer, Modifier3 modifier3, FbtModel fbtModel, Function1 function1, int i, int i2, boolean z) {
        Modifier3 modifier = modifier3;
        Preconditions.checkIndex(fbtModel, 0);
        composer.startRestartGroup(2046809791);
        int i3;
        if ((i & 6) == 0) {
            i3 = HashUtils3.changedValue(composer, fbtModel) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            // The flag occupies slot 1 and is compared as a plain boolean value.
            i3 |= ComposeHelpers.boolChangeFlag16(composer, z);
        }
        if ((i & 384) == 0) {
            i3 |= HashUtils3.changedCallback(composer, function1);
        }
        int i4 = i2 & 8;
        if (i4 != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= ComposeChangeBits.changedBitForObjectI(composer, modifier3);
        }
        if (CollectionUtils4.isSkippable(composer, i3, ComposeChangeBits.isChangedBitsDifferentE(i3))) {
            if (i4 != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(38078563);
            }
            // Because the two layouts agree, the mask passes through unchanged, except that 8190
            // clears bit 0 and everything above slot 3.
            renderSettingRow(composer, modifier, fbtModel, function1, i3 & 8190, 0, z);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1007940263);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateBlock = new DialogRendererLambda(fbtModel, modifier, function1, i, i2, 93, z);
        }
    }

    /**
     * Draws the text of fbtModel through FbtModelTextComposables.FbtModelText, supplying the two
     * fixed token providers from TokenProvidersB and forwarding the flag z as the last argument.
     */
    public static final void renderSettingRow(Composer composer, Modifier3 modifier3, FbtModel fbtModel, Function1 function1, int i, int i2, boolean z) {
        Modifier3 modifier = modifier3;
        composer.startRestartGroup(-23761816);
        int i3;
        if ((i & 6) == 0) {
            i3 = HashUtils3.changedValue(composer, fbtModel) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= ComposeHelpers.boolChangeFlag16(composer, z);
        }
        if ((i & 384) == 0) {
            i3 |= HashUtils3.changedCallback(composer, function1);
        }
        int i4 = i2 & 8;
        if (i4 != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= ComposeChangeBits.changedBitForObjectI(composer, modifier3);
        }
        if (CollectionUtils4.isSkippable(composer, i3, ComposeChangeBits.isChangedBitsDifferentE(i3))) {
            if (i4 != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-703333311);
            }
            // (i3 << 6) & 458752 moves the slot 3 bits (the modifier, mask 7168) up to slot 5.
            // 27648 is 3072 plus 24576, which sets the upper two bits of slots 3 and 4 in the
            // callee's mask.
            FbtModelTextComposables.FbtModelText(composer, modifier, fbtModel, function1, TokenProvidersB.tokenProviderA, TokenProvidersB.tokenProviderB, ((i3 << 6) & 458752) | ComposeUtils.combineFlagsB(i3, (i3 & 14) | 27648), 0, z);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1413931053);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateBlock = new DialogRendererLambda(fbtModel, modifier, function1, i, i2, 94, z);
        }
    }

    /**
     * Renders each FbtModel of the list, in iteration order, as a flagged item with the flag set
     * to false. An empty list emits no rows but still opens and closes the restart group.
     */
    public static final void renderSettingList(Composer composer, Modifier3 modifier3, Function1 function1, SubListableList subListableList, int i, int i2) {
        Modifier3 modifier = modifier3;
        Preconditions.checkIndex(subListableList, 0);
        composer.startRestartGroup(-576875083);
        int i3;
        if ((i & 6) == 0) {
            i3 = HashUtils3.changedValue(composer, subListableList) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= ComposeChangeBits.changedBitForObjectA(composer, function1);
        }
        int i4 = i2 & 4;
        if (i4 != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= ComposeChangeBits.changedBitForObjectH(composer, modifier3);
        }
        if (CollectionUtils4.isSkippable(composer, i3, ComposeChangeBits.isChangedBitsDifferentD(i3))) {
            if (i4 != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-710771866);
            }
            // The list is read as an Iterable of FbtModel, so an element of another type fails
            // with a ClassCastException when it is assigned here.
            for (FbtModel fbtModel : (Iterable<FbtModel>) subListableList) {
                int i5 = i3 << 3;
                // With i5 = i3 << 3, function1 moves from slot 1 (112) into slot 2 (896) and the
                // modifier from slot 2 (896) into slot 3 (7168). 48 marks the constant false flag,
                // and slot 0 is left zero so each item's model is compared on its own.
                renderSettingItemFlagged(composer, modifier, fbtModel, function1, (i5 & 896) | 48 | (i5 & 7168), 0, false);
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-460431541);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateBlock = new DispatchLambda6(modifier, function1, subListableList, i, i2, 205);
        }
    }

    /**
     * Renders each FbtModel of the list through renderSettingItem, in iteration order.
     */
    public static final void renderSettingModels(Composer composer, Modifier3 modifier3, Function1 function1, SubListableList subListableList, int i, int i2) {
        Modifier3 modifier = modifier3;
        composer.startRestartGroup(-1738513979);
        int i3;
        if ((i & 6) == 0) {
            i3 = HashUtils3.changedValue(composer, subListableList) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= ComposeChangeBits.changedBitForObjectA(composer, function1);
        }
        int i4 = i2 & 4;
        if (i4 != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= ComposeChangeBits.changedBitForObjectH(composer, modifier3);
        }
        if (CollectionUtils4.isSkippable(composer, i3, ComposeChangeBits.isChangedBitsDifferentD(i3))) {
            if (i4 != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1583326132);
            }
            Iterator it = subListableList.iterator();
            while (it.hasNext()) {
                // 1008 is 112 plus 896, so slots 1 and 2 (function1 and modifier) pass through
                // unchanged, because renderSettingItem uses the same positions; slot 0 stays zero
                // so each item's model is checked afresh.
                renderSettingItem(composer, modifier, (FbtModel) it.next(), function1, i3 & 1008, 0);
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1046626442);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateBlock = new DispatchLambda6(modifier, function1, subListableList, i, i2, 207);
        }
    }

    /**
     * Entry point for one setting. When settingModel is enabled, a ToggleSettingModel is drawn by
     * SettingsRowRenderer and a ThreadRowModel goes to renderSettingsEntry; any other model, or a
     * disabled one, emits only an empty group. Slots run settingModel 0, suspendFunction2 1,
     * function0 2, function02 3, function03 4, suspendFunction22 5, function1 6,
     * settingsScreenViewModel 7, function12 8 and function13 9, and bit 512 of i2 asks for a
     * default function13.
     */
    public static final void renderSettingsScreenEntry(Composer composer, SettingsCallbackHolder function0, SettingsCallbackHolder function02, SettingsCallbackHolder function03, Enableable settingModel, SettingsScreenViewModel settingsScreenViewModel, Function1 function1, Function1 function12, Function1 function13, SuspendFunction2 suspendFunction2, SuspendFunction2 suspendFunction22, int i, int i2) {
        Object objRememberedValue = function13;
        Preconditions.requireNonNullValue(suspendFunction2);
        composer.startRestartGroup(1614340734);
        int i3;
        if ((i & 6) == 0) {
            i3 = ComposerHelpers.toBit(ComposeChangeBits.readChangedObjectFlagged(composer, settingModel, i) ? 1 : 0) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= ComposeChangeBits.changedBitForObjectA(composer, suspendFunction2);
        }
        if ((i & 384) == 0) {
            i3 |= ComposeHelpers2.sizeForFlag(ComposeChangeBits.readChangedObjectMaskedB(composer, function0, i) ? 1 : 0);
        }
        if ((i & 3072) == 0) {
            i3 |= CollectionUtils4.boolToBit(ComposeChangeBits.readChangedObjectMaskedC(composer, function02, i) ? 1 : 0);
        }
        if ((i & 24576) == 0) {
            i3 |= ComposeLambdaFactory.boolToBit3(ComposeChangeBits.readChangedObjectMaskedD(composer, function03, 32768, i) ? 1 : 0);
        }
        if ((i & 196608) == 0) {
            i3 |= ComposeChangeBits.changedBitForObjectC(composer, suspendFunction22);
        }
        if ((i & 1572864) == 0) {
            i3 |= ComposeChangeBits.changedBitForObjectD(composer, function1);
        }
        if ((i & 12582912) == 0) {
            i3 |= ComposerHelpers.toBitB(ComposeChangeBits.readChangedObjectMaskedD(composer, settingsScreenViewModel, i, 16777216) ? 1 : 0);
        }
        if ((i & 100663296) == 0) {
            i3 |= ComposeChangeBits.changedBitForObjectF(composer, function12);
        }
        // When the default is used, slot 9 is filled with 805306368 so the missing argument is not
        // compared.
        int i4 = i2 & 512;
        int i5 = 805306368;
        if (i4 == 0) {
            if ((i & 805306368) == 0) {
                i5 = ComposeChangeBits.changedBitForObjectG(composer, function13);
                i3 |= i5;
            }
        } else {
            i3 |= i5;
        }
        if (CollectionUtils4.isSkippable(composer, i3, CollectionUtils4.mergeMasks(i3 & 306783379, 306783378))) {
            // No value-change callback was passed: use a remembered default
            if (i4 != 0) {
                // The default is the value already remembered at this position, or a new one from
                // SessionProvider5.createSession when the slot still holds the EMPTY marker.
                objRememberedValue = composer.rememberedValue();
                if (objRememberedValue == EmptyMarker19.EMPTY) {
                    objRememberedValue = SessionProvider5.createSession(composer, 71);
                }
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-946316200);
            }
            if (settingModel.isEnabled()) {
                // Each branch opens a replaceable group with its own key, so switching the model's
                // type replaces the old subtree instead of mixing its remembered values with the
                // new one.
                composer.startReplaceableGroup(2076791813);
                if (settingModel instanceof ToggleSettingModel) {
                    composer.startReplaceableGroup(898278481);
                    ToggleSettingModel toggleSettingModel = (ToggleSettingModel) settingModel;
                    // A slot that reads exactly 4 counts as changed outright; when the slot's top
                    // bit is set instead, the composer compares the current value. For slot 7,
                    // 29360128 masks the slot, 8388608 is 4 shifted into it and 16777216 is its
                    // top bit.
                    boolean viewModelChanged = (i3 & 29360128) == 8388608 || ((i3 & 16777216) != 0 && composer.changed(settingsScreenViewModel));
                    boolean modelChanged = (i3 & 14) == 4 || ((i3 & 8) != 0 && composer.changed(settingModel));
                    int i6 = i3 & 1879048192;
                    // i6 isolates slot 9, the value-change callback, and 536870912 is 4 in that
                    // slot. The dispatch action is therefore rebuilt when the view model, the
                    // model or the callback changed.
                    boolean changed = viewModelChanged | modelChanged | CollectionUtils4.flagsMatch(i6, 536870912);
                    Object objRememberedValue2 = composer.rememberedValue();
                    // The stored action is reused while nothing it captures has changed, so the
                    // row receives the same instance across recompositions.
                    if (changed || objRememberedValue2 == EmptyMarker19.EMPTY) {
                        objRememberedValue2 = new DispatchAction3(18, settingsScreenViewModel, objRememberedValue, settingModel);
                        composer.updateRememberedValue(objRememberedValue2);
                    }
                    Function0 function04 = (Function0) objRememberedValue2;
                    boolean callbackChanged = i6 == 536870912;
                    Object objRememberedValue3 = composer.rememberedValue();
                    // The callback wrapper captures only the value-change callback, so only that
                    // slot decides whether it is rebuilt.
                    if (callbackChanged || objRememberedValue3 == EmptyMarker19.EMPTY) {
                        objRememberedValue3 = new ValueChangeLambda(objRememberedValue, 0);
                        composer.updateRememberedValue(objRememberedValue3);
                    }
                    // i3 & 126 keeps slots 0 and 1 (the model and suspendFunction2), and (i3 >>
                    // 15) & 7168 moves slot 8 (function12) down to slot 3.
                    SettingsRowRenderer.render(composer, toggleSettingModel, function04, function12, (Function1) objRememberedValue3, suspendFunction2, (i3 & 126) | ((i3 >> 15) & 7168), 0);
                } else if (settingModel instanceof ThreadRowModel) {
                    composer.startReplaceableGroup(2077418199);
                    // renderSettingsEntry uses the same slot positions for the arguments they
                    // share, so the mask passes straight through. 268435454 keeps slots 0 to 8 and
                    // drops bit 0 along with slot 9, whose callback is not passed on.
                    renderSettingsEntry(composer, function0, function02, function03, (ThreadRowModel) settingModel, settingsScreenViewModel, function1, function12, suspendFunction2, suspendFunction22, 268435454 & i3);
                } else {
                    composer.startReplaceableGroup(2077959428);
                }
                // Closes whichever of the branch groups above was opened.
                ImageUrlFactory.popScope(composer, false);
            } else {
                composer.startReplaceableGroup(2077963396);
            }
            if (ComposerHelpers.endIfNeeded(composer, false)) {
                ComposerTracing.traceEnd(-329762097);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The update block receives objRememberedValue, so a restart reuses the resolved
            // default callback instead of creating another one.
            scopeUpdateEndRestartGroup.updateBlock = new SwitchingScreenLambda(function1, settingModel, function12, suspendFunction22, suspendFunction2, function0, objRememberedValue, function03, function02, settingsScreenViewModel, i, i2, 4);
        }
    }

    /**
     * Renders an enabled ThreadRowModel: first an optional badge for its primary action, then a
     * body chosen by subtype. BooleanSettingModel and ChoiceSettingModel are drawn, while
     * LinkSettingModel draws nothing. Slots match renderSettingsScreenEntry for the shared
     * arguments; function03 and suspendFunction2 are not compared here and reach only the update
     * block.
     */
    public static final void renderSettingsEntry(Composer composer, SettingsCallbackHolder function0, SettingsCallbackHolder function02, SettingsCallbackHolder function03, ThreadRowModel threadRowModel, SettingsScreenViewModel settingsScreenViewModel, Function1 function1, Function1 function12, SuspendFunction2 suspendFunction2, SuspendFunction2 suspendFunction22, int i) {
        int bit;
        composer.startRestartGroup(-1711165293);
        if ((i & 6) == 0) {
            bit = ComposerHelpers.toBit(ComposeChangeBits.readChangedObjectFlagged(composer, threadRowModel, i) ? 1 : 0) | i;
        } else {
            bit = i;
        }
        if ((i & 384) == 0) {
            bit |= ComposeHelpers2.sizeForFlag(ComposeChangeBits.readChangedObjectMaskedB(composer, function0, i) ? 1 : 0);
        }
        if ((i & 3072) == 0) {
            bit |= CollectionUtils4.boolToBit(ComposeChangeBits.readChangedObjectMaskedC(composer, function02, i) ? 1 : 0);
        }
        if ((196608 & i) == 0) {
            bit |= ComposeChangeBits.changedBitForObjectC(composer, suspendFunction22);
        }
        if ((1572864 & i) == 0) {
            bit |= ComposeChangeBits.changedBitForObjectD(composer, function1);
        }
        if ((12582912 & i) == 0) {
            bit |= ComposerHelpers.toBitB(ComposeChangeBits.readChangedObjectMaskedD(composer, settingsScreenViewModel, 16777216, i) ? 1 : 0);
        }
        if ((100663296 & i) == 0) {
            bit |= ComposeChangeBits.changedBitForObjectF(composer, function12);
        }
        if (CollectionUtils4.isSkippable(composer, bit, CollectionUtils4.mergeMasks(38339715 & bit, 38339714))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(147360225);
            }
            if (threadRowModel.isEnabled()) {
                composer.startReplaceableGroup(-357681796);
                SettingsDescriptor primaryAction = threadRowModel.getPrimaryAction();
                // Without a primary action no badge is drawn, and the separate group key keeps the
                // two cases apart.
                if (primaryAction == null) {
                    composer.startReplaceableGroup(-357688927);
                } else {
                    composer.startReplaceableGroup(-357688926);
                    SettingsIconHolder secondaryAction = threadRowModel.getSecondaryAction();
                    // The click action is rebuilt when the primary action or the row model
                    // changed. The row model follows the usual rule: a slot value of 4, or top bit
                    // 8 together with composer.changed.
                    boolean zChangedPairWithFlag = CollectionUtils4.changedPairWithFlag(composer, primaryAction, ComposeChangeBits.isChangedBitsEqualI(bit), (bit & 14) == 4 || ((bit & 8) != 0 && composer.changed(threadRowModel)));
                    Object objRememberedValue = composer.rememberedValue();
                    if (zChangedPairWithFlag || objRememberedValue == EmptyMarker19.EMPTY) {
                        objRememberedValue = new DispatchAction3(19, primaryAction, suspendFunction22, threadRowModel);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    // (bit >> 15) & 896 moves the view model's slot 7 down to slot 2, which is
                    // settingsScreenViewModel's position among SettingsBadgeRenderer.render's
                    // arguments.
                    SettingsBadgeRenderer.render(composer, secondaryAction, primaryAction, settingsScreenViewModel, (Function0) objRememberedValue, (bit >> 15) & 896, 0);
                }
                ComposerImpl composerImpl = ImageUrlFactory.pushScope(composer, false);
                if (threadRowModel instanceof BooleanSettingModel) {
                    composer.startReplaceableGroup(542656600);
                    BooleanSettingModel booleanSettingModel = (BooleanSettingModel) threadRowModel;
                    int i2 = ComposeUtils2.packRightShift3Mask70(bit, bit & 14);
                    // Shifting right by 12 moves slots 6, 7 and 8 (function1, the view model and
                    // function12) onto slots 2, 3 and 4, the positions renderBooleanSetting gives
                    // them; the 57344 mask keeps slot 4.
                    int i3 = bit >> 12;
                    renderBooleanSetting(composer, function0, booleanSettingModel, settingsScreenViewModel, function1, function12, ComposeUtils.combineFlags(i3, i2) | (i3 & 57344));
                } else if (threadRowModel instanceof ChoiceSettingModel) {
                    composer.startReplaceableGroup(542665782);
                    ChoiceSettingModel choiceSettingModel = (ChoiceSettingModel) threadRowModel;
                    int i2 = bit >> 12;
                    // The same 12-bit shift lines up function1, the view model and function12,
                    // while (bit >> 6) & 112 moves function02 from slot 3 down to slot 1.
                    SingleSelectionSettingComposables.SingleSelectionSetting(composer, function02, settingsScreenViewModel, choiceSettingModel, function1, function12, ComposeUtils.combineFlags(i2, (bit & 14) | ((bit >> 6) & 112)) | (i2 & 57344));
                } else {
                    if (!(threadRowModel instanceof LinkSettingModel)) {
                        // Any ThreadRowModel subtype outside these three throws the error returned
                        // by ErrorThrower.newError.
                        throw ErrorThrower.newError(composer, composerImpl, 542655356, false);
                    }
                    composer.startReplaceableGroup(-356825855);
                }
                // Closes the scope pushed before the subtype switch; every branch that does not
                // throw reaches this call.
                ComposerImpl.endBlock(composerImpl, false);
            } else {
                composer.startReplaceableGroup(-356740977);
            }
            if (ComposerHelpers.endIfNeeded(composer, false)) {
                ComposerTracing.traceEnd(2106420364);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateBlock = new SettingsContentUpdater(suspendFunction2, settingsScreenViewModel, function03, function0, threadRowModel, suspendFunction22, function12, function02, function1, i, 2);
        }
    }

    /**
     * Draws a tagged, clickable switch row for settingsRow, then its action list through
     * renderSettingList. Slots are settingsRow 0, function0 1, function1 2,
     * settingsScreenViewModel 3 and function12 4.
     */
    public static final void renderBooleanSetting(Composer composer, SettingsCallbackHolder function0, BooleanSettingModel settingsRow, SettingsScreenViewModel settingsScreenViewModel, Function1 function1, Function1 function12, int i) {
        int i2;
        composer.startRestartGroup(1745375953);
        if ((i & 6) == 0) {
            i2 = HashUtils3.changedValue(composer, settingsRow) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= CollectionUtils4.boolToBitAlt(ComposeChangeBits.readChangedObjectMasked(composer, function0, i) ? 1 : 0);
        }
        if ((i & 384) == 0) {
            i2 |= HashUtils3.changedCallback(composer, function1);
        }
        if ((i & 3072) == 0) {
            i2 |= CollectionUtils4.boolToBit(ComposeChangeBits.readChangedObjectMaskedC(composer, settingsScreenViewModel, i) ? 1 : 0);
        }
        if ((i & 24576) == 0) {
            i2 |= HashUtils3.changedCallbackB(composer, function12);
        }
        if (CollectionUtils4.isSkippable(composer, i2, ComposeChangeBits.isChangedBitsDifferentF(i2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1219022901);
            }
            Object[] objArr = new Object[0];
            Object objRememberedValue = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            // A key is obtained from ComposeUtils2.invokeWithArgs with no arguments, starting from
            // the remembered value or, at the first composition, from ComposeUtils.makeKey. The
            // click action below is rebuilt whenever this key changes.
            Object composeUtils2InvokeWithArgs = ComposeUtils2.invokeWithArgs(composer, objRememberedValue == empty ? ComposeUtils.makeKey(composer, 113) : objRememberedValue, objArr);
            Modifier3 modifier3WithTag = StringResources2.withTag(Modifier3.Companion, "settings_boolean_setting");
            // 7168 masks slot 3, 2048 is the value 4 in that slot and 4096 is its top bit, so this
            // part detects a change of the view model.
            boolean zChangedPairWithFlag = CollectionUtils4.changedPairWithFlag(composer, settingsRow, composer.changedKey(composeUtils2InvokeWithArgs), (i2 & 7168) == 2048 || ((i2 & 4096) != 0 && composer.changed(settingsScreenViewModel)));
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChangedPairWithFlag || objRememberedValue2 == empty) {
                objRememberedValue2 = new SettingLambdaFactory(12, composeUtils2InvokeWithArgs, settingsRow, settingsScreenViewModel);
                composer.updateRememberedValue(objRememberedValue2);
            }
            Modifier3 modifier3WithClickAction = ModifierChainHelper.withClickAction(modifier3WithTag, (Function1) objRememberedValue2);
            String text = FbtRenderer.getText(composer, settingsRow.secondaryModel);
            boolean z = settingsRow.visible;
            SettingKind settingKind = settingsRow.titleModel;
            boolean z2 = settingsRow.selected;
            Preconditions.checkIndex(settingKind, 0);
            // Inverted settings show the opposite of their stored value
            if (settingKind == SettingKinds.INVERTED) {
                // For example, selected true with kind INVERTED builds the switch state with
                // false.
                z2 = !z2;
            }
            // The switch callback is rebuilt when the row changed, when slot 4 (function12)
            // matches 16384 under the 57344 mask, or when function0 changed by the slot 1 rule (32
            // counts outright, 64 defers to composer.changed).
            boolean zMaskedEquals = composer.changed(settingsRow) | ComposeHelpers.maskedEquals(57344, i2, 16384)
                    | ((i2 & 112) == 32 || ((i2 & 64) != 0 && composer.changed(function0)));
            Object objRememberedValue3 = composer.rememberedValue();
            if (zMaskedEquals || objRememberedValue3 == empty) {
                objRememberedValue3 = new SettingLambdaFactory(13, function0, settingsRow, function12);
                composer.updateRememberedValue(objRememberedValue3);
            }
            Function1 function13 = (Function1) objRememberedValue3;
            // The switch shows the possibly inverted value, while toggles go to the remembered
            // callback that captures function0, the row and function12.
            SettingSwitchState settingSwitchState = new SettingSwitchState(z2, function13);
            FbtModel fbtModel2 = settingsRow.primaryModel;
            String text2;
            // primaryModel is optional. When it is null the row gets no second text, and an empty
            // group with its own key keeps the group structure in step with the non-null case.
            if (fbtModel2 == null) {
                ComposerHelpers.emptyGroup(composer, 1622441295, false);
                text2 = null;
            } else {
                composer.startReplaceableGroup(1622441296);
                text2 = FbtRenderer.getText(composer, fbtModel2);
                ImageUrlFactory.popScope(composer, false);
            }
            SettingRowLayout.render(composer, modifier3WithClickAction, null, null, settingSwitchState, text, null, text2, 0, 66582004, z, settingsRow.enabled);
            // Passing null with 4 in the default bits makes renderSettingList substitute
            // Modifier3.Companion, and (i2 >> 3) & 112 moves function1 from slot 2 down to slot 1,
            // its position there.
            renderSettingList(composer, null, function1, settingsRow.action, (i2 >> 3) & 112, 4);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-890449657);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The update block captures the row, both callbacks, function1 and the view model
            // together with the incoming mask i, so a restart rebuilds this row from the same
            // inputs.
            scopeUpdateEndRestartGroup.updateBlock = new DoodleOverlayLambda(settingsRow, function12, function0, function1, settingsScreenViewModel, i, 31);
        }
    }
}
