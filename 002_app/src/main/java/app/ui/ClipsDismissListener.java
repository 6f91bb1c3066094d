/*
 * Has no state of its own; each onDismiss call goes straight to the Toggle given at construction.
 */
package app.ui;

// Forwards dismissal to the wrapped controller.
public final class ClipsDismissListener implements DismissCallback {
   public final Toggle controller;

   public ClipsDismissListener(Toggle controller) {
      this.controller = controller;
   }

   @Override
   public void onDismiss() {
      controller.dismiss();
   }
}
