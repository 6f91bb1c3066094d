/*
 * Computes a rectangle from the attached view's packed size. Vertically it is a band centered on
 * the view's middle whose height is the smaller of the two stored sizes. Horizontally, each flag
 * decides whether that side reaches the view's edge or stops at its center.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import X.C4S;
import X._6jZ;

public final class CenteredRectProvider extends _6jZ implements Function1 {
    public final boolean $cornerBottom;
    public final boolean $cornerTop;
    public final float $height;
    public final float $width;

    public CenteredRectProvider(float width, float height, boolean cornerTop, boolean cornerBottom) {
        super(1);
        this.$cornerTop = cornerTop;
        this.$cornerBottom = cornerBottom;
        this.$width = width;
        this.$height = height;
    }

    @Override
    public Object invoke(Object obj) {
        AttachableView attachableView = (AttachableView) obj;
        C4S.A0Y(attachableView);
        long packedSize = attachableView.CcE();
        float totalWidth = ImageUrlFactory.A07(packedSize);
        float totalHeight = ComposeUtils.A07(packedSize);
        boolean cornerTop = this.$cornerTop;
        boolean cornerBottom = this.$cornerBottom;
        // Half of the smaller stored size, with negative values clamped to 0. Example: width 40
        // and height 30 give 15, so the band spans centerY - 15 to centerY + 15.
        float halfWidth = Math.max(0.0f, Math.min(this.$width, this.$height)) / 2.0f;
        float centerY = totalHeight / 2.0f;
        // cornerTop true starts the left edge at 0, otherwise at the middle. cornerBottom true
        // ends at totalWidth, otherwise at the middle. With both flags false, left equals right
        // and the width is zero.
        return MathUtil.A0Q(!cornerTop ? totalWidth / 2.0f : 0.0f, centerY - halfWidth, !cornerBottom ? totalWidth / 2.0f : totalWidth, centerY + halfWidth);
    }
}
