/*
 * Defers a share call: when run, passes the captured source Uri, target Uri and label unchanged to
 * the provider's share method, with no checks here, so null values reach share as given.
 */
package app.ui;

public final class ShareUriRunnable implements Runnable {
   public final DefaultProviderAF provider;
   public final android.net.Uri sourceUri;
   public final String label;
   public final android.net.Uri targetUri;

   public ShareUriRunnable(android.net.Uri sourceUri, android.net.Uri targetUri, DefaultProviderAF provider, String label) {
      this.provider = provider;
      this.sourceUri = sourceUri;
      this.label = label;
      this.targetUri = targetUri;
   }

   @Override
   public final void run() {
      DefaultProviderAF provider = this.provider;
      android.net.Uri sourceUri = this.sourceUri;
      String label = this.label;
      provider.share(sourceUri, this.targetUri, label);
   }
}
