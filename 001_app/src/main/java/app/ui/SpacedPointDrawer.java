/*
 * Draws one rectangle per entry of points across a width of 160 dp, colored by the entry's value.
 * Each rectangle is spacing wide, with x at index times spacing minus the offset's x and y at
 * minus the offset's y.
 */
package app.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SpacedPointDrawer extends LambdaBase implements Function1 {
	public final List points;

	public final long packedOffset;

	public SpacedPointDrawer(List points, long packedOffset) {
		super(1);
		this.points = (List)points;
		this.packedOffset = packedOffset;
	}

	@Override
	public Object invoke(Object arg1) {
        PointDrawScope drawScope = (PointDrawScope)arg1;
        Preconditions.checkNotNullArgument(drawScope, 0);
        ItemList2 tokens = ThemeTokens.defaultTokens;
        float width = ((PixelDensity)drawScope).dpToPx(160.0f);
        // An empty list gives an infinite spacing in float rather than an exception, but the loop
        // then draws nothing.
        float spacing = width / (float)points.size();
        int index = 0;

        for (ColorConstants point : (List<? extends ColorConstants>)points) {
            int nextIndex = index + 1;
            if (index < 0) {
                ListFactory4.throwIndexOverflow();
                throw ExceptionFactory2.createAndThrow();
            }

            // x in the high 32 bits, y in the low 32 bits
            DrawHelper.drawRect(drawScope, point.value, ((long)Float.floatToRawIntBits(((float)index * spacing) - Float.intBitsToFloat((int)(packedOffset >> 32))) << 32) | (0xFFFFFFFFL & Float.floatToRawIntBits(-Float.intBitsToFloat((int)(packedOffset & 0xFFFFFFFFL)))), ChangeTracker.packSize(spacing, width));
            index = nextIndex;
        }

        return Unit.INSTANCE;
	}
}
