/*
 * Composes a single fixed-size row by creating a layout node with the given measure policy. Inside
 * it goes the label text or, when the label is null, a divider. Work is skipped when the label is
 * unchanged, and the restart scope re-runs it with the same label and changed bits.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class LabelRows {
    public static final void renderLabelRow(Composer composer, String label, int changed) {
        composer.beginGroup(-227036819);
        int bits;
        if ((changed & 6) == 0) {
            bits = changed | HashUtils3.changeBitD(composer, label);
        } else {
            bits = changed;
        }
        // The skip hint is whether the low two bits of the flags equal 2.
        if (CollectionUtils4.shouldExecute(composer, bits, CollectionUtils4.bitsEqual(bits & 3, 2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(332272280);
            }
            // The row size comes from SizeModifiers.scaleLarge and 32.0F.
            Modifier3 modifier = PaddingModifiers.withSize(SizeModifiers.scaleLarge, 32.0F);
            MeasurePolicy policy = ImageUrlFactory.measurePolicy(false);
            int compositeKey = ComposeNodeHelper.currentCompositeKey(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap locals = ComposerImpl.compositionLocalsOf(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, modifier);
            Function0 function = EmptyLambda.INSTANCE;
            // This path needs a current node. Without one, the missing node is reported and an
            // exception is thrown before any node is created.
            if (composerImpl.currentNode == null) {
                ComposeNodeHelper.reportMissingNode();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setNodeFactory(composer, composerImpl, function);
            NodeUpdater3.updateNode(composer, policy, locals, materialized, compositeKey);
            // bits & 0xe forwards the label's change field to the text call.
            if (label != null) {
                TextComposable.text(composer, label, bits & 0xe, ComposerHelpers.rememberKeyed(composer, 1408180461));
            } else {
                composer.beginReplaceableGroup(1408263200);
                DividerComposable.render(composer, null, DensityHolder.current(composer), 64, 29, 0L);
            }
            if (ComposeChangeBits.rememberSkipFrameCached(composerImpl, false)) {
                ComposerTracing.traceEnd(-2033095285);
            }
        } else {
            composer.skipGroup();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            StringTaggedFunction.installAction(scope, label, changed, 32);
        }
    }
}
