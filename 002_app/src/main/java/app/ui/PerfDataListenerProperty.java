package app.ui;

/**
 * Reads and writes the perfDataListener field. set casts to ImagePerfDataListener, so any other
 * type throws.
 */
public final class PerfDataListenerProperty extends PropertyReference {
   public static final PerfDataListenerProperty INSTANCE = new PerfDataListenerProperty();

   public PerfDataListenerProperty() {
      super(FrescoDrawableView.class, "perfDataListener", "getPerfDataListener()Lcom/facebook/fresco/ui/common/ImagePerfDataListener;", 0);
   }

   @Override
   public final void set(Object target, Object value) {
      ((FrescoDrawableView)target).perfDataListener = (ImagePerfDataListener)value;
   }

   @Override
   public final Object get(Object target) {
      return ((FrescoDrawableView)target).perfDataListener;
   }
}
