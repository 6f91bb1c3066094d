/*
 * Singleton with no state beyond INSTANCE and two empty constructors.
 */
package app.ui;

public final class FlagHolderP {
   public static final FlagHolderP INSTANCE = new FlagHolderP(0);

   public FlagHolderP() {
   }

   public FlagHolderP(int i) {
   }
}
