/*
 * Holds an image editor and its native image, plus an applied-filter set that starts as a fresh,
 * separate set for each state.
 */
package app.ui;

import com.dalnera.util.jpeg.NativeImage;

public final class ImageEditState {
   public final ImageEditor editor;
   public final NativeImage image;
   public final java.util.Set appliedFilters;

   public ImageEditState(NativeImage image, ImageEditor editor) {
      this.editor = editor;
      this.image = image;
      this.appliedFilters = SetFactory.newSet();
   }
}
