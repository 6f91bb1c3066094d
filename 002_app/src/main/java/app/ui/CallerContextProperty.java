/*
 * Property reference for the callerContext field of FrescoDrawableView, so generic code can read
 * and write it on an untyped target through get and set.
 */
package app.ui;

public final class CallerContextProperty extends PropertyReference {
   public static final CallerContextProperty INSTANCE = new CallerContextProperty();

   public CallerContextProperty() {
      super(FrescoDrawableView.class, "callerContext", "getCallerContext()Ljava/lang/Object;", 0);
   }

   @Override
   public final void set(Object target, Object value) {
      ((FrescoDrawableView)target).callerContext = value;
   }

   @Override
   public final Object get(Object target) {
      return ((FrescoDrawableView)target).callerContext;
   }
}
