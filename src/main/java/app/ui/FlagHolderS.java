/*
 * Singleton with no state beyond INSTANCE and two empty constructors.
 */
package app.ui;

public final class FlagHolderS {
   public static final FlagHolderS INSTANCE = new FlagHolderS(0);

   public FlagHolderS() {
   }

   public FlagHolderS(int i) {
   }
}
