/*
 * Drawable for a reshared question-response sticker. It places a content drawable, possibly a
 * video, beneath either a text header drawn by QuestionHeaderRenderer or a BackgroundDrawable with
 * a header strip. A bounds change lays out the header first and then positions video content below
 * it. draw repeats the same header-offset arithmetic to translate the canvas before drawing the
 * content. Alpha is stored locally and pushed to the header and the content. When an image URL is
 * given, loading starts in the constructor with a callback that holds this drawable.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.creation.capture.assetpicker.drawable.VideoStickerDrawable;
import com.dalnera.reels.question.model.QuestionResponseReshareClientModel;

import java.util.List;

public final class QuestionReshareStickerDrawable extends BaseStickerDrawable implements StickerDrawableContract, StickerInteractive, StickerBoundsContract, Interactive2 {
    public final Context context;
    /**
     * Starts null, so every use below checks it before drawing, sizing or setting alpha.
     */
    public Drawable contentDrawable;
    public final BackgroundDrawable backgroundDrawable;
    public final QuestionResponseReshareClientModel model;
    /**
     * Width and height used to size video content. The width is fixed; the height field can
     * change.
     */
    public final int contentWidth;
    public int contentHeight;
    public final Float widthRatio;
    public final float textScale;
    public final QuestionHeaderRenderer headerRenderer;
    /**
     * Last alpha set, from 0 to 255, starting fully opaque.
     */
    public int currentAlpha;
    public ImageLoadListener imageLoadListener;
    /**
     * Scratch rect shared by updateContentBounds and draw; each overwrites it before reading it.
     */
    public final Rect tempRect;
    /**
     * Reused path, reset on each draw before the clip shape is built.
     */
    public final Path clipPath;
    public final List drawables;

    public QuestionReshareStickerDrawable(Context context, ImageUrl imageUrl, QuestionResponseReshareClientModel questionResponseReshareClientModel, BackgroundDrawable backgroundDrawable, Float f, Integer num, float f2, int i, int i2) {
        this.context = context;
        this.contentDrawable = null;
        this.backgroundDrawable = backgroundDrawable;
        this.model = questionResponseReshareClientModel;
        this.contentWidth = i;
        this.contentHeight = i2;
        this.widthRatio = f;
        this.textScale = f2;
        QuestionHeaderRenderer renderer;
        // The header renderer is built only when the Integer argument is non-null, using the
        // model's question text. Every header check below depends on this.
        if (num != null) {
            int intValue = num.intValue();
            String questionText = questionResponseReshareClientModel.questionText;
            renderer = new QuestionHeaderRenderer(context, this, questionText, null, intValue);
        } else {
            renderer = null;
        }
        this.headerRenderer = renderer;
        this.currentAlpha = 255;
        // Without an image URL no load starts, and imageLoadListener stays null.
        if (imageUrl != null) {
            this.imageLoadListener = new ImageLoadCallback(this, 3);
            ImageLoadHelper.load(ImageRequestFactory.create(imageUrl), this.imageLoadListener, "unknown");
        }
        this.tempRect = GraphicsFactory.newRect();
        this.clipPath = ShapeFactory.newPath();
        // The list is built from the field values at this moment, including whatever
        // contentDrawable holds now.
        this.drawables = ListUtils.listOf(new Drawable[]{this.contentDrawable, backgroundDrawable});
    }

    /**
     * Only video content gets explicit bounds. With a header, content starts below the header
     * text: a header top of 100, line offset 40 and spacing 8 give top 148 and bottom 148 plus
     * contentHeight, with width contentWidth from the header's left edge. Without a header,
     * content starts at this drawable's top-left, moved down by the background's header height, or
     * by 0 when there is no background.
     */
    public final void updateContentBounds() {
        Drawable drawable = this.contentDrawable;
        if (drawable instanceof VideoStickerDrawable && drawable != null) {
            QuestionHeaderRenderer renderer = this.headerRenderer;
            int top;
            int left;
            int right;
            int bottom;
            if (renderer != null) {
                Rect rect = this.tempRect;
                renderer.bounds.roundOut(rect);
                int rectTop = rect.top;
                int lineCount = renderer.lineCount;
                // The content sits below the header text.
                top = rectTop + (BoundsHelper.lineOffset(renderer.textLayout, lineCount) + renderer.spacing);
                rect.top = top;
                left = rect.left;
                right = left + this.contentWidth;
                bottom = top + this.contentHeight;
            } else {
                BackgroundDrawable background = this.backgroundDrawable;
                int headerHeight;
                if (background != null) {
                    headerHeight = background.headerHeight;
                } else {
                    headerHeight = 0;
                }
                left = BoundsHelper.boundsLeft(this);
                top = BoundsHelper.boundsTop(this) + headerHeight;
                right = this.contentWidth + BoundsHelper.boundsLeft(this);
                bottom = this.contentHeight + BoundsHelper.boundsTop(this) + headerHeight;
            }
            drawable.setBounds(left, top, right, bottom);
        }
    }

    @Override
    public final Drawable getContentDrawable() {
        return this.contentDrawable;
    }

    /**
     * Returns a new rect each call. With no header it is the whole bounds; otherwise it is the
     * header bounds rounded out and extended upward by topInset.
     */
    @Override
    public final Rect getTouchBounds() {
        Rect rect = GraphicsFactory.newRect();
        QuestionHeaderRenderer renderer = this.headerRenderer;
        if (renderer == null) {
            rect.set(getBounds());
            return rect;
        }
        renderer.bounds.roundOut(rect);
        rect.top -= renderer.topInset;
        return rect;
    }

    @Override
    public final StickerTypeInfo getStickerTypeInfo() {
        return this.model.stickerTypeInfo;
    }

    /**
     * The outer save/restore undoes the translation applied before drawing the content.
     */
    @Override
    public final void draw(Canvas canvas) {
        canvas.save();
        QuestionHeaderRenderer renderer = this.headerRenderer;
        if (renderer != null) {
            // For video content the header is drawn with the content area clipped out, so it does
            // not paint where the video sits. Restoring to the inner save count removes that clip
            // even if drawing throws.
            if (this.contentDrawable instanceof VideoStickerDrawable) {
                int save = canvas.save();
                try {
                    Path path = this.clipPath;
                    path.reset();
                    RectF rectF = renderer.bounds;
                    float f = rectF.left;
                    float rectTop = rectF.top;
                    int lineCount = renderer.lineCount;
                    float f2 = rectTop + (BoundsHelper.lineOffset(renderer.textLayout, lineCount) + renderer.spacing);
                    float f3 = rectF.right;
                    float f4 = rectF.bottom;
                    float f5 = renderer.cornerRadius;
                    // Eight radii in addRoundRect order, one x/y pair per corner starting at
                    // top-left. The top-left pair is zero here, and the helpers fill the rest,
                    // taking the bottom corners from the header's corner radius.
                    float[] fArr = new float[8];
                    fArr[0] = 0.0f;
                    fArr[1] = 0.0f;
                    FloatArrayFill.setTopRight(fArr, 0.0f);
                    CornerRadii.setBottomCorners(fArr, f5);
                    path.addRoundRect(f, f2, f3, f4, fArr, Path.Direction.CW);
                    canvas.clipOutPath(path);
                    renderer.drawTo(canvas);
                } finally {
                    canvas.restoreToCount(save);
                }
            } else {
                renderer.drawTo(canvas);
            }
            // Moves the canvas origin to the content's top-left, using the same header offset as
            // updateContentBounds.
            Rect rect = this.tempRect;
            renderer.bounds.roundOut(rect);
            int headerTop = rect.top;
            int lineCount = renderer.lineCount;
            int contentTop = rect.top = headerTop + (BoundsHelper.lineOffset(renderer.textLayout, lineCount) + renderer.spacing);
            canvas.translate((float) rect.left, (float) contentTop);
        } else {
            // Without a header the canvas moves to this drawable's top-left, the background draws
            // there, and the content is shifted down by the background's header height.
            CanvasHelper.translateToBounds(canvas, this);
            BackgroundDrawable background = this.backgroundDrawable;
            int headerHeight;
            if (background != null) {
                background.draw(canvas);
                headerHeight = background.headerHeight;
            } else {
                headerHeight = 0;
            }
            canvas.translate(0.0f, (float) headerHeight);
        }
        Drawable drawable = this.contentDrawable;
        if (drawable != null) {
            drawable.draw(canvas);
        }
        canvas.restore();
    }

    @Override
    public final int getAlpha() {
        return this.currentAlpha;
    }

    /**
     * With a header the height is topInset plus the measured header height plus padding on both
     * sides, e.g. 10 + 200 + 2×12 = 234. Without one it is the content's intrinsic height plus the
     * background header height, each 0 when absent.
     */
    @Override
    public final int getIntrinsicHeight() {
        QuestionHeaderRenderer renderer = this.headerRenderer;
        int i;
        int i2;
        if (renderer != null) {
            i = renderer.topInset + QuestionHeaderRenderer.measureHeight(renderer);
            i2 = renderer.padding * 2;
        } else {
            Drawable drawable = this.contentDrawable;
            i2 = 0;
            i = drawable != null ? drawable.getIntrinsicHeight() : 0;
            BackgroundDrawable background = this.backgroundDrawable;
            if (background != null) {
                i2 = background.headerHeight;
            }
        }
        return i + i2;
    }

    /**
     * The header width is used when a header exists; otherwise the fixed content width.
     */
    @Override
    public final int getIntrinsicWidth() {
        QuestionHeaderRenderer renderer = this.headerRenderer;
        if (renderer != null) {
            return renderer.width;
        }
        return this.contentWidth;
    }

    /**
     * The header must be laid out first, because updateContentBounds reads its new bounds; a
     * redraw is requested afterwards.
     */
    @Override
    public final void onBoundsChange(Rect rect) {
        QuestionHeaderRenderer renderer = this.headerRenderer;
        if (renderer != null) {
            renderer.layoutIn(rect.left, rect.top, rect.right, rect.bottom);
        }
        updateContentBounds();
        invalidateSelf();
    }

    /**
     * Stores the value for getAlpha, then passes it to the base class, the header and the content
     * when they exist.
     */
    @Override
    public final void setAlpha(int i) {
        this.currentAlpha = i;
        super.setAlpha(i);
        QuestionHeaderRenderer renderer = this.headerRenderer;
        if (renderer != null) {
            renderer.applyAlpha(i);
        }
        Drawable drawable = this.contentDrawable;
        if (drawable != null) {
            drawable.setAlpha(i);
        }
    }
}
