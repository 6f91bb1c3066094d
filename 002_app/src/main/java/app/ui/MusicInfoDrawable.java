/*
 * A Drawable that draws a TextDrawable icon centered in its bounds and reports a fixed music-only
 * mode through HasMusicInfo. Its size comes from the icon, so musicIcon must be set before draw or
 * either intrinsic size call.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.dalnera.api.schemas.FlattenedMusicInfoIntf;
import com.dalnera.common.session.UserSession;

public final class MusicInfoDrawable extends Drawable implements HasMusicInfo {
    public int alpha;
    public FlattenedMusicInfoIntf musicInfo;
    public PlaybackHolder musicLabel;
    public TextDrawable musicIcon;

    @Override
    public int getAlphaValue() {
        return this.alpha;
    }

    @Override
    public FlattenedMusicInfoIntf getMusicInfo() {
        return this.musicInfo;
    }

    @Override
    public MusicMode getDisplayMode() {
        return MusicMode.MUSIC_ONLY;
    }

    @Override
    public boolean isSupportedFor(UserSession userSession) {
        return true;
    }

    @Override
    public boolean isAlwaysVisible() {
        return true;
    }

    @Override
    public void drawOverlay(Canvas canvas) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public void setAlphaValue(int i) {
        this.alpha = i;
    }

    @Override
    public void draw(Canvas canvas) {
        NullChecks.requireNonNull(canvas);
        canvas.save();
        TextDrawable textDrawable = this.musicIcon;
        // Center the icon within the bounds
        Rect createRect = PaintFactory.createRect(
            (int) (getBounds().centerX() - (textDrawable.getIntrinsicWidth() / 2.0f)),
            (int) (getBounds().centerY() - (textDrawable.getIntrinsicHeight() / 2.0f)),
            (int) (getBounds().centerX() + (textDrawable.getIntrinsicWidth() / 2.0f)),
            (int) (getBounds().centerY() + (textDrawable.getIntrinsicHeight() / 2.0f))
        );
        // Only left and top are used; save and restore keep the shift from reaching later drawing
        // on the same canvas.
        canvas.translate(createRect.left, createRect.top);
        textDrawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getIntrinsicHeight() {
        return this.musicIcon.getIntrinsicHeight();
    }

    @Override
    public int getIntrinsicWidth() {
        return this.musicIcon.getIntrinsicWidth();
    }

    @Override
    @Deprecated
    public int getOpacity() {
        // -2 is PixelFormat.TRANSPARENT.
        return -2;
    }

    @Override
    public void setAlpha(int i) {
    }
}
