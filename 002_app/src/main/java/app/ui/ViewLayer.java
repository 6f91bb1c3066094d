/*
 * Implements a graphics layer by placing its own LayerView inside a LayerContainer and driving it
 * through view properties. Each setter stores its value in a field, which the matching getter
 * returns, and passes it to the view, in some cases only on newer API levels. Position, size and
 * padding set the view's bounds through layoutView, while size, padding and pivotOffset set its
 * pivot through updatePivot. Blend mode and compositing strategy are combined in updateLayerPaint.
 * Clipping is split between clipToBounds, applied as clip bounds in draw, and the view's outline
 * clipping, which takes over once an outline exists.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.compose.ui.graphics.layer.GraphicsLayer;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ViewLayer implements LayerApi {
    /**
     * This canvas is swapped into drawScope's AndroidCanvas during record, so the draw pass there
     * targets it instead of the canvas held before.
     */
    public static final Canvas EmptyCanvas = new PlaceholderCanvas();
    public final LayerContainer container;
    public final CanvasHolder drawScope;
    public final LayerView view;
    public final Resources resources;
    public final Rect clipRect;
    public float translationX;
    public float translationY;
    public float translationZ;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float alpha;
    public float scaleX;
    public float scaleY;
    /**
     * Holds two floats packed high and low. updatePivot uses the size's centre instead whenever
     * this equals the constructor's value or hasSize is true.
     */
    public long pivotOffset;
    public int blendMode;
    public int compositingStrategy;
    public LayerColorFilter colorFilter;
    public long ambientShadowColor;
    public long spotShadowColor;
    public Paint layerPaint;
    public boolean hasOutline;
    public boolean clipToBounds;
    /**
     * Set when the clip bounds may be stale; while it is set, draw recomputes the view's clip
     * bounds.
     */
    public boolean needsUpdate;
    /**
     * Set by setPivotOffset; while it is true, updatePivot ignores pivotOffset.
     */
    public boolean hasSize;
    public int left;
    public int top;
    /**
     * Width is in the high 32 bits and height in the low 32 bits, as updatePivot reads them.
     */
    public long size;
    /**
     * Padding extends the view past the layer's bounds on each side, and the left and top values
     * also shift the pivot and the recorded drawing's origin.
     */
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;

    /**
     * Wires the view to the container and drawScope with default density, Ltr direction and a
     * default draw block, which record later replaces. The view is added to the container at once,
     * and record adds it again if it has been removed.
     */
    public ViewLayer(LayerContainer container) {
        this.container = container;
        this.drawScope = new CanvasHolder();
        ViewOutlineProvider outlineProvider = LayerView.OUTLINE_PROVIDER;
        Context context = container.getContext();
        LayerView view = new LayerView(context);
        view.container = container;
        view.recorderHolder = this.drawScope;
        view.drawSession = new DrawSession();
        view.setOutlineProvider(LayerView.OUTLINE_PROVIDER);
        view.needsUpdate = true;
        view.density = DefaultDensity.INSTANCE;
        view.layoutDirection = LayoutDirection.Ltr;
        view.drawBlock = DefaultDrawBlock.INSTANCE;
        view.setWillNotDraw(false);
        view.setClipBounds(null);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.view = view;
        this.resources = container.getResources();
        this.clipRect = new Rect();
        this.container.addView(this.view);
        ViewVisibilityHelper.setClipBoundsKeyed(this.view, 558251975, null);
        this.size = 0L;
        View.generateViewId();
        // 3 is the blend mode that updateLayerPaint does not force onto strategy 1; with strategy
        // 0 the view starts on the last branch there.
        this.blendMode = 3;
        this.compositingStrategy = 0;
        this.alpha = 1.0f;
        this.pivotOffset = 9205357640488583168L;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        long l = ColorValue3.UNSPECIFIED;
        this.spotShadowColor = l;
        this.ambientShadowColor = l;
    }

    /**
     * Places the view at the layer position minus the left and top padding, extended by width plus
     * right padding and height plus bottom padding. For example, left 10, top 20, size 100x50 and
     * padding 4 on every side give layout(6, 16, 114, 74). A clipped layer is marked for a
     * clip-bounds refresh because the view's size may have changed.
     */
    private final void layoutView() {
        if (this.clipToBounds || this.view.getClipToOutline()) {
            this.needsUpdate = true;
        }
        int n = this.left;
        int n2 = n - this.paddingLeft;
        int n3 = this.top;
        int n4 = n3 - this.paddingTop;
        int n5 = n + ImageUrlFactory.unpackWidth(this.size) + this.paddingRight;
        int n6 = n3 + ComposeUtils.unpackHeight(this.size) + this.paddingBottom;
        this.view.layout(n2, n4, n5, n6);
    }

    private final void updateLayerPaint() {
        int n = this.compositingStrategy;
        // Any blendMode other than 3 forces the strategy-1 branch; for example, strategy 2 with
        // blend mode 5 goes there instead of the strategy-2 branch.
        if (n == 1 || this.blendMode != 3) {
            n = 1;
        }
        LayerView layerView = this.view;
        boolean bl = true;
        if (CollectionUtils4.hasFlag(n, 1)) {
            ViewVisibilityHelper.setLayerPaint(this.layerPaint, layerView, 2, 851080689);
        } else if (CollectionUtils4.hasFlag(n, 2)) {
            ViewVisibilityHelper.setLayerPaint(this.layerPaint, layerView, 0, -735284593);
            bl = false;
        } else {
            ViewVisibilityHelper.setLayerPaint(this.layerPaint, layerView, 0, 499016580);
        }
        layerView.setCanUseCompositingLayer$ui_graphics(bl);
    }

    /**
     * The pivot is measured from the view's origin, so padding is added. For example, size 100x50
     * with paddingLeft 4 and paddingTop 2, and no usable offset, gives a pivot of (54, 27).
     */
    private final void updatePivot() {
        long l;
        if (!this.hasSize && (l = this.pivotOffset) != 9205357640488583168L) {
            ViewVisibilityHelper.setPivotX(this.view, (float)this.paddingLeft + CollectionUtils4.unpackHighFloat(l), 857090630);
            ViewVisibilityHelper.setPivotY(this.view, (float)this.paddingTop + CollectionUtils4.unpackLowFloat(4294967295L, this.pivotOffset), 201759203);
            return;
        }
        ViewVisibilityHelper.setPivotX(this.view, (float)this.paddingLeft + (float)((int)(this.size >> 32)) / 2.0f, -125823414);
        ViewVisibilityHelper.setPivotY(this.view, (float)this.paddingTop + (float)((int)(this.size & 0xFFFFFFFFL)) / 2.0f, -1288266794);
    }

    @Override
    public Matrix getMatrix() {
        return this.view.getMatrix();
    }

    @Override
    public void removeFromContainer() {
        this.container.removeViewInLayout(this.view);
    }

    @Override
    public void draw(CanvasRef canvas) {
        Rect rect;
        if (this.needsUpdate) {
            LayerView layerView = this.view;
            // The clip bounds become (0, 0, width, height) only when clipping is requested and no
            // outline is set; otherwise they are cleared to null.
            rect = !this.clipToBounds && !layerView.getClipToOutline() || this.hasOutline ? null : this.clipRect;
            if (rect != null) {
                rect.left = 0;
                rect.top = 0;
                rect.right = layerView.getWidth();
                rect.bottom = layerView.getHeight();
            }
            ViewVisibilityHelper.setClipBoundsKeyed(layerView, 1325434388, rect);
        }
        // The child is drawn only onto a hardware-accelerated canvas, so on a software canvas this
        // method draws nothing.
        if (AndroidCanvasUtils.toAndroidCanvas(canvas).isHardwareAccelerated()) {
            this.container.drawChild(this.view, canvas, this.view.getDrawingTime());
        }
    }

    @Override
    public float getAlpha() {
        return this.alpha;
    }

    @Override
    public long getAmbientShadowColor() {
        return this.ambientShadowColor;
    }

    @Override
    public int getBlendMode() {
        return this.blendMode;
    }

    /**
     * Dividing by densityDpi undoes setCameraDistance; for example, 8 set at 440 dpi is stored on
     * the view as 3520 and read back as 8.
     */
    @Override
    public float getCameraDistance() {
        float f = this.view.getCameraDistance();
        float f2 = this.resources.getDisplayMetrics().densityDpi;
        return f / f2;
    }

    @Override
    public int getCompositingStrategy() {
        return this.compositingStrategy;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public LayerColorFilter getColorFilter() {
        return this.colorFilter;
    }

    @Override
    public float getRotationX() {
        return this.rotationX;
    }

    @Override
    public float getRotationY() {
        return this.rotationY;
    }

    @Override
    public float getRotationZ() {
        return this.rotationZ;
    }

    @Override
    public float getScaleX() {
        return this.scaleX;
    }

    @Override
    public float getScaleY() {
        return this.scaleY;
    }

    @Override
    public float getTranslationX() {
        return this.translationX;
    }

    @Override
    public long getSpotShadowColor() {
        return this.spotShadowColor;
    }

    @Override
    public float getTranslationY() {
        return this.translationY;
    }

    @Override
    public float getTranslationZ() {
        return this.translationZ;
    }

    @Override
    public void record(GraphicsLayer graphicsLayer, Density density, LayoutDirection layoutDirection, Function1 function1) {
        LayerView view = this.view;
        if (view.getParent() == null) {
            this.container.addView(view);
        }
        // The pivot handed to the view is the left and top padding, packed into one long and
        // unpacked again.
        float left = this.paddingLeft;
        float top = this.paddingTop;
        long l = ImageUrlFactory.floatToIntBits(left) << 32 | ImageUrlFactory.floatToIntBits(top) & 0xFFFFFFFFL;
        float f = CollectionUtils4.unpackHighFloat(l);
        float f2 = CollectionUtils4.unpackLowFloat(l, 4294967295L);
        view.density = density;
        view.layoutDirection = layoutDirection;
        view.drawBlock = function1;
        view.graphicsLayer = graphicsLayer;
        view.pivotX = f;
        view.pivotY = f2;
        // Only an attached view is redrawn here. It is invalidated and drawn through drawScope
        // with that canvas swapped to EmptyCanvas, and the previous canvas is put back after
        // drawChild returns.
        if (view.isAttachedToWindow()) {
            ViewVisibilityHelper.setLayerType(view, 4, -1424276196);
            ViewVisibilityHelper.invalidateLayer(view, 2074016748);
            try {
                CanvasHolder canvasHolder = this.drawScope;
                Canvas canvas2 = EmptyCanvas;
                AndroidCanvas androidCanvas = canvasHolder.androidCanvas;
                Canvas canvas = androidCanvas.canvas;
                androidCanvas.canvas = canvas2;
                this.container.drawChild(view, androidCanvas, view.getDrawingTime());
                androidCanvas.canvas = canvas;
            }
            catch (ClassCastException classCastException) {
                // ignored
            }
        }
    }

    @Override
    public void setAlpha(float f) {
        this.alpha = f;
        ViewVisibilityHelper.setViewAlpha(this.view, f, 325185657);
    }

    @Override
    public void setAmbientShadowColor(long l) {
        this.ambientShadowColor = l;
        // The field is updated on every API level, but the view's shadow color changes only from
        // API 28 (P), as with the spot color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            this.view.setOutlineAmbientShadowColor(ClampHelper.toArgb(l));
        }
    }

    @Override
    public void setBlendMode(int n) {
        Paint paint;
        this.blendMode = n;
        Paint paint2 = this.layerPaint;
        // The layer paint is created only here, so it stays null until a blend mode is set, and
        // updateLayerPaint passes whatever it holds.
        if (paint2 == null) {
            paint2 = new Paint();
            this.layerPaint = paint2;
        }
        paint = this.layerPaint;
        int n2 = n;
        PorterDuff.Mode mode = BlendModeMapper.toPorterDuffMode(n2);
        paint.setXfermode(new PorterDuffXfermode(mode));
        this.updateLayerPaint();
    }

    @Override
    public void setCameraDistance(float f) {
        LayerView layerView = this.view;
        float f2 = this.resources.getDisplayMetrics().densityDpi;
        float f3 = f * f2;
        ViewVisibilityHelper.setReflectiveProperty(layerView, "setCameraDistance", -1175931332);
        layerView.setCameraDistance(f3);
    }

    @Override
    public void setClipToBounds(boolean bl) {
        // Bounds clipping and outline clipping exclude each other: with an outline, the request
        // sets the view's clip flag instead of clipToBounds. For example, true with an outline
        // leaves clipToBounds false and sets the flag to true.
        this.clipToBounds = bl && !this.hasOutline;
        this.needsUpdate = true;
        LayerView layerView = this.view;
        boolean bl2 = bl && this.hasOutline;
        ViewVisibilityHelper.setClipToBoundsFlag(layerView, 213901927, bl2);
    }

    @Override
    public void setCompositingStrategy(int n) {
        this.compositingStrategy = n;
        this.updateLayerPaint();
    }

    @Override
    public void setOutline(Outline outline, long l) {
        LayerView layerView;
        this.view.outline = outline;
        ViewVisibilityHelper.invalidateOutline(this.view, -1586067626);
        // In every branch hasOutline ends as outline != null. An outline on a clipped layer also
        // moves clipping from clipToBounds to the view's flag and schedules a clip-bounds refresh.
        boolean bl = this.clipToBounds || this.view.getClipToOutline();
        boolean bl2 = false;
        if (bl) {
            if (outline != null) {
                layerView = this.view;
                ViewVisibilityHelper.setClipToBoundsFlag(layerView, -1598119416, true);
                if (this.clipToBounds) {
                    this.clipToBounds = false;
                    this.needsUpdate = true;
                }
                bl2 = true;
            }
        } else {
            bl2 = (outline != null ? 1 : 0) != 0;
        }
        this.hasOutline = bl2;
    }

    @Override
    public void setPadding(int n, int n2, int n3, int n4) {
        // Any negative side throws the exception from CollectionUtils4.illegalArgument with all
        // four values in the message, and unchanged padding returns early.
        if (n >= 0 && n2 >= 0 && n3 >= 0 && n4 >= 0) {
            if (n == this.paddingLeft && n2 == this.paddingTop && n3 == this.paddingRight && n4 == this.paddingBottom) return;
            boolean bl = false;
            // The pivot depends only on the left and top padding, so a change to right or bottom
            // alone relays out the view without moving the pivot.
            if (n != this.paddingLeft || n2 != this.paddingTop) {
                bl = true;
            }
            this.paddingLeft = n;
            this.paddingTop = n2;
            this.paddingRight = n3;
            this.paddingBottom = n4;
            this.layoutView();
            if (bl) {
                this.updatePivot();
                return;
            }
            return;
        }
        String string = StringUtils.format(StringLookup.getString(265), ", Top: ", ", Right: ", ", Bottom: ", n, n2, n3, n4);
        throw CollectionUtils4.illegalArgument(string);
    }

    @Override
    public void setPivotOffset(long l) {
        this.pivotOffset = l;
        long masked = l & 0x7fffffff7fffffffL;
        // The offset is compared with each half's sign bit cleared against the constructor's
        // initial value, so the sign of either component does not change the result.
        this.hasSize = CollectionUtils4.isNonNegative(Long.compare(masked, 9205357640488583168L));
        this.updatePivot();
    }

    @Override
    public void setPosition(int n, int n2, long l) {
        // A size change needs a full relayout and a pivot update. A pure move shifts the view by
        // the difference and leaves the pivot as it is; for example, left going from 10 to 15
        // calls offsetLeftAndRight(5).
        if (this.size != l) {
            this.left = n;
            this.top = n2;
            this.size = l;
            this.layoutView();
            this.updatePivot();
            return;
        }
        int n3 = this.left;
        if (n3 != n) {
            int n4 = n - n3;
            this.view.offsetLeftAndRight(n4);
        }
        if ((n3 = this.top) != n2) {
            int n5 = n2 - n3;
            this.view.offsetTopAndBottom(n5);
        }
        this.left = n;
        this.top = n2;
    }

    @Override
    public void setColorFilter(LayerColorFilter layerColorFilter) {
        this.colorFilter = layerColorFilter;
        // The filter is stored on every API level but applied to the view only from API 31 (S).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            ColorFilterApi31.applyColorFilter(this.view, layerColorFilter);
        }
    }

    @Override
    public void setRotationX(float f) {
        // The transform setters share one pattern: store the value for the getter, then apply it
        // to the view.
        this.rotationX = f;
        ViewVisibilityHelper.setRotationXValue(this.view, f, -1113091867);
    }

    @Override
    public void setRotationY(float f) {
        this.rotationY = f;
        ViewVisibilityHelper.setRotationYValue(this.view, f, -250965748);
    }

    @Override
    public void setRotationZ(float f) {
        this.rotationZ = f;
        ViewVisibilityHelper.setRotationZValue(this.view, f, -898879445);
    }

    @Override
    public void setScaleX(float f) {
        this.scaleX = f;
        ViewVisibilityHelper.setScaleXValue(this.view, f, 285648171);
    }

    @Override
    public void setScaleY(float f) {
        this.scaleY = f;
        ViewVisibilityHelper.setScaleYValue(this.view, f, -1685444313);
    }

    @Override
    public void setTranslationX(float f) {
        this.translationX = f;
        ViewVisibilityHelper.setTranslationXValue(this.view, f, -1041615277);
    }

    @Override
    public void setSpotShadowColor(long l) {
        this.spotShadowColor = l;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            this.view.setOutlineSpotShadowColor(ClampHelper.toArgb(l));
        }
    }

    @Override
    public void setTranslationY(float f) {
        this.translationY = f;
        ViewVisibilityHelper.setTranslationYValue(this.view, f, -2058585013);
    }

    @Override
    public void setTranslationZ(float f) {
        this.translationZ = f;
        ViewVisibilityHelper.setTranslationZValue(this.view, f, 1616724338);
    }
}
