/*
 * Invokes the action only when the holder is enabled and the view is attached to a window at the
 * moment it runs, so a detached or disabled target skips it.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ViewAttachedCallbackRunnable implements Runnable {
   public final DeferredViewHolder holder;
   public final View view;
   public final Function0 action;

   public ViewAttachedCallbackRunnable(View view, DeferredViewHolder holder, Function0 action) {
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
