/*
 * Converts media layout data into render effect parameters. getAspectRatio and
 * buildTransformForScale derive a source aspect ratio and a crop rectangle. buildCropTransform
 * turns these into a ColorTransformEffect whose translation, scale and rotation place the crop in
 * normalized coordinates. buildTransformWithBounds and buildFitWidthParams map pixel bounds into a
 * ColorAdjustEffect, with toMediaEffect deciding whether a blend applies. The aspect-ratio helpers
 * floor heights and ratios at 0.001, so a zero height yields a large finite ratio instead of a
 * division by zero.
 */
package app.ui;

import android.graphics.RectF;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaEffect;

import dalvik.annotation.optimization.NeverInline;

public final class MediaLayoutUtils {
    public MediaLayoutUtils() {
    }

    public MediaLayoutUtils(int i) {
    }

    /**
     * Returns the spec's explicit ratio when present, unchanged even if it is below 0.001.
     * Otherwise it computes width over height, with height floored at 0.001 and the result floored
     * at 0.001. For example, 1920 by 1080 gives about 1.78, width 0 gives 0.001, and width 10 with
     * height 0 gives 10000.
     */
    @NeverInline
    public static final float getAspectRatio(final DotSpec iru) {
        final Number aspectRatio = iru.aspectRatio;
        float value;
        if (aspectRatio != null) {
            value = aspectRatio.floatValue();
        } else {
            final Bounds2 bounds = iru.layout.bounds;
            final float width = bounds.width;
            final float height = bounds.height;
            value = 0.001f;
            final float ratio = width / (height < 0.001f ? 0.001f : height);
            if (!(ratio < 0.001f)) {
                return ratio;
            }
        }
        return value;
    }

    public static final ColorTransformEffect buildCropTransform(final CropRect cropRect, final Bounds2 bounds2, final Float n, float max) {
        // The media ratio max and the bounds ratio max2 are both floored at 0.001 before they are
        // used.
        if (max < 0.001f) {
            max = 0.001f;
        }
        final float width = bounds2.width;
        final float height = bounds2.height;
        float max2 = width / (height < 0.001f ? 0.001f : height);
        if (max2 < 0.001f) {
            max2 = 0.001f;
        }
        CropRegion region;
        // Without an override n, the crop is fitted straight to max2. With one, it is fitted to n
        // and then trimmed to max2 by narrowing the width when the crop is too wide, or shortening
        // the height otherwise. For example, a fitted 1 by 1 crop with max2 0.5 becomes 0.5 by 1.
        if (n == null) {
            region = cropRect.fit(max, max2);
        } else {
            final CropRegion fitted = cropRect.fit(max, n.floatValue());
            float clamp1 = max2;
            if (max2 < 0.001f) {
                clamp1 = 0.001f;
            }
            float a06 = fitted.width;
            float n2 = fitted.height;
            if (a06 / (n2 < 0.001f ? 0.001f : n2) > clamp1) {
                a06 = n2 * clamp1;
            } else {
                n2 = a06 / clamp1;
            }
            region = new CropRegion(fitted.centerX, fitted.centerY, a06, n2, fitted.angle);
        }
        // The crop center is mapped from 0..1 to -1..1, and y is flipped and divided by the media
        // ratio. A centered crop at (0.5, 0.5) gives 0, 0 and therefore zero translation.
        final float n3 = region.centerX * 2.0f - 1.0f;
        final float n4 = (1.0f - region.centerY * 2.0f) / max;
        final float divide = MathUtils.divideCoerceFloat(region.width, max, 0.001f);
        final float a07 = cropRect.rotation;
        final double x = n3;
        final double y = n4;
        // The center offset is converted to polar form, its distance scaled by 1/divide and the
        // crop rotation subtracted from its angle. It is then negated, so the translation moves
        // the crop center back to the origin in the rotated frame. For example, offset (1, 0) with
        // divide 0.5 and rotation 0 gives translate (-2, 0).
        final double distance = Math.sqrt(x * x + y * y) / divide;
        final double angle = Math.atan2(y, x) - Math.toRadians(a07);
        final double negated = -distance;
        final float translateX = (float) (Math.cos(angle) * negated);
        final float translateY = (float) (negated * Math.sin(angle));
        // The scale is 1/divide and the rotation is the negated crop rotation; max2 is passed
        // through.
        return new ColorTransformEffect(translateX, translateY, 1.0f / divide, -a07, max2, false);
    }

