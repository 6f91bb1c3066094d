/*
 * Renders a full-width, wrap-height row with a single emphasized label that fills the remaining
 * width. When a click handler exists, a clickable caption from a string resource is added after
 * the label. Closing the restart group stores an ActionDispatcher5 holding the same arguments.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;

public abstract class TextActionRow {
    public static final void renderTextActionRow(Composer composer, Modifier3 modifier, String label, Function0 onClick,
            int flags, int flags2) {
        Modifier3 rowModifier = modifier;
        Function0 clickHandler = onClick;
        Preconditions.checkParameter(label, 0);
        composer.startRestartGroup(-1535994426);
        int dirty;
        // Slot layout is label 0x6, modifier 0x30 (omitted when flags2 bit 2 is set) and onClick
        // 0x180 (omitted when bit 4 is set).
        if ((flags & 6) == 0) {
            dirty = ChangeFlags.changed4(composer, label) | flags;
        } else {
            dirty = flags;
        }
        int modifierDefault = flags2 & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((flags & 0x30) == 0) {
            dirty |= ChangeFlags.changed32(composer, modifier);
        }
        int clickDefault = flags2 & 4;
        if (clickDefault != 0) {
            dirty |= 0x180;
        } else if ((flags & 0x180) == 0) {
            dirty |= ChangeFlags.changed256(composer, onClick);
        }
        if (ComposeChecks.shouldRender(composer, dirty, ComposeSupport.hasChanges3(dirty))) {
            if (modifierDefault != 0) {
                rowModifier = Modifier3.COMPANION;
            }
            if (clickDefault != 0) {
                clickHandler = null;
            }
            if (ComposerTracing.isTracing()) {
                ComposerTracing.beginTrace(2051480972);
            }
            AlignmentKey alignmentVauling = AlignmentConstants.centerVertically;
            Modifier3 modifier2 = ModifierChain2.wrapHeight(ImageUrlFactory.fillWidth(rowModifier));
            MeasurePolicy measurePolicy = ImageUrlFactory.alignedRowPolicy(composer, alignmentVauling);
            int activeNodeIndexSlot = ComposeNodeHelper.currentHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap currentCompositionLocalScope = ComposerImpl.localMap(composerImpl);
            Modifier3 modifierChained = ModifierChain.materialize(composer, modifier2);
            Function0 constructor = EmptyLambda.constructor;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.createNode(composer, composerImpl, constructor);
            NodeUpdater3.updateNode(composer, measurePolicy, currentCompositionLocalScope, modifierChained,
                    activeNodeIndexSlot);
            Alpha alphaVauling = Alpha.INSTANCE;
            TextStyle bodySmallEmphasized = BannerTokens.typography(composer).bodyEmphasized;
            FontFamily voice = FontFamily.emphasized;
            long textColor = ImageUrlFactory.primaryTextColor(composer);
            ModifierCompanion companion = Modifier3.COMPANION;
            Modifier3 modifier4 = alphaVauling.weightedFill(companion);
            // The remembered slot holds EMPTY on first composition. Only then is the semantics
            // block built via rememberSemanticsBlock, and later passes reuse the stored object.
            Object rememberedBgApply = composer.rememberedValue();
            Object emptyMarker = EmptyMarker19.EMPTY;
            // dirty & 0xe | 0x30000 forwards the label's change bits and adds a fixed flag for the
            // text call.
            TextComposable.fullText(composer,
                    ImageUrlFactory.withSemantics(modifier4,
                            rememberedBgApply == emptyMarker
                                    ? ChampionFlowHelper.rememberSemanticsBlock(composer, 160)
                                    : rememberedBgApply,
                            false),
                    bodySmallEmphasized, voice, label, 0, 1, 2, dirty & 0xe | 0x30000, 390, 43992, textColor, false);
            // Each branch opens a replace group under its own key, even the empty one.
            // endNodeGroupTracing below closes it along with the row node.
            if (clickHandler != null) {
                composer.startReplaceGroup(-1857592599);
                String detailed10 = StringResources3.stringResource(composer, 2131954646);
                TextStyle medium = ComposeModifiers.captionStyle(composer);
                long actionColor = ImageUrlFactory.secondaryTextColor(composer);
                // The interaction source is remembered through the same EMPTY marker, so its
                // identity survives across recompositions and ripple state is not reset.
                InteractionSource interactionSource = (InteractionSource) RememberHelpers.rememberInteraction(composer,
                        emptyMarker);
                // The click handler and indication are attached to the caption only, so tapping
                // the label does nothing.
                Modifier3 modifier6 = ClickableModifiers.clickableWithIndication(ArrangementSpec.indication,
                        interactionSource, companion, ImageUrlFactory.role(0), null, clickHandler, true);
                float space2 = TdsSpacing.space2;
                TextComposable.linesText(composer, PaddingModifiers.symmetric(modifier6, TdsSpacing.space1, space2),
                        medium, detailed10, 1, 100663296, 6, 47864, actionColor);
            } else {
                composer.startReplaceGroup(-1856957192);
            }
            if (ComposeOps.endNodeGroupTracing(composerImpl, false, true)) {
                ComposerTracing.endTrace(296708111);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeOffset = composer.endRestartGroup();
        if (scopeOffset != null) {
            scopeOffset.updateBlock = new ActionDispatcher5(rowModifier, label, clickHandler, flags, flags2, 55);
        }
    }
}
