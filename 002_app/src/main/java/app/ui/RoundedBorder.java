/*
 * Keeps border settings in its own fields and mirrors each change into a BorderRenderer, which
 * draw uses to paint content, corner fills and a stroke. Instances are meant to come from
 * fromAttributes, which creates the renderer and corner radii that every other method
 * dereferences; a bare new RoundedBorder() leaves them null. setBounds must run before draw,
 * because it sets the size and is where the renderer first receives cornerRadii. Setters return
 * true only when the value changed.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.dalnera.barcelona.R;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Holds the corner radii, stroke and background settings of a rounded border
 * and draws the border and its corner fill onto a canvas.
 */
public final class RoundedBorder {
    /**
     * One DrawContext shared by reference with the renderer and the wrapped drawable, so in-place
     * radius edits reach all of them and updateBorderStyle re-prepares each.
     */
    public DrawContext cornerRadii;
    public BorderRenderer renderer;
    /**
     * Null until wrapDrawable runs; updateBorderStyle and draw skip it while null.
     */
    public WrappedBorderDrawable borderDrawable;

    /**
     * Set only by setBounds; draw uses them for the wrapped drawable's bounds and for the corner
     * positions.
     */
    public int width;
    public int height;
    public int backgroundColor;
    public int strokeColor;
    public float strokeWidth;

    public static final RoundedBorder fromAttributes(Context ctx, AttributeSet attrs) {
        Preconditions.checkIndex(ctx, 0);
        RoundedBorder self = new RoundedBorder();

        // Without attributes, the corners keep a fresh DrawContext's values and the background
        // defaults to the internal background color, whereas the attribute path falls back to
        // transparent.
        if (attrs == null) {
            // Default path - use defaults
            self.cornerRadii = new DrawContext();
            BorderRenderer newRenderer = new BorderRenderer();
            self.renderer = newRenderer;

            self.strokeWidth = ctx.getResources().getDimensionPixelSize(R.dimen.action_bar_item_spacing_left);
            self.strokeColor = ctx.getColor(R.color.black_6_transparent);
            self.backgroundColor = ctx.getColor(R.color.barcelona_internal_background);

            newRenderer.backgroundColor = self.backgroundColor;
            CanvasRenderer canvasRenderer = newRenderer.canvasRenderer;
            if (canvasRenderer != null) {
                canvasRenderer.prepare();
            }
            self.updateBorderStyle(DrawContext.DEFAULT);
        } else {
            // Custom attributes path
            DrawContext corners = new DrawContext();
            self.cornerRadii = corners;
            BorderRenderer newRenderer = new BorderRenderer();
            self.renderer = newRenderer;

            TypedArray ta = ctx.obtainStyledAttributes(attrs, AvatarStyleAttrs.ROUNDED_BORDER_ATTRS);
            Preconditions.checkNotNull(ta);

            // Index 1 is the shared radius: each of indices 2 to 5 falls back to it, and it falls
            // back to a dimension resource, so setting only index 1 to 12px gives all four corners
            // 12px.
            int defaultRadius = ta.getDimensionPixelOffset(1,
                    ctx.getResources().getDimensionPixelSize(R.dimen.abc_action_bar_elevation_material));
            corners.setRadii(
                    ta.getDimensionPixelOffset(4, defaultRadius),
                    ta.getDimensionPixelOffset(5, defaultRadius),
                    ta.getDimensionPixelOffset(2, defaultRadius),
                    ta.getDimensionPixelOffset(3, defaultRadius));

            self.strokeWidth = ta.getDimensionPixelOffset(7,
                    ctx.getResources().getDimensionPixelSize(R.dimen.action_bar_item_spacing_left));
            self.strokeColor = ta.getColor(6, ctx.getColor(R.color.black_6_transparent));
            self.backgroundColor = ta.getColor(0, ctx.getColor(R.color.bds_transparent));

            newRenderer.backgroundColor = self.backgroundColor;
            CanvasRenderer canvasRenderer = newRenderer.canvasRenderer;
            if (canvasRenderer != null) {
                canvasRenderer.prepare();
            }
            self.updateBorderStyle(corners);
            // Recycled only after every value has been read; the TypedArray must not be used
            // afterwards.
            ta.recycle();
        }

        // Apply all properties to renderer
        BorderRenderer r = self.renderer;
        int bgColor = self.backgroundColor;
        int stColor = self.strokeColor;
        float stWidth = self.strokeWidth;

        r.backgroundColor = bgColor;
        CanvasRenderer cr = r.canvasRenderer;
        if (cr != null) {
            cr.prepare();
        }

        Paint p = r.paint;
        p.setColor(stColor);
        p.setStrokeWidth(stWidth);
        p.setStyle(Paint.Style.STROKE);

        // In both paths the renderer is left on the shared DEFAULT context here, overriding what
        // updateBorderStyle set; setBounds later installs cornerRadii.
        r.drawContext = DrawContext.DEFAULT;
        cr = r.canvasRenderer;
        if (cr != null) {
            cr.prepare();
        }
        r.dirty = true;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        return self;
    }

