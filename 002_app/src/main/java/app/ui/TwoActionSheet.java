/*
 * Composes a sheet column with a title, a subtitle limited to three quarters of the width, an
 * action button wired to function0 and the link list from LinkList driven by function02. Both
 * lambdas are checked before the group opens. Their change bits are worked out here and handed
 * down in the slots the button and LinkList expect, and LinkList asks the composer again only when
 * the bits it receives are zero.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class TwoActionSheet {
    public static final void renderTwoActionSheet(Composer composer, Function0 function0, Function0 function02, int i) {
        LambdaFactory.checkLambdas(function0, function02);
        composer.startRestartGroup(-1088933447);
        int changedInstance;
        // Slot 6 holds function0's bits and slot 48 holds function02's; an empty slot is filled
        // from the composer.
        if ((i & 6) == 0) {
            changedInstance = i | ChangeTracker.changedInstanceFlagFirst(composer, function0);
        } else {
            changedInstance = i;
        }
        if ((i & 48) == 0) {
            changedInstance |= ComposerHelpers.changedBitForObjectA(composer, function02);
        }
        if (ComposerUtils.shouldSkipComposition(composer, changedInstance, ChangeTracker.changedBits(changedInstance))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.start(-478634065);
            }
            VerticalAlignment verticalAlignment = Alignment4.columnAlignment;
            ModifierCompanion modifierCompanion = Modifier2.Companion;
            // The column takes the primary spacing as its fourth inset and zero for the others.
            Modifier2 paddingInsets = PaddingModifiers.paddingInsets(modifierCompanion, 0.0f, 0.0f, 0.0f, ComposeChangeBits.spacingPrimary(composer));
            MeasurePolicy horizontalAlign = ComposerHelpers2.horizontalAlign(composer, verticalAlignment);
            int keyHash = CompositionLocals2.currentKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap localMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier2 materializedModifier = ModifierChain.materialize(composer, paddingInsets);
            Function0 nodeFactory = ComposeLambdas.nodeFactory;
            // A node can only be emitted when the composer has an applier
            if (composerImpl.applier == null) {
                CompositionLocals2.invalidApplier();
                throw ErrorHelper.createAndThrow();
            }
            NodeCreation.createNode(composer, composerImpl, nodeFactory);
            // A single call applies the measure policy, local map, modifier and key hash to the
            // new column node.
            Updater.applyNode(composer, horizontalAlign, localMap, materializedModifier, keyHash);
            String title = StringResources.stringResource(composer, 2131959558);
            long titleLong = ImageUrlFactory.getTitleLong(composer);
            TextStyle3 titleStyle = ImageUrlFactory.getTitleStyle(composer);
            TextComposable2.renderText(composer, PaddingModifiers.paddingSymmetricModifier(modifierCompanion, 0.0f, ComposeChangeBits.spacingPrimary(composer)), titleStyle, title, titleLong);
            String subtitle = StringResources.stringResource(composer, 2131959560);
            long subtitleLong = ImageUrlFactory.getSubtitleLong(composer);
            TextStyle3 subtitleStyle = ImageUrlFactory.getSubtitleStyle(composer);
            // The subtitle is padded by the secondary spacing and limited to 0.75 of the available
            // width.
            TextComposable2.renderText(composer, SizeModifiers.widthFraction(PaddingModifiers.paddingSymmetricModifier(modifierCompanion, 0.0f, ComposeChangeBits.spacingSecondary(composer)), 0.75f), subtitleStyle, subtitle, subtitleLong);
            // Shifting left by 3 and masking with 112 moves function0's bits from slot 1 to slot
            // 2, where the button takes its lambda: 4 becomes 32.
            ActionButtons.renderActionButton(composer, StringResources.stringResource(composer, 2131967175), function0, (changedInstance << 3) & 112);
            // Shifting right by 3 and masking with 14 moves function02's bits down into LinkList's
            // trigger slot: 32 becomes 4, and because 4 & 6 is non-zero, LinkList uses it instead
            // of asking the composer.
            LinkList.renderLinkList(composer, function02, (changedInstance >> 3) & 14);
            if (ComposerTracing.shouldTrace(composerImpl)) {
                ComposerTracing.end(-826202252);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block keeps both lambdas and the caller's original flags.
            scopeUpdate.updateBlock = new TwoActionSheetBlock(function0, function02, i, 67);
        }
    }
}
