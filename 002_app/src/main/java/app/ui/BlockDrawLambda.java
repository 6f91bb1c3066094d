/*
 * Draws a coloured block range of the given extent starting at (startX, startY), then draws the
 * content block offset by (translateX, translateY). The translation is applied through a saved
 * state and undone in a finally clause, so the offset never leaks into later drawing, even if the
 * content throws.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BlockDrawLambda extends LambdaBase implements Function1 {
    public final long packedColor;
    public final DrawContentBlock content;
    public final float extent;
    public final float startX;
    public final float startY;
    public final float translateX;
    public final float translateY;
    public final float contentValue;

    public BlockDrawLambda(DrawContentBlock drawContentBlock, float f, float f2, float f3, float f4, float f5, float f6, long j) {
        this.packedColor = j;
        this.extent = f;
        this.startX = f2;
        this.startY = f3;
        this.translateX = f4;
        this.translateY = f5;
        this.content = drawContentBlock;
        this.contentValue = f6;
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        DrawMeasure castAndRefresh = ListFactory3.castAndRefresh(obj);
        long j = this.packedColor;
        // The start coordinates are packed into a single long before being passed with the colour
        // and extent.
        DrawHelper.drawBlockRange(castAndRefresh, this.extent, j, ChangeTracker.packFloats(this.startX, this.startY));
        float f = this.translateX;
        float f2 = this.translateY;
        DrawContentBlock drawContentBlock = this.content;
        float f3 = this.contentValue;
        DrawState saveBlock = BooleanHelper2.saveBlock(castAndRefresh, f, f2);
        try {
            drawContentBlock.invoke(castAndRefresh, f3);
            return Unit.INSTANCE;
        } finally {
            // The undo uses the same offsets as the save, so the net translation after invoke is
            // zero.
            MathUtil.translateNegative(saveBlock, f, f2);
        }
    }
}
