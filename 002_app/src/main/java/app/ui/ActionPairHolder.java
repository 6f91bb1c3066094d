/*
 * Pairs a primary ActionDescriptor with a fallback MediaItem12; neither constructor sets the
 * fields, so both start null.
 */
package app.ui;

public final class ActionPairHolder {
   public ActionDescriptor primaryAction;
   public MediaItem12 fallbackAction;

   public ActionPairHolder() {
   }

   public ActionPairHolder(int unused) {
   }
}
