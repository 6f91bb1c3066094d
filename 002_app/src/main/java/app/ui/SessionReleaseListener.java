/*
 * When a session closes, takes back one success or failure count from the network layer's quota,
 * chosen by how the request is classified. It then calls notifyIfIdle while still holding the
 * layer lock.
 */
package app.ui;

public final class SessionReleaseListener extends ListenerBase {
   public final NetworkLayer networkLayer;

   public SessionReleaseListener(NetworkLayer networkLayer) {
      this.networkLayer = networkLayer;
   }

   @Override
   public final void onSessionClosed(BindingSource source, RequestConfig3 request) {
      Preconditions.checkIndex(request, 1);
      NetworkLayer layer = this.networkLayer;
      synchronized (layer.lock) {
         PromoImpressionQuota quota = layer.quota;
         synchronized (quota) {
            // The request's logger must be the quota's source; otherwise the call throws before
            // any count changes.
            if (request.logger != quota.source) {
               throw new IllegalStateException("Check failed.");
            }

            if (RequestClassifier.isSuccessful(request)) {
               quota.successCount--;
            } else {
               quota.failureCount--;
            }
         }

         NetworkLayer.notifyIfIdle(layer);
      }
   }
}
