/*
 * Sticker item backed by music info that is a Drawable only in type: it draws nothing, has zero
 * intrinsic size, and always reports itself available and enabled. Its state is a label, a mutable
 * sticker level and the music info. toViewModel packages the info and the current level with the
 * fixed MUSIC_ONLY mode, which getSourceType also reports.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

import com.dalnera.api.schemas.FlattenedMusicInfoIntf;
import com.dalnera.common.session.UserSession;

public final class MusicDrawable extends Drawable implements HasMusicInfo, StickerItem, HasPlayback {
   public String label;
   public int level;
   public FlattenedMusicInfoIntf musicInfo;
   public PlaybackHolder playbackHolder;

   public MusicDrawable() {
   }

   @Override
   public final boolean isAvailableFor(UserSession session) {
      return true;
   }

   @Override
   public final boolean isEnabled() {
      return true;
   }

   @Override
   public final String getLabel() {
      return this.label;
   }

   @Override
   public final int getStickerLevel() {
      return this.level;
   }

   @Override
   public final MusicMode getSourceType() {
      return MusicMode.MUSIC_ONLY;
   }

   @Override
   public final void setStickerLevel(int level) {
      this.level = level;
   }

   @Override
   public final FlattenedMusicInfoIntf getMusicInfo() {
      return this.musicInfo;
   }

   @Override
   public final StickerModel7 toViewModel() {
      MusicMode mode = MusicMode.MUSIC_ONLY;
      FlattenedMusicInfoIntf info = this.musicInfo;
      int level = this.level;
      // The level is passed by value, so a later setStickerLevel call does not change a view model
      // that has already been built.
      return new MusicViewModelImpl(info, mode, level);
   }

   @Override
   public final void drawPreview(Canvas canvas) {
   }

   @Override
   public final void draw(Canvas canvas) {
   }

   @Override
   public final void setAlpha(int alpha) {
   }

   @Override
   public final void setColorFilter(ColorFilter filter) {
   }

   @Override
   public final int getIntrinsicWidth() {
      return 0;
   }

   @Override
   public final int getIntrinsicHeight() {
      return 0;
   }

   @Override
   @kotlin.Deprecated(
      message = "Deprecated in Java"
   )
   public final int getOpacity() {
      // -2 equals PixelFormat.TRANSPARENT, which matches a draw method that paints nothing.
      return -2;
   }
}
