/*
 * Immutable holder that pairs an Integer count, which may be null, with a ResultSource.
 */
package app.ui;

public final class IntegerSourcePair {
   public final Integer count;
   public final ResultSource source;

   public IntegerSourcePair(ResultSource source, Integer count) {
      super();
      this.count = count;
      this.source = source;
   }
}
