/*
 * Installs a blur render effect on the layer it is invoked with, but only when both the blur
 * radius state and the factory's own radius are positive. It asks the factory for two effects with
 * fixed parameters, chains them when both exist, otherwise uses whichever one exists, and wraps
 * the result before setting it.
 */
package app.ui;

import android.graphics.RenderEffect;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BlurEffectApplier
        extends LambdaBase
        implements Function1
{
    public final EffectFactory effectFactory;
    public final StateHolder31 blurRadius;

    public BlurEffectApplier(final StateHolder31 blurRadius, final EffectFactory effectFactory) {
        super(1);
        this.effectFactory = effectFactory;
        this.blurRadius = blurRadius;
    }

    @Override
    public final Object invoke(final Object p0) {
        final DrawScope3 asMeasure = ViewMathUtils.asMeasure(p0);
        // A zero or negative radius returns early and leaves the layer's effect untouched.
        if (HashUtils3.readFloat(this.blurRadius) <= 0.0f) {
            return Unit.INSTANCE;
        }
        final EffectFactory effectFactory = this.effectFactory;
        if (HashUtils3.floatOf(effectFactory.radius()) <= 0.0f) {
            return Unit.INSTANCE;
        }
        final RenderEffect firstBlur = effectFactory.create(0.6f, 1.0f, 0.0f, 0.33f);
        final RenderEffect secondBlur = effectFactory.create(0.25f, 0.5f, 10000.0f, 0.67f);
        RenderEffect target;
        if (firstBlur != null) {
            if (secondBlur == null) {
                final RenderEffectWrapper wrapped = RenderEffectWrapper.wrap(firstBlur);
                asMeasure.setRenderEffect(wrapped);
                return Unit.INSTANCE;
            }
            // The chain applies firstBlur first and feeds its output into secondBlur.
            target = RenderEffect.createChainEffect(secondBlur, firstBlur);
        }
        else {
            target = secondBlur;
        }
        if (target != null) {
            final RenderEffectWrapper wrapped2 = RenderEffectWrapper.wrap(target);
            asMeasure.setRenderEffect(wrapped2);
        }
        return Unit.INSTANCE;
    }
}
