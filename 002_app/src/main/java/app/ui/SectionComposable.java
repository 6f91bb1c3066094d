/*
 * Renders a loading placeholder into the slot, passing the divider flag and whether the banner
 * holder's count is positive. The drawing sits inside a restartable group that skips when the
 * flags allow.
 */
package app.ui;

public final class SectionComposable implements ComposableRenderer {
    public final BannerStateHolder model;
    public final boolean showDivider;

    public SectionComposable(BannerStateHolder bannerStateHolder, boolean z) {
        this.showDivider = z;
        this.model = bannerStateHolder;
    }

    @Override
    public final void render(UiComposer composer, SlotScope slot, int i) {
        Checks.requireNonNull(slot);
        composer.startRestartGroup(-1202922044);
        int i2;
        if ((i & 6) == 0) {
            i2 = ComposeArgs.changedBits(composer, slot) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= ComposeArgs.changedSelfBits(composer, this);
        }
        // Unlike the needsUpdate helper used elsewhere, this test compares i2 & 19 (bits 16, 2 and
        // 1) with 18 (bits 16 and 2); i2 = 18 masks to 18, while any set bit 0 gives 19.
        if (CommonHelpers.shouldExecute(composer, i2, CommonHelpers.differs(i2 & 19, 18))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(-33966783);
            }
            // (i2 << 6) & 896 places slot bits 1–3 at bits 7–9.
            FeedsListSections.LoadingPlaceholder(composer, slot, (i2 << 6) & 896, this.showDivider, StateCounts.count(this.model) > 0);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(973141017);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            ComposeUi.updateScope(restartScope, this, slot, i, 173);
        }
    }
}
