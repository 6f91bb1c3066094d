/*
 * Renders an empty-state message in the slot, passing flags for a positive banner count and for
 * enabled, plus a remembered callback wrapping the toggle action. A restart group with change-flag
 * checks lets the composer skip drawing when nothing relevant changed.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ToggleComposable implements ComposableRenderer {
    public final ToggleAction action;
    public final BannerStateHolder model;
    public final boolean enabled;

    public ToggleComposable(BannerStateHolder bannerStateHolder, ToggleAction toggleAction, boolean z) {
        this.model = bannerStateHolder;
        this.enabled = z;
        this.action = toggleAction;
    }

    @Override
    public final void render(UiComposer composer, SlotScope slot, int i) {
        Checks.requireNonNull(slot);
        composer.startRestartGroup(1334836675);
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
                ComposerTracing.traceBegin(-1575329738);
            }
            boolean z = ComposeValues.isNonZero(StateCounts.count(this.model));
            boolean z2 = this.enabled;
            ToggleAction toggleAction = this.action;
            boolean changed = composer.changed(toggleAction);
            // A stored value equal to RememberMarkers.EMPTY forces a new callback; below, (i2 <<
            // 9) & 7168 moves slot bits 1–3 to bits 10–12, so i2 = 8 gives 4096.
            Object remembered = composer.rememberedValue();
            // Reuse the remembered callback unless the action changed or nothing was stored yet.
            FeedsListSections.EmptyStateMessage(composer, (Function0) (changed || remembered == RememberMarkers.EMPTY ? ComposeValues.rememberLambda(composer, toggleAction, 184) : remembered), slot, (i2 << 9) & 7168, z, z2);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-590581503);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The original i goes to the scope so that a rerun restarts from the caller's flags.
            ComposeUi.updateScope(restartScope, this, slot, i, 174);
        }
    }
}
