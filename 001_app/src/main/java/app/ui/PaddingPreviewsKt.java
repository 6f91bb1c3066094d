/*
 * Composable preview functions that lay out padding samples. PaddingPreviewGroup emits a column
 * with a heading, one BasicPaddingPreview box and two TitledPaddingPreview rows, and each
 * TitledPaddingPreview emits a row holding a subheading and a SectionHeader. Each function builds
 * a changed-bits mask with one slot per argument, skips its body when needsRecompose reports no
 * change, and after endRestartGroup attaches a scope object holding the original arguments so the
 * function can be run again on its own. HeaderCellPreview wraps a ToggleRow in the same way.
 * DEFAULT_ACTION is the shared callback handed to optional actions.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;

public abstract class PaddingPreviewsKt {
    /**
     * A single Function0 instance is reused for every enabled action, so the same callback object
     * is passed on every call.
     */
    public static final Function0 DEFAULT_ACTION = new ConstantProvider(16);
    public static final float SPACE_2 = TdsSpacing.space2;
    public static final float SPACE_1 = TdsSpacing.space1;

    public static final void BasicPaddingPreview(Composer composer, int i) {
        // When needsRecompose reports no change, the body is skipped and skipToGroupEnd keeps the
        // group's existing content.
        if (CollectionUtils4.needsRecompose(composer, i, ModelFactories.isNonZeroWithKey(composer, 82979423, i))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1863739306);
            }
            BoxLayouts.Box(composer, ImageUrlFactory.applyModifier(SizeModifiers.padTop1(SizeModifiers.scaleLarge), BannerTokens.getBannerConfig(composer).backgroundColor));
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1934046115);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Attaches the restart scope with the caller's mask i, so a later recomposition can
            // rerun this function by itself.
            PaddingPreviewUpdater.install(endRestartGroup, i, 9);
        }
    }

    public static final void TitledPaddingPreview(Composer composer, Integer num, Integer num2, Integer num3, String str, int i, boolean z, boolean z2) {
        int i2;
        composer.startRestartGroup(-225323026);
        int i3 = i;
        // Each argument owns a slot in the mask: str 6, num 48, num2 384, num3 3072, z 24576, z2
        // 196608. A slot that is still zero in the caller's mask is filled by asking the composer
        // whether that argument changed; slots the caller already set are kept as they are.
        if ((i3 & 6) == 0) {
            i2 = HashUtils3.changedString(composer, str) | i3;
        } else {
            i2 = i3;
        }
        if ((i3 & 48) == 0) {
            // The Integer arguments are unboxed with intValue, so a null num throws
            // NullPointerException here whenever its slot is zero.
            i2 |= ComposeHelpers.changedIntAt1(composer, num.intValue());
        }
        if ((i3 & 384) == 0) {
            i2 |= ComposeHelpers.changedIntAt2(composer, num2.intValue());
        }
        if ((i3 & 3072) == 0) {
            i2 |= ComposeHelpers.changedIntAt3(composer, num3.intValue());
        }
        if ((i3 & 24576) == 0) {
            i2 |= ComposeHelpers.changedBooleanAt4(composer, z);
        }
        if ((i3 & 196608) == 0) {
            i2 |= ComposeHelpers.changedBooleanAt5(composer, z2);
        }
        if (CollectionUtils4.needsRecompose(composer, i2, ComposeChangeBits.isChangedBitsDifferentA(i2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1705920226);
            }
            Function0 function0 = null;
            SizeModifier sizeModifier = SizeModifiers.scaleLarge;
            LayoutMeasurePolicy measurePolicy = LayoutMeasurePolicies.rowPolicy(AlignmentHelper.paddingOf(SPACE_1), composer, AlignmentConstants.CenterVertical, 6);
            int compositeKeyHash = ComposeNodes.currentCompositeKeyHash(composer);
            ComposerState composerState = (ComposerState) composer;
            LocalMap localMap = ComposerState.currentLocalMap(composerState);
            MaterializedModifier materializedModifier = ModifierMaterializer.materialize(composer, sizeModifier);
            Function0 nodeConstructor = NodeConstructors.DEFAULT;
            // Emitting a node requires an applier. Without one, the helper reports it and the
            // method throws before any node is created.
            if (composerState.applier == null) {
                ComposeNodes.invalidApplier();
                throw ThrowHelpers.createAndThrow();
            }
            // The row node is emitted first and then given its measure policy, locals, modifier
            // and key hash. The text and header composed next become its children.
            NodeEmitter.emitNode(composer, composerState, nodeConstructor);
            NodeUpdater.update(composer, measurePolicy, localMap, materializedModifier, compositeKeyHash);
            // (i2 & 14) forwards the change bits of str's slot together with the constant flags.
            StyledText.render(composer, Constants2.STYLE_SUBHEADING, str, (i2 & 14) | 805306368, BannerTokens.getBannerConfig(composer).textColor);
            String str2;
            Function0 function02;
            // When z is false, both the button label and its click action are null, so
            // SectionHeader gets no text button. z2 likewise decides whether the trailing action
            // is DEFAULT_ACTION or null.
            if (z) {
                str2 = "Text button";
                function02 = DEFAULT_ACTION;
            } else {
                str2 = null;
                function02 = null;
            }
            Function0 function03 = z2 ? DEFAULT_ACTION : function0;
            // Shifting by 3 moves every slot up one position. For example, num3's bits at mask
            // 3072 land at 24576, inside the 57344 mask kept for SectionHeader.
            int i4 = i2 << 3;
            SectionHeaderKt.SectionHeader(composer, null, num, num2, num3, "Title", str2, function02, function03, ChangedFlags.combine(i4, 6) | (i4 & 57344), 2);
            if (ComposerTracing.shouldTraceEnd(composerState)) {
                ComposerTracing.traceEnd(-2145675444);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The scope keeps i3, the caller's original mask, not the computed i2, so a restart
            // works out the changed arguments again.
            endRestartGroup.updateBlock = new TitledPaddingPreviewScope(num, num2, num3, str, i3, z, z2);
        }
    }

    public static final void PaddingPreviewGroup(Composer composer, Integer num, Integer num2, String str, int i, boolean z, boolean z2) {
        int i2;
        composer.startRestartGroup(-1759933283);
        if ((i & 6) == 0) {
            i2 = HashUtils3.changedString(composer, str) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= ComposeHelpers.changedIntAt1(composer, num.intValue());
        }
        if ((i & 384) == 0) {
            i2 |= ComposeHelpers.changedIntAt2(composer, num2.intValue());
        }
        if ((i & 3072) == 0) {
            i2 |= ComposeHelpers.changedBooleanAt3(composer, z);
        }
        if ((i & 24576) == 0) {
            i2 |= ComposeHelpers.changedBooleanAt4(composer, z2);
        }
        if (CollectionUtils4.needsRecompose(composer, i2, CollectionUtils4.bitsDiffer(i2 & 9363, 9362))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1654967899);
            }
            SizeModifier sizeModifier = SizeModifiers.scaleLarge;
            LayoutMeasurePolicy measurePolicy = LayoutMeasurePolicies.columnPolicy(AlignmentHelper.paddingOf(SPACE_2), composer, AlignmentConstants.CenterVertical);
            int compositeKeyHash = ComposeNodes.currentCompositeKeyHash(composer);
            ComposerState composerState = (ComposerState) composer;
            LocalMap localMap = ComposerState.currentLocalMap(composerState);
            MaterializedModifier materializedModifier = ModifierMaterializer.materialize(composer, sizeModifier);
            Function0 nodeConstructor = NodeConstructors.DEFAULT;
            if (composerState.applier == null) {
                ComposeNodes.invalidApplier();
                throw ThrowHelpers.createAndThrow();
            }
            NodeEmitter.emitNode(composer, composerState, nodeConstructor);
            NodeUpdater.update(composer, measurePolicy, localMap, materializedModifier, compositeKeyHash);
            StyledText.render(composer, Constants2.STYLE_HEADING, str, (i2 & 14) | 805306368, BannerTokens.getBannerConfig(composer).textColor);
            BasicPaddingPreview(composer, 0);
            Integer num3 = Constants2.LEVEL_NONE;
            int i3 = i2 << 3;
            // Builds the mask for TitledPaddingPreview. num (112) and num2 (896) keep their slots,
            // and 3078 fills the str slot (6) and the num3 slot (3072) because both arguments are
            // constants here. The shift moves z from slot 3072 to 24576 (inside 57344) and z2 from
            // slot 24576 to 196608 (inside 458752).
            int i4 = (i2 & 112) | 3078 | (i2 & 896) | (57344 & i3) | (i3 & 458752);
            // Both rows share num, num2 and the two flags and differ only in num3 and their title.
            TitledPaddingPreview(composer, num, num2, num3, "Regular padding", i4, z, z2);
            TitledPaddingPreview(composer, num, num2, Constants2.LEVEL_PARTIAL, "Compact padding", i4, z, z2);
            if (ComposerTracing.shouldTraceEnd(composerState)) {
                ComposerTracing.traceEnd(1986302963);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new PaddingPreviewGroupScope(num, num2, str, i, z, z2);
        }
    }

    public static final void HeaderCellPreview(Composer composer, Function0 function0, int i) {
        int i2;
        Preconditions.checkIndex(function0, 0);
        composer.startRestartGroup(-15112020);
        int i3 = i;
        if ((i3 & 6) == 0) {
            i2 = HashUtils3.changedFunction(composer, function0) | i3;
        } else {
            i2 = i3;
        }
        if (CollectionUtils4.needsRecompose(composer, i2, ComposeHelpers.isNotFlagTwo(i2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1045199808);
            }
            // Shifting by 3 and masking 112 moves function0's bits from slot 6 to slot 48,
            // matching its place as the argument after the "Header cell" label.
            ThemeToggleComponents.ToggleRow(composer, "Header cell", function0, null, ImageHandlerM.handler, ((i2 << 3) & 112) | 24582, 12, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1596817766);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            HeaderCellPreviewUpdater.install(endRestartGroup, function0, i, 18);
        }
    }
}
