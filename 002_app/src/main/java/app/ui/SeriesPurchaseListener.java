/*
 * Handles a completed purchase for the series page fragment. If the view model holds a non-empty
 * pending purchase id, it records the purchase, stores an ads-free expiry when the TTL is
 * positive, and launches a refresh job for that id. It then always clears the pending id, logs a
 * payment refresh event and asks the fragment to refresh. Index selection is ignored.
 */
package app.ui;

import android.os.SystemClock;

import com.dalnera.shortdrama.preferences.ShortDramaAdsFreePreferences;
import com.dalnera.shortdrama.seriespage.ShortDramaSeriesPageFragment;

public final class SeriesPurchaseListener implements PurchaseCallback {
   public final ShortDramaSeriesPageFragment fragment;

   public SeriesPurchaseListener(ShortDramaSeriesPageFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onIndexSelected(Integer index) {
   }

   @Override
   public void onPurchaseComplete(String purchaseId) {
      ShortDramaSeriesPageFragment fragment = this.fragment;
      SeriesPageViewModel viewModel = ShortDramaSeriesPageFragment.getSeriesPageViewModel(fragment);
      String pendingId = SeriesPageViewModel.getPendingPurchaseId(viewModel);
      int length = pendingId.length();
      if (length > 0) {
         PurchaseStateTracker tracker = viewModel.purchaseTracker;
         Boolean flag = CollectionUtils4.boxedFlag();
         tracker.recordPurchase(flag, flag, pendingId, PurchaseOrigin.INSTANCE);
         ShortDramaAdsFreePreferences preferences = viewModel.preferences;
         long ttlMs = viewModel.ttlMs;
         // The expiry uses SystemClock.elapsedRealtime, which counts from boot, so it only
         // compares correctly against that same clock; now 5000 with ttl 60000 stores 65000.
         if (ttlMs > 0L && length != 0) {
            // Remember when the ads-free entitlement for this purchase expires
            MapHelpers.putLong(pendingId, preferences.expiryTimes, (long)SystemClock.elapsedRealtime() + ttlMs);
         }

         CoroutineScope3 scope = ScopeProvider2.scopeFor(viewModel);
         CollectionUtils4.launchJob(new PurchaseRefreshTask(viewModel, pendingId, null, 9), scope);
      }

      // The refresh job already holds pendingId, which was read before this clear.
      SeriesPageViewModel.clearPendingPurchase(viewModel);
      ImpressionContext context = ViewHelpers3.getSeriesLogger(fragment).impressionContext;
      EventArgs eventArgs = ShortDramaSeriesPageFragment.getEventArgs(fragment);
      context.tracker.invoke("Payment", "POST_PURCHASE_REFRESH", ImpressionContext.buildParams(eventArgs));
      NavigationEventBuilder event = ImpressionContext.createEvent(EventContext.POST_PURCHASE_REFRESH, context, eventArgs);
      if (event != null) {
         event.logEvent();
      }

      ShortDramaSeriesPageFragment.refreshAfterPurchase(fragment);
   }
}
