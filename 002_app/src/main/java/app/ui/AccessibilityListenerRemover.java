/*
 * Packages the removal of one accessibility services state listener as a no-argument function, so
 * a caller can keep it and run it later to undo the registration.
 */
package app.ui;

import android.view.accessibility.AccessibilityManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AccessibilityListenerRemover extends LambdaBase implements Function0 {
   public final AccessibilityManager.AccessibilityServicesStateChangeListener listener;
   public final AccessibilityManager manager;

   public AccessibilityListenerRemover(AccessibilityManager.AccessibilityServicesStateChangeListener listener, AccessibilityManager manager) {
      super(0);
      this.manager = manager;
      this.listener = listener;
   }

   @Override
   public final Object invoke() {
      // Each call removes the same stored listener from the stored manager, and the result is
      // always Unit.
      this.manager.removeAccessibilityServicesStateChangeListener(this.listener);
      return Unit.INSTANCE;
   }
}
