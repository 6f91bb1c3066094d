/*
 * Bitmap holder for pooling; release hands it to its owning ThumbnailPool's recycle method.
 */
package app.ui;

import android.graphics.Bitmap;

public final class ReusableBitmap extends BitmapReleasable {
   public Bitmap bitmap;
   public ThumbnailPool owner;

   public ReusableBitmap() {
   }

   public ReusableBitmap(ThumbnailPool owner) {
      this.owner = owner;
   }

   @Override
   public final void release() {
      this.owner.recycle(this);
   }
}
