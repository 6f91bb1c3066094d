/*
 * Deferred task that dismisses the fragment's journey header renderer. It skips that work when the
 * fragment is no longer added.
 */
package app.ui;

public final class FragmentFinishRunnable implements Runnable {
   public final CompositeSerpTabbedFragment fragment;

   public FragmentFinishRunnable(CompositeSerpTabbedFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      CompositeSerpTabbedFragment host = this.fragment;
      if (host.isAdded()) {
         host.getJourneyHeaderRenderer().dismiss();
      }
   }
}
