/*
 * Singleton with no state beyond INSTANCE and two empty constructors.
 */
package app.ui;

public final class FlagHolderR0 {
   public static final FlagHolderR0 INSTANCE = new FlagHolderR0(0);

   public FlagHolderR0() {
   }

   public FlagHolderR0(int i) {
   }
}
