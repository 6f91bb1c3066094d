/*
 * Singleton with no state beyond INSTANCE and two empty constructors.
 */
package app.ui;

public final class DisplayCountHolderS {
   public static final DisplayCountHolderS INSTANCE = new DisplayCountHolderS(0);

   public DisplayCountHolderS() {
   }

   public DisplayCountHolderS(int i) {
   }
}
