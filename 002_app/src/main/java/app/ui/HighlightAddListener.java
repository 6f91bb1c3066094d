/*
 * View callback whose eligibility check also triggers the add action on the highlight host's
 * fragment, passing true, and then answers yes. Each eligibility query therefore calls
 * onAddClicked again, while attaching a view does nothing.
 */
package app.ui;

import android.view.View;

import com.dalnera.archive.fragment.InlineAddHighlightFragment;

public final class HighlightAddListener implements ViewCallbacks2 {

   public final HighlightFragmentHolder highlightHost;
   public final CreateButtonTag highlightState;


   public HighlightAddListener(HighlightFragmentHolder highlightHost, CreateButtonTag highlightState) {
      this.highlightHost = highlightHost;
      this.highlightState = highlightState;
   }

   @Override
   public final void onViewAttached(View view) {}

   @Override
   public final boolean isViewEligible(View view) {
      InlineAddHighlightFragment.onAddClicked(this.highlightHost.fragment, true);
      return true;
   }
}
