/*
 * Logs user interaction with the lead ads incentive promo sheet, all under the same module name.
 */
package app.ui;

public final class LeadAdsIncentiveTracker implements IncentiveListener {
   public ActionEvent3 logger;

   @Override
   public final void onCtaClick() {
      ViewHelpers3.logClick(this.logger, "lead_ads_incentive_promo_sheet", "lead_ads_incentive_promo_sheet_cta_click");
   }

   @Override
   public final void onDimmerClick() {
      ViewHelpers3.logClick(this.logger, "lead_ads_incentive_promo_sheet", "lead_ads_incentive_promo_sheet_dimmer_click");
   }

   @Override
   public final void onDismissClick() {
      ViewHelpers3.logClick(this.logger, "lead_ads_incentive_promo_sheet", "lead_ads_incentive_promo_sheet_dismiss");
   }

   @Override
   public final void onImpression() {
      // The impression builds an ActionEvent3 with event type impression and sends it directly,
      // while the three click kinds go through ViewHelpers3.logClick.
      ActionEvent3.newEvent(this.logger, "lead_ads_incentive_promo_sheet", "lead_ads_incentive_promo_sheet_impression", "impression").send();
   }
}
