/*
 * Refreshes the target only if the inspector is still in the expected session state and its
 * navigation builder currently points at that same target, compared by identity; a null builder
 * counts as no target.
 */
package app.ui;

public final class ViewMatchRunnable implements Runnable {
   public final InspectorState inspector;
   public final PaymentState expectedState;
   public final WebViewRef target;

   public ViewMatchRunnable(PaymentState expectedState, InspectorState inspector, WebViewRef target) {
      this.inspector = inspector;
      this.expectedState = expectedState;
      this.target = target;
   }

   @Override
   public final void run() {
      InspectorState inspector = this.inspector;
      // State is compared by reference, so an equal but distinct state object does not match.
      if (inspector.sessionState == this.expectedState) {
         NavigationBuilder builder = inspector.gestureB;
         WebViewRef current;
         if (builder != null) {
            current = builder.getNavigationTarget();
         } else {
            current = null;
         }

         WebViewRef target = this.target;
         if (current == target) {
            target.refresh();
         }
      }

   }
}
