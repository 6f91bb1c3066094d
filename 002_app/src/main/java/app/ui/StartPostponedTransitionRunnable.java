/*
 * Calls startPostponedEnterTransition on the captured fragment when run, so a postponed enter
 * transition can start from a posted callback.
 */
package app.ui;

import android.view.View;

public final class StartPostponedTransitionRunnable implements Runnable {
   public final View view;
   public final RestylePresetsViewerFragment fragment;

   public StartPostponedTransitionRunnable(View view, RestylePresetsViewerFragment fragment) {
      this.view = view;
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      this.fragment.startPostponedEnterTransition();
   }
}
