/*
 * Immutable observer that records an owner reference, a source item and four padding amounts, all
 * fixed at construction.
 */
package app.ui;

public final class PaddedInsetSource extends ObserverBase2 {
   public final int padBottom;
   public final int padLeft;
   public final int padRight;
   public final int padTop;
   public final ItemHandle source;
   public final OwnerRef owner;

   /**
    * The constructor takes the paddings as left, top, right, bottom, which differs from the order
    * the fields are declared in.
    */
   public PaddedInsetSource(final OwnerRef owner, final ItemHandle source, final int padLeft, final int padTop, final int padRight, final int padBottom) {
      super();
      this.padLeft = padLeft;
      this.padTop = padTop;
      this.padRight = padRight;
      this.padBottom = padBottom;
      this.source = source;
      this.owner = owner;
   }
}
