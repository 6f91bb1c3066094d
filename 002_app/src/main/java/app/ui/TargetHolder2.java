/*
 * Mutable holder pairing a LinkedAccount target with a MediaModel4 source.
 */
package app.ui;

public final class TargetHolder2 extends EmptyHolder32 {
   public LinkedAccount target;
   public MediaModel4 source;

   public TargetHolder2() {
      super(0);
   }

   public TargetHolder2(int unused) {
      super(0);
   }
}
