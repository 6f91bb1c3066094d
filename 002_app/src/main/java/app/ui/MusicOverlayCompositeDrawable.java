/*
 * Draws a music overlay sticker as stacked layers inside its bounds: a background drawable on top,
 * a panel filled with backgroundPaint directly below it, and a counter drawable placed inside that
 * panel. Alpha and color filter changes go to both child drawables and the panel paint and are
 * followed by a redraw, while child invalidation and scheduling requests are passed on through
 * this drawable's own callback. The music-overlay methods return fixed answers (unknown mode,
 * variant 0, supported and ready), and the sticker model must be stored through
 * setMusicOverlayStickerModel before it is read.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.dalnera.api.schemas.FlattenedMusicInfoIntf;
import com.dalnera.common.session.UserSession;
import com.dalnera.reels.question.model.QuestionResponseReshareClientModel;

public final class MusicOverlayCompositeDrawable extends Drawable implements Drawable.Callback, MusicOverlayDrawableCallback {
    /**
     * Used as both the x and y radius of roundRect.
     */
    public int cornerRadius;
    /**
     * Offsets of the counter measured from the panel's top-left corner, which sits below the
     * background drawable.
     */
    public int counterLeft;
    public int counterTop;
    /**
     * Reported as is to layout; nothing in this class derives these sizes.
     */
    public int intrinsicHeight;
    public int intrinsicWidth;
    public Paint backgroundPaint;
    /**
     * Filled with the same paint right after roundRect, so any corner area it overlaps is drawn
     * square.
     */
    public RectF bottomRect;
    public RectF roundRect;
    public PlaybackHolder playbackHolder;
    public MusicCounterDrawable counterDrawable;
    public QuestionResponseReshareClientModel responseModel;
    public BackgroundDrawable backgroundDrawable;
    public FlattenedMusicInfoIntf musicOverlayStickerModel;

    @Override
    public final int getOpacity() {
        return -3;
    }

    @Override
    public final void draw(Canvas canvas) {
        Preconditions.requireNonNull(canvas);
        // Each later translate adds to this one, and the single canvas.restore() at the end
        // returns the caller's canvas to its earlier state.
        ViewHelpers.saveAndTranslateToBounds(canvas, this);
        BackgroundDrawable backgroundDrawable = this.backgroundDrawable;
        backgroundDrawable.draw(canvas);
        // Moves the origin below the background, so both rects are in panel coordinates; with a
        // background height of 40 and counterTop 12, the counter's top lands 52 pixels below the
        // bounds' top.
        canvas.translate(0.0f, (float) backgroundDrawable.height);
        RectF rectF = this.roundRect;
        int i = this.cornerRadius;
        Paint paint = this.backgroundPaint;
        canvas.drawRoundRect(rectF, (float) i, (float) i, paint);
        canvas.drawRect(this.bottomRect, paint);
        // Adds to the earlier shift rather than replacing it.
        canvas.translate((float) this.counterLeft, (float) this.counterTop);
        this.counterDrawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public final int getIntrinsicHeight() {
        return this.intrinsicHeight;
    }

    @Override
    public final int getIntrinsicWidth() {
        return this.intrinsicWidth;
    }

    @Override
    public final void invalidateDrawable(Drawable drawable) {
        invalidateSelf();
    }

    @Override
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long j) {
        // A null runnable is rejected before it is posted under this drawable.
        Preconditions.requireNonNullValue(runnable);
        scheduleSelf(runnable, j);
    }

    @Override
    public final void setAlpha(int i) {
        DrawingHelpers.setAlphaMutable(this.backgroundDrawable, i);
        DrawingHelpers.setAlphaMutable(this.counterDrawable, i);
        this.backgroundPaint.setAlpha(i);
        // Redraws after all three layers have the new alpha.
        invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        DrawingHelpers.applyColorFilter(colorFilter, this.backgroundDrawable);
        DrawingHelpers.applyColorFilter(colorFilter, this.counterDrawable);
        this.backgroundPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        Preconditions.requireNonNullValue(runnable);
        unscheduleSelf(runnable);
    }

    @Override
    public final MediaDraftInfo getMediaDraftInfo() {
        return this.responseModel.mediaDraftInfo;
    }

    @Override
    public final MusicMode getMusicMode() {
        // Fixed answers: this sticker reports no music mode and no variant.
        return MusicMode.UNKNOWN;
    }

    @Override
    public final int getVariant() {
        return 0;
    }

    @Override
    public final FlattenedMusicInfoIntf getMusicOverlayStickerModel() {
        FlattenedMusicInfoIntf flattenedMusicInfoIntf = this.musicOverlayStickerModel;
        if (flattenedMusicInfoIntf != null) {
            return flattenedMusicInfoIntf;
        }
        // Reading the model before setMusicOverlayStickerModel stored one throws.
        Preconditions.throwUninitializedProperty("_musicOverlayStickerModel");
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public final boolean isSupported(UserSession userSession) {
        return true;
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
    }

    @Override
    public final void updateState(int i) {
    }

    @Override
    public final void setMusicOverlayStickerModel(FlattenedMusicInfoIntf flattenedMusicInfoIntf) {
        this.musicOverlayStickerModel = flattenedMusicInfoIntf;
    }
}
