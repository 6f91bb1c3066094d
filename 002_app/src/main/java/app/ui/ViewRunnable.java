/*
 * Runnable that passes its view and a fixed int code to ViewUtils4.refreshVisibility when run.
 */
package app.ui;

import android.view.View;

public final class ViewRunnable implements Runnable {
   public final View view;

   public ViewRunnable(View view) {
      this.view = view;
   }

   @Override
   public final void run() {
      ViewUtils4.refreshVisibility(this.view, -305088022);
   }
}