    public static final ColorTransformEffect buildTransformForScale(final DotSpec iru, final Float n) {
        final Bounds2 a09 = iru.frameBounds;
        float a11 = 0.0f;
        float a10;
        float a12;
        float a13;
        // Without frame bounds the crop covers the full unit frame, 0, 0 to 1, 1.
        if (a09 != null) {
            a10 = a09.left;
            a11 = a09.top;
            a12 = a09.right;
            a13 = a09.bottom;
        } else {
            a10 = 0.0f;
            a13 = 1.0f;
            a12 = 1.0f;
        }
        final CropRect cropRect = new CropRect(a10, a11, a12, a13, iru.rotation);
        float aspectRatio;
        // The aspect ratio is chosen in this order: the override n, then the media reference's
        // ratio, then getAspectRatio.
        if (n != null) {
            aspectRatio = n.floatValue();
        } else {
            final MediaRef4 a17 = iru.mediaRef;
            if (a17 != null) {
                final Number a18 = a17.getAspectRatio();
                if (a18 != null) {
                    aspectRatio = a18.floatValue();
                } else {
                    aspectRatio = getAspectRatio(iru);
                }
            } else {
                aspectRatio = getAspectRatio(iru);
            }
        }
        return buildCropTransform(cropRect, iru.layout.bounds, iru.aspectRatio, aspectRatio);
    }

    public final ColorTransformEffect getDefaultTransform(final Bounds2 bounds2) {
        // A full-frame crop with media ratio 1 and no override.
        return buildCropTransform(RenderConfig.fullFrameBounds, bounds2, null, 1.0f);
    }

    /**
     * x is (centerX / width - 0.5) * 2 - 2 * n2, so a center at half the width with n2 0 gives 0.
     * y is negated, normalized by the height and divided by the width-to-height ratio. The scale
     * is the bounds width over the descriptor width.
     */
    public static final ColorAdjustEffect buildFitWidthParams(final RectF rectF, final Bounds2 bounds2, final Descriptor descriptor, final float n, final float n2, final boolean b) {
        Preconditions.checkIndex(bounds2, 1);
        final float a01 = descriptor.width;
        final int a2 = descriptor.height;
        final float n3 = a01 / CollectionUtils.clampMin1(a2, 1);
        final float n4 = (bounds2.centerX / a01 - 0.5f) * 2.0f - n2 * 2.0f;
        final float n5 = -(bounds2.centerY / a2 - 0.5f) / n3 * 2.0f;
        final float n6 = bounds2.width / a01;
        final ScaleMode scaleMode = ScaleMode.FIT_WIDTH;
        return new ColorAdjustEffect(rectF, scaleMode, n4, n5, n6, n, 1.0f, b, true);
    }

    public final ColorAdjustEffect buildTransformWithBounds(final Descriptor descriptor, final DotSpec iru, final float n, final boolean b) {
        final Range3 a0B = iru.layout;
        final Bounds2 a2 = a0B.bounds;
        final float n2 = -a0B.rotation;
        final boolean a3 = a0B.mirrored;
        RectF rectF;
        if (b) {
            final Bounds2 a4 = a0B.cropBounds;
            final float a5 = a4.left;
            final float a6 = descriptor.width;
            final float a7 = a4.top;
            final float a8 = descriptor.height;
            rectF = new RectF(a5 / a6, a7 / a8, a4.right / a6, a4.bottom / a8);
        } else {
            rectF = null;
        }
        // The arguments cross here: the negated rotation fills the callee's n, and this method's n
        // fills its n2.
        final ColorAdjustEffect buildFitWidthParams = buildFitWidthParams(rectF, a2, descriptor, n2, n, a3);
        final MediaLayoutUtils defaultLayoutHelper = RenderConfig.defaultLayoutHelper;
        final float a9 = iru.alpha;
        boolean a10;
        // hasBlend is true when alpha is above 0. Otherwise it depends on the effect toMediaEffect
        // builds, which is a BlendMediaEffect for every non-null blend mode.
        if (!(a9 > 0.0f)) {
            a10 = toMediaEffect(iru.blendMode, a9) instanceof BlendMediaEffect;
        } else {
            a10 = true;
        }
        buildFitWidthParams.hasBlend = a10;
        return buildFitWidthParams;
    }

