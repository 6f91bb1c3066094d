/*
 * Draws one fixed string label on a modifier built from option spacing, a colour taken from
 * contentSlot, and enabled. compact changes only the label's last padding edge, 0 instead of 4.
 * Slots: enabled 6, contentSlot 0x30, modifier 0x180 (defaults bit 4), compact 0xc00 (defaults bit
 * 8).
 */
package app.ui;

public abstract class LabelRow2 {
    public static final void showLabelRow(Composer composer, Modifier3 modifier, ContentSlot contentSlot, int changed, int defaults, boolean enabled, boolean compact) {
        Modifier3 modifierOrDefault = modifier;
        composer.startRestartGroup(1231396552);
        int changed2;
        if ((changed & 6) == 0) {
            changed2 = ComposeHelpers.boolChangeFlag2(composer, enabled) | changed;
        } else {
            changed2 = changed;
        }
        if ((changed & 0x30) == 0) {
            changed2 |= ComposeChangeBits.changedFlag16(composer, contentSlot);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            changed2 |= 0x180;
        } else if ((changed & 0x180) == 0) {
            changed2 |= ComposeChangeBits.changedFlag128(composer, modifier);
        }
        int compactDefault = defaults & 8;
        // A defaulted compact marks its slot as set and is replaced by resolveDefaultFlag inside
        // the body.
        if (compactDefault != 0) {
            changed2 |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            changed2 |= ComposeHelpers.boolChangeFlag1024(composer, compact);
        }
        if (CollectionUtils4.shouldRecompose(composer, changed2, ComposeChangeBits.isChangedBitsDifferentE(changed2))) {
            if (modifierDefault != 0) {
                modifierOrDefault = Modifier3.Companion;
            }
            // Resolved only when the body runs, so on a skip the restart block receives compact as
            // it was passed.
            compact = ImageUrlFactory.resolveDefaultFlag(compactDefault, compact);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-1166697678);
            }
            ComposeDensity2 spacing = OptionScopeProvider.resolveSpacing(composer);
            String label = StringResources3.getString(composer, 2131955266);
            long textColor = ImageUrlFactory.readLongB(composer);
            TextStyle5 textStyle = ImageUrlFactory.readTextStyle(composer);
            // The first padding edge is always 12; with compact the last is 0, otherwise 4.
            TextComposable2.drawTextSimple(composer,
                    PaddingModifiers.paddingEdges(OptionModifierFactory.createModifier(composer, modifierOrDefault, spacing, OptionColorFactory.colorFor(contentSlot, komposeScopeImpls.isPlain), enabled), 12.0F, 0.0F, 0.0F, compact ? 0.0F : 4.0F),
                    textStyle, label, textColor);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(-1169683975);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block keeps modifierOrDefault, contentSlot, the bit sets, enabled and
            // compact.
            scopeUpdate.block = new ComposableRestartBlock(modifierOrDefault, contentSlot, changed, defaults, 8, enabled, compact);
        }
    }
}
