/*
 * Renders a full-width row whose space-between arrangement pushes a text block and an icon button
 * to opposite ends. The text block is an inner padded row holding a column with a formatted title
 * above the description. Three layout nodes are created in nesting order. The setter chain built
 * for the outer node (measure policy, local map, key hash, modifier) is reused to update the two
 * inner ones. The trailing icon button invokes onClick, and closing the restart group stores a
 * SectionRenderer.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class LabeledActionCard {
    public static final void renderLabeledActionCard(Composer composer, Modifier3 modifier, String title,
            String description, Function0 onClick, int flags, int flags2) {
        Modifier3 cardModifier = modifier;
        Preconditions.checkParameter(title, 0);
        ParamChecks.checkParameters(description, 1, onClick);
        composer.startRestartGroup(-1163872429);
        int dirty;
        // Slot layout is title 0x6, description 0x30, onClick 0x180 and modifier 0xc00. Bit 8 of
        // flags2 marks the modifier as omitted.
        if ((flags & 6) == 0) {
            dirty = ChangeFlags.changed4(composer, title) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= ChangeFlags.changed32(composer, description);
        }
        if ((flags & 0x180) == 0) {
            dirty |= ChangeFlags.changed256(composer, onClick);
        }
        int modifierDefault = flags2 & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((flags & 0xc00) == 0) {
            dirty |= ComposeSupport.changedFlag2048(composer, modifier);
        }
        if (ComposeChecks.shouldRender(composer, dirty, ComposeSupport.hasChanges4(dirty))) {
            if (modifierDefault != 0) {
                cardModifier = Modifier3.COMPANION;
            }
            if (ComposerTracing.isTracing()) {
                ComposerTracing.beginTrace(1153854422);
            }
            FillModifier alignment = SheetModifiers.fillWidth;
            // Whatever modifier the caller passes, fill-width is always appended, so the row spans
            // its parent.
            Modifier3 modifier2 = cardModifier.then(alignment);
            SpacingSpec spaceBetween = AlignmentHelper.spaceBetween;
            ColumnAlignmentKey centerVertically = AlignmentConstants.start;
            MeasurePolicy rowMeasurePolicy = RowLayouts.rowPolicy(spaceBetween, composer, centerVertically, 0);
            int currentCompositeKeyHash = ImageUrlFactory.keyHash(ComposeNodeHelper.compoundKey(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap snapshot = ComposerImpl.localMap(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, modifier2);
            Function0 constructor = EmptyLambda.constructor;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.createNode(composer, composerImpl, constructor);
            NodeSetter setMeasurePolicy = EmptyLambda.setMeasurePolicy;
            NodeSetter setLocalMap = ImageUrlFactory.applyMeasurePolicy(composer, rowMeasurePolicy, setMeasurePolicy);
            NodeSetter setCompositeKeyHash = ComposeSupport.applyLocalMap(composer, snapshot, setLocalMap,
                    currentCompositeKeyHash);
            Function1 composeUiNode = EmptyLambda.setModifier;
            NodeSetter setModifier = ComposeOps.applyModifierSetter(composer, materialized, composeUiNode);
            Spacer3.enterScope(composer);
            ModifierCompanion companion = Modifier3.COMPANION;
            // The inner row starts from the fill-width modifier, not from the companion, so it
            // also fills the outer row's width before its spacing padding.
            Modifier3 modifier4 = PaddingModifiers.symmetric(alignment, TdsSpacing.space3, TdsSpacing.space2_5);
            MeasurePolicy policy = BoxLayout2.rowPolicyWith(ModifierChain2.startArrangement(), composer,
                    AlignmentConstants.centerVertically, 48);
            int currentCompositeKeyHash2 = ComposeOps.currentHash(composer);
            PersistentFeedMap snapshot2 = ComposerImpl.localMap(composerImpl);
            Modifier3 materialized2 = ModifierChain.materialize(composer, modifier4);
            ComposerSetter.createNode(composer, composerImpl, constructor);
            NodeUpdater3.set(composer, policy, setMeasurePolicy);
            NodeUpdater3.set(composer, snapshot2, setLocalMap);
            ComposeOps.applyKeyHash(composer, composeUiNode, setCompositeKeyHash, currentCompositeKeyHash2);
            // The inner row's modifier is applied by this helper, which hands back the
            // companion-based modifier that the column below materializes.
            Modifier3 columnModifier = ActionStateHelper.setModifierReturning(composer, companion, materialized2,
                    setModifier);
            // The column uses the start alignment, with space0_5 between the title and the
            // description.
            MeasurePolicy policy2 = LayoutHelpers.columnPolicy(composer, centerVertically, TdsSpacing.space0_5, 0);
            int currentCompositeKeyHash3 = ComposeOps.currentHash(composer);
            PersistentFeedMap snapshot3 = ComposerImpl.localMap(composerImpl);
            Modifier3 materialized3 = ModifierChain.materialize(composer, columnModifier);
            ComposerSetter.createNode(composer, composerImpl, constructor);
            NodeUpdater3.set(composer, policy2, setMeasurePolicy);
            NodeUpdater3.set(composer, snapshot3, setLocalMap);
            ComposeOps.applyKeyHash(composer, composeUiNode, setCompositeKeyHash, currentCompositeKeyHash3);
            NodeUpdater3.set(composer, materialized3, setModifier);
            // The title is not shown as-is. It is inserted as the single argument of a formatted
            // string resource.
            String titleToken = LayoutHelpers.formattedString(composer, ComposeModifierHelper.argsOf(title), 2131969985);
            ChampionStringHelper.styledText(composer, ComposeModifiers.labelStyle(composer), titleToken);
            // dirty >> 3 & 0xe forwards description's 0x30 slot: 0x30 >> 3 = 6, and 6 & 0xe = 6.
            TextComposable.bodyText(composer, ComposeModifiers.labelStyle(composer), description, dirty >> 3 & 0xe,
                    ImageUrlFactory.primaryTextColor(composer));
            ComposerImpl.closeGroup(composerImpl, true);
            Painter a0Paint = PainterResources.defaultPainter(composer);
            String forwardGlyphContentDescription = StringResources3.stringResource(composer, 2131969984);
            long iconColor = ImageUrlFactory.secondaryTextColor(composer);
            // onClick is bound through clickableRow on a minimum-touch-size modifier. Semantics
            // are merged, so the icon and its string-resource description act as one element.
            ButtonHelper.iconButton(composer,
                    SheetModifiers.wrapContentSize(ModifierChain2.mergeSemantics(
                            ArrangementSpec2.clickableRow(SheetModifiers.minimumTouchSize(companion), null, onClick, 0,
                                    true),
                            false)),
                    a0Paint, forwardGlyphContentDescription, iconColor);
            if (ComposeOps.endNodesTracing(composerImpl, true)) {
                ComposerTracing.endTrace(-1305321011);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeOffset = composer.endRestartGroup();
        if (scopeOffset != null) {
            scopeOffset.updateBlock = new SectionRenderer(cardModifier, title, description, onClick, flags, flags2, 8);
        }
    }
}
