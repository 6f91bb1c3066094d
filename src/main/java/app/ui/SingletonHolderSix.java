/*
 * Holds a shared INSTANCE and two empty constructors, nothing else.
 */
package app.ui;

public final class SingletonHolderSix {
   public static final SingletonHolderSix INSTANCE = new SingletonHolderSix(0);

   public SingletonHolderSix() {
   }

   public SingletonHolderSix(int i) {
   }
}
