/*
 * Property reference for the imageListener field of FrescoDrawableView. set casts the value to
 * ImageListener, so a value of any other type fails with ClassCastException and is not stored.
 */
package app.ui;

public final class ImageListenerProperty extends PropertyReference {
   public static final ImageListenerProperty INSTANCE = new ImageListenerProperty();

   public ImageListenerProperty() {
      super(FrescoDrawableView.class, "imageListener", "getImageListener()Lcom/facebook/fresco/vito/listener/ImageListener;", 0);
   }

   @Override
   public final void set(Object target, Object value) {
      ((FrescoDrawableView)target).imageListener = (ImageListener)value;
   }

   @Override
   public final Object get(Object target) {
      return ((FrescoDrawableView)target).imageListener;
   }
}
