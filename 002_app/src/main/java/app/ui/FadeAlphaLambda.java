/*
 * Per-frame draw callback that fades one indexed element as a shared progress value advances, with
 * each later index staggered behind the earlier ones.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FadeAlphaLambda extends LambdaBase implements Function1 {
    public final int index;
    public final Function0 progressProvider;
    public final float maxAlpha;

    @NeverInline
    public FadeAlphaLambda(Function0 function0, float f, int i) {
        super(1);
        this.index = i;
        this.progressProvider = function0;
        this.maxAlpha = f;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope3 drawScope3 = ViewMathUtils.asMeasure(obj);
        ContextKey contextKey = AnimationSpecs.DEFAULT_EASING;
        int i = this.index;
        // Each index starts 80 later than the previous one; the fade spans 240.
        float f = contextKey.evaluate(CoerceKt.coerceToUnitFloat((HashUtils3.invokeForFloat(this.progressProvider) - i * 80) / 240.0F));
        drawScope3.setBlendMode(2);
        drawScope3.setAlpha(f);
        // Scale falls as the eased value rises: at 1 it is 0, and at 0 it equals maxAlpha.
        drawScope3.setScale((1.0f - f) * this.maxAlpha);
        return Unit.INSTANCE;
    }
}
