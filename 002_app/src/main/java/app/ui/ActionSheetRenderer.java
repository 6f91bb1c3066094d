/*
 * Renders an action sheet. The sheet is a fill-width column holding a scrollable, padded inner
 * column. That inner column contains a first list cell, a second text cell and a full-width box
 * with a custom cell built from remembered label and option blocks, plus an optional tooltip.
 * itemColors decides which cell shows as selected and which EmailInputState supplies the label.
 * function1 drives cell selection, function0 goes to the custom cell's blocks, and function02 goes
 * to the tooltip. The method computes change flags, skips its body when shouldCompose reports
 * nothing to redo, and registers a lambda that calls it again with the same arguments.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ActionSheetRenderer {
    public static final void renderSheet(ComposerHandle composer, UiModifier modifier, EmailInputState emailInputState,
            ItemColors itemColors, Function0 function0, Function0 function02, Function1 function1, int i, int i2,
            boolean z, boolean z2) {
        // These are mutable copies so that default values can be substituted inside the body; the
        // restart lambda captures the copies, not the raw parameters.
        UiModifier modifier2 = modifier;
        EmailInputState emailInputState2 = emailInputState;
        composer.startRestartGroup(87619550);
        // Collect per-parameter change flags unless the caller already supplied them.
        int changed;
        // Each parameter owns a three-bit slot in the flags, starting at mask 6 and shifting left
        // by three per parameter (0x30, 0x180, 0xc00 and so on). A slot the caller already filled
        // is kept; an empty one is filled by asking the composer whether that argument changed.
        if ((i & 6) == 0) {
            changed = GroupHelpers.changedBitsAt0(ParameterChanges.changedFirst(composer, itemColors, i) ? 1 : 0) | i;
        } else {
            changed = i;
        }
        // Bit 2 of i2 means emailInputState was not supplied, so its slot is marked as settled
        // (0x30) and the value is replaced with null once the body runs.
        int i3 = i2 & 2;
        if (i3 != 0) {
            changed |= 0x30;
        } else if ((i & 0x30) == 0) {
            changed |= RecomposeChecks.changedBitsAt1(ParameterChanges.changedSecond(composer, emailInputState, i) ? 1 : 0);
        }
        if ((i & 0x180) == 0) {
            changed |= FlagChanges.changedFlagAt2(composer, z);
        }
        if ((i & 0xc00) == 0) {
            changed |= FlagChanges.changedFlagAt3(composer, z2);
        }
        if ((i & 0x6000) == 0) {
            changed |= ArgumentChanges.changedAt4(composer, function1);
        }
        if ((0x30000 & i) == 0) {
            changed |= ParameterChanges.changedAt5(composer, function0);
        }
        if ((0x180000 & i) == 0) {
            changed |= ParameterChanges.changedAt6(composer, function02);
        }
        // Bit 0x80 of i2 means modifier was defaulted. 12582912 is 0xC00000, the modifier's slot
        // bits, and it is set directly in that case. Example: with i2 = 0x82, changed gains both
        // 0x30 and 0xC00000, and the body uses null and UiModifier.base.
        int i4 = i2 & 0x80;
        int modifierBits = 12582912;
        if (i4 == 0) {
            if ((i & 0xc00000) == 0) {
                modifierBits = ParameterChanges.changedAt7(composer, modifier);
                changed |= modifierBits;
            }
        } else {
            changed |= modifierBits;
        }
        // When shouldCompose returns false, none of the layout below is emitted, and
        // skipToGroupEnd keeps the group's previous content.
        if (RecomposeChecks.shouldCompose(composer, changed, ParameterChanges.isSkippableWide(changed))) {
            if (i3 != 0) {
                emailInputState2 = null;
            }
            if (i4 != 0) {
                modifier2 = UiModifier.base;
            }
            if (TraceHelper.isTraceInProgress()) {
                TraceHelper.traceEventStart(941342021);
            }
            EmailInputState customOption;
            String label;
            // An itemColors that is itself an EmailInputState takes precedence over the
            // emailInputState argument. With neither, customOption is null and the label is an
            // empty string.
            if (itemColors instanceof EmailInputState) {
                customOption = (EmailInputState) itemColors;
                label = customOption.getLabel();
            } else {
                customOption = emailInputState2;
                if (emailInputState2 == null) {
                    label = "";
                } else {
                    label = customOption.getLabel();
                }
            }
            SizeModifier fillWidth = SizeModifiers.fillWidth;
            UiModifier columnModifier = ModifierScopes.wrap(composer, modifier2.then(fillWidth));
            VerticalArrangement arrangement = Arrangements.top;
            HorizontalAlignment alignment = Alignments.start;
            LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(arrangement, composer, alignment, 0);
            int columnHash = ScopeHelpers.toHash(CompositeKeys.currentKey(composer));
            ComposerState state = (ComposerState) composer;
            LocalsMap columnLocals = ComposerState.currentLocals(state);
            UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
            Function0 nodeFactory = NodeSetters.nodeFactory;
            // A null applier throws before any node is started.
            if (state.applier == null) {
                CompositeKeys.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            // Each node is set up in the same order: start the node, then set the measure policy,
            // the locals, the composite hash and the materialized modifier. The content column and
            // the box repeat this order further down.
            NodeHelpers.startNode(composer, state, nodeFactory);
            NodeSetter policySetter = NodeSetters.policySetter;
            NodeSetter localsSetter = ScopeHelpers.applyPolicy(composer, columnPolicy, policySetter);
            NodeSetter hashSetter = ParameterChanges.applyLocals(composer, columnLocals, localsSetter, columnHash);
            Function1 hashUpdater = NodeSetters.hashUpdater;
            NodeUpdater.updateHash(composer, hashUpdater);
            NodeSetter modifierSetter = NodeSetters.modifierSetter;
            NodeUpdater.set(composer, columnMaterialized, modifierSetter);
            BaseModifier base = UiModifier.base;
            float space4 = TdsSpacing.space4;
            // The inner column gets space4 on the start, end and bottom, and space9 on top, before
            // it is made scrollable.
            UiModifier contentModifier = SheetComponents.scrollable(composer,
                    Paddings.padding(base, space4, TdsSpacing.space9, space4, space4));
            LayoutPolicy contentPolicy = ColumnLayout.measurePolicy(arrangement, composer, alignment, 0);
            int contentHash = GroupHelpers.currentHash(composer);
            LocalsMap contentLocals = ComposerState.currentLocals(state);
            UiModifier contentMaterialized = ModifierMaterializer.materialize(composer, contentModifier);
            NodeHelpers.startNode(composer, state, nodeFactory);
            NodeUpdater.set(composer, contentPolicy, policySetter);
            NodeUpdater.set(composer, contentLocals, localsSetter);
            GroupHelpers.setCompositeHash(composer, hashUpdater, hashSetter, contentHash);
            NodeUpdater.set(composer, contentMaterialized, modifierSetter);
            String firstTitle = StringResources.get(composer, 2131955384);
            String firstSubtitle;
            // Each branch opens a replaceable group under its own key. The z branch closes its
            // group at once and leaves the first cell without a subtitle.
            if (z) {
                composer.startReplaceableGroup(-1900891254);
                ComposerState.endGroup(state, false);
                firstSubtitle = null;
            } else {
                composer.startReplaceableGroup(-1900845219);
                firstSubtitle = RememberHelpers.stringInGroup(composer, state, 2131955385, false);
            }
            TextStyling primaryStyle = ScopeHelpers.primaryTextStyle(composer);
            long subtitleColor = ScopeHelpers.secondaryTextColor(composer);
            TextStyling secondaryStyle = ScopeHelpers.secondaryTextStyle(composer);
            // The first cell reads as selected only when z is true and itemColors is a
            // ShareDefaultTarget.
            boolean firstSelected = z && itemColors instanceof ShareDefaultTarget;
            Function0 onFirstClick;
            if (z) {
                composer.startReplaceableGroup(-1900264899);
                // Masking with 0xe000 isolates function1's slot. The click callback is rebuilt
                // only when function1 changed or nothing is remembered yet; otherwise the cached
                // instance is reused.
                boolean callbackChanged = FlagChanges.isChangedMask(changed & 0xe000);
                Object rememberedValue = composer.rememberedValue();
                onFirstClick = GroupCasts.endGroupAndCast(state,
                        callbackChanged || rememberedValue == SlotMarkers.empty
                                ? GroupHelpers.rememberCallback(composer, function1, 120)
                                : rememberedValue,
                        false);
            } else {
                composer.startReplaceableGroup(-1900146758);
                ComposerState.endGroup(state, false);
                onFirstClick = null;
            }
            // changed << 12 & 0x380000 lifts z's slot (mask 0x380) up to 0x380000 in the flags
            // passed to listCell. Example: 0x380 shifted left by 12 gives 0x380000.
            SheetComponents.listCell(composer, null, null, null, null, null, secondaryStyle, primaryStyle,
                    new SelectableElement(base, onFirstClick, firstSelected), null, null, firstTitle, null,
                    firstSubtitle, 0.0F, changed << 12 & 0x380000, 0, 117434, subtitleColor, false, z);
            Spacers.add(composer, Paddings.padding(base, space4, 0.0F, 0.0F, 0.0F));
            String secondTitle = StringResources.get(composer, 2131955386);
            TextStyling secondStyle = ScopeHelpers.secondaryTextStyle(composer);
            // Unlike the first cell, the second cell always has a click callback, and its
            // selection depends only on itemColors being a ShareAltTarget.
            boolean secondSelected = itemColors instanceof ShareAltTarget;
            boolean callbackChanged2 = FlagChanges.isChangedMask(changed & 0xe000);
            Object rememberedValue2 = composer.rememberedValue();
            Function0 onSecondClick = (Function0) (callbackChanged2 || rememberedValue2 == SlotMarkers.empty
                    ? RememberHelpers.rememberSelection(composer, function1, 121)
                    : rememberedValue2);
            SheetComponents.textCell(composer, secondStyle, new SelectableElement(base, onSecondClick, secondSelected),
                    secondTitle, 130810);
            Spacers.add(composer, Paddings.padding(base, space4, 0.0F, 0.0F, 0.0F));
            LayoutPolicy boxPolicy = ScopeHelpers.boxPolicy(false);
            int boxHash = GroupHelpers.currentHash(composer);
            LocalsMap boxLocals = ComposerState.currentLocals(state);
            UiModifier boxMaterialized = ModifierMaterializer.materialize(composer, fillWidth);
            NodeHelpers.startNode(composer, state, nodeFactory);
            NodeUpdater.set(composer, boxPolicy, policySetter);
            NodeUpdater.set(composer, boxLocals, localsSetter);
            GroupHelpers.setCompositeHash(composer, hashUpdater, hashSetter, boxHash);
            NodeUpdater.set(composer, boxMaterialized, modifierSetter);
            // Both blocks are remembered under fixed keys. The label block captures label and
            // function0; the options block captures customOption, itemColors, function1 and
            // function0.
            ComposableBlock labelBlock = ComposableBlocks.remember(composer,
                    new LabelContentLambda(label, function0, 11), 1792054809);
            ComposableBlock optionsBlock = ComposableBlocks.remember(composer,
                    new OptionsContentLambda(6, customOption, itemColors, function1, function0), 504496879);
            SheetComponents.customCell(composer, null, new ContentWrapper(optionsBlock), labelBlock, 1572870, 32702);
            // The tooltip appears only when z is false and z2 is true. The else branch opens an
            // empty replaceable group so each outcome has its own group key.
            if (!z && z2) {
                composer.startReplaceableGroup(-1653574426);
                String tooltipText = StringResources.get(composer, 2131955388);
                TooltipPosition position = TooltipPosition.UP_CENTER;
                // changed >> 9 & 0x1c00 moves function02's slot (mask 0x380000) down to 0x1c00,
                // which is then combined with the fixed flags 0x301b0.
                Tooltips.render(composer, Paddings.paddingSymmetric(base, space4, 0.0F), position, null, tooltipText,
                        StringPool.lookup(948), function02, null, changed >> 9 & 0x1c00 | 0x301b0, 0, 4032, 0L, 0L,
                        true, false, false);
            } else {
                composer.startReplaceableGroup(-1653097770);
            }
            ComposerState.endGroup(state, false);
            ComposerState.endGroup(state, true);
            if (GroupHelpers.endNodeTraced(state, true)) {
                TraceHelper.traceEventEnd(-547112672);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A restart lambda is attached only when endRestartGroup returns a scope; it re-invokes
        // this method with the captured arguments and both bit masks.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ActionSheetRestartLambda(function02, function1, emailInputState2, modifier2,
                    itemColors, function0, i, i2, 15, z, z2);
        }
    }
}
