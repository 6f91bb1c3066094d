/*
 * Composable renderer that draws a labeled item through LabeledContentRenderer, using its stored
 * label, builder, text style, click callback and enabled state. render opens a restart group and
 * computes changed flags only when the caller has not supplied them. It then either draws the item
 * or skips the group, as the composer allows. The enabled flag is read from its state holder on
 * each drawing pass. Closing the group registers a scope update so the call can be repeated.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class LabeledContent2 implements Renderer4 {
    public final String label;
    public final Function0 onClick;
    public final MediaSourceBuilder2 builder;
    public final TextStyle5 textStyle;
    public final StateHolder31 enabledState;

    public LabeledContent2(StateHolder31 stateHolder31, MediaSourceBuilder2 mediaSourceBuilder2, TextStyle5 textStyle5, String str, Function0 function0) {
        this.label = str;
        this.onClick = function0;
        this.builder = mediaSourceBuilder2;
        this.textStyle = textStyle5;
        this.enabledState = stateHolder31;
    }

    @Override
    public final void render(Composer composer, SuspendFunction2 suspendFunction2, int i) {
        Preconditions.requireNonNull(suspendFunction2);
        composer.startRestartGroup(-383287607);
        int changedValue;
        if ((i & 6) == 0) {
            changedValue = HashUtils3.changedFlag(composer, suspendFunction2) | i;
        } else {
            changedValue = i;
        }
        if ((i & 48) == 0) {
            changedValue |= HashUtils3.changedInstanceFlag(composer, this);
        }
        // Skipping keeps the earlier output, and the enabled state is not read on that pass.
        if (CollectionUtils4.shouldExecute(composer, changedValue, HashUtils3.isDirty(changedValue))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(495894434);
            }
            String label = this.label;
            boolean enabled = HashUtils3.readBooleanState(this.enabledState);
            Function0 onClick = this.onClick;
            LabeledContentRenderer.renderLabeledContent(composer, this.builder, this.textStyle, label, onClick, suspendFunction2, (changedValue << 15) & 458752, enabled);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-265357063);
            }
        } else {
            composer.skipCurrentGroup();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            ImageUrlFactory.updateScope(endRestartGroup, this, suspendFunction2, i, 108);
        }
    }
}
