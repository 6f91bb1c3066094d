/*
 * Deferred refresh step that clears the holder's pending view and then hands the view, holder and
 * tag to ViewRefresher.clearAndRefresh.
 */
package app.ui;

import android.view.View;

public final class ClearAndRefreshRunnable implements Runnable {
   public final RefreshHolder holder;
   public final View view;
   public final int tag;

   public ClearAndRefreshRunnable(View view, RefreshHolder holder, int tag) {
      this.holder = holder;
      this.view = view;
      this.tag = tag;
   }

   @Override
   public final void run() {
      RefreshHolder holder = this.holder;
      // Cleared before the refresh call, so clearAndRefresh runs with pendingView already null.
      holder.pendingView = null;
      ViewRefresher.clearAndRefresh(this.view, holder, this.tag);
   }
}
