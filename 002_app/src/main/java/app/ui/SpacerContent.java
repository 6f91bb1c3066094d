/*
 * Composable body that draws one spacer sized by widthFraction times the scale derived from
 * sizeToken, and skips that work when the composer reports no relevant change.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SpacerContent extends LambdaBase implements Function3 {
    public final Integer sizeToken;
    public final float widthFraction;

    public SpacerContent(Integer sizeToken, float widthFraction) {
        super(3);
        this.widthFraction = widthFraction;
        this.sizeToken = sizeToken;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        Composer composer = (Composer) arg2;
        int changed = ComposerUtils.unboxInt(arg3);
        if (ComposerUtils.shouldRecompose(composer, changed, LambdaBase.changedMask(changed))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1578719613);
            }

            // Example: widthFraction 0.5 with a token that scales to 16 gives 8; the product is
            // recomputed on every composition that is not skipped.
            SpacerRenderer2.render(composer, SizeModifiers.padStartRounded(Modifier2.Companion, this.widthFraction * ScaleUtils.toScale(this.sizeToken)));
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1410686954);
            }
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
