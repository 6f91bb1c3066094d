/*
 * Draws a blurred drop shadow behind the views registered in shadowState, spanning the union of
 * their bounds relative to the bound view. bindView and onDetach set and clear the group's owner
 * and run its onDispose callback; onAttach and onDetach register and clear a MiscAction on the
 * group. draw paints both elevation layers of TdsElevation.level2 as blurred rounded rectangles
 * into a cached bitmap whose height depends only on the corner radius and blur extent. It then
 * stretches that bitmap to the union's height in five vertical slices, rebuilding the bitmap only
 * when its size or the draw scope's density changes.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.dalnera.barcelona.tds.tokens.TdsElevation;
import com.dalnera.barcelona.tds.tokens.TdsShape;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;

public final class ShadowDrawable extends BaseNode implements NodeAttachListener, Listener4 {
    /**
     * Its entries map pairs a side (TOP or BOTTOM) with a view; the shadow covers all attached
     * views found there.
     */
    public DisposableGroup shadowState;
    public AttachableView view;
    /**
     * Holds both blurred layers drawn once at a fixed height; it is cleared on detach and
     * recreated when cachedKey or cachedRadius no longer match.
     */
    public Bitmap cachedBitmap;
    /**
     * Width and height, boxed as a pair, that cachedBitmap was drawn at.
     */
    public Pair2 cachedKey;
    /**
     * Holds the draw scope density the bitmap was drawn at, not a radius; a density change forces
     * a redraw.
     */
    public float cachedRadius;

    @Override
    public final void bindView(AttachableView attachedView) {
        Preconditions.requireNonNull(attachedView);
        this.view = attachedView;
        DisposableGroup group = this.shadowState;
        group.owner = attachedView;
        Function0 function = group.onDispose;
        if (function != null) {
            function.invoke();
        }
        WatchUtilsA.attachToOwner(this);
    }

    @Override
    public final void onAttach() {
        this.shadowState.register(new MiscAction(this, 9));
    }

    @Override
    public final void onDetach() {
        this.shadowState.register(null);

        DisposableGroup group = this.shadowState;
        group.owner = null;
        Function0 function = group.onDispose;
        if (function != null) {
            function.invoke();
        }

        this.view = null;
        this.cachedBitmap = null;
    }

    @Override
    public final void onLayout() {
    }

    @Override
    public final void onSizeChanged(long j) {
    }

    @Override
    public final void draw(DrawScope2 drawScope) {
        Preconditions.checkIndex(drawScope, 0);
        RangeBounds rangeBounds = TdsElevation.level2;
        // The blur extent is twice the upper layer's radius in pixels; for example, a radius that
        // converts to 8px gives an extent of 16, which is reused as padding below.
        float shadowExtent = (drawScope.toPx(rangeBounds.upper.radius) * 2.0f);

        AttachableView targetView = this.view;
        if (targetView != null) {
            DisposableGroup state = this.shadowState;
            // With no bound view, or a detached one, nothing is drawn and draw only flushes.
            if (targetView.isAttached()) {
                BoundsRect unionRect = null;
                boolean hasTop = false;
                boolean hasBottom = false;

                Iterator iterator = state.entries.values().iterator();
                // Each pass takes one entry; once the iterator runs out, the collected union is
                // drawn, or skipped when no entry was attached, and the loop ends.
                while (true) {
                    if (!iterator.hasNext()) {
                        if (unionRect == null) {
                            break;
                        }

                        float clippedTop;
                        float clippedBottom;

                        float left = unionRect.left;
                        // A TOP entry lets the union's top limit the shadow, never more than
                        // shadowExtent above the view; without one, the shadow starts a full
                        // shadowExtent above. With an extent of 16, a top of 4 gives 4 and no TOP
                        // entry gives -16.
                        if (hasTop) {
                            clippedTop = Math.max(unionRect.top, -shadowExtent);
                        } else {
                            clippedTop = -shadowExtent;
                        }

                        float right = unionRect.right;
                        // The view height is taken from the low 32 bits of its packed size. With a
                        // height of 300 and an extent of 16, a BOTTOM entry ending at 280 gives
                        // 280, and no BOTTOM entry gives 316.
                        if (hasBottom) {
                            clippedBottom = Math.min(unionRect.bottom,
                                    (float) ((int) (targetView.getPackedSize() & 4294967295L))
                                            + shadowExtent);
                        } else {
                            clippedBottom = (float) ((int) (targetView.getPackedSize()
                                    & 4294967295L)) + shadowExtent;
                        }

                        float width = right - left;
                        float height = clippedBottom - clippedTop;
                        // A union with no width or height draws nothing.
                        if (!(width > 0.0f)) {
                            break;
                        }
                        if (!(height > 0.0f)) {
                            break;
                        }

                        int cacheWidth = CoreUtils.ceilToInt(width);
                        // The cached height depends only on the corner radius and the extent,
                        // never on the union's height, so a height change alone reuses the bitmap;
                        // only a width or density change rebuilds it.
                        int cacheHeight =
                                CoreUtils.ceilToInt((drawScope.toPx(TdsShape.largeRadius) * 2.0f)
                                        + (shadowExtent * 2.0f));
                        int padding = CoreUtils.ceilToInt(shadowExtent);

                        // Stale when no bitmap exists, the width and height pair differs, or the
                        // density changed since the bitmap was drawn.
                        boolean stale =
                                this.cachedBitmap == null
                                        || !Preconditions.areEqual(this.cachedKey,
                                        SnapshotValueHelper.boxWithInt(cacheWidth, cacheHeight))
                                        || this.cachedRadius != drawScope.getDensity();

                        if (stale) {
                            // The bitmap gets padding pixels on every side, leaving room for the
                            // blur to spread beyond the rounded rect.
                            Bitmap bitmap = Bitmap.createBitmap(
                                    cacheWidth + padding * 2,
                                    cacheHeight + padding * 2,
                                    Bitmap.Config.ARGB_8888);
                            Preconditions.requireNonNullValue(bitmap);
                            Canvas canvas = new Canvas(bitmap);

                            // Both elevation layers are painted onto the same bitmap, upper first
                            // and then lower.
                            Iterator<ElevationValues> elevationIterator =
                                    MediaHelpers.iterateArray(
                                            new ElevationValues[]{rangeBounds.upper,
                                                    rangeBounds.lower});
                            while (elevationIterator.hasNext()) {
                                ElevationValues values = elevationIterator.next();

                                Paint paint = PaintFactory.newPaint(1);
                                paint.setColor(-16777216);
                                // The paint color is fixed; only the alpha varies per layer, from
                                // the layer color's alpha scaled by 255 into Paint's 0 to 255
                                // range, and each layer gets its own blur radius.
                                paint.setAlpha(MathUtil.roundedMul(
                                        ColorConstants.alphaOf(values.color),
                                        255.0f));
                                paint.setMaskFilter(
                                        new BlurMaskFilter(
                                                drawScope.toPx(values.radius),
                                                BlurMaskFilter.Blur.NORMAL));

                                float radius = drawScope.toPx(TdsShape.largeRadius);
                                // Each layer's rect is shifted by that layer's offsets and spans
                                // cacheWidth by cacheHeight, inset by padding, with the large
                                // shape radius on its corners.
                                canvas.drawRoundRect(
                                        drawScope.toPx(values.offsetX) + padding,
                                        MathUtil.addScaled(drawScope, values.offsetY, padding),
                                        MathUtil.addScaled(drawScope, values.offsetX,
                                                cacheWidth + padding),
                                        MathUtil.addScaled(drawScope, values.offsetY,
                                                cacheHeight + padding),
                                        radius,
                                        radius,
                                        paint);
                            }

                            this.cachedBitmap = bitmap;
                            this.cachedKey = SnapshotValueHelper.boxWithInt(cacheWidth, cacheHeight);
                            this.cachedRadius = drawScope.getDensity();
                        }

                        // translateY and translateEnd reach padding pixels before 0 and past the
                        // drawn size, covering the padding bands drawn outside the union.
                        float translateY = (float) ((float) padding) * -1.0f;
                        float translateEnd =
                                CollectionUtils4.toFloat(drawScope.getSize()) + padding;
                        float alpha = this.shadowState.getAlpha();
                        DrawHandle layer = (DrawHandle) drawScope.getLayer();

                        DrawState state1 = layer.holder.state;
                        long token = state1.id;
                        // The lock is entered before drawing and released in finally with the same
                        // token, so an exception while drawing still releases it.
                        state1.lock.enter();

                        try {
                            layer.canvas.translateAndClip(1, translateY, 0.0f, translateEnd, alpha);

                            Bitmap bitmap = this.cachedBitmap;
                            if (bitmap != null) {
                                // The cached shadow is stretched vertically: top half, a one-pixel middle row, bottom half.
                                int halfHeight = cacheHeight / 2;
                                int targetHeight = AnalyticsUtils2.roundToInt(height);
                                int topSlice = Math.min(halfHeight, targetHeight / 2);
                                int remaining = targetHeight - topSlice;
                                int bottomSlice = Math.min(halfHeight, remaining);

                                int bitmapWidth = bitmap.getWidth();
                                int targetX = MathUtil.roundedSub(left, padding);
                                int targetTop = AnalyticsUtils2.roundToInt(clippedTop);

                                BitmapHolder3 imageHolder = new BitmapHolder3(bitmap);
                                float dp = HashUtils3.dpOf(this.shadowState.key);

                                // Sizes and offsets are packed as two ints in one long, the first
                                // in the high 32 bits and the second in the low 32 bits; edgeSize
                                // is the full bitmap width by padding.
                                long widthBits = (long) bitmapWidth << 32;
                                long paddingBits = padding & 0xFFFFFFFFL;
                                long edgeSize = widthBits | paddingBits;
                                long targetXBits = (long) targetX << 32;

                                DefaultFill fill = DefaultFill.INSTANCE;

                                // Top padding band: source rows 0 to padding, drawn just above
                                // targetTop.
                                drawScope.drawImageRect(
                                        null,
                                        imageHolder,
                                        fill,
                                        dp,
                                        3,
                                        1,
                                        0L,
                                        edgeSize,
                                        targetXBits | ((targetTop - padding) & 0xFFFFFFFFL),
                                        edgeSize);

                                // The top half of the shape is drawn into topSlice rows, scaled
                                // down when the target is shorter than the cached height.
                                if (topSlice > 0) {
                                    drawScope.drawImageRect(
                                            null,
                                            imageHolder,
                                            fill,
                                            dp,
                                            3,
                                            1,
                                            0L << 32 | paddingBits,
                                            widthBits | (halfHeight & 0xFFFFFFFFL),
                                            targetXBits | (targetTop & 0xFFFFFFFFL),
                                            widthBits | (topSlice & 0xFFFFFFFFL));
                                }

                                // Only a target taller than both slices has a middle; the single
                                // row at the shape's vertical center fills the rows left between
                                // the slices.
                                if (targetHeight > topSlice + bottomSlice) {
                                    drawScope.drawImageRect(
                                            null,
                                            imageHolder,
                                            fill,
                                            dp,
                                            3,
                                            1,
                                            0L << 32 | ((padding + halfHeight) & 0xFFFFFFFFL),
                                            widthBits | 1L,
                                            targetXBits | ((topSlice + targetTop) & 0xFFFFFFFFL),
                                            widthBits | ((remaining - bottomSlice) & 0xFFFFFFFFL));
                                }

                                // Source starts halfHeight rows before the shape's end, so the
                                // lower half meets the bottom padding band.
                                if (bottomSlice > 0) {
                                    drawScope.drawImageRect(
                                            null,
                                            imageHolder,
                                            fill,
                                            dp,
                                            3,
                                            1,
                                            0L << 32 | ((padding + cacheHeight - halfHeight) & 0xFFFFFFFFL),
                                            widthBits | (halfHeight & 0xFFFFFFFFL),
                                            targetXBits | ((targetTop + targetHeight - bottomSlice) & 0xFFFFFFFFL),
                                            widthBits | (bottomSlice & 0xFFFFFFFFL));
                                }

                                // Bottom padding band: the last padding rows of the bitmap, placed
                                // just below targetTop plus targetHeight.
                                drawScope.drawImageRect(
                                        null,
                                        imageHolder,
                                        fill,
                                        dp,
                                        3,
                                        1,
                                        0L << 32 | ((padding + cacheHeight) & 0xFFFFFFFFL),
                                        edgeSize,
                                        targetXBits | ((targetTop + targetHeight) & 0xFFFFFFFFL),
                                        edgeSize);
                            }
                        } finally {
                            ComposeFactory.release(state1, layer, token);
                        }
                        // Drawing happens at most once per call; this break leaves the loop after
                        // it.
                        break;
                    }

                    Pair2 entry = ObjectHelpers.nextEntry(iterator);
                    Object side = entry.first;
                    AttachableView childView = (AttachableView) entry.second;
                    // Detached views are skipped, and their side flags are not recorded.
                    if (childView.isAttached()) {
                        BoundsRect relativeBounds = targetView.getRelativeBounds(childView, false);
                        // Grows the union to the smallest rectangle holding every attached view's
                        // bounds relative to the bound view.
                        if (unionRect != null) {
                            unionRect =
                                    MathUtil.newRect(
                                            Math.min(unionRect.left, relativeBounds.left),
                                            Math.min(unionRect.top, relativeBounds.top),
                                            Math.max(unionRect.right, relativeBounds.right),
                                            Math.max(unionRect.bottom, relativeBounds.bottom));
                        } else {
                            unionRect = relativeBounds;
                        }

                        // Once set, each flag stays true: one TOP or BOTTOM entry among the
                        // attached views is enough.
                        if (!hasTop) {
                            hasTop = (side == Side.TOP);
                        }
                        if (!hasBottom) {
                            hasBottom = (side == Side.BOTTOM);
                        }
                    }
                }
            }
        }

        drawScope.flush();
    }
}
