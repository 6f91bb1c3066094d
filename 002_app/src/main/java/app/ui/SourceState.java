/*
 * Pairs a fixed source provider with a mutable state that starts at Constants2.DEFAULT.
 */
package app.ui;

public final class SourceState {
   public final SourceProvider source;
   public Integer state;

   public SourceState(SourceProvider source) {
      super();
      this.source = source;
      this.state = Constants2.DEFAULT;
   }
}
