/*
 * Load callback bound to one lead ads request and its id. On success or failure, it first asks the
 * activity whether this callback, request and id still match. Only then does it clear the pending
 * state and forward the outcome, so results from stale requests are ignored.
 */
package app.ui;

import com.dalnera.leadads.activity.LeadAdsActivity;

public final class LeadAdsResultCallback implements LoadListener {
   public final LeadAdsActivity activity;
   public final LeadAdsRequest request;
   public final long requestId;

   public LeadAdsResultCallback(LeadAdsActivity activity, LeadAdsRequest request, long requestId) {
      this.activity = activity;
      this.request = request;
      this.requestId = requestId;
   }

   @Override
   public final void onFailure() {
      LeadAdsActivity hostActivity = this.activity;
      LeadAdsRequest currentRequest = this.request;
      long id = this.requestId;
      boolean matching = LeadAdsActivity.matches(hostActivity, this, currentRequest, id);
      if (matching) {
         // On failure, both pending fields are cleared before the activity's handler runs.
         hostActivity.pendingRequest = null;
         hostActivity.pendingResult = null;
         hostActivity.onFailure();
      }
   }

   @Override
   public final void onLoaded(FormHolder form, boolean fromCache) {
      Checks.requireNonNull(form);
      LeadAdsActivity hostActivity = this.activity;
      LeadAdsRequest currentRequest = this.request;
      long id = this.requestId;
      boolean matching = LeadAdsActivity.matches(hostActivity, this, currentRequest, id);
      if (matching) {
         hostActivity.pendingRequest = null;
         hostActivity.onLoaded(form, fromCache);
         // On success, pendingResult is cleared only after onLoaded returns, unlike the failure
         // path.
         hostActivity.pendingResult = null;
      }
   }
}
