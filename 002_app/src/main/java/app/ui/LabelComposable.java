/*
 * Draws a label whose content is description, with $id choosing a bubble style (0) or a button row
 * (any other id). In both branches, text contributes only its length, turned into a flag. The
 * usual restart-group, change-flag and skip handling wraps the drawing.
 */
package app.ui;

public final class LabelComposable implements ComposableRenderer {
    public final int $id;
    public final String description;
    public final String text;

    /**
     * str becomes text and str2 becomes description; only description is passed to the drawing
     * calls.
     */
    public LabelComposable(String str, String str2, int i) {
        this.$id = i;
        this.text = str;
        this.description = str2;
    }

    @Override
    public final void render(UiComposer composer, SlotScope slot, int i) {
        switch (this.$id) {
            case 0:
                Checks.checkParameter(slot, 0);
                composer.startRestartGroup(491614789);
                int i3;
                // Caller-supplied slot flags in mask 6 are kept; otherwise the composer's change
                // bits for slot are merged in.
                if ((i & 6) == 0) {
                    i3 = ComposeArgs.changedBits(composer, slot) | i;
                } else {
                    i3 = i;
                }
                if ((i & 48) == 0) {
                    i3 |= ComposeArgs.changedSelfBits(composer, this);
                }
                if (CommonHelpers.shouldExecute(composer, i3, ComposeArgs.needsUpdate(i3))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceBegin(2107139999);
                    }
                    // text must be non-null, since its length is read directly.
                    boolean z2 = ComposeValues.isNonZero(this.text.length());
                    BubbleFont bubbleFont = HatchBubbleStyles.bubbleTextStyle;
                    // The bubble style combines the current text style with the color read from
                    // ColorLocalKey; (i3 << 12) & 57344 moves slot bits 1–3 to bits 13–15, so i3 =
                    // 4 gives 16384.
                    BubbleTexts.BubbleLabel(composer, HatchBubbleStyles.bubbleStyle(ComposeUi.currentTextStyle(composer), ((ColorValue) LocalReader.consume(ColorLocalKey.KEY, (UiComposerImpl) composer)).value, false), this.description, slot, (i3 << 12) & 57344, 8, 0L, z2);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(652659645);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                RestartScope restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    // The original i, not i3, goes to the scope so that a rerun starts from the
                    // caller's flags.
                    ComposeUi.updateScope(restartScope, this, slot, i, 30);
                }
                return;
            // Every id other than 0 lands here, not just 1.
            default:
                Checks.requireNonNull(slot);
                composer.startRestartGroup(838315063);
                int i2;
                if ((i & 6) == 0) {
                    i2 = ComposeArgs.changedBits(composer, slot) | i;
                } else {
                    i2 = i;
                }
                if ((i & 48) == 0) {
                    i2 |= ComposeArgs.changedSelfBits(composer, this);
                }
                if (CommonHelpers.shouldExecute(composer, i2, ComposeArgs.needsUpdate(i2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceBegin(-2137873235);
                    }
                    boolean z = ComposeValues.isNonZero(this.text.length());
                    long currentColor = ComposeUi.currentColor(composer);
                    // Uses the ambient text style and color directly, with the same bits 13–15
                    // placement as the bubble branch.
                    LabelRows.ButtonRow(composer, ComposeUi.currentTextStyle(composer), this.description, slot, (i2 << 12) & 57344, currentColor, z);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-199521281);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                RestartScope restartScope2 = composer.endRestartGroup();
                if (restartScope2 != null) {
                    ComposeUi.updateScope(restartScope2, this, slot, i, 128);
                }
                return;
        }
    }
}
