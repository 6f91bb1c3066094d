/*
 * Runnable that looks at the fragment's bottom bar and acts only when that bar exists and has been
 * laid out with a positive height.
 */
package app.ui;

import android.view.View;

public final class RecyclerViewLayoutWaiter implements Runnable {
   public final SingleSearchTypeaheadTabFragment owner;

   public RecyclerViewLayoutWaiter(SingleSearchTypeaheadTabFragment owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      SingleSearchTypeaheadTabFragment fragment = this.owner;
      View bottomBar = fragment.bottomBarView;
      // A null bar, or a bar with height 0 that is not yet measured, makes the run do nothing;
      // otherwise the view check is followed by a throw.
      if (bottomBar != null && bottomBar.getHeight() > 0) {
         SingleSearchTypeaheadTabFragment.requireViewsReady(fragment);
         throw LayoutInflaterUtils.newViewNotFound("recyclerView");
      }
   }
}
