/*
 * Singleton with no state beyond INSTANCE and two empty constructors.
 */
package app.ui;

public final class FlagHolderO {
   public static final FlagHolderO INSTANCE = new FlagHolderO(0);

   public FlagHolderO() {
   }

   public FlagHolderO(int i) {
   }
}
