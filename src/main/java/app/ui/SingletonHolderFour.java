/*
 * Holds a shared INSTANCE and two empty constructors, nothing else.
 */
package app.ui;

public final class SingletonHolderFour {
   public static final SingletonHolderFour INSTANCE = new SingletonHolderFour(0);

   public SingletonHolderFour() {
   }

   public SingletonHolderFour(int i) {
   }
}
