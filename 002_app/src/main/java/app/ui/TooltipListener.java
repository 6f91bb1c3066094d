/*
 * Ties a quick promotion tooltip anchor to shared visibility state. When the viewer shows, any
 * tooltip already shown for the same anchor is dismissed. When the viewer is dismissed, the
 * delegate is told and the pending anchor is cleared.
 */
package app.ui;

import com.dalnera.quickpromotion.intf.QPTooltipAnchor;

public final class TooltipListener implements ViewerCallback {
   public final TooltipVisibilityTracker state;
   public final QuickPromotionDelegate listener;
   public final CommunityPickerTarget anchor;

   public TooltipListener(QuickPromotionDelegate listener, CommunityPickerTarget anchor, TooltipVisibilityTracker state) {
      this.state = state;
      this.listener = listener;
      this.anchor = anchor;
   }

   @Override
   public final boolean onShow(ClipsViewer viewer) {
      Checks.requireNonNull(viewer);
      QPTooltipAnchor tooltipAnchor = this.anchor.tooltipAnchor;
      if (tooltipAnchor != null) {
         TooltipVisibilityTracker tracker = this.state;
         // The shown tooltip is looked up by anchor in the tracker's map before it is dismissed.
         ComposeUtils.dismissTooltip(tracker.shownAnchors.get(tooltipAnchor));
      }

      // Returns true whether or not an anchor or tooltip was found.
      return true;
   }

   @Override
   public final void onAttach(ClipsViewer viewer) {
      Checks.requireNonNullValue(viewer);
      Checks.requireNonNull(viewer);
   }

   @Override
   public final void onDetach(ClipsViewer viewer) {
      Checks.requireNonNull(viewer);
   }

   @Override
   public final void onReady() {
   }

   @Override
   public final void onDismiss(ClipsViewer viewer) {
      Checks.requireNonNull(viewer);
      QuickPromotionDelegate delegate = this.listener;
      if (delegate != null) {
         delegate.onAnchorDismissed(this.anchor);
      }

      // The pending anchor is cleared even when there is no delegate to notify.
      this.state.pendingAnchor = null;
   }
}
