/*
 * Singleton with no state beyond INSTANCE and two empty constructors.
 */
package app.ui;

public final class FlagHolderR9 {
   public static final FlagHolderR9 INSTANCE = new FlagHolderR9(0);

   public FlagHolderR9() {
   }

   public FlagHolderR9(int i) {
   }
}
