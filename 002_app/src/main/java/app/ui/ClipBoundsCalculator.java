/*
 * Maps a slot of a board anchor and a canvas size to pixel rectangles. calculateRect frames the
 * slot, and resolveSize scales that frame by optional fractions and runs it through the item's
 * sticker clip spec. computeClipRect combines both with a transform's scale and position to place
 * the final rectangle. It reaches resolveSize through the shared INSTANCE, and the instance
 * methods keep no state of their own.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class ClipBoundsCalculator {
    /**
     * Shared instance that computeClipRect uses to call resolveSize.
     */
    public static final ClipBoundsCalculator INSTANCE = new ClipBoundsCalculator(0);

    public ClipBoundsCalculator() {
    }

    // Frame of the given slot, 0.5625 being the 9:16 aspect ratio.
    public static final Crop calculateRect(BoardAnchor anchor, float canvasW, float canvasH, int index) {
        // Example: width factor 0.2, height factor 0.5 and a 1000 by 800 canvas give scaleX 1000,
        // left 200, heightPx 0.5625 / 0.5 * 800 = 900 and right 0.5625 * 1000 + 200 = 762.5.
        // Bottom is heightPx plus whatever minOf returns for 800 and 900.
        float scaleX = canvasW / 1.0f;
        float left = anchor.getWidthFactor(index) * scaleX;
        float heightPx = 0.5625f / anchor.getHeightFactor(index) * canvasH;
        float top = ImageUrlFactory.minOf(canvasH, heightPx);
        return Crop.of(left, top, 0.5625f * scaleX + left, heightPx + top);
    }

    /**
     * A null fraction leaves that side at its base value, so a 400 by 300 base with preciseWidth
     * 0.5 and no preciseHeight gives a 200 by 300 rectangle. The size returned is the right and
     * bottom of the rectangle after the clip. The rectangle starts at the origin, so without a
     * clip spec this equals the scaled size.
     */
    public final Size resolveSize(Size baseSize, CanvasItem visibilityStore, Float preciseWidth, Float preciseHeight) {
        float width = baseSize.width;
        if (preciseWidth != null) {
            width = preciseWidth.floatValue() * baseSize.width;
        }
        float height = baseSize.height;
        if (preciseHeight != null) {
            height = preciseHeight.floatValue() * baseSize.height;
        }
        Size resolved = new Size();
        resolved.width = width;
        resolved.height = height;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        Crop baseRect = new Crop(0.0f, 0.0f, width, height);
        StickerReplaceOptions stickerOptions = ItemOps.getStickerOptions(visibilityStore);
        // With no sticker options, or options with no kind, the unclipped rectangle is used.
        ClipSpec spec = stickerOptions != null ? stickerOptions.kind : null;
        Crop appliedRect = spec != null ? ClipPathHelper.applyClip(spec, baseRect) : baseRect;
        Size result = new Size();
        result.width = appliedRect.right;
        result.height = appliedRect.bottom;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }

    public final Crop computeClipRect(BoardAnchor anchor, CanvasItem item, TransformFactory transform, Float preciseWidth, Float preciseHeight, float canvasW, float canvasH, int index) {
        boolean valid = true;
        // Out-of-range slots and non-positive canvas sizes give null instead of a rectangle.
        if (index < 0 || index >= anchor.items.size()) {
            valid = false;
        }
        if (!valid || canvasW <= 0.0f || canvasH <= 0.0f) {
            return null;
        }
        Crop baseRegion = calculateRect(anchor, canvasW, canvasH, index);
        float regionW = baseRegion.right - baseRegion.left;
        float regionH = baseRegion.bottom - baseRegion.top;
        Size baseSize = new Size();
        baseSize.width = regionW;
        baseSize.height = regionH;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        Size resolvedSize = INSTANCE.resolveSize(baseSize, item, preciseWidth, preciseHeight);
        float resolvedScale = transform.scale;
        // Scales below 0.001, zero and negatives included, are raised to 0.001 so the image keeps
        // a small positive size.
        if (resolvedScale < 0.001f) {
            resolvedScale = 0.001f;
        }
        float imageWidth = resolvedSize.width * resolvedScale;
        float imageHeight = resolvedSize.height * resolvedScale;
        // transform.x and transform.y are fractions of the canvas. For example, x 0.5 on a
        // 1000-wide canvas gives anchorX 500, and an image 200 wide then has its left edge at 400,
        // the last argument to ofCenter.
        float anchorX = (transform.x * canvasW) / 1.0f;
        float anchorY = transform.y * canvasH;
        return Crop.ofCenter(anchorY, imageHeight / 2.0f, anchorX, imageWidth / 2.0f, anchorX - (imageWidth / 2.0f));
    }

    public ClipBoundsCalculator(int i) {
    }
}
