/*
 * A draw callback. It prepares the scope it receives, then draws the stored target with the stored
 * brush between the stored start and end offsets.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RenderInvoker implements Function1 {
    public final BrushFactory target;
    public final long startOffset;
    public final long endOffset;
    public final DrawBrush brush;

    public RenderInvoker(BrushFactory target, DrawBrush brush, long startOffset, long endOffset) {
        this.target = target;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.brush = brush;
    }

    @Override
    public final Object invoke(Object p0) {
        BrushFactory target = this.target;
        long startOffset = this.startOffset;
        long endOffset = this.endOffset;
        DrawBrush brush = this.brush;
        DrawScope2 scope = (DrawScope2) p0;
        scope.prepareDraw();
        // Passes null as the second argument along with the fixed values 1.0F and 3. The meaning
        // of each is defined by drawWithBrush.
        scope.drawWithBrush(target, null, brush, 1.0F, 3, startOffset, endOffset);
        return Unit.INSTANCE;
    }
}