    /**
     * Alpha is coerced with coerceToUnitFloat, and a null mode yields an AlphaMediaEffect. Modes 1
     * to 13 are remapped to fixed codes; for example, 5 becomes 6. Any other value, 0 included,
     * maps to 1.
     */
    public static final MediaEffect toMediaEffect(final Integer n, final float n2) {
        final float coerceToUnitFloat = MathUtils.coerceToUnitFloat(n2);
        if (n == null) {
            return new AlphaMediaEffect(coerceToUnitFloat);
        }
        final int n3 = 1;
        int n4 = 0;
        switch (n) {
            default: {
                n4 = n3;
                break;
            }
            case 13: {
                n4 = 19;
                break;
            }
            case 12: {
                n4 = 15;
                break;
            }
            case 11: {
                n4 = 14;
                break;
            }
            case 10: {
                n4 = 11;
                break;
            }
            case 9: {
                n4 = 10;
                break;
            }
            case 8: {
                n4 = 9;
                break;
            }
            case 7: {
                n4 = 8;
                break;
            }
            case 6: {
                n4 = 7;
                break;
            }
            case 5: {
                n4 = 6;
                break;
            }
            case 4: {
                n4 = 5;
                break;
            }
            case 3: {
                n4 = 4;
                break;
            }
            case 2: {
                n4 = 3;
                break;
            }
            case 1: {
                n4 = 2;
                break;
            }
        }
        return new BlendMediaEffect(n4, coerceToUnitFloat);
    }

    /**
     * Builds a square centered on the bounds center, with a half-side from triangleArea(scale,
     * minQuotient floored at 0). That square becomes both the bounds and the crop bounds; anchor
     * and rotation are kept and mirroring is cleared.
     */
    public static final DotSpec applyZoomLimit(final ZoomSpec zoomSpec, final DotSpec iru) {
        final float a00 = zoomSpec.scale;
        final float a2 = iru.zoom;
        final Range3 a3 = iru.layout;
        final Bounds2 a4 = a3.bounds;
        final float minQuotient = MathUtil.minQuotient(Math.min(a4.width, a4.height), a00, a2);
        final float triangleArea = CollectionUtils.triangleArea(a00, minQuotient < 0.0f ? 0.0f : minQuotient);
        final float a5 = a4.centerX;
        final float a6 = a4.centerY;
        final Bounds2 a7 = Bounds2.fromEdges(a5 - triangleArea, a6 - triangleArea, a5 + triangleArea, a6 + triangleArea);
        final float rotation = a3.rotation;
        return DotSpec.copyWithLayout(Range3.create(a7, a7, a3.anchor, rotation, false), iru, 134217725);
    }

    /**
     * Modes 0 and 3 return false and mode 2 returns true. Mode 1 returns true unless the mode
     * object is the very IntConstants.ONE instance, compared by reference, and an overlay is set.
     * Any other mode throws from noMatchingBranch.
     */
    public static final boolean isAdjustable(final DotSpec iru) {
        final Number a0I = iru.mode;
        final int intValue = a0I.intValue();
        if (intValue != 1) {
            if (intValue == 2) {
                return true;
            }
            if (intValue != 0 && intValue != 3) {
                throw ComposerUtils.noMatchingBranch();
            }
        } else if (a0I != IntConstants.ONE || iru.overlay == null) {
            return true;
        }
        return false;
    }
}
