/*
 * Renders one of three small composable sections, chosen by $id, into the slot given by the
 * caller. Each branch opens a restart group, merges the caller's change flags with checks on the
 * slot and on this renderer, and then either draws or skips to the group end. Afterwards it hands
 * the restart scope the same renderer, slot and original flags so the section can be rerun. The
 * untyped model and payload fields are cast differently per branch, so the constructor arguments
 * must match the types that branch expects or the cast fails at render time.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ButtonComposable implements ComposableRenderer {
    public final int $id;
    public final Object model;
    public final String label;
    public final Object payload;

    /**
     * Argument order differs from field order: obj becomes model, obj2 becomes payload, str
     * becomes label and i becomes the branch id.
     */
    public ButtonComposable(Object obj, Object obj2, String str, int i) {
        this.$id = i;
        this.model = obj;
        this.label = str;
        this.payload = obj2;
    }

    @Override
    public final void render(UiComposer composer, SlotScope slot, int i) {
        switch (this.$id) {
            // Branch 0 expects model to be something FlowValues can read a boolean from, and
            // payload to be a TextStyleValue.
            case 0:
                Checks.requireNonNull(slot);
                composer.startRestartGroup(-1172845938);
                int i2;
                // When bits 1–2 (mask 6) of i are clear, the caller supplied no change state for
                // slot, so it is queried from the composer and merged in; otherwise i is used as
                // given.
                if ((i & 6) == 0) {
                    i2 = ComposeArgs.changedBits(composer, slot) | i;
                } else {
                    i2 = i;
                }
                // Bits 4–5 (mask 48) play the same role for this renderer instance.
                if ((i & 48) == 0) {
                    i2 |= ComposeArgs.changedSelfBits(composer, this);
                }
                if (CommonHelpers.shouldExecute(composer, i2, ComposeArgs.needsUpdate(i2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceBegin(-1593560256);
                    }
                    boolean booleanFlow = FlowValues.currentBoolean(this.model);
                    // (i2 << 9) & 7168 moves the slot's flag bits 1–3 into bits 10–12; for
                    // example, i2 = 6 gives 3072.
                    CheckedLabels.render(composer, (TextStyleValue) this.payload, this.label, slot, (i2 << 9) & 7168, booleanFlow);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-2003361862);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                RestartScope restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    // The original i, not the merged i2, is passed so that a restart begins from
                    // the caller's flags.
                    ComposeUi.updateScope(restartScope, this, slot, i, 155);
                }
                return;
            // Branch 1 expects model to be a Function0 action and payload a BannerStateHolder,
            // whose text length feeds the row's flag.
            case 1:
                Checks.checkParameter(slot, 0);
                composer.startRestartGroup(-1556892340);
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
                        ComposerTracing.traceBegin(1253506896);
                    }
                    boolean z = ComposeValues.isNonZero(((BannerStateHolder) this.payload).getText().length());
                    LayoutModifier modifier = ModifierPresets.addSpacing(LayoutModifier.Companion);
                    Function0 function0 = (Function0) this.model;
                    // (i3 << 3) & 112 relocates slot bits 1–3 to bits 4–6; for example, i3 = 2
                    // becomes 16.
                    ProfileScreens.ActionRow(composer, modifier, this.label, function0, slot, (i3 << 3) & 112, 0, z);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-31016444);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                RestartScope restartScope2 = composer.endRestartGroup();
                if (restartScope2 != null) {
                    ComposeUi.updateScope(restartScope2, this, slot, i, 161);
                }
                return;
            // Branch 2 expects model to be a BannerStateHolder and payload a TextStyleValue, and
            // builds a layout node around the label.
            case 2:
                Checks.checkParameter(slot, 0);
                composer.startRestartGroup(1143329988);
                int i4;
                if ((i & 6) == 0) {
                    i4 = ComposeArgs.changedBits(composer, slot) | i;
                } else {
                    i4 = i;
                }
                if ((i & 48) == 0) {
                    i4 |= ComposeArgs.changedSelfBits(composer, this);
                }
                if (CommonHelpers.shouldExecute(composer, i4, ComposeArgs.needsUpdate(i4))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceBegin(837886760);
                    }
                    LayoutModifier spaced = ModifierPresets.addSpacing(LayoutModifier.Companion);
                    BannerStateHolder bannerStateHolder = (BannerStateHolder) this.model;
                    String str = this.label;
                    TextStyleValue textStyle = (TextStyleValue) this.payload;
                    LayoutPolicy layoutPolicy = ComposeUi.boxMeasurePolicy(false);
                    int keyHash = ComposeNodes.keyHash(composer);
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    LocalMap localMap = UiComposerImpl.localMap(composerImpl);
                    LayoutModifier materialized = ModifierMaterializer.materialize(composer, spaced);
                    Function0 nodeFactory = NodeFactories.CONSTRUCTOR;
                    // Without an applier no node can be created, so this path reports the error
                    // and throws instead of continuing.
                    if (composerImpl.applier == null) {
                        ComposeNodes.invalidApplier();
                        throw ErrorHelpers.createAndThrow();
                    }
                    // The node is created first; setContent then receives the measure policy,
                    // locals, materialized modifier and key hash.
                    NodeCreation.createNode(composer, composerImpl, nodeFactory);
                    NodeUpdater.setContent(composer, layoutPolicy, localMap, materialized, keyHash);
                    // When the banner text is empty, the label is drawn in a composer-supplied
                    // color; otherwise a replace group is opened and closed at once, so nothing is
                    // drawn.
                    if (bannerStateHolder.getText().length() == 0) {
                        TextComposable.renderPlainText(composer, TextStyleValue.withColor(textStyle, ComposeValues.longFor(composer, 1038150755)), str);
                    } else {
                        composer.startReplaceGroup(1038305476);
                        UiComposerImpl.endGroup(composerImpl, false);
                    }
                    UiComposerImpl.endGroup(composerImpl, false);
                    UiHelpers.invokeAndMarkDirty(composerImpl, composer, slot, i4);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(2091415972);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                RestartScope restartScope3 = composer.endRestartGroup();
                if (restartScope3 != null) {
                    ComposeUi.updateScope(restartScope3, this, slot, i, 164);
                }
                return;
            // Any other id draws nothing and opens no group.
            default:
                return;
        }
    }
}