    public static final void resetView(View v) {
        int vis = 0;
        ViewUtils4.setVisibility(null, v, vis, -1666594639);
    }

    /**
     * Installs dc on the renderer and, when present, on the wrapped drawable, and re-prepares each
     * canvas renderer; dirty makes draw rebuild the stroke path, and invalidateSelf schedules the
     * drawable's redraw.
     */
    private void updateBorderStyle(DrawContext dc) {
        BorderRenderer r = renderer;
        r.drawContext = dc;
        CanvasRenderer cr = r.canvasRenderer;
        if (cr != null) {
            cr.prepare();
        }
        r.dirty = true;

        WrappedBorderDrawable bd = borderDrawable;
        if (bd != null) {
            bd.drawContext = dc;
            bd.renderer.prepare();
            bd.invalidateSelf();
        }
    }

    /**
     * Each call creates a new wrapper with its own canvas renderer and replaces the previous one,
     * which then stops receiving radius updates and bounds.
     */
    public final WrappedBorderDrawable wrapDrawable(Drawable d) {
        CanvasRenderer avatarRenderer = RendererFactory.create();
        WrappedBorderDrawable wb = new WrappedBorderDrawable(d);
        wb.renderer = avatarRenderer;
        wb.drawable = d;
        wb.drawContext = DrawContext.DEFAULT;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        DrawContext cr = cornerRadii;
        Preconditions.requireNonNull(cr);
        wb.drawContext = cr;
        wb.renderer.prepare();
        wb.invalidateSelf();

        borderDrawable = wb;
        return wb;
    }

    /**
     * Besides storing the size, hands the renderer the stroke width and cornerRadii and marks its
     * path dirty, so the next draw recomputes the inset rectangle for the new size.
     */
    public final void setBounds(int w, int h) {
        width = w;
        height = h;

        BorderRenderer r = renderer;
        float sw = strokeWidth;
        DrawContext dc = cornerRadii;
        Preconditions.checkNotNullArgument(dc);

        r.paint.setStrokeWidth(sw);
        r.width = w;
        r.height = h;
        r.drawContext = dc;

        CanvasRenderer cr = r.canvasRenderer;
        if (cr != null) {
            cr.prepare();
        }
        r.dirty = true;
        r.dirty = true;
    }

    public final void draw(Canvas canvas, Function1 callback) {
        Preconditions.requireNonNullValue(callback);

        Drawable drawable = borderDrawable;
        if (drawable != null) {
            drawable.setBounds(0, 0, width, height);
        }

        BorderRenderer r;
        try {
            r = renderer;
            int w = width;
            int h = height;
            Canvas workCanvas = canvas;

            // A background with alpha below 255 routes the content through a frame from the canvas
            // renderer, created on first need; an opaque one resets any existing renderer and
            // draws straight onto canvas.
            boolean hasAlpha = Color.alpha(r.backgroundColor) < 255;
            CanvasRenderer cr = r.canvasRenderer;
            if (hasAlpha) {
                if (cr == null) {
                    cr = RendererFactory.create();
                    r.canvasRenderer = cr;
                }
                workCanvas = cr.renderFrame(canvas, r.drawContext, w, h);
            } else if (cr != null) {
                cr.reset();
            }

            callback.invoke(workCanvas);
        } catch (Throwable ex) {
            r = renderer;
            if (Color.alpha(r.backgroundColor) < 255) {
                CanvasRenderer cr = r.canvasRenderer;
                if (cr != null) {
                    cr.drawOverlay(canvas);
                }
            }
            throw ex;
        }

        if (Color.alpha(r.backgroundColor) < 255) {
            CanvasRenderer cr = r.canvasRenderer;
            if (cr != null) {
                cr.drawOverlay(canvas);
            }
        }

        int w = width;
        int h = height;
        DrawContext dc = r.drawContext;

        int cornerIdx = RadiusUtils.indexOf(Constants2.TOP_LEFT);
        float[] radii = dc.radii;
        float tlRx = radii[cornerIdx];
        float trRx = RadiusUtils.radiusOf(Constants2.TOP_RIGHT, radii);
        float brRx = RadiusUtils.radiusOf(Constants2.BOTTOM_RIGHT, radii);
        float blRx = RadiusUtils.radiusOf(Constants2.BOTTOM_LEFT, radii);

        CornerStrokeDrawer tl = r.topLeft;
        tl.setCornerRadius(Constants2.TOP_LEFT, tlRx);

        CornerStrokeDrawer tr = r.topRight;
        tr.setCornerRadius(Constants2.TOP_RIGHT_MODE, trRx);

        CornerStrokeDrawer bl = r.bottomLeft;
        bl.setCornerRadius(Constants2.BOTTOM_LEFT_MODE, blRx);

        CornerStrokeDrawer br = r.bottomRight;
        br.setCornerRadius(Constants2.TOP_RIGHT, brRx);

        // A fully transparent background skips the corner fills. Each fill starts one radius in
        // from its edge: with w = 100 and a top-right radius of 8, that fill is drawn at x = 92.
        if (Color.alpha(r.backgroundColor) > 0) {
            tl.drawCorners(canvas, 0.0f, 0.0f, r.backgroundColor);
            tr.drawCorners(canvas, w - tr.radius, 0.0f, r.backgroundColor);
            bl.drawCorners(canvas, 0.0f, h - bl.radius, r.backgroundColor);
            br.drawCorners(canvas, w - br.radius, h - br.radius, r.backgroundColor);
        }

        Paint paint = r.paint;
        if (paint.getStrokeWidth() > 0.0f) {
            if (r.dirty) {
                if (paint.getStrokeWidth() > 0.0f) {
                    // The rectangle is inset by half the stroke so the stroke stays inside the
                    // renderer's size: a stroke of 4 on 100 by 50 gives 2, 2, 98, 48.
                    float inset = paint.getStrokeWidth() / 2.0f;
                    r.left = inset;
                    r.top = inset;
                    r.right = r.width - inset;
                    r.bottom = r.height - inset;

                    // Non-uniform corner modes need a path with per-corner radii, rewound and
                    // reused when one exists; the uniform mode drops the path, and draw then uses
                    // a round rect with the single top-left radius.
                    if (r.drawContext.cornerMode != Constants2.TOP_LEFT) {
                        Path pathRef = r.path;
                        if (pathRef != null) {
                            pathRef.rewind();
                        } else {
                            pathRef = new Path();
                            r.path = pathRef;
                        }
                        pathRef.addRoundRect(r.left, r.top, r.right, r.bottom,
                                r.drawContext.radii, Path.Direction.CW);
                    } else {
                        Path pathRef = r.path;
                        if (pathRef != null) {
                            pathRef.reset();
                        }
                        r.path = null;
                    }
                } else {
                    Path pathRef = r.path;
                    if (pathRef != null) {
                        pathRef.reset();
                    }
                    r.path = null;
                }
                // Cleared so later draws reuse the path until a size, stroke width or radius
                // change marks it dirty again.
                r.dirty = false;
            }

            Path pathRef = r.path;
            if (pathRef != null) {
                canvas.drawPath(pathRef, paint);
            } else {
                float uniformRadius = r.drawContext.radii[cornerIdx];
                canvas.drawRoundRect(r.left, r.top, r.right, r.bottom,
                        uniformRadius, uniformRadius, paint);
            }
        }
    }

