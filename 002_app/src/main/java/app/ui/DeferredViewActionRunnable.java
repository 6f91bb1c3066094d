/*
 * Runs a deferred action only if, at run time, the holder is still enabled and the view is
 * attached to a window; otherwise the action is dropped without notice.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class DeferredViewActionRunnable implements Runnable {
   public final DeferredViewHolder holder;
   public final View view;
   public final Function0 action;

   public DeferredViewActionRunnable(View view, DeferredViewHolder holder, Function0 action) {
      this.holder = holder;
      this.view = view;
      this.action = action;
   }

   @Override
   public final void run() {
      if (this.holder.enabled && this.view.isAttachedToWindow()) {
         this.action.invoke();
      }

   }
}
