/*
 * Singleton with no state beyond INSTANCE and two empty constructors.
 */
package app.ui;

public final class FlagHolderK {
   public static final FlagHolderK INSTANCE = new FlagHolderK(0);

   public FlagHolderK() {
   }

   public FlagHolderK(int i) {
   }
}
