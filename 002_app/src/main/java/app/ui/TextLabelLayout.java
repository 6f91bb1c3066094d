/*
 * Shows a text label inside a bottom sheet. It checks its arguments and tracks which of the label
 * text, click callback and modifier changed. It then either skips or shows the sheet with a
 * composable lambda that captures the text and callback. The restart group is always closed, and
 * any restart block keeps the original arguments and flags.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class TextLabelLayout {
    public static final void RenderTextLabel(Composer composer, Modifier2 modifier, String labelText, Function0 onClick, int changedFlags, int dirtyFlags) {
        int dirtyBits;
        Preconditions.requireNonNull(labelText);
        Preconditions.requireNonNullValue(onClick);
        composer.startRestartGroup(-782670373);
        // Bits 0x6 belong to labelText, 0x30 to onClick and 0x180 to modifier; the composer checks
        // a value only when its bits are zero.
        if ((changedFlags & 6) == 0) {
            dirtyBits = changedFlags | ChangeTracker.changedString(composer, labelText);
        } else {
            dirtyBits = changedFlags;
        }

        if ((changedFlags & 0x30) == 0) {
            dirtyBits |= ComposerHelpers.changedBitForObjectA(composer, onClick);
        }
        // Bit 4 of dirtyFlags marks a missing modifier, counted as settled (0x180) and replaced by
        // Modifier2.Companion.
        if ((dirtyFlags & 4) != 0) {
            dirtyBits |= 0x180;
        } else if ((changedFlags & 0x180) == 0) {
            dirtyBits |= ComposerHelpers.changedBitForObjectH(composer, modifier);
        }
        if (ComposerUtils.shouldSkipGroup(composer, dirtyBits, ComposerHelpers.isChangedBitsDifferentL(dirtyBits))) {
            if ((dirtyFlags & 4) != 0) {
                modifier = Modifier2.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1121171090);
            }
            // (dirtyBits >> 6) & 0xE moves the modifier's bits into the low slot, e.g. 0x180 gives
            // 6.
            BottomSheet2.show(composer, modifier, ComposableLambdaFactory.composableLambda(composer, new TextLambda(labelText, onClick, 20), -194840514), 0.0f, 0.0f, ((dirtyBits >> 6) & 0xE) | 24576, 14, 0L);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-655057645);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new CartSummaryRenderer(modifier, labelText, onClick, changedFlags, dirtyFlags, 135);
        }
    }
}