    /**
     * Returns false when the corners are already uniform at this radius; otherwise makes all four
     * equal and switches to the uniform mode.
     */
    public final boolean setCornerRadius(float radius) {
        DrawContext dc = cornerRadii;
        Integer curMode = dc.cornerMode;
        Integer uniformMode = Constants2.TOP_LEFT;
        if (curMode == uniformMode &&
                RadiusUtils.radiusOf(uniformMode, dc.radii) == radius) {
            return false;
        }
        // The shared DEFAULT context is never edited; with it, only updateBorderStyle runs, and
        // true is still returned.
        if (dc != DrawContext.DEFAULT) {
            Arrays.fill(dc.radii, radius);
            dc.cornerMode = uniformMode;
        }
        updateBorderStyle(dc);
        return true;
    }

    /**
     * Updates the paint and marks the path dirty so the next draw recomputes the half-stroke
     * inset; the canvas renderer and the wrapped drawable are not touched.
     */
    public final boolean setStrokeWidth(float w) {
        if (strokeWidth == w) {
            return false;
        }
        strokeWidth = w;
        BorderRenderer r = renderer;
        r.paint.setStrokeWidth(w);
        r.dirty = true;
        return true;
    }

    /**
     * Returns false only when all four current radii already match; any difference rewrites the
     * radii and pushes them through updateBorderStyle.
     */
    public final boolean setCornerRadii(float tl, float tr, float bl, float br) {
        DrawContext dc = cornerRadii;
        float[] radii = dc.radii;
        if (RadiusUtils.radiusOf(Constants2.TOP_LEFT, radii) == tl &&
                RadiusUtils.radiusOf(Constants2.TOP_RIGHT, radii) == tr &&
                RadiusUtils.radiusOf(Constants2.BOTTOM_LEFT, radii) == bl &&
                RadiusUtils.radiusOf(Constants2.BOTTOM_RIGHT, radii) == br) {
            return false;
        }
        dc.setRadii(tl, tr, br, bl);
        updateBorderStyle(dc);
        return true;
    }

    /**
     * The canvas renderer is re-prepared because draw picks its path from this color's alpha:
     * below 255 uses the frame, and 0 also skips the corner fills.
     */
    public final boolean setBackgroundColor(int color) {
        if (backgroundColor != color) {
            backgroundColor = color;
            BorderRenderer r = renderer;
            r.backgroundColor = color;
            CanvasRenderer cr = r.canvasRenderer;
            if (cr != null) {
                cr.prepare();
            }
            return true;
        }
        return false;
    }

    /**
     * Only the paint color changes; geometry is unaffected, so the path is not marked dirty.
     */
    public final boolean setStrokeColor(int color) {
        if (strokeColor != color) {
            strokeColor = color;
            renderer.paint.setColor(color);
            return true;
        }
        return false;
    }
}
