/*
 * Singleton with no state beyond INSTANCE and two empty constructors.
 */
package app.ui;

public final class BitmapHolderW {
   public static final BitmapHolderW INSTANCE = new BitmapHolderW(0);

   public BitmapHolderW() {
   }

   public BitmapHolderW(int i) {
   }
}
