/*
 * Draw callback that flushes the scope's handler, draws the first two sources as they are, draws
 * the third at an offset, then calls drawFilled with colorValue.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OverlayDrawAction extends LambdaBase implements Function1 {
    public final ChangeSource firstSource;
    public final ChangeSource secondSource;
    public final ChangeSource thirdSource;
    public final float centerX;
    public final float centerY;
    public final long colorValue;
    public final float strokeWidth;
    public final float cornerRadius;

    public OverlayDrawAction(ChangeSource first, ChangeSource second, ChangeSource third, float f, float f2, float f3, float f4, long j) {
        super(1);
        firstSource = first;
        secondSource = second;
        thirdSource = third;
        centerX = f;
        centerY = f2;
        colorValue = j;
        strokeWidth = f3;
        cornerRadius = f4;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope2 scope = (DrawScope2) obj;
        InteropUtils.flushHandler(scope);
        DrawHelper.drawSource(firstSource, scope);
        DrawHelper.drawSource(secondSource, scope);
        ChangeSource source = thirdSource;
        long j = ImageUrlFactory.floatBits(centerX);
        // Packs two floats into one long, centerX bits high and zero low; masking stops sign
        // extension spilling into the high half, e.g. 12f gives 0x4140000000000000.
        long zeroBits = ImageUrlFactory.floatBits(0.0f) & 4294967295L;
        // centerY and later cornerRadius are adjusted by the scope's scale factor before use.
        DrawHelper.drawSourceAt(source, scope, zeroBits | (j << 32), HashUtils3.scaled(centerY, BooleanUtils.scaleOf(scope)));
        DrawHelper.drawFilled(scope, ColorValue3.fromLong(colorValue), ComposerHelpers.packWith(strokeWidth, zeroBits), HashUtils3.scaled(cornerRadius, BooleanUtils.scaleOf(scope)));
        return Unit.INSTANCE;
    }
}
