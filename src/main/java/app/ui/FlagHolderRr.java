/*
 * Singleton with no state beyond INSTANCE and two empty constructors.
 */
package app.ui;

public final class FlagHolderRr {
   public static final FlagHolderRr INSTANCE = new FlagHolderRr(0);

   public FlagHolderRr() {
   }

   public FlagHolderRr(int i) {
   }
}
