/*
 * Renders a label framed by two dividers inside a padded layout, and skips the body when its
 * inputs are unchanged. The optional modifier defaults to the Companion modifier. endRestartGroup
 * hands the current modifier and flags to updateScope so that recomposition can rerun the
 * function.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;

public abstract class SpacedLabel {
    public static final void renderLabel(Composer composer, Modifier3 modifier3, int i, int i2) {
        Modifier3 modifier = modifier3;
        composer.startRestartGroup(-1834790290);
        // Bit 0 of i2 marks the modifier as omitted; its slot bits in dirty are then set to 6 and
        // no changed query is made. Example: i = 0 and i2 = 1 give dirty 6.
        int defaultMask = i2 & 1;
        // Bit flags recording which parameters changed since the last composition.
        int dirty;
        if (defaultMask != 0) {
            dirty = i | 6;
        } else if ((i & 6) == 0) {
            dirty = ChangedFlags.changedBits0(composer, modifier3) | i;
        } else {
            dirty = i;
        }
        if (CollectionUtils4.shouldExecute(composer, dirty, GroupFlags.hasDirtyBits3(dirty))) {
            if (defaultMask != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1116295929);
            }
            AlignmentKey alignmentKey = AlignmentConstants.verticalAlignment;
            float space3_5 = TdsSpacing.space3_5;
            // The incoming modifier is padded with space3_5 and space5, then measured with a
            // policy remembered for the vertical alignment key.
            Modifier3 padded = PaddingModifiers.padVertical(modifier, space3_5, TdsSpacing.space5);
            MeasurePolicy measurePolicy = ImageUrlFactory.rememberMeasurePolicy(composer, alignmentKey);
            int compositeKeyHash = CompositionLocals2.compositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap localMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, padded);
            Function0 function0 = ComposeLambdas.EMPTY;
            // Without an applier no node can be emitted, so the function fails before initNode.
            if (composerImpl.applier == null) {
                CompositionLocals2.invalidComposition();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setComposeFactory(composer, composerImpl, function0);
            NodeUpdater.initNode(composer, measurePolicy, localMap, materialized, compositeKeyHash);
            Alpha alpha = Alpha.INSTANCE;
            long value = ImageUrlFactory.currentColorLong(composer);
            Modifier2 companion = Modifier3.Companion;
            // The first divider, the text and the second divider are emitted in that order, each
            // reading the current color. The text also gets space3_5 padding and the current text
            // style.
            Divider3.Divider(composer, alpha.applyTo(companion), value);
            String stringResource = StringResources.stringResource(composer, 2131970103);
            long value2 = ImageUrlFactory.currentColorLong(composer);
            TextStyle currentTextStyle = ImageUrlFactory.currentTextStyle(composer);
            TextComposable2.drawText(composer, PaddingModifiers.padVertical(companion, space3_5, 0.0F), currentTextStyle,
                    stringResource, value2);
            long value3 = ImageUrlFactory.currentColorLong(composer);
            Divider3.Divider(composer, alpha.applyTo(companion), value3);
            if (ComposerTracing.shouldTraceEnd(composerImpl)) {
                ComposerTracing.traceEventEnd(-1252926908);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            ImageUrlFactory.updateScope(endRestartGroup, modifier, i, i2, 67);
        }
    }
}
