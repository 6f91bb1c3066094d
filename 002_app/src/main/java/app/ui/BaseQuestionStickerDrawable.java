/*
 * Abstract base for question sticker drawables that passes child invalidations on as its own and
 * fans alpha and color-filter changes out to a header drawable, the shared background paint and a
 * content drawable. setAlpha and setColorFilter reach those children by casting to
 * QuestionStickerDrawableA, or else to QuestionStickerDrawableB, so a subclass that is neither
 * fails with ClassCastException there. Both model getters read responseModel, which must be set
 * first.
 */
package app.ui;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.dalnera.reels.question.model.QuestionResponseReshareClientModel;

public abstract class BaseQuestionStickerDrawable extends Drawable implements Drawable.Callback, StickerDrawable, StickerInteractive, Interactive2 {
    /**
     * Must be non-null before setAlpha or setColorFilter runs, since both touch it for either
     * subclass.
     */
    public Paint backgroundPaint;
    public QuestionResponseReshareClientModel responseModel;

    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, so the framework never treats this sticker as opaque.
        return -3;
    }

    @Override
    public final void invalidateDrawable(Drawable drawable) {
        // A child that uses this drawable as its callback triggers a redraw of the whole sticker.
        invalidateSelf();
    }

    @Override
    public void onBoundsChange(Rect rect) {
        invalidateSelf();
    }

    @Override
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long j) {
    }

    @Override
    public void setAlpha(int i) {
        // Both branches update header, paint and content in the same order; only the cast differs.
        if (this instanceof QuestionStickerDrawableA) {
            QuestionStickerDrawableA questionStickerDrawableA = (QuestionStickerDrawableA) this;
            DrawingHelpers.setAlphaMutable(questionStickerDrawableA.headerDrawable, i);
            this.backgroundPaint.setAlpha(i);
            DrawingHelpers.setAlphaMutable(questionStickerDrawableA.contentDrawable, i);
            return;
        }
        QuestionStickerDrawableB questionStickerDrawableB = (QuestionStickerDrawableB) this;
        DrawingHelpers.setAlphaMutable(questionStickerDrawableB.headerDrawable, i);
        this.backgroundPaint.setAlpha(i);
        DrawingHelpers.setAlphaMutable(questionStickerDrawableB.contentDrawable, i);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        if (this instanceof QuestionStickerDrawableA) {
            QuestionStickerDrawableA questionStickerDrawableA = (QuestionStickerDrawableA) this;
            DrawingHelpers.applyColorFilter(colorFilter, questionStickerDrawableA.headerDrawable);
            this.backgroundPaint.setColorFilter(colorFilter);
            DrawingHelpers.applyColorFilter(colorFilter, questionStickerDrawableA.contentDrawable);
            return;
        }
        QuestionStickerDrawableB questionStickerDrawableB = (QuestionStickerDrawableB) this;
        DrawingHelpers.applyColorFilter(colorFilter, questionStickerDrawableB.headerDrawable);
        this.backgroundPaint.setColorFilter(colorFilter);
        DrawingHelpers.applyColorFilter(colorFilter, questionStickerDrawableB.contentDrawable);
    }

    @Override
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
    }

    @Override
    public final MediaDraftInfo getMediaDraftInfo() {
        // A null responseModel makes this throw NullPointerException.
        return this.responseModel.mediaDraftInfo;
    }

    @Override
    public final StickerModel7 getStickerModel() {
        // The response model itself serves as the sticker model.
        return this.responseModel;
    }
}
