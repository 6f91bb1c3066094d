/*
 * Draws a full-width header row with vertically centered children: a spacer, then a clickable chip
 * holding an emoji and a string-resource label, then a weighted spacer. renderEmptyState only
 * emits a spacer sized through SizeModifiers.sized and the theme divider value.
 * renderSparkleHeader calls it on both sides of the chip. Both functions skip their body when the
 * change bits allow and store a restart lambda afterwards.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SparkleHeaderComposables {
    public static final void renderEmptyState(UiComposer composer, UiModifier modifier, int changed) {
        composer.startRestartGroup(-908993017);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedFlags.changedSlot0(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        if (CommonUtils.shouldExecute(composer, dirty, ComposeFlags.hasChangesOneParam(dirty))) {
            if (TraceHelper.isTracing()) {
                TraceHelper.traceStart(1207048228);
            }
            if (LayoutShortcuts.spacerAndIsTracing(composer, SizeModifiers.sized(modifier),
                    ThemeValues.dividerValue(composer))) {
                TraceHelper.traceEnd(-1312756399);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            ComposeSupport.setModifierRestart(scope, modifier, changed, 109);
        }
    }

    public static final void renderSparkleHeader(UiComposer composer, UiModifier modifier, int changed, int defaults) {
        UiModifier actualModifier = modifier;
        composer.startRestartGroup(-309596467);
        int modifierDefault = defaults & 1;
        int dirty;
        // Bit 1 of defaults asks for the default modifier. Its field is forced to 6,
        // UiModifier.EMPTY is used below, and the restart lambda receives that resolved modifier.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = ChangedFlags.changedSlot0(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        if (CommonUtils.shouldExecute(composer, dirty, CommonUtils.notEqual(dirty & 3, 2))) {
            if (modifierDefault != 0) {
                actualModifier = UiModifier.EMPTY;
            }
            if (TraceHelper.isTracing()) {
                TraceHelper.traceStart(326747444);
            }
            VerticalAlignment alignment = Alignments.CENTER;
            SpacedArrangement arrangement = Arrangements.spacedBy(TdsSpacing.space2_5);
            // The outer row fills the width, is wrapped by ModifierChains.wrapContent, and spaces
            // its children by TdsSpacing.space2_5.
            UiModifier rowModifier = ModifierChains.wrapContent(ComposeShortcuts.fillWidth(actualModifier));
            LayoutPolicy rowPolicy = RowPolicies.rowMeasurePolicy(arrangement, composer, alignment);
            int keyHash = ComposeShortcuts.hashOf(NodeHelpers.currentCompositeKeyHash(composer));
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalsMap locals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            Function0 constructor = NodeOps.CONSTRUCTOR;
            // Node creation needs an applier; without one, invalidApplier runs and the call throws
            // before any node starts.
            if (composerImpl.applier == null) {
                NodeHelpers.invalidApplier();
                throw NothingValue.createAndThrow();
            }
            NodeCreation.startNode(composer, composerImpl, constructor);
            // The setters returned while configuring the outer row are kept and reused to
            // configure the chip's own node below.
            TwoArgFunction measurePolicySetter = NodeOps.SET_MEASURE_POLICY;
            TwoArgFunction localsSetter = ComposeShortcuts.setMeasurePolicy(composer, rowPolicy, measurePolicySetter);
            TwoArgFunction keyHashSetter = ComposeHelpers.setLocals(composer, locals, localsSetter, keyHash);
            Function1 hashAction = NodeOps.HASH_ACTION;
            TwoArgFunction modifierSetter = ComposeOps.setModifier(composer, materialized, hashAction);
            RowScopeHolder rowScope = RowScopeHolder.INSTANCE;
            EmptyModifier emptyModifier = UiModifier.EMPTY;
            // The leading spacer takes rowScope.fillRemaining and the trailing one takes a
            // weighted fill, placing the chip between them.
            renderEmptyState(composer, rowScope.fillRemaining(emptyModifier), 0);
            SpacedArrangement chipArrangement = ThemeValues.smallSpacing();
            long color = ThemeValues.backgroundColor(composer);
            // The chip draws a TdsShape.large background in the theme background color and is
            // padded by TdsSpacing.space3_5 and space1_5.
            UiModifier chipModifier = Paddings.symmetric(Backgrounds.withShape(emptyModifier, TdsShape.large, color),
                    TdsSpacing.space3_5, TdsSpacing.space1_5);
            Object remembered = composer.rememberedValue();
            Object emptyMarker = RememberMarker.EMPTY;
            // A stored click action is reused. Only when the slot holds RememberMarker.EMPTY is a
            // new one obtained from rememberClickAction.
            UiModifier clickableModifier = ComposeShortcuts.withClick(chipModifier,
                    remembered == emptyMarker ? ComposeSupport.rememberClickAction(composer, 159) : remembered, true);
            LayoutPolicy chipPolicy = RowPolicies.rowMeasurePolicy(chipArrangement, composer, alignment);
            int chipKeyHash = ComposeOps.keyHash(composer);
            LocalsMap chipLocals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier chipMaterialized = ModifierMaterializer.materialize(composer, clickableModifier);
            // The chip is a nested row node laid out with the theme's small spacing and the same
            // vertical alignment as the outer row.
            NodeCreation.startNode(composer, composerImpl, constructor);
            NodeUpdater.set(composer, chipPolicy, measurePolicySetter);
            NodeUpdater.set(composer, chipLocals, localsSetter);
            ComposeOps.updateKeyHash(composer, hashAction, keyHashSetter, chipKeyHash);
            NodeUpdater.set(composer, chipMaterialized, modifierSetter);
            TextAppearance emojiStyle = ThemeValues.emojiStyle(composer);
            Object rememberedSemantics = composer.rememberedValue();
            // The emoji's semantics action is remembered in the same way as the click action.
            TextComposables.emojiText(composer, ComposeShortcuts.withSemantics(emptyModifier,
                    rememberedSemantics == emptyMarker ? ComposeSupport.rememberSemanticsAction(composer, 129)
                            : rememberedSemantics),
                    emojiStyle, "\u2728", 6);
            // The label comes from a string resource and is drawn with the theme label style and a
            // header text argument.
            String label = StringResources.get(composer, 2131954640);
            TextComposables.styledText(composer, ThemeValues.labelStyle(composer), label,
                    ComposeShortcuts.headerTextArg(composer));
            renderEmptyState(composer, ThemeValues.weightedFill(rowScope, composerImpl, emptyModifier, true), 0);
            if (TraceHelper.endGroupsAndIsTracing(composerImpl, true)) {
                TraceHelper.traceEnd(-1167996064);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures actualModifier with the original changed and defaults.
            ComposeShortcuts.setRestart(scope, actualModifier, changed, defaults, 72);
        }
    }
}
