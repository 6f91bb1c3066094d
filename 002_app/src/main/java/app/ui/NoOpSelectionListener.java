/*
 * Drawable touch handler that reports handling every drawable, yet consumes no selection or long
 * click and does nothing on attach or release; it only exposes its tags set.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import java.util.Set;

public final class NoOpSelectionListener implements DrawableTouchHandler {
   public Set tags;
   public QuadFunction listener;

   @Override
   public final void attach(StickerModel6 model, StickerBuilder2 builder) {
   }

   @Override
   public final boolean handlesAll() {
      return true;
   }

   @Override
   public final Set getTags() {
      return tags;
   }

   @Override
   public final boolean onDrawableSelected(Drawable drawable) {
      return false;
   }

   @Override
   public final boolean onDrawableLongClicked(Drawable drawable) {
      return false;
   }

   @Override
   public final void onDrawableReleased(Drawable drawable) {
   }
}
