/*
 * Runnable that asks its holder to update the search bar, and does nothing once the holder's
 * fragment is no longer added.
 */
package app.ui;

public final class DeferredUpdate implements Runnable {
   public final SearchBarHolder owner;

   public DeferredUpdate(SearchBarHolder owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      SearchBarHolder holder = this.owner;
      IntBounds defaultBounds = SearchBarHolder.DEFAULT_BOUNDS;
      CompositeSerpTabbedFragment fragment = holder.fragment;
      // Unlike DeferredRefresh, no refresh call follows the update.
      if (fragment.isAdded()) {
         holder.updateSearchBar();
      }

   }
}
