/*
 * Builds a settings bottom sheet. drawSheetContent lays out an optional header button, a caption,
 * one drawTitledRow per list entry and a pair of buttons from drawConfirmButtons. drawSheetHeader
 * hands its three lambdas to a remembered switch. Every method follows the same restart-group
 * pattern: open a group, merge the caller's `changed` bits with fresh change checks into a local
 * mask `i`, skip the body when skipIfUnchanged says nothing relevant changed, and on exit register
 * a lambda that re-runs the method with the same arguments. The flag `z` picks between a
 * full-width layout and a height-capped one, and drawSheetContent passes it down to
 * drawConfirmButtons.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static functions, so all state they read or write lives in the Composer passed to
 * each call.
 */
public abstract class SettingsSheetLayouts {

    /**
     * Emits one row: an icon, then an inner node holding a title text above a subtitle text. Each
     * parameter owns a three-bit slot in `changed` and `i`: icon 6, title 48, subtitle 384,
     * modifier 3072. Worked example with changed = 3080 from drawSheetContent: 3080 & 6, & 48 and
     * & 384 are all 0, so icon, title and subtitle are checked here. 3080 & 3072 is non-zero, so
     * the modifier's bits are taken from the caller as given.
     */
    public static final void drawTitledRow(Composer composer, Modifier2 outerModifier, Painter2 icon, String title, String subtitle, int changed, int defaults) {
        int i;
        // Starts as the caller's modifier and is swapped for the default when that modifier was
        // omitted. The restart lambda captures this value, so a later re-run uses the substituted
        // modifier.
        Modifier2 remembered = outerModifier;
        composer.startRestartGroup(-2018908885);
        if ((changed & 6) == 0) {
            // The icon's change flag is read from the composer and OR'd over the caller's bits. It
            // only runs when the caller left that slot empty.
            i = ChangeTracker2.intFlag(ComposerHelpers.readChangedObjectFlagged(composer, icon, changed) ? 1 : 0) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= ChangeTracker.changedValue(composer, title);
        }
        if ((changed & 384) == 0) {
            i |= ComposerHelpers.changedBitForObjectH(composer, subtitle);
        }
        // Bit 8 of `defaults` means the modifier argument was omitted. Setting all of slot 3072
        // marks it as settled, so no change check runs for a value about to be replaced.
        if ((defaults & 8) != 0) {
            i |= 3072;
        } else if ((changed & 3072) == 0) {
            i |= ComposerHelpers.changedBitForObjectI(composer, outerModifier);
        }
        // The masked comparison of i (1171 against 1170) decides whether the body runs. When it
        // doesn't, the previous output stays in place through skipToGroupEnd.
        if (ComposerUtils.skipIfUnchanged(composer, i, ComposerUtils.maskedValue(i & 1171, 1170))) {
            if ((defaults & 8) != 0) {
                remembered = Modifier2.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-1690003482);
            }
            // The outer node's modifier is the caller's modifier with space3, 0, space3 and space6
            // insets.
            Modifier2 modifier2Padding = PaddingModifiers.padInsets(remembered, TdsSpacing.space3, 0.0f, TdsSpacing.space3, TdsSpacing.space6);
            MeasurePolicy measurePolicyMeasurePolicyA = ComposeFactory.measurePolicyA(composer, 0);
            // The composite key hash taken here is later passed to rememberNullableMapping, tying
            // the node's update blocks to this call site.
            int forwardedInstance = ImageUrlFactory.compositeKeyHash(CompositionLocals2.compositionLocals(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap compositionLocals = ComposerImpl.currentLocals(composerImpl);
            Modifier2 modifier2ApplyChain = ModifierChain.applyChain(composer, modifier2Padding);
            Function0 function03 = ComposeLambdas.emptyLambda;
            // With no current node the check runs and the created exception is thrown, so nothing
            // below is emitted.
            if (composerImpl.node == null) {
                CompositionLocals2.invalidNodeCheck();
                throw ExceptionFactory2.createAndThrow();
            }
            // The update blocks resolved in the next lines are reused unchanged by the inner node
            // further down. They must be built before that node is emitted.
            ComposeNodeSetter.setNodeBlock(composer, composerImpl, function03);
            NodeUpdateBlock function25 = ComposeLambdas.constructorLambda;
            NodeUpdateBlock function2ResolveMeasureBlock = ImageUrlFactory.resolveMeasureBlock(composer, measurePolicyMeasurePolicyA, function25);
            NodeUpdateBlock function2RememberNullableMapping = ComposerHelpers.rememberNullableMapping(composer, compositionLocals, function2ResolveMeasureBlock, forwardedInstance);
            Function1 function15 = ComposeLambdas.setBlock;
            NodeUpdateBlock function2RememberComposeFn = ChangeTracker2.rememberComposeFn(composer, modifier2ApplyChain, function15);
            RowItemScope columnScope = RowItemScope.INSTANCE;
            long jCurrentLong = ImageUrlFactory.currentLong(composer);
            ModifierCompanion companion = Modifier2.Companion;
            // Forwards only the icon's slot of i (masked by 14) to the renderer, OR'd with 8, and
            // uses the composer's current long value as an extra argument.
            IconRenderer3.render(composer, PaddingModifiers.padVertical(companion, TdsSpacing.space3_5, 0.0f), icon, (i & 14) | 8, jCurrentLong);
            // The inner node is aligned through the column scope and given a space6 inset in the
            // third position.
            Modifier2 modifier2Align = columnScope.align(companion);
            Modifier2 modifier2PadInsets = PaddingModifiers.padInsets(modifier2Align, 0.0f, 0.0f, TdsSpacing.space6, 0.0f);
            MeasurePolicy measurePolicyMeasurePolicyB = ComposeFactory.measurePolicyB(composer, 0);
            // The slot index is read before the inner node is emitted and consumed by
            // updateCompose after its measure policy and locals are set. Reordering these calls
            // would mismatch that slot.
            int iNextSlot = ChangeTracker2.nextSlot(composer);
            CompositionLocalMap compositionLocals2 = ComposerImpl.currentLocals(composerImpl);
            Modifier2 modifier2ApplyChain2 = ModifierChain.applyChain(composer, modifier2PadInsets);
            ComposeNodeSetter.setNodeBlock(composer, composerImpl, function03);
            NodeUpdater.setNodeValue(composer, measurePolicyMeasurePolicyB, function25);
            NodeUpdater.setNodeValue(composer, compositionLocals2, function2ResolveMeasureBlock);
            ChangeTracker2.updateCompose(composer, function15, function2RememberNullableMapping, iNextSlot);
            NodeUpdater.setNodeValue(composer, modifier2ApplyChain2, function2RememberComposeFn);
            TextStyle5 textStyleCurrentTextStyle = ImageUrlFactory.currentTextStyle(composer);
            FillModifier modifier2FillAlign = SizeModifiers.fillAlign;
            Modifier2 modifier2PadInsets2 = PaddingModifiers.padInsets(modifier2FillAlign, 0.0f, 0.0f, 0.0f, TdsSpacing.space3);
            // Shifting by 3 moves the title's slot to the bottom: 48 >> 3 = 6, and 6 & 14 = 6.
            // drawText therefore sees the title's own change bits.
            int i2 = i >> 3;
            TextComposable.drawText(composer, modifier2PadInsets2, textStyleCurrentTextStyle, title, i2 & 14);
            long jCurrentLongB = ImageUrlFactory.currentLongB(composer);
            // The same trick for the subtitle: 384 >> 6 = 6, masked by 14, then OR'd with 48 for
            // the next parameter slot of drawTextWithLong.
            TextComposable.drawTextWithLong(composer, modifier2FillAlign, ImageUrlFactory.currentColor(composer), subtitle, (i >> 6) & 14 | 48, jCurrentLongB);
            if (ComposerHelpers.rememberSkipFrame(composerImpl)) {
                ComposerTracing.endTracing(729954161);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means nothing can trigger a re-run, so no update block is attached.
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // Re-runs this row with the same arguments when its scope recomposes.
            scopeUpdateEndRestartGroup.updateBlock = new ActionItemUpdateLambda(remembered, icon, title, subtitle, changed, defaults, 9);
        }
    }

    /**
     * Emits the sheet's two action buttons inside a padded box. The parameter slots are: z 6,
     * modifier 48, function0 384, function02 3072, function03 24576. With z true, a primary button
     * calls function0 and a secondary button calls a remembered handler built from function03,
     * function02 and a feature-gate flag. With z false, a primary button calls function02 and a
     * secondary button calls function0.
     */
    public static final void drawConfirmButtons(Composer composer, Modifier2 outerModifier, Function0 function0, Function0 function02, Function0 function03, int changed, boolean z) {
        int i;
        composer.startRestartGroup(-351673142);
        if ((changed & 6) == 0) {
            i = ComposerFlags.boolChangeFlag2(composer, z) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= ChangeTracker.changedValue(composer, outerModifier);
        }
        if ((changed & 384) == 0) {
            i |= ChangeTracker.changedFunction(composer, function0);
        }
        if ((changed & 3072) == 0) {
            i |= ComposerHelpers.changedBitForObjectB(composer, function02);
        }
        if ((changed & 24576) == 0) {
            i |= ChangeTracker.changedFunctionB(composer, function03);
        }
        // Nine-bit-per-three-parameter mask 9363 against 9362 covers all five slots plus the low
        // bit.
        if (ComposerUtils.skipIfUnchanged(composer, i, ComposerUtils.maskedValue(i & 9363, 9362))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-1588162970);
            }
            FillModifier modifier2Align = SizeModifiers.fillAlign;
            // The caller's modifier comes first, then fill alignment and a space6 vertical
            // padding, so the caller's settings apply outermost.
            Modifier2 modifier2PadVertical = PaddingModifiers.padVertical(outerModifier.thenModifier(modifier2Align), TdsSpacing.space6, 0.0f);
            MeasurePolicy measurePolicyDefaultMeasurePolicy = ImageUrlFactory.defaultMeasurePolicy(false);
            int forwardedInstance = ImageUrlFactory.compositeKeyHash(CompositionLocals2.compositionLocals(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap compositionLocals = ComposerImpl.currentLocals(composerImpl);
            Modifier2 modifier2ApplyChain = ModifierChain.applyChain(composer, modifier2PadVertical);
            Function0 function05 = ComposeLambdas.emptyLambda;
            if (composerImpl.node == null) {
                CompositionLocals2.invalidNodeCheck();
                throw ExceptionFactory2.createAndThrow();
            }
            ComposeNodeSetter.setNodeBlock(composer, composerImpl, function05);
            NodeUpdateBlock function29 = ComposeLambdas.constructorLambda;
            NodeUpdateBlock function2ResolveMeasureBlock = ImageUrlFactory.resolveMeasureBlock(composer, measurePolicyDefaultMeasurePolicy, function29);
            NodeUpdateBlock function2RememberNullableMapping = ComposerHelpers.rememberNullableMapping(composer, compositionLocals, function2ResolveMeasureBlock, forwardedInstance);
            Function1 function15 = ComposeLambdas.setBlock;
            NodeUpdateBlock function2RememberComposeFn = ChangeTracker2.rememberComposeFn(composer, modifier2ApplyChain, function15);
            // Wraps an empty modifier for the inner node, which is laid out with measurePolicyB
            // and the same update blocks as the outer one.
            Modifier2 modifier2WrapLayout = ComposeLayoutHelper.wrapLayout(composer, null, Modifier2.Companion, 1);
            MeasurePolicy measurePolicyMeasurePolicyB = ComposeFactory.measurePolicyB(composer, 0);
            int iNextSlot = ChangeTracker2.nextSlot(composer);
            CompositionLocalMap compositionLocals2 = ComposerImpl.currentLocals(composerImpl);
            Modifier2 modifier2ApplyChain2 = ModifierChain.applyChain(composer, modifier2WrapLayout);
            ComposeNodeSetter.setNodeBlock(composer, composerImpl, function05);
            NodeUpdater.setNodeValue(composer, measurePolicyMeasurePolicyB, function29);
            NodeUpdater.setNodeValue(composer, compositionLocals2, function2ResolveMeasureBlock);
            ChangeTracker2.updateCompose(composer, function15, function2RememberNullableMapping, iNextSlot);
            NodeUpdater.setNodeValue(composer, modifier2ApplyChain2, function2RememberComposeFn);
            if (z) {
                // Each branch opens a replaceable group with its own key. Flipping z therefore
                // replaces the button content rather than reusing the other branch's slots.
                composer.startReplaceableGroup(-923266529);
                // The gate is read from the current user session and chooses the secondary label.
                // It also keys the remembered click handler below.
                boolean zIsEnabled = FeatureGate.isEnabled(ChatViewModelProvider.getUserSession(composer, 0));
                String string = StringResources.getString(composer, 2131970082);
                ButtonColors2 buttonColorsRememberPrimaryColors = ButtonColorFactory.rememberPrimaryColors(composer);
                TextStyle5 textStyleCurrentTextStyle = ImageUrlFactory.currentTextStyle(composer);
                Modifier2 modifier2PadInsets = PaddingModifiers.padInsets(modifier2Align, 0.0f, 0.0f, 0.0f, TdsSpacing.space3);
                int i2 = i >> 6;
                // i >> 6 moves function0's slot down (384 >> 6 = 6), masked by 14, and the
                // constant 1572864 is OR'd in for the button's later slots.
                int i3 = (i2 & 14) | 1572864;
                ButtonComposable4.drawButton(composer, modifier2PadInsets, textStyleCurrentTextStyle, buttonColorsRememberPrimaryColors, string, function0, i3);
                String string2 = StringResources.getString(composer, zIsEnabled ? 2131970081 : 2131970080);
                ButtonColors2 buttonColorsRememberSecondaryColors = ButtonColorFactory.rememberSecondaryColors(composer);
                TextStyle5 textStyleCurrentTextStyle2 = ImageUrlFactory.currentTextStyle(composer);
                // The handler is rebuilt when the gate value changed or when either check on i
                // reports a change in the captured lambdas.
                boolean zIsChangedBitsEqualO = composer.changed(zIsEnabled) | ComposerHelpers.isChangedBitsEqualO(i) | ComposerHelpers.isChangedBitsEqualD(i);
                Object objNextSlot = composer.nextSlot();
                // The click handler is remembered and only rebuilt when its inputs change.
                if (zIsChangedBitsEqualO || objNextSlot == ComposerEmpty.EMPTY) {
                    // The remembered handler captures function03, function02 and the gate flag, so
                    // it has to be rebuilt whenever any of them changes.
                    objNextSlot = new LoginStateLambda(function03, function02, 19, zIsEnabled);
                    composer.updateValue(objNextSlot);
                }
                ButtonComposable4.drawButton(composer, modifier2Align, textStyleCurrentTextStyle2, buttonColorsRememberSecondaryColors, string2, (Function0) objNextSlot, 1573248);
            } else {
                composer.startReplaceableGroup(-922067883);
                // The label resource here is the same one the expanded branch shows when the gate
                // is off.
                String string3 = StringResources.getString(composer, 2131970080);
                ButtonColors2 buttonColorsRememberPrimaryColors2 = ButtonColorFactory.rememberPrimaryColors(composer);
                // (i >> 9) & 14 brings function02's slot down (3072 >> 9 = 6) because function02
                // is this button's click handler.
                ButtonComposable4.drawButton(composer, modifier2Align, ImageUrlFactory.currentTextStyle(composer), buttonColorsRememberPrimaryColors2, string3, function02, (i >> 9) & 14 | 1573248);
                String string4 = StringResources.getString(composer, 2131970083);
                ButtonColors2 buttonColorsRememberSecondaryColors2 = ButtonColorFactory.rememberSecondaryColors(composer);
                TextStyle5 textStyleCurrentTextStyle3 = ImageUrlFactory.currentTextStyle(composer);
                Modifier2 modifier2PadVertical2 = PaddingModifiers.padVertical(modifier2Align, 0.0f, TdsSpacing.space3);
                int i4 = i >> 6;
                int i5 = (i4 & 14) | 1572864;
                // This secondary button gets space3 in the second padVertical position, spacing it
                // from the primary button above.
                ButtonComposable4.drawButton(composer, modifier2PadVertical2, textStyleCurrentTextStyle3, buttonColorsRememberSecondaryColors2, string4, function0, i5);
            }
            if (ComposerHelpers.rememberSkipFrameWithFlag(composerImpl, true)) {
                ComposerTracing.endTracing(887311477);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // Re-runs the buttons with the original arguments and `changed`, not the merged mask
            // i.
            scopeUpdateEndRestartGroup.updateBlock = new ChatPrefillLambdaB(function0, outerModifier, function03, function02, changed, 6, z);
        }
    }

    /**
     * Composes the whole sheet body. The outer node holds a row node, which holds an optional
     * header button, a caption and a list node of titled rows, followed by the confirm buttons.
     * The slots are: z 6, list 48, list2 384, function0 3072, function02 24576, modifier 196608
     * (defaulted by bit 32) and function03 1572864 (defaulted by bit 64). list is indexed with
     * list2's positions, so it must have at least as many entries as list2.
     */
    public static final void drawSheetContent(Composer composer, Modifier2 modifier2, Function0 function0, Function0 function02, Function0 function03, ItemList list, ItemList list2, int changed, int defaults, boolean z) {
        Modifier2 companion = modifier2;
        Function0 function04 = function03;
        int i;
        // Computed before the restart group opens, so it runs even when the body is skipped. It
        // feeds the remembered default, the default box modifier and several endGroup calls.
        boolean zListsEquivalent = ParcelObjectReader.listsEquivalent(list, list2);
        composer.startRestartGroup(1744919002);
        if ((changed & 6) == 0) {
            i = ComposerFlags.boolChangeFlag2(composer, z) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= ComposerUtils.boolToInt(ComposerHelpers.readChangedObjectMasked(composer, list, changed) ? 1 : 0);
        }
        if ((changed & 384) == 0) {
            i |= ComposerHelpers.changedBitForObjectH(composer, list2);
        }
        if ((changed & 3072) == 0) {
            i |= ComposerHelpers.changedBitForObjectB(composer, function0);
        }
        if ((changed & 24576) == 0) {
            i |= ChangeTracker.changedFunctionB(composer, function02);
        }
        int i2 = defaults & 32;
        if (i2 != 0) {
            // An omitted modifier marks its whole slot as settled instead of comparing a value
            // that will be replaced.
            i |= 196608;
        } else if ((196608 & changed) == 0) {
            i |= ComposerHelpers.changedBitForObjectK(composer, modifier2);
        }
        int i3 = defaults & 64;
        if (i3 != 0) {
            i |= 1572864;
        } else if ((1572864 & changed) == 0) {
            i |= ComposerHelpers.changedBitForObjectD(composer, function03);
        }
        if (ComposerUtils.skipIfUnchanged(composer, i, ComposerUtils.maskedValue(599187 & i, 599186))) {
            if (i2 != 0) {
                companion = Modifier2.Companion;
            }
            // With bit 64 of defaults set, the third lambda becomes null. That null reaches
            // drawConfirmButtons and the restart lambda through function04.
            Function0 noOpLambda = i3 != 0 ? null : function03;
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(671580296);
            }
            // This value is used as the first padVertical amount on the header, the caption, the
            // list and both button placements.
            float fCurrentElevation = ComposeDensity.currentElevation(composer);
            DrawScope2 drawScope2RememberDefault = DefaultHolder.rememberDefault(composer, 0, zListsEquivalent ? 1 : 0);
            // For example, a screenHeightDp of 800 gives a height of 640.
            float f = ConfigurationLocals.currentConfiguration(composer).screenHeightDp * 0.8f;
            ModifierCompanion emptyModifier = Modifier2.Companion;
            // Full width when expanded, otherwise capped at 80% of the screen height.
            Modifier2 modifier2ThenModifier = companion.thenModifier(z ? SizeModifiers.fillMaxWidth : SizeModifiers.height(emptyModifier, f));
            MeasurePolicy measurePolicyDefaultMeasurePolicy = ImageUrlFactory.defaultMeasurePolicy(false);
            int forwardedInstance = ImageUrlFactory.compositeKeyHash(CompositionLocals2.compositionLocals(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap compositionLocals = ComposerImpl.currentLocals(composerImpl);
            Modifier2 modifier2ApplyChain = ModifierChain.applyChain(composer, modifier2ThenModifier);
            Function0 function05 = ComposeLambdas.emptyLambda;
            if (composerImpl.node == null) {
                CompositionLocals2.invalidNodeCheck();
                throw ExceptionFactory2.createAndThrow();
            }
            ComposeNodeSetter.setNodeBlock(composer, composerImpl, function05);
            NodeUpdateBlock function22 = ComposeLambdas.constructorLambda;
            NodeUpdateBlock function2ResolveMeasureBlock = ImageUrlFactory.resolveMeasureBlock(composer, measurePolicyDefaultMeasurePolicy, function22);
            NodeUpdateBlock function2RememberNullableMapping = ComposerHelpers.rememberNullableMapping(composer, compositionLocals, function2ResolveMeasureBlock, forwardedInstance);
            Function1 function1 = ComposeLambdas.setBlock;
            NodeUpdateBlock function2RememberComposeFn = ChangeTracker2.rememberComposeFn(composer, modifier2ApplyChain, function1);
            Arrangement4 arrangement4 = Arrangement4.INSTANCE;
            Alignment2 alignment2 = Alignment4.defaultAlignment;
            // The row stretches to full width only in the expanded case; otherwise it gets the
            // empty modifier.
            Modifier2 fillMaxWidth = z ? SizeModifiers.fillMaxWidth : emptyModifier;
            Arrangement3 arrangement3 = PaddingFactory.spacedBy;
            MeasurePolicy measurePolicyRowMeasure = RowLayout.rowMeasure(arrangement3, composer, alignment2);
            int iNextSlot = ChangeTracker2.nextSlot(composer);
            CompositionLocalMap compositionLocals2 = ComposerImpl.currentLocals(composerImpl);
            Modifier2 modifier2ApplyChain2 = ModifierChain.applyChain(composer, fillMaxWidth);
            ComposeNodeSetter.setNodeBlock(composer, composerImpl, function05);
            NodeUpdater.setNodeValue(composer, measurePolicyRowMeasure, function22);
            NodeUpdater.setNodeValue(composer, compositionLocals2, function2ResolveMeasureBlock);
            ChangeTracker2.updateCompose(composer, function1, function2RememberNullableMapping, iNextSlot);
            RowScopeHolder rowScopeHolderRunWithScopeUnit = ComposeUtils2.runWithScopeUnit(composer, modifier2ApplyChain2, function2RememberComposeFn);
            int i12;
            if (z) {
                composer.startReplaceableGroup(-534064616);
                Integer integer = IntegerConstants.HEADER_STYLE;
                // (i >> 3) & 896 moves function0's bits from the 3072 slot to 384, and 48 is OR'd
                // in for the constant style argument.
                SheetHeaderButton.draw(composer, PaddingModifiers.padInsets(PaddingModifiers.padVertical(SizeModifiers.fillAlign, fCurrentElevation, 0.0f), 0.0f, 0.0f, 0.0f, TdsSpacing.space8), integer, function0, (i >> 3) & 896 | 48);
                ComposerImpl.endGroup(composerImpl, false);
                // The caption's string resource is chosen by the branch: one id when expanded,
                // another when collapsed.
                i12 = 2131970085;
            } else {
                composer.startReplaceableGroup(-533729940);
                ComposerImpl.endGroup(composerImpl, false);
                i12 = 2131970084;
            }
            String string = StringResources.getString(composer, i12);
            TextStyle5 textStyle5SecondaryInset = ComposeUtils2.getSecondaryInset(composer);
            FillModifier modifier2FillAlign = SizeModifiers.fillAlign;
            TextComposable.drawTextBasic(composer, PaddingModifiers.padInsets(PaddingModifiers.padVertical(modifier2FillAlign, fCurrentElevation, 0.0f), 0.0f, 0.0f, 0.0f, TdsSpacing.space12), textStyle5SecondaryInset, string);
            // The list node is aligned in the row scope and then wrapped by the remembered default
            // box. The box is keyed on whether the two lists are equivalent.
            Modifier2 modifier2WithDefaultBox = DefaultHolder.withDefaultBox(drawScope2RememberDefault, rowScopeHolderRunWithScopeUnit.align(modifier2FillAlign), zListsEquivalent);
            Modifier2 modifier2PadVertical = PaddingModifiers.padVertical(modifier2WithDefaultBox, fCurrentElevation, 0.0f);
            // Bottom inset for the list: 120 when expanded, 32 when collapsed. It is applied as
            // the last value of padInsets below.
            float f2 = !z ? 32 : 120;
            MeasurePolicy layoutWithFlags = ComposeUtils2.getLayoutWithFlags(arrangement3, composer, 0);
            int iNextSlot2 = ChangeTracker2.nextSlot(composer);
            CompositionLocalMap compositionLocals3 = ComposerImpl.currentLocals(composerImpl);
            Modifier2 modifier2ApplyChain3 = ModifierChain.applyChain(composer, PaddingModifiers.padInsets(modifier2PadVertical, 0.0f, 0.0f, 0.0f, f2));
            ComposeNodeSetter.setNodeBlock(composer, composerImpl, function05);
            NodeUpdater.setNodeValue(composer, layoutWithFlags, function22);
            NodeUpdater.setNodeValue(composer, compositionLocals3, function2ResolveMeasureBlock);
            ChangeTracker2.updateCompose(composer, function1, function2RememberNullableMapping, iNextSlot2);
            NodeUpdater.setNodeValue(composer, modifier2ApplyChain3, function2RememberComposeFn);
            // The loop bound comes from list2 alone. An empty list2 emits no rows.
            int iListSize = ComposeFactory.listSize(composer, list2, -1540559034);
            for (int i4 = 0; i4 < iListSize; i4++) {
                Pair2 pair2 = (Pair2) list2.get(i4);
                // Each row takes its icon from list and its title and subtitle from the Pair in
                // list2. changed = 3080 tells drawTitledRow its modifier slot is already settled.
                drawTitledRow(composer, modifier2FillAlign, (Painter2) list.get(i4), (String) pair2.first, (String) pair2.second, 3080, 0);
            }
            ComposerImpl.endGroup(composerImpl, false);
            ComposerImpl.endGroup(composerImpl, zListsEquivalent);
            // When collapsed, the buttons are emitted inside the row, before its groups close.
            // When expanded, they are emitted after it and receive true instead of false.
            if (!z) {
                // Argument order is swapped for drawConfirmButtons: function02 fills its 384 slot
                // and function0 fills its 3072 slot. i >> 6 moves function02's bits from 24576 to
                // 384 (kept by & 896), and i & 7168 keeps function0 at 3072. OR-ing 6 marks the
                // constant z slot as known.
                Modifier2 modifierButtons = ModifierChain2.paddingModifier(composer, emptyModifier, fCurrentElevation, 0.0f, -532555753);
                int i5 = i >> 6;
                drawConfirmButtons(composer, modifierButtons, function02, function0, noOpLambda, ImageUrlFactory.combineFlags(i5, i5 & 896 | 6 | i & 7168), false);
            } else {
                composer.startReplaceableGroup(-532197300);
            }
            // These two closes end the list and row groups. In the expanded branch the buttons are
            // composed only after they are closed.
            ComposerImpl.endGroup(composerImpl, false);
            ComposerImpl.endGroup(composerImpl, zListsEquivalent);
            if (z) {
                composer.startReplaceableGroup(108994815);
                Modifier2 modifierButtons = PaddingModifiers.padVertical(ComposeUtils2.applyPaddingEnd(arrangement4, emptyModifier), fCurrentElevation, 0.0f);
                int i5 = i >> 6;
                drawConfirmButtons(composer, modifierButtons, function02, function0, noOpLambda, ImageUrlFactory.combineFlags(i5, i & 7168 | (i5 & 896 | 6)), true);
            } else {
                composer.startReplaceableGroup(109397474);
            }
            // Closes the remaining groups, using the list-equivalence flag for the last one, and
            // reports whether tracing must end.
            if (ChangeTracker2.endGroupsAndCheckTracing(composerImpl, false, zListsEquivalent)) {
                ComposerTracing.endTracing(313229135);
            }
            // The restart lambda gets the possibly-null substitute. On the skip path function04
            // keeps the original function03.
            function04 = noOpLambda;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // companion already holds the default modifier when one was substituted, so re-runs
            // keep it.
            scopeUpdateEndRestartGroup.updateBlock = new SheetContentLambda(list, function0, function04, list2, function02, companion, changed, defaults, 16, z);
        }
    }

    /**
     * Checks its lambdas before the group opens, so a rejected argument fails before the composer
     * is touched. The slots are function0 6, function02 48 and function03 384.
     */
    public static final void drawSheetHeader(Composer composer, Function0 function0, Function0 function02, Function0 function03, int changed) {
        int i;
        ArgumentChecks.requireNonNull(function0);
        LambdaFactory.validateLambdas(function02, function03);
        composer.startRestartGroup(-1901276179);
        if ((changed & 6) == 0) {
            i = ChangeTracker.changedFunctionA(composer, function0) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= ComposerHelpers.changedBitForObjectA(composer, function02);
        }
        if ((changed & 384) == 0) {
            i |= ChangeTracker.changedFunction(composer, function03);
        }
        // Unlike the other methods, skipping here is decided by a single helper check on i rather
        // than an explicit mask comparison.
        if (ComposerUtils.skipIfUnchanged(composer, i, ComposerHelpers.isChangedBitsDifferentD(i))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(646420081);
            }
            // A color remembered for the empty modifier and a DerivedLambda are passed to the
            // switch. The DerivedLambda gets function02 ahead of function0 and function03. A true
            // result ends tracing.
            if (BooleanHelper.rememberSwitch(composer, ColorResolver.rememberColor(composer, Modifier2.Companion), new DerivedLambda(4, function02, function0, function03), 656727421)) {
                ComposerTracing.endTracing(1523244572);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // Re-runs the header with the original three lambdas and `changed`.
            scopeUpdateEndRestartGroup.updateBlock = new RowUpdate(function0, function02, function03, changed, 18);
        }
    }
}
