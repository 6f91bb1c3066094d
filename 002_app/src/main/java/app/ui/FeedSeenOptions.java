/*
 * Immutable value that pairs a FeedRequest3 source with three flags, all set once in the
 * constructor. The constructor takes them in the order isPrimary, isSticky, isEnabled.
 */
package app.ui;

public final class FeedSeenOptions {
   public final boolean isEnabled;
   public final boolean isPrimary;
   public final boolean isSticky;
   public final FeedRequest3 source;

   public FeedSeenOptions(FeedRequest3 source, boolean isPrimary, boolean isSticky, boolean isEnabled) {
      super();
      this.source = source;
      this.isPrimary = isPrimary;
      this.isSticky = isSticky;
      this.isEnabled = isEnabled;
   }
}
