/*
 * Mutable holder for a transfer's metadata, path, type, url, title and enabled flag.
 */
package app.ui;

public final class TransferTarget {
   public TransferMetadata metadata;
   public String localPath;
   public String mimeType;
   public String url;
   public String title;
   public boolean enabled;

   public TransferTarget() {
   }

   public TransferTarget(int i) {
   }
}
