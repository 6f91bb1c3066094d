/*
 * Observer that holds one item handle, fixed at construction.
 */
package app.ui;

public final class SourceHolder3 extends ObserverBase2 {
   public final ItemHandle source;

   public SourceHolder3(final ItemHandle source) {
      super();
      this.source = source;
   }
}
