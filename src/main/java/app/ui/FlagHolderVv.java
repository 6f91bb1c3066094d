/*
 * Singleton with no state beyond INSTANCE and two empty constructors.
 */
package app.ui;

public final class FlagHolderVv {
   public static final FlagHolderVv INSTANCE = new FlagHolderVv(0);

   public FlagHolderVv() {
   }

   public FlagHolderVv(int i) {
   }
}
