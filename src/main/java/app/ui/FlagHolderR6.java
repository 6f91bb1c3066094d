/*
 * Singleton with no state beyond INSTANCE and two empty constructors.
 */
package app.ui;

public final class FlagHolderR6 {
   public static final FlagHolderR6 INSTANCE = new FlagHolderR6(0);

   public FlagHolderR6() {
   }

   public FlagHolderR6(int i) {
   }
}
