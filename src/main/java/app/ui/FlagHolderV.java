/*
 * Singleton with no state beyond INSTANCE and two empty constructors.
 */
package app.ui;

public final class FlagHolderV {
   public static final FlagHolderV INSTANCE = new FlagHolderV(0);

   public FlagHolderV() {
   }

   public FlagHolderV(int i) {
   }
}
