/*
 * Holds one mutable int count starting at 0; the int constructor ignores its argument.
 */
package app.ui;

public final class IntHolder4 {
   public int count;

   public IntHolder4() {
   }

   public IntHolder4(int unused) {
   }
}
