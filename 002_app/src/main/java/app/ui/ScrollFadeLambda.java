/*
 * Applies a scroll-driven transform to a draw scope. The layer shifts by the progress offset minus
 * the int in offsetState and fades in over the first half of maxOffset. When fadeEnabled is set
 * and progress is not pinned, it also scales by a curve of offset over maxOffset.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScrollFadeLambda extends LambdaBase implements Function1 {
    public final DurationFloat progress;
    public final boolean fadeEnabled;
    public final MutableState offsetState;

    public ScrollFadeLambda(MutableState state, DurationFloat progress, boolean fadeEnabled) {
        this.progress = progress;
        this.fadeEnabled = fadeEnabled;
        this.offsetState = state;
        super(1);
    }

    @Override
    public final Object invoke(Object scope) {
        DrawScope3 drawScope = (DrawScope3) scope;
        Preconditions.checkIndex(drawScope, 0);

        DurationFloat progress = this.progress;
        float offset = DurationFloat.getOffset(progress);
        int offsetValue = ((Number) this.offsetState.getValue()).intValue();
        // Translation is the offset minus the state value, so an offset of 40 with a state of 10
        // gives 30.
        drawScope.setTranslationY(offset - offsetValue);

        float maxOffset = progress.maxOffset;
        float fadeThreshold = 0.5f;
        // Dividing by 0.5 makes alpha reach 1 at half of maxOffset. An offset of 25 out of 100
        // gives 0.5, 50 or more gives 1, and negative ratios clamp to 0.
        float alpha = MathUtils.coerceInFloat(
            (DurationFloat.getOffset(progress) / maxOffset) / fadeThreshold,
            0.0f,
            1.0f
        );
        drawScope.setAlpha(alpha);

        if (this.fadeEnabled) {
            // While pinned, this call leaves scale unset. Otherwise the ratio goes through
            // ColorDefaults2.DEFAULT.transform and is clamped to 0..1 before being used for both
            // axes.
            if (!((Boolean) progress.pinned.getValue()).booleanValue()) {
                float scaleX = DurationFloat.getOffset(progress);
                float normalizedScale = scaleX / maxOffset;
                float transformedScale = ColorDefaults2.DEFAULT.transform(normalizedScale);
                float coercedScale = MathUtils.coerceInFloat(transformedScale, 0.0f, 1.0f);
                drawScope.setScaleX(coercedScale);
                drawScope.setScaleY(coercedScale);
            }
        }

        return Unit.INSTANCE;
    }
}
