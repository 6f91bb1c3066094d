/*
 * Runnable that updates and then refreshes its holder's search bar, but only while the holder's
 * fragment is still added.
 */
package app.ui;

public final class DeferredRefresh implements Runnable {
   public final SearchBarHolder owner;

   public DeferredRefresh(SearchBarHolder owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      SearchBarHolder holder = this.owner;
      IntBounds defaultBounds = SearchBarHolder.DEFAULT_BOUNDS;
      CompositeSerpTabbedFragment fragment = holder.fragment;
      // If the task fires after the fragment has been removed, the check makes it do nothing, so
      // no search bar work runs for a detached fragment.
      if (fragment.isAdded()) {
         holder.updateSearchBar();
         SearchBarHolder.refreshSearchBar(holder);
      }

   }
}
