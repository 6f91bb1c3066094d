/*
 * Runnable that sets the top margin of the fragment's view switcher container to match the header.
 * It acts only while the fragment is added and the container exists. The header's height is used
 * when there is a header view, and a top inset read from the fragment's context is used otherwise.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

public final class TopMarginUpdater implements Runnable {
   public final SearchBarHolder owner;

   public TopMarginUpdater(SearchBarHolder owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      SearchBarHolder holder = this.owner;
      IntBounds defaultBounds = SearchBarHolder.DEFAULT_BOUNDS;
      CompositeSerpTabbedFragment fragment = holder.fragment;
      if (fragment.isAdded()) {
         View container = fragment.viewSwitcherContainer;
         if (container != null) {
            ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
            ViewGroup.MarginLayoutParams marginParams;
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
               marginParams = (ViewGroup.MarginLayoutParams)layoutParams;
               View header = holder.headerView;
               // With no header view, the margin falls back to the top inset for the fragment's
               // context, so the container still clears the top of the screen.
               marginParams.topMargin = header != null ? header.getHeight() : HeaderMetrics.getTopInset(fragment.requireContext());
            } else {
               // When the container's params are not margin params, null is what gets passed to
               // setLayoutParams below.
               marginParams = null;
            }

            // Setting the params again makes the view take up the new margin on its next layout.
            container.setLayoutParams(marginParams);
         }
      }
   }
}
