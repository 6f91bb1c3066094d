/*
 * Draw callback that resolves a render target from its two arguments and renders gradients onto it
 * at the stored x and y offsets. The style is first passed through CaptionHelpers.spreadOddBits.
 * It always returns Unit.
 */
package app.ui;

import kotlin.Unit;

public final class FloatRenderLambda extends LambdaBase implements SuspendFunction2 {
    public final float offsetX;
    public final float offsetY;
    public final int style;

    public FloatRenderLambda(float offsetX, float offsetY, int style) {
        super(2);
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.style = style;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        MagicGradients.render(CollectionUtils4.resolveTarget(first, second), this.offsetX, this.offsetY, CaptionHelpers.spreadOddBits(this.style), false);
        return Unit.INSTANCE;
    }
}
