/*
 * Builds a draw callback that starts at the center of the draw area and reaches toward one side.
 * It converts the insets and padding through the draw scope and computes a start x. It then builds
 * a horizontal end whose sign follows pointsRight. These values, the bounds and a new stroke paint
 * are handed to a waveform draw lambda.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import X._1hE;
import X._6jZ;

public final class ArrowLinePainter extends _6jZ implements Function1 {
    public final float $endInset;
    public final boolean $pointsRight;
    public final float $sidePadding;
    public final float $startInset;

    public ArrowLinePainter(float startInset, float endInset, float sidePadding, boolean pointsRight) {
        super(1);
        this.$startInset = startInset;
        this.$endInset = endInset;
        this.$pointsRight = pointsRight;
        this.$sidePadding = sidePadding;
    }

    @Override
    public Object invoke(Object obj) {
        DrawScope5 drawScope5 = MathUtil.asDescriptor(obj);
        Attachment2 bounds = ChipBoundsInterpolator.A00(ComposerUtils.A01(ImageUrlFactory.A0N(drawScope5), 4294967295L), 0L);
        StrokePaint strokePaint = new StrokePaint();
        float width = ComposeHelpers.A01(drawScope5);
        // The start x is half the width plus the converted start inset. For example, width 200 and
        // a converted inset of 10 give 110.
        float startX = (width / 2.0f) + ImageUrlFactory.A01(drawScope5, this.$startInset);
        float upperBound = width - ImageUrlFactory.A01(drawScope5, this.$endInset);
        float centerX = ComposerUtils.A00(ImageUrlFactory.A0N(drawScope5)) / 2.0f;
        float centerY = ComposeHelpers.A01(drawScope5) / 2.0f;
        // Only the sign depends on pointsRight. The magnitude is always the width minus the
        // converted end inset, for example 200 - 10 = 190 or -190.
        float returnAddress = (this.$pointsRight ? upperBound : -upperBound);
        float verticalOffset = ImageUrlFactory.A01(drawScope5, this.$sidePadding);
        long startPoint = HashUtils3.A0R(centerX, centerY);
        long endPoint = UiHelpers2.A0I(returnAddress, verticalOffset);
        long offset = _1hE.A06(startPoint, endPoint);
        return drawScope5.A01(new WaveformDrawLambda(bounds, strokePaint, startX, 4, offset));
    }
}
