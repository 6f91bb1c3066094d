/*
 * Singleton with no state beyond INSTANCE and two empty constructors.
 */
package app.ui;

public final class FlagHolderR8 {
   public static final FlagHolderR8 INSTANCE = new FlagHolderR8(0);

   public FlagHolderR8() {
   }

   public FlagHolderR8(int i) {
   }
}
