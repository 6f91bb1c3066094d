/*
 * Applies a mirrored-edge blur of the emitted radius to the view, or clears the render effect when
 * the radius is zero or negative. The same radius is used on both axes.
 */
package app.ui;

import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.view.View;

import kotlin.Unit;

public final class BlurEffectEmitter implements Emitter {
    public final View view;

    public BlurEffectEmitter(View view) {
        this.view = view;
    }

    @Override
    public final Object emit(Object value, SuspendContinuation continuation) {
        float radius = CollectionUtils4.toFloat(value);
        view.setRenderEffect(radius > 0.0F ? RenderEffect.createBlurEffect(radius, radius, Shader.TileMode.MIRROR) : null);
        return Unit.INSTANCE;
    }
}
