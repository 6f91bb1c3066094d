/*
 * View callback that passes its target id to the list binder. Attaching a view binds that view to
 * the id, and an eligibility check binds the target list to the id and returns true; both calls
 * require a non-null view.
 */
package app.ui;

import android.view.View;

import java.util.List;

public final class ShareTargetListener implements ViewCallbacks2 {

   public final ListBinder sender;
   public final String targetId;
   public final List targets;
   public final HighlightCardViewHolder tracker;


   public ShareTargetListener(ListBinder sender, HighlightCardViewHolder tracker, String targetId, List targets) {
      this.sender = sender;
      this.targetId = targetId;
      this.targets = targets;
      this.tracker = tracker;
   }

   @Override
   public final void onViewAttached(View view) {
      NullChecks.requireNonNull(view);
      this.sender.bindView(view, this.targetId);
   }

   @Override
   public final boolean isViewEligible(View view) {
      NullChecks.requireNonNull(view);
      this.sender.bindList(this.targetId, this.targets);
      return true;
   }
}
