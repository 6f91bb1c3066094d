/*
 * Deferred task that runs only while the fragment is added. It re-enables the bottom suggestion
 * pills and copies the trim bounds from the fragment's tab config into them.
 */
package app.ui;

public final class FragmentStateRunnable implements Runnable {
   public final CompositeSerpTabbedFragment fragment;

   public FragmentStateRunnable(CompositeSerpTabbedFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      CompositeSerpTabbedFragment host = this.fragment;
      if (host.isAdded()) {
         ConfigBox configBox = host.getBottomSuggestionPillsRenderer();
         TrimBounds bounds = SerpTabConfig.getConfig(host).trimBounds;
         configBox.enabled = true;
         // Bounds are cleared first, so a null config value leaves no stale bounds from an earlier
         // run.
         configBox.trimBounds = null;
         if (bounds != null && !bounds.equals(null)) {
            configBox.trimBounds = bounds;
            ConfigBox.applyBounds(bounds, configBox);
         }
      }
   }
}
