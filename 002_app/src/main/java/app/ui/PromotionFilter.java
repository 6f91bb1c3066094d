/*
 * Decides whether a promotion may be shown under the controller generation this filter was created
 * with.
 */
package app.ui;

import com.dalnera.quickpromotion.intf.QuickPromotionSurface;

public final class PromotionFilter {
  public PromotionFilter(PromotionController state, ProfileNotificationSettingsHolder listener, int generation) {
    this.state = state;
    this.generation = generation;
    this.listener = listener;
  }

  public final boolean isEligible(TooltipAnchor promotion) {
    PromotionController state = this.state;
    // It returns false for a stale generation, a surface other than the account notifications
    // opt-in toast, or a placement that resolves to null; a null session passes null to the
    // resolver.
    if (state.generation == this.generation) {
      // The promotion must be a QuickPromotionAction; otherwise this cast throws.
      QuickPromotionAction qp = (QuickPromotionAction) promotion;
      if (qp.surface == QuickPromotionSurface.BARCELONA_ACCOUNT_NOTIFICATIONS_OPT_IN_TOAST) {
        PromotionSession promotionSession = state.session;
        return PlacementResolver.resolve(promotionSession != null ? promotionSession.placement : null)
            != null;
      }
    }
    return false;
  }

    public final PromotionController state;
    public final ProfileNotificationSettingsHolder listener;
    public final int generation;
}
