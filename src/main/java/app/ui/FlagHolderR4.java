/*
 * Singleton with no state beyond INSTANCE and two empty constructors.
 */
package app.ui;

public final class FlagHolderR4 {
   public static final FlagHolderR4 INSTANCE = new FlagHolderR4(0);

   public FlagHolderR4() {
   }

   public FlagHolderR4(int i) {
   }
}
