/*
 * Draws one of two banner-dependent texts for the title, chosen by $id: an error message styled
 * with the ambient color, or a box that shows the title only while the banner holder's count is
 * zero. Both branches run inside a restartable group, merge the caller's flags with change checks
 * for the slot and this renderer, and skip drawing when the merged flags allow. The constructor
 * only accepts a BannerStateHolder for model, so the casts below always match.
 */
package app.ui;

import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function0;

public final class SheetContentComposable implements ComposableRenderer {
    public final int $id;
    public final Object model;
    public final String title;

    public SheetContentComposable(BannerStateHolder bannerStateHolder, String str, int i) {
        this.$id = i;
        this.model = bannerStateHolder;
        this.title = str;
    }

    @Override
    public final void render(UiComposer composer, SlotScope slot, int i) {
        switch (this.$id) {
            case 0:
                Checks.checkParameter(slot, 0);
                composer.startRestartGroup(-1152050116);
                int i2;
                // Mask 6 holds the caller's flags for the slot; mask 48, checked next, holds them
                // for this renderer.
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
                        ComposerTracing.traceBegin(-1555131334);
                    }
                    // The count is read once per execution and turned into the flag passed to
                    // ErrorMessage.
                    boolean z = ComposeValues.isNonZero(StateCounts.count((BannerStateHolder) this.model));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceBegin(-281329876);
                    }
                    TextStyleValue currentTextStyle = ComposeUi.currentTextStyle(composer);
                    long currentColor = ComposeUi.currentColor(composer);
                    TextStyleValue defaultStyle = TextStyleValue.DEFAULT;
                    long unspecifiedUnit = TextUnits.UNSPECIFIED;
                    long unspecifiedColor = ColorValue.UNSPECIFIED;
                    // The merge overlays a style that sets only the current color and leaves every
                    // other field null, 0 or unspecified.
                    TextStyleValue mergeWith = currentTextStyle.merge(new TextStyleValue(null, null, null, null, null, null, 0, 0, currentColor, unspecifiedUnit, unspecifiedUnit, unspecifiedColor, unspecifiedUnit));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-284729723);
                    }
                    // (i2 << 9) & 7168 relocates slot bits 1–3 to bits 10–12; for example, i2 = 2
                    // becomes 1024.
                    SearchComponents.ErrorMessage(composer, mergeWith, this.title, slot, (i2 << 9) & 7168, z);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-949090113);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                RestartScope restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    // Passing i rather than i2 lets a rerun recompute the flags from the caller's
                    // values.
                    ComposeUi.updateScope(restartScope, this, slot, i, 39);
                }
                return;
            // Every id except 0 reaches this box branch.
            default:
                Checks.checkParameter(slot, 0);
                composer.startRestartGroup(1431919807);
                int i3;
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
                        ComposerTracing.traceBegin(1138638321);
                    }
                    Alignment alignment = AlignmentConstants.DEFAULT;
                    BannerStateHolder bannerStateHolder = (BannerStateHolder) this.model;
                    String str = this.title;
                    LayoutModifierCompanion modifierCompanion = LayoutModifier.Companion;
                    LayoutPolicy layoutPolicy = BoxPolicies.forAlignment(alignment, false);
                    int keyHash = ComposeNodes.keyHash(composer);
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    LocalMap localMap = UiComposerImpl.localMap(composerImpl);
                    LayoutModifier modifier = ModifierMaterializer.materialize(composer, modifierCompanion);
                    Function0 nodeFactory = NodeFactories.CONSTRUCTOR;
                    // A missing applier aborts with a thrown error before any node is created.
                    if (composerImpl.applier == null) {
                        ComposeNodes.invalidApplier();
                        throw ErrorHelpers.createAndThrow();
                    }
                    // Node creation comes before setContent, which receives the policy, locals,
                    // materialized modifier and key hash.
                    NodeCreation.createNode(composer, composerImpl, nodeFactory);
                    NodeUpdater.setContent(composer, layoutPolicy, localMap, modifier, keyHash);
                    // A zero count draws the title in a composer-supplied color; any other count
                    // opens a replace group and draws nothing.
                    if (StateCounts.count(bannerStateHolder) == 0) {
                        long color = ComposeValues.longFor(composer, -1767124909);
                        TextComposable.renderText(composer, ComposeUi.currentTextStyle(composer), str, color);
                    } else {
                        composer.startReplaceGroup(-1766826999);
                    }
                    // This endGroup runs on both count paths.
                    UiComposerImpl.endGroup(composerImpl, false);
                    // The slot and the merged flags are handed on after the node content.
                    UiHelpers.invokeAndMarkDirty(composerImpl, composer, slot, i3);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-1587284894);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                RestartScope restartScope2 = composer.endRestartGroup();
                if (restartScope2 != null) {
                    ComposeUi.updateScope(restartScope2, this, slot, i, 102);
                }
                return;
        }
    }
}
