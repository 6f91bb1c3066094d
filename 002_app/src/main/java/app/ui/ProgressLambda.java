/*
 * Content lambda that captures twelve progress settings. Each invoke gets a Composer from its two
 * arguments, forwards the stored values to ChatMessageRenderer2.renderMessageActions and returns
 * Unit. Nothing is cached between calls, so every invocation renders from the values fixed at
 * construction.
 */
package app.ui;

import kotlin.Unit;

public final class ProgressLambda extends LambdaBase implements SuspendFunction2 {
    public final ChatMessage3 style;
    public final boolean animated;
    public final float progress;
    public final Modifier3 modifier;
    public final boolean indeterminate;
    public final boolean visible;
    public final boolean clipped;
    public final boolean rounded;
    public final BrushSpec brush;
    public final float strokeWidth;
    public final int steps;
    public final int color;

    public ProgressLambda(Modifier3 modifier, ChatMessage3 style, BrushSpec brush, float progress, float strokeWidth, int steps, int color, boolean animated, boolean indeterminate, boolean visible, boolean clipped, boolean rounded) {
        // The 2 matches the two arguments invoke takes.
        super(2);
        this.style = style;
        this.animated = animated;
        this.progress = progress;
        this.modifier = modifier;
        this.indeterminate = indeterminate;
        this.visible = visible;
        this.clipped = clipped;
        this.rounded = rounded;
        this.brush = brush;
        this.strokeWidth = strokeWidth;
        this.steps = steps;
        this.color = color;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = CollectionUtils4.getComposer(p1, p2);
        // steps passes through BitSpreader.spreadOddBits. color, progress, strokeWidth, the style,
        // the brush and the five flags are forwarded unchanged.
        ChatMessageRenderer2.renderMessageActions(composer, modifier, style, brush, progress, strokeWidth, BitSpreader.spreadOddBits(steps), color, animated, indeterminate, visible, clipped, rounded);
        return Unit.INSTANCE;
    }
}
