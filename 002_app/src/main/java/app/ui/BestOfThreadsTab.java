/*
 * Feed tab for the best-of-threads feed. Every instance equals every other and shares one constant
 * hash code, and the name, tab key and toString all return the same literal; INSTANCE is the
 * shared copy.
 */
package app.ui;

public final class BestOfThreadsTab implements FeedTabType {
   public static final BestOfThreadsTab INSTANCE = new BestOfThreadsTab(0);

   public BestOfThreadsTab() {
   }

   @Override
   public final FeedType getDisplayName() {
      return FeedType.BEST_OF_THREADS;
   }

   @Override
   public final String getTabKey() {
      return "BestOfThreads";
   }

   @Override
   public final boolean equals(Object other) {
      return this == other || other instanceof BestOfThreadsTab;
   }

   @Override
   public final String getModuleName() {
      // Unlike the other names, the module name is looked up in StringTable2 rather than being a
      // literal.
      return StringTable2.getString(701);
   }

   @Override
   public final String getName() {
      return "BestOfThreads";
   }

   @Override
   public final int hashCode() {
      return 166311144;
   }

   @Override
   public final String toString() {
      return "BestOfThreads";
   }

   /**
    * Used only to create INSTANCE; the argument is ignored.
    */
   public BestOfThreadsTab(int unused) {
   }
}
