/*
 * Mutable holder for one PayloadData; both constructors only call super(0).
 */
package app.ui;

public final class PayloadHolder5 extends EmptyHolder32 {
   public PayloadData payload;

   public PayloadHolder5() {
      super(0);
   }

   public PayloadHolder5(int unused) {
      super(0);
   }
}
