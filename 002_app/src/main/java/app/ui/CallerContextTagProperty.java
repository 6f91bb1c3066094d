/*
 * Property reference that keeps the caller context as a View tag under
 * fresco_vito_caller_context_tag instead of a field, so any View target can carry it. get returns
 * whatever tag is stored, or null if none was set.
 */
package app.ui;

import android.view.View;

import com.dalnera.barcelona.R;

public final class CallerContextTagProperty extends PropertyReference {
   public static final CallerContextTagProperty INSTANCE = new CallerContextTagProperty();

   public CallerContextTagProperty() {
      super(ImageViewHost.class, "callerContextTag", "getCallerContextTag(Landroid/widget/ImageView;)Ljava/lang/Object;", 1);
   }

   @Override
   public final void set(Object target, Object value) {
      ((View)target).setTag(R.id.fresco_vito_caller_context_tag, value);
   }

   @Override
   public final Object get(Object target) {
      return ((View)target).getTag(R.id.fresco_vito_caller_context_tag);
   }
}
