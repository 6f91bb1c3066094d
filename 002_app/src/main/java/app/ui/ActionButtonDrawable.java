/*
 * Draws a rounded rectangle, a small wedge rising from its top edge, and an inner drawable centred
 * inside the rectangle. The constructor reads dimensions and sets up LazyValue3 holders for sizes,
 * paints, paths and the inner drawable. setBounds(Rect) lays out the inner drawable and rebuilds
 * both Path objects in place. draw paints those same Path objects, so it always shows the layout
 * from the latest setBounds(Rect). Alpha and colour filters reach the inner drawable only.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.dalnera.barcelona.R;

public final class ActionButtonDrawable extends Drawable {

    public final LazyValue3 closedPathLazy;
    public final int contentWidth;
    public final LazyValue3 cornerRadiusLazy;
    public final LazyValue3 drawableLazy;
    public final LazyValue3 fillPaintLazy;
    public final LazyValue3 horizontalInsetLazy;
    public final LazyValue3 iconLeftLazy;
    public final LazyValue3 iconRightLazy;
    public final int buttonHeight;
    /**
     * Height of the band kept above the rounded rectangle. The wedge occupies this band, and the
     * inner drawable's centre sits half of it below the middle of the bounds.
     */
    public final int itemSpacing;
    /**
     * Horizontal run of the wedge's sloped edge. It is read from the same dimension as
     * itemSpacing, but through CodepointJoiner.
     */
    public final int itemSpacingPx;
    public final LazyValue3 openPathLazy;
    public final String label;
    public final LazyValue3 strokePaintLazy;
    public final LazyValue3 textLazy;
    public final int width;

    public ActionButtonDrawable(Context context, String label, int width) {
        this.width = width;
        this.label = label;
        buttonHeight = context.getResources().getDimensionPixelSize(R.dimen.button_height);
        itemSpacing = context.getResources().getDimensionPixelSize(R.dimen.action_bar_item_spacing_right);
        itemSpacingPx = CodepointJoiner.getDimenPixels(context, R.dimen.action_bar_item_spacing_right);
        iconLeftLazy = LazyFactory.lazyOf(new LazyFactory2(context, 45));
        iconRightLazy = LazyFactory.lazyOf(new LazyFactory2(context, 44));
        textLazy = LazyFactory.lazyOf(new LazyFactory2(context, 46));
        horizontalInsetLazy = LazyFactory.lazyOf(new LazyFactory2(context, 43));
        cornerRadiusLazy = LazyFactory.lazyOf(new LazyFactory2(context, 47));
        // Width minus twice the inset value and twice the icon-right value. For width 300, inset
        // 10 and icon 20 this is 300 - 20 - 40 = 240.
        contentWidth = (width - (CommonUtils.getIntValue(horizontalInsetLazy) * 2)) - (CommonUtils.getIntValue(iconRightLazy) * 2);
        drawableLazy = LazyFactory.lazyOf(new ViewBuilderAction(4, context, this));
        strokePaintLazy = LazyFactory.lazyOf(new LazyFactory2(context, 48));
        fillPaintLazy = LazyFactory.lazyOf(new ContextViewPaintInitializer(22, context, this));
        closedPathLazy = LazyFactory.lazyOf(new ValueFactory(70));
        openPathLazy = LazyFactory.lazyOf(new ValueFactory(71));
    }

    @Override
    public final void draw(Canvas canvas) {
        Preconditions.requireNonNull(canvas);
        // save and restore bracket all three draws, so canvas state set during them does not
        // outlast this call.
        canvas.save();
        // Order matters: the rectangle goes first, the wedge over it, and the inner drawable on
        // top of both.
        canvas.drawPath((Path) this.closedPathLazy.getValue(), (Paint) this.strokePaintLazy.getValue());
        canvas.drawPath((Path) this.openPathLazy.getValue(), (Paint) this.fillPaintLazy.getValue());
        ((Drawable) this.drawableLazy.getValue()).draw(canvas);
        canvas.restore();
    }

    @Override
    public final int getIntrinsicHeight() {
        return this.itemSpacing + ((Drawable) this.drawableLazy.getValue()).getIntrinsicHeight();
    }

    @Override
    public final int getIntrinsicWidth() {
        // Both insets are removed, so width 300 with inset 10 reports 280.
        return this.width - (CommonUtils.getIntValue(this.horizontalInsetLazy) * 2);
    }

    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, so callers never treat the shape as covering its bounds.
        return -3;
    }

    @Override
    public final void setAlpha(int i) {
        ((Drawable) this.drawableLazy.getValue()).setAlpha(i);
    }

    @Override
    public final void setBounds(Rect rect) {
        Preconditions.checkIndex(rect, 0);
        super.setBounds(rect);
        // Horizontally the centre is the middle of rect; vertically it is the middle of the part
        // below the band. For top 0, bottom 100 and itemSpacing 20, f2 is 60, the midpoint of
        // 20..100, so a 40-pixel-high inner drawable gets top 40 and bottom 80.
        float f = ((float) (rect.left + rect.right)) / 2.0f;
        float f2 = ((float) (rect.top + rect.bottom + this.itemSpacing)) / 2.0f;
        ((Drawable) this.drawableLazy.getValue()).setBounds(
                (int) (f - (((float) ((Drawable) this.drawableLazy.getValue()).getIntrinsicWidth()) / 2.0f)),
                (int) (f2 - (((float) ((Drawable) this.drawableLazy.getValue()).getIntrinsicHeight()) / 2.0f)),
                (int) (((float) ((Drawable) this.drawableLazy.getValue()).getIntrinsicWidth()) / 2.0f + f),
                (int) (((float) ((Drawable) this.drawableLazy.getValue()).getIntrinsicHeight()) / 2.0f + f2));
        // The rectangle spans the full width and starts itemSpacing below rect.top, which leaves
        // the band free for the wedge.
        Path path = (Path) this.closedPathLazy.getValue();
        path.reset();
        RectF newRectF = PaintFactory.newRectF(
                rect.left,
                rect.top + this.itemSpacing,
                rect.right,
                rect.bottom
        );
        // f5 to f12 all read the same corner radius, so every radius handed to addRoundRect is
        // equal. Indices 3 to 7 are set directly, and f5 to f7 go through setVector3.
        float f5 = ClassUtils.getFloatValue(this.cornerRadiusLazy);
        float f6 = ClassUtils.getFloatValue(this.cornerRadiusLazy);
        float f7 = ClassUtils.getFloatValue(this.cornerRadiusLazy);
        float f8 = ClassUtils.getFloatValue(this.cornerRadiusLazy);
        float f9 = ClassUtils.getFloatValue(this.cornerRadiusLazy);
        float f10 = ClassUtils.getFloatValue(this.cornerRadiusLazy);
        float f11 = ClassUtils.getFloatValue(this.cornerRadiusLazy);
        float f12 = ClassUtils.getFloatValue(this.cornerRadiusLazy);
        float[] newFloatArray = new float[8];
        AppHelpers.setVector3(newFloatArray, f5, f6, f7);
        newFloatArray[3] = f8;
        newFloatArray[4] = f9;
        newFloatArray[5] = f10;
        newFloatArray[6] = f11;
        newFloatArray[7] = f12;
        PaintFactory.addRoundRect(path, newRectF, newFloatArray);
        Path path2 = (Path) this.openPathLazy.getValue();
        path2.reset();
        // The base sits one pixel below the rectangle's top edge, so the wedge overlaps the
        // rectangle instead of meeting it exactly at the edge.
        float f13 = ((float) rect.top) + this.itemSpacing + 1.0f;
        // The wedge's vertical side lies half the button height right of the centre. With centre
        // 150 and buttonHeight 40 it is at x = 170.
        float f14 = (((float) (rect.left + rect.right)) / 2.0f) + (((float) this.buttonHeight) / 2.0f);
        // The three points trace a right triangle: up the vertical side by itemSpacing to top + 1,
        // then down to the base itemSpacingPx further right.
        path2.moveTo(f14, f13);
        path2.lineTo(f14, f13 - ((float) this.itemSpacing));
        path2.lineTo(f14 + ((float) this.itemSpacingPx), f13);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        ((Drawable) this.drawableLazy.getValue()).setColorFilter(colorFilter);
    }

    public static final float cornerRadiusOf(ActionButtonDrawable w) {
        return ClassUtils.getFloatValue(w.cornerRadiusLazy);
    }
}
