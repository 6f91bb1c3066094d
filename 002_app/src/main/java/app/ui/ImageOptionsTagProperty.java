/*
 * Property reference that keeps image options as a View tag under fresco_vito_image_options_tag.
 * Unlike the field-backed properties, set stores any value without casting it, and get returns the
 * stored tag or null.
 */
package app.ui;

import android.view.View;

import com.dalnera.barcelona.R;

public final class ImageOptionsTagProperty extends PropertyReference {
   public static final ImageOptionsTagProperty INSTANCE = new ImageOptionsTagProperty();

   public ImageOptionsTagProperty() {
      super(ImageViewHost.class, "imageOptionsTag", "getImageOptionsTag(Landroid/widget/ImageView;)Lcom/facebook/fresco/vito/options/ImageOptions;", 1);
   }

   @Override
   public final void set(Object target, Object value) {
      ((View)target).setTag(R.id.fresco_vito_image_options_tag, value);
   }

   @Override
   public final Object get(Object target) {
      return ((View)target).getTag(R.id.fresco_vito_image_options_tag);
   }
}
