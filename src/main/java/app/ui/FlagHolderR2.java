/*
 * Singleton with no state beyond INSTANCE and two empty constructors.
 */
package app.ui;

public final class FlagHolderR2 {
   public static final FlagHolderR2 INSTANCE = new FlagHolderR2(0);

   public FlagHolderR2() {
   }

   public FlagHolderR2(int i) {
   }
}
