/*
 * Singleton with no state beyond INSTANCE and two empty constructors.
 */
package app.ui;

public final class FlagHolderR7 {
   public static final FlagHolderR7 INSTANCE = new FlagHolderR7(0);

   public FlagHolderR7() {
   }

   public FlagHolderR7(int i) {
   }
}
