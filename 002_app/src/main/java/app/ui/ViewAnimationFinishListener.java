/*
 * Runs one of two follow-ups when an animation finishes, chosen by kind. One starts a width
 * animation on a view. The other applies an index to the view and then calls another finish
 * callback.
 */
package app.ui;

import android.view.View;

public final class ViewAnimationFinishListener implements FinishCallback {
   public final int kind;
   public final Object view;
   public final int index;
   public final Object target;

   public ViewAnimationFinishListener(int index, int kind, Object view, Object target) {
      this.kind = kind;
      this.view = view;
      this.index = index;
      this.target = target;
   }

   @Override
   public void onFinish() {
      switch(this.kind) {
         // Kind 0 treats target as the finished ScaleAnim and clears its end action. It then
         // starts a new animation on the same view, whose update listener receives the width
         // measured at this moment and the stored index.
         case 0:
            ((ScaleAnim)this.target).endAction = null;
            View animatedView = (View)this.view;
            int targetIndex = this.index;
            int measuredWidth = animatedView.getMeasuredWidth();
            ScaleAnim animation = ViewAnimators.animate(animatedView);
            animation.updateListener = new WidthUpdateListener(animatedView, measuredWidth, targetIndex);
            animation.endAction = new ViewEndAction(animatedView, 3);
            animation.start();
            break;
         default:
            // Every other kind treats view as a View and target as an optional FinishCallback. The
            // callback is called after applyToView, so the chain continues with the view already
            // updated. A null target ends the chain here.
            ViewUtils4.applyToView((View)this.view, this.index, -1646662261);
            FinishCallback callback = (FinishCallback)this.target;
            if (callback != null) {
               callback.onFinish();
            }
      }

   }
}
